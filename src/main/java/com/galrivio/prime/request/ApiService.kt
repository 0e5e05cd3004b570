package com.galrivio.prime.request

import com.galrivio.prime.module.bean.AccountOnboardingInfo
import com.galrivio.prime.module.bean.AijiaResponseBean
import com.galrivio.prime.module.bean.BannerListBean
import com.galrivio.prime.module.bean.BlockListArrayBean
import com.galrivio.prime.module.bean.CheckEmaiResultBean
import com.galrivio.prime.module.bean.ConfigBean
import com.galrivio.prime.module.bean.ESimInfoEntity
import com.galrivio.prime.module.bean.FamilyBean
import com.galrivio.prime.module.bean.GroupFamilyBean
import com.galrivio.prime.module.bean.GroupInfoEntity
import com.galrivio.prime.module.bean.GroupNameBean
import com.galrivio.prime.module.bean.InviteResultBean
import com.galrivio.prime.module.bean.InviteeBean
import com.galrivio.prime.module.bean.LoginResponseBean
import com.galrivio.prime.module.bean.LoginUserInfoBean
import com.galrivio.prime.module.bean.MessageDetailBean
import com.galrivio.prime.module.bean.MessageList
import com.galrivio.prime.module.bean.PlanInfoBean
import com.galrivio.prime.module.bean.ServiceBlockBean
import com.galrivio.prime.module.bean.SipBean
import com.galrivio.prime.module.bean.UnreadMessage
import com.galrivio.prime.module.bean.VerificationResponseBean
import com.galrivio.prime.module.bean.VoiceMailMount
import com.galrivio.prime.module.bean.wallet.BankCardAndTransRecordsInfo
import com.galrivio.prime.module.bean.wallet.BankCardDetailUrlInfo
import com.galrivio.prime.module.bean.wallet.EwbPhoneNumber
import com.galrivio.prime.module.bean.wallet.FeeSummaryEntity
import com.galrivio.prime.module.bean.wallet.HttpPayBaseBean
import com.galrivio.prime.module.bean.wallet.MerchantInfo
import com.galrivio.prime.module.bean.wallet.PwdExpireInfo
import com.galrivio.prime.module.bean.wallet.QrAndBarCodeInfo
import com.galrivio.prime.module.bean.wallet.TransDetailsEntity
import com.galrivio.prime.module.bean.wallet.TransRecordListBean
import com.galrivio.prime.module.bean.wallet.UserAuthCodeEntity
import com.galrivio.prime.module.bean.wallet.WalletPwdStatus
import com.galrivio.prime.module.db.entity.MessageDetailEntity
import com.galrivio.prime.module.db.entity.MessageListEntity
import com.galrivio.prime.request.https.httpbean.HttpResult
import io.reactivex.Observable
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Multipart
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.PartMap
import retrofit2.http.POST
import retrofit2.http.QueryMap
import retrofit2.http.Url

// Retrofit rejects the wildcards Kotlin writes for Map<String, Any> parameters.
@JvmSuppressWildcards
interface ApiService {
    /**
     * 添加用户号码到block list
     */
    @POST("/FC.WebApi/Api/Contact/AddBlockList")
    suspend fun addBlockList(@Body body: RequestBody): HttpResult<Any?>

    /**
     * 添加分组用户
     */
    @POST("/FC.WebApi/Api/Member/Add")
    fun addMemberToFamily(@Body body: RequestBody): Observable<HttpResult<GroupInfoEntity>>

    /**
     * 添加位置信息
     */
    @POST("/FC.WebApi/Api/Common/AddPosition")
    suspend fun addPosition(@Body body: RequestBody): HttpResult<Any?>

    /**
     * 校验邮箱状态
     */
    @GET("/FC.WebApi/Api/Group/GetUserEmailValidStatus")
    suspend fun checkEmailStatus(): HttpResult<CheckEmaiResultBean?>

