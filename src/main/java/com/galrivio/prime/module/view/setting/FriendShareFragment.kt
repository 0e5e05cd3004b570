/*
 * Shows a friend-referral screen: it loads the user's invitation result on every resume, shows the
 * invite count and amount with highlighted spans, and lets the user copy the invitation code or
 * share an invitation. The view model's inviteResult is the shared state. The observer in initData
 * writes it into the binding, and the click handlers read its latest value to get the code to copy
 * or put into share text. initView highlights part of the rules text, pads both title bars by the
 * status bar height, and cross-fades them as the content scrolls. Sharing first goes through a
 * storage-permission check and then opens a dialog with four callbacks; the image Uri used for
 * timeline sharing is cached until onDestroy deletes it.
 */
package com.galrivio.prime.module.view.setting

import android.Manifest
import android.content.ComponentName
import android.content.Intent
import android.net.Uri
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.view.View

import com.galrivio.imetis.constant.EVENT_LEVEL
import com.galrivio.prime.R
import com.galrivio.prime.base.BaseFragment
import com.galrivio.prime.databinding.FragmentFriendShareBinding
import com.galrivio.prime.module.view.setting.viewModel.FriendShareViewModel
import com.galrivio.prime.utils.AppManager
import com.galrivio.prime.utils.DeviceUtil
import com.galrivio.prime.utils.IRequestPermission
import com.galrivio.prime.utils.PermissionUtil
import com.galrivio.prime.utils.PhotoUtils
import com.galrivio.prime.utils.ResourcesUtils
import com.galrivio.prime.utils.SpUtils
import com.galrivio.prime.utils.SystemUtl
import com.galrivio.prime.utils.ToastUtils
import com.galrivio.prime.utils.imetis.IMetisUtil
import com.galrivio.prime.widget.dialog.ShareDialog

import com.gyf.immersionbar.ImmersionBar

/**
 * Implements View.OnClickListener itself and is set as the binding's click handler in initView, so
 * every clickable view in the layout is routed to onClick by its id.
 */
