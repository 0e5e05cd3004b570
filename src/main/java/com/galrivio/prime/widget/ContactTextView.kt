/*
 * Renders a contact avatar as centred text on a shaped background. It chooses the letter, fill
 * colour, text colour and background drawable from the shared Constant.homeIconColors table. Each
 * of the three public entry points takes a different bean, checks the initials against an ASCII
 * letter, digit and # list and against an escaped character list, takes the first table key
 * containing that character, and then paints. The chosen entry stays in faceBean between calls, so
 * a lookup that matches no key reuses whatever an earlier call left there. Every constructor runs
 * init.
 */
package com.galrivio.prime.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import com.galrivio.prime.R
import com.galrivio.prime.constant.Constant
import com.galrivio.prime.module.bean.MessageItemFaceBean
import com.galrivio.prime.module.bean.MessageItemViewBean
import com.galrivio.prime.module.bean.MessageViewInfoBean
import com.galrivio.prime.module.db.entity.ContactItemEntity
import com.galrivio.prime.utils.DeviceUtil
import com.galrivio.prime.widget.supertext.SuperTextView

class ContactTextView : SuperTextView{
    /**
     * Last table entry picked. It changes only when a key matches or a default lookup runs, so a
     * reused view keeps the previous contact's colours until then.
     */
    var faceBean:MessageItemFaceBean? = null
    /**
     * Key of the fallback table entry. The empty-name branches at the end of both message-bean
     * methods spell out the same literal instead of reading this field, so the two must stay
     * equal.
     */
    val defaultFaceKey = "FGHIJ45ㄹㅁㅂ"

    /**
     * Each constructor runs init after super, so init's padding check reads whatever padding the
     * superclass constructor left.
     */
    constructor(context: Context) : super(context){
        init(context, null)
    }

    // First tag name if there is one, else the initials.
    private fun getShortFaceInitial(contactItemEntity: ContactItemEntity):String{
        // isNullOrEmpty sends a null or empty tag list to the initials, and null initials become
        // an empty string rather than null.
        val tagNames = contactItemEntity.tagNames
        if (!tagNames.isNullOrEmpty()){
            // Any exception raised while reading index 0 is caught and answered with the initials,
            // or "" when those are null.
            return try {
                tagNames[0]
            }catch (e:Exception){
                contactItemEntity.initials  ?: ""
            }
        }
        return contactItemEntity.initials ?: ""
    }

    private fun init(context: Context, attrs: AttributeSet?){
        gravity = Gravity.CENTER
        // Either side under 5 raw pixels triggers the reset. Both sides then get dip2px(5f), and
        // top and bottom become 0. For example, left 3 and right 20 gives both sides the converted
        // 5dp.
        if (paddingLeft < 5 || paddingRight < 5){
            val padding = DeviceUtil.dip2px(5f)
            setPadding(padding, 0,padding,0)
        }
    }

