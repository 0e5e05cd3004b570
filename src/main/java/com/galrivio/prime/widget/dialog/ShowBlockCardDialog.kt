/*
 * Shows a centred pop-up whose message lists two phone numbers as tappable links, and dismisses it
 * when its OK view is tapped. The dialog style is set in onCreate, the layout is inflated in
 * onCreateView, and the window is sized in onResume. Once the view exists, the text gets its link
 * movement method, and then the numbers are loaded. The numbers come from a SpUtils cache entry or
 * from a network call whose result is cached. Tapping a number posts it through
 * SuperLiveDataManager and closes every activity except MainActivity.
 */
package com.galrivio.prime.widget.dialog

import android.graphics.Color
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import com.galrivio.prime.R
import com.galrivio.prime.callback.customlivedata.SuperLiveDataManager
import com.galrivio.prime.callback.customlivedata.base.postOneOff
import com.galrivio.prime.databinding.DialogBlockingCardBinding
import com.galrivio.prime.module.view.main.MainActivity
import com.galrivio.prime.request.https.RetrofitHelper
import com.galrivio.prime.request.rxutils.requestCallBack
import com.galrivio.prime.utils.AppManager
import com.galrivio.prime.utils.ResourcesUtils
import com.galrivio.prime.utils.SpUtils

class ShowBlockCardDialog : DialogFragment(), View.OnClickListener {

    lateinit var binding: DialogBlockingCardBinding
    lateinit var listener: (Int) -> Unit
    companion object {
        fun newInstance(): ShowBlockCardDialog {
            return ShowBlockCardDialog()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style must be set here in onCreate, before the dialog is built, or it has no effect
        // on the frame.
        setStyle(STYLE_NO_FRAME, R.style.dialog)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflated with no parent, so layout params from the container are not applied; onResume
        // sizes the window instead.
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.dialog_blocking_card,
            null,
            false
        )
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        dialog!!.window!!.setGravity(Gravity.CENTER)
        dialog!!.window!!.decorView.setPadding(0, 0, 0, 0)
        val metrics: DisplayMetrics = requireContext().resources.displayMetrics
        // The width is three quarters of the screen width, so a 1080 px wide screen gives an 810
        // px dialog, with the height wrapping the content.
        val width = (metrics.widthPixels * 0.75).toInt()
        dialog!!.window!!.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initData() }

    private fun initView() {
        // A link movement method must be in place for the ClickableSpans built later to receive
        // taps.
        setContentMovement()
        binding.click = this
    }
    private fun initData() {
        // Each number has its prefix removed before it is put into the string resource, in the
        // same way setLinkableString strips it, so the later indexOf calls can find it.
        checkNeedLoadEWBPhoneNumber { usa, chn ->
            val sd = setLinkableString(
                usa,
                chn,
                ResourcesUtils.getString(
                    R.string.wallet_contect_ewb,
                    usa.replace("+","")
                    ,
                    chn.replace("+86","")
                )
            )
            binding.tvContent.text = sd
        }
    }
    private fun checkNeedLoadEWBPhoneNumber(doWork: (usa: String, chn: String) -> Unit) {
        // The two numbers are cached as one string, "usa&&chn".
        val str = SpUtils.CACHE.getString("user_ewb_wallet_customer", "")!!
        var ewbUsaNumber = str.substringBefore("&&")
        var ewbChnNumber = str.substringAfter("&&")
        // A network request is made only when both cached parts are empty; otherwise the cached
        // pair is used as is.
        if (ewbUsaNumber.isEmpty() && ewbChnNumber.isEmpty()) {
            RetrofitHelper.service.getEWBNumbers().requestCallBack({
                val rep = it.data
                // Dots and spaces in the USA number become dashes, so "+1 555.0100" is stored as
                // "+1-555-0100". The CHN number is stored unchanged.
                ewbUsaNumber = rep.USA.phone.replace("\\.| ".toRegex(), "-")
                ewbChnNumber = rep.CHN.phone
                SpUtils.CACHE.putString(
                    "user_ewb_wallet_customer",
                    "$ewbUsaNumber&&$ewbChnNumber"
                )
                doWork(ewbUsaNumber, ewbChnNumber)
            }, {
                // On failure the built-in numbers are shown but not cached, so the next opening
                // tries the request again.
                doWork("+1 833-468-8356", "+86 400-080-5290")
            }, {
                doWork("+1 833-468-8356", "+86 400-080-5290")
            })
        } else {
            doWork(ewbUsaNumber, ewbChnNumber)
        }
    }
    private fun setContentMovement() {
        binding.tvContent.movementMethod = LinkMovementMethod.getInstance()
    }
    private fun setLinkableString(
        linkableString1: String,
        linkableString2: String,
        wholeString: String
    ): SpannedString {
        val clickableString1 = linkableString1.replace("+","")
        val clickableString2 = linkableString2.replace("+86","")
        // Both stripped forms must appear in wholeString, because setSpan is given indexOf's
        // result as the start of each span.
        val sdStartIndex = wholeString.indexOf(clickableString1)
        val clsStartIndex = wholeString.indexOf(clickableString2)
        val builder = SpannableStringBuilder().append(wholeString)
        builder.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                // Dashes are dropped and the "+" is added back, so "1-555-0100" becomes
                // "+15550100".
                var phoneNum = clickableString1.replace("-","")
                phoneNum = "+$phoneNum"
                // Posts index 2 and the number as one-off events, and then closes every activity
                // except MainActivity, which is left to receive them.
                SuperLiveDataManager.transFormIndexLiveData.postOneOff(2)
                SuperLiveDataManager.transportNumberLiveData.postOneOff(phoneNum)
                AppManager.appManager.finishExcludeActivity(MainActivity::class.java)
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                //重新此方法可以改变文本的属性，必须执行父类的该方法
                ds.color = Color.argb(255, 49, 146, 237)
                //超链接形式的下划线
                ds.isUnderlineText = true
            }
        }, sdStartIndex, sdStartIndex + clickableString1.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        builder.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                // The "+86" that was stripped for display is put back in front of the dash-free
                // number.
                var phoneNum = clickableString2.replace("-","")
                phoneNum = "+86$phoneNum"
                SuperLiveDataManager.transFormIndexLiveData.postOneOff(2)
                SuperLiveDataManager.transportNumberLiveData.postOneOff(phoneNum)
                AppManager.appManager.finishExcludeActivity(MainActivity::class.java)
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                //重新此方法可以改变文本的属性，必须执行父类的该方法
                ds.color = Color.argb(255, 49, 146, 237)
                //超链接形式的下划线
                ds.isUnderlineText = true
            }
        }, clsStartIndex, clsStartIndex + clickableString2.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        // Wraps the builder in an immutable SpannedString, which keeps the text and both spans.
        return SpannedString(builder)
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.tv_ok -> {
                dismiss()
            }
            else -> {
            }
        }
    }

    /**
     * Stores the callback in the lateinit listener field; reading listener before this is called
     * throws.
     */
    fun setCallBack(listener: (Int) -> Unit) {
        this.listener = listener
    }

}
