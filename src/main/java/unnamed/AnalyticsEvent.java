/*
 * Wraps an event time and a numeric event id as a ListenerSet event, so one object can be queued
 * and later delivered to each analytics listener.
 */
package unnamed;

import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector;
import com.google.android.exoplayer2.util.ListenerSet;

public final class AnalyticsEvent implements ListenerSet.Event {
  public final AnalyticsListener.EventTime eventTime;
  public final int eventId;

  public AnalyticsEvent(AnalyticsListener.EventTime eventTime, int eventId) {
    this.eventId = eventId;
    this.eventTime = eventTime;
  }

  @Override
  public final void invoke(Object listener) {
    // Id 0 goes to DefaultAnalyticsCollector.G and every other id goes to W. Each listener is cast
    // to AnalyticsListener, so a listener of any other type throws ClassCastException.
    switch (eventId) {
      case 0: {
        AnalyticsListener analyticsListener = (AnalyticsListener) listener;
        DefaultAnalyticsCollector.G(eventTime,
            analyticsListener);
        break;
      }
      default: {
        AnalyticsListener analyticsListener2 = (AnalyticsListener) listener;
        DefaultAnalyticsCollector.W(eventTime, analyticsListener2);
        break;
      }
    }
  }

}
