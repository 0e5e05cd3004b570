/*
 * Routes LiveData changes to callbacks in fragments, an activity and a service through a single
 * Observer class. The constructor stores a Function1 callback and an integer code, and onChanged
 * passes the callback and the new value to the static helper chosen by that code. Codes 0 to 28
 * each name one helper, and any other code goes to the ScanResultForNormalPayFragment helper. The
 * observer keeps no state beyond these two fields, so the code alone decides where each value
 * goes.
 */
package unnamed;

import androidx.lifecycle.Observer;

import com.galrivio.prime.module.service.FloatingViewService;
import com.galrivio.prime.module.view.WelcomeMessageFragment;
import com.galrivio.prime.module.view.contact.activity.ContactDetailActivity;
import com.galrivio.prime.module.view.contact.fragment.ChooseContactFragment;
import com.galrivio.prime.module.view.contact.fragment.ContactRootFragment;
import com.galrivio.prime.module.view.dial.CallingInComingFragment;
import com.galrivio.prime.module.view.dial.CallingNumberFragment;
import com.galrivio.prime.module.view.dial.DialRootFragment;
import com.galrivio.prime.module.view.message.CreateMessageFragment;
import com.galrivio.prime.module.view.message.InterceptRecordFragment;
import com.galrivio.prime.module.view.message.MessageDetailsFragment;
import com.galrivio.prime.module.view.message.MessageRootFragment;
import com.galrivio.prime.module.view.open.login.LoginFragment;
import com.galrivio.prime.module.view.open.main.MainFragment;
import com.galrivio.prime.module.view.setting.AppAnalysisWaitFragment;
import com.galrivio.prime.module.view.setting.GeneralFragment;
import com.galrivio.prime.module.view.setting.GroupManagerFragment;
import com.galrivio.prime.module.view.setting.SettingRootFragment;
import com.galrivio.prime.module.view.setting.familyAccount.FamilyGroupFragment;
import com.galrivio.prime.module.view.setting.familyAccount.MemberInfoFragment;
import com.galrivio.prime.module.view.wallet.ScanResultForNormalPayFragment;

public final class FragmentObserver implements Observer {
    /**
     * Picks the helper in onChanged. Codes are not checked, so a value outside 0 to 28, negative
     * ones included, silently routes to the default branch.
     */
    public final int type;
    /**
     * Passed with every value to the chosen helper, which decides how to apply it; this class
     * never calls it directly.
     */
    public final Function1 callback;

    /**
     * Both fields are final, so an observer's route is fixed once built; routing elsewhere needs a
     * new instance.
     */
    public FragmentObserver(Function1 callback, int type) {
        this.type = type;
        this.callback = callback;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        switch (this.type) {
            case 0:
                FloatingViewService.invokeFunction(this.callback, obj);
                return;
            // Codes 1 and 2 both go to WelcomeMessageFragment, to separate helpers. The same
            // grouping of consecutive codes per class holds for 4 and 5, 7 and 8, 9 and 10, 14 and
            // 15, 16 to 18, 24 and 25, and 27 and 28.
            case 1:
                WelcomeMessageFragment.invokeCurrentPlayTimeObserver(this.callback, obj);
                return;
            case 2:
                WelcomeMessageFragment.invokePlayLocalObserver(this.callback, obj);
                return;
            case 3:
                ContactDetailActivity.onBlockListUpdated(this.callback, obj);
                return;
            case 4:
                ChooseContactFragment.relayInitDataCallback1(this.callback, obj);
                return;
            case 5:
                ChooseContactFragment.relayListenerCallback(this.callback, obj);
                return;
            case 6:
                ContactRootFragment.invokeInitDataCallbackTwo(this.callback, obj);
                return;
            case 7:
                CallingInComingFragment.invokeSipState(this.callback, obj);
                return;
            case 8:
                CallingInComingFragment.invokeCallAnswer(this.callback, obj);
                return;
            case 9:
                CallingNumberFragment.dispatchCallPhoneStateCallback(this.callback, obj);
                return;
            case 10:
                CallingNumberFragment.dispatchSipStateCallback(this.callback, obj);
                return;
            case 11:
                DialRootFragment.invokeInitData7(this.callback, obj);
                return;
            case 12:
                CreateMessageFragment.forwardObservedValue(this.callback, obj);
                return;
            case 13:
                InterceptRecordFragment.invokeObserverB(this.callback, obj);
                return;
            case 14:
                MessageDetailsFragment.forwardMessageDataEvent(this.callback, obj);
                return;
            case 15:
                MessageDetailsFragment.forwardMessageCountEvent(this.callback, obj);
                return;
            case 16:
                MessageRootFragment.dispatchInitData16(this.callback, obj);
                return;
            case 17:
                MessageRootFragment.dispatchInitData19(this.callback, obj);
                return;
            case 18:
                MessageRootFragment.dispatchInitListener6(this.callback, obj);
                return;
            case 19:
                LoginFragment.invokeFirstCallback(this.callback, obj);
                return;
            case 20:
                MainFragment.dispatchCnRealPoint(this.callback, obj);
                return;
            case 21:
                AppAnalysisWaitFragment.invokeCheckPosObserver(this.callback, obj);
                return;
            case 22:
                GeneralFragment.invokeObserver(this.callback, obj);
                return;
            case 23:
                GroupManagerFragment.observeOperateSuccess(this.callback, obj);
                return;
            case 24:
                SettingRootFragment.dispatchInitDataCallback(this.callback, obj);
                return;
            case 25:
                SettingRootFragment.dispatchInitListenerCallback(this.callback, obj);
                return;
            case 26:
                FamilyGroupFragment.invokeGroupCallback(this.callback, obj);
                return;
            case 27:
                MemberInfoFragment.dispatchPlanInfo(this.callback, obj);
                return;
            case 28:
                MemberInfoFragment.dispatchDebugDialog(this.callback, obj);
                return;
            // Reached for code 29 and for any other unlisted value. A new route therefore needs
            // its own case above this one, or its code would be sent here.
            default:
                ScanResultForNormalPayFragment.invokeCallback(this.callback, obj);
                return;
        }
    }
}