    /**
     * 正扫确认并完成付款
     */
    @POST("/FC/NHPCoreAPI/V3.9/merchant/v1/payment/mpqrc_front/purchase")
    @Headers("domain:nhpay")
    fun checkFrontConfirmAndCompletePayment(@Body body: RequestBody): Observable<HttpResult<HttpPayBaseBean<TransDetailsEntity>>>

    /**
     * 校验用户扫的二维码还是条形码信息（正扫）
     */
    @POST("/FC/NHPCoreAPI/V3.9/merchant/v1/payment/mpqrc_front/order_verify")
    @Headers("domain:nhpay")
    fun checkFrontUserOrderVerifyInfo(
        @Body body: RequestBody
    ): Observable<HttpResult<HttpPayBaseBean<MerchantInfo>>>

    /**
     * 验证账号密码是否有效
     */
    @POST("/FC.WebApi/Api/Pay/CheckPassword")
    fun checkPayPassword(@Body body: RequestBody): Observable<HttpResult<PwdExpireInfo>>

    /**
     * 查询二维码交易的相关信息
     */
    @POST("/FC/NHPCoreAPI/V3.9/merchant/v1/payment/cpqrc_result")
    @Headers("domain:nhpay")
    suspend fun checkPaymentDetailsInfo(@Body body: RequestBody): HttpResult<HttpPayBaseBean<TransDetailsEntity>>

    /**
     * 用户扫商家二维码，确认付款或拒绝付款
     */
    @POST("/FC/NHPCoreAPI/V3.9/merchant/v1/payment/cpqrc_purchase")
    @Headers("domain:nhpay")
    fun confirmOrRejectTransaction(
        @Body body: RequestBody
    ): Observable<HttpResult<HttpPayBaseBean<QrAndBarCodeInfo>>>

    /**
     * 删除消息
     */
    @POST("/FC.WebApi/Api/Message/Hide")
    fun deleteMessage(@Body body: RequestBody): Observable<HttpResult<Any?>>

    /**
     * 删除分组用户
     */
    @DELETE("/FC.WebApi/Api/Member/Delete")
    fun deleteUserMember(@QueryMap map: Map<String, Any>): Observable<HttpResult<Any?>>

    /**
     * 删除voice email邮件
     */
    @DELETE("/FC.WebApi/Api/Common/DeleteVoiceMail")
    suspend fun deleteVoiceEmail(@QueryMap map: Map<String, Any>): HttpResult<Any>

    /**
     * 注销账号
     */
    @GET("/FC.WebApi/Api/Setting/LogOff")
    fun doDeleteAccount(): Observable<HttpResult<Any?>>

    /**
     * 下载临时文件
     */
    @Headers("Cache-Control:no-cache")
    @GET("/FC.WebApi/filelog/2m.zip")
    fun downloadTempFile(): Call<ResponseBody>

    /**
     * 忘记密码后重新设置密码
     */
    @POST("/FC.WebApi/Api/Pay/ForGetModifyPayPassword")
    fun forgetPwdToSetPayPassword(@Body body: RequestBody): Observable<HttpResult<Any?>>

    /**
     * 查询当前账号被禁用的服务列表
     */
    @GET("/FC.WebApi/Api/Common/AccountStatus")
    fun getAccountStatus(@QueryMap map: Map<String, Any>): Observable<HttpResult<ServiceBlockBean>>

    /**
     * 获取应用初始配置
     */
    @GET("/FC.WebApi/Api/Setting/Config")
    fun getAppInitConfig(): Observable<HttpResult<ConfigBean>>

    /**
     * 获取Banner图信息
     */
    @GET("/FC.WebApi/Api/Setting/GetBanner")
    suspend fun getBanner(): HttpResult<BannerListBean?>

    /**
     * 获取黑名单列表
     */
    @GET("/FC.WebApi/Api/Contact/BlockList")
    suspend fun getBlockList(@QueryMap map: Map<String, Any>): HttpResult<BlockListArrayBean?>

    /**
     * 获取银行卡的详情URL地址
     */
    @POST("/FC/NHPCoreAPI/V3.9/merchant/v1/card/info_url")
    @Headers("domain:nhpay")
    fun getCardDetailInfo(@Body body: RequestBody): Observable<HttpResult<HttpPayBaseBean<BankCardDetailUrlInfo>>>

