/*
 * Turns an inflated view plus an Android layout resource id into the matching data binding object,
 * and answers the reverse lookups the data binding library asks of a mapper. A layout resource id
 * is first narrowed through INTERNAL_LAYOUT_ID_LOOKUP to a dense internal number from 1 to 78.
 * getDataBinder then checks the root view's tag against the expected string and builds the
 * binding, handing numbers above 50 to internalGetViewDataBinding1. getLayoutId maps those same
 * tag strings back to resource ids, and convertBrIdToString maps bindable property ids to their
 * names. The tables are filled in static initializers, the two nested holders only on first use,
 * and no method here writes to them afterwards.
 */
package com.cyveRa;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyveRa.databinding.ActivityCountryCodeBindingImpl;
import com.cyveRa.databinding.ActivityCreateMessageBindingImpl;
import com.cyveRa.databinding.ActivityCropPicBindingImpl;
import com.cyveRa.databinding.ActivityEditGroupNameBindingImpl;
import com.cyveRa.databinding.ActivityEmailInviteBindingImpl;
import com.cyveRa.databinding.ActivityFamilyGroupBindingImpl;
import com.cyveRa.databinding.ActivityFamilyMemberBindingImpl;
import com.cyveRa.databinding.ActivityFcCallBindingImpl;
import com.cyveRa.databinding.ActivityFcCallIncomingBindingImpl;
import com.cyveRa.databinding.ActivityGmsInfoBindingImpl;
import com.cyveRa.databinding.ActivityLoginWebBindingImpl;
import com.cyveRa.databinding.ActivityMainBindingImpl;
import com.cyveRa.databinding.ActivityMemberDetailBindingImpl;
import com.cyveRa.databinding.ActivityMessageDetailsBindingImpl;
import com.cyveRa.databinding.ActivityNoGmsBindingImpl;
import com.cyveRa.databinding.ActivityNumberConfirmationBindingImpl;
import com.cyveRa.databinding.ActivityPhoneNumberInviteBindingImpl;
import com.cyveRa.databinding.ActivityRegisterBindingImpl;
import com.cyveRa.databinding.ActivitySelectContactBindingImpl;
import com.cyveRa.databinding.ActivitySystemContactBindingImpl;
import com.cyveRa.databinding.ActivityTransparentBindingImpl;
import com.cyveRa.databinding.ActivityUserFeedBackBindingImpl;
import com.cyveRa.databinding.ActivityWebBindingImpl;
import com.cyveRa.databinding.ContactsFragmentBindingImpl;
import com.cyveRa.databinding.CustomToastBindingImpl;
import com.cyveRa.databinding.DialogAccountAlreadyArrearsBindingImpl;
import com.cyveRa.databinding.DialogAddMembermakesureBindingImpl;
import com.cyveRa.databinding.DialogAnswerModeBindingImpl;
import com.cyveRa.databinding.DialogCallNumberBindingImpl;
import com.cyveRa.databinding.DialogDeleteMemberMakesureBindingImpl;
import com.cyveRa.databinding.DialogIKnowBindingImpl;
import com.cyveRa.databinding.DialogLoadingBindingImpl;
import com.cyveRa.databinding.DialogMakeSureBindingImpl;
import com.cyveRa.databinding.DialogMakeSureTitleBindingImpl;
import com.cyveRa.databinding.DialogMultipleContactBindingImpl;
import com.cyveRa.databinding.DialogNoOpenServiceBindingImpl;
import com.cyveRa.databinding.DialogNumberListBindingImpl;
import com.cyveRa.databinding.DialogQuitFamilyGroupMakesureBindingImpl;
import com.cyveRa.databinding.DialogRemoteLoginBindingImpl;
import com.cyveRa.databinding.DialogRequestPermissionBindingImpl;
import com.cyveRa.databinding.DialogSelectorPictureModeBindingImpl;
import com.cyveRa.databinding.DialogServiceCloseBindingImpl;
import com.cyveRa.databinding.DialogUserInformationExpiresBindingImpl;
import com.cyveRa.databinding.FragmentGuidePageBindingImpl;
import com.cyveRa.databinding.FragmentLoginBindingImpl;
import com.cyveRa.databinding.GuidePageFourBindingImpl;
import com.cyveRa.databinding.HomeCenterFragmentBindingImpl;
import com.cyveRa.databinding.ItemContactBindingImpl;
import com.cyveRa.databinding.ItemContactItemTagBindingImpl;
import com.cyveRa.databinding.ItemContactNumberBindingImpl;
import com.cyveRa.databinding.ItemCountryCodeBindingImpl;
import com.cyveRa.databinding.ItemDialogMultipleContactBindingImpl;
import com.cyveRa.databinding.ItemFamilyGroupMemberBindingImpl;
import com.cyveRa.databinding.ItemHomeMemberBindingImpl;
import com.cyveRa.databinding.ItemLoginCountryCodeBindingImpl;
import com.cyveRa.databinding.ItemMessageBindingImpl;
import com.cyveRa.databinding.ItemMessageReaderBindingImpl;
import com.cyveRa.databinding.ItemMyMessageDetailBindingImpl;
import com.cyveRa.databinding.ItemOtherMessageDetailBindingImpl;
import com.cyveRa.databinding.ItemPhoneKeyBindingImpl;
import com.cyveRa.databinding.ItemSysContactBindingImpl;
import com.cyveRa.databinding.ItemSystemTagBindingImpl;
import com.cyveRa.databinding.ItemUpPictureBindingImpl;
import com.cyveRa.databinding.MainFragmentBindingImpl;
import com.cyveRa.databinding.MessageFragmentBindingImpl;
import com.cyveRa.databinding.PhoneFragmentBindingImpl;
import com.cyveRa.databinding.PopCloneNumberBindingImpl;
import com.cyveRa.databinding.PopCountryCodeBindingImpl;
import com.cyveRa.databinding.PopEditGroupNameBindingImpl;
import com.cyveRa.databinding.PopEditNameBindingImpl;
import com.cyveRa.databinding.PopFamilyGroupBindingImpl;
import com.cyveRa.databinding.PopInvitaionMemberBindingImpl;
import com.cyveRa.databinding.PopSystemTagBindingImpl;
import com.cyveRa.databinding.PopupwindowCountryListBindingImpl;
import com.cyveRa.databinding.RefreshRecyclerviewBindingImpl;
import com.cyveRa.databinding.SystemContactFragmentBindingImpl;
import com.cyveRa.databinding.TagToastViewBindingImpl;
import com.cyveRa.databinding.TitleBarBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * A single mapper for the 78 layouts listed below. The data binding runtime calls it with a layout
 * resource id and gets back a binding, null when the id is not one of these layouts, or an
 * exception when the view's tag does not match.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal numbers start at 1 and run without gaps to 78, because SparseIntArray.get returns 0
   * for a missing key. getDataBinder treats 0 as "not one of ours", so no layout may ever be given
   * 0. Adding a layout needs a new number here, an entry in the static block, a case in one of the
   * two switches and a tag entry in InnerLayoutIdLookup.
   */
  private static final int LAYOUT_ACTIVITYCOUNTRYCODE = 1;

  /**
   * Numbers follow the alphabetical order of the layout names, as every entry in this list does.
   * They are private and used only inside this class, so renumbering does no harm as long as the
   * constants, the table and the switch labels change together.
   */
  private static final int LAYOUT_ACTIVITYCREATEMESSAGE = 2;

  private static final int LAYOUT_ACTIVITYCROPPIC = 3;

  private static final int LAYOUT_ACTIVITYEDITGROUPNAME = 4;

  private static final int LAYOUT_ACTIVITYEMAILINVITE = 5;

  private static final int LAYOUT_ACTIVITYFAMILYGROUP = 6;

  private static final int LAYOUT_ACTIVITYFAMILYMEMBER = 7;

  private static final int LAYOUT_ACTIVITYFCCALL = 8;

  private static final int LAYOUT_ACTIVITYFCCALLINCOMING = 9;

  private static final int LAYOUT_ACTIVITYGMSINFO = 10;

  private static final int LAYOUT_ACTIVITYLOGINWEB = 11;

  private static final int LAYOUT_ACTIVITYMAIN = 12;

  private static final int LAYOUT_ACTIVITYMEMBERDETAIL = 13;

  private static final int LAYOUT_ACTIVITYMESSAGEDETAILS = 14;

  private static final int LAYOUT_ACTIVITYNOGMS = 15;

  private static final int LAYOUT_ACTIVITYNUMBERCONFIRMATION = 16;

  private static final int LAYOUT_ACTIVITYPHONENUMBERINVITE = 17;

  private static final int LAYOUT_ACTIVITYREGISTER = 18;

  private static final int LAYOUT_ACTIVITYSELECTCONTACT = 19;

  private static final int LAYOUT_ACTIVITYSYSTEMCONTACT = 20;

  private static final int LAYOUT_ACTIVITYTRANSPARENT = 21;

  private static final int LAYOUT_ACTIVITYUSERFEEDBACK = 22;

  private static final int LAYOUT_ACTIVITYWEB = 23;

  private static final int LAYOUT_CONTACTSFRAGMENT = 24;

  private static final int LAYOUT_CUSTOMTOAST = 25;

  private static final int LAYOUT_DIALOGACCOUNTALREADYARREARS = 26;

  private static final int LAYOUT_DIALOGADDMEMBERMAKESURE = 27;

  private static final int LAYOUT_DIALOGANSWERMODE = 28;

  private static final int LAYOUT_DIALOGCALLNUMBER = 29;

  private static final int LAYOUT_DIALOGDELETEMEMBERMAKESURE = 30;

  private static final int LAYOUT_DIALOGIKNOW = 31;

  private static final int LAYOUT_DIALOGLOADING = 32;

  private static final int LAYOUT_DIALOGMAKESURE = 33;

  private static final int LAYOUT_DIALOGMAKESURETITLE = 34;

  private static final int LAYOUT_DIALOGMULTIPLECONTACT = 35;

  private static final int LAYOUT_DIALOGNOOPENSERVICE = 36;

  private static final int LAYOUT_DIALOGNUMBERLIST = 37;

  private static final int LAYOUT_DIALOGQUITFAMILYGROUPMAKESURE = 38;

  private static final int LAYOUT_DIALOGREMOTELOGIN = 39;

  private static final int LAYOUT_DIALOGREQUESTPERMISSION = 40;

  private static final int LAYOUT_DIALOGSELECTORPICTUREMODE = 41;

  private static final int LAYOUT_DIALOGSERVICECLOSE = 42;

  private static final int LAYOUT_DIALOGUSERINFORMATIONEXPIRES = 43;

  private static final int LAYOUT_FRAGMENTGUIDEPAGE = 44;

  private static final int LAYOUT_FRAGMENTLOGIN = 45;

  private static final int LAYOUT_GUIDEPAGEFOUR = 46;

  private static final int LAYOUT_HOMECENTERFRAGMENT = 47;

  private static final int LAYOUT_ITEMCONTACT = 48;

  private static final int LAYOUT_ITEMCONTACTITEMTAG = 49;

  /**
   * Number 50 is the last one handled directly by the switch in getDataBinder; anything higher
   * falls through to its default branch. Moving a layout across this boundary means moving its
   * case between the two methods.
   */
  private static final int LAYOUT_ITEMCONTACTNUMBER = 50;

  /**
   * Number 51 is the first one handled by internalGetViewDataBinding1 rather than by
   * getDataBinder.
   */
  private static final int LAYOUT_ITEMCOUNTRYCODE = 51;

  private static final int LAYOUT_ITEMDIALOGMULTIPLECONTACT = 52;

  private static final int LAYOUT_ITEMFAMILYGROUPMEMBER = 53;

  private static final int LAYOUT_ITEMHOMEMEMBER = 54;

  private static final int LAYOUT_ITEMLOGINCOUNTRYCODE = 55;

  private static final int LAYOUT_ITEMMESSAGE = 56;

  private static final int LAYOUT_ITEMMESSAGEREADER = 57;

  private static final int LAYOUT_ITEMMYMESSAGEDETAIL = 58;

  private static final int LAYOUT_ITEMOTHERMESSAGEDETAIL = 59;

  private static final int LAYOUT_ITEMPHONEKEY = 60;

  private static final int LAYOUT_ITEMSYSCONTACT = 61;

  private static final int LAYOUT_ITEMSYSTEMTAG = 62;

  private static final int LAYOUT_ITEMUPPICTURE = 63;

  private static final int LAYOUT_MAINFRAGMENT = 64;

  private static final int LAYOUT_MESSAGEFRAGMENT = 65;

  private static final int LAYOUT_PHONEFRAGMENT = 66;

  private static final int LAYOUT_POPCLONENUMBER = 67;

  private static final int LAYOUT_POPCOUNTRYCODE = 68;

  private static final int LAYOUT_POPEDITGROUPNAME = 69;

  private static final int LAYOUT_POPEDITNAME = 70;

  private static final int LAYOUT_POPFAMILYGROUP = 71;

  private static final int LAYOUT_POPINVITAIONMEMBER = 72;

  private static final int LAYOUT_POPSYSTEMTAG = 73;

  private static final int LAYOUT_POPUPWINDOWCOUNTRYLIST = 74;

  private static final int LAYOUT_REFRESHRECYCLERVIEW = 75;

  private static final int LAYOUT_SYSTEMCONTACTFRAGMENT = 76;

  private static final int LAYOUT_TAGTOASTVIEW = 77;

  /**
   * 78 is the highest number and matches the initial capacity given to INTERNAL_LAYOUT_ID_LOOKUP
   * and to InnerLayoutIdLookup.sKeys. Those capacities are only starting sizes, so adding a layout
   * still works if they are left as they are.
   */
  private static final int LAYOUT_TITLEBAR = 78;

  /**
   * Keys are R.layout resource ids and values are the dense numbers above. The sparse array lets
   * both switches use the small constant labels declared in this class instead of resource ids.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(78);

  static {
    // Filled once when the class is initialized, before any method can read it, and never written
    // again by this class. A layout missing from this block makes getDataBinder return null for it
    // even if a case for it exists below.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_country_code, LAYOUT_ACTIVITYCOUNTRYCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_create_message, LAYOUT_ACTIVITYCREATEMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_crop_pic, LAYOUT_ACTIVITYCROPPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_group_name, LAYOUT_ACTIVITYEDITGROUPNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_email_invite, LAYOUT_ACTIVITYEMAILINVITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_family_group, LAYOUT_ACTIVITYFAMILYGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_family_member, LAYOUT_ACTIVITYFAMILYMEMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_fc_call, LAYOUT_ACTIVITYFCCALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_fc_call_incoming, LAYOUT_ACTIVITYFCCALLINCOMING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_gms_info, LAYOUT_ACTIVITYGMSINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login_web, LAYOUT_ACTIVITYLOGINWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_member_detail, LAYOUT_ACTIVITYMEMBERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_message_details, LAYOUT_ACTIVITYMESSAGEDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_no_gms, LAYOUT_ACTIVITYNOGMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_number_confirmation, LAYOUT_ACTIVITYNUMBERCONFIRMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_phone_number_invite, LAYOUT_ACTIVITYPHONENUMBERINVITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_register, LAYOUT_ACTIVITYREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_contact, LAYOUT_ACTIVITYSELECTCONTACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_system_contact, LAYOUT_ACTIVITYSYSTEMCONTACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_transparent, LAYOUT_ACTIVITYTRANSPARENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_feed_back, LAYOUT_ACTIVITYUSERFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web, LAYOUT_ACTIVITYWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.contacts_fragment, LAYOUT_CONTACTSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_toast, LAYOUT_CUSTOMTOAST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_account_already_arrears, LAYOUT_DIALOGACCOUNTALREADYARREARS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_add_membermakesure, LAYOUT_DIALOGADDMEMBERMAKESURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_answer_mode, LAYOUT_DIALOGANSWERMODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_call_number, LAYOUT_DIALOGCALLNUMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_delete_member_makesure, LAYOUT_DIALOGDELETEMEMBERMAKESURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_i_know, LAYOUT_DIALOGIKNOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_loading, LAYOUT_DIALOGLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_make_sure, LAYOUT_DIALOGMAKESURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_make_sure_title, LAYOUT_DIALOGMAKESURETITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_multiple_contact, LAYOUT_DIALOGMULTIPLECONTACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_no_open_service, LAYOUT_DIALOGNOOPENSERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_number_list, LAYOUT_DIALOGNUMBERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_quit_family_group_makesure, LAYOUT_DIALOGQUITFAMILYGROUPMAKESURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_remote_login, LAYOUT_DIALOGREMOTELOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_request_permission, LAYOUT_DIALOGREQUESTPERMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_selector_picture_mode, LAYOUT_DIALOGSELECTORPICTUREMODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_service_close, LAYOUT_DIALOGSERVICECLOSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_user_information_expires, LAYOUT_DIALOGUSERINFORMATIONEXPIRES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_guide_page, LAYOUT_FRAGMENTGUIDEPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login, LAYOUT_FRAGMENTLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.guide_page_four, LAYOUT_GUIDEPAGEFOUR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_center_fragment, LAYOUT_HOMECENTERFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_contact, LAYOUT_ITEMCONTACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_contact_item_tag, LAYOUT_ITEMCONTACTITEMTAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_contact_number, LAYOUT_ITEMCONTACTNUMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_country_code, LAYOUT_ITEMCOUNTRYCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dialog_multiple_contact, LAYOUT_ITEMDIALOGMULTIPLECONTACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_family_group_member, LAYOUT_ITEMFAMILYGROUPMEMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_member, LAYOUT_ITEMHOMEMEMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_login_country_code, LAYOUT_ITEMLOGINCOUNTRYCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_message, LAYOUT_ITEMMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_message_reader, LAYOUT_ITEMMESSAGEREADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_message_detail, LAYOUT_ITEMMYMESSAGEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_other_message_detail, LAYOUT_ITEMOTHERMESSAGEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_phone_key, LAYOUT_ITEMPHONEKEY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sys_contact, LAYOUT_ITEMSYSCONTACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_system_tag, LAYOUT_ITEMSYSTEMTAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_up_picture, LAYOUT_ITEMUPPICTURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_fragment, LAYOUT_MAINFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.message_fragment, LAYOUT_MESSAGEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.phone_fragment, LAYOUT_PHONEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_clone_number, LAYOUT_POPCLONENUMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_country_code, LAYOUT_POPCOUNTRYCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_edit_group_name, LAYOUT_POPEDITGROUPNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_edit_name, LAYOUT_POPEDITNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_family_group, LAYOUT_POPFAMILYGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_invitaion_member, LAYOUT_POPINVITAIONMEMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_system_tag, LAYOUT_POPSYSTEMTAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popupwindow_country_list, LAYOUT_POPUPWINDOWCOUNTRYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.refresh_recyclerview, LAYOUT_REFRESHRECYCLERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.system_contact_fragment, LAYOUT_SYSTEMCONTACTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tag_toast_view, LAYOUT_TAGTOASTVIEW);
    // Each put pairs a layout with its own number. If two layouts shared a number, one of them
    // would reach the other's case, fail the tag comparison there and throw instead of getting a
    // binding.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.title_bar, LAYOUT_TITLEBAR);
  }

  /**
   * Builds the binding for a single root view. It maps the resource id to an internal number and
   * returns null if there is none. It then insists that the view carries a tag, picks the case for
   * that number and compares the tag with the exact expected string before constructing the
   * binding.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For a resource id not in the table this yields 0, for example the id of a layout that is not
    // listed above. The method then returns null without touching the view.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only positive numbers belong to this mapper. The tag is read and checked only inside this
    // branch, so an untagged view of an unrelated layout does not cause an exception.
    if(localizedLayoutId > 0) {
      // The tag is read once here and passed on to the helper method, so both switches compare the
      // same object.
      final Object tag = view.getTag();
      // This check comes before the switch, so a known layout whose root has no tag always fails
      // with this RuntimeException rather than with the per-layout IllegalArgumentException below.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case below either returns a new binding or throws; none falls through to the next
      // label.
      switch(localizedLayoutId) {
        // Each case has the same shape: the tag must equal "layout/" plus the layout name plus
        // "_0". That string is also the key used for the layout in InnerLayoutIdLookup, so the two
        // must be changed together.
        case  LAYOUT_ACTIVITYCOUNTRYCODE: {
          // The literal is the receiver of equals, so a tag that is not a String simply compares
          // unequal and reaches the throw below instead of causing a ClassCastException.
          if ("layout/activity_country_code_0".equals(tag)) {
            // The component argument is handed to the binding constructor unchanged; this method
            // neither inspects it nor checks it for null.
            return new ActivityCountryCodeBindingImpl(component, view);
          }
          // The message includes the tag as received. For example, a view of activity_country_code
          // tagged "layout/activity_web_0" gets "The tag for activity_country_code is invalid.
          // Received: layout/activity_web_0".
          throw new IllegalArgumentException("The tag for activity_country_code is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCREATEMESSAGE: {
          if ("layout/activity_create_message_0".equals(tag)) {
            return new ActivityCreateMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_create_message is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCROPPIC: {
          if ("layout/activity_crop_pic_0".equals(tag)) {
            return new ActivityCropPicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_crop_pic is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEDITGROUPNAME: {
          if ("layout/activity_edit_group_name_0".equals(tag)) {
            return new ActivityEditGroupNameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_edit_group_name is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEMAILINVITE: {
          if ("layout/activity_email_invite_0".equals(tag)) {
            return new ActivityEmailInviteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_email_invite is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFAMILYGROUP: {
          if ("layout/activity_family_group_0".equals(tag)) {
            return new ActivityFamilyGroupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_family_group is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFAMILYMEMBER: {
          if ("layout/activity_family_member_0".equals(tag)) {
            return new ActivityFamilyMemberBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_family_member is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFCCALL: {
          if ("layout/activity_fc_call_0".equals(tag)) {
            return new ActivityFcCallBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_fc_call is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFCCALLINCOMING: {
          if ("layout/activity_fc_call_incoming_0".equals(tag)) {
            return new ActivityFcCallIncomingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_fc_call_incoming is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGMSINFO: {
          if ("layout/activity_gms_info_0".equals(tag)) {
            return new ActivityGmsInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_gms_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGINWEB: {
          if ("layout/activity_login_web_0".equals(tag)) {
            return new ActivityLoginWebBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login_web is invalid. Received: " + tag);
        }
        // activity_main is number 12. A call with R.layout.activity_main and a root tagged
        // "layout/activity_main_0" returns a new ActivityMainBindingImpl, and any other non-null
        // tag throws.
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMEMBERDETAIL: {
          if ("layout/activity_member_detail_0".equals(tag)) {
            return new ActivityMemberDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_member_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMESSAGEDETAILS: {
          if ("layout/activity_message_details_0".equals(tag)) {
            return new ActivityMessageDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_message_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNOGMS: {
          if ("layout/activity_no_gms_0".equals(tag)) {
            return new ActivityNoGmsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_no_gms is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNUMBERCONFIRMATION: {
          if ("layout/activity_number_confirmation_0".equals(tag)) {
            return new ActivityNumberConfirmationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_number_confirmation is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPHONENUMBERINVITE: {
          if ("layout/activity_phone_number_invite_0".equals(tag)) {
            return new ActivityPhoneNumberInviteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_phone_number_invite is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREGISTER: {
          if ("layout/activity_register_0".equals(tag)) {
            return new ActivityRegisterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_register is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSELECTCONTACT: {
          if ("layout/activity_select_contact_0".equals(tag)) {
            return new ActivitySelectContactBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_select_contact is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSYSTEMCONTACT: {
          if ("layout/activity_system_contact_0".equals(tag)) {
            return new ActivitySystemContactBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_system_contact is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTRANSPARENT: {
          if ("layout/activity_transparent_0".equals(tag)) {
            return new ActivityTransparentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_transparent is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSERFEEDBACK: {
          if ("layout/activity_user_feed_back_0".equals(tag)) {
            return new ActivityUserFeedBackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_feed_back is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEB: {
          if ("layout/activity_web_0".equals(tag)) {
            return new ActivityWebBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_web is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTACTSFRAGMENT: {
          if ("layout/contacts_fragment_0".equals(tag)) {
            return new ContactsFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for contacts_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_CUSTOMTOAST: {
          if ("layout/custom_toast_0".equals(tag)) {
            return new CustomToastBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_toast is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGACCOUNTALREADYARREARS: {
          if ("layout/dialog_account_already_arrears_0".equals(tag)) {
            return new DialogAccountAlreadyArrearsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_account_already_arrears is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGADDMEMBERMAKESURE: {
          if ("layout/dialog_add_membermakesure_0".equals(tag)) {
            return new DialogAddMembermakesureBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_add_membermakesure is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGANSWERMODE: {
          if ("layout/dialog_answer_mode_0".equals(tag)) {
            return new DialogAnswerModeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_answer_mode is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCALLNUMBER: {
          if ("layout/dialog_call_number_0".equals(tag)) {
            return new DialogCallNumberBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_call_number is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGDELETEMEMBERMAKESURE: {
          if ("layout/dialog_delete_member_makesure_0".equals(tag)) {
            return new DialogDeleteMemberMakesureBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_delete_member_makesure is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGIKNOW: {
          if ("layout/dialog_i_know_0".equals(tag)) {
            return new DialogIKnowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_i_know is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGLOADING: {
          if ("layout/dialog_loading_0".equals(tag)) {
            return new DialogLoadingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_loading is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGMAKESURE: {
          if ("layout/dialog_make_sure_0".equals(tag)) {
            return new DialogMakeSureBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_make_sure is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGMAKESURETITLE: {
          if ("layout/dialog_make_sure_title_0".equals(tag)) {
            return new DialogMakeSureTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_make_sure_title is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGMULTIPLECONTACT: {
          if ("layout/dialog_multiple_contact_0".equals(tag)) {
            return new DialogMultipleContactBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_multiple_contact is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGNOOPENSERVICE: {
          if ("layout/dialog_no_open_service_0".equals(tag)) {
            return new DialogNoOpenServiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_no_open_service is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGNUMBERLIST: {
          if ("layout/dialog_number_list_0".equals(tag)) {
            return new DialogNumberListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_number_list is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGQUITFAMILYGROUPMAKESURE: {
          if ("layout/dialog_quit_family_group_makesure_0".equals(tag)) {
            return new DialogQuitFamilyGroupMakesureBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_quit_family_group_makesure is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGREMOTELOGIN: {
          if ("layout/dialog_remote_login_0".equals(tag)) {
            return new DialogRemoteLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_remote_login is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGREQUESTPERMISSION: {
          if ("layout/dialog_request_permission_0".equals(tag)) {
            return new DialogRequestPermissionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_request_permission is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSELECTORPICTUREMODE: {
          if ("layout/dialog_selector_picture_mode_0".equals(tag)) {
            return new DialogSelectorPictureModeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_selector_picture_mode is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSERVICECLOSE: {
          if ("layout/dialog_service_close_0".equals(tag)) {
            return new DialogServiceCloseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_service_close is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGUSERINFORMATIONEXPIRES: {
          if ("layout/dialog_user_information_expires_0".equals(tag)) {
            return new DialogUserInformationExpiresBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_user_information_expires is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGUIDEPAGE: {
          if ("layout/fragment_guide_page_0".equals(tag)) {
            return new FragmentGuidePageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_guide_page is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOGIN: {
          if ("layout/fragment_login_0".equals(tag)) {
            return new FragmentLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_login is invalid. Received: " + tag);
        }
        case  LAYOUT_GUIDEPAGEFOUR: {
          if ("layout/guide_page_four_0".equals(tag)) {
            return new GuidePageFourBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for guide_page_four is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMECENTERFRAGMENT: {
          if ("layout/home_center_fragment_0".equals(tag)) {
            return new HomeCenterFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_center_fragment is invalid. Received: " + tag);
        }
        // Cases 48 to 50 are the last three in this switch. item_country_code, which sorts next,
        // is number 51 and is handled in the helper.
        case  LAYOUT_ITEMCONTACT: {
          if ("layout/item_contact_0".equals(tag)) {
            return new ItemContactBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_contact is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCONTACTITEMTAG: {
          if ("layout/item_contact_item_tag_0".equals(tag)) {
            return new ItemContactItemTagBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_contact_item_tag is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCONTACTNUMBER: {
          if ("layout/item_contact_number_0".equals(tag)) {
            return new ItemContactNumberBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_contact_number is invalid. Received: " + tag);
        }
        // The tag passed along has already been checked for null, so the helper does not check it
        // again. Its result, a binding or an exception, is returned unchanged.
        default: {
          // Layouts 51 and above are resolved by the second lookup
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached only when the resource id has no internal number. A null result tells the caller
    // that this mapper has no binding for the layout.
    return null;
  }

  /**
   * Second half of the dispatch, covering numbers 51 to 78. It relies on getDataBinder having
   * rejected a null tag. Called with a null tag it would not throw the RuntimeException; the
   * case's equals would fail and it would throw IllegalArgumentException ending in "Received:
   * null".
   */
  private  ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Only values 51 to 78 arrive here, since the table holds 1 to 78 and getDataBinder handles 1
    // to 50 itself.
    switch(internalId) {
      // Worked case: R.layout.item_country_code maps to 51, which is not among getDataBinder's
      // labels. Its default branch calls this method, and this case builds
      // ItemCountryCodeBindingImpl when the tag is "layout/item_country_code_0".
      case  LAYOUT_ITEMCOUNTRYCODE: {
        if ("layout/item_country_code_0".equals(tag)) {
          return new ItemCountryCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_country_code is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDIALOGMULTIPLECONTACT: {
        if ("layout/item_dialog_multiple_contact_0".equals(tag)) {
          return new ItemDialogMultipleContactBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_dialog_multiple_contact is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFAMILYGROUPMEMBER: {
        if ("layout/item_family_group_member_0".equals(tag)) {
          return new ItemFamilyGroupMemberBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_family_group_member is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMEMEMBER: {
        if ("layout/item_home_member_0".equals(tag)) {
          return new ItemHomeMemberBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_member is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLOGINCOUNTRYCODE: {
        if ("layout/item_login_country_code_0".equals(tag)) {
          return new ItemLoginCountryCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_login_country_code is invalid. Received: " + tag);
      }
      // Trace for item_message: the table gives 56 and the first switch defers it here. A root
      // tagged "layout/item_message_0" yields a new ItemMessageBindingImpl. A root tagged
      // "layout/item_message_1" instead throws with "The tag for item_message is invalid.
      // Received: layout/item_message_1".
      case  LAYOUT_ITEMMESSAGE: {
        if ("layout/item_message_0".equals(tag)) {
          return new ItemMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_message is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMESSAGEREADER: {
        if ("layout/item_message_reader_0".equals(tag)) {
          return new ItemMessageReaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_message_reader is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMYMESSAGEDETAIL: {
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
      case  LAYOUT_ITEMSYSCONTACT: {
        if ("layout/item_sys_contact_0".equals(tag)) {
          return new ItemSysContactBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_sys_contact is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSYSTEMTAG: {
        if ("layout/item_system_tag_0".equals(tag)) {
          return new ItemSystemTagBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_system_tag is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMUPPICTURE: {
        if ("layout/item_up_picture_0".equals(tag)) {
          return new ItemUpPictureBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_up_picture is invalid. Received: " + tag);
      }
      case  LAYOUT_MAINFRAGMENT: {
        if ("layout/main_fragment_0".equals(tag)) {
          return new MainFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for main_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_MESSAGEFRAGMENT: {
        if ("layout/message_fragment_0".equals(tag)) {
          return new MessageFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for message_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_PHONEFRAGMENT: {
        if ("layout/phone_fragment_0".equals(tag)) {
          return new PhoneFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for phone_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_POPCLONENUMBER: {
        if ("layout/pop_clone_number_0".equals(tag)) {
          return new PopCloneNumberBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_clone_number is invalid. Received: " + tag);
      }
      case  LAYOUT_POPCOUNTRYCODE: {
        if ("layout/pop_country_code_0".equals(tag)) {
          return new PopCountryCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_country_code is invalid. Received: " + tag);
      }
      case  LAYOUT_POPEDITGROUPNAME: {
        if ("layout/pop_edit_group_name_0".equals(tag)) {
          return new PopEditGroupNameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_edit_group_name is invalid. Received: " + tag);
      }
      case  LAYOUT_POPEDITNAME: {
        if ("layout/pop_edit_name_0".equals(tag)) {
          return new PopEditNameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_edit_name is invalid. Received: " + tag);
      }
      case  LAYOUT_POPFAMILYGROUP: {
        if ("layout/pop_family_group_0".equals(tag)) {
          return new PopFamilyGroupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_family_group is invalid. Received: " + tag);
      }
      case  LAYOUT_POPINVITAIONMEMBER: {
        if ("layout/pop_invitaion_member_0".equals(tag)) {
          return new PopInvitaionMemberBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_invitaion_member is invalid. Received: " + tag);
      }
      case  LAYOUT_POPSYSTEMTAG: {
        if ("layout/pop_system_tag_0".equals(tag)) {
          return new PopSystemTagBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_system_tag is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUPWINDOWCOUNTRYLIST: {
        if ("layout/popupwindow_country_list_0".equals(tag)) {
          return new PopupwindowCountryListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popupwindow_country_list is invalid. Received: " + tag);
      }
      case  LAYOUT_REFRESHRECYCLERVIEW: {
        if ("layout/refresh_recyclerview_0".equals(tag)) {
          return new RefreshRecyclerviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for refresh_recyclerview is invalid. Received: " + tag);
      }
      case  LAYOUT_SYSTEMCONTACTFRAGMENT: {
        if ("layout/system_contact_fragment_0".equals(tag)) {
          return new SystemContactFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for system_contact_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_TAGTOASTVIEW: {
        if ("layout/tag_toast_view_0".equals(tag)) {
          return new TagToastViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tag_toast_view is invalid. Received: " + tag);
      }
      // title_bar is number 78, the last entry. A layout numbered after it would need a case here,
      // since a number without a case falls out of the switch and returns null.
      case  LAYOUT_TITLEBAR: {
        if ("layout/title_bar_0".equals(tag)) {
          return new TitleBarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for title_bar is invalid. Received: " + tag);
      }
    }
    // Given the table contents, every number that reaches this method has a case. This line is
    // reached only if a number is added to the table without a matching case.
    return null;
  }

  /**
   * Variant for layouts whose root spans several views. It reads the tag of the first view only,
   * and here every path ends in null or the missing-tag exception, so no binding is ever built
   * from a view array.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before the lookup, so views[0] below is never read from
    // an empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as in the single-view method; 0 means the layout is not one of this mapper's.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For a known layout the tag check still runs. A known layout passed with an untagged first
    // view therefore throws, even though a tagged one would only get null.
    if(localizedLayoutId > 0) {
      // Only the first element is inspected; tags on the other views are never read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Reached for unknown layouts and for known layouts whose first view has a tag; either way the
    // caller gets null.
    return null;
  }

  /**
   * Reverse of the tag check. It turns a tag string such as "layout/title_bar_0" into
   * R.layout.title_bar, or into 0 when the tag is not one of the 78 known strings.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 at once. HashMap.get(null) would also miss, because no null key is ever
    // put, so the result would be 0 either way; the check only skips the lookup.
    if (tag == null) {
      return 0;
    }
    // This first access to InnerLayoutIdLookup initializes that class and fills its map, so the
    // cost is paid on the first call rather than when this mapper loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null test must come before unboxing, because returning a null Integer as an int would
    // throw NullPointerException. 0 stands for "unknown", matching the missing-value convention of
    // the layout table.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a bindable property id to its name through InnerBrLookup. Ids 0 to 85 have names; for any
   * other id SparseArray.get returns null, which is passed straight to the caller.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // As with InnerLayoutIdLookup, InnerBrLookup is initialized on this first access, not when the
    // mapper is created.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists other mappers whose layouts and property ids can also be consulted; here that is the
   * single mapper from the androidx base adapters library. A new list holding a new instance is
   * built on every call.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Initial capacity 1 matches the one entry added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The name is fully qualified because its simple name is the same as this class's. Without the
    // package prefix it would refer to this class itself.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder for the property id to name lookups. Because it is a nested class, its table is built
   * only when convertBrIdToString is first called.
   */
  private static class InnerBrLookup {
    /**
     * 87 is only the initial capacity; the block below puts 86 entries, ids 0 through 85.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(87);

    static {
      // Ids are dense from 0 and each maps to one name. For example, convertBrIdToString(0)
      // returns "_all", convertBrIdToString(1) returns "country" and convertBrIdToString(85)
      // returns "saveTip".
      sKeys.put(0, "_all");
      sKeys.put(1, "country");
      sKeys.put(2, "yourContact");
      sKeys.put(3, "hinttext");
      sKeys.put(4, "isBlock");
      sKeys.put(5, "inputTextSize");
      sKeys.put(6, "num");
      sKeys.put(7, "isMember");
      sKeys.put(8, "leftTextUrl");
      sKeys.put(9, "rightText");
      sKeys.put(10, "number");
      sKeys.put(11, "password");
      sKeys.put(12, "appname");
      sKeys.put(13, "isOwner");
      sKeys.put(14, "titleText");
      sKeys.put(15, "contact");
      sKeys.put(16, "familyNumber");
      sKeys.put(17, "text");
      sKeys.put(18, "redCicleVisible");
      sKeys.put(19, "tag");
      sKeys.put(20, "maxTextSize");
      sKeys.put(21, "bean");
      sKeys.put(22, "searchContent");
      sKeys.put(23, "isDividingVisibility");
      sKeys.put(24, "leftUrl");
      sKeys.put(25, "cancelTip");
      // Names are compared exactly and are case-sensitive, so "nickName" at id 26 and "nickname"
      // at id 54 are two separate properties with separate ids.
      sKeys.put(26, "nickName");
      sKeys.put(27, "countryname");
      sKeys.put(28, "index");
      sKeys.put(29, "isVisible");
      sKeys.put(30, "keyVisibility");
      sKeys.put(31, "nume");
      sKeys.put(32, "click");
      sKeys.put(33, "version");
      sKeys.put(34, "groupname");
      sKeys.put(35, "answerMode");
      sKeys.put(36, "titleClick");
      sKeys.put(37, "isShowDeleteFamily");
      sKeys.put(38, "leftText");
      sKeys.put(39, "name");
      sKeys.put(40, "isContact");
      sKeys.put(41, "status");
      sKeys.put(42, "rightTextUrl");
      sKeys.put(43, "tagBean");
      sKeys.put(44, "remark");
      sKeys.put(45, "title");
      sKeys.put(46, "yourNickName");
      sKeys.put(47, "leftDrawable");
      sKeys.put(48, "content");
      sKeys.put(49, "loginEmail");
      sKeys.put(50, "dealText");
      sKeys.put(51, "rightUrl");
      sKeys.put(52, "countryCode");
      sKeys.put(53, "rightUri");
      sKeys.put(54, "nickname");
      sKeys.put(55, "isCommon");
      sKeys.put(56, "itemPosition");
      sKeys.put(57, "hidetime");
      sKeys.put(58, "nopush");
      sKeys.put(59, "smsLogin");
      sKeys.put(60, "isNoPush");
      sKeys.put(61, "textSize");
      sKeys.put(62, "isHaveContent");
      sKeys.put(63, "loginname");
      sKeys.put(64, "okname");
      sKeys.put(65, "isDelete");
      sKeys.put(66, "isEmpty");
      sKeys.put(67, "isSelect");
      sKeys.put(68, "dividingLineisShow");
      sKeys.put(69, "message");
      sKeys.put(70, "userName");
      sKeys.put(71, "isAutoStart");
      sKeys.put(72, "isHint");
      sKeys.put(73, "ispush");
      sKeys.put(74, "servicePlan");
      sKeys.put(75, "isEdit");
      sKeys.put(76, "messageDetailsTitle");
      sKeys.put(77, "loginSwitch");
      sKeys.put(78, "longClick");
      sKeys.put(79, "loginPhone");
      sKeys.put(80, "time");
      sKeys.put(81, "invite");
      sKeys.put(82, "isShowDelete");
      sKeys.put(83, "isBackground");
      // "isVisibility" at id 84 and "isVisible" at id 29 are likewise distinct entries.
      sKeys.put(84, "isVisibility");
      // Last entry. An id of 86 or more has no name here and yields null.
      sKeys.put(85, "saveTip");
    }
  }

  /**
   * Holder for the tag to layout id lookups used by getLayoutId. The nested class is initialized
   * on first access, so the map is filled only once that method is called.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Keys are the same "layout/<name>_0" strings that the getDataBinder switches compare against.
     * Values are R.layout ids, the same keys as INTERNAL_LAYOUT_ID_LOOKUP, so a tag taken through
     * getLayoutId and then getDataBinder reaches the binding class for that same layout.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(78);

    static {
      // Example: getLayoutId("layout/activity_country_code_0") returns
      // R.layout.activity_country_code, and that id maps to internal number 1 in the outer table.
      sKeys.put("layout/activity_country_code_0", R.layout.activity_country_code);
      sKeys.put("layout/activity_create_message_0", R.layout.activity_create_message);
      sKeys.put("layout/activity_crop_pic_0", R.layout.activity_crop_pic);
      sKeys.put("layout/activity_edit_group_name_0", R.layout.activity_edit_group_name);
      sKeys.put("layout/activity_email_invite_0", R.layout.activity_email_invite);
      sKeys.put("layout/activity_family_group_0", R.layout.activity_family_group);
      sKeys.put("layout/activity_family_member_0", R.layout.activity_family_member);
      sKeys.put("layout/activity_fc_call_0", R.layout.activity_fc_call);
      sKeys.put("layout/activity_fc_call_incoming_0", R.layout.activity_fc_call_incoming);
      sKeys.put("layout/activity_gms_info_0", R.layout.activity_gms_info);
      sKeys.put("layout/activity_login_web_0", R.layout.activity_login_web);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_member_detail_0", R.layout.activity_member_detail);
      sKeys.put("layout/activity_message_details_0", R.layout.activity_message_details);
      sKeys.put("layout/activity_no_gms_0", R.layout.activity_no_gms);
      sKeys.put("layout/activity_number_confirmation_0", R.layout.activity_number_confirmation);
      sKeys.put("layout/activity_phone_number_invite_0", R.layout.activity_phone_number_invite);
      sKeys.put("layout/activity_register_0", R.layout.activity_register);
      sKeys.put("layout/activity_select_contact_0", R.layout.activity_select_contact);
      sKeys.put("layout/activity_system_contact_0", R.layout.activity_system_contact);
      sKeys.put("layout/activity_transparent_0", R.layout.activity_transparent);
      sKeys.put("layout/activity_user_feed_back_0", R.layout.activity_user_feed_back);
      sKeys.put("layout/activity_web_0", R.layout.activity_web);
      sKeys.put("layout/contacts_fragment_0", R.layout.contacts_fragment);
      sKeys.put("layout/custom_toast_0", R.layout.custom_toast);
      sKeys.put("layout/dialog_account_already_arrears_0", R.layout.dialog_account_already_arrears);
      sKeys.put("layout/dialog_add_membermakesure_0", R.layout.dialog_add_membermakesure);
      sKeys.put("layout/dialog_answer_mode_0", R.layout.dialog_answer_mode);
      sKeys.put("layout/dialog_call_number_0", R.layout.dialog_call_number);
      sKeys.put("layout/dialog_delete_member_makesure_0", R.layout.dialog_delete_member_makesure);
      sKeys.put("layout/dialog_i_know_0", R.layout.dialog_i_know);
      sKeys.put("layout/dialog_loading_0", R.layout.dialog_loading);
      sKeys.put("layout/dialog_make_sure_0", R.layout.dialog_make_sure);
      sKeys.put("layout/dialog_make_sure_title_0", R.layout.dialog_make_sure_title);
      sKeys.put("layout/dialog_multiple_contact_0", R.layout.dialog_multiple_contact);
      sKeys.put("layout/dialog_no_open_service_0", R.layout.dialog_no_open_service);
      sKeys.put("layout/dialog_number_list_0", R.layout.dialog_number_list);
      sKeys.put("layout/dialog_quit_family_group_makesure_0", R.layout.dialog_quit_family_group_makesure);
      sKeys.put("layout/dialog_remote_login_0", R.layout.dialog_remote_login);
      sKeys.put("layout/dialog_request_permission_0", R.layout.dialog_request_permission);
      sKeys.put("layout/dialog_selector_picture_mode_0", R.layout.dialog_selector_picture_mode);
      sKeys.put("layout/dialog_service_close_0", R.layout.dialog_service_close);
      sKeys.put("layout/dialog_user_information_expires_0", R.layout.dialog_user_information_expires);
      sKeys.put("layout/fragment_guide_page_0", R.layout.fragment_guide_page);
      sKeys.put("layout/fragment_login_0", R.layout.fragment_login);
      sKeys.put("layout/guide_page_four_0", R.layout.guide_page_four);
      sKeys.put("layout/home_center_fragment_0", R.layout.home_center_fragment);
      sKeys.put("layout/item_contact_0", R.layout.item_contact);
      sKeys.put("layout/item_contact_item_tag_0", R.layout.item_contact_item_tag);
      sKeys.put("layout/item_contact_number_0", R.layout.item_contact_number);
      sKeys.put("layout/item_country_code_0", R.layout.item_country_code);
      sKeys.put("layout/item_dialog_multiple_contact_0", R.layout.item_dialog_multiple_contact);
      sKeys.put("layout/item_family_group_member_0", R.layout.item_family_group_member);
      sKeys.put("layout/item_home_member_0", R.layout.item_home_member);
      sKeys.put("layout/item_login_country_code_0", R.layout.item_login_country_code);
      sKeys.put("layout/item_message_0", R.layout.item_message);
      sKeys.put("layout/item_message_reader_0", R.layout.item_message_reader);
      sKeys.put("layout/item_my_message_detail_0", R.layout.item_my_message_detail);
      sKeys.put("layout/item_other_message_detail_0", R.layout.item_other_message_detail);
      sKeys.put("layout/item_phone_key_0", R.layout.item_phone_key);
      sKeys.put("layout/item_sys_contact_0", R.layout.item_sys_contact);
      sKeys.put("layout/item_system_tag_0", R.layout.item_system_tag);
      sKeys.put("layout/item_up_picture_0", R.layout.item_up_picture);
      sKeys.put("layout/main_fragment_0", R.layout.main_fragment);
      sKeys.put("layout/message_fragment_0", R.layout.message_fragment);
      sKeys.put("layout/phone_fragment_0", R.layout.phone_fragment);
      sKeys.put("layout/pop_clone_number_0", R.layout.pop_clone_number);
      sKeys.put("layout/pop_country_code_0", R.layout.pop_country_code);
      sKeys.put("layout/pop_edit_group_name_0", R.layout.pop_edit_group_name);
      sKeys.put("layout/pop_edit_name_0", R.layout.pop_edit_name);
      sKeys.put("layout/pop_family_group_0", R.layout.pop_family_group);
      sKeys.put("layout/pop_invitaion_member_0", R.layout.pop_invitaion_member);
      sKeys.put("layout/pop_system_tag_0", R.layout.pop_system_tag);
      sKeys.put("layout/popupwindow_country_list_0", R.layout.popupwindow_country_list);
      sKeys.put("layout/refresh_recyclerview_0", R.layout.refresh_recyclerview);
      sKeys.put("layout/system_contact_fragment_0", R.layout.system_contact_fragment);
      sKeys.put("layout/tag_toast_view_0", R.layout.tag_toast_view);
      // 78 entries in all, one per internal number, so every layout that getDataBinder accepts can
      // also be found from its tag.
      sKeys.put("layout/title_bar_0", R.layout.title_bar);
    }
  }
}
