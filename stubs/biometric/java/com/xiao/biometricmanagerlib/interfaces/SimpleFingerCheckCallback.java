// Stand-in for the biometric dialog library (com.xiao.biometricmanagerlib), which no registry here
// serves. An IFingerCallback that ignores hints.
package com.xiao.biometricmanagerlib.interfaces;

public abstract class SimpleFingerCheckCallback implements IFingerCallback {
    @Override
    public void onHelp(String help) {
    }
}
