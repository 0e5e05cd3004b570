// A stand-in for the app's backend, not the real one: a plain sign-in stand-in for UserIdentity_v1
// (connect/token, Login/GetVerifyCode) and Center/LoginUserInfo. It checks only the accounts this
// server holds and refuses others the way the app reads a refusal (HTTP 400, ErrorCode 74018).
package com.galrivio.stubs.backend;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.HexFormat;
import java.util.Locale;
import java.util.Map;

final class SignInApi {
    private SignInApi() {}

    private static final SecureRandom RANDOM = new SecureRandom();

    static void register(BackendServer b, Store s) {
        b.open("/UserIdentity_v1/connect/token", r -> token(s, r));
        b.open("/UserIdentity_v1/Login/GetVerifyCode", r -> verifyCode(s, r));
        b.route("/FC.WebApi/Api/Center/LoginUserInfo", r -> Http.obj(
                "nick_name", r.account.nick, "login_email", r.account.email,
                "login_phone", r.account.phone, "m_id", r.account.mId));
    }

    /** OAuth-style token endpoint: grant_type user_login_in (password or SMS code) or refresh_token. */
    private static Reply token(Store s, Req r) {
        String grant = r.get("grant_type", "");
        String device = r.get("device", r.header("User-Agent") == null ? "unknown device" : r.header("User-Agent"));
        switch (grant) {
            case "user_login_in": {
                String name = r.get("login_name", ""), secret = r.get("password", "");
                boolean sms = !r.get("country_code", "").isEmpty();
                Store.Account a = s.accountByLogin(name);
                boolean good = a != null && !a.deleted && !secret.isEmpty()
                        && (sms ? secret.equals(a.smsCode) : secret.equals(a.password));
                if (!good) return refuse("invalid_grant", "invalid username or password", 74018);
                if (sms) a.smsCode = null;
                return Reply.json(200, s.issue(s.login(a, device)));
            }
            case "refresh_token": {
                Store.Session ss = s.refreshTokens.get(r.get("refresh_token", ""));
                if (ss == null || ss.superseded || ss.account.deleted) return refuse("invalid_grant", "invalid refresh token", 74018);
                return Reply.json(200, s.issue(ss));
            }
            default:
                return refuse("unsupported_grant_type", "grant_type " + grant + " is not supported", 0);
        }
    }

    /** Shape of the app's LoginResponseBean; ErrorCode also under errorCode, which HttpExt reads. */
    private static Reply refuse(String error, String description, int code) {
        Map<String, Object> m = Http.obj("error", error, "error_description", description, "IsSuccess", false,
                "ErrorCode", code, "errorCode", code, "ErrorDomain", "UserIdentity");
        return Reply.json(400, m);
    }

    /** Sends (keeps) a 6-digit sign-in code for a phone account; VerificationResponseBean {code, isSuccess}. */
    private static Reply verifyCode(Store s, Req r) {
        String clientId = r.get("client_id", ""), cc = r.get("country_code", ""), nation = r.get("nation_code", ""),
                phone = r.get("phone", "");
        String inner = md5(clientId + "-" + phone);
        String expected = md5(inner + "client_id" + clientId + "country_code" + cc + "nation_code" + nation + "phone" + phone + inner);
        if (!expected.equalsIgnoreCase(r.get("sign", ""))) return answer("101", false);
        Store.Account a = s.accountByLogin(phone);
        if (a == null || a.phone.isEmpty() || a.deleted) return answer("102", false);
        if (Store.bump(a.codesPerDay) > s.settings.verifyCodesPerDay) return answer("103", false);
        // No SMS is sent. The code stays on the account, and the user_login_in grant compares it
        // once, then clears it.
        a.smsCode = String.format("%06d", RANDOM.nextInt(1_000_000));
        return answer("0", true);
    }

    private static Reply answer(String code, boolean ok) { return Reply.json(200, Http.obj("code", code, "isSuccess", ok)); }

    static String md5(String text) {
        try {
            byte[] d = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            return HexFormat.of().formatHex(d).toUpperCase(Locale.ROOT);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
