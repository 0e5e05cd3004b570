/*
 * Serves as both value consumer and predicate, and the selector fixed at construction picks which
 * static handler receives the stored callback and the incoming value. accept names selectors 0, 3,
 * 4, 6, 7 and 9 to 13, and test names 1, 2 and 5. Each method falls back to a default branch for
 * any other selector, so neither method ever skips a value.
 */
package unnamed;

import com.galrivio.prime.module.manager.PushManager;
import com.galrivio.prime.module.view.dial.viewModel.CallingNumberViewModel;
import com.galrivio.prime.module.view.dial.viewModel.PhoneInformationStatusModel;
import com.galrivio.prime.module.view.message.viewModel.MessageViewModel;
import com.galrivio.prime.module.view.setting.viewModel.AppAnalysisViewModel;
import com.galrivio.prime.module.view.setting.viewModel.WelcomeMessageViewModel;
import com.galrivio.prime.request.rxutils.RxExtKt;
import com.galrivio.prime.utils.PermissionUtil;
import com.galrivio.prime.utils.PhoneContactsUtils;
import com.galrivio.prime.utils.SipUtils;

public final class DispatchingCallback implements ValueConsumer, ValuePredicate {

    public final ResultCallback argument;
    /**
     * Final with no setter, so one instance always dispatches to the same pair of handlers.
     */
    public final int selector;

    public DispatchingCallback(final ResultCallback argument, final int selector) {
        this.selector = selector;
        this.argument = argument;
    }

    @Override
    public final void accept(final Object o) {
        // Every handler takes the stored callback first and the emitted value second.
        switch (this.selector) {
            case 0: {
                PushManager.invokePushCallback(this.argument, o);
                return;
            }
            case 3: {
                PhoneInformationStatusModel.invokeCallback(this.argument, o);
                return;
            }
            case 4: {
                MessageViewModel.invokeProcessDataCallback(this.argument, o);
                return;
            }
            case 6: {
                AppAnalysisViewModel.Companion.invokeCallback(this.argument, o);
                return;
            }
            case 7: {
                WelcomeMessageViewModel.acceptPlayTimerTick(this.argument, o);
                return;
            }
            case 9: {
                RxExtKt.consumeError(this.argument, o);
                return;
            }
            case 10: {
                PermissionUtil.invokePermissionCallback(this.argument, o);
                return;
            }
            case 11: {
                PhoneContactsUtils.invokePhoneByContactIdResultCallback(this.argument, o);
                return;
            }
            case 12: {
                PhoneContactsUtils.invokeSysContactDetailCallback(this.argument, o);
                return;
            }
            case 13: {
                PhoneContactsUtils.invokeAllPhoneContactsResultCallback(this.argument, o);
                return;
            }
            // Any selector not listed here, including 1, 2, 5 and 8, falls through to
            // SipUtils.invokeSipCallback.
            default: {
                SipUtils.invokeSipCallback(this.argument, o);
                return;
            }
        }
    }

    @Override
    public final boolean test(final Object o) {
        switch (this.selector) {
            case 1: {
                return CallingNumberViewModel.invokeUpdateCallStateFilter(this.argument, o);
            }
            case 2: {
                return CallingNumberViewModel.invokeRecordCallStateFilter(this.argument, o);
            }
            case 5: {
                return AppAnalysisViewModel.invokeBooleanCallback(this.argument, o);
            }
            // Every selector other than 1, 2 and 5, including the ones accept handles, goes to
            // WelcomeMessageViewModel.testRecordTimerTick.
            default: {
                return WelcomeMessageViewModel.testRecordTimerTick(this.argument, o);
            }
        }
    }

}
