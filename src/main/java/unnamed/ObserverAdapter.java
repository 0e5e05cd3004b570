/*
 * An Observer whose kind, fixed at construction, decides where a changed value goes. Kinds 0 to 4
 * cast the target and value to a fragment and its payload type and call that fragment's static
 * handler. Any other kind treats the target as com.king.camera.scan.a and the value as a
 * ScanResult. A target or value of the wrong type makes the cast throw ClassCastException.
 */
package unnamed;

import androidx.lifecycle.Observer;

import com.galrivio.prime.module.bean.InviteeBean;
import com.galrivio.prime.module.view.dial.CountryCodeFragment;
import com.galrivio.prime.module.view.open.login.LoginFragment;
import com.galrivio.prime.module.view.setting.familyAccount.EmailInviteFragment;
import com.galrivio.prime.module.view.setting.familyAccount.PhoneNumberInviteFragment;
import com.galrivio.prime.module.view.setting.familyAccount.PicShowFragment;
import com.galrivio.prime.request.https.httpbean.BaseMsgDescBean;

public final class ObserverAdapter implements Observer {
    public final int kind;
    public final Object target;

    public ObserverAdapter(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onChanged(Object o) {
        // Example: kind 1 sends an Integer to LoginFragment.onCountDownChanged, while kind 7 lands
        // in default just as kind 5 does.
        switch (kind) {
            case 0 -> {
                CountryCodeFragment.scrollToIndexPosition((CountryCodeFragment) target, (Integer) o);
            }
            case 1 -> {
                LoginFragment.onCountDownChanged((LoginFragment) target, (Integer) o);
            }
            case 2 -> {
                EmailInviteFragment.onInviteeReceived((EmailInviteFragment) target, (InviteeBean) o);
            }
            case 3 -> {
                PhoneNumberInviteFragment.showInviteMessage((PhoneNumberInviteFragment) target, (BaseMsgDescBean) o);
            }
            case 4 -> {
                PicShowFragment.onAvatarUploaded((PicShowFragment) target, (BaseMsgDescBean) o);
            }
            default -> {
                com.king.camera.scan.a scanner = (com.king.camera.scan.a) target;
                ScanResult result = (ScanResult) o;
                if (result != null) {
                    // The target's i stays true while the callbacks run and is reset after them.
                    // Locking the target keeps other threads that lock the same object from
                    // interleaving with this block.
                    synchronized (scanner) {
                        // Handle one result at a time, and only while analysis is enabled.
                        if (!scanner.i && scanner.h) {
                            scanner.i = true;
                            ScanFeedback feedback = scanner.n;
                            if (feedback != null) {
                                feedback.trigger();
                            }
                            com.king.camera.scan.b.a callback = scanner.l;
                            if (callback != null) {
                                callback.onScanResultCallback(result);
                            }
                            scanner.i = false;
                        }
                    }
                } else {
                    // A null value is reported through onScanResultFailure alone. This path takes
                    // no lock, checks neither i nor h, and triggers no feedback.
                    com.king.camera.scan.b.a callback = scanner.l;
                    if (callback != null) {
                        callback.onScanResultFailure();
                    }
                }
            }
        }
    }
}