    /**
     * 获取银行卡信息和最后3笔交易的相关信息
     */
    @POST("/FC/NHPCoreAPI/V3.9/merchant/v1/card/query")
    @Headers("domain:nhpay")
    fun getCardInfoBalanceLast3Record(@Body body: RequestBody): Observable<HttpResult<HttpPayBaseBean<BankCardAndTransRecordsInfo>>>

    /**
     * 获取交易记录列表
     */
    @POST("/FC/NHPCoreAPI/V3.9/merchant/v1/order/query")
    @Headers("domain:nhpay")
    fun getCardTransRecordsList(@Body body: RequestBody): Observable<HttpResult<HttpPayBaseBean<TransRecordListBean>>>

    /**
     * 获取eSim卡列表
     */
    @GET("/FC.WebApi/Api/ESIM/GetESIMInfo")
    fun getESimInfo(@QueryMap map: Map<String, Any>): Observable<HttpResult<List<ESimInfoEntity>>>

    /**
     * 获取钱包手机号码列表
     */
    @GET("/FC.WebApi/Api/Pay/GetEWBBankPhoneNumber")
    fun getEWBNumbers(): Observable<HttpResult<EwbPhoneNumber>>

    /**
     * 获取钱包开户状态
     */
    @GET("/FC.WebApi/Api/Pay/GetEWBOnboarding")
    fun getEWBOnBoardingInfo(@QueryMap map: Map<String, Any>): Observable<HttpResult<AccountOnboardingInfo>>

    /**
     * 获取FC分组用户数据
     */
    @GET("/FC.WebApi/Api/Group/MultiListfcGroup")
    fun getFamilyList(@QueryMap map: Map<String, Any>): Observable<HttpResult<GroupFamilyBean>>

    /**
     * 获取FC群组间或群组内用户数据(旧版本)
     */
    @GET("/FC.WebApi/Api/Group/Listfc")
    fun getFamilyListOld(@QueryMap map: Map<String, Any>): Observable<HttpResult<List<FamilyBean>>>

    /**
     * 获取费用明细金额
     */
    @POST("/FC/NHPCoreAPI/V3.9/merchant/v1/fee/summary")
    @Headers("domain:nhpay")
    fun getFeeSummary(@Body body: RequestBody): Observable<HttpResult<HttpPayBaseBean<FeeSummaryEntity>>>

    /**
     * 获取图形验证码
     */
    @GET("/FC.WebApi/Api/Pay/GetCaptchaCode")
    fun getGraphicCode(@QueryMap map: Map<String, Any>): Call<ResponseBody>

    /**
     * 获取留言提醒音
     */
    @GET("/Api/setting/RetrieveGreeting")
    fun getGreetMessage(@QueryMap map: Map<String, Any>): Call<ResponseBody>

    /**
     * 获取Group显示名称
     */
    @GET("/FC.WebApi/Api/Group/GroupName")
    fun getGroupDisplayName(@QueryMap map: Map<String, Any>): Observable<HttpResult<GroupNameBean>>

    /**
     * 获取sip信息
     */
    @GET("/FC.WebApi/Api/Common/GetUserSip")
    fun getInitSipInfo(@QueryMap map: Map<String, Any>): Observable<HttpResult<SipBean>>

    /**
     * 获取sip信息列表
     */
    @GET("/FC.WebApi/Api/Common/GetUserSipList")
    fun getInitSipInfoList(@QueryMap map: Map<String, Any>): Observable<HttpResult<List<SipBean>>>

    /**
     * 获取邀请码状态
     */
    @GET("/FC.WebApi/Api/Center/GetInvitation")
    suspend fun getInvitation(@QueryMap map: Map<String, Any>): HttpResult<InviteResultBean?>

    /**
     * 获取登录用户信息
     */
    @GET("/FC.WebApi/Api/Center/LoginUserInfo")
    fun getLoginUsersInfo(): Observable<HttpResult<LoginUserInfoBean>>

