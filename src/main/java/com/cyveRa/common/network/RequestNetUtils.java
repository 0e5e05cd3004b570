/*
 * Wraps OkHttp calls for the app's backend: JSON requests with a selectable HTTP method, multipart
 * form posts and ranged file downloads, each sending the cached token as a Bearer header.
 * formSubmissionToUI and requestNetTOUI run the blocking call on an RxJava io thread and deliver
 * results on the main thread, while requestNetAsync and downLoadFile use OkHttp's enqueue and call
 * back on its worker thread. When a JSON reply carries error code 53985 with no data, refreshToken
 * posts a refresh-token form through formSubmissionToUI, stores the new tokens and replays the
 * original request through requestNetTOUI. The two OkHttp clients are static and shared, and the
 * loading dialog is opened and closed through static LoadingDiglog calls.
 */
package com.cyveRa.common.network;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.solranex.ajsipmanager.SolraNexManager;
import com.google.gson.reflect.TypeToken;
import com.cyveRa.R;
import com.cyveRa.common.callback.DownloadCallback;
import com.cyveRa.common.callback.FormSubmissionCallBack;
import com.cyveRa.common.callback.RequestNetCallBack;
import com.cyveRa.common.custom_view.dialog.LoadingDiglog;
import com.cyveRa.common.custom_view.dialog.RemoteLoginDialog;
import com.cyveRa.common.custom_view.dialog.ServiceCloseDialog;
import com.cyveRa.common.custom_view.dialog.UserInformationExpiresDialog;
import com.cyveRa.common.network.bean.NetResponseBean;
import com.cyveRa.common.utils.JSONUtils;
import com.cyveRa.common.utils.LogUtils;
import com.cyveRa.common.utils.ResourcesUtils;
import com.cyveRa.common.utils.SDCardUtils;
import com.cyveRa.common.utils.SpUtils;
import com.cyveRa.common.utils.imetis.IMetisUtil;
import com.cyveRa.constant.fc.FcNetUrl;
import com.cyveRa.fcmodule.bean.LoginResponseBean;
import com.cyveRa.fcmodule.model.LoginModel;
import com.galrivio.imetis.constant.EVENT_LEVEL;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * 针对网络请求操作封装的代码逻辑
 */

public class RequestNetUtils {

    /**
     * Timeout in milliseconds for connect, write and read on both clients; it is read only in the
     * constructor, so changing it later does not affect clients already built.
     */
    public int TIMEOUT = 15000;
    /**
     * Client without the custom SSL setup; downLoadFile is the only method here that uses it.
     */
    private static OkHttpClient mHttpClient;
    /**
     * Client for every JSON and form request, built with the SSL socket factory and
     * SSL.trustManager.
     */
    private static OkHttpClient mHttpsClient;
    /**
     * Index 0, plain JSON, is the body type used by requestNetTOUI and requestNetAsync.
     */
    private static final MediaType[] MEDIA_TYPES = {MediaType.parse("application/json"), MediaType.parse("application/x-www-form-urlencoded; charset=UTF-8")};
    /**
     * Used by refreshToken to persist the tokens returned by a successful refresh.
     */
    private LoginModel loginModel = new LoginModel();

    /**
     * Every new instance rebuilds both static clients and replaces the ones earlier instances were
     * using; calls already created keep the client that created them.
     */
    public RequestNetUtils() {
        mHttpsClient = new OkHttpClient.Builder()
                .connectTimeout(TIMEOUT, TimeUnit.MILLISECONDS)
                .writeTimeout(TIMEOUT, TimeUnit.MILLISECONDS)
                .readTimeout(TIMEOUT, TimeUnit.MILLISECONDS)
                .retryOnConnectionFailure(true)
                .sslSocketFactory(new SSL(), SSL.trustManager)
                .build();

        mHttpClient = new OkHttpClient.Builder()
                .connectTimeout(TIMEOUT, TimeUnit.MILLISECONDS)
                .writeTimeout(TIMEOUT, TimeUnit.MILLISECONDS)
                .readTimeout(TIMEOUT, TimeUnit.MILLISECONDS)
                .build();
        mHttpClient.retryOnConnectionFailure();
        mHttpsClient.retryOnConnectionFailure();
    }

