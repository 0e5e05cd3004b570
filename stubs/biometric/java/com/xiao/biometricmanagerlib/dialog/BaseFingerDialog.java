// Stand-in for the biometric dialog library (com.xiao.biometricmanagerlib), which no registry here
// serves. The dialog shown while a finger is read; FingerManager reports each outcome to it.
package com.xiao.biometricmanagerlib.dialog;

import androidx.fragment.app.DialogFragment;

public abstract class BaseFingerDialog extends DialogFragment {
    public abstract void onSucceed();

    public abstract void onFailed();

    public abstract void onHelp(String help);

    public abstract void onError(String error);
}
