/*
 * Draws a contact avatar on a SuperTextView. It shows either the first letter of the contact's
 * name on a solid background or a default image, with colors taken from the schemes in
 * FcConstantUtil.homeIconColors. All three setters take a different bean but apply the rules in
 * the same order: the family-group number (first two setters only), then the contact's initials
 * when faceInitial lists them, then the last character of the phone number, then a fixed fallback
 * scheme. The chosen MessageItemFaceBean is kept in faceBean. init gives every constructor the
 * same centered white 22sp text, padding and one-character limit.
 */
package com.cyveRa.common.custom_view;

import android.content.Context;
import android.graphics.Color;
import android.text.InputFilter;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;

import com.cyveRa.common.custom_view.supertext.SuperTextView;
import com.cyveRa.common.utils.DeviceUtil;
import com.cyveRa.common.utils.ResourcesUtils;
import com.cyveRa.constant.fc.FcConstantUtil;
import com.cyveRa.fcmodule.bean.MessageItemFaceBean;
import com.cyveRa.fcmodule.bean.MessageItemViewBean;
import com.cyveRa.fcmodule.bean.MessageViewInfoBean;
import com.cyveRa.fcmodule.bean.NumberBean;
import com.cyveRa.fcmodule.bean.SystemContactDetailBean;

import java.util.Set;

public class ContactTextView extends SuperTextView{
    public ContactTextView(Context context) {
        super(context);
        init(context, null);
    }

