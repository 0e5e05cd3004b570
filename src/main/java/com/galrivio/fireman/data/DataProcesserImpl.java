/*
 * Sends the three calls of the log-upload service with OkHttp: a GET that reads the automatic
 * upload settings, a JSON POST that sets them, and a multipart upload of a log file. Every call is
 * queued on one single-thread executor, so requests run one at a time in submission order, and
 * callbacks are invoked on that worker thread. Each request passes through execute, which adds the
 * bearer token from getToken. Because the token and its expiry live in shared preferences, a still
 * valid token is reused across process restarts.
 */
package com.galrivio.fireman.data;

import android.content.Context;
import android.text.TextUtils;

import com.galrivio.fireman.FireMan;
import com.galrivio.fireman.data.outcallback.OnGetAutoConfigCallBack;
import com.galrivio.fireman.data.outcallback.OnSetAutoConfigCallBack;
import com.galrivio.fireman.data.outcallback.OnUploadLogInfoCallBack;
import com.galrivio.fireman.util.LogUtil;
import com.galrivio.fireman.util.SharedPreferencesUtil;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.io.File;
import java.io.IOException;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Sends the FireMan requests on a worker thread, each with a bearer token got from the auth URL
 * with the client credentials and kept (with its expiry) in shared preferences.
 */
public class DataProcesserImpl {

    /**
     * Preference keys of the cached token and of its expiry in epoch milliseconds; an empty token
     * or a past expiry makes getToken fetch a new one.
     */
    private static final String KEY_TOKEN = "fireman_token";
    private static final String KEY_TOKEN_EXPIRE = "fireman_token_expire";
    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");

    private final Gson gson = new Gson();
    /**
     * One worker thread serializes all requests, so two calls never fetch a token at once, and the
     * token cache is only read and written from this thread.
     */
    private final ExecutorService worker = Executors.newSingleThreadExecutor();
    /**
     * Starts as a default client; init swaps it for a NO_PROXY client when FireMan's proxy flag is
     * false. Each request uses whichever client is set when it runs.
     */
    private OkHttpClient client = new OkHttpClient();
    private Context context;

    public static class ManagerHolder {
        private static final DataProcesserImpl instance = new DataProcesserImpl();

        private ManagerHolder() {
        }
    }

    public static DataProcesserImpl getInstance() {
        return ManagerHolder.instance;
    }

    private DataProcesserImpl() {
    }

    /**
     * Stores the context as given. If FireMan's proxy flag is off at this moment, it builds a
     * client that bypasses every proxy; later changes to the flag are not seen. Returns this for
     * chaining.
     */
    public DataProcesserImpl init(Context context) {
        this.context = context;
        if (!FireMan.getInstance().isEnableProxy()) {
            client = new OkHttpClient.Builder().proxy(java.net.Proxy.NO_PROXY).build();
        }
        return this;
    }

    /** Reads the automatic upload settings: GET with the map as query parameters. */
    public void getIm(Map<String, Object> map, OnGetAutoConfigCallBack callBack) {
        worker.execute(() -> {
            try {
                // A malformed URL throws here, and the catch below turns it into onFail just like
                // a network error.
                HttpUrl.Builder url = HttpUrl.get(FireMan.getInstance().getGetConfigUrl()).newBuilder();
                if (map != null) {
                    for (Map.Entry<String, Object> entry : map.entrySet()) {
                        // Values are sent as their String.valueOf text, so null becomes the text
                        // null; the key and value are URL-encoded. Example: {page=1} adds ?page=1.
                        url.addQueryParameter(entry.getKey(), String.valueOf(entry.getValue()));
                    }
                }
                String result = execute(new Request.Builder().url(url.build()).get());
                // The callback runs on the worker thread, so any UI work in it must be posted to
                // the main thread.
                if (callBack != null) callBack.onSuccess(result);
            } catch (Exception e) {
                LogUtil.e("getAutoUploadLogConfig failed: " + e.getMessage());
                if (callBack != null) callBack.onFail(e.getMessage());
            }
        });
    }

    /** Sets the automatic upload settings: POST of the map as JSON. */
    public void postIm(Map<String, Object> map, OnSetAutoConfigCallBack callBack) {
        worker.execute(() -> {
            try {
                // Gson serializes the whole map, nested values included; a null map gives the JSON
                // text null.
                RequestBody body = RequestBody.create(gson.toJson(map), JSON);
                String result = execute(new Request.Builder().url(FireMan.getInstance().getSetConfigUrl()).post(body));
                if (callBack != null) callBack.onSuccess(result);
            } catch (Exception e) {
                LogUtil.e("setAutoUploadLogConfig failed: " + e.getMessage());
                if (callBack != null) callBack.onFail(e.getMessage());
            }
        });
    }

