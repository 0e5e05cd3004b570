/*
 * Shows one row per missing permission, where each list element is an Int code from the companion
 * object that selects a label string and an icon. The codes are the consecutive values 1 shl 12
 * (4096) to 4102, so callers must pass these constants rather than arbitrary numbers. The last row
 * gets a wider right spacer than the others.
 */
package com.galrivio.prime.module.view.setting.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.galrivio.prime.R
import com.galrivio.prime.databinding.ItemRvSettingPermissionRemindBinding
import com.galrivio.prime.utils.DeviceUtil
import com.galrivio.prime.utils.ResourcesUtils

class SettingPermissionRemindAdapter : BaseQuickAdapter<Int, BaseDataBindingHolder<ItemRvSettingPermissionRemindBinding>>(
    R.layout.item_rv_setting_permission_remind
) {

    /**
     * Push is 4096, mic 4097, contact 4098, location 4099, call 4100, bluetooth 4101 and camera
     * 4102. They are consecutive values, not separate bits, so a set of missing permissions is
     * given as a list with one code per row.
     */
    companion object {
        //push 的权限
        val LACK_PERMISSION_PUSH = 1 shl 12
        //话筒、录音
        val LACK_PERMISSION_MIC = (1 shl 12) + 1
        //联系人
        val LACK_PERMISSION_CONTACT = (1 shl 12) + 2
        //位置
        val LACK_PERMISSION_LOCATION = (1 shl 12) + 3
        //拨打电话
        val LACK_PERMISSION_CALL = (1 shl 12) + 4
        //蓝牙
        val LACK_PERMISSION_BLUETOOTH = (1 shl 12) + 5
        //相机
        val LACK_PERMISSION_CAMERA = (1 shl 12) + 6
    }

    /**
     * status is the list element itself, the code for one permission.
     */
    override fun convert(holder: BaseDataBindingHolder<ItemRvSettingPermissionRemindBinding>, status: Int) {
        val binding = holder.dataBinding
        binding?.run {
            // A code outside the seven constants matches no branch, so name and icon keep whatever
            // the binding last held.
            when (status) {
                LACK_PERMISSION_PUSH -> {
                    name = ResourcesUtils.getString(R.string.push_permission)
                    icon = ResourcesUtils.getDrawable(R.drawable.setting_permission_push)
                }

                LACK_PERMISSION_MIC -> {
                    name = ResourcesUtils.getString(R.string.audio_permission)
                    icon = ResourcesUtils.getDrawable(R.drawable.setting_permission_mic)
                }

                LACK_PERMISSION_CONTACT -> {
                    name = ResourcesUtils.getString(R.string.contact_permission)
                    icon = ResourcesUtils.getDrawable(R.drawable.setting_permission_contact)
                }

                // Location is the only icon taken from mipmap instead of drawable resources.
                LACK_PERMISSION_LOCATION -> {
                    name = ResourcesUtils.getString(R.string.location_permission)
                    icon = ResourcesUtils.getDrawable(R.mipmap.setting_permission_location)
                }

                LACK_PERMISSION_CALL -> {
                    name = ResourcesUtils.getString(R.string.call_manager_permission)
                    icon = ResourcesUtils.getDrawable(R.drawable.setting_permission_call)
                }

                LACK_PERMISSION_BLUETOOTH -> {
                    name = ResourcesUtils.getString(R.string.bluetooth_permission)
                    icon = ResourcesUtils.getDrawable(R.drawable.setting_permission_bluetooth)
                }

                LACK_PERMISSION_CAMERA -> {
                    name = ResourcesUtils.getString(R.string.camera_permission)
                    icon = ResourcesUtils.getDrawable(R.drawable.setting_permission_camera)
                }
            }

            // With three codes in the list, only position 2 gets the 25dp spacer, and positions 0
            // and 1 get 15dp.
            val isLast = holder.adapterPosition == itemCount - 1
            val layoutParams = viewRightSpace.layoutParams
            // 最后一项右侧留白更宽
            if (isLast) layoutParams.width = DeviceUtil.dip2px(25f) else layoutParams.width =
                DeviceUtil.dip2px(15f)
            // Assigning the params back makes the spacer take its new width.
            viewRightSpace.layoutParams = layoutParams
        }

    }
}
