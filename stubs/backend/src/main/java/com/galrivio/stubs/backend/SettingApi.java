// A stand-in for the app's backend, not the real one: app config, banners, feedback, greeting
// files, uploaded logs, push devices and push tests, positions, account status and deletion,
// avatars (the file API), the re-verification photo and the speed-test download. Push devices
// and photos are checked, not kept: no request or test reads them back.
package com.galrivio.stubs.backend;

import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.Locale;

final class SettingApi {
    private SettingApi() {}

    private static final String API = "/FC.WebApi/Api/";
    private static final String FILE_API = "/Aijia.ResourceFileAPI.Grayscale/App/";

    static void register(BackendServer b, Store s) {
        b.route(API + "Setting/Config", r -> config(s, r));
        b.route(API + "Setting/GetBanner", r -> {
            List<Object> list = new ArrayList<>();
            for (String[] bn : s.settings.banners) list.add(Http.obj("pic", bn[0], "href", bn[1]));
            return Http.obj("banner_list", list, "message_list_position", s.settings.bannerListPosition, "enable_banner", !list.isEmpty());
        });
        b.route(API + "Setting/FeedBack", r -> feedback(s, r));
        b.route(API + "Setting/LogOff", r -> logOff(s, r));
        b.route(API + "setting/UploadGreeting", r -> {
            Store.Group g = s.group(r);
            Part f = r.file();
            if (f == null || f.data.length == 0) throw new ApiError(53935, "a greeting file is required");
            g.greeting = new Store.StoredFile(f.contentType == null ? "audio/wav" : f.contentType, f.data);
            return null;
        });
        b.route(API + "setting/DeleteGreeting", r -> {
            s.group(r).greeting = null;
            return null;
        });
        b.route("/Api/setting/RetrieveGreeting", r -> {
            Store.StoredFile f = s.group(r).greeting;
            if (f == null) throw new ApiError(53934, "no greeting recorded for this family");
            return Reply.file(f);
        });
        b.route(API + "Common/UploadLogFile", r -> {
            Part f = r.file();
            if (f == null) throw new ApiError(53935, "a log file is required");
            String name = "logs/" + r.account.mId + "-" + System.currentTimeMillis() + "-" + f.fileName;
            s.putFile(name, f.contentType, f.data);
            s.logs.add(Http.obj("m_id", r.account.mId, "file", name, "size", f.data.length));
            return null;
        });
        b.route(API + "Common/PushTest", r -> {
            s.pushTests.add(Http.obj("m_id", r.account.mId, "device_token", r.get("device_token"),
                    "push_body", r.get("push_body"), "push_type", r.get("push_type"), "time", System.currentTimeMillis()));
            return null;
        });
        b.route(API + "Common/RegisterUserDevice", r -> {
            r.need("device_token");
            return null;
        });
        b.route(API + "Common/CleanAppTokenByInstallKey", r -> {
            // No install key is read here. Both token maps simply lose every entry that points at
            // the calling session.
            s.tokens.values().removeIf(x -> x == r.session);
            s.refreshTokens.values().removeIf(x -> x == r.session);
            return null;
        });
        b.route(API + "Common/AccountStatus", r -> {
            if (!r.get("group_id", "").isEmpty()) s.group(r);
            return Http.obj("status", r.account.blocked ? "blocked" : "normal", "is_block", r.account.blocked);
        });
        b.route(API + "Common/AddPosition", r -> {
            s.group(r).positions.add(Http.obj("m_id", r.account.mId, "lat", r.need("lat"), "lng", r.need("lng"),
                    "country", r.get("country", ""), "time", System.currentTimeMillis()));
            return null;
        });
        // The body is 2 MiB of zero bytes rather than a real zip archive, so only its length
        // matters to the speed-test download.
        b.open("/FC.WebApi/filelog/2m.zip", r -> new Reply(200, "application/zip", new byte[2 * 1024 * 1024]));
        b.route(FILE_API + "UploadFile", r -> avatar(s, r));
        b.open(FILE_API + "GetUserFile", r -> Reply.file(s.files.get("avatar/" + r.get("fileName", ""))));
        b.route("/CSS_Controller/APP/UploadPersonalPhoto", r -> {
            String photo = r.need("PersonalPhotoBase64Str");
            Base64.getMimeDecoder().decode(photo.substring(photo.indexOf(',') + 1)); // refuses a photo that is not base64
            // The photos of a CN number put its verification under review (status 4).
            for (Store.Group g : s.familiesOf(r.account)) if (g.cnDid != null && g.cnDid.equals(r.get("Phone"))) g.cnAuthStatus = 4;
            return null;
        });
    }