    /**
     * 用户扫商户二维码信息，获取商户交易相关信息
     */
    @POST("/FC/NHPCoreAPI/V3.9/merchant/v1/payment/mpqrc_inquiry")
    @Headers("domain:nhpay")
    fun getMerchantCodeInfo(@Body body: RequestBody): Observable<HttpResult<HttpPayBaseBean<MerchantInfo>>>

    /**
     * 获取消息明细列表V2
     */
    @GET("/FC.WebApi/Api/Message/DetailList")
    fun getMessageDetailsListV2(@QueryMap map: Map<String, Any>): Observable<HttpResult<MessageDetailBean>>

    /**
     * 获取消息列表
     */
    @GET("/FC.WebApi/Api/Message/List")
    fun getMessageList(@QueryMap map: Map<String, Any>): Observable<HttpResult<List<MessageListEntity>>>

    /**
     * 获取消息列表分页结构
     */
    @GET("/FC.WebApi/Api/Message/ListPager")
    fun getMessageListPage(@QueryMap map: Map<String, Any>): Observable<HttpResult<MessageList>>

    /**
     * 获取本方生成的二维码或条形码和交易相关信息的配置状态
     */
    @POST("/FC/NHPCoreAPI/V3.9/merchant/v1/payment/cpqrc_status")
    @Headers("domain:nhpay")
    suspend fun getPaymentStatusInfo(@Body body: RequestBody): HttpResult<HttpPayBaseBean<MerchantInfo>>

    /**
     * 获取套餐信息
     */
    @GET("/FC.WebApi/Api/Center/MyCenter")
    fun getPlanInfo(@QueryMap map: Map<String, Any>): Observable<HttpResult<PlanInfoBean>>

    /**
     * 获取本方生成的二维码或条形码和交易相关信息
     */
    @POST("/FC/NHPCoreAPI/V3.9/merchant/v1/payment/cpqrc_generate")
    @Headers("domain:nhpay")
    fun getSelfGenerateCodeInfo(@Body body: RequestBody): Observable<HttpResult<HttpPayBaseBean<QrAndBarCodeInfo>>>

    /**
     * 获取token
     */
    @POST("/UserIdentity_v1/connect/token")
    @FormUrlEncoded
    @Headers("domain:login")
    fun getToken(@FieldMap map: Map<String, Any>): Observable<LoginResponseBean>

    /**
     * 获取传入的交易记录ID记录的详情
     */
    @POST("/FC/NHPCoreAPI/V3.9/merchant/v1/order/detail")
    @Headers("domain:nhpay")
    fun getTransRecordDetails(@Body body: RequestBody): Observable<HttpResult<HttpPayBaseBean<TransDetailsEntity>>>

    /**
     * 未读消息总数
     */
    @GET("/FC.WebApi/Api/Message/UnreadMessageAll")
    fun getUnreadMessageSum(@QueryMap map: Map<String, Any>): Observable<HttpResult<UnreadMessage>>

    /**
     * 查询用户授权码交易相关信息
     */
    @POST("/FC/NHPCoreAPI/V3.9/merchant/v1/payment/mpqrc_front/user_auth_code")
    @Headers("domain:nhpay")
    fun getUserAuthDetailsInfo(@Body body: RequestBody): Observable<HttpResult<HttpPayBaseBean<UserAuthCodeEntity>>>

    /**
     * 获取用户分组
     */
    @GET("/FC.WebApi/Api/Member/List")
    fun getUserMemberList(@QueryMap map: Map<String, Any>): Observable<HttpResult<List<GroupInfoEntity>>>

    /**
     * 获取验证码
     */
    @POST("/UserIdentity_v1/Login/GetVerifyCode")
    @FormUrlEncoded
    @Headers("domain:login")
    fun getVerificationCode(@FieldMap map: Map<String, Any>): Observable<VerificationResponseBean>

    /**
     * 获取语音邮件内容
     */
    @GET
    fun getVoiceEmailFile(@Url url: String): Call<ResponseBody>

