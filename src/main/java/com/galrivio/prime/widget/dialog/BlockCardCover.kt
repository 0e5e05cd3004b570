/*
 * Shows the block-card tips dialog, skipping it while a fragment tagged blockingCard is already
 * registered.
 */
package com.galrivio.prime.widget.dialog

import androidx.fragment.app.FragmentManager

class BlockCardCover {

     fun showBlockCardTips(manager: FragmentManager) {
        if (manager.findFragmentByTag("blockingCard") != null) {
            return
        }
        ShowBlockCardDialog.newInstance().show(manager, "blockingCard")
    }
}
