/*
 * Invisible pass-through screen: on creation it logs, closes any open loading dialog, asks
 * SipUtils to check the phone stack's init or registration, then finishes at once so it never
 * stays on screen.
 */
package com.galrivio.prime.module.view.dial

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import com.galrivio.prime.utils.LoadingDialog
import com.galrivio.prime.utils.SipUtils

import com.galrivio.prime.utils.LogTools

class TransparentActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        LogTools.d("------------ coming phone")
        LoadingDialog.closeLoadingDialog()
        SipUtils.checkLinPhoneInitOrRegister("==")
        finish()
    }
}
