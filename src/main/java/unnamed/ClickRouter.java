/*
 * A single click listener class serves many screens. The constructor stores two objects and a kind
 * code, and onClick casts those objects to the types that kind expects and passes them, along with
 * the clicked view, to one static handler. Nothing is checked when the listener is built, so a
 * caller that pairs a kind with objects of the wrong types gets a ClassCastException only when the
 * click arrives. The handlers do not all take their arguments in the same order, so the role of
 * target and argument depends on the kind.
 */
package unnamed;

import android.view.View;
import android.widget.RelativeLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galrivio.prime.databinding.ItemFloatingMessageBinding;
import com.galrivio.prime.module.bean.MessageViewInfoBean;
import com.galrivio.prime.module.view.message.CreateMessageFragment;
import com.galrivio.prime.module.view.message.viewModel.MessageViewModel;
import com.galrivio.prime.module.view.setting.SettingRootFragment;
import com.galrivio.prime.module.view.setting.viewModel.AppAnalysisMessageViewModel;
import com.galrivio.prime.module.view.setting.viewModel.UserFeedBackViewModel;
import com.galrivio.prime.module.view.setting.viewModel.WelcomeMessageViewModel;
import com.galrivio.prime.module.view.wallet.WebForEWBankFragment;
import com.galrivio.prime.module.view.wallet.viewModel.PreVerifyPayPwdViewModel;
import com.galrivio.prime.widget.CommonDialog;
import com.galrivio.prime.widget.MessageDetailsItemView;

public final class ClickRouter implements View.OnClickListener {

    /**
     * Picks the handler in onClick: values 0 to 8 each have their own case, and any other value
     * goes to the download handler.
     */
    public final int kind;
    /**
     * Its type depends on kind, for example a CommonDialog for kinds 1, 2, 4, 5, 6 and 8, and it
     * is cast only at click time.
     */
    public final Object target;
    public final Object argument;

    public ClickRouter(Object target, Object argument, int kind) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    // Dispatches the click to the handler selected by kind.
    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                BaseQuickAdapter.c((BaseViewHolder) target, (BaseQuickAdapter) argument, view);
                break;
            case 1:
                CreateMessageFragment.onDialogButtonClick((CommonDialog) target, (CreateMessageFragment) argument, view);
                break;
            case 2:
                MessageViewModel.onNotificationLaterClick((CommonDialog) target, (MessageViewModel) argument, view);
                break;
            case 3:
                // Kind 3 reverses the usual roles, so target must be the fragment and argument the
                // dialog.
                SettingRootFragment.onDialogButtonClick((SettingRootFragment) target, (CommonDialog) argument, view);
                break;
            case 4:
                AppAnalysisMessageViewModel.onWarnCancelClick((CommonDialog) target, (AppAnalysisMessageViewModel) argument, view);
                break;
            case 5:
                UserFeedBackViewModel.onSendSuccessConfirmClick((CommonDialog) target, (UserFeedBackViewModel) argument, view);
                break;
            case 6:
                // The handler takes argument first and target second, but target is still the
                // CommonDialog for kind 6.
                WelcomeMessageViewModel.cancelResetGreetVoice((WelcomeMessageViewModel) argument, (CommonDialog) target, view);
                break;
            case 7:
                // Kind 7 carries a layout and a view binding rather than a dialog and a view
                // model.
                WebForEWBankFragment.onFloatingMessageClick((RelativeLayout) target, (ItemFloatingMessageBinding) argument, view);
                break;
            case 8:
                PreVerifyPayPwdViewModel.onForgetPasswordClicked((CommonDialog) target, (PreVerifyPayPwdViewModel) argument, view);
                break;
            default:
                // The default catches every kind outside 0 to 8, so an unexpected code ends up
                // here and needs a MessageViewInfoBean as target.
                MessageDetailsItemView.onDownloadClick((MessageViewInfoBean) target, (MessageDetailsItemView) argument, view);
                break;
        }
    }
}
