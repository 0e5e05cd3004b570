/*
 * Sets up the FireMan log-upload library and passes calls through to it. init turns the library's
 * proxy off, then instanceSet gives it logging, the auth and log-service URLs and the client
 * credentials, and starts it. The get-config, set-config and upload calls then go straight to
 * FireMan's static methods with the caller's map, file and callback unchanged. Each environment
 * keeps one token URL, three log-center URLs under the same FireMan path, and a client id and
 * secret.
 */
package com.galrivio.prime.utils

import android.content.Context
import com.galrivio.fireman.FireMan
import com.galrivio.fireman.data.outcallback.OnGetAutoConfigCallBack
import com.galrivio.fireman.data.outcallback.OnSetAutoConfigCallBack
import com.galrivio.fireman.data.outcallback.OnUploadLogInfoCallBack
import java.io.File

object FireManUtils {

    //region dev env
    private const val DEV_AUTH_URL = "http://203.0.113.10/Aijia.Identity.V11/connect/token"
    private const val DEV_GET_AUTO_CONFIG_URL =
        "http://203.0.113.10/LogCore/LogCenterAPI/V1/aijia/FireMan/GetAutoUploadLogConfiguration"
    private const val DEV_SET_AUTO_CONFIG_URL =
        "http://203.0.113.10/LogCore/LogCenterAPI/V1/aijia/FireMan/SetAutoUploadLogConfiguration"
    private const val DEV_UPLOAD_LOG_INFO_URL =
        "http://203.0.113.10/LogCore/LogCenterAPI/V1/aijia/FireMan/UploadLogInfo"
    private const val DEV_CLIENT_ID = "YOUR_CLIENT_ID"
    private const val DEV_CLIENT_SECRET = "YOUR_CLIENT_SECRET"
    //endregion

    //region qa env
    private const val QA_AUTH_URL = "https://qa-api.example/Aijia.Identity.V11/connect/token"
    private const val QA_GET_AUTO_CONFIG_URL =
        "https://qa-api.example/LogCore/LogCenterAPI/V1/aijia/FireMan/GetAutoUploadLogConfiguration"
    private const val QA_SET_AUTO_CONFIG_URL =
        "https://qa-api.example/LogCore/LogCenterAPI/V1/aijia/FireMan/SetAutoUploadLogConfiguration"
    private const val QA_UPLOAD_LOG_INFO_URL =
        "https://qa-api.example/LogCore/LogCenterAPI/V1/aijia/FireMan/UploadLogInfo"
    private const val QA_CLIENT_ID = "YOUR_CLIENT_ID"
    private const val QA_CLIENT_SECRET = "YOUR_CLIENT_SECRET"
    //endregion

    //region pro env
    private const val PRO_AUTH_URL = "https://account.example/UserIdentity_v1/connect/token"
    /**
     * In production the log-center endpoints are on a different host from the token URL.
     */
    private const val PRO_GET_AUTO_CONFIG_URL =
        "https://log-api.example/LogCore/LogCenterAPI/V1/aijia/FireMan/GetAutoUploadLogConfiguration"
    private const val PRO_SET_AUTO_CONFIG_URL =
        "https://log-api.example/LogCore/LogCenterAPI/V1/aijia/FireMan/SetAutoUploadLogConfiguration"
    private const val PRO_UPLOAD_LOG_INFO_URL =
        "https://log-api.example/LogCore/LogCenterAPI/V1/aijia/FireMan/UploadLogInfo"
    private const val PRO_CLIENT_ID = "YOUR_CLIENT_ID"
    private const val PRO_CLIENT_SECRET = "YOUR_CLIENT_SECRET"
    //endregion


    private fun instanceSet(
        context: Context?,
        ent: Boolean,
        authUrl: String,
        getAutoConfigUrl: String,
        setAutoConfigUrl: String,
        uploadLogInfoUrl: String,
        clientId: String,
        clientSecret: String
    ) {
        // The log switch is set on FireMan itself before the instance is created and configured.
        FireMan.setLogEnable(ent)
        // The chain creates the instance with the given context, sets all four URLs and both
        // client credentials, and calls start last, after every setting.
        FireMan.getInstance().create(context)
            .setAuthoUrl(authUrl)
            .setGETConfigUrl(getAutoConfigUrl)
            .setSETConfigUrl(setAutoConfigUrl)
            .setUploadInfoUrl(uploadLogInfoUrl)
            .setClient_id(clientId)
            .setClient_secret(clientSecret)
            .start()
    }

    /**
     * Map and callback may be null and are passed through as they are.
     */
    fun getAutoUploadLogConfig(map: Map<String, Any>?, back: OnGetAutoConfigCallBack?) {
        FireMan.getAutoUploadLogConfig(map, back)
    }

    /**
     * The proxy is turned off before instanceSet runs. This call always passes the production URLs
     * and credentials, with library logging on.
     */
    fun init(context: Context?, isDev: Boolean) {
        FireMan.getInstance().setEnableProxy(false)
        instanceSet(
            context,
            true,
            PRO_AUTH_URL,
            PRO_GET_AUTO_CONFIG_URL,
            PRO_SET_AUTO_CONFIG_URL,
            PRO_UPLOAD_LOG_INFO_URL,
            PRO_CLIENT_ID,
            PRO_CLIENT_SECRET
        )
    }

    /**
     * Pass-through to FireMan with the same nullable map and callback.
     */
    fun setAutoUploadLogConfig(map: Map<String, Any>?, back: OnSetAutoConfigCallBack?) {
        FireMan.setAutoUploadLogConfig(map, back)
    }

    /**
     * The field map must be non-null here, while the file and callback may be null.
     */
    fun uploadLogInfo(map: Map<String, Any>, file: File?, back: OnUploadLogInfoCallBack?) {
        FireMan.uploadLogInfo(map, file, back)
    }
}
