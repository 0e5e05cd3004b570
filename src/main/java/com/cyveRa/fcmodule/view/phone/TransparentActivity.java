/*
 * Makes sure SIP registration is started without showing any UI, then finishes inside onCreate. A
 * loading dialog is closed first. When an account with a core exists and SipUtils reports online,
 * registration runs only if not already registered. Otherwise Linphone is initialised and
 * registration runs from its callback.
 */
package com.cyveRa.fcmodule.view.phone;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.solranex.ajsipmanager.SolraNexManager;
import com.cyveRa.common.custom_view.dialog.LoadingDiglog;
import com.cyveRa.common.utils.SipUtils;

import io.reactivex.functions.Consumer;

public class TransparentActivity extends AppCompatActivity {
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LoadingDiglog.clossLoadingDialog();
        if (SolraNexManager.getAccount() != null && SolraNexManager.getAccount().isCoreNotNull() && SipUtils.isIsOnLine()) {
            if (!SipUtils.isIsRegister()) {
                SipUtils.runUIRegisterSip();
            }
        } else {
            SipUtils.initLinphone(new Consumer<Boolean>() {
                @Override
                public void accept(Boolean aBoolean) throws Exception {
                    SipUtils.runUIRegisterSip();
                }
            });
        }
        // finish runs straight away, so the Linphone initialisation callback may fire after this
        // activity has closed.
        finish();
    }
}
