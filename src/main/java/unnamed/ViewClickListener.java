/*
 * Sends each click to one of three static handlers chosen by action. 0 goes to the logout quit
 * handler in BaseActivity, 1 goes to the wallet password handler, and any other value cancels the
 * toast, with the clicked view passed through.
 */
package unnamed;

import android.view.View;

import com.galrivio.prime.base.BaseActivity;
import com.galrivio.prime.module.view.wallet.WalletRootFragment;
import com.galrivio.prime.utils.ToastUtils;

public final class ViewClickListener implements View.OnClickListener {
    public final int action;

    public ViewClickListener(int n) {
        this.action = n;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0: {
                BaseActivity.onAuthLogoutQuitClick(view);
                return;
            }
            case 1: {
                WalletRootFragment.onSetPwdClick(view);
                return;
            }
            default: {
                ToastUtils.cancelToast(view);
                return;
            }
        }
    }
}
