/*
 * Lists saved call recordings and plays them through AudioRecordAdapter. initData loads the
 * records from ContentResolverUtils into the adapter, asking for storage permission first on
 * Android versions below Q. The fragment's lifecycle callbacks pause, resume and stop the
 * adapter's playback, so audio follows the screen's visibility. The right title bar icon opens a
 * help page in WebActivity.
 */
package com.galrivio.prime.module.view.setting

import android.Manifest
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.galrivio.prime.R
import com.galrivio.prime.base.BaseFragment
import com.galrivio.prime.base.BaseViewModel
import com.galrivio.prime.databinding.FragmentAudioRecordBinding
import com.galrivio.prime.module.view.setting.adapter.AudioRecordAdapter
import com.galrivio.prime.request.NetConstant
import com.galrivio.prime.utils.ContentResolverUtils
import com.galrivio.prime.utils.PermissionUtil
import com.galrivio.prime.utils.ResourcesUtils
import com.galrivio.prime.utils.SkipUtil

class AudioRecordFragment : BaseFragment<FragmentAudioRecordBinding, BaseViewModel>(),
    View.OnClickListener {

    /**
     * Created with the fragment rather than per view, this adapter holds the playback state that
     * onPause, onResume and onDestroyView act on.
     */
    private val adapter = AudioRecordAdapter()

    override fun getViewModel(): Class<BaseViewModel> {
        return BaseViewModel::class.java
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_audio_record
    }

    override fun initView() {
        binding.click = this
        binding.leftDrawable = ResourcesUtils.getDrawable(R.drawable.btn_back)
        binding.rightDrawable = ResourcesUtils.getDrawable(R.drawable.icon_record_help)
        binding.rvRecordList.layoutManager = LinearLayoutManager(requireContext())
        binding.rvRecordList.adapter = adapter
    }

    override fun initData() {
        // Below Android 10 (Q), the records are read only with WRITE_EXTERNAL_STORAGE. From Q on,
        // the list loads directly without a permission check.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            if (PermissionUtil.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                adapter.refreshData(ContentResolverUtils.getAllRecord().toList())
            } else {
                // Without the permission, the load runs as the dialog's doWork callback, so the
                // list stays empty until that callback fires.
                PermissionUtil.showPermissionDialog(doWork = {
                    adapter.refreshData(ContentResolverUtils.getAllRecord().toList())
                }, title = R.string.call_recording_save_permission_title, content = R.string.call_recording_save_permission_content, permissions = arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE))
            }
        } else {
            adapter.refreshData(ContentResolverUtils.getAllRecord().toList())
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.title_bar_left_iv -> {
                finish()
            }
            R.id.title_bar_right_iv -> {
                // isNet, title and url tell WebActivity to load a remote page. The link comes from
                // getPermissionHelpLink with argument 3.
                val bundle = Bundle()
                bundle.putBoolean("isNet", true)
                bundle.putString("title", ResourcesUtils.getString(R.string.use_help))
                bundle.putString("url", NetConstant.getPermissionHelpLink(3))
                SkipUtil.skipActivity(WebActivity::class.java, bundle)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Playback is stopped when the view goes away, so audio does not keep running after the
        // list is gone.
        adapter.stopPlay()
    }

    override fun onPause() {
        super.onPause()
        // Pausing here keeps audio from playing while the screen is not in the foreground.
        // onResume continues it.
        adapter.pausePlay()
    }

    override fun onResume() {
        super.onResume()
        adapter.continuePlay()
    }

    companion object {
        fun newInstance(): AudioRecordFragment {
            val args = Bundle()
            val fragment = AudioRecordFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
