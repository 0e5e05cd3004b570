/*
 * Lists recordings stored as .wav files in the voice email directory and drives their playback
 * through AudioVoiceMailAdapter. initData turns file names into AudioRecordBean items and hands
 * them to the adapter, and initView attaches that adapter to the RecyclerView. The lifecycle
 * callbacks pause playback in onPause, continue it in onResume and stop it when the view is
 * destroyed. The help icon opens WebActivity with a bundle carrying isNet, title and url.
 */
package com.galrivio.prime.module.view.setting

import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.galrivio.prime.R
import com.galrivio.prime.base.BaseFragment
import com.galrivio.prime.base.BaseViewModel
import com.galrivio.prime.databinding.FragmentVoiceEmailBinding
import com.galrivio.prime.module.bean.AudioRecordBean
import com.galrivio.prime.module.view.setting.adapter.AudioVoiceMailAdapter
import com.galrivio.prime.request.NetConstant
import com.galrivio.prime.utils.ResourcesUtils
import com.galrivio.prime.utils.SDCardUtils
import com.galrivio.prime.utils.SkipUtil
import java.io.File

class VoiceEmailFragment : BaseFragment<FragmentVoiceEmailBinding, BaseViewModel>(),
    View.OnClickListener {

    /**
     * One adapter per fragment instance, shared by initView, initData and the lifecycle hooks.
     */
    private val adapter = AudioVoiceMailAdapter()


    override fun getLayoutId(): Int {
        return R.layout.fragment_voice_email
    }

    override fun getViewModelClass(): Class<BaseViewModel> {
        return BaseViewModel::class.java
    }

    override fun initData() {
        // listFiles gives null when the path is not a readable directory, and then the adapter
        // receives no data.
        val dir = File(SDCardUtils.getVoiceEmailDirPath()).listFiles { _, name ->
            name.endsWith(".wav")
        }
        if (dir != null) {
            val list: MutableList<AudioRecordBean> = ArrayList()
            for (file in dir) {
                try {
                    // Names are read as name-timeMillis-duration, e.g. a-1000-30.wav gives
                    // displayName a, timeMillions 1000 and duration 30; a name with fewer parts or
                    // non-numeric fields throws, and only that file is skipped.
                    val path = file.name.replace(".wav", "")
                    val displayName = path.split("-")[0]
                    val uri = Uri.fromFile(file)
                    val duration = path.split("-")[2].toInt()
                    val timeMillions = path.split("-")[1].toLong()
                    list.add(AudioRecordBean(displayName, uri, duration, timeMillions))
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            adapter.refreshData(list)
        }
    }

    override fun initView() {
        binding.click = this
        binding.title.setTitleText(getString(R.string.voice_email))
        binding.leftDrawable = ResourcesUtils.getDrawable(R.drawable.btn_back)
        binding.rightDrawable = ResourcesUtils.getDrawable(R.drawable.icon_record_help)
        binding.rvRecordList.layoutManager = LinearLayoutManager(requireContext())
        binding.rvRecordList.adapter = adapter
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.title_bar_left_iv -> {
                finish()
            }
            R.id.title_bar_right_iv -> {
                val bundle = Bundle()
                // These keys reach WebFragment.newInstance as WebActivity's intent extras.
                bundle.putBoolean("isNet", true)
                bundle.putString("title", ResourcesUtils.getString(R.string.use_help))
                bundle.putString("url", NetConstant.getPermissionHelpLink(3))
                SkipUtil.skipActivity(
                    WebActivity::class.java, bundle
                )
            }
        }
    }

    companion object {
        fun newInstance(
        ) = VoiceEmailFragment().apply {
            arguments = Bundle().apply {
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        adapter.stopPlay()
    }

    override fun onPause() {
        super.onPause()
        adapter.pausePlay()
    }

    override fun onResume() {
        super.onResume()
        adapter.continuePlay()
    }

}
