/*
 * Turns a layout resource id and an inflated root view into the matching ViewDataBinding object,
 * and answers two reverse questions the androidx data binding runtime asks: which layout id a
 * root-view tag string belongs to, and what name a numeric binding-variable id has. A lookup
 * starts at INTERNAL_LAYOUT_ID_LOOKUP, which narrows an R.layout value to a dense local id from 1
 * to 136. getDataBinder splits that range into blocks of 50 and hands off to one of three switch
 * methods, which check the view's tag string before constructing the binding. All shared state
 * sits in static tables, filled by static initializers and only read afterwards.
 */
package com.galrivio.prime;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galrivio.prime.databinding.ActivityAccountAuthenticationBindingImpl;
import com.galrivio.prime.databinding.ActivityContactDetailBindingImpl;
import com.galrivio.prime.databinding.ActivityContainerBindingImpl;
import com.galrivio.prime.databinding.ActivityFcCallBindingImpl;
import com.galrivio.prime.databinding.ActivityMainBindingImpl;
import com.galrivio.prime.databinding.ActivityNumberConfirmationBindingImpl;
import com.galrivio.prime.databinding.ActivityRegisterBindingImpl;
import com.galrivio.prime.databinding.DialogBlockCardBindingImpl;
import com.galrivio.prime.databinding.DialogBlockingCardBindingImpl;
import com.galrivio.prime.databinding.DialogBottomAddPhoneCodeBindingImpl;
import com.galrivio.prime.databinding.DialogBottomAuthenticationWarnBindingImpl;
import com.galrivio.prime.databinding.DialogBottomChooseCountrycodeBindingImpl;
import com.galrivio.prime.databinding.DialogBottomChooseCountrycodeLoginBindingImpl;
import com.galrivio.prime.databinding.DialogBottomChooseFamilyBindingImpl;
import com.galrivio.prime.databinding.DialogBottomChooseFamilyMemberBindingImpl;
import com.galrivio.prime.databinding.DialogBottomChoosePhoneNumberBindingImpl;
import com.galrivio.prime.databinding.DialogBottomDeletetSelfAccountBindingImpl;
import com.galrivio.prime.databinding.DialogBottomFamilyGroupInfoBindingImpl;
import com.galrivio.prime.databinding.DialogBottomListBindingImpl;
import com.galrivio.prime.databinding.DialogBottomManagerVoiceemailBindingImpl;
import com.galrivio.prime.databinding.DialogBottomPhoneChooseLineBindingImpl;
import com.galrivio.prime.databinding.DialogBottomSaveGroupNameBindingImpl;
import com.galrivio.prime.databinding.DialogCheckEmailBindingImpl;
import com.galrivio.prime.databinding.DialogInputBankPwdBindingImpl;
import com.galrivio.prime.databinding.DialogLoadingBindingImpl;
import com.galrivio.prime.databinding.DialogNoticeBindingImpl;
import com.galrivio.prime.databinding.DialogPaymentDetailsBindingImpl;
import com.galrivio.prime.databinding.DialogShareBindingImpl;
import com.galrivio.prime.databinding.FooterAddCountryCodeBindingImpl;
import com.galrivio.prime.databinding.FragmentAccountAuthenticationBindingImpl;
import com.galrivio.prime.databinding.FragmentAccountVerifyAddFilesBindingImpl;
import com.galrivio.prime.databinding.FragmentAppAnalysisMessageBindingImpl;
import com.galrivio.prime.databinding.FragmentAppAnalysisWaitBindingImpl;
import com.galrivio.prime.databinding.FragmentAudioRecordBindingImpl;
import com.galrivio.prime.databinding.FragmentCallPhoneChooseCountryCodeBindingImpl;
import com.galrivio.prime.databinding.FragmentCallPhoneNumberBindingImpl;
import com.galrivio.prime.databinding.FragmentChangePayPwdBindingImpl;
import com.galrivio.prime.databinding.FragmentChargeBindingImpl;
import com.galrivio.prime.databinding.FragmentChinaNumberInfoBindingImpl;
import com.galrivio.prime.databinding.FragmentChooseContactBindingImpl;
import com.galrivio.prime.databinding.FragmentChooseLanguageBindingImpl;
import com.galrivio.prime.databinding.FragmentCnHkEsimListBindingImpl;
import com.galrivio.prime.databinding.FragmentContactBindingImpl;
import com.galrivio.prime.databinding.FragmentCountryCodeBindingImpl;
import com.galrivio.prime.databinding.FragmentCreateMessageBindingImpl;
import com.galrivio.prime.databinding.FragmentCropPicBindingImpl;
import com.galrivio.prime.databinding.FragmentDebugConfigBindingImpl;
import com.galrivio.prime.databinding.FragmentDeleteAccountBindingImpl;
import com.galrivio.prime.databinding.FragmentDetailsMessageBindingImpl;
import com.galrivio.prime.databinding.FragmentDialRootBindingImpl;
import com.galrivio.prime.databinding.FragmentEmailInviteMemberBindingImpl;
import com.galrivio.prime.databinding.FragmentFamilyGroupBindingImpl;
import com.galrivio.prime.databinding.FragmentFcCallIncomingBindingImpl;
import com.galrivio.prime.databinding.FragmentFingerprintBindingImpl;
import com.galrivio.prime.databinding.FragmentForgetPayPwdBindingImpl;
import com.galrivio.prime.databinding.FragmentForgetpasswordWebBindingImpl;
import com.galrivio.prime.databinding.FragmentFriendShareBindingImpl;
import com.galrivio.prime.databinding.FragmentGeneralSettingBindingImpl;
import com.galrivio.prime.databinding.FragmentGroupManagerBindingImpl;
import com.galrivio.prime.databinding.FragmentGroupMessageBindingImpl;
import com.galrivio.prime.databinding.FragmentGuidePageBindingImpl;
import com.galrivio.prime.databinding.FragmentImagePreviewBindingImpl;
import com.galrivio.prime.databinding.FragmentInterceptMessageBindingImpl;
import com.galrivio.prime.databinding.FragmentInviteMemberSendSuccessShowBindingImpl;
import com.galrivio.prime.databinding.FragmentInviteMemberShowBindingImpl;
import com.galrivio.prime.databinding.FragmentLoginBindingImpl;
import com.galrivio.prime.databinding.FragmentMemberInfoBindingImpl;
import com.galrivio.prime.databinding.FragmentMessageBindingImpl;
import com.galrivio.prime.databinding.FragmentMessageSearchBindingImpl;
import com.galrivio.prime.databinding.FragmentMessageSettingBindingImpl;
import com.galrivio.prime.databinding.FragmentNoGmsInfoBindingImpl;
import com.galrivio.prime.databinding.FragmentPartVerifyPayPwdBindingImpl;
import com.galrivio.prime.databinding.FragmentPaymentResultBindingImpl;
import com.galrivio.prime.databinding.FragmentPaymentSettingBindingImpl;
import com.galrivio.prime.databinding.FragmentPaymentTypeBindingImpl;
import com.galrivio.prime.databinding.FragmentPermissionControlBindingImpl;
import com.galrivio.prime.databinding.FragmentPhoneNumberInviteMemberBindingImpl;
import com.galrivio.prime.databinding.FragmentPicChooseBindingImpl;
import com.galrivio.prime.databinding.FragmentPicShowBindingImpl;
import com.galrivio.prime.databinding.FragmentPushControlBindingImpl;
import com.galrivio.prime.databinding.FragmentScanResultBindingImpl;
import com.galrivio.prime.databinding.FragmentScanResultNormalBindingImpl;
import com.galrivio.prime.databinding.FragmentScanResultWebBindingImpl;
import com.galrivio.prime.databinding.FragmentSettingBindingImpl;
import com.galrivio.prime.databinding.FragmentSetupPayPwdBindingImpl;
import com.galrivio.prime.databinding.FragmentShowPaymentCodeBindingImpl;
import com.galrivio.prime.databinding.FragmentTransAllBindingImpl;
import com.galrivio.prime.databinding.FragmentTransDetailBindingImpl;
import com.galrivio.prime.databinding.FragmentUserFeedbackBindingImpl;
import com.galrivio.prime.databinding.FragmentVoiceEmailBindingImpl;
import com.galrivio.prime.databinding.FragmentWalletRootBindingImpl;
import com.galrivio.prime.databinding.FragmentWebBindingImpl;
import com.galrivio.prime.databinding.FragmentWebForEwbBindingImpl;
import com.galrivio.prime.databinding.FragmentWelcomeMessageBindingImpl;
import com.galrivio.prime.databinding.GuidePageFourBindingImpl;
import com.galrivio.prime.databinding.ItemAllBillTransBindingImpl;
import com.galrivio.prime.databinding.ItemAudioRecordBindingImpl;
import com.galrivio.prime.databinding.ItemBannerBindingImpl;
import com.galrivio.prime.databinding.ItemBillTransDetailBindingImpl;
import com.galrivio.prime.databinding.ItemBillTransHeaderBindingImpl;
import com.galrivio.prime.databinding.ItemDialNumberContactBindingImpl;
import com.galrivio.prime.databinding.ItemDialogBindingImpl;
import com.galrivio.prime.databinding.ItemFamilyGroupBindingImpl;
import com.galrivio.prime.databinding.ItemFamilyGroupMemberBindingImpl;
import com.galrivio.prime.databinding.ItemFloatingMessageBindingImpl;
import com.galrivio.prime.databinding.ItemGroupManagerBindingImpl;
import com.galrivio.prime.databinding.ItemLoginCountryCodeBindingImpl;
import com.galrivio.prime.databinding.ItemMessageBindingImpl;
import com.galrivio.prime.databinding.ItemMyMessageDetailBindingImpl;
import com.galrivio.prime.databinding.ItemOtherMessageDetailBindingImpl;
import com.galrivio.prime.databinding.ItemPhoneKeyBindingImpl;
import com.galrivio.prime.databinding.ItemPicChooseBindingImpl;
import com.galrivio.prime.databinding.ItemRvChooseFamilyBindingImpl;
import com.galrivio.prime.databinding.ItemRvContactBindingImpl;
import com.galrivio.prime.databinding.ItemRvContactDetailNumberBindingImpl;
import com.galrivio.prime.databinding.ItemRvCountryCodeBindingImpl;
import com.galrivio.prime.databinding.ItemRvDialDeviceSuitBindingImpl;
import com.galrivio.prime.databinding.ItemRvFamilyInfoBindingImpl;
import com.galrivio.prime.databinding.ItemRvFamilyMemberBindingImpl;
import com.galrivio.prime.databinding.ItemRvFamilyMemberInfoBindingImpl;
import com.galrivio.prime.databinding.ItemRvPhoneNumberBindingImpl;
import com.galrivio.prime.databinding.ItemRvSettingFamilyGroupBindingImpl;
import com.galrivio.prime.databinding.ItemRvSettingPermissionRemindBindingImpl;
import com.galrivio.prime.databinding.ItemRvShowCountryCodeBindingImpl;
import com.galrivio.prime.databinding.ItemRvVoiceEmailManageBindingImpl;
import com.galrivio.prime.databinding.ItemSearchMessageContactBindingImpl;
import com.galrivio.prime.databinding.ItemSearchMessageHeadBindingImpl;
import com.galrivio.prime.databinding.ItemSearchMessageMessageBindingImpl;
import com.galrivio.prime.databinding.MainFragmentBindingImpl;
import com.galrivio.prime.databinding.PopInvitaionMemberBindingImpl;
import com.galrivio.prime.databinding.PopupwindowCountryListBindingImpl;
import com.galrivio.prime.databinding.RvItemCnHkNumberDataInfoBindingImpl;
import com.galrivio.prime.databinding.TitleBarBindingImpl;
import com.galrivio.prime.databinding.TitleBarMessageBindingImpl;
import com.galrivio.prime.databinding.ViewStubContactImportBindingImpl;
import com.galrivio.prime.databinding.ViewStubContactNothingBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Extends the androidx DataBinderMapper and overrides its lookup methods. It declares no instance
 * fields, so every instance behaves the same way and reads the same static tables below.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Local ids run densely from 1 to 136, in the alphabetical order of the layout names. Starting
     * at 1 rather than 0 matters: SparseIntArray.get returns 0 for a missing key, so getDataBinder
     * can treat 0 as meaning the layout is not one of these. The numbering also drives dispatch,
     * because (id - 1) / 50 picks the switch method. This first id gives (1 - 1) / 50 = 0, so it
     * is handled by internalGetViewDataBinding0.
     */
    private static final int LAYOUT_ACTIVITYACCOUNTAUTHENTICATION = 1;

    private static final int LAYOUT_ACTIVITYCONTACTDETAIL = 2;

    private static final int LAYOUT_ACTIVITYCONTAINER = 3;

    private static final int LAYOUT_ACTIVITYFCCALL = 4;

    /**
     * activity_main gets 5 only from its alphabetical position among the layout names. All of
     * these constants are private, so the value never leaves this class and no public method
     * returns it.
     */
    private static final int LAYOUT_ACTIVITYMAIN = 5;

    private static final int LAYOUT_ACTIVITYNUMBERCONFIRMATION = 6;

    private static final int LAYOUT_ACTIVITYREGISTER = 7;

    private static final int LAYOUT_DIALOGBLOCKCARD = 8;

    private static final int LAYOUT_DIALOGBLOCKINGCARD = 9;

    private static final int LAYOUT_DIALOGBOTTOMADDPHONECODE = 10;

    private static final int LAYOUT_DIALOGBOTTOMAUTHENTICATIONWARN = 11;

    private static final int LAYOUT_DIALOGBOTTOMCHOOSECOUNTRYCODE = 12;

    private static final int LAYOUT_DIALOGBOTTOMCHOOSECOUNTRYCODELOGIN = 13;

    private static final int LAYOUT_DIALOGBOTTOMCHOOSEFAMILY = 14;

    private static final int LAYOUT_DIALOGBOTTOMCHOOSEFAMILYMEMBER = 15;

    private static final int LAYOUT_DIALOGBOTTOMCHOOSEPHONENUMBER = 16;

    private static final int LAYOUT_DIALOGBOTTOMDELETETSELFACCOUNT = 17;

    private static final int LAYOUT_DIALOGBOTTOMFAMILYGROUPINFO = 18;

    private static final int LAYOUT_DIALOGBOTTOMLIST = 19;

    private static final int LAYOUT_DIALOGBOTTOMMANAGERVOICEEMAIL = 20;

    private static final int LAYOUT_DIALOGBOTTOMPHONECHOOSELINE = 21;

    private static final int LAYOUT_DIALOGBOTTOMSAVEGROUPNAME = 22;

    private static final int LAYOUT_DIALOGCHECKEMAIL = 23;

    private static final int LAYOUT_DIALOGINPUTBANKPWD = 24;

    private static final int LAYOUT_DIALOGLOADING = 25;

    private static final int LAYOUT_DIALOGNOTICE = 26;

    private static final int LAYOUT_DIALOGPAYMENTDETAILS = 27;

    private static final int LAYOUT_DIALOGSHARE = 28;

    private static final int LAYOUT_FOOTERADDCOUNTRYCODE = 29;

    /**
     * fragment_account_authentication (30) and activity_account_authentication (1) share a stem
     * but are distinct layouts. Each has its own binding class, its own tag string and its own
     * case.
     */
    private static final int LAYOUT_FRAGMENTACCOUNTAUTHENTICATION = 30;

    private static final int LAYOUT_FRAGMENTACCOUNTVERIFYADDFILES = 31;

    private static final int LAYOUT_FRAGMENTAPPANALYSISMESSAGE = 32;

    private static final int LAYOUT_FRAGMENTAPPANALYSISWAIT = 33;

    private static final int LAYOUT_FRAGMENTAUDIORECORD = 34;

    private static final int LAYOUT_FRAGMENTCALLPHONECHOOSECOUNTRYCODE = 35;

    private static final int LAYOUT_FRAGMENTCALLPHONENUMBER = 36;

    private static final int LAYOUT_FRAGMENTCHANGEPAYPWD = 37;

    private static final int LAYOUT_FRAGMENTCHARGE = 38;

    private static final int LAYOUT_FRAGMENTCHINANUMBERINFO = 39;

    private static final int LAYOUT_FRAGMENTCHOOSECONTACT = 40;

    private static final int LAYOUT_FRAGMENTCHOOSELANGUAGE = 41;

    private static final int LAYOUT_FRAGMENTCNHKESIMLIST = 42;

    private static final int LAYOUT_FRAGMENTCONTACT = 43;

    private static final int LAYOUT_FRAGMENTCOUNTRYCODE = 44;

    private static final int LAYOUT_FRAGMENTCREATEMESSAGE = 45;

    private static final int LAYOUT_FRAGMENTCROPPIC = 46;

    private static final int LAYOUT_FRAGMENTDEBUGCONFIG = 47;

    private static final int LAYOUT_FRAGMENTDELETEACCOUNT = 48;

    private static final int LAYOUT_FRAGMENTDETAILSMESSAGE = 49;

    /**
     * Id 50 closes the first block: (50 - 1) / 50 = 0, so FRAGMENTDIALROOT is the last case in
     * internalGetViewDataBinding0. If constants were renumbered without moving their case blocks,
     * a layout would be sent to a switch method with no case for it, and getDataBinder would
     * return null for that layout.
     */
    private static final int LAYOUT_FRAGMENTDIALROOT = 50;

    /**
     * Id 51 opens the second block: (51 - 1) / 50 = 1. This layout and those up to id 100 are
     * built in internalGetViewDataBinding1.
     */
    private static final int LAYOUT_FRAGMENTEMAILINVITEMEMBER = 51;

    private static final int LAYOUT_FRAGMENTFAMILYGROUP = 52;

    private static final int LAYOUT_FRAGMENTFCCALLINCOMING = 53;

    private static final int LAYOUT_FRAGMENTFINGERPRINT = 54;

    private static final int LAYOUT_FRAGMENTFORGETPAYPWD = 55;

    private static final int LAYOUT_FRAGMENTFORGETPASSWORDWEB = 56;

    private static final int LAYOUT_FRAGMENTFRIENDSHARE = 57;

    private static final int LAYOUT_FRAGMENTGENERALSETTING = 58;

    private static final int LAYOUT_FRAGMENTGROUPMANAGER = 59;

    private static final int LAYOUT_FRAGMENTGROUPMESSAGE = 60;

    private static final int LAYOUT_FRAGMENTGUIDEPAGE = 61;

    private static final int LAYOUT_FRAGMENTIMAGEPREVIEW = 62;

    private static final int LAYOUT_FRAGMENTINTERCEPTMESSAGE = 63;

    private static final int LAYOUT_FRAGMENTINVITEMEMBERSENDSUCCESSSHOW = 64;

    private static final int LAYOUT_FRAGMENTINVITEMEMBERSHOW = 65;

    private static final int LAYOUT_FRAGMENTLOGIN = 66;

    private static final int LAYOUT_FRAGMENTMEMBERINFO = 67;

    private static final int LAYOUT_FRAGMENTMESSAGE = 68;

    private static final int LAYOUT_FRAGMENTMESSAGESEARCH = 69;

    private static final int LAYOUT_FRAGMENTMESSAGESETTING = 70;

    private static final int LAYOUT_FRAGMENTNOGMSINFO = 71;

    private static final int LAYOUT_FRAGMENTPARTVERIFYPAYPWD = 72;

    private static final int LAYOUT_FRAGMENTPAYMENTRESULT = 73;

    private static final int LAYOUT_FRAGMENTPAYMENTSETTING = 74;

    private static final int LAYOUT_FRAGMENTPAYMENTTYPE = 75;

    private static final int LAYOUT_FRAGMENTPERMISSIONCONTROL = 76;

    private static final int LAYOUT_FRAGMENTPHONENUMBERINVITEMEMBER = 77;

    private static final int LAYOUT_FRAGMENTPICCHOOSE = 78;

    private static final int LAYOUT_FRAGMENTPICSHOW = 79;

    private static final int LAYOUT_FRAGMENTPUSHCONTROL = 80;

    private static final int LAYOUT_FRAGMENTSCANRESULT = 81;

    private static final int LAYOUT_FRAGMENTSCANRESULTNORMAL = 82;

    private static final int LAYOUT_FRAGMENTSCANRESULTWEB = 83;

    private static final int LAYOUT_FRAGMENTSETTING = 84;

    private static final int LAYOUT_FRAGMENTSETUPPAYPWD = 85;

    private static final int LAYOUT_FRAGMENTSHOWPAYMENTCODE = 86;

    private static final int LAYOUT_FRAGMENTTRANSALL = 87;

    private static final int LAYOUT_FRAGMENTTRANSDETAIL = 88;

    private static final int LAYOUT_FRAGMENTUSERFEEDBACK = 89;

    private static final int LAYOUT_FRAGMENTVOICEEMAIL = 90;

    private static final int LAYOUT_FRAGMENTWALLETROOT = 91;

    private static final int LAYOUT_FRAGMENTWEB = 92;

    private static final int LAYOUT_FRAGMENTWEBFOREWB = 93;

    private static final int LAYOUT_FRAGMENTWELCOMEMESSAGE = 94;

    private static final int LAYOUT_GUIDEPAGEFOUR = 95;

    private static final int LAYOUT_ITEMALLBILLTRANS = 96;

    private static final int LAYOUT_ITEMAUDIORECORD = 97;

    private static final int LAYOUT_ITEMBANNER = 98;

    private static final int LAYOUT_ITEMBILLTRANSDETAIL = 99;

    /**
     * Id 100 is the top of the second block, since (100 - 1) / 50 = 1 still yields method index 1.
     */
    private static final int LAYOUT_ITEMBILLTRANSHEADER = 100;

    /**
     * Id 101 starts the third block: (101 - 1) / 50 = 2 routes it to internalGetViewDataBinding2,
     * which covers ids 101 through 136.
     */
    private static final int LAYOUT_ITEMDIALNUMBERCONTACT = 101;

    private static final int LAYOUT_ITEMDIALOG = 102;

    private static final int LAYOUT_ITEMFAMILYGROUP = 103;

    private static final int LAYOUT_ITEMFAMILYGROUPMEMBER = 104;

    private static final int LAYOUT_ITEMFLOATINGMESSAGE = 105;

    private static final int LAYOUT_ITEMGROUPMANAGER = 106;

    private static final int LAYOUT_ITEMLOGINCOUNTRYCODE = 107;

    private static final int LAYOUT_ITEMMESSAGE = 108;

    private static final int LAYOUT_ITEMMYMESSAGEDETAIL = 109;

    private static final int LAYOUT_ITEMOTHERMESSAGEDETAIL = 110;

    private static final int LAYOUT_ITEMPHONEKEY = 111;

    private static final int LAYOUT_ITEMPICCHOOSE = 112;

    private static final int LAYOUT_ITEMRVCHOOSEFAMILY = 113;

    private static final int LAYOUT_ITEMRVCONTACT = 114;

    private static final int LAYOUT_ITEMRVCONTACTDETAILNUMBER = 115;

    private static final int LAYOUT_ITEMRVCOUNTRYCODE = 116;

    private static final int LAYOUT_ITEMRVDIALDEVICESUIT = 117;

    private static final int LAYOUT_ITEMRVFAMILYINFO = 118;

    private static final int LAYOUT_ITEMRVFAMILYMEMBER = 119;

    private static final int LAYOUT_ITEMRVFAMILYMEMBERINFO = 120;

    private static final int LAYOUT_ITEMRVPHONENUMBER = 121;

    private static final int LAYOUT_ITEMRVSETTINGFAMILYGROUP = 122;

    private static final int LAYOUT_ITEMRVSETTINGPERMISSIONREMIND = 123;

    private static final int LAYOUT_ITEMRVSHOWCOUNTRYCODE = 124;

    private static final int LAYOUT_ITEMRVVOICEEMAILMANAGE = 125;

    private static final int LAYOUT_ITEMSEARCHMESSAGECONTACT = 126;

    private static final int LAYOUT_ITEMSEARCHMESSAGEHEAD = 127;

    private static final int LAYOUT_ITEMSEARCHMESSAGEMESSAGE = 128;

    private static final int LAYOUT_MAINFRAGMENT = 129;

    private static final int LAYOUT_POPINVITAIONMEMBER = 130;

    private static final int LAYOUT_POPUPWINDOWCOUNTRYLIST = 131;

    private static final int LAYOUT_RVITEMCNHKNUMBERDATAINFO = 132;

    private static final int LAYOUT_TITLEBAR = 133;

    private static final int LAYOUT_TITLEBARMESSAGE = 134;

    private static final int LAYOUT_VIEWSTUBCONTACTIMPORT = 135;

    /**
     * The highest local id, 136, gives (136 - 1) / 50 = 2. A new layout numbered 137 to 150 would
     * still land in block 2. Id 151 would give index 3, for which getDataBinder has no switch
     * case, so that layout would yield null until a fourth method and a matching case were added.
     */
    private static final int LAYOUT_VIEWSTUBCONTACTNOTHING = 136;

    /**
     * Maps R.layout resource ids to the local ids above. The initial capacity of 136 equals the
     * number of entries put in the static block, so the backing arrays need not grow while it is
     * filled. A layout absent from the table reads as 0 through get.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(136);

    static {
        // Keys are the R.layout integers and values are the dense local ids. The lookup therefore
        // converts arbitrary resource numbers into the 1 to 136 range that the dispatch arithmetic
        // needs. Each layout appears once; a second put with the same key would replace the
        // earlier local id.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_account_authentication, LAYOUT_ACTIVITYACCOUNTAUTHENTICATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_contact_detail, LAYOUT_ACTIVITYCONTACTDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_container, LAYOUT_ACTIVITYCONTAINER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_fc_call, LAYOUT_ACTIVITYFCCALL);
        // Worked example: this entry maps R.layout.activity_main to 5. getDataBinder then computes
        // (5 - 1) / 50 = 0 and builds ActivityMainBindingImpl in block 0, once the view's tag
        // equals "layout/activity_main_0".
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_number_confirmation, LAYOUT_ACTIVITYNUMBERCONFIRMATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_register, LAYOUT_ACTIVITYREGISTER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_block_card, LAYOUT_DIALOGBLOCKCARD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_blocking_card, LAYOUT_DIALOGBLOCKINGCARD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_bottom_add_phone_code, LAYOUT_DIALOGBOTTOMADDPHONECODE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_bottom_authentication_warn, LAYOUT_DIALOGBOTTOMAUTHENTICATIONWARN);
        // dialog_bottom_choose_countrycode and the _login variant on the next entry are separate
        // layouts with local ids 12 and 13, and therefore separate binding classes. The tag check
        // later tells them apart by the full string.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_bottom_choose_countrycode, LAYOUT_DIALOGBOTTOMCHOOSECOUNTRYCODE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_bottom_choose_countrycode_login, LAYOUT_DIALOGBOTTOMCHOOSECOUNTRYCODELOGIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_bottom_choose_family, LAYOUT_DIALOGBOTTOMCHOOSEFAMILY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_bottom_choose_family_member, LAYOUT_DIALOGBOTTOMCHOOSEFAMILYMEMBER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_bottom_choose_phone_number, LAYOUT_DIALOGBOTTOMCHOOSEPHONENUMBER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_bottom_deletet_self_account, LAYOUT_DIALOGBOTTOMDELETETSELFACCOUNT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_bottom_family_group_info, LAYOUT_DIALOGBOTTOMFAMILYGROUPINFO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_bottom_list, LAYOUT_DIALOGBOTTOMLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_bottom_manager_voiceemail, LAYOUT_DIALOGBOTTOMMANAGERVOICEEMAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_bottom_phone_choose_line, LAYOUT_DIALOGBOTTOMPHONECHOOSELINE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_bottom_save_group_name, LAYOUT_DIALOGBOTTOMSAVEGROUPNAME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_check_email, LAYOUT_DIALOGCHECKEMAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_input_bank_pwd, LAYOUT_DIALOGINPUTBANKPWD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_loading, LAYOUT_DIALOGLOADING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_notice, LAYOUT_DIALOGNOTICE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_payment_details, LAYOUT_DIALOGPAYMENTDETAILS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_share, LAYOUT_DIALOGSHARE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.footer_add_country_code, LAYOUT_FOOTERADDCOUNTRYCODE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_account_authentication, LAYOUT_FRAGMENTACCOUNTAUTHENTICATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_account_verify_add_files, LAYOUT_FRAGMENTACCOUNTVERIFYADDFILES);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_app_analysis_message, LAYOUT_FRAGMENTAPPANALYSISMESSAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_app_analysis_wait, LAYOUT_FRAGMENTAPPANALYSISWAIT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_audio_record, LAYOUT_FRAGMENTAUDIORECORD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_call_phone_choose_country_code, LAYOUT_FRAGMENTCALLPHONECHOOSECOUNTRYCODE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_call_phone_number, LAYOUT_FRAGMENTCALLPHONENUMBER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_change_pay_pwd, LAYOUT_FRAGMENTCHANGEPAYPWD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_charge, LAYOUT_FRAGMENTCHARGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_china_number_info, LAYOUT_FRAGMENTCHINANUMBERINFO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_choose_contact, LAYOUT_FRAGMENTCHOOSECONTACT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_choose_language, LAYOUT_FRAGMENTCHOOSELANGUAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_cn_hk_esim_list, LAYOUT_FRAGMENTCNHKESIMLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_contact, LAYOUT_FRAGMENTCONTACT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_country_code, LAYOUT_FRAGMENTCOUNTRYCODE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_create_message, LAYOUT_FRAGMENTCREATEMESSAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_crop_pic, LAYOUT_FRAGMENTCROPPIC);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_debug_config, LAYOUT_FRAGMENTDEBUGCONFIG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_delete_account, LAYOUT_FRAGMENTDELETEACCOUNT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_details_message, LAYOUT_FRAGMENTDETAILSMESSAGE);
        // This is the last entry mapped into the first block (local id 50). The order of these put
        // calls does not affect lookups, since SparseIntArray keeps its keys sorted internally and
        // finds them by binary search.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dial_root, LAYOUT_FRAGMENTDIALROOT);
        // The first entry whose local id, 51, lands in the second block. Nothing in the table
        // marks block edges; they are derived only from the numbers.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_email_invite_member, LAYOUT_FRAGMENTEMAILINVITEMEMBER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_family_group, LAYOUT_FRAGMENTFAMILYGROUP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_fc_call_incoming, LAYOUT_FRAGMENTFCCALLINCOMING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_fingerprint, LAYOUT_FRAGMENTFINGERPRINT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_forget_pay_pwd, LAYOUT_FRAGMENTFORGETPAYPWD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_forgetpassword_web, LAYOUT_FRAGMENTFORGETPASSWORDWEB);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_friend_share, LAYOUT_FRAGMENTFRIENDSHARE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_general_setting, LAYOUT_FRAGMENTGENERALSETTING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_group_manager, LAYOUT_FRAGMENTGROUPMANAGER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_group_message, LAYOUT_FRAGMENTGROUPMESSAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_guide_page, LAYOUT_FRAGMENTGUIDEPAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_image_preview, LAYOUT_FRAGMENTIMAGEPREVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_intercept_message, LAYOUT_FRAGMENTINTERCEPTMESSAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_invite_member_send_success_show, LAYOUT_FRAGMENTINVITEMEMBERSENDSUCCESSSHOW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_invite_member_show, LAYOUT_FRAGMENTINVITEMEMBERSHOW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login, LAYOUT_FRAGMENTLOGIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_member_info, LAYOUT_FRAGMENTMEMBERINFO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_message, LAYOUT_FRAGMENTMESSAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_message_search, LAYOUT_FRAGMENTMESSAGESEARCH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_message_setting, LAYOUT_FRAGMENTMESSAGESETTING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_no_gms_info, LAYOUT_FRAGMENTNOGMSINFO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_part_verify_pay_pwd, LAYOUT_FRAGMENTPARTVERIFYPAYPWD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_payment_result, LAYOUT_FRAGMENTPAYMENTRESULT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_payment_setting, LAYOUT_FRAGMENTPAYMENTSETTING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_payment_type, LAYOUT_FRAGMENTPAYMENTTYPE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_permission_control, LAYOUT_FRAGMENTPERMISSIONCONTROL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_phone_number_invite_member, LAYOUT_FRAGMENTPHONENUMBERINVITEMEMBER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pic_choose, LAYOUT_FRAGMENTPICCHOOSE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pic_show, LAYOUT_FRAGMENTPICSHOW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_push_control, LAYOUT_FRAGMENTPUSHCONTROL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_scan_result, LAYOUT_FRAGMENTSCANRESULT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_scan_result_normal, LAYOUT_FRAGMENTSCANRESULTNORMAL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_scan_result_web, LAYOUT_FRAGMENTSCANRESULTWEB);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_setting, LAYOUT_FRAGMENTSETTING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_setup_pay_pwd, LAYOUT_FRAGMENTSETUPPAYPWD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_show_payment_code, LAYOUT_FRAGMENTSHOWPAYMENTCODE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_trans_all, LAYOUT_FRAGMENTTRANSALL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_trans_detail, LAYOUT_FRAGMENTTRANSDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_user_feedback, LAYOUT_FRAGMENTUSERFEEDBACK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_voice_email, LAYOUT_FRAGMENTVOICEEMAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_wallet_root, LAYOUT_FRAGMENTWALLETROOT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_web, LAYOUT_FRAGMENTWEB);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_web_for_ewb, LAYOUT_FRAGMENTWEBFOREWB);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_welcome_message, LAYOUT_FRAGMENTWELCOMEMESSAGE);
        // guide_page_four maps to local id 95, which puts it in the second block ((95 - 1) / 50 =
        // 1) even though its name sits apart from the fragment_ layouts. The numbering follows the
        // alphabetical order of resource names, not any grouping by kind.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.guide_page_four, LAYOUT_GUIDEPAGEFOUR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_all_bill_trans, LAYOUT_ITEMALLBILLTRANS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_audio_record, LAYOUT_ITEMAUDIORECORD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_banner, LAYOUT_ITEMBANNER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bill_trans_detail, LAYOUT_ITEMBILLTRANSDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bill_trans_header, LAYOUT_ITEMBILLTRANSHEADER);
        // Entry for local id 101, the first layout served by internalGetViewDataBinding2.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dial_number_contact, LAYOUT_ITEMDIALNUMBERCONTACT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dialog, LAYOUT_ITEMDIALOG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_family_group, LAYOUT_ITEMFAMILYGROUP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_family_group_member, LAYOUT_ITEMFAMILYGROUPMEMBER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_floating_message, LAYOUT_ITEMFLOATINGMESSAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_group_manager, LAYOUT_ITEMGROUPMANAGER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_login_country_code, LAYOUT_ITEMLOGINCOUNTRYCODE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_message, LAYOUT_ITEMMESSAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_message_detail, LAYOUT_ITEMMYMESSAGEDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_other_message_detail, LAYOUT_ITEMOTHERMESSAGEDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_phone_key, LAYOUT_ITEMPHONEKEY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pic_choose, LAYOUT_ITEMPICCHOOSE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_rv_choose_family, LAYOUT_ITEMRVCHOOSEFAMILY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_rv_contact, LAYOUT_ITEMRVCONTACT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_rv_contact_detail_number, LAYOUT_ITEMRVCONTACTDETAILNUMBER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_rv_country_code, LAYOUT_ITEMRVCOUNTRYCODE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_rv_dial_device_suit, LAYOUT_ITEMRVDIALDEVICESUIT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_rv_family_info, LAYOUT_ITEMRVFAMILYINFO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_rv_family_member, LAYOUT_ITEMRVFAMILYMEMBER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_rv_family_member_info, LAYOUT_ITEMRVFAMILYMEMBERINFO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_rv_phone_number, LAYOUT_ITEMRVPHONENUMBER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_rv_setting_family_group, LAYOUT_ITEMRVSETTINGFAMILYGROUP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_rv_setting_permission_remind, LAYOUT_ITEMRVSETTINGPERMISSIONREMIND);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_rv_show_country_code, LAYOUT_ITEMRVSHOWCOUNTRYCODE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_rv_voice_email_manage, LAYOUT_ITEMRVVOICEEMAILMANAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_message_contact, LAYOUT_ITEMSEARCHMESSAGECONTACT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_message_head, LAYOUT_ITEMSEARCHMESSAGEHEAD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_message_message, LAYOUT_ITEMSEARCHMESSAGEMESSAGE);
        // main_fragment sorts after the item_ layouts and so gets local id 129, although fragment
        // ends its name rather than starting it. It is dispatched by internalGetViewDataBinding2.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_fragment, LAYOUT_MAINFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_invitaion_member, LAYOUT_POPINVITAIONMEMBER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popupwindow_country_list, LAYOUT_POPUPWINDOWCOUNTRYLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rv_item_cn_hk_number_data_info, LAYOUT_RVITEMCNHKNUMBERDATAINFO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.title_bar, LAYOUT_TITLEBAR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.title_bar_message, LAYOUT_TITLEBARMESSAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_stub_contact_import, LAYOUT_VIEWSTUBCONTACTIMPORT);
        // Final entry: view_stub_contact_nothing maps to 136. After this block the table holds 136
        // keys, one per LAYOUT_ constant. The field is private and final, and nothing outside the
        // static block writes to it.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_stub_contact_nothing, LAYOUT_VIEWSTUBCONTACTNOTHING);
    }

    /**
     * Returns the mappers this one depends on; here the list holds a single entry and is sized for
     * exactly one element. The androidx data binding runtime combines dependency mappers with this
     * one, so bindings and variable names owned by the baseAdapters library are resolved by that
     * mapper rather than by the tables here.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        // A fresh baseAdapters mapper is constructed on each call. Nothing here caches it, so
        // repeated calls return lists holding distinct instances.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    /**
     * Translates a numeric binding-variable id into its name by a direct SparseArray lookup in
     * InnerBrLookup. Ids 0 to 202 have names. Any other id, including negative ones, gets null
     * back, because SparseArray.get returns null for a missing key. For example, localId 183
     * yields "title" and 203 yields null.
     */
    @Override
    public String convertBrIdToString(int localId) {
        // tmpVal is returned as is, with no fallback string, so callers must handle null for
        // unknown ids.
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    /**
     * Holds the id-to-name table for binding variables in a nested static class. Java initializes
     * that class, and so fills the table, on first access to sKeys, which happens inside
     * convertBrIdToString. Loading DataBinderMapperImpl itself does not fill it.
     */
    public static class InnerBrLookup {
        /**
         * A capacity of 203 equals the number of ids put below, 0 through 202 inclusive, so the
         * arrays start large enough for every entry.
         */
        static final SparseArray<String> sKeys = new SparseArray<String>(203);

        static {
            // Ids rise with the sorted names. CNRealPoint, ESimStatus and
            // FirstLetterTitleIsVisible sort ahead of the lowercase names because uppercase
            // letters come first in character order. That is why they take ids 1 to 3 and account
            // takes 4.
            sKeys.put(1, "CNRealPoint");
            sKeys.put(2, "ESimStatus");
            sKeys.put(3, "FirstLetterTitleIsVisible");
            // _all holds id 0, which the androidx data binding convention uses to mean every
            // property of an observable. It is put out of numeric sequence here. SparseArray keeps
            // keys sorted whatever the insertion order, so placing it fourth changes nothing about
            // lookups.
            sKeys.put(0, "_all");
            sKeys.put(4, "account");
            sKeys.put(5, "amount");
            sKeys.put(6, "answerMode");
            sKeys.put(7, "area");
            sKeys.put(8, "audioPermission");
            sKeys.put(9, "authStatus");
            sKeys.put(10, "bean");
            sKeys.put(11, "callLine");
            sKeys.put(12, "callNumber");
            sKeys.put(13, "callVolume");
            sKeys.put(14, "cameraPermission");
            sKeys.put(15, "cancelClick");
            sKeys.put(16, "cardUrl");
            sKeys.put(17, "changeImage");
            sKeys.put(18, "checkState");
            sKeys.put(19, "chosen");
            sKeys.put(20, "click");
            sKeys.put(21, "code");
            sKeys.put(22, "codeStr");
            sKeys.put(23, "contactDetails");
            sKeys.put(24, "contactNumber");
            sKeys.put(25, "contactPermission");
            sKeys.put(26, "content");
            sKeys.put(27, "country");
            sKeys.put(28, "countryCode");
            sKeys.put(29, "countryName");
            sKeys.put(30, "currentCheckPos");
            sKeys.put(31, "currentCheckRange");
            sKeys.put(32, "date");
            sKeys.put(33, "discount");
            sKeys.put(34, "downloadSpeed");
            sKeys.put(35, "email");
            sKeys.put(36, "emailStr");
            sKeys.put(37, "entity");
            sKeys.put(38, "expanded");
            sKeys.put(39, "familyGroupAdmin");
            sKeys.put(40, "familyNumber");
            sKeys.put(41, "familyNumberTitle");
            sKeys.put(42, "fromNewMessage");
            sKeys.put(43, "getVoiceRecord");
            sKeys.put(44, "gotContact");
            sKeys.put(45, "gotMessageList");
            sKeys.put(46, "hasCNNumberService");
            sKeys.put(47, "hasCnRealCard");
            sKeys.put(48, "hasHKNumberService");
            sKeys.put(49, "hasNewAppVersion");
            sKeys.put(50, "hasPermission");
            sKeys.put(51, "hasRealCN");
            sKeys.put(52, "hidetime");
            sKeys.put(53, "icon");
            sKeys.put(54, "imgUrl");
            sKeys.put(55, "inRecording");
            sKeys.put(56, "index");
            sKeys.put(57, "initials");
            sKeys.put(58, "inputDigit");
            sKeys.put(59, "inputEmailCode");
            sKeys.put(60, "inputHint");
            sKeys.put(61, "inputStr");
            sKeys.put(62, "inputTextSize");
            sKeys.put(63, "inputValue");
            sKeys.put(64, "interceptAll");
            sKeys.put(65, "intercepted");
            sKeys.put(66, "invite_text_name");
            sKeys.put(67, "isAutoStart");
            sKeys.put(68, "isBackground");
            sKeys.put(69, "isBlock");
            sKeys.put(70, "isCommon");
            sKeys.put(71, "isContact");
            sKeys.put(72, "isDividingVisibility");
            sKeys.put(73, "isHaveContent");
            sKeys.put(74, "isLineHidden");
            sKeys.put(75, "isManager");
            sKeys.put(76, "isNoPush");
            sKeys.put(77, "isNoticeShow");
            sKeys.put(78, "isOwner");
            sKeys.put(79, "isShowDelete");
            sKeys.put(80, "isShowDeleteFamily");
            sKeys.put(81, "isShowDeleteIcon");
            sKeys.put(82, "isShowName");
            sKeys.put(83, "ispush");
            sKeys.put(84, "keyVisibility");
            sKeys.put(85, "keyword");
            sKeys.put(86, "lackPermission");
            sKeys.put(87, "language");
            sKeys.put(88, "leftDrawable");
            sKeys.put(89, "leftText");
            sKeys.put(90, "leftTextUrl");
            sKeys.put(91, "leftUrl");
            sKeys.put(92, "limit");
            sKeys.put(93, "lineIndexDesc");
            sKeys.put(94, "loginEmail");
            sKeys.put(95, "loginPhone");
            sKeys.put(96, "loginSwitch");
            sKeys.put(97, "loginname");
            sKeys.put(98, "longClick");
            sKeys.put(99, "manyFamily");
            sKeys.put(100, "merchantName");
            sKeys.put(101, "message");
            sKeys.put(102, "messageDetailsTitle");
            sKeys.put(103, "messageGroupTitle");
            sKeys.put(104, "mode");
            sKeys.put(105, "money");
            sKeys.put(106, "monthValueFee");
            sKeys.put(107, "msgNotAvailable");
            sKeys.put(108, "name");
            sKeys.put(109, "newMessageCountBottom");
            sKeys.put(110, "newMessageCountTop");
            // nickName (111) and nickname (112) differ only in letter case, yet they are distinct
            // variables with distinct ids. convertBrIdToString(111) and convertBrIdToString(112)
            // return different strings.
            sKeys.put(111, "nickName");
            sKeys.put(112, "nickname");
            sKeys.put(113, "notification_open");
            sKeys.put(114, "num");
            sKeys.put(115, "number");
            sKeys.put(116, "numberRule");
            sKeys.put(117, "numberType");
            sKeys.put(118, "password");
            sKeys.put(119, "payType");
            sKeys.put(120, "phoneLineChooseIndex");
            sKeys.put(121, "photoAlbumPermission");
            sKeys.put(122, "playOrRecordTxt");
            sKeys.put(123, "playVoiceState");
            sKeys.put(124, "playing");
            sKeys.put(125, "pstn");
            sKeys.put(126, "pushPermission");
            sKeys.put(127, "pushState");
            sKeys.put(128, "pwdChecked");
            sKeys.put(129, "questionPos");
            sKeys.put(130, "realCNOnline");
            sKeys.put(131, "redCicleVisible");
            sKeys.put(132, "remainTimeItemShow");
            sKeys.put(133, "remark");
            sKeys.put(134, "retrySave");
            sKeys.put(135, "rightDrawable");
            sKeys.put(136, "rightText");
            sKeys.put(137, "rightTextUrl");
            sKeys.put(138, "rightUrl");
            sKeys.put(139, "scrollContact");
            sKeys.put(140, "searchContent");
            sKeys.put(141, "searchDescStr");
            sKeys.put(142, "searchNothing");
            sKeys.put(143, "searching");
            sKeys.put(144, "selfShow");
            sKeys.put(145, "sendMsgDesc");
            sKeys.put(146, "serviceCNDataCount");
            sKeys.put(147, "serviceCNSmsCount");
            sKeys.put(148, "serviceCNVoiceTime");
            sKeys.put(149, "servicePlan");
            sKeys.put(150, "servicePlanRemainTime");
            sKeys.put(151, "settingPoint");
            sKeys.put(152, "showBetaSymbol");
            sKeys.put(153, "showCNCardSwitch");
            sKeys.put(154, "showCNVerifyTips");
            sKeys.put(155, "showClear");
            sKeys.put(156, "showDeleteEntrance");
            sKeys.put(157, "showESimDataCard");
            sKeys.put(158, "showFamilyGroup");
            sKeys.put(159, "showFamilyNumber");
            sKeys.put(160, "showFingerPrint");
            sKeys.put(161, "showHKVerifyTips");
            sKeys.put(162, "showInternationalCode");
            sKeys.put(163, "showLog");
            sKeys.put(164, "showMultiplePayment");
            sKeys.put(165, "showRealCardSwitchRedPointTip");
            sKeys.put(166, "showSetting");
            sKeys.put(167, "showTrans");
            sKeys.put(168, "showWelcomeMessage");
            sKeys.put(169, "showWhiteBg");
            sKeys.put(170, "smsLogin");
            sKeys.put(171, "status");
            sKeys.put(172, "statusInfo");
            sKeys.put(173, "statusVisible");
            sKeys.put(174, "step2");
            sKeys.put(175, "step3");
            sKeys.put(176, "stopCNNumberService");
            sKeys.put(177, "stopHKNumberService");
            sKeys.put(178, "subContent");
            sKeys.put(179, "success");
            sKeys.put(180, "symbol");
            sKeys.put(181, "text");
            sKeys.put(182, "time");
            sKeys.put(183, "title");
            sKeys.put(184, "titleClick");
            sKeys.put(185, "titleContent");
            sKeys.put(186, "titleText");
            // title_name and title_text use underscores, while titleText at 186 is camel case. All
            // three are separate ids with separate names; convertBrIdToString returns each name
            // exactly as stored.
            sKeys.put(187, "title_name");
            sKeys.put(188, "title_text");
            sKeys.put(189, "type");
            sKeys.put(190, "unReadMessageCount");
            sKeys.put(191, "uploadSpeed");
            sKeys.put(192, "useDataPercent");
            sKeys.put(193, "useDataProgress");
            sKeys.put(194, "version");
            sKeys.put(195, "viewLineHidden");
            sKeys.put(196, "virtualCNPhoneNumber");
            sKeys.put(197, "virtualHKPhoneNumber");
            sKeys.put(198, "walletPoint");
            sKeys.put(199, "warnMessage");
            sKeys.put(200, "yearValueFee");
            sKeys.put(201, "yourContact");
            // 202 is the highest id, which is why the array was sized for 203 entries. Any id of
            // 203 or more returns null from convertBrIdToString.
            sKeys.put(202, "yourNickName");
        }

        /**
         * The private constructor prevents instances; the class is used only through its static
         * table.
         */
        private InnerBrLookup() {}
    }

    /**
     * Builds the binding for a single root view. The R.layout id is first narrowed to a local id.
     * Then (local id - 1) / 50 chooses among three switch methods, each covering up to 50 layouts,
     * and the chosen method confirms the view's tag before constructing the binding. For example,
     * local id 66 gives (66 - 1) / 50 = 1, so internalGetViewDataBinding1 builds it once the tag
     * equals "layout/fragment_login_0".
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // Any layout id not put in the static block, including 0 or a negative value, comes back
        // as 0 here.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        // Only positive local ids are handled. A 0 skips straight to the null return, so the call
        // answers that the layout is not one of its own without touching the view or its tag.
        if(localizedLayoutId > 0) {
            // The root view's tag carries the layout's identity string. It is read once here and
            // passed down, so the switch methods compare it without calling getTag again.
            final Object tag = view.getTag();
            if(tag == null) {
                // A null tag means the view lacks the string this mapper expects, and the call
                // fails with a RuntimeException rather than returning null. This happens only for
                // layouts found in the table; unknown layouts never reach the tag read.
                throw new RuntimeException("view must have a tag");
            }
            // layouts are split into blocks of 50, one factory method per block
            int methodIndex = (localizedLayoutId - 1) / 50;
            // methodIndex is 0, 1 or 2 for any local id from 1 to 136: (1 - 1) / 50 = 0, (50 - 1)
            // / 50 = 0, (51 - 1) / 50 = 1 and (136 - 1) / 50 = 2. Integer division truncates, so
            // the boundaries fall right after ids 50 and 100.
            switch(methodIndex) {
                case 0: {
                    // Block 0 holds local ids 1 to 50, from activity_account_authentication
                    // through fragment_dial_root.
                    return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
                }
                case 1: {
                    // Block 1 holds ids 51 to 100, from fragment_email_invite_member through
                    // item_bill_trans_header.
                    return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
                }
                case 2: {
                    // Block 2 holds ids 101 to 136, from item_dial_number_contact through
                    // view_stub_contact_nothing.
                    return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
                }
            }
        }
        // Reached when the layout id is unknown, or when a switch method falls through its switch.
        // With the current table the second case cannot occur: the three methods hold 50, 50 and
        // 36 cases, one for every id from 1 to 136.
        return null;
    }

    /**
     * Maps a root-view tag string back to its R.layout id through InnerLayoutIdLookup. It returns
     * 0 both for a null tag and for a tag missing from the table, so callers cannot tell those two
     * apart. 0 is not a valid Android resource id, so it works as the "no layout" answer. Example:
     * "layout/dialog_share_0" returns R.layout.dialog_share.
     */
    @Override
    public int getLayoutId(String tag) {
        // HashMap accepts a null key, so without this check a null tag would just look up the null
        // key and miss. The early return makes that outcome explicit and, with the lookup skipped,
        // leaves InnerLayoutIdLookup uninitialized if no other call has touched it.
        if (tag == null) {
            return 0;
        }
        // The table stores boxed Integers; get yields null on a miss.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        // Unboxing a null Integer would throw NullPointerException, so the null test comes first.
        // A hit unboxes to the plain R.layout int.
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * Variant for layouts whose binding spans several root views, such as merge layouts. It reads
     * the tag from views[0] only and rejects a missing tag with the same message as the
     * single-view overload. No layout here has a multi-view case, so every call ends either in
     * null or in that exception.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
        int layoutId) {
        // A null or empty array returns null before any indexing, which keeps views[0] below from
        // throwing ArrayIndexOutOfBoundsException.
        if(views == null || views.length == 0) {
            return null;
        }
        // The same R.layout-to-local-id narrowing as the single-view path. A 0 for unknown layouts
        // skips the tag check entirely.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            // Throws for a known layout whose first view has no tag. Views after the first are
            // never inspected.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        // Every path that does not throw arrives here.
        return null;
    }

    /**
     * Builds bindings for local ids 1 to 50. Each case compares the tag with the exact string for
     * its layout. On a match it constructs the matching BindingImpl with the component and view;
     * otherwise it throws IllegalArgumentException naming the layout and echoing the tag received.
     * getDataBinder has already rejected a null tag, so a mismatch here means the tag holds some
     * other value.
     */
    private  ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
        // The switch runs on the local id, not the R.layout id, so only the dense numbers 1 to 50
        // appear as labels in this method.
        switch(localizedLayoutId) {
          case  LAYOUT_ACTIVITYACCOUNTAUTHENTICATION: {
            // The literal is the receiver of equals. A non-String tag, an Integer for example,
            // just compares unequal and reaches the throw instead of causing a ClassCastException.
            if ("layout/activity_account_authentication_0".equals(tag)) {
              return new ActivityAccountAuthenticationBindingImpl(component, view);
            }
            // String concatenation calls the tag's toString, so the message shows whatever object
            // was found. For example, it reads "Received: layout/activity_main_0" when an
            // activity_main view is passed with this layout id.
            throw new IllegalArgumentException("The tag for activity_account_authentication is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYCONTACTDETAIL: {
            if ("layout/activity_contact_detail_0".equals(tag)) {
              return new ActivityContactDetailBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_contact_detail is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYCONTAINER: {
            if ("layout/activity_container_0".equals(tag)) {
              return new ActivityContainerBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_container is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYFCCALL: {
            if ("layout/activity_fc_call_0".equals(tag)) {
              return new ActivityFcCallBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_fc_call is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYMAIN: {
            // The constructor receives the same view whose tag was just checked. Because the test
            // runs first, no binding object is created for a view with a mismatched tag.
            if ("layout/activity_main_0".equals(tag)) {
              return new ActivityMainBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYNUMBERCONFIRMATION: {
            if ("layout/activity_number_confirmation_0".equals(tag)) {
              return new ActivityNumberConfirmationBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_number_confirmation is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYREGISTER: {
            if ("layout/activity_register_0".equals(tag)) {
              return new ActivityRegisterBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_register is invalid. Received: " + tag);
          }
          case  LAYOUT_DIALOGBLOCKCARD: {
            if ("layout/dialog_block_card_0".equals(tag)) {
              return new DialogBlockCardBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_block_card is invalid. Received: " + tag);
          }
          case  LAYOUT_DIALOGBLOCKINGCARD: {
            if ("layout/dialog_blocking_card_0".equals(tag)) {
              return new DialogBlockingCardBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_blocking_card is invalid. Received: " + tag);
          }
          case  LAYOUT_DIALOGBOTTOMADDPHONECODE: {
            if ("layout/dialog_bottom_add_phone_code_0".equals(tag)) {
              return new DialogBottomAddPhoneCodeBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_bottom_add_phone_code is invalid. Received: " + tag);
          }
          case  LAYOUT_DIALOGBOTTOMAUTHENTICATIONWARN: {
            if ("layout/dialog_bottom_authentication_warn_0".equals(tag)) {
              return new DialogBottomAuthenticationWarnBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_bottom_authentication_warn is invalid. Received: " + tag);
          }
          case  LAYOUT_DIALOGBOTTOMCHOOSECOUNTRYCODE: {
            // Only the exact string matches. A view tagged
            // "layout/dialog_bottom_choose_countrycode_login_0" fails here even though it starts
            // with the same text, because equals compares whole strings.
            if ("layout/dialog_bottom_choose_countrycode_0".equals(tag)) {
              return new DialogBottomChooseCountrycodeBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_bottom_choose_countrycode is invalid. Received: " + tag);
          }
          case  LAYOUT_DIALOGBOTTOMCHOOSECOUNTRYCODELOGIN: {
            if ("layout/dialog_bottom_choose_countrycode_login_0".equals(tag)) {
              return new DialogBottomChooseCountrycodeLoginBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_bottom_choose_countrycode_login is invalid. Received: " + tag);
          }
          case  LAYOUT_DIALOGBOTTOMCHOOSEFAMILY: {
            if ("layout/dialog_bottom_choose_family_0".equals(tag)) {
              return new DialogBottomChooseFamilyBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_bottom_choose_family is invalid. Received: " + tag);
          }
          case  LAYOUT_DIALOGBOTTOMCHOOSEFAMILYMEMBER: {
            if ("layout/dialog_bottom_choose_family_member_0".equals(tag)) {
              return new DialogBottomChooseFamilyMemberBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_bottom_choose_family_member is invalid. Received: " + tag);
          }
          case  LAYOUT_DIALOGBOTTOMCHOOSEPHONENUMBER: {
            if ("layout/dialog_bottom_choose_phone_number_0".equals(tag)) {
              return new DialogBottomChoosePhoneNumberBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_bottom_choose_phone_number is invalid. Received: " + tag);
          }
          case  LAYOUT_DIALOGBOTTOMDELETETSELFACCOUNT: {
            // The string must stay identical to the layout's resource name. Renaming
            // dialog_bottom_deletet_self_account in only one place would make this comparison fail
            // and throw on every inflation of that view.
            if ("layout/dialog_bottom_deletet_self_account_0".equals(tag)) {
              return new DialogBottomDeletetSelfAccountBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_bottom_deletet_self_account is invalid. Received: " + tag);
          }
          case  LAYOUT_DIALOGBOTTOMFAMILYGROUPINFO: {
            if ("layout/dialog_bottom_family_group_info_0".equals(tag)) {
              return new DialogBottomFamilyGroupInfoBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_bottom_family_group_info is invalid. Received: " + tag);
          }
          case  LAYOUT_DIALOGBOTTOMLIST: {
            if ("layout/dialog_bottom_list_0".equals(tag)) {
              return new DialogBottomListBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_bottom_list is invalid. Received: " + tag);
          }
          case  LAYOUT_DIALOGBOTTOMMANAGERVOICEEMAIL: {
            if ("layout/dialog_bottom_manager_voiceemail_0".equals(tag)) {
              return new DialogBottomManagerVoiceemailBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_bottom_manager_voiceemail is invalid. Received: " + tag);
          }
          case  LAYOUT_DIALOGBOTTOMPHONECHOOSELINE: {
            if ("layout/dialog_bottom_phone_choose_line_0".equals(tag)) {
              return new DialogBottomPhoneChooseLineBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_bottom_phone_choose_line is invalid. Received: " + tag);
          }
          case  LAYOUT_DIALOGBOTTOMSAVEGROUPNAME: {
            if ("layout/dialog_bottom_save_group_name_0".equals(tag)) {
              return new DialogBottomSaveGroupNameBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_bottom_save_group_name is invalid. Received: " + tag);
          }
          case  LAYOUT_DIALOGCHECKEMAIL: {
            if ("layout/dialog_check_email_0".equals(tag)) {
              return new DialogCheckEmailBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_check_email is invalid. Received: " + tag);
          }
          case  LAYOUT_DIALOGINPUTBANKPWD: {
            if ("layout/dialog_input_bank_pwd_0".equals(tag)) {
              return new DialogInputBankPwdBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_input_bank_pwd is invalid. Received: " + tag);
          }
          case  LAYOUT_DIALOGLOADING: {
            if ("layout/dialog_loading_0".equals(tag)) {
              return new DialogLoadingBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_loading is invalid. Received: " + tag);
          }
          case  LAYOUT_DIALOGNOTICE: {
            if ("layout/dialog_notice_0".equals(tag)) {
              return new DialogNoticeBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_notice is invalid. Received: " + tag);
          }
          case  LAYOUT_DIALOGPAYMENTDETAILS: {
            if ("layout/dialog_payment_details_0".equals(tag)) {
              return new DialogPaymentDetailsBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_payment_details is invalid. Received: " + tag);
          }
          case  LAYOUT_DIALOGSHARE: {
            if ("layout/dialog_share_0".equals(tag)) {
              return new DialogShareBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_share is invalid. Received: " + tag);
          }
          case  LAYOUT_FOOTERADDCOUNTRYCODE: {
            if ("layout/footer_add_country_code_0".equals(tag)) {
              return new FooterAddCountryCodeBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for footer_add_country_code is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTACCOUNTAUTHENTICATION: {
            // Although it shares a stem with activity_account_authentication, this case accepts
            // only the fragment_ tag. An activity root view passed with this layout id throws.
            if ("layout/fragment_account_authentication_0".equals(tag)) {
              return new FragmentAccountAuthenticationBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_account_authentication is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTACCOUNTVERIFYADDFILES: {
            if ("layout/fragment_account_verify_add_files_0".equals(tag)) {
              return new FragmentAccountVerifyAddFilesBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_account_verify_add_files is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTAPPANALYSISMESSAGE: {
            if ("layout/fragment_app_analysis_message_0".equals(tag)) {
              return new FragmentAppAnalysisMessageBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_app_analysis_message is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTAPPANALYSISWAIT: {
            if ("layout/fragment_app_analysis_wait_0".equals(tag)) {
              return new FragmentAppAnalysisWaitBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_app_analysis_wait is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTAUDIORECORD: {
            if ("layout/fragment_audio_record_0".equals(tag)) {
              return new FragmentAudioRecordBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_audio_record is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTCALLPHONECHOOSECOUNTRYCODE: {
            if ("layout/fragment_call_phone_choose_country_code_0".equals(tag)) {
              return new FragmentCallPhoneChooseCountryCodeBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_call_phone_choose_country_code is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTCALLPHONENUMBER: {
            if ("layout/fragment_call_phone_number_0".equals(tag)) {
              return new FragmentCallPhoneNumberBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_call_phone_number is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTCHANGEPAYPWD: {
            if ("layout/fragment_change_pay_pwd_0".equals(tag)) {
              return new FragmentChangePayPwdBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_change_pay_pwd is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTCHARGE: {
            if ("layout/fragment_charge_0".equals(tag)) {
              return new FragmentChargeBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_charge is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTCHINANUMBERINFO: {
            if ("layout/fragment_china_number_info_0".equals(tag)) {
              return new FragmentChinaNumberInfoBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_china_number_info is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTCHOOSECONTACT: {
            if ("layout/fragment_choose_contact_0".equals(tag)) {
              return new FragmentChooseContactBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_choose_contact is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTCHOOSELANGUAGE: {
            if ("layout/fragment_choose_language_0".equals(tag)) {
              return new FragmentChooseLanguageBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_choose_language is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTCNHKESIMLIST: {
            if ("layout/fragment_cn_hk_esim_list_0".equals(tag)) {
              return new FragmentCnHkEsimListBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_cn_hk_esim_list is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTCONTACT: {
            if ("layout/fragment_contact_0".equals(tag)) {
              return new FragmentContactBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_contact is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTCOUNTRYCODE: {
            if ("layout/fragment_country_code_0".equals(tag)) {
              return new FragmentCountryCodeBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_country_code is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTCREATEMESSAGE: {
            if ("layout/fragment_create_message_0".equals(tag)) {
              return new FragmentCreateMessageBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_create_message is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTCROPPIC: {
            if ("layout/fragment_crop_pic_0".equals(tag)) {
              return new FragmentCropPicBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_crop_pic is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTDEBUGCONFIG: {
            if ("layout/fragment_debug_config_0".equals(tag)) {
              return new FragmentDebugConfigBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_debug_config is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTDELETEACCOUNT: {
            if ("layout/fragment_delete_account_0".equals(tag)) {
              return new FragmentDeleteAccountBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_delete_account is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTDETAILSMESSAGE: {
            if ("layout/fragment_details_message_0".equals(tag)) {
              return new FragmentDetailsMessageBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_details_message is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTDIALROOT: {
            // The last case in the first block. A layout numbered 51 reaching this method would
            // match no case and fall through to the null return below.
            if ("layout/fragment_dial_root_0".equals(tag)) {
              return new FragmentDialRootBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_dial_root is invalid. Received: " + tag);
          }
        }
        // Reachable only when a local id outside 1 to 50 is passed in, which getDataBinder's block
        // arithmetic does not do. The method then yields null rather than throwing.
        return null;
    }

    /**
     * Builds bindings for local ids 51 to 100, from fragment_email_invite_member through
     * item_bill_trans_header, using the same compare, then construct or throw, pattern as block 0.
     * The component argument is forwarded unchanged to each BindingImpl constructor, exactly as
     * the caller of getDataBinder supplied it.
     */
    private  ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
        switch(localizedLayoutId) {
          case  LAYOUT_FRAGMENTEMAILINVITEMEMBER: {
            // The first case of the block, id 51. The switch does not depend on case order.
            // Because cases are grouped by block, every label in this method satisfies (id - 1) /
            // 50 = 1.
            if ("layout/fragment_email_invite_member_0".equals(tag)) {
              return new FragmentEmailInviteMemberBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_email_invite_member is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTFAMILYGROUP: {
            if ("layout/fragment_family_group_0".equals(tag)) {
              return new FragmentFamilyGroupBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_family_group is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTFCCALLINCOMING: {
            if ("layout/fragment_fc_call_incoming_0".equals(tag)) {
              return new FragmentFcCallIncomingBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_fc_call_incoming is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTFINGERPRINT: {
            if ("layout/fragment_fingerprint_0".equals(tag)) {
              return new FragmentFingerprintBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_fingerprint is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTFORGETPAYPWD: {
            if ("layout/fragment_forget_pay_pwd_0".equals(tag)) {
              return new FragmentForgetPayPwdBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_forget_pay_pwd is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTFORGETPASSWORDWEB: {
            // fragment_forgetpassword_web (56) and fragment_forget_pay_pwd (55) are different
            // layouts whose tags diverge after a shared prefix. Each builds its own binding class.
            if ("layout/fragment_forgetpassword_web_0".equals(tag)) {
              return new FragmentForgetpasswordWebBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_forgetpassword_web is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTFRIENDSHARE: {
            if ("layout/fragment_friend_share_0".equals(tag)) {
              return new FragmentFriendShareBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_friend_share is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTGENERALSETTING: {
            if ("layout/fragment_general_setting_0".equals(tag)) {
              return new FragmentGeneralSettingBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_general_setting is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTGROUPMANAGER: {
            if ("layout/fragment_group_manager_0".equals(tag)) {
              return new FragmentGroupManagerBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_group_manager is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTGROUPMESSAGE: {
            if ("layout/fragment_group_message_0".equals(tag)) {
              return new FragmentGroupMessageBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_group_message is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTGUIDEPAGE: {
            if ("layout/fragment_guide_page_0".equals(tag)) {
              return new FragmentGuidePageBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_guide_page is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTIMAGEPREVIEW: {
            if ("layout/fragment_image_preview_0".equals(tag)) {
              return new FragmentImagePreviewBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_image_preview is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTINTERCEPTMESSAGE: {
            if ("layout/fragment_intercept_message_0".equals(tag)) {
              return new FragmentInterceptMessageBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_intercept_message is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTINVITEMEMBERSENDSUCCESSSHOW: {
            if ("layout/fragment_invite_member_send_success_show_0".equals(tag)) {
              return new FragmentInviteMemberSendSuccessShowBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_invite_member_send_success_show is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTINVITEMEMBERSHOW: {
            if ("layout/fragment_invite_member_show_0".equals(tag)) {
              return new FragmentInviteMemberShowBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_invite_member_show is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTLOGIN: {
            if ("layout/fragment_login_0".equals(tag)) {
              return new FragmentLoginBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_login is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTMEMBERINFO: {
            if ("layout/fragment_member_info_0".equals(tag)) {
              return new FragmentMemberInfoBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_member_info is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTMESSAGE: {
            // fragment_message, fragment_message_search and fragment_message_setting (ids 68 to
            // 70) are told apart only by the tail of the tag string. A search-screen view reaching
            // this case throws rather than building FragmentMessageBindingImpl.
            if ("layout/fragment_message_0".equals(tag)) {
              return new FragmentMessageBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_message is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTMESSAGESEARCH: {
            if ("layout/fragment_message_search_0".equals(tag)) {
              return new FragmentMessageSearchBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_message_search is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTMESSAGESETTING: {
            if ("layout/fragment_message_setting_0".equals(tag)) {
              return new FragmentMessageSettingBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_message_setting is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTNOGMSINFO: {
            if ("layout/fragment_no_gms_info_0".equals(tag)) {
              return new FragmentNoGmsInfoBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_no_gms_info is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTPARTVERIFYPAYPWD: {
            if ("layout/fragment_part_verify_pay_pwd_0".equals(tag)) {
              return new FragmentPartVerifyPayPwdBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_part_verify_pay_pwd is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTPAYMENTRESULT: {
            if ("layout/fragment_payment_result_0".equals(tag)) {
              return new FragmentPaymentResultBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_payment_result is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTPAYMENTSETTING: {
            if ("layout/fragment_payment_setting_0".equals(tag)) {
              return new FragmentPaymentSettingBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_payment_setting is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTPAYMENTTYPE: {
            if ("layout/fragment_payment_type_0".equals(tag)) {
              return new FragmentPaymentTypeBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_payment_type is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTPERMISSIONCONTROL: {
            if ("layout/fragment_permission_control_0".equals(tag)) {
              return new FragmentPermissionControlBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_permission_control is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTPHONENUMBERINVITEMEMBER: {
            if ("layout/fragment_phone_number_invite_member_0".equals(tag)) {
              return new FragmentPhoneNumberInviteMemberBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_phone_number_invite_member is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTPICCHOOSE: {
            if ("layout/fragment_pic_choose_0".equals(tag)) {
              return new FragmentPicChooseBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_pic_choose is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTPICSHOW: {
            if ("layout/fragment_pic_show_0".equals(tag)) {
              return new FragmentPicShowBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_pic_show is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTPUSHCONTROL: {
            if ("layout/fragment_push_control_0".equals(tag)) {
              return new FragmentPushControlBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_push_control is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTSCANRESULT: {
            // fragment_scan_result, _normal and _web take ids 81, 82 and 83. Since equals needs
            // the full string, a view tagged for scan_result_web that reaches this case throws
            // instead of building a FragmentScanResultBindingImpl.
            if ("layout/fragment_scan_result_0".equals(tag)) {
              return new FragmentScanResultBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_scan_result is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTSCANRESULTNORMAL: {
            if ("layout/fragment_scan_result_normal_0".equals(tag)) {
              return new FragmentScanResultNormalBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_scan_result_normal is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTSCANRESULTWEB: {
            if ("layout/fragment_scan_result_web_0".equals(tag)) {
              return new FragmentScanResultWebBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_scan_result_web is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTSETTING: {
            if ("layout/fragment_setting_0".equals(tag)) {
              return new FragmentSettingBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_setting is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTSETUPPAYPWD: {
            if ("layout/fragment_setup_pay_pwd_0".equals(tag)) {
              return new FragmentSetupPayPwdBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_setup_pay_pwd is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTSHOWPAYMENTCODE: {
            if ("layout/fragment_show_payment_code_0".equals(tag)) {
              return new FragmentShowPaymentCodeBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_show_payment_code is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTTRANSALL: {
            if ("layout/fragment_trans_all_0".equals(tag)) {
              return new FragmentTransAllBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_trans_all is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTTRANSDETAIL: {
            if ("layout/fragment_trans_detail_0".equals(tag)) {
              return new FragmentTransDetailBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_trans_detail is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTUSERFEEDBACK: {
            if ("layout/fragment_user_feedback_0".equals(tag)) {
              return new FragmentUserFeedbackBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_user_feedback is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTVOICEEMAIL: {
            if ("layout/fragment_voice_email_0".equals(tag)) {
              return new FragmentVoiceEmailBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_voice_email is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTWALLETROOT: {
            // Worked example: R.layout.fragment_wallet_root narrows to 91, and (91 - 1) / 50 = 1
            // routes it here. A root view tagged "layout/fragment_wallet_root_0" then becomes a
            // FragmentWalletRootBindingImpl.
            if ("layout/fragment_wallet_root_0".equals(tag)) {
              return new FragmentWalletRootBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_wallet_root is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTWEB: {
            if ("layout/fragment_web_0".equals(tag)) {
              return new FragmentWebBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_web is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTWEBFOREWB: {
            if ("layout/fragment_web_for_ewb_0".equals(tag)) {
              return new FragmentWebForEwbBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_web_for_ewb is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTWELCOMEMESSAGE: {
            if ("layout/fragment_welcome_message_0".equals(tag)) {
              return new FragmentWelcomeMessageBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_welcome_message is invalid. Received: " + tag);
          }
          case  LAYOUT_GUIDEPAGEFOUR: {
            // guide_page_four has no fragment_ prefix, so its tag is "layout/guide_page_four_0". A
            // tag built from fragment_guide_page belongs to id 61 instead.
            if ("layout/guide_page_four_0".equals(tag)) {
              return new GuidePageFourBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for guide_page_four is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMALLBILLTRANS: {
            if ("layout/item_all_bill_trans_0".equals(tag)) {
              return new ItemAllBillTransBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_all_bill_trans is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMAUDIORECORD: {
            if ("layout/item_audio_record_0".equals(tag)) {
              return new ItemAudioRecordBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_audio_record is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMBANNER: {
            if ("layout/item_banner_0".equals(tag)) {
              return new ItemBannerBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_banner is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMBILLTRANSDETAIL: {
            if ("layout/item_bill_trans_detail_0".equals(tag)) {
              return new ItemBillTransDetailBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_bill_trans_detail is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMBILLTRANSHEADER: {
            // Id 100 closes block 1; item_dial_number_contact at 101 belongs to the next method.
            if ("layout/item_bill_trans_header_0".equals(tag)) {
              return new ItemBillTransHeaderBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_bill_trans_header is invalid. Received: " + tag);
          }
        }
        // Returning null here rather than throwing means that, to the caller, an out-of-block id
        // looks the same as a layout this mapper does not know.
        return null;
    }

    /**
     * Builds bindings for the remaining 36 local ids, 101 to 136: the item layouts, main_fragment,
     * the pop and popup layouts, rv_item_cn_hk_number_data_info, the two title bars and the two
     * view stubs. It has fewer cases than the other two methods because 136 does not fill a third
     * block of 50.
     */
    private  ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
        switch(localizedLayoutId) {
          case  LAYOUT_ITEMDIALNUMBERCONTACT: {
            if ("layout/item_dial_number_contact_0".equals(tag)) {
              return new ItemDialNumberContactBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_dial_number_contact is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMDIALOG: {
            if ("layout/item_dialog_0".equals(tag)) {
              return new ItemDialogBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_dialog is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMFAMILYGROUP: {
            if ("layout/item_family_group_0".equals(tag)) {
              return new ItemFamilyGroupBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_family_group is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMFAMILYGROUPMEMBER: {
            if ("layout/item_family_group_member_0".equals(tag)) {
              return new ItemFamilyGroupMemberBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_family_group_member is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMFLOATINGMESSAGE: {
            if ("layout/item_floating_message_0".equals(tag)) {
              return new ItemFloatingMessageBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_floating_message is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMGROUPMANAGER: {
            if ("layout/item_group_manager_0".equals(tag)) {
              return new ItemGroupManagerBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_group_manager is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMLOGINCOUNTRYCODE: {
            if ("layout/item_login_country_code_0".equals(tag)) {
              return new ItemLoginCountryCodeBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_login_country_code is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMMESSAGE: {
            if ("layout/item_message_0".equals(tag)) {
              return new ItemMessageBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_message is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMMYMESSAGEDETAIL: {
            // item_my_message_detail (109) and item_other_message_detail (110) are separate
            // layouts with separate binding classes. Which one a view gets depends only on the
            // layout id and tag passed in.
            if ("layout/item_my_message_detail_0".equals(tag)) {
              return new ItemMyMessageDetailBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_my_message_detail is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMOTHERMESSAGEDETAIL: {
            if ("layout/item_other_message_detail_0".equals(tag)) {
              return new ItemOtherMessageDetailBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_other_message_detail is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMPHONEKEY: {
            if ("layout/item_phone_key_0".equals(tag)) {
              return new ItemPhoneKeyBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_phone_key is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMPICCHOOSE: {
            if ("layout/item_pic_choose_0".equals(tag)) {
              return new ItemPicChooseBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_pic_choose is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMRVCHOOSEFAMILY: {
            if ("layout/item_rv_choose_family_0".equals(tag)) {
              return new ItemRvChooseFamilyBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_rv_choose_family is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMRVCONTACT: {
            if ("layout/item_rv_contact_0".equals(tag)) {
              return new ItemRvContactBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_rv_contact is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMRVCONTACTDETAILNUMBER: {
            if ("layout/item_rv_contact_detail_number_0".equals(tag)) {
              return new ItemRvContactDetailNumberBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_rv_contact_detail_number is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMRVCOUNTRYCODE: {
            if ("layout/item_rv_country_code_0".equals(tag)) {
              return new ItemRvCountryCodeBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_rv_country_code is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMRVDIALDEVICESUIT: {
            if ("layout/item_rv_dial_device_suit_0".equals(tag)) {
              return new ItemRvDialDeviceSuitBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_rv_dial_device_suit is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMRVFAMILYINFO: {
            if ("layout/item_rv_family_info_0".equals(tag)) {
              return new ItemRvFamilyInfoBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_rv_family_info is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMRVFAMILYMEMBER: {
            if ("layout/item_rv_family_member_0".equals(tag)) {
              return new ItemRvFamilyMemberBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_rv_family_member is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMRVFAMILYMEMBERINFO: {
            if ("layout/item_rv_family_member_info_0".equals(tag)) {
              return new ItemRvFamilyMemberInfoBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_rv_family_member_info is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMRVPHONENUMBER: {
            if ("layout/item_rv_phone_number_0".equals(tag)) {
              return new ItemRvPhoneNumberBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_rv_phone_number is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMRVSETTINGFAMILYGROUP: {
            if ("layout/item_rv_setting_family_group_0".equals(tag)) {
              return new ItemRvSettingFamilyGroupBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_rv_setting_family_group is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMRVSETTINGPERMISSIONREMIND: {
            if ("layout/item_rv_setting_permission_remind_0".equals(tag)) {
              return new ItemRvSettingPermissionRemindBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_rv_setting_permission_remind is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMRVSHOWCOUNTRYCODE: {
            if ("layout/item_rv_show_country_code_0".equals(tag)) {
              return new ItemRvShowCountryCodeBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_rv_show_country_code is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMRVVOICEEMAILMANAGE: {
            if ("layout/item_rv_voice_email_manage_0".equals(tag)) {
              return new ItemRvVoiceEmailManageBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_rv_voice_email_manage is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMSEARCHMESSAGECONTACT: {
            if ("layout/item_search_message_contact_0".equals(tag)) {
              return new ItemSearchMessageContactBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_search_message_contact is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMSEARCHMESSAGEHEAD: {
            if ("layout/item_search_message_head_0".equals(tag)) {
              return new ItemSearchMessageHeadBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_search_message_head is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMSEARCHMESSAGEMESSAGE: {
            if ("layout/item_search_message_message_0".equals(tag)) {
              return new ItemSearchMessageMessageBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_search_message_message is invalid. Received: " + tag);
          }
          case  LAYOUT_MAINFRAGMENT: {
            if ("layout/main_fragment_0".equals(tag)) {
              return new MainFragmentBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for main_fragment is invalid. Received: " + tag);
          }
          case  LAYOUT_POPINVITAIONMEMBER: {
            if ("layout/pop_invitaion_member_0".equals(tag)) {
              return new PopInvitaionMemberBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for pop_invitaion_member is invalid. Received: " + tag);
          }
          case  LAYOUT_POPUPWINDOWCOUNTRYLIST: {
            if ("layout/popupwindow_country_list_0".equals(tag)) {
              return new PopupwindowCountryListBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for popupwindow_country_list is invalid. Received: " + tag);
          }
          case  LAYOUT_RVITEMCNHKNUMBERDATAINFO: {
            // rv_item_cn_hk_number_data_info begins with rv_item rather than item_rv, so it sorts
            // after popupwindow_ and gets id 132. It does not sit among the item_rv layouts at 113
            // to 125.
            if ("layout/rv_item_cn_hk_number_data_info_0".equals(tag)) {
              return new RvItemCnHkNumberDataInfoBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for rv_item_cn_hk_number_data_info is invalid. Received: " + tag);
          }
          case  LAYOUT_TITLEBAR: {
            // title_bar (133) and title_bar_message (134) share a prefix, but only full equality
            // with "layout/title_bar_0" builds TitleBarBindingImpl. A title_bar_message tag
            // reaching this case throws.
            if ("layout/title_bar_0".equals(tag)) {
              return new TitleBarBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for title_bar is invalid. Received: " + tag);
          }
          case  LAYOUT_TITLEBARMESSAGE: {
            if ("layout/title_bar_message_0".equals(tag)) {
              return new TitleBarMessageBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for title_bar_message is invalid. Received: " + tag);
          }
          case  LAYOUT_VIEWSTUBCONTACTIMPORT: {
            // view_stub_contact_import (135) and view_stub_contact_nothing (136) are the last two
            // ids. Their bindings are created the same way as every other layout, from the view
            // passed in and its tag.
            if ("layout/view_stub_contact_import_0".equals(tag)) {
              return new ViewStubContactImportBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for view_stub_contact_import is invalid. Received: " + tag);
          }
          case  LAYOUT_VIEWSTUBCONTACTNOTHING: {
            if ("layout/view_stub_contact_nothing_0".equals(tag)) {
              return new ViewStubContactNothingBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for view_stub_contact_nothing is invalid. Received: " + tag);
          }
        }
        // Every id from 101 to 136 has a case above, so this null only guards ids beyond the
        // table's range.
        return null;
    }

    /**
     * Reverse table from root-view tag strings to R.layout ids, read by getLayoutId. Like
     * InnerBrLookup, it is a nested static class. Its HashMap is therefore filled on the first
     * getLayoutId call that reaches sKeys, not when the outer class loads.
     */
    public static class InnerLayoutIdLookup {
        /**
         * HashMap rounds an initial capacity of 136 up to 256 buckets. At the default load factor
         * of 0.75 the resize threshold is 192, and the 136 entries stay below it, so filling the
         * map never triggers a rehash.
         */
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(136);

        static {
            // Each key is the same literal the switch methods test against. Each value is the
            // R.layout id that INTERNAL_LAYOUT_ID_LOOKUP turns into a local id, so the three
            // tables agree. For example, "layout/activity_account_authentication_0" gives
            // R.layout.activity_account_authentication, whose local id is 1, and the case for 1
            // accepts exactly this tag.
            sKeys.put("layout/activity_account_authentication_0", R.layout.activity_account_authentication);
            sKeys.put("layout/activity_contact_detail_0", R.layout.activity_contact_detail);
            sKeys.put("layout/activity_container_0", R.layout.activity_container);
            sKeys.put("layout/activity_fc_call_0", R.layout.activity_fc_call);
            sKeys.put("layout/activity_main_0", R.layout.activity_main);
            sKeys.put("layout/activity_number_confirmation_0", R.layout.activity_number_confirmation);
            sKeys.put("layout/activity_register_0", R.layout.activity_register);
            sKeys.put("layout/dialog_block_card_0", R.layout.dialog_block_card);
            sKeys.put("layout/dialog_blocking_card_0", R.layout.dialog_blocking_card);
            sKeys.put("layout/dialog_bottom_add_phone_code_0", R.layout.dialog_bottom_add_phone_code);
            sKeys.put("layout/dialog_bottom_authentication_warn_0", R.layout.dialog_bottom_authentication_warn);
            sKeys.put("layout/dialog_bottom_choose_countrycode_0", R.layout.dialog_bottom_choose_countrycode);
            sKeys.put("layout/dialog_bottom_choose_countrycode_login_0", R.layout.dialog_bottom_choose_countrycode_login);
            sKeys.put("layout/dialog_bottom_choose_family_0", R.layout.dialog_bottom_choose_family);
            sKeys.put("layout/dialog_bottom_choose_family_member_0", R.layout.dialog_bottom_choose_family_member);
            sKeys.put("layout/dialog_bottom_choose_phone_number_0", R.layout.dialog_bottom_choose_phone_number);
            sKeys.put("layout/dialog_bottom_deletet_self_account_0", R.layout.dialog_bottom_deletet_self_account);
            sKeys.put("layout/dialog_bottom_family_group_info_0", R.layout.dialog_bottom_family_group_info);
            sKeys.put("layout/dialog_bottom_list_0", R.layout.dialog_bottom_list);
            sKeys.put("layout/dialog_bottom_manager_voiceemail_0", R.layout.dialog_bottom_manager_voiceemail);
            sKeys.put("layout/dialog_bottom_phone_choose_line_0", R.layout.dialog_bottom_phone_choose_line);
            sKeys.put("layout/dialog_bottom_save_group_name_0", R.layout.dialog_bottom_save_group_name);
            sKeys.put("layout/dialog_check_email_0", R.layout.dialog_check_email);
            sKeys.put("layout/dialog_input_bank_pwd_0", R.layout.dialog_input_bank_pwd);
            sKeys.put("layout/dialog_loading_0", R.layout.dialog_loading);
            sKeys.put("layout/dialog_notice_0", R.layout.dialog_notice);
            sKeys.put("layout/dialog_payment_details_0", R.layout.dialog_payment_details);
            sKeys.put("layout/dialog_share_0", R.layout.dialog_share);
            sKeys.put("layout/footer_add_country_code_0", R.layout.footer_add_country_code);
            sKeys.put("layout/fragment_account_authentication_0", R.layout.fragment_account_authentication);
            sKeys.put("layout/fragment_account_verify_add_files_0", R.layout.fragment_account_verify_add_files);
            sKeys.put("layout/fragment_app_analysis_message_0", R.layout.fragment_app_analysis_message);
            sKeys.put("layout/fragment_app_analysis_wait_0", R.layout.fragment_app_analysis_wait);
            sKeys.put("layout/fragment_audio_record_0", R.layout.fragment_audio_record);
            sKeys.put("layout/fragment_call_phone_choose_country_code_0", R.layout.fragment_call_phone_choose_country_code);
            sKeys.put("layout/fragment_call_phone_number_0", R.layout.fragment_call_phone_number);
            sKeys.put("layout/fragment_change_pay_pwd_0", R.layout.fragment_change_pay_pwd);
            sKeys.put("layout/fragment_charge_0", R.layout.fragment_charge);
            sKeys.put("layout/fragment_china_number_info_0", R.layout.fragment_china_number_info);
            sKeys.put("layout/fragment_choose_contact_0", R.layout.fragment_choose_contact);
            sKeys.put("layout/fragment_choose_language_0", R.layout.fragment_choose_language);
            sKeys.put("layout/fragment_cn_hk_esim_list_0", R.layout.fragment_cn_hk_esim_list);
            sKeys.put("layout/fragment_contact_0", R.layout.fragment_contact);
            sKeys.put("layout/fragment_country_code_0", R.layout.fragment_country_code);
            sKeys.put("layout/fragment_create_message_0", R.layout.fragment_create_message);
            sKeys.put("layout/fragment_crop_pic_0", R.layout.fragment_crop_pic);
            sKeys.put("layout/fragment_debug_config_0", R.layout.fragment_debug_config);
            sKeys.put("layout/fragment_delete_account_0", R.layout.fragment_delete_account);
            sKeys.put("layout/fragment_details_message_0", R.layout.fragment_details_message);
            sKeys.put("layout/fragment_dial_root_0", R.layout.fragment_dial_root);
            sKeys.put("layout/fragment_email_invite_member_0", R.layout.fragment_email_invite_member);
            sKeys.put("layout/fragment_family_group_0", R.layout.fragment_family_group);
            sKeys.put("layout/fragment_fc_call_incoming_0", R.layout.fragment_fc_call_incoming);
            sKeys.put("layout/fragment_fingerprint_0", R.layout.fragment_fingerprint);
            sKeys.put("layout/fragment_forget_pay_pwd_0", R.layout.fragment_forget_pay_pwd);
            sKeys.put("layout/fragment_forgetpassword_web_0", R.layout.fragment_forgetpassword_web);
            sKeys.put("layout/fragment_friend_share_0", R.layout.fragment_friend_share);
            sKeys.put("layout/fragment_general_setting_0", R.layout.fragment_general_setting);
            sKeys.put("layout/fragment_group_manager_0", R.layout.fragment_group_manager);
            sKeys.put("layout/fragment_group_message_0", R.layout.fragment_group_message);
            sKeys.put("layout/fragment_guide_page_0", R.layout.fragment_guide_page);
            sKeys.put("layout/fragment_image_preview_0", R.layout.fragment_image_preview);
            sKeys.put("layout/fragment_intercept_message_0", R.layout.fragment_intercept_message);
            sKeys.put("layout/fragment_invite_member_send_success_show_0", R.layout.fragment_invite_member_send_success_show);
            sKeys.put("layout/fragment_invite_member_show_0", R.layout.fragment_invite_member_show);
            // Round trip: getLayoutId("layout/fragment_login_0") returns R.layout.fragment_login.
            // Passing that id to getDataBinder with a view carrying the same tag gives local id 66
            // in block 1 and produces a FragmentLoginBindingImpl.
            sKeys.put("layout/fragment_login_0", R.layout.fragment_login);
            sKeys.put("layout/fragment_member_info_0", R.layout.fragment_member_info);
            sKeys.put("layout/fragment_message_0", R.layout.fragment_message);
            sKeys.put("layout/fragment_message_search_0", R.layout.fragment_message_search);
            sKeys.put("layout/fragment_message_setting_0", R.layout.fragment_message_setting);
            sKeys.put("layout/fragment_no_gms_info_0", R.layout.fragment_no_gms_info);
            sKeys.put("layout/fragment_part_verify_pay_pwd_0", R.layout.fragment_part_verify_pay_pwd);
            sKeys.put("layout/fragment_payment_result_0", R.layout.fragment_payment_result);
            sKeys.put("layout/fragment_payment_setting_0", R.layout.fragment_payment_setting);
            sKeys.put("layout/fragment_payment_type_0", R.layout.fragment_payment_type);
            sKeys.put("layout/fragment_permission_control_0", R.layout.fragment_permission_control);
            sKeys.put("layout/fragment_phone_number_invite_member_0", R.layout.fragment_phone_number_invite_member);
            sKeys.put("layout/fragment_pic_choose_0", R.layout.fragment_pic_choose);
            sKeys.put("layout/fragment_pic_show_0", R.layout.fragment_pic_show);
            sKeys.put("layout/fragment_push_control_0", R.layout.fragment_push_control);
            sKeys.put("layout/fragment_scan_result_0", R.layout.fragment_scan_result);
            sKeys.put("layout/fragment_scan_result_normal_0", R.layout.fragment_scan_result_normal);
            sKeys.put("layout/fragment_scan_result_web_0", R.layout.fragment_scan_result_web);
            sKeys.put("layout/fragment_setting_0", R.layout.fragment_setting);
            sKeys.put("layout/fragment_setup_pay_pwd_0", R.layout.fragment_setup_pay_pwd);
            sKeys.put("layout/fragment_show_payment_code_0", R.layout.fragment_show_payment_code);
            sKeys.put("layout/fragment_trans_all_0", R.layout.fragment_trans_all);
            sKeys.put("layout/fragment_trans_detail_0", R.layout.fragment_trans_detail);
            sKeys.put("layout/fragment_user_feedback_0", R.layout.fragment_user_feedback);
            sKeys.put("layout/fragment_voice_email_0", R.layout.fragment_voice_email);
            sKeys.put("layout/fragment_wallet_root_0", R.layout.fragment_wallet_root);
            sKeys.put("layout/fragment_web_0", R.layout.fragment_web);
            sKeys.put("layout/fragment_web_for_ewb_0", R.layout.fragment_web_for_ewb);
            sKeys.put("layout/fragment_welcome_message_0", R.layout.fragment_welcome_message);
            sKeys.put("layout/guide_page_four_0", R.layout.guide_page_four);
            sKeys.put("layout/item_all_bill_trans_0", R.layout.item_all_bill_trans);
            sKeys.put("layout/item_audio_record_0", R.layout.item_audio_record);
            sKeys.put("layout/item_banner_0", R.layout.item_banner);
            sKeys.put("layout/item_bill_trans_detail_0", R.layout.item_bill_trans_detail);
            sKeys.put("layout/item_bill_trans_header_0", R.layout.item_bill_trans_header);
            sKeys.put("layout/item_dial_number_contact_0", R.layout.item_dial_number_contact);
            sKeys.put("layout/item_dialog_0", R.layout.item_dialog);
            sKeys.put("layout/item_family_group_0", R.layout.item_family_group);
            sKeys.put("layout/item_family_group_member_0", R.layout.item_family_group_member);
            sKeys.put("layout/item_floating_message_0", R.layout.item_floating_message);
            sKeys.put("layout/item_group_manager_0", R.layout.item_group_manager);
            sKeys.put("layout/item_login_country_code_0", R.layout.item_login_country_code);
            sKeys.put("layout/item_message_0", R.layout.item_message);
            sKeys.put("layout/item_my_message_detail_0", R.layout.item_my_message_detail);
            sKeys.put("layout/item_other_message_detail_0", R.layout.item_other_message_detail);
            sKeys.put("layout/item_phone_key_0", R.layout.item_phone_key);
            sKeys.put("layout/item_pic_choose_0", R.layout.item_pic_choose);
            sKeys.put("layout/item_rv_choose_family_0", R.layout.item_rv_choose_family);
            sKeys.put("layout/item_rv_contact_0", R.layout.item_rv_contact);
            sKeys.put("layout/item_rv_contact_detail_number_0", R.layout.item_rv_contact_detail_number);
            sKeys.put("layout/item_rv_country_code_0", R.layout.item_rv_country_code);
            sKeys.put("layout/item_rv_dial_device_suit_0", R.layout.item_rv_dial_device_suit);
            sKeys.put("layout/item_rv_family_info_0", R.layout.item_rv_family_info);
            sKeys.put("layout/item_rv_family_member_0", R.layout.item_rv_family_member);
            sKeys.put("layout/item_rv_family_member_info_0", R.layout.item_rv_family_member_info);
            sKeys.put("layout/item_rv_phone_number_0", R.layout.item_rv_phone_number);
            sKeys.put("layout/item_rv_setting_family_group_0", R.layout.item_rv_setting_family_group);
            sKeys.put("layout/item_rv_setting_permission_remind_0", R.layout.item_rv_setting_permission_remind);
            sKeys.put("layout/item_rv_show_country_code_0", R.layout.item_rv_show_country_code);
            sKeys.put("layout/item_rv_voice_email_manage_0", R.layout.item_rv_voice_email_manage);
            sKeys.put("layout/item_search_message_contact_0", R.layout.item_search_message_contact);
            sKeys.put("layout/item_search_message_head_0", R.layout.item_search_message_head);
            sKeys.put("layout/item_search_message_message_0", R.layout.item_search_message_message);
            sKeys.put("layout/main_fragment_0", R.layout.main_fragment);
            sKeys.put("layout/pop_invitaion_member_0", R.layout.pop_invitaion_member);
            sKeys.put("layout/popupwindow_country_list_0", R.layout.popupwindow_country_list);
            sKeys.put("layout/rv_item_cn_hk_number_data_info_0", R.layout.rv_item_cn_hk_number_data_info);
            sKeys.put("layout/title_bar_0", R.layout.title_bar);
            sKeys.put("layout/title_bar_message_0", R.layout.title_bar_message);
            sKeys.put("layout/view_stub_contact_import_0", R.layout.view_stub_contact_import);
            // The last of the 136 tags. A layout added to the other two tables also needs an entry
            // here; otherwise getLayoutId returns 0 for its tag.
            sKeys.put("layout/view_stub_contact_nothing_0", R.layout.view_stub_contact_nothing);
        }

        /**
         * Private constructor; InnerLayoutIdLookup is reached only through its static sKeys field.
         */
        private InnerLayoutIdLookup() {}
    }
}
