// Stand-in for the biometric dialog library (com.xiao.biometricmanagerlib), which no registry here
// serves. Outcomes of one fingerprint check.
package com.xiao.biometricmanagerlib.interfaces;

public interface IFingerCallback {
    void onError(String error);

    void onHelp(String help);

    void onSucceed();

    void onFailed();

    /** The enrolled fingerprints changed since the key was made. */
    void onChange();
}