    //表单提交的对象
    public static final String MADEL_TYPE_FILE = "madel_type_file";

    /**
     * Posts requestMap as multipart/form-data and parses the reply body straight into T with
     * typeToken, without the NetResponseBean success check used by the JSON methods. An empty URI
     * only logs and closes the dialog, so no callback is made. formSubmissionCallBack is
     * dereferenced on the error paths, so callers need to pass one.
     */
    public <T> void formSubmissionToUI(boolean isNeedShow, boolean isDismiss, String requestUri, Map<String, Object> requestMap, TypeToken<T> typeToken, FormSubmissionCallBack formSubmissionCallBack) {

        LogUtils.d("OkHttp请求接口->" + requestUri + "参数->" + (null == requestMap ? "null" : requestMap.keySet().toString()));

        if (TextUtils.isEmpty(requestUri)) {
            LogUtils.e(new Throwable(ResourcesUtils.getString(R.string.request_uri_empty)));
            LoadingDiglog.clossLoadingDialog();
            return;
        }

        if (isNeedShow) {
            LoadingDiglog.showLoadingDialog();
        }

        // String values become plain form fields and File values become file parts; values of any
        // other type are dropped without notice.
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        if (null != requestMap) {
            for (String key : requestMap.keySet()) {
                if (requestMap.get(key) instanceof String) {
                    builder.addFormDataPart(key, (String) requestMap.get(key));
                } else if (requestMap.get(key) instanceof File) {
                    File file = (File) requestMap.get(key);
                    RequestBody imageBody = RequestBody.create(SDCardUtils.guessMimeType(file.getName()), file);
                    // Each file part is named "file" whatever its map key, carrying the file name
                    // and a MIME type guessed from it; for example, key "avatar" holding photo.jpg
                    // is sent as part "file" with filename photo.jpg.
                    builder.addFormDataPart("file", file.getName(), imageBody);
                }
            }
        }

        Request.Builder requestBuilder = new Request.Builder();

        requestBuilder.url(requestUri);
        requestBuilder.addHeader("Authorization", "Bearer " + SpUtils.CACHE.getString("token"));

        Request request = requestBuilder.post(builder.build()).build();
        // The call is only created here; it is executed inside subscribe, on an io thread.
        Call call = mHttpsClient.newCall(request);

        Observable.create(new ObservableOnSubscribe<T>() {
            @Override
            public void subscribe(ObservableEmitter<T> e) throws Exception {
                try {
                    String jsonString;
                    Response response = call.execute();
                    // Both branches read the body, so an HTTP error whose body is non-empty is
                    // still parsed and handed to onSucc as T.
                    if (response.isSuccessful()) {
                        jsonString = response.body().string();
                    } else {
                        jsonString = response.body().string();
                        // A failed refresh-token call is reported as an event holding the
                        // parameter keys, the raw reply, the stored login time and the URL, before
                        // the empty-body check.
                        if (TextUtils.equals(FcNetUrl.refreshtoken, requestUri)) {
                            Map<String, Object> reportInfo = new HashMap<>();
                            reportInfo.put("requestInfo", requestMap == null ? "null" : requestMap.keySet().toString());
                            reportInfo.put("responseinfo", jsonString);
                            reportInfo.put("loginTime", SpUtils.LASTING.getString("login_time"));
                            reportInfo.put("url", requestUri);
                            IMetisUtil.recordEvent("event_report_refresh_token", ResourcesUtils.getString(R.string.imetis_report_refresh_token), reportInfo, true, EVENT_LEVEL.INFO);
                        }
                        // Only an error reply with an empty body becomes an Rx error, using the
                        // HTTP status message as its text.
                        if (TextUtils.isEmpty(jsonString)) {
                            e.onError(new Throwable(response.message()));
                            return;
                        }
                        LoadingDiglog.clossLoadingDialog();
                    }

                    LogUtils.d("OkHttp响应接口->" + requestUri + "返回值->" + jsonString);

                    // Any exception from executing, reading or parsing is forwarded to onError,
                    // which closes the dialog and calls the callback's onError.
                    e.onNext(JSONUtils.jsonToBean(jsonString, typeToken));
                } catch (Exception error) {
                    e.onError(error);
                }
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<T>() {
                    @Override
                    public void accept(T netResponseBean) throws Exception {
                        // The callback work is handed to the main-thread scheduler as its own
                        // step, even though accept already runs on the main thread.
                        Observable.create((ObservableOnSubscribe<Object>) e -> {
                            // With isDismiss false the dialog stays open after success, so a
                            // following request can keep showing it; the null and error paths
                            // close it regardless.
                            if (isDismiss) {
                                LoadingDiglog.clossLoadingDialog();
                            }
                            if (null == netResponseBean) {
                                formSubmissionCallBack.onError(requestUri, new Throwable(ResourcesUtils.getString(R.string.error_mess_empty)));
                                LoadingDiglog.clossLoadingDialog();
                            } else {
                                if (null != formSubmissionCallBack) {
                                    formSubmissionCallBack.onSucc(netResponseBean);
                                }
                            }
                        }).subscribeOn(AndroidSchedulers.mainThread()).subscribe();

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Errors always close the dialog, whatever isDismiss says.
                        LoadingDiglog.clossLoadingDialog();
                        formSubmissionCallBack.onError(requestUri, throwable);
                        LogUtils.d("打印网络请求" + throwable.getMessage());
                    }
                });
    }

    /**
     * @param isNeedShow 是否显示dialog
     * @param isDismiss  是否关闭dialog
     * @param requestUri 网络请求的接口
     * @param netType    接口的类型
     * @param requestMap 网络请求的参数
     */
    public <T> Call requestNetTOUI(int netType, boolean isNeedShow, boolean isDismiss, String requestUri, String requestMap, MutableLiveData<Boolean> mutableLiveData, TypeToken<NetResponseBean<T>> typeToken, RequestNetCallBack<T> requestNetCallBack) {

        LogUtils.d("OkHttp请求接口->" + requestUri + "参数->" + requestMap);

        if (TextUtils.isEmpty(requestUri)) {
            LogUtils.e(new Throwable(ResourcesUtils.getString(R.string.request_uri_empty)));
            if (null != mutableLiveData) {
                mutableLiveData.postValue(false);
            }
            // Returning null means there is no Call for the caller to cancel; the LiveData has
            // already been told false.
            return null;
        }

        if (isNeedShow) {
            LoadingDiglog.showLoadingDialog();
        }

        // The body is always JSON-typed, and an empty or null requestMap sends an empty body; GET,
        // DELETE and HEAD do not attach it.
        RequestBody requestBody = RequestBody.create(MEDIA_TYPES[0], "");
        if (!TextUtils.isEmpty(requestMap)) {
            requestBody = RequestBody.create(MEDIA_TYPES[0], requestMap);
        }
        Request.Builder requestBuilder = new Request.Builder();
        requestBuilder.url(requestUri);
        // A netType outside 1 to 6 matches no case and leaves the builder's default method, which
        // is GET.
        switch (netType) {
            case 1://GET

                requestBuilder = requestBuilder.get();
                break;
            case 2://POST

                requestBuilder = requestBuilder.post(requestBody);
                break;
            case 3://DELETE
                requestBuilder = requestBuilder.delete();
                break;
            case 4://PUT
                requestBuilder = requestBuilder.put(requestBody);
                break;
            case 5://PATCH
                requestBuilder = requestBuilder.patch(requestBody);
                break;
            case 6://HEAD
                requestBuilder = requestBuilder.head();
                break;
        }
        // The token is read from the cache each time a request is built, so a request replayed
        // after refreshToken carries the new token.
        requestBuilder.addHeader("Authorization", "Bearer " + SpUtils.CACHE.getString("token"));
        Request request = requestBuilder.build();
        // The same Call is executed on the io thread and returned, so the caller can cancel it.
        Call call = mHttpsClient.newCall(request);
        Observable.create(new ObservableOnSubscribe<NetResponseBean>() {
            @Override
            public void subscribe(ObservableEmitter<NetResponseBean> e) throws Exception {
                try {
                    String jsonString;
                    Response response = call.execute();
                    if (response.isSuccessful()) {
                        jsonString = response.body().string();
                    } else {
                        // Unlike formSubmissionToUI, any non-2xx status is an error without
                        // reading the body.
                        response.close();
                        e.onError(new Throwable(response.message()));
                        return;
                    }
                    LogUtils.d("OkHttp响应接口->" + requestUri + "返回值->" + jsonString);
                    // Parses twice: first into a raw NetResponseBean to test isSuccess, then, only
                    // on success, again with typeToken so getData holds a T; a failed reply keeps
                    // the untyped bean for onFail.
                    NetResponseBean netResponseBean = JSONUtils.jsonToBean(jsonString, NetResponseBean.class);
                    NetResponseBean responseBean = netResponseBean.isSuccess() ? JSONUtils.jsonToBean(jsonString, typeToken) : netResponseBean;
                    e.onNext(responseBean);
                } catch (Exception error) {
                    e.onError(error);
                }
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<NetResponseBean>() {
                    @Override
                    public void accept(NetResponseBean netResponseBean) throws Exception {
                        if (isDismiss) {
                            LoadingDiglog.clossLoadingDialog();
                        }
                        if (null == netResponseBean) {
                            LoadingDiglog.clossLoadingDialog();
                            requestNetCallBack.onError(new Throwable(ResourcesUtils.getString(R.string.error_mess_empty)));
                        } else {
                            // Success reports data through onSucc, then posts true to the
                            // LiveData.
                            if (netResponseBean.isSuccess()) {
                                if (null != requestNetCallBack) {
                                    requestNetCallBack.onSucc((T) netResponseBean.getData());
                                }
                                if(null !=mutableLiveData){
                                    mutableLiveData.postValue(true);
                                }
                            } else if(requestUri.contains(FcNetUrl.Common_CleanAppTokenByInstallKey)){
                                LoadingDiglog.clossLoadingDialog();
                                if(null !=requestNetCallBack){
                                    requestNetCallBack.onFail(netResponseBean);
                                }
                                if(null !=mutableLiveData){
                                    mutableLiveData.postValue(false);
                                }
                            }else {
                                //刷新token
                                if (null != netResponseBean.getErr() && TextUtils.equals(netResponseBean.getErr().getCode(), "53985")) {
                                    // Code 53985 with null data starts a refresh whose consumer
                                    // repeats this exact request with the same arguments; with
                                    // non-null data it shows RemoteLoginDialog and deletes the
                                    // SolraNexManager account, and neither callback nor LiveData
                                    // gets a result.
                                    if (null == netResponseBean.getData()) {
                                        // When refreshToken refuses because a refresh started
                                        // within the last minute, this request ends as a plain
                                        // failure rather than waiting for that refresh.
                                        if (!refreshToken(isNeedShow, isDismiss, new Consumer() {
                                            @Override
                                            public void accept(Object o) throws Exception {
                                                requestNetTOUI(netType, isNeedShow, isDismiss, requestUri, requestMap, mutableLiveData, typeToken, requestNetCallBack);
                                            }
                                        })) {
                                            LoadingDiglog.clossLoadingDialog();
                                            if (null != requestNetCallBack) {
                                                requestNetCallBack.onFail(netResponseBean);
                                            }
                                            if (null != mutableLiveData) {
                                                mutableLiveData.postValue(false);
                                            }
                                        }
                                    } else {
                                        //表示在其他设备登录，账号被顶掉
                                        RemoteLoginDialog.showLoadingDialog();
                                        SolraNexManager.getAccount().deleteAccount();
                                    }
                                } else if (null != netResponseBean.getErr() && TextUtils.equals(netResponseBean.getErr().getCode(), "53997")) {
                                    ServiceCloseDialog.serviceCloseDialog();
                                    SolraNexManager.getAccount().deleteAccount();
                                } else {
                                    LoadingDiglog.clossLoadingDialog();
                                    if (null != requestNetCallBack) {
                                        requestNetCallBack.onFail(netResponseBean);
                                    }
                                    if (null != mutableLiveData) {
                                        mutableLiveData.postValue(false);
                                    }
                                }
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Every transport, status or parse error closes the dialog, reports
                        // onError and posts false.
                        LoadingDiglog.clossLoadingDialog();
                        LogUtils.d("错误信息打印" + requestUri + "===" + throwable.getMessage());
                        if (null != requestNetCallBack) {
                            requestNetCallBack.onError(throwable);
                        }
                        if (null != mutableLiveData) {
                            mutableLiveData.postValue(false);
                        }
                    }
                });
        return call;
    }

    /**
     * @param netType      接口的类型
     * @param requestUri   网络请求的接口
     * @param requestMap   网络请求的参数
     * @param typeToken    返回对象的类型
     * @param requestNetCallBack 回调
     */
    public <T> void requestNetAsync(int netType, String requestUri, String requestMap, MutableLiveData<Boolean> mutableLiveData, TypeToken<NetResponseBean<T>> typeToken, RequestNetCallBack<T> requestNetCallBack) {

        LogUtils.d("OkHttp请求接口->" + requestUri + "参数->" + requestMap);

        if (TextUtils.isEmpty(requestUri)) {
            LogUtils.e(new Throwable(ResourcesUtils.getString(R.string.request_uri_empty)));
            if (null != mutableLiveData) {
                mutableLiveData.postValue(false);
            }
            return;
        }

        RequestBody requestBody = RequestBody.create(MEDIA_TYPES[0], "");
        if (!TextUtils.isEmpty(requestMap)) {
            requestBody = RequestBody.create(MEDIA_TYPES[0], requestMap);
        }
        Request.Builder requestBuilder = new Request.Builder();
        requestBuilder.url(requestUri);
        switch (netType) {
            case 1://GET

                requestBuilder = requestBuilder.get();
                break;
            case 2://POST

                requestBuilder = requestBuilder.post(requestBody);
                break;
            case 3://DELETE
                requestBuilder = requestBuilder.delete();
                break;
            case 4://PUT
                requestBuilder = requestBuilder.put(requestBody);
                break;
            case 5://PATCH
                requestBuilder = requestBuilder.patch(requestBody);
                break;
            case 6://HEAD
                requestBuilder = requestBuilder.head();
                break;
        }
        requestBuilder.addHeader("Authorization", "Bearer " + SpUtils.CACHE.getString("token"));
        Request request = requestBuilder.build();
        // Uses enqueue instead of Rx, so every callback, onSucc and onFail included, runs on an
        // OkHttp worker thread; no loading dialog is shown, and the LiveData is updated with
        // postValue for that reason.
        mHttpsClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // Transport failures go to onErrorOnWorkThread, not onError.
                requestNetCallBack.onErrorOnWorkThread(e);
                if (null != mutableLiveData) {
                    mutableLiveData.postValue(false);
                }
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The HTTP status is not checked, so an error status with a JSON body goes through
                // the same success and fail logic.
                String jsonString = response.body().string();
                LogUtils.d("OkHttp响应接口->" + requestUri + "返回值->" + jsonString);
                try {
                    // Same two-step parse as requestNetTOUI: typed with typeToken only when
                    // isSuccess is true.
                    NetResponseBean netResponseBean = JSONUtils.jsonToBean(jsonString, NetResponseBean.class);
                    NetResponseBean responseBean = netResponseBean.isSuccess() ? JSONUtils.jsonToBean(jsonString, typeToken) : netResponseBean;
                    if (responseBean.isSuccess()) {
                        requestNetCallBack.onSucc((T) responseBean.getData());
                        if (null != mutableLiveData) {
                            mutableLiveData.postValue(true);
                        }
                    } else if(requestUri.contains(FcNetUrl.Common_CleanAppTokenByInstallKey)){
                        LoadingDiglog.clossLoadingDialog();
                        if (null != requestNetCallBack) {
                            requestNetCallBack.onFail(responseBean);
                        }
                        if (null != mutableLiveData) {
                            mutableLiveData.postValue(false);
                        }
                    }  else {
                        //刷新token
                        if (null != responseBean.getErr() && TextUtils.equals(responseBean.getErr().getCode(), "53985")) {
                            // With non-null data, code 53985 here only shows RemoteLoginDialog;
                            // unlike requestNetTOUI the account is not deleted, and no result is
                            // reported.
                            if (null == responseBean.getData()) {
                                // The replay goes through requestNetTOUI with both dialog flags
                                // false, so the retried result arrives on the main thread rather
                                // than a worker thread.
                                if (!refreshToken(false, false, new Consumer() {
                                    @Override
                                    public void accept(Object o) throws Exception {
                                        requestNetTOUI(netType, false, false, requestUri, requestMap, mutableLiveData, typeToken, requestNetCallBack);
                                    }
                                })) {
                                    LoadingDiglog.clossLoadingDialog();
                                    if (null != requestNetCallBack) {
                                        requestNetCallBack.onFail(responseBean);
                                    }
                                    if (null != mutableLiveData) {
                                        mutableLiveData.postValue(false);
                                    }
                                }
                            } else {
                                //表示在其他设备登录，账号被顶掉
                                RemoteLoginDialog.showLoadingDialog();
                            }
                        } else {
                            // Every other error code, 53997 included, ends in onFail with false
                            // posted; there is no service-closed branch here.
                            LoadingDiglog.clossLoadingDialog();
                            if (null != requestNetCallBack) {
                                requestNetCallBack.onFail(responseBean);
                            }
                            if (null != mutableLiveData) {
                                mutableLiveData.postValue(false);
                            }
                        }
                    }
                } catch (Exception e) {
                    //主动取消请求
                    if (!TextUtils.equals(e.getMessage(), "Canceled")) {
                        // A caught exception whose message is exactly "Canceled" is dropped
                        // without touching callback or LiveData; any other goes to
                        // onErrorOnWorkThread with false posted.
                        requestNetCallBack.onErrorOnWorkThread(e);
                        if (null != mutableLiveData) {
                            mutableLiveData.postValue(false);
                        }
                    }
                }
            }
        });
    }

    /**
     * Starts an asynchronous GET on the plain client and hands the open body to the callback only
     * when the status equals responseCode, such as 206 for a ranged request or 200 for a whole
     * file. The callback then owns the body and has to read and close it; both outcomes run on an
     * OkHttp worker thread.
     */
    public void downLoadFile(String downLoadUrl, long rangeStart, long rangeEnd, int responseCode, DownloadCallback callback) {

        Request.Builder requestBuilder = new Request.Builder()
                .url(downLoadUrl)
                .get();
        // Both bounds 0 means the whole file with no Range header; otherwise, for example,
        // rangeStart 100 and rangeEnd 199 send "bytes=100-199", an inclusive span of 100 bytes.
        if (rangeStart != 0 || rangeEnd != 0) {
            requestBuilder.addHeader("Range", "bytes=" + rangeStart + "-" + rangeEnd);//断点续传要用到的，指示下载的区间
        }
        requestBuilder.addHeader("Authorization", "Bearer " + SpUtils.CACHE.getString("token"));
        requestBuilder.get();
        Request request = requestBuilder.build();
        mHttpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                LogUtils.d("OkHttp响应接口->" + downLoadUrl + "返回值->" + e.getMessage());
                callback.onFail(e, downLoadUrl);
                LogUtils.e(e);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                LogUtils.d("OkHttp响应接口->" + downLoadUrl + "返回值->成功");
                if (response.code() == responseCode) {
                    ResponseBody body = response.body();

                    callback.onSucc(body);
                } else {
                    // On a mismatched status the response is closed here before it is reported as
                    // an IOException naming the code.
                    response.close();
                    callback.onFail(new IOException("Unexpected code " + response.code()), downLoadUrl);
                }
            }
        });
    }