    /**
     * 获取VoiceMail amount数量
     */
    @GET("/FC.WebApi/Api/Common/GetVoiceMailCount")
    fun getVoiceMailAmount(@QueryMap map: Map<String, Any>): Observable<HttpResult<VoiceMailMount>>

    /**
     * 群组通话
     */
    @POST("/FC.WebApi/Api/Common/Groupcalling")
    fun groupCalling(@Body body: RequestBody): Observable<HttpResult<Any?>>

    /**
     * 来电消息
     */
    @POST("/FC.WebApi/Api/Message/Incomingcall")
    fun inComingCall(@Body body: RequestBody): Observable<HttpResult<Any?>>

    /**
     * 邀请分组成员
     */
    @POST("/FC.WebApi/Api/Member/Invite")
    fun inviteMember(@Body body: RequestBody): Observable<HttpResult<InviteeBean>>

    /**
     * 查询当前用户是否有设置钱包密码
     */
    @GET("/FC.WebApi/Api/Pay/IsSetPayPassword")
    fun isSetPayPassword(@QueryMap map: Map<String, Any>): Observable<HttpResult<WalletPwdStatus>>

    /**
     * APP退出
     */
    @DELETE("/FC.WebApi/Api/Common/CleanAppTokenByInstallKey")
    fun logoutApp(@QueryMap map: Map<String, Any>): Observable<HttpResult<Any?>>

    /**
     * 未接来电消息
     */
    @POST("/FC.WebApi/Api/Message/Misscall")
    fun missCall(@Body body: RequestBody): Observable<HttpResult<Any?>>

    /**
     * 修改分组用户
     */
    @PUT("/FC.WebApi/Api/Member/Edit")
    fun modifyMemberInFamily(@Body body: RequestBody): Observable<HttpResult<Any?>>

    /**
     * 修改钱包密码
     */
    @POST("/FC.WebApi/Api/Pay/ModifyPayPassword")
    fun modifyPayPassword(@Body body: RequestBody): Observable<HttpResult<Any?>>

    /**
     * 拨出电话消息
     */
    @POST("/FC.WebApi/Api/Message/Outgoing")
    fun outGoingCall(@Body body: RequestBody): Observable<HttpResult<Any?>>

    /**
     * 提交金额付款
     */
    @POST("/FC/NHPCoreAPI/V3.9/merchant/v1/payment/mpqrc_purchase")
    @Headers("domain:nhpay")
    fun postPaymentByCodeAmountInfo(@Body body: RequestBody): Observable<HttpResult<HttpPayBaseBean<TransDetailsEntity>>>

    /**
     * 推送测试
     */
    @POST("/FC.WebApi/Api/Common/PushTest")
    fun pushTest(@Body body: RequestBody): Observable<HttpResult<Any?>>

    /**
     * 已读消息
     */
    @POST("/FC.WebApi/Api/Message/Read")
    fun readMsg(@Body body: RequestBody): Observable<HttpResult<Any?>>

    /**
     * 多条已读
     */
    @POST("/FC.WebApi/Api/Message/MultipleRead")
    fun readMultipleMsg(@Body body: RequestBody): Observable<HttpResult<Any?>>

    /**
     * 在Block list中移除用户号码
     */
    @POST("/FC.WebApi/Api/Contact/RemoveBlockList")
    suspend fun removeBlockList(@Body body: RequestBody): HttpResult<Any?>

    /**
     * 重置留言提醒音url
     */
    @DELETE("/FC.WebApi/Api/setting/DeleteGreeting")
    fun resetGreetMessage(@QueryMap map: Map<String, Any>): Observable<HttpResult<Any?>>

    /**
     * 修改Group显示名称
     */
    @PUT("/FC.WebApi/Api/Group/EditGroupName")
    fun saveGroupDisplayName(@Body body: RequestBody): Observable<HttpResult<GroupNameBean>>

    /**
     * 保存开户的点击次数
     */
    @POST("/FC.WebApi/Api/Pay/v1/SaveOnBoardedClickTimes")
    fun saveOnBoardingTimes(@Body body: RequestBody): Observable<HttpResult<Any?>>

