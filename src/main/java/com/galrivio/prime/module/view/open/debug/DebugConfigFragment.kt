/*
 * Shows the debug settings screen and routes its taps to debugging tools. initData syncs the
 * real-time log switch with the process-wide flag in DebugConfigViewModel, and each toggle opens
 * or closes the floating log panel. onClick dispatches by view id to close the screen, open the
 * Google Play services diagnostics page, open today's log file, or open a Room database browser.
 * Opening the log builds a dated file path, wraps it in a URI that suits the OS version, and
 * starts a viewer only if one resolves.
 */
package com.galrivio.prime.module.view.open.debug

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.view.View

import androidx.core.content.FileProvider

import com.galrivio.logcontrolpanel.logutils.core.DokitViewManager
import com.galrivio.prime.R
import com.galrivio.prime.base.BaseApplication
import com.galrivio.prime.base.BaseFragment
import com.galrivio.prime.constant.Constant
import com.galrivio.prime.databinding.FragmentDebugConfigBinding
import com.galrivio.prime.module.db.AppDatabase
import com.galrivio.prime.utils.DeviceUtil
import com.galrivio.prime.utils.LogTools
import com.galrivio.prime.utils.ResourcesUtils
import com.galrivio.prime.utils.TimeUtils
import com.galrivio.prime.utils.dtoast.showToast
import com.wajahatkarim3.roomexplorer.RoomExplorerActivity

import java.io.File

class DebugConfigFragment:BaseFragment<FragmentDebugConfigBinding,DebugConfigViewModel>(),View.OnClickListener {

    override fun getLayoutId(): Int =R.layout.fragment_debug_config

    override fun getViewModelClass(): Class<DebugConfigViewModel> = DebugConfigViewModel::class.java
    override fun initData() {
        // The switch is set before the listener is attached, so restoring the saved state does not
        // open or close the panel again.
        binding.logShow.isChecked = DebugConfigViewModel.showRealTimeLog
        binding.logShow.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked){
                DokitViewManager.getInstance().openLogPanel(true)
            }else{
                DokitViewManager.getInstance().closeLogPanel()
            }
            // The flag lives in a companion object, so it outlives this fragment and is read back
            // the next time the screen opens.
            DebugConfigViewModel.showRealTimeLog=isChecked
        }
    }
    override fun initView() {
        binding.leftUrl = ResourcesUtils.getDrawable(R.drawable.btn_back)
        binding.click=this
    }


    override fun onClick(v: View) {
        when(v.id){
            R.id.title_bar_left_iv -> {
                finish()
            }
            R.id.fcm_log -> {
                viewModel.checkEnterGmsActivity()
            }
            R.id.current_log_show -> {
                openCurrentLog()
            }
            R.id.sql_show -> {
                val context: Context? = activity
                val intent = Intent(context, RoomExplorerActivity::class.java)
                // The explorer receives the Room database class as a Serializable extra and takes
                // the database file name from Constant.M_ID.
                intent.putExtra("dbClassName", AppDatabase::class.java)
                intent.putExtra("dbName", Constant.M_ID)
                context!!.startActivity(intent)
            }
        }
    }
    /**打开当前日志*/
    @SuppressLint("QueryPermissionsNeeded")
    private fun openCurrentLog() {
        val intent = Intent()
        // The file name ends in the current date formatted by TimeUtils.getyyyyMMdd, under
        // externalCacheDir/logger. If the context is null, the template inserts the text "null",
        // so the file will not be found.
        val logPath = "${context?.externalCacheDir?.absolutePath}/logger/com.cyveRa-${TimeUtils.getyyyyMMdd(System.currentTimeMillis())}.log"
        val fileProviderAuthority = "${context?.packageName}.fileprovider"
        val file = File(logPath)
        if (file.exists()) {
            val fileUri: Uri
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                //7.0 分享模式配置
                fileUri = FileProvider.getUriForFile(BaseApplication.context!!,fileProviderAuthority, file)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                if (DeviceUtil.isMiui()) {
                    intent.setDataAndType(fileUri, "text/plain")
                } else {
                    intent.setDataAndType(fileUri, "*/*")
                }
            } else {
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                fileUri = Uri.fromFile(file)
                if (DeviceUtil.isMiui()) {
                    intent.setDataAndType(fileUri, "text/plain")
                } else {
                    intent.setDataAndType(fileUri, "*/*")
                }
            }
            // Checking resolveActivity first avoids ActivityNotFoundException when no app can open
            // the file. A miss is logged and shown as a toast.
            if (mActivity.packageManager.resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY) != null) {
                startActivity(intent)
            } else {
                LogTools.e("当前日志没找到对应的打开工具",logPath)
                "没找到能查看日子的工具，请手动查看该日志!".showToast()
            }
        } else {
            LogTools.e("当前日志路径文件未找到",logPath)
            "当前日志路径文件未找到!".showToast()
        }
    }
    companion object {
        fun newInstance(): DebugConfigFragment {
            return DebugConfigFragment()
        }
    }
    override fun onDestroyView() {
        super.onDestroyView()
    }
}