class FriendShareFragment : BaseFragment<FragmentFriendShareBinding, FriendShareViewModel>(),
    View.OnClickListener {

    companion object {
        fun newInstance() = FriendShareFragment()
    }

    /**
     * Uri of the timeline share image. It is created on the first timeline share, reused by later
     * taps, and deleted through the content resolver in onDestroy.
     */
    private var imageUri: Uri? = null
    override fun getLayoutId(): Int {
        return R.layout.fragment_friend_share
    }

    override fun getViewModel(): Class<FriendShareViewModel> {
        return FriendShareViewModel::class.java
    }

    override fun initData() {
        // Runs each time fetchInviteResult (called from onResume) publishes a value; a null value
        // leaves the code and text as they were.
        viewModel.inviteResult.observe(this){
            it ?: return@observe
            binding.code = it.invitation_code
            // Builds "start N end $M", where only N and "$M" are 24sp and orange. With count 3 and
            // amount 15, the spans cover "3" and "$15" and nothing else.
            binding.tvInviteResult.text = SpannedString(SpannableStringBuilder().apply {
                append("${requireActivity().getString(R.string.friend_referral_result_start)} ")
                val color1 = requireActivity().getColor(R.color.colorFF9100)
                val fColorSpan1 = ForegroundColorSpan(color1)
                // s1 and e1 both hold the length before the number is appended, so the size span
                // and the colour span start at the same index and cover exactly the number.
                val s1 = length
                val speS1 = AbsoluteSizeSpan(DeviceUtil.sp2px(24F))
                val e1 = length
                append("${it.invitation_count}")
                // The span's end is exclusive, so the text appended next (" end ...") does not
                // grow into the span and stays in the default style.
                setSpan(speS1,e1,length,Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                setSpan(fColorSpan1,s1,length,Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                append(" ${requireActivity().getString(R.string.friend_referral_result_end)} ")

                val color2 = requireActivity().getColor(R.color.colorFF9100)
                val fColorSpan2 = ForegroundColorSpan(color2)
                val s2 = length
                val speS2 = AbsoluteSizeSpan(DeviceUtil.sp2px(24F))
                val e2 = length
                // In a Kotlin template, the first $ is not followed by a name or brace, so it
                // stays a literal dollar sign, and the amount follows it.
                append("$${it.invitation_amount}")
                setSpan(speS2,e2,length,Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                setSpan(fColorSpan2,s2,length,Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

            })
        }
    }

    /**
     * The click listener must be bound here, before any click; the later status-bar changes assume
     * the title views already exist in the binding.
     */
    override fun initView() {
        binding.click = this
        binding.leftUrl = ResourcesUtils.getDrawable(R.drawable.btn_back)
        val result =
            requireActivity().getString(R.string.friend_referral_rules_content2)
        val share1 =
            requireActivity().getString(R.string.friend_referral_share_1year)
        // Finds where the one-year and one-month phrases sit inside the full rules string, so only
        // those two substrings are coloured yellow.
        val index1 = result.indexOf(share1)
        val share2 =
            requireActivity().getString(R.string.friend_referral_share_1month)
        val index2 = result.indexOf(share2)
        val sps =  SpannableString(result)
        sps.setSpan(ForegroundColorSpan(requireActivity().getColor(
            R.color.colorFFC909)),
            index1,
            index1 + share1.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        sps.setSpan(ForegroundColorSpan(requireActivity().getColor(R.color.colorFFC909)),
            index2,
            index2 + share2.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        binding.tvRulesCotent2.text = sps

        // Both title bars get top padding equal to the status bar height, and their height grows
        // by the same amount. This keeps their content below the status bar while the bar
        // background runs under it.
        binding.generalTitle.root.setPadding(0, ImmersionBar.getStatusBarHeight(this), 0, 0)
        binding.generalTitle.root.layoutParams.apply {
            height = height + ImmersionBar.getStatusBarHeight(this@FriendShareFragment)
        }
        // The general title starts fully transparent; only the copy title shows until the user
        // scrolls.
        binding.generalTitle.root.alpha = 0F
        binding.clCopyTitle.setPadding(0, ImmersionBar.getStatusBarHeight(this), 0, 0)
        binding.clCopyTitle.layoutParams.apply {
            height = height + ImmersionBar.getStatusBarHeight(this@FriendShareFragment)
        }
        // scrollY is clamped to 200, and the fade runs linearly over those first 200 pixels. At
        // scrollY 50 the general title is at alpha 0.25 and the copy icon and title at 0.75; from
        // 200 on they are at 1 and 0.
        binding.svContent.setOnScrollChangeListener { _, _, scrollY, _, _ ->
            val place = if(scrollY >= 200) 200 else scrollY
            binding.generalTitle.root.alpha = (place * 1F) / 200
            binding.copyLeftIv.alpha = 1 - (place * 1F) / 200
            binding.copyTitle.alpha = 1 - (place * 1F) / 200
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.title_bar_left_iv -> {
                finish()
            }
            R.id.bt_invite_code -> {
                // The copy event is recorded even when there is no code yet and nothing gets
                // copied.
                IMetisUtil.recordEvent("event_referral_copy_code","好友推荐点击复制邀请码",mutableMapOf(),true,EVENT_LEVEL.INFO)
                // Copies the code from the latest loaded result. Nothing is copied until the first
                // result arrives.
                val code = viewModel.inviteResult.value?.invitation_code ?: return
                SystemUtl.copy(code)
                ToastUtils.showShort(getString(R.string.friend_referral_code_copyed))
            }
            R.id.bt_invite_friend -> {
                // The share dialog is only built inside accept(), so no share option can be
                // reached without passing this storage permission check.
                PermissionUtil.checkHandlePublicDirPermission(
                    arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                    object : IRequestPermission() {
                        override fun accept() {
                            // First callback: copies the fixed share link to the clipboard, shows
                            // a toast and records the copy-link event. No package check is needed.
                            ShareDialog({
                                SystemUtl.copy("https://www.referral.example/share.html?utm_source=app&utm_medium=friendreferal")
                                ToastUtils.showShort(getString(R.string.friend_referral_url_copyed))
                                IMetisUtil.recordEvent("event_referral_invite","好友推荐点击复制链接",mapOf("event_referral_invite_url" to "复制链接"),true,EVENT_LEVEL.INFO)
                            }, {
                                    // Sends plain text, the formatted share title plus the link,
                                    // to the checked package through a chooser. If no result has
                                    // loaded yet, both code arguments to the format are null.
                                    if (AppManager.checkPackageInstall(requireContext(),
                                            "com.facebook.katana")) {
                                        val intent = Intent()
                                        intent.setPackage("com.facebook.katana")
                                        intent.action = Intent.ACTION_SEND
                                        intent.putExtra(
                                            Intent.EXTRA_TEXT,
                                            getString(
                                                R.string.friend_referral_share_title,
                                                SpUtils.CACHE.getString("nick_name"),
                                                viewModel.inviteResult.value?.invitation_code,
                                                viewModel.inviteResult.value?.invitation_code
                                            ) + "\nhttps://www.referral.example/share.html?utm_source=app&utm_medium=friendreferal"
                                        )
                                        intent.type = "text/plain"
                                        val weixinIntent =
                                            Intent.createChooser(intent, null)
                                        startActivity(weixinIntent)
                                        // Besides sending the text, this branch also puts the
                                        // share title (without the link) on the clipboard and
                                        // shows the code-copied toast.
                                        SystemUtl.copy(
                                            getString(
                                                R.string.friend_referral_share_title,
                                                SpUtils.CACHE.getString("nick_name"),
                                                viewModel.inviteResult.value?.invitation_code,
                                                viewModel.inviteResult.value?.invitation_code
                                            )
                                        )
                                        ToastUtils.showShort(getString(R.string.friend_referral_code_copyed))
                                        IMetisUtil.recordEvent("event_referral_invite","好友推荐点击facebook",mapOf("event_referral_invite_facebook" to "分享到facebook"),true,EVENT_LEVEL.INFO)
                                    } else {
                                        ToastUtils.showShort(getString(R.string.friend_referral_no_facebook))
                                    }
                            }, {
                                if (AppManager.checkPackageInstall(requireContext(),
                                        "com.tencent.mm")) {
                                    val intent = Intent()
                                    val comp = ComponentName(
                                        "com.tencent.mm",
                                        "com.tencent.mm.ui.tools.ShareImgUI")
                                    intent.component = comp
                                    intent.action = Intent.ACTION_SEND
                                    intent.putExtra(
                                        Intent.EXTRA_TEXT,
                                        getString(
                                            R.string.friend_referral_share_title,
                                            SpUtils.CACHE.getString("nick_name"),
                                            viewModel.inviteResult.value?.invitation_code,
                                            viewModel.inviteResult.value?.invitation_code
                                        ) + "\nhttps://www.referral.example/share.html?utm_source=app&utm_medium=friendreferal"
                                    )
                                    intent.type = "text/*"
                                    val weixinIntent =
                                        Intent.createChooser(intent, null)
                                    startActivity(weixinIntent)
                                    IMetisUtil.recordEvent("event_referral_invite","好友推荐点击微信好友",mapOf("event_referral_invite_wechat" to "分享到微信好友"),true,EVENT_LEVEL.INFO)
                                } else {
                                    ToastUtils.showShort(getString(R.string.friend_referral_no_wechat))
                                }
                            }, {
                                if (AppManager.checkPackageInstall(requireContext(),
                                        "com.tencent.mm")) {
                                    // The image Uri is made only once and is reused for every
                                    // later timeline share while this fragment lives.
                                    if (imageUri == null){
                                /**
                                 * 这里调用的是Photoutil工具类的获取资源图片的方法
                                 */
                                        imageUri = PhotoUtils.getDrawableUri(requireContext(),R.drawable.icon_share_timeline)
                            }
                                    val intent = Intent()
                                    val comp = ComponentName("com.tencent.mm",
                                        "com.tencent.mm.ui.tools.ShareToTimeLineUI")
                                    intent.component = comp
                                    intent.action = Intent.ACTION_SEND
                                    intent.putExtra(Intent.EXTRA_STREAM, imageUri)
                                    intent.putExtra(
                                        "Kdescription",
                                        getString(
                                            R.string.friend_referral_share_title,
                                            SpUtils.CACHE.getString("nick_name"),
                                            viewModel.inviteResult.value?.invitation_code,
                                            viewModel.inviteResult.value?.invitation_code
                                        ) + "\nhttps://www.referral.example/share.html?utm_source=app&utm_medium=friendreferal"
                                    )
                                    intent.type = "image/*"
                                    startActivity(Intent.createChooser(intent, null))
                                    IMetisUtil.recordEvent("event_referral_invite","好友推荐点击朋友圈",mapOf("event_referral_invite_timeline" to "分享到朋友圈"),true,EVENT_LEVEL.INFO)
                                } else {
                                    ToastUtils.showShort(getString(R.string.friend_referral_no_wechat))
                                }
                            }).show(parentFragmentManager, "share")
                        }
                    })
                }
            R.id.tv_jump_rules -> {
                // Scrolls so that the rules title's top sits just under the general title bar. For
                // example, a title top of 1200 and a bar height of 180 give a scroll target of
                // 1020.
                binding.svContent.smoothScrollTo(0, binding.tvRulesTitle.top - binding.generalTitle.root.height)
            }
        }
    }

    /**
     * Deletes the shared image through the application context's content resolver and clears the
     * field, so a Uri that was never created is never deleted.
     */
    override fun onDestroy() {
        super.onDestroy()
        imageUri?.let {
            requireContext().applicationContext.contentResolver.delete(it, null, null)
            imageUri = null
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Refetches the invite result on every resume, so the count and amount refresh after the user
     * returns from a share target.
     */
    override fun onResume() {
        super.onResume()
        viewModel.fetchInviteResult()
    }
}
