/*
 * Packs twelve kinds of deferred action into one Runnable. The constructor stores a target object
 * and an integer code, and run switches on the code, casts the target to the type that branch
 * expects and hands it to that branch's call. Codes 0 to 10 each have their own case, and any
 * other code runs the AudioManagerUtils branch with a ScoCallback.
 */
package unnamed;

import androidx.camera.core.processing.DefaultSurfaceProcessor;
import androidx.camera.core.processing.SettableSurface;
import androidx.room.InvalidationTracker;
import androidx.room.QueryInterceptorStatement;
import androidx.room.RoomTrackingLiveData;

import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector;
import com.google.android.exoplayer2.offline.DownloadHelper;
import com.galrivio.prime.job.SendMsgJob;
import com.galrivio.prime.module.bean.MessageViewInfoBean;
import com.galrivio.prime.module.db.entity.MessageSendFailEntity;
import com.galrivio.prime.module.view.dial.CallingInComingFragment;
import com.galrivio.prime.module.view.message.viewModel.MessageDetailsViewModel;
import com.galrivio.prime.module.view.open.login.LoginModel;
import com.galrivio.prime.utils.AudioManagerUtils;

public final class DispatchRunnable implements Runnable {
    public final int type;
    /**
     * Its runtime type must match the case chosen by type, or the cast in run throws
     * ClassCastException; for example, code 1 needs a SettableSurface and code 7 a
     * MessageSendFailEntity.
     */
    public final Object target;

    public DispatchRunnable(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.type) {
            case 0:
                DefaultSurfaceProcessor.f((DefaultSurfaceProcessor) this.target);
                return;
            case 1:
                ((SettableSurface) this.target).decrementUseCount();
                return;
            case 2:
                InvalidationTracker.a((InvalidationTracker) this.target);
                return;
            case 3:
                QueryInterceptorStatement.d((QueryInterceptorStatement) this.target);
                return;
            case 4:
                RoomTrackingLiveData.a((RoomTrackingLiveData) this.target);
                return;
            case 5:
                DefaultAnalyticsCollector.f((DefaultAnalyticsCollector) this.target);
                return;
            case 6:
                DownloadHelper.b((DownloadHelper) this.target);
                return;
            case 7:
                SendMsgJob.resendFailedMessage((MessageSendFailEntity) this.target);
                return;
            case 8:
                CallingInComingFragment.runShowCardSlot((CallingInComingFragment) this.target);
                return;
            case 9:
                MessageDetailsViewModel.retryErrorMsgTask((MessageViewInfoBean) this.target);
                return;
            case 10:
                LoginModel.runConfigFamilyBeforeLogin((LoginModel) this.target);
                return;
            // Any code outside 0 to 10 lands here, so a wrong code is not ignored: with a target
            // that is not a ScoCallback it fails with ClassCastException.
            default:
                AudioManagerUtils.waitForScoDisconnect((ScoCallback) this.target);
                return;
        }
    }
}
