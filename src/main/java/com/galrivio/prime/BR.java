/*
 * Assigns a fixed int id to every bindable property name used by the layouts' binding expressions,
 * so binding classes can refer to a property by number instead of by string. The ids run from 0 to
 * 202 with no gaps. After _all they follow the case-sensitive character order of the names, which
 * puts names that start with an uppercase letter first. Binding classes compare a variableId
 * against these constants in setVariable and pass them to notifyPropertyChanged, as
 * ActivityContactDetailBindingImpl does with bean, click, interceptAll and title.
 */
package com.galrivio.prime;

/**
 * A catalog of all the properties that can be used within the data binding expressions in the
 * application.
 */
public class BR {
  /**
   * Id 0 is not tied to any single property; in the data binding library, a change notification
   * with this id means every property of the source may have changed, so listeners re-read all of
   * them.
   */
  public static final int _all = 0;

  /**
   * The first real property gets 1; CNRealPoint sorts before ESimStatus and the rest because
   * uppercase letters come before lowercase ones in character order.
   */
  public static final int CNRealPoint = 1;

  public static final int ESimStatus = 2;

  public static final int FirstLetterTitleIsVisible = 3;

  /**
   * Lowercase names start here at 4, right after the three uppercase-initial names.
   */
  public static final int account = 4;

  public static final int amount = 5;

  public static final int answerMode = 6;

  public static final int area = 7;

  public static final int audioPermission = 8;

  public static final int authStatus = 9;

  /**
   * ActivityContactDetailBindingImpl.setVariable routes id 10 to setBean, and setBean announces
   * the change with this id.
   */
  public static final int bean = 10;

  public static final int callLine = 11;

  public static final int callNumber = 12;

  public static final int callVolume = 13;

  public static final int cameraPermission = 14;

  public static final int cancelClick = 15;

  public static final int cardUrl = 16;

  public static final int changeImage = 17;

  public static final int checkState = 18;

  public static final int chosen = 19;

  /**
   * Id 20 is routed to setClick in ActivityContactDetailBindingImpl, whose listener is then
   * attached to three views.
   */
  public static final int click = 20;

  public static final int code = 21;

  public static final int codeStr = 22;

  public static final int contactDetails = 23;

  public static final int contactNumber = 24;

  public static final int contactPermission = 25;

  public static final int content = 26;

  public static final int country = 27;

  public static final int countryCode = 28;

  public static final int countryName = 29;

  public static final int currentCheckPos = 30;

  public static final int currentCheckRange = 31;

  public static final int date = 32;

  public static final int discount = 33;

  public static final int downloadSpeed = 34;

  /**
   * email (35) and emailStr (36) are separate properties, as are code and codeStr at 21 and 22.
   */
  public static final int email = 35;

  public static final int emailStr = 36;

  public static final int entity = 37;

  public static final int expanded = 38;

  public static final int familyGroupAdmin = 39;

  public static final int familyNumber = 40;

  public static final int familyNumberTitle = 41;

  public static final int fromNewMessage = 42;

  public static final int getVoiceRecord = 43;

  public static final int gotContact = 44;

  public static final int gotMessageList = 45;

  public static final int hasCNNumberService = 46;

  public static final int hasCnRealCard = 47;

  public static final int hasHKNumberService = 48;

  public static final int hasNewAppVersion = 49;

  public static final int hasPermission = 50;

  public static final int hasRealCN = 51;

  public static final int hidetime = 52;

  public static final int icon = 53;

  public static final int imgUrl = 54;

  public static final int inRecording = 55;

  public static final int index = 56;

  public static final int initials = 57;

  public static final int inputDigit = 58;

  public static final int inputEmailCode = 59;

  public static final int inputHint = 60;

  public static final int inputStr = 61;

  public static final int inputTextSize = 62;

  public static final int inputValue = 63;

  /**
   * Id 64 is routed to setInterceptAll; it is a different property from intercepted at 65, even
   * though the names share a prefix.
   */
  public static final int interceptAll = 64;

  public static final int intercepted = 65;

  /**
   * Underscored names are sorted like any other: invite_text_name lands between intercepted and
   * isAutoStart because n comes before s.
   */
  public static final int invite_text_name = 66;

  public static final int isAutoStart = 67;

  public static final int isBackground = 68;

  public static final int isBlock = 69;

  public static final int isCommon = 70;

  public static final int isContact = 71;

  public static final int isDividingVisibility = 72;

  public static final int isHaveContent = 73;

  public static final int isLineHidden = 74;

  public static final int isManager = 75;

  public static final int isNoPush = 76;

  public static final int isNoticeShow = 77;

  public static final int isOwner = 78;

  public static final int isShowDelete = 79;

  public static final int isShowDeleteFamily = 80;

  public static final int isShowDeleteIcon = 81;

  public static final int isShowName = 82;

  /**
   * ispush sorts after isShowName because lowercase p comes after uppercase S, so the id order is
   * not alphabetical in a case-insensitive sense.
   */
  public static final int ispush = 83;

  public static final int keyVisibility = 84;

  public static final int keyword = 85;

  public static final int lackPermission = 86;

