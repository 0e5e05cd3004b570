/*
 * Handles the name submitted from the group-name dialog. An empty name keeps the dialog open and
 * shows the "input new group name" toast. An unchanged name only dismisses it. Any other non-empty
 * name goes to saveGroupName, and then the dialog is dismissed.
 */
package com.galrivio.prime.module.view.message.viewModel

import android.text.TextUtils

import com.galrivio.prime.R
import com.galrivio.prime.utils.ResourcesUtils
import com.galrivio.prime.utils.dtoast.showToast
import com.galrivio.prime.widget.dialog.ModifyGroupNameDialog

internal class GroupNameEditorCallback(
    private val groupName: String,
    private val model: MessageDetailsViewModel,
    private val dialog: ModifyGroupNameDialog
) : (String) -> Unit {
    override fun invoke(newName: String) {
        if (!TextUtils.isEmpty(newName)) {
            if (!TextUtils.equals(groupName, newName)) {
                model.saveGroupName(newName)
                dialog.dismiss()
            } else {
                dialog.dismiss()
            }
        } else {
            ResourcesUtils.getString(R.string.input_new_group_name).showToast()
        }
    }
}