    private static Object config(Store s, Req r) {
        Settings c = s.settings;
        return Http.obj(
                "basic", Http.obj("groupMax", c.groupMax, "internal_group_chat_number", c.internalGroupChatNumber,
                        "voicemail_greeting_recording_seconds", c.greetingRecordingSeconds,
                        "heartbeat", c.heartbeatSeconds, "autoVoiceTime", c.autoVoiceTime),
                "service_number", Http.obj("service_chat_number", c.serviceChatNumber, "service_phone", c.servicePhone,
                        "service_country_code", c.serviceCountryCode),
                "pay", Http.obj("cpqrc_result_pollIntervalSecond", c.cpqrcResultPollSeconds,
                        "cpqrc_generate_pollIntervalSecond", c.cpqrcGeneratePollSeconds,
                        "cardinfo_automatic_logout_seconds", c.cardInfoLogoutSeconds));
    }

    /** Setting/FeedBack: parts m_id, group_id, content and any files; limited per account per day. */
    private static Object feedback(Store s, Req r) {
        String content = r.get("content", "").trim();
        if (content.isEmpty()) throw new ApiError(53935, "content is required");
        if (Store.bump(r.account.feedbackPerDay) > s.settings.feedbackPerDay) throw new ApiError(53942, "too many feedbacks today");
        List<String> names = new ArrayList<>();
        for (Part p : r.parts)
            if (p.fileName != null) {
                String name = "feedback/" + r.account.mId + "-" + System.currentTimeMillis() + "-" + names.size() + "." + Store.ext(p.fileName, "jpg");
                s.putFile(name, p.contentType, p.data);
                names.add(name);
            }
        s.feedback.add(Http.obj("m_id", r.account.mId, "group_id", r.get("group_id"), "content", content, "files", names,
                "time", System.currentTimeMillis()));
        return null;
    }

    /** Setting/LogOff: deletes the account, unless it owns a family that still has other members. */
    private static Object logOff(Store s, Req r) {
        Store.Account a = r.account;
        for (Store.Group g : s.familiesOf(a))
            if (g.members.get(a.mId).owner && g.members.size() > 1) throw new ApiError(53937, "the account still has family members");
        for (Store.Group g : s.familiesOf(a)) FamilyApi.removeMember(s, g, g.members.get(a.mId), "6", a.nick + " deleted the account");
        a.deleted = true;
        s.accounts.values().remove(a);
        s.endSessions(a);
        return null;
    }

    /** The file API's UploadFile: the caller's profile picture; answers an AijiaResponseBean. */
    private static Reply avatar(Store s, Req r) {
        Part f = r.file();
        if (f == null || f.data.length == 0) return aijia(null, false, "a file is required", 1);
        String name = r.account.mId + "_profilepicture.jpg";
        String type = f.contentType == null || !f.contentType.toLowerCase(Locale.ROOT).startsWith("image/") ? "image/jpeg" : f.contentType;
        s.putFile("avatar/" + name, type, f.data);
        return aijia(name, true, "OK", 0);
    }

    /** AijiaResponseBean {Data, IsSuccess, Message, ErrorCode, ErrorDomain}; also message/errorCode, which PicShowViewModel reads. */
    private static Reply aijia(String data, boolean ok, String message, int code) {
        return Reply.json(200, Http.obj("Data", data, "IsSuccess", ok, "Message", message, "ErrorCode", code, "ErrorDomain", "ResourceFile",
                "message", message, "errorCode", code));
    }
}