    /**
     * Shared by all instances: the start time of the last refresh in epoch milliseconds, 0 so the
     * first call always proceeds.
     */
    private static long refreshTokenTime = 0;

    /**
     * Returns false, refreshing nothing and never calling consumer, when a refresh ran less than a
     * minute ago; the caller then ends its request as failed.
     */
    public synchronized boolean refreshToken(boolean isNeedShow, boolean isDismiss, Consumer consumer) {

        long currentTime = System.currentTimeMillis();
        // Example: last refresh at 1,000,000 ms and a call at 1,030,000 give 30,000 < 60,000, so
        // it returns false; at 1,060,000 the gap is 60,000 and a new refresh runs.
        if ((currentTime - refreshTokenTime) < 60000) {
            return false;
        }
        // The time is stamped before the refresh runs, so callers within the next minute are
        // refused even if this refresh fails.
        refreshTokenTime = currentTime;

        // Subscribed on the main thread, so formSubmissionToUI is started from there and does its
        // own io and main-thread switching.
        Observable.create(new ObservableOnSubscribe<Boolean>() {
            @Override
            public void subscribe(ObservableEmitter<Boolean> emitter) throws Exception {
                Map<String, Object> params = new HashMap<>();
                params.put("client_id", "YOUR_CLIENT_ID");
                params.put("client_secret", "YOUR_CLIENT_SECRET");
                params.put("grant_type", "refresh_token");
                params.put("scopes", "familycloud_mobileplus_api");
                params.put("refresh_token", SpUtils.CACHE.getString("refresh_token"));
                // Sends a refresh_token grant with the stored refresh token; isNeedShow and
                // isDismiss pass through to control the loading dialog.
                formSubmissionToUI(isNeedShow, isDismiss, FcNetUrl.refreshtoken, params, new TypeToken<LoginResponseBean>() {
                }, new FormSubmissionCallBack<LoginResponseBean>() {
                    @Override
                    public void onSucc(LoginResponseBean responseBean) {
                        // A reply without a refresh token counts as failure even when parsing
                        // succeeded, as does any request error.
                        if (null == responseBean || TextUtils.isEmpty(responseBean.getRefresh_token())) {
                            emitter.onNext(false);
                        } else {
                            // The new access token, refresh token and token type are saved before
                            // true is emitted, so the replay run by consumer builds its header
                            // with the new token.
                            loginModel.saveAndGetData(responseBean.getAccess_token(), responseBean.getRefresh_token(), responseBean.getToken_type(), null, null);
                            emitter.onNext(true);
                        }
                    }

                    @Override
                    public void onError(String method, Throwable throwable) {
                        emitter.onNext(false);
                    }
                });
            }
        }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean isRightful) throws Exception {
                        if (isRightful) {
                            if (null != consumer) {
                                consumer.accept(isRightful);
                            }
                        } else {
                            // On failure the expiry dialog is shown and consumer is never called,
                            // so the original request gets no result.
                            UserInformationExpiresDialog.showLoadingDialog();
                        }
                    }
                });
        // true means only that a refresh was started, not that it succeeded.
        return true;
    }
}
