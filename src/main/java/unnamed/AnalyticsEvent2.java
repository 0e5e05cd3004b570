/*
 * Holds an event time, an exception and an integer selector. When a listener set invokes it, it
 * passes all three to one of four static helpers on DefaultAnalyticsCollector, together with the
 * listener.
 */
package unnamed;

import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector;
import com.google.android.exoplayer2.util.ListenerSet;

public final class AnalyticsEvent2 implements ListenerSet.Event {
    /**
     * Selects the helper: 0, 1 and 2 each pick their own branch, and every other value, negative
     * ones included, falls to the last branch.
     */
    public final int type;
    public final AnalyticsListener.EventTime eventTime;
    public final Exception exception;

    public AnalyticsEvent2(AnalyticsListener.EventTime eventTime, Exception exception, int type) {
        this.type = type;
        this.eventTime = eventTime;
        this.exception = exception;
    }

    @Override // com.google.android.exoplayer2.util.ListenerSet.Event
    public final void invoke(Object obj) {
        int i = this.type;
        if (i == 0) {
            DefaultAnalyticsCollector.x(this.eventTime, this.exception, (AnalyticsListener) obj);
        } else if (i == 1) {
            DefaultAnalyticsCollector.Q(this.eventTime, this.exception, (AnalyticsListener) obj);
        } else if (i == 2) {
            DefaultAnalyticsCollector.a(this.eventTime, this.exception, (AnalyticsListener) obj);
        } else {
            DefaultAnalyticsCollector.o0(this.eventTime, this.exception, (AnalyticsListener) obj);
        }
    }
}