    /**
     * 发送校验邮箱
     */
    @POST("/FC.WebApi/Api/Group/SendVerifyEmail")
    suspend fun sendCheckEmail(): HttpResult<Any>

    /**
     * 发送文本消息
     */
    @POST("/FC.WebApi/Api/Message/Send")
    fun sendMsg(@Body body: RequestBody): Observable<HttpResult<MessageDetailEntity>>

    /**
     * 用户反馈
     */
    @Multipart
    @POST("/FC.WebApi/Api/Setting/FeedBack")
    fun sendUserFeedBack(
        @PartMap map: Map<String, @JvmSuppressWildcards Any>,
        @Part list: List<MultipartBody.Part?>
    ): Observable<HttpResult<Any?>>

    /**
     * 发送图片/音频消息
     */
    @Multipart
    @POST("/FC.WebApi/Api/Message/SendMMS")
    fun sendmms(
        @PartMap map: Map<String, @JvmSuppressWildcards RequestBody>,
        @Part file: MultipartBody.Part?
    ): Observable<HttpResult<MessageDetailEntity>>

    /**
     * 更改SIM业务状态
     */
    @POST("/FC.WebApi/Api/Common/SetChinaCardRigStatus")
    fun setChinaCardRIGMode(@QueryMap map: Map<String, Any>): Observable<HttpResult<Any?>>

    /**
     * 设置钱包密码
     */
    @POST("/FC.WebApi/Api/Pay/SetPayPassword")
    fun setPayPassword(@Body body: RequestBody): Observable<HttpResult<Any?>>

    /**
     * 上传用户头像
     */
    @Multipart
    @Headers("domain:avatar")
    @POST("Aijia.ResourceFileAPI.Grayscale/App/UploadFile")
    fun uploadAvatar(
        @PartMap map: Map<String, @JvmSuppressWildcards Any>,
        @Part file: MultipartBody.Part?
    ): Observable<AijiaResponseBean>

    /**
     * 上传留言提醒音
     */
    @Multipart
    @POST("/FC.WebApi/Api/setting/UploadGreeting")
    fun uploadGreetMessage(
        @PartMap map: Map<String, @JvmSuppressWildcards Any>,
        @Part part: MultipartBody.Part?
    ): Observable<HttpResult<Any?>>

    /**
     * 上传log文件到远程服务器
     */
    @Multipart
    @POST("/FC.WebApi/Api/Common/UploadLogFile")
    fun uploadLogFile(@Part part: MultipartBody.Part?): Observable<HttpResult<Any?>>

    /**
     * 上传推送token
     */
    @POST("/FC.WebApi/Api/Common/RegisterUserDevice")
    fun uploadPushToken(@Body body: RequestBody): Observable<HttpResult<Any?>>

    /**
     * 上传重新认证信息
     */
    @Headers("domain:webAvatar")
    @POST
    fun uploadVerifyAgainInfo(
        @Url url: String,
        @Body body: RequestBody
    ): Observable<HttpResult<Any?>>

    /**
     * 校验图形验证码，若验证成功，发送校验邮箱内容
     */
    @POST("/FC.WebApi/Api/Pay/VaildateCaptchaAndSendEmail")
    fun validateCaptchaAndSendEmail(@Body body: RequestBody): Observable<HttpResult<Any?>>

    /**
     * 校验账号密码是否有效
     */
    @POST("/FC.WebApi/Api/Pay/ValidatePayPassword")
    fun validatePayPassword(@Body body: RequestBody): Observable<HttpResult<PwdExpireInfo>>

    /**
     * 支付验证
     */
    @POST("/FC.WebApi/Api/Pay/PaymentVerification")
    fun validatePayment(@Body body: RequestBody): Observable<HttpResult<PwdExpireInfo>>

    /**
     * 校验钱包验证码
     */
    @POST("/FC.WebApi/Api/Pay/VerifyEmailCode")
    fun verifyEmailCode(@Body body: RequestBody): Observable<HttpResult<Any?>>

}