  public static final int language = 87;

  public static final int leftDrawable = 88;

  public static final int leftText = 89;

  public static final int leftTextUrl = 90;

  public static final int leftUrl = 91;

  public static final int limit = 92;

  public static final int lineIndexDesc = 93;

  public static final int loginEmail = 94;

  public static final int loginPhone = 95;

  public static final int loginSwitch = 96;

  public static final int loginname = 97;

  public static final int longClick = 98;

  public static final int manyFamily = 99;

  public static final int merchantName = 100;

  public static final int message = 101;

  public static final int messageDetailsTitle = 102;

  public static final int messageGroupTitle = 103;

  public static final int mode = 104;

  public static final int money = 105;

  public static final int monthValueFee = 106;

  public static final int msgNotAvailable = 107;

  /**
   * name (108) is its own property, separate from nickName, nickname and yourNickName, each of
   * which has its own id.
   */
  public static final int name = 108;

  public static final int newMessageCountBottom = 109;

  public static final int newMessageCountTop = 110;

  /**
   * nickName (111) and nickname (112) differ only in case and are two separate properties; a
   * binding must use the id that matches the exact name.
   */
  public static final int nickName = 111;

  public static final int nickname = 112;

  public static final int notification_open = 113;

  public static final int num = 114;

  public static final int number = 115;

  public static final int numberRule = 116;

  public static final int numberType = 117;

  public static final int password = 118;

  public static final int payType = 119;

  public static final int phoneLineChooseIndex = 120;

  public static final int photoAlbumPermission = 121;

  public static final int playOrRecordTxt = 122;

  public static final int playVoiceState = 123;

  public static final int playing = 124;

  public static final int pstn = 125;

  public static final int pushPermission = 126;

  public static final int pushState = 127;

  public static final int pwdChecked = 128;

  public static final int questionPos = 129;

  public static final int realCNOnline = 130;

  public static final int redCicleVisible = 131;

  public static final int remainTimeItemShow = 132;

  public static final int remark = 133;

  public static final int retrySave = 134;

  public static final int rightDrawable = 135;

  public static final int rightText = 136;

  public static final int rightTextUrl = 137;

  public static final int rightUrl = 138;

  public static final int scrollContact = 139;

  public static final int searchContent = 140;

  public static final int searchDescStr = 141;

  public static final int searchNothing = 142;

  public static final int searching = 143;

  public static final int selfShow = 144;

  public static final int sendMsgDesc = 145;

  public static final int serviceCNDataCount = 146;

  public static final int serviceCNSmsCount = 147;

  public static final int serviceCNVoiceTime = 148;

  public static final int servicePlan = 149;

  public static final int servicePlanRemainTime = 150;

  public static final int settingPoint = 151;

  public static final int showBetaSymbol = 152;

  public static final int showCNCardSwitch = 153;

  public static final int showCNVerifyTips = 154;

  public static final int showClear = 155;

  public static final int showDeleteEntrance = 156;

  public static final int showESimDataCard = 157;

  public static final int showFamilyGroup = 158;

  public static final int showFamilyNumber = 159;

  public static final int showFingerPrint = 160;

  public static final int showHKVerifyTips = 161;

  public static final int showInternationalCode = 162;

  public static final int showLog = 163;

  public static final int showMultiplePayment = 164;

  public static final int showRealCardSwitchRedPointTip = 165;

  public static final int showSetting = 166;

  public static final int showTrans = 167;

  public static final int showWelcomeMessage = 168;

  public static final int showWhiteBg = 169;

  public static final int smsLogin = 170;

  public static final int status = 171;

  public static final int statusInfo = 172;

  public static final int statusVisible = 173;

  public static final int step2 = 174;

  public static final int step3 = 175;

  public static final int stopCNNumberService = 176;

  public static final int stopHKNumberService = 177;

  public static final int subContent = 178;

  public static final int success = 179;

  public static final int symbol = 180;

  public static final int text = 181;

  public static final int time = 182;

  /**
   * Id 183 is the one ActivityContactDetailBindingImpl uses for setTitle; titleClick,
   * titleContent, titleText, title_name and title_text, which follow, are distinct properties with
   * their own ids.
   */
  public static final int title = 183;

  public static final int titleClick = 184;

  public static final int titleContent = 185;

  public static final int titleText = 186;

  /**
   * title_name and title_text come after titleText because the underscore follows every uppercase
   * letter in character order.
   */
  public static final int title_name = 187;

  public static final int title_text = 188;

  public static final int type = 189;

  public static final int unReadMessageCount = 190;

  public static final int uploadSpeed = 191;

  public static final int useDataPercent = 192;

  public static final int useDataProgress = 193;

  public static final int version = 194;

  public static final int viewLineHidden = 195;

  public static final int virtualCNPhoneNumber = 196;

  public static final int virtualHKPhoneNumber = 197;

  public static final int walletPoint = 198;

  public static final int warnMessage = 199;

  public static final int yearValueFee = 200;

  public static final int yourContact = 201;

  /**
   * The last and highest id is 202, so the id range is 0 through 202 with one constant per value.
   */
  public static final int yourNickName = 202;
}
