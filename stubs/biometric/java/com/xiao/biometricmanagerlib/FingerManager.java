// Stand-in for the biometric dialog library (com.xiao.biometricmanagerlib), which no registry here
// serves. Reads a finger through the platform's FingerprintManagerCompat, shows the builder's
// dialog meanwhile and reports to its callback. Without a sensor or an enrolled finger it reports
// an error at once.
package com.xiao.biometricmanagerlib;

import android.os.Bundle;

import androidx.core.hardware.fingerprint.FingerprintManagerCompat;
import androidx.core.os.CancellationSignal;
import androidx.fragment.app.FragmentActivity;

public class FingerManager {
    private final FingerManagerBuilder builder;
    private CancellationSignal signal;

    FingerManager(FingerManagerBuilder builder) {
        this.builder = builder;
    }

    public static FingerManagerBuilder build() {
        return new FingerManagerBuilder();
    }

    public void startListener(FragmentActivity activity) {
        FingerprintManagerCompat fm = FingerprintManagerCompat.from(activity);
        if (!fm.isHardwareDetected() || !fm.hasEnrolledFingerprints()) {
            if (builder.callback != null) builder.callback.onError("fingerprint not available");
            return;
        }
        if (builder.dialog != null) {
            Bundle args = new Bundle();
            args.putString("title", builder.title);
            args.putString("des", builder.description);
            args.putString("negativeText", builder.negativeText);
            if (builder.dialog.getArguments() == null) builder.dialog.setArguments(args);
            builder.dialog.show(activity.getSupportFragmentManager(), "finger_dialog");
        }
        signal = new CancellationSignal();
        fm.authenticate(null, 0, signal, new FingerprintManagerCompat.AuthenticationCallback() {
            @Override
            public void onAuthenticationError(int errMsgId, CharSequence errString) {
                if (builder.dialog != null && builder.dialog.isAdded()) builder.dialog.onError(String.valueOf(errString));
                if (builder.callback != null) builder.callback.onError(String.valueOf(errString));
            }

            @Override
            public void onAuthenticationHelp(int helpMsgId, CharSequence helpString) {
                if (builder.dialog != null && builder.dialog.isAdded()) builder.dialog.onHelp(String.valueOf(helpString));
                if (builder.callback != null) builder.callback.onHelp(String.valueOf(helpString));
            }

            @Override
            public void onAuthenticationSucceeded(FingerprintManagerCompat.AuthenticationResult result) {
                if (builder.dialog != null && builder.dialog.isAdded()) builder.dialog.onSucceed();
                if (builder.callback != null) builder.callback.onSucceed();
            }

            @Override
            public void onAuthenticationFailed() {
                if (builder.dialog != null && builder.dialog.isAdded()) builder.dialog.onFailed();
                if (builder.callback != null) builder.callback.onFailed();
            }
        }, null);
    }

    public void cancel() {
        if (signal != null) signal.cancel();
    }
}
