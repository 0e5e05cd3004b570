/*
 * Completion hook for attachment compression; its body performs no action.
 */
package com.galrivio.prime.module.view.message.viewModel

internal object SendmmsFinishAction :
    () -> Unit {
    override fun invoke() {
    }
}
