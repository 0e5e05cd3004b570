/*
 * Carries one data object and one flag, and serves two roles. As a listener-set event it passes
 * the data, cast to an EventTime, to DefaultAnalyticsCollector.n for each listener. As an event
 * callback it passes the data, cast to a PushMsgBean, to PushManager.emitCallNotification together
 * with the emitter.
 */
package unnamed;

import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector;
import com.google.android.exoplayer2.util.ListenerSet;
import com.galrivio.prime.module.bean.PushMsgBean;
import com.galrivio.prime.module.manager.PushManager;

public final class EventDispatcher implements ListenerSet.Event, EventCallback {
    public final Object data;
    public final boolean flag;


    public EventDispatcher(Object data, boolean flag) {
        this.data = data;
        this.flag = flag;
    }

    @Override
    public void invoke(Object listener) {
        DefaultAnalyticsCollector.n((AnalyticsListener.EventTime) data, flag, (AnalyticsListener) listener);
    }

    @Override
    public void onEvent(EventSource.Emitter entry) {
        PushManager.emitCallNotification((PushMsgBean) data, flag, entry);
    }
}
