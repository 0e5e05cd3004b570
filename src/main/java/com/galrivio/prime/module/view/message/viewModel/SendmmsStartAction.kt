/*
 * Start hook for attachment compression; invoking it performs no action.
 */
package com.galrivio.prime.module.view.message.viewModel

internal object SendmmsStartAction : () -> Unit {
    override fun invoke() {
    }
}
