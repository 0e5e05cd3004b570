/*
 * A listener-set event that carries an event time and media metadata. invoke passes both, together
 * with the listener, to DefaultAnalyticsCollector.O when type is 0, and to
 * DefaultAnalyticsCollector.w for any other type.
 */
package unnamed;

import com.google.android.exoplayer2.MediaMetadata;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector;
import com.google.android.exoplayer2.util.ListenerSet;

public final class MetadataEvent implements ListenerSet.Event{
    public final int type;
    public final AnalyticsListener.EventTime eventTime;
    public final MediaMetadata metadata;

    public MetadataEvent(AnalyticsListener.EventTime eventTime, MediaMetadata metadata,int type) {
        this.type = type;
        this.eventTime = eventTime;
        this.metadata = metadata;
    }

    @Override
    public void invoke(Object listener) {
        switch (type){
            case 0->  DefaultAnalyticsCollector.O(eventTime,metadata, (AnalyticsListener)listener);
            default-> DefaultAnalyticsCollector.w(eventTime,metadata,(AnalyticsListener) listener);
        }
    }
}