    public ContactTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public ContactTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }



    /**
     * Scheme picked by the most recent setter call; the initials loops assign it only when some
     * key matches.
     */
    MessageItemFaceBean faceBean;
    /**
     * Runs after super in each constructor, so these gravity, color, size and padding values
     * replace any the parent applied from XML attributes.
     */
    private void init(Context context, AttributeSet attrs) {
        setGravity(Gravity.CENTER);
        setTextColor(ResourcesUtils.getColor(android.R.color.white ));
        setTextSize(TypedValue. COMPLEX_UNIT_SP,22);
        setPadding(DeviceUtil.dip2px(5),0,DeviceUtil.dip2px(5),0);
        // TextView runs input filters on setText too, so at most one character is ever shown,
        // matching the single initial the setters supply.
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(1)});

    }

    public  void  setMessageViewInfoBean(MessageViewInfoBean messageViewInfoBean){
        if(messageViewInfoBean==null){
            return;
        }
        // s is the first character of the contact name, or empty when there is no contact or no
        // name; only the initials branch shows it.
        StringBuffer stringBuffer=new StringBuffer("");
        if(messageViewInfoBean.getContactBean()!=null)
        {
            String temp = messageViewInfoBean.getContactBean().getContact_name();
            if (!TextUtils.isEmpty(temp)) {
                stringBuffer .append(temp.charAt(0));
            }
        }
        String s = stringBuffer.toString();
        // The family-group number gets a fixed scheme key and no text; unlike the other branches
        // it sets colors but no background resource.
        if(messageViewInfoBean.getContactBean()!=null && TextUtils.equals(messageViewInfoBean.getContactBean().getPhone_number(), FcConstantUtil.FAMILY_GROUP_NUMBER)){
            faceBean=  FcConstantUtil.homeIconColors.get("ABCDE23");
            setText("" );
            setSolid(Color.parseColor( faceBean.getBgColor() ));
            setTextColor(Color.parseColor( faceBean.getTextColor()) );

        }else  if (messageViewInfoBean.getContactBean() != null && !TextUtils.isEmpty(messageViewInfoBean.getContactBean().getInitials()) && FcConstantUtil.faceInitial.contains(messageViewInfoBean.getContactBean().getInitials())) {
            // Initials count only when faceInitial lists them. The first key, in the map's
            // iteration order, that contains the initials as given or upper-cased supplies the
            // scheme, so initials "b" match a key containing "B".
            Set<String> strings = FcConstantUtil.homeIconColors.keySet();
            for (String key : strings) {
                if (key.contains(messageViewInfoBean.getContactBean().getInitials())||key.contains(messageViewInfoBean.getContactBean().getInitials().toUpperCase())) {
                    faceBean = FcConstantUtil.homeIconColors.get(key);
                    break;
                }
            }

            // The "#" initial shows the scheme's default image on a transparent fill instead of a
            // letter.
            if(TextUtils.equals(  messageViewInfoBean.getContactBean().getInitials(),"#")){
                setText("" );
                setSolid( Color.TRANSPARENT );
                setBackgroundResource(faceBean.getDefaultSrc());
                return;
            }else{
                // Any other initial shows the name's first character in the scheme's background
                // and text colors.
                setText(s );
                setSolid(Color.parseColor( faceBean.getBgColor() ));
                setTextColor(Color.parseColor( faceBean.getTextColor()) );
                return;
            }
        } else if (messageViewInfoBean.getContactBean() != null && !TextUtils.isEmpty(messageViewInfoBean.getContactBean().getPhone_number()) && FcConstantUtil.faceInitial.contains(messageViewInfoBean.getContactBean().getPhone_number().substring(messageViewInfoBean.getContactBean().getPhone_number().length() - 1))) {
            // 默认的匹配规则为默认的手机号的最后一位字母匹配
            String lastNumber = messageViewInfoBean.getContactBean().getPhone_number().substring(messageViewInfoBean.getContactBean().getPhone_number().length() - 1);
            // Starts from the fallback scheme, so a last character that faceInitial lists but no
            // key contains still gets one. For example, a number ending in 7 takes the first key
            // containing "7", if there is one.
            faceBean = FcConstantUtil.homeIconColors.get("VWXYZ#01");
            Set<String> strings = FcConstantUtil.homeIconColors.keySet();
            for (String key : strings) {
                if (key.contains(lastNumber)) {
                    faceBean = FcConstantUtil.homeIconColors.get(key);
                    break;
                }
            }
            setText("");
            setSolid(Color.TRANSPARENT);
            // The phone and fallback branches never show a letter, only the scheme's default
            // drawable on a transparent fill.
            setBackgroundResource(faceBean.getDefaultSrc());
        } else {
            // 默认的匹配规则为默认的
            faceBean = FcConstantUtil.homeIconColors.get("VWXYZ#01");
            // Reached when there is no contact, or when faceInitial lists neither the initials nor
            // the last phone character.
            setText("");
            setSolid(Color.TRANSPARENT);
            setBackgroundResource(faceBean.getDefaultSrc());
        }
    }

    /**
     * Applies the same rules in the same order as setMessageViewInfoBean, reading the contact from
     * a MessageItemViewBean.
     */
    public  void  setCustomColorForMessageItemViewBean(MessageItemViewBean messageItemViewBean){
        if(messageItemViewBean==null){
            return;
        }
        StringBuffer stringBuffer=new StringBuffer("");
        if(messageItemViewBean.getContactBean()!=null)
        {
            String temp = messageItemViewBean.getContactBean().getContact_name();
            if (!TextUtils.isEmpty(temp)) {
                stringBuffer .append(temp.charAt(0));
            }
        }
        String s=stringBuffer.toString();

        if(messageItemViewBean.getContactBean()!=null && TextUtils.equals(messageItemViewBean.getContactBean().getPhone_number(), FcConstantUtil.FAMILY_GROUP_NUMBER)
                ){
            faceBean=  FcConstantUtil.homeIconColors.get("ABCDE23");
            setText("" );
            setSolid(Color.parseColor( faceBean.getBgColor() ));
            setTextColor(Color.parseColor( faceBean.getTextColor()) );
            // Returning here means the nested branches below run only for contacts that are not
            // the family group.
            return;
        }else{
            if (messageItemViewBean.getContactBean() != null && !TextUtils.isEmpty(messageItemViewBean.getContactBean() .getInitials()) && FcConstantUtil.faceInitial.contains(messageItemViewBean.getContactBean().getInitials())) {
                Set<String> strings = FcConstantUtil.homeIconColors.keySet();
                for (String key : strings) {
                    if (key.contains(messageItemViewBean.getContactBean().getInitials()) ||key.contains(messageItemViewBean.getContactBean().getInitials().toUpperCase())) {
                        faceBean = FcConstantUtil.homeIconColors.get(key);
                        break;
                    }
                }

              if(TextUtils.equals("#", messageItemViewBean.getContactBean() .getInitials() )){
                  setText("" );
                  setSolid(Color.TRANSPARENT );
                  setBackgroundResource(faceBean.getDefaultSrc());
                  return;
              }else{
                  setText(s );
                  setSolid(Color.parseColor( faceBean.getBgColor() ));
                  setTextColor(Color.parseColor( faceBean.getTextColor()) ); return;
              }
            } else if (messageItemViewBean.getContactBean() != null && !TextUtils.isEmpty(messageItemViewBean.getContactBean().getPhone_number()) && FcConstantUtil.faceInitial.contains(messageItemViewBean.getContactBean().getPhone_number().substring(messageItemViewBean.getContactBean().getPhone_number().length() - 1))) {
                // 默认的匹配规则为默认的手机号的最后一位字母匹配
                String lastNumber = messageItemViewBean.getContactBean().getPhone_number().substring(messageItemViewBean.getContactBean().getPhone_number().length() - 1);
                // As in setMessageViewInfoBean, the fallback scheme is the default when no key
                // contains the last phone character.
                faceBean = FcConstantUtil.homeIconColors.get("VWXYZ#01");
                Set<String> strings = FcConstantUtil.homeIconColors.keySet();
                for (String key : strings) {
                    if (key.contains(lastNumber)) {
                        faceBean = FcConstantUtil.homeIconColors.get(key);
                        break;
                    }
                }
                setText("" );
                setSolid(Color.TRANSPARENT );
                setBackgroundResource(faceBean.getDefaultSrc());
                return;

            } else {
                faceBean = FcConstantUtil.homeIconColors.get("VWXYZ#01");
                setText("" );
                setSolid(Color.TRANSPARENT  );
                setBackgroundResource(faceBean.getDefaultSrc());

            }
        }

    }

    /**
     * The same rules for a SystemContactDetailBean, without the family-group check. The letter
     * comes from getTitle instead of a contact name, and the phone rule reads the first entry of
     * getNumberList.
     */
    public  void  setCustomColorForString(SystemContactDetailBean bean){
        if(bean==null){
            return;
        }
        if (!TextUtils.isEmpty(bean.getInitials()) && FcConstantUtil.faceInitial.contains(bean.getInitials())) {
            Set<String> strings = FcConstantUtil.homeIconColors.keySet();
            for (String key : strings) {
                if (key.contains(bean.getInitials() ) ||key.contains(bean.getInitials().toUpperCase())) {
                    faceBean = FcConstantUtil.homeIconColors.get(key);
                    break;
                }
            }

            if(TextUtils.equals("#", bean.getInitials() )){
                setText("" );
                setSolid(Color.TRANSPARENT );
                setBackgroundResource(faceBean.getDefaultSrc());
                return;
            }else{
                // The title must be non-empty here, because its first character becomes the
                // displayed letter.
                setText(String.valueOf(bean.getTitle().charAt(0)) );
                setSolid(Color.parseColor( faceBean.getBgColor() ));
                setTextColor(Color.parseColor( faceBean.getTextColor()) );
                return;
            }
        } else if (bean.getNumberList() != null &&bean.getNumberList().size()>0&&
                bean.getNumberList().get(0)!=null&&   !TextUtils.isEmpty(((NumberBean) bean.getNumberList().get(0)).getNumber()) && FcConstantUtil.faceInitial.contains(((NumberBean) bean.getNumberList().get(0)).getNumber().substring(((NumberBean) bean.getNumberList().get(0)).getNumber().length() - 1))) {
            // 默认的匹配规则为默认的手机号的最后一位字母匹配
            String lastNumber = ((NumberBean) bean.getNumberList().get(0)).getNumber().substring(  ((NumberBean) bean.getNumberList().get(0)).getNumber().length() - 1);
            // The first number entry is cast to NumberBean, and its last character picks the
            // scheme in the same way as the phone rules above.
            faceBean = FcConstantUtil.homeIconColors.get("VWXYZ#01");
            Set<String> strings = FcConstantUtil.homeIconColors.keySet();
            for (String key : strings) {
                if (key.contains(lastNumber)) {
                    faceBean = FcConstantUtil.homeIconColors.get(key);
                    break;
                }
            }
            setText("" );
            setSolid(Color.TRANSPARENT );
            setBackgroundResource(faceBean.getDefaultSrc());
            return;

        } else {
            faceBean = FcConstantUtil.homeIconColors.get("VWXYZ#01");
            setText("" );
            setSolid(Color.TRANSPARENT  );
            setBackgroundResource(faceBean.getDefaultSrc());

        }

    }

}