    // Picks the avatar text and colours from the contact's initials or the first letter of the name.
    @SuppressLint("Range")
    fun setCustomColorForMessageItemViewBean(messageViewInfoBean: MessageItemViewBean?){
        // A null bean leaves the view and faceBean exactly as the previous call set them.
        if (messageViewInfoBean == null){
            return
        }
        // A non-empty contact_name can only come from a non-null contactEntity. So when myContact
        // is true, the entity null checks below reduce to the initials test.
        val myContact = !TextUtils.isEmpty(messageViewInfoBean.contactEntity?.contact_name)
        val initials = messageViewInfoBean.contactEntity?.initials
        if (myContact && messageViewInfoBean.contactEntity != null && initials != null){
            // contains tests whether initials is a substring of the list, so "k" passes, and so
            // does a contiguous run such as "ab". For "k" the loop takes the first key containing
            // "k" or "K".
            if (!TextUtils.isEmpty(initials)
                && "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ1234567890#".contains(initials)){
                for (key in Constant.homeIconColors.keys){
                    if (key.contains(initials) || key.contains(initials.uppercase())){
                        faceBean = Constant.homeIconColors[key]
                        break
                    }
                }
                // "#" shows no letter and no fill, only the matched entry's drawable. Any other
                // match shows getShortFaceInitial's text, which prefers the first tag name over
                // the initials.
                if (TextUtils.equals("#", initials)){
                    text = ""
                    solid = Color.TRANSPARENT
                    faceBean?.defaultSrc?.let {
                        setBackgroundResource(it)
                    }
                }else{
                    text = getShortFaceInitial(messageViewInfoBean.contactEntity!!)
                    solid = Color.parseColor(faceBean?.bgColor)
                    setTextColor(Color.parseColor(faceBean?.textColor))
                }
                return
            }else if("\u3142\u3148\u3137\u3131\u3145\u315b\u3155\u3151\u3150\u3154\u3141\u3134\u3147\u3139\u314e\u3157\u3153\u314f\u3163\u314b\u314c\u314a\u314d\u3160\u315c\u3161".contains(initials)){
                showKoreanInitials(initials)
            }
        }
        // Given myContact, this holds exactly when the contact has a name but null initials.
        if (myContact && !(messageViewInfoBean.contactEntity != null && initials != null)){
            if (!TextUtils.isEmpty(messageViewInfoBean.contactEntity?.contact_name) && messageViewInfoBean.contactEntity?.contact_name!!.length > 0){
                val element = messageViewInfoBean.contactEntity?.contact_name!!.substring(0,1)
                // The fallback entry is set first, so a first character that appears in no key
                // still paints with the defaultFaceKey colours.
                faceBean = Constant.homeIconColors[defaultFaceKey]
                for (key in Constant.homeIconColors.keys) {
                    if (key.contains(element)){
                        faceBean = Constant.homeIconColors[key]
                        break
                    }
                }
                text = element
                solid = Color.parseColor(faceBean?.bgColor)
                setTextColor(Color.parseColor(faceBean?.textColor))
                faceBean?.defaultSrc?.let {
                    setBackgroundResource(it)
                }
                return
            }
            faceBean = Constant.homeIconColors[defaultFaceKey]
            text = ""
            solid = Color.TRANSPARENT
            faceBean?.defaultSrc?.let {
                setBackgroundResource(it)
            }
            return
        }


        // Reached when the contact has no name, or when a named contact's initials matched neither
        // list or took the escaped-list branch. Only the no-name case clears the text and fill.
        if (TextUtils.isEmpty(messageViewInfoBean.contactEntity?.contact_name)){
            solid = Color.TRANSPARENT
            text = ""
            faceBean = Constant.homeIconColors["FGHIJ45ㄹㅁㅂ"]
        }
        // A null faceBean or null defaultSrc falls back to R.drawable.img_message_orange.
        setBackgroundResource(faceBean?.defaultSrc ?: R.drawable.img_message_orange)
    }


    /**
     * Same lookup on a bare entity, without the contact_name gate, so initials are used whenever
     * they are non-null. The escaped-list branch returns straight after showKoreanInitials and
     * sets no drawable. Empty initials, or initials in neither list, leave the view unchanged.
     */
    @SuppressLint("Range")
    fun setCustomColorForString(messageViewInfoBean: ContactItemEntity?){
        if (messageViewInfoBean == null){
            return
        }
        val initials = messageViewInfoBean.initials
        if (initials != null) {
            if (!TextUtils.isEmpty(initials)) {
                if ("abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ1234567890#".contains(
                        initials
                    )
                ) {
                    for (key in Constant.homeIconColors.keys) {
                        if (key.contains(initials) || key.contains(
                                initials.uppercase()
                            )
                        ) {
                            faceBean = Constant.homeIconColors[key]
                            break
                        }
                    }
                    if (TextUtils.equals("#", initials)) {
                        text = ""
                        solid = Color.TRANSPARENT
                        faceBean?.defaultSrc?.let {
                            setBackgroundResource(it)
                        }
                    }else {
                        text = getShortFaceInitial(messageViewInfoBean)
                        solid = Color.parseColor(faceBean?.bgColor)
                        setTextColor(Color.parseColor(faceBean?.textColor))
                    }
                    return
                }else if("\u3142\u3148\u3137\u3131\u3145\u315b\u3155\u3151\u3150\u3154\u3141\u3134\u3147\u3139\u314e\u3157\u3153\u314f\u3163\u314b\u314c\u314a\u314d\u3160\u315c\u3161".contains(initials)){
                    showKoreanInitials(initials)
                    return
                }
            }
        } else {
            // With null initials and a name, the entry is still chosen by the name's first
            // character, but only its drawable shows. The text is cleared and the fill made
            // transparent, whereas the message-bean methods display that character.
            if (!TextUtils.isEmpty(messageViewInfoBean.contact_name)
                && messageViewInfoBean.contact_name!!.isNotEmpty()
            ) {
                val element =
                    messageViewInfoBean.contact_name!!.substring(0, 1)
                faceBean = Constant.homeIconColors[defaultFaceKey]
                for (key in Constant.homeIconColors.keys) {
                    if (key.contains(element)) {
                        faceBean = Constant.homeIconColors[key]
                        break
                    }
                }
                text = ""
                solid = Color.TRANSPARENT
                faceBean?.defaultSrc?.let {
                    setBackgroundResource(it)
                }
                return
            }
            // No initials and no name: the fallback entry's drawable with empty text.
            faceBean = Constant.homeIconColors[defaultFaceKey]
            text = ""
            solid = Color.TRANSPARENT
            faceBean?.defaultSrc?.let {
                setBackgroundResource(it)
            }
        }
    }


