/*
 * Every store, read, send and delete runs on one worker thread, so they never overlap. add stores
 * the serialized package and then triggers an upload. Each successful upload deletes what it sent
 * and queues the next round, until the table is empty. The token is held only in memory: it is
 * requested when automatic auth is on and none is held, and dropped on a 401. start and stop gate
 * both adding and uploading.
 */
package com.galrivio.imetis.data;

import android.content.Context;
import android.text.TextUtils;

import com.galrivio.imetis.IMetis;
import com.galrivio.imetis.constant.ConstantUrl;
import com.galrivio.imetis.db.dao.EventDaoImpl;
import com.galrivio.imetis.entity.IMetisEventBean;
import com.galrivio.imetis.util.LogUtil;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Stores each event package and uploads the stored ones on a single worker thread: one event to
 * ConstantUrl.LOG_URL, several at once to ConstantUrl.LOG_MORE_URL, with a bearer token fetched
 * from ConstantUrl.AUTHO with the client credentials. Uploaded events are deleted; failed ones stay
 * for the next upload.
 */
public class DataProcesserImpl {

    /**
     * Most rows read per round. With LOG_MORE_URL set, 45 stored events go out as 20, 20 and then
     * 5 over three chained rounds.
     */
    private static final int BATCH = 20;
    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");

    private final Gson gson = new Gson();
    private final EventDaoImpl eventDao = new EventDaoImpl();
    private final ExecutorService worker = Executors.newSingleThreadExecutor();
    private OkHttpClient client = new OkHttpClient();
    private Context context;
    /**
     * add checks it before queuing, so tasks already queued still store their event. upload checks
     * it on entry, so stop halts the chain of rounds.
     */
    private volatile boolean running;
    /**
     * Null means no token is held, so the next upload fetches one when automatic auth is on.
     */
    private volatile String token;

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
     * Keeps the application context, so this process-wide instance holds no Activity. IMetis'
     * proxy flag is read only here to choose the client.
     */
    public DataProcesserImpl init(Context context) {
        this.context = context == null ? null : context.getApplicationContext();
        if (!IMetis.getInstance().isEnableProxy()) {
            client = new OkHttpClient.Builder().proxy(java.net.Proxy.NO_PROXY).build();
        }
        return this;
    }

    /**
     * Also queues one upload, so events stored before a restart are sent without waiting for a new
     * event.
     */
    public void start() {
        running = true;
        worker.execute(this::upload);
    }

    public void stop() {
        running = false;
    }

    /** Stores the package and starts an upload. */
    public void add(IMetisEventBean bean) {
        // Events are dropped, not stored, while stopped or before init. Gson runs on the caller's
        // thread, so the bean is captured as it is now, and later changes to it are not sent.
        if (!running || context == null) {
            return;
        }
        final String json = gson.toJson(bean);
        worker.execute(() -> {
            // Insert and upload run in the same task, so the new row is already visible to the
            // query.
            eventDao.insert(context, json);
            upload();
        });
    }

    /**
     * Fetches a token on the worker thread and replaces the held one on success; the callback runs
     * on that thread.
     */
    public void refreshToken(RefreshTokenCallBack callBack) {
        worker.execute(() -> {
            try {
                String newToken = requestToken();
                if (callBack != null) callBack.onSuccess(newToken);
            } catch (Exception e) {
                if (callBack != null) callBack.onFailed(e.getMessage());
            }
        });
    }

    /**
     * Posts a client-credentials form to ConstantUrl.AUTHO and stores access_token in the field
     * before returning it. A non-2xx reply, a missing body or a missing access_token throws and
     * leaves the held token unchanged.
     */
    private String requestToken() throws Exception {
        IMetis metis = IMetis.getInstance();
        RequestBody body = new FormBody.Builder()
                .add("grant_type", "client_credentials")
                .add("client_id", String.valueOf(metis.getClient_id()))
                .add("client_secret", String.valueOf(metis.getClient_secret()))
                .build();
        try (Response response = client.newCall(new Request.Builder().url(ConstantUrl.AUTHO).post(body).build()).execute()) {
            if (!response.isSuccessful() || response.body() == null) {
                throw new Exception("token request failed: " + response.code());
            }
            JsonObject result = gson.fromJson(response.body().string(), JsonObject.class);
            token = result.get("access_token").getAsString();
            return token;
        }
    }

    /** Runs on the worker thread. */
    private void upload() {
        // Without LOG_URL nothing is sent and the events stay stored. The check runs every round,
        // so setting the URL later lets the next upload go ahead.
        if (!running || context == null || TextUtils.isEmpty(ConstantUrl.LOG_URL)) {
            return;
        }
        try {
            // Rows come oldest first by id, so events go out in the order they were recorded.
            List<EventDaoImpl.Row> rows = eventDao.query(context, BATCH);
            if (rows.isEmpty()) {
                return;
            }
            String url;
            String body;
            // A single row, or an empty batch URL, takes the single path: only the oldest row is
            // sent and deleted. Example: 5 rows with no LOG_MORE_URL go out one per chained round.
            if (rows.size() == 1 || TextUtils.isEmpty(ConstantUrl.LOG_MORE_URL)) {
                rows = rows.subList(0, 1);
                url = ConstantUrl.LOG_URL;
                body = rows.get(0).content;
            } else {
                url = ConstantUrl.LOG_MORE_URL;
                List<String> contents = new ArrayList<>();
                for (EventDaoImpl.Row row : rows) contents.add(row.content);
                // Each stored content is already JSON, so joining the contents with commas inside
                // brackets forms a JSON array without re-parsing. Example: rows {a} and {b} give
                // [{a},{b}].
                body = "[" + TextUtils.join(",", contents) + "]";
            }
            // A token is fetched only when none is held. If the auth request throws, the catch
            // below logs it and the events stay for the next round.
            if (IMetis.getInstance().isAutomaticAuth() && token == null && !TextUtils.isEmpty(ConstantUrl.AUTHO)) {
                requestToken();
            }
            Request.Builder request = new Request.Builder().url(url).post(RequestBody.create(body, JSON));
            // Without a token the request goes out with no Authorization header rather than being
            // held back.
            if (token != null) request.header("Authorization", "Bearer " + token);
            // Custom headers are applied last, and header() replaces earlier values, so a custom
            // Authorization entry overrides the bearer token.
            for (Map.Entry<String, String> header : IMetis.getInstance().getCustomHTTPHeaderField().entrySet()) {
                request.header(header.getKey(), header.getValue());
            }
            try (Response response = client.newCall(request.build()).execute()) {
                // A 401 drops the token without deleting or retrying. The events stay, and the
                // next upload fetches a new token if automatic auth is on.
                if (response.code() == 401) {
                    token = null;
                } else if (response.isSuccessful()) {
                    // Deletes exactly the rows sent, by id, so events added in the meantime are
                    // kept. The next round is queued rather than looped, so waiting add tasks run
                    // in between.
                    eventDao.delete(context, rows);
                    worker.execute(this::upload);
                } else {
                    // Other failures keep the events, and no new round is queued until the next
                    // add or start.
                    LogUtil.e("IMetis upload failed: " + response.code());
                }
            }
        } catch (Exception e) {
            LogUtil.e("IMetis upload failed: " + e.getMessage());
        }
    }
}
