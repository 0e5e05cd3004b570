/*
 * Routes a click on a CommonDialog button to one of seventeen static handlers, chosen by the type
 * fixed at construction. Each handler receives the dialog and the clicked view. One listener class
 * thus serves many dialog buttons across contacts, main screen, messages, settings, wallet and
 * location code, and each caller passes the number that matches its button.
 */
package unnamed;

import android.view.View;

import com.galrivio.prime.module.view.contact.model.ContactRootViewModel;
import com.galrivio.prime.module.view.main.MainActivity;
import com.galrivio.prime.module.view.message.viewModel.InterceptRecordViewModel;
import com.galrivio.prime.module.view.message.viewModel.MessageViewModel;
import com.galrivio.prime.module.view.setting.GroupManagerFragment;
import com.galrivio.prime.module.view.setting.adapter.AudioRecordAdapter;
import com.galrivio.prime.module.view.setting.adapter.AudioVoiceMailAdapter;
import com.galrivio.prime.module.view.setting.viewModel.SettingRootViewModel;
import com.galrivio.prime.module.view.wallet.viewModel.ChangePayPwdViewModel;
import com.galrivio.prime.module.view.wallet.viewModel.PaymentTypeViewModel;
import com.galrivio.prime.module.view.wallet.viewModel.PreVerifyPayPwdViewModel;
import com.galrivio.prime.module.view.wallet.viewModel.TransDetailViewModel;
import com.galrivio.prime.module.view.wallet.viewModel.WalletRootViewModel;
import com.galrivio.prime.utils.LocationUtils;
import com.galrivio.prime.widget.CommonDialog;

public final class DialogClickListener implements View.OnClickListener {
    /**
     * Selects the handler: 0 to 15 map to the named cases below, and every other value, negatives
     * included, goes to the location handler in default.
     */
    public final int type;
    public final CommonDialog dialog;

    /**
     * Both values are final, so the handler a listener calls never changes after it is attached.
     */
    public DialogClickListener(CommonDialog dialog, int type) {
        this.type = type;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // A new handler needs its own case number placed before default; an unlisted value does
        // not fail but reaches the default handler. Example: type 16 and type -1 both call
        // LocationUtils.onDenyGpsCurrentLocationClick.
        switch (type) {
            case 0 -> {
                ContactRootViewModel.Companion.dismissDialog(dialog, v);
            }
            case 1 -> {
                MainActivity.onPushExceptionDialogButtonClick(dialog, v);
            }
            case 2 -> {
                InterceptRecordViewModel.onCancelDeleteClick(dialog, v);
            }
            case 3 -> {
                MessageViewModel.onInterceptWarnCancelClick(dialog, v);
            }
            case 4 -> {
                MessageViewModel.Companion.onLocationPermissionCancelClick(dialog, v);
            }
            case 5 -> {
                GroupManagerFragment.onDeleteMemberCancelClick(dialog, v);
            }
            case 6 -> {
                AudioRecordAdapter.dismissDialog(dialog, v);
            }
            case 7 -> {
                AudioVoiceMailAdapter.dismissDialog(dialog, v);
            }
            case 8 -> {
                SettingRootViewModel.cameraNoticeCancelClick(dialog, v);
            }
            case 9 -> {
                SettingRootViewModel.logoutCancelClick(dialog, v);
            }
            case 10 -> {
                ChangePayPwdViewModel.dismissDialog(dialog, v);
            }
            case 11 -> {
                PaymentTypeViewModel.onCancelTipsClicked(dialog, v);
            }
            case 12 -> {
                PreVerifyPayPwdViewModel.onRetestClicked(dialog, v);
            }
            case 13 -> {
                TransDetailViewModel.dismissJumpDialog(dialog, v);
            }
            case 14 -> {
                WalletRootViewModel.onFeeTipsOkClick(dialog, v);
            }
            case 15 -> {
                WalletRootViewModel.onExistingCustomerCancelClick(dialog, v);
            }
            default -> {
                LocationUtils.onDenyGpsCurrentLocationClick(dialog, v);
            }
        }
    }
}
