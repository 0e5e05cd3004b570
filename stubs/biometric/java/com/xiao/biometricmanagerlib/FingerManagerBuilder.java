// Stand-in for the biometric dialog library (com.xiao.biometricmanagerlib), which no registry here
// serves. The settings of one fingerprint check.
package com.xiao.biometricmanagerlib;

import android.app.Application;

import com.xiao.biometricmanagerlib.dialog.BaseFingerDialog;
import com.xiao.biometricmanagerlib.interfaces.IFingerCallback;

public class FingerManagerBuilder {
    String title;
    String description;
    String negativeText;
    BaseFingerDialog dialog;
    IFingerCallback callback;

    public FingerManagerBuilder setApplication(Application application) {
        return this;
    }

    public FingerManagerBuilder setTitle(String title) {
        this.title = title;
        return this;
    }

    public FingerManagerBuilder setDes(String description) {
        this.description = description;
        return this;
    }

    public FingerManagerBuilder setNegativeText(String negativeText) {
        this.negativeText = negativeText;
        return this;
    }

    public FingerManagerBuilder setFingerDialogApi23(BaseFingerDialog dialog) {
        this.dialog = dialog;
        return this;
    }

    public FingerManagerBuilder setFingerCheckCallback(IFingerCallback callback) {
        this.callback = callback;
        return this;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getNegativeText() {
        return negativeText;
    }

    public FingerManager create() {
        return new FingerManager(this);
    }
}