    /** Uploads a log file: multipart with the map's fields and the file (if any). */
    public void upload(Map<String, Object> map, File file, OnUploadLogInfoCallBack callBack) {
        worker.execute(() -> {
            try {
                MultipartBody.Builder body = new MultipartBody.Builder().setType(MultipartBody.FORM);
                if (map != null) {
                    for (Map.Entry<String, Object> entry : map.entrySet()) {
                        body.addFormDataPart(entry.getKey(), String.valueOf(entry.getValue()));
                    }
                }
                // Without a file only the map fields are sent. The part name file and the file's
                // own name go into that part's Content-Disposition header.
                if (file != null) {
                    body.addFormDataPart("file", file.getName(),
                            RequestBody.create(file, MediaType.parse("application/octet-stream")));
                }
                String result = execute(new Request.Builder().url(FireMan.getInstance().getUploadInfoUrl()).post(body.build()));
                if (callBack != null) callBack.onSuccess(result);
            } catch (Exception e) {
                LogUtil.e("uploadLogInfo failed: " + e.getMessage());
                if (callBack != null) callBack.onFail(e.getMessage());
            }
        });
    }

    /**
     * Adds the bearer header, sends synchronously on the worker thread and returns the body text.
     * Any non-2xx code becomes an IOException that carries the code and the body, for example HTTP
     * 500 followed by the body text.
     */
    private String execute(Request.Builder request) throws IOException {
        // getToken may itself make a network call and throw; in that case the main request is
        // never sent.
        request.header("Authorization", "Bearer " + getToken());
        try (Response response = client.newCall(request.build()).execute()) {
            String body = response.body() == null ? "" : response.body().string();
            // Only the token is blanked, not the expiry. getToken treats an empty token as
            // missing, so the next call fetches a new one, while this request still fails below
            // because 401 is not a success.
            if (response.code() == 401) {
                SharedPreferencesUtil.putString(context, KEY_TOKEN, "");
            }
            if (!response.isSuccessful()) {
                throw new IOException("HTTP " + response.code() + " " + body);
            }
            return body;
        }
    }

    /**
     * Returns the cached token while it is non-empty and now is before its expiry. Otherwise it
     * posts a client-credentials form to the auth URL and caches the new access_token. Example:
     * expires_in 3600 received at time T stores an expiry of T plus 3,600,000 ms.
     */
    private String getToken() throws IOException {
        String token = SharedPreferencesUtil.getString(context, KEY_TOKEN, "");
        long expire = SharedPreferencesUtil.getLong(context, KEY_TOKEN_EXPIRE, 0);
        if (!TextUtils.isEmpty(token) && System.currentTimeMillis() < expire) {
            return token;
        }
        FireMan fireMan = FireMan.getInstance();
        RequestBody body = new FormBody.Builder()
                .add("grant_type", "client_credentials")
                .add("client_id", String.valueOf(fireMan.getClient_id()))
                .add("client_secret", String.valueOf(fireMan.getClient_secret()))
                .build();
        try (Response response = client.newCall(new Request.Builder().url(fireMan.getAuthoUrl()).post(body).build()).execute()) {
            // A missing body also counts as failure, so the JSON parse below only ever sees a
            // body.
            if (!response.isSuccessful() || response.body() == null) {
                throw new IOException("token request failed: " + response.code());
            }
            JsonObject result = gson.fromJson(response.body().string(), JsonObject.class);
            // Throws when access_token is absent, since get returns null, or when the body is not
            // a JSON object; the caller's catch reports this through onFail.
            token = result.get("access_token").getAsString();
            // When the server omits expires_in, the token is kept for one hour.
            long expiresIn = result.has("expires_in") ? result.get("expires_in").getAsLong() : 3600;
            SharedPreferencesUtil.putString(context, KEY_TOKEN, token);
            // Multiplying by 1000 turns the server's seconds into the milliseconds that the check
            // above compares with System.currentTimeMillis.
            SharedPreferencesUtil.putLong(context, KEY_TOKEN_EXPIRE, System.currentTimeMillis() + expiresIn * 1000);
            return token;
        }
    }
}