    /**
     * Matches the character as given or uppercased against the keys, then shows it in that entry's
     * colours. It sets no background drawable; that is left to the caller. If no key matches, the
     * previous faceBean's colours are used.
     */
    private fun showKoreanInitials(initials: String) {
        for (key in Constant.homeIconColors.keys){
            if (key.contains(initials) || key.contains(initials.uppercase())){
                faceBean = Constant.homeIconColors[key]
                break
            }
        }
        text = initials
        solid = Color.parseColor(faceBean?.bgColor)
        setTextColor(Color.parseColor(faceBean?.textColor))
    }

    /**
     * Same branching as setCustomColorForMessageItemViewBean, applied to a MessageViewInfoBean.
     * The bodies match step for step, so keep them in step.
     */
    @SuppressLint("Range")
    fun setMessageViewInfoBean(messageViewInfoBean: MessageViewInfoBean?) {
        if (messageViewInfoBean == null) {
            return
        }
        val myContact = !TextUtils.isEmpty(messageViewInfoBean.contactEntity?.contact_name)
        val initials = messageViewInfoBean.contactEntity?.initials
        if (myContact && messageViewInfoBean.contactEntity != null && initials != null) {
            if (!TextUtils.isEmpty(initials)
                && "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ1234567890#".contains(initials)
            ) {
                for (key in Constant.homeIconColors.keys) {
                    if (key.contains(initials) || key.contains(
                            initials.uppercase()
                        )
                    ) {
                        faceBean = Constant.homeIconColors[key]
                        break
                    }
                }
                if (TextUtils.equals("#", initials)) {
                    text = ""
                    solid = Color.TRANSPARENT
                    faceBean?.defaultSrc?.let {
                        setBackgroundResource(it)
                    }
                } else {
                    text = getShortFaceInitial(messageViewInfoBean.contactEntity!!)
                    solid = Color.parseColor(faceBean?.bgColor)
                    setTextColor(Color.parseColor(faceBean?.textColor))
                }
                return
            } else if ("\u3142\u3148\u3137\u3131\u3145\u315b\u3155\u3151\u3150\u3154\u3141\u3134\u3147\u3139\u314e\u3157\u3153\u314f\u3163\u314b\u314c\u314a\u314d\u3160\u315c\u3161".contains(initials)) {
                showKoreanInitials(initials)
            }
        }
        if (myContact && !(messageViewInfoBean.contactEntity != null && initials != null)) {
            if (!TextUtils.isEmpty(messageViewInfoBean.contactEntity?.contact_name) && messageViewInfoBean.contactEntity?.contact_name!!.length > 0
            ) {
                val element =
                    messageViewInfoBean.contactEntity?.contact_name!!.substring(0, 1)
                faceBean = Constant.homeIconColors[defaultFaceKey]
                for (key in Constant.homeIconColors.keys) {
                    if (key.contains(element)) {
                        faceBean = Constant.homeIconColors[key]
                        break
                    }
                }
                text = element
                solid = Color.parseColor(faceBean?.bgColor)
                setTextColor(Color.parseColor(faceBean?.textColor))
                faceBean?.defaultSrc?.let {
                    setBackgroundResource(it)
                }
                return
            }
            faceBean = Constant.homeIconColors[defaultFaceKey]
            text = ""
            solid = Color.TRANSPARENT
            faceBean?.defaultSrc?.let {
                setBackgroundResource(it)
            }
            return
        }


        // The literal key here must equal defaultFaceKey for both empty-name paths to agree.
        if (TextUtils.isEmpty(messageViewInfoBean.contactEntity?.contact_name)) {
            solid = Color.TRANSPARENT
            text = ""
            faceBean = Constant.homeIconColors["FGHIJ45ㄹㅁㅂ"]
        }
        setBackgroundResource(faceBean?.defaultSrc ?: R.drawable.img_message_orange)
    }

    /**
     * Inflation constructor; like the others it runs init after the superclass has applied attrs.
     */
    constructor(
        context: Context,
        attrs: AttributeSet?
    ) : super(context, attrs){
        init(context, attrs)
    }

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ): super(context, attrs, defStyleAttr){
        init(context, attrs)
    }


}
