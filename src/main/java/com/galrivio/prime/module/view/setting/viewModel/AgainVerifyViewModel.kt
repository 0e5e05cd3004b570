/*
 * Supports a re-verification screen: it requests a permission, shows a warning dialog before the
 * camera step, compresses picked images to a Base64 JPEG string, uploads that photo with account
 * and device fields, and rewrites the cached virtual-card status. Every step reports back through
 * caller-supplied lambdas instead of holding state, so the screen decides the order of calls. The
 * bare Base64 string that compressImg hands to its callback is the form uploadVerifyAgainInfo
 * expects, because the upload adds the data-URI header itself.
 */
package com.galrivio.prime.module.view.setting.viewModel

import android.graphics.Bitmap
import android.net.Uri
import android.util.Base64
import androidx.fragment.app.Fragment
import com.galrivio.prime.R
import com.galrivio.prime.base.BaseApplication
import com.galrivio.prime.base.BaseViewModel
import com.galrivio.prime.request.https.RetrofitHelper
import com.galrivio.prime.request.https.requestMap2Body
import com.galrivio.prime.request.rxutils.requestCallBack
import com.galrivio.prime.utils.AppManager
import com.galrivio.prime.utils.FamilyGroup
import com.galrivio.prime.utils.GsonUtil
import com.galrivio.prime.utils.IRequestPermission
import com.galrivio.prime.utils.LogTools
import com.galrivio.prime.utils.PermissionUtil
import com.galrivio.prime.utils.ResourcesUtils
import com.galrivio.prime.utils.SDCardUtils
import com.galrivio.prime.utils.SpUtils
import com.galrivio.prime.widget.CommonDialog
import com.galrivio.stubs.luban.Luban

/**
 * 重新定位验证页面 实现逻辑

 */
class AgainVerifyViewModel : BaseViewModel() {

    /**
     * 请求权限
     *
     */
    fun requestPermission(doWork: () -> Unit, doFailure: () -> Unit, reqPermissionArray: String) {
        // Both refusal and "don't ask again" go to doFailure, so the caller cannot tell a one-time
        // denial from a permanent one.
        PermissionUtil.reqPermission(object : IRequestPermission() {
            override fun accept() {
                super.accept()
                doWork.invoke()
            }

            override fun refuse() {
                super.refuse()
                doFailure.invoke()
            }

            override fun noRemind() {
                super.noRemind()
                doFailure.invoke()
            }

            //可重写 IRequestPermission 回调的方法
        }, reqPermissionArray)
    }


    fun showWarningDialog(doWork: () -> Unit) {
        // This needs a tracked top activity, and the !! throws if there is none.
        val mDialog = CommonDialog(AppManager.appManager.topActivity!!, false)
        mDialog.setContent(ResourcesUtils.getString(R.string.verify_auth_location_not_in_china_desc_tips))
        mDialog.setContentTextTopBottomMargin(20, 20)
        // The left button only closes the dialog; doWork runs only from the right button, after
        // the dialog is dismissed.
        mDialog.setLeftButtonListener {
            mDialog.dismiss()
        }.setRightTextAndListener(ResourcesUtils.getString(R.string.camera)) {
            mDialog.dismiss()
            doWork.invoke()
        }
        mDialog.show()
    }

    /**
     * 更新虚拟卡的缓存数据的状态
     */
    fun updateFcListCacheData() {
        val virtualCardList = FamilyGroup.getVirtualCardList()
        virtualCardList.forEach {
            // Only cards whose country_code equals "86" change, and the status is written only
            // when authentication is non-null; other cards are skipped.
            if (it.country_code == "86") {
                it.authentication?.status = 4
            }
        }
        //更新到 本地SP中
        SpUtils.CACHE.putStringAsync("virtual_card", GsonUtil.GsonString(virtualCardList))
    }


    /**
     * 上传认证的接口数据
     *
     */
    fun uploadVerifyAgainInfo(bean: tempVerifyAgainInfoBean, doSuccess: () -> Unit, doFailure: () -> Unit) {
        // The request keys match the bean's property names. The photo gets a
        // "data:image/jpeg;base64," prefix, so the bean must hold bare Base64 and not a data URI,
        // or the header would appear twice.
        val baseParams = mapOf(
                "Loc" to bean.Loc,
                "PersonalPhotoBase64Str" to "data:image/jpeg;base64," + bean.PersonalPhotoBase64Str,
                "mcn_acct_id" to bean.mcn_acct_id,
                "Phone" to bean.Phone,
                "Culture" to bean.Culture,
                "LoginType" to bean.LoginType,
                "Token" to bean.Token,
                "DeviceType" to bean.DeviceType)
        // onFailed and onError both call doFailure, so callers see a single failure path for
        // rejected requests and for transport errors.
        RetrofitHelper.service.uploadVerifyAgainInfo("https://webaccount.example/CSS_Controller/APP/UploadPersonalPhoto", baseParams.requestMap2Body()).requestCallBack(
                onSuccess = {
                    doSuccess.invoke()
                }, onFailed = {
            doFailure.invoke()
        }, onError = {
            doFailure.invoke()
        })
    }

    /**
     * Each property becomes one form field of the upload body, under the same name.
     */
    data class tempVerifyAgainInfoBean(val Loc: String,
                                       val PersonalPhotoBase64Str: String,
                                       val mcn_acct_id: Int,
                                       val Phone: String,
                                       val Culture: String,
                                       val LoginType: String,
                                       val Token: String,
                                       val DeviceType: String)


    //图片压缩
    fun compressImg(fragment: Fragment, picUrlList: List<Uri>, doWork: (base64Str: String) -> Unit) {
        /**
         * Compression is tied to the fragment's view lifecycle, and the JPEG output is written to
         * the app's storage path.
         */
        Luban.with(fragment.viewLifecycleOwner, picUrlList)
                // 设置压缩的保存目录
                .setTargetDir(SDCardUtils.getStoragePath(BaseApplication.context))
                .setFocusAlpha(true)
                .isEnableTailorCompress(true)
                // 设置多种图片格式压缩模式
                .setCompressFormat(Bitmap.CompressFormat.JPEG)
                // 图片压缩阈值
                .setTailorCompressThreshold(1024)
                // 质量压缩比
                .setQuality(50)
                .launch(
                        onCompressSuccess = { fileList ->
                            LogTools.w("上传图片压缩完成 list == $fileList")
                            try {
                                // Only the first compressed file is encoded, even when several
                                // URIs were passed in; NO_WRAP keeps the Base64 on one line, which
                                // suits the data-URI prefix added at upload.
                                doWork.invoke(Base64.encodeToString(fileList.first().readBytes(), Base64.NO_WRAP))
                            } catch (e: Exception) {
                                e.printStackTrace()
                                // A read or encode failure passes an empty string instead of
                                // throwing, as compression failure also does, so the caller must
                                // check for "" before uploading.
                                doWork.invoke("")
                            }
                        },
                        onCompressStart = { },
                        onCompressFailure = { e, uri ->
                            LogTools.e("压缩异常: ${e.localizedMessage}")
                            doWork.invoke("")
                        },
                        onCompressCompleted = { },
                        nameAction = { "pic_avatar.jpg" }
                )
    }
}
