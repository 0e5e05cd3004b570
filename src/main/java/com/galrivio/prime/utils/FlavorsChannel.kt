/*
 * Reports build-flavor choices: whether a channel name is "pro" and which PE key to use, with the
 * beta key chosen from the wallet beta flag.
 */
package com.galrivio.prime.utils

import android.text.TextUtils
import com.galrivio.prime.module.view.wallet.viewModel.WalletRootViewModel

object FlavorsChannel {

    /**
     * 是否是release包
     * */
    fun isRelease(): Boolean {
        return true

    }

    fun isDesiredFlavors(channel: String?): Boolean {
        // A null or empty channel gives false; otherwise only an exact, case-sensitive "pro" gives
        // true.
        return if (TextUtils.isEmpty(channel)) false else {
            "pro" == channel
        }
    }

    /**
     * Returns the beta key when WalletRootViewModel.beta is set or isDesiredFlavors accepts "dev";
     * otherwise it returns the regular key.
     */
    fun getEnvPeKey(): String = if (WalletRootViewModel.beta || isDesiredFlavors("dev"))
        "YOUR_PE_KEY_BETA"
    else "YOUR_PE_KEY"
}
