// A stand-in for the app's backend, not the real one: a plain payment stand-in for the Pay/*
// endpoints and NHPCoreAPI. It always answers unpaid: no bank card, no onboarding done, no pay
// password, no transaction; nothing here (and no setting) makes it pay.
package com.galrivio.stubs.backend;

import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.UUID;

final class PayApi {
    private PayApi() {}

    private static final String PAY = "/FC.WebApi/Api/Pay/";
    private static final String NHP = "/FC/NHPCoreAPI/V3.9/merchant/v1/";
    /** Refusal for anything that needs a wallet; the app shows its generic failure for it. */
    static final int NO_WALLET = 53935;
    /** NHP rtn codes the app knows (FCErrorCodeConstant): card status incorrect, transaction not found. */
    static final int RTN_NO_CARD = 22, RTN_NOT_FOUND = 94;

    static void register(BackendServer b, Store s) {
        b.route(PAY + "IsSetPayPassword", r -> Http.obj("payPasswordStatus", 0));
        b.route(PAY + "GetEWBOnboarding", r -> Http.obj("user", Base64.getEncoder().encodeToString(r.account.login.getBytes(StandardCharsets.UTF_8)), "status", 0, "pkey", "", "url", "",
                "allow_onboarding_permission", 1, "wallet_service_permission", 0));
        b.route(PAY + "v1/SaveOnBoardedClickTimes", r -> null);
        for (String p : new String[]{"GetEWBBankPhoneNumber", "SetPayPassword", "ModifyPayPassword", "ForGetModifyPayPassword",
                "CheckPassword", "ValidatePayPassword", "PaymentVerification", "VaildateCaptchaAndSendEmail",
                "VerifyEmailCode", "GetCaptchaCode"})
            b.route(PAY + p, r -> { throw new ApiError(NO_WALLET, "no wallet: no bank card and onboarding not done"); });
        for (String p : new String[]{"card/query", "card/info_url", "fee/summary", "order/query", "payment/cpqrc_generate",
                "payment/mpqrc_inquiry", "payment/mpqrc_purchase", "payment/cpqrc_purchase",
                "payment/mpqrc_front/user_auth_code", "payment/mpqrc_front/order_verify", "payment/mpqrc_front/purchase"})
            b.route(NHP + p, r -> nhp(RTN_NO_CARD, "no bank card"));
        for (String p : new String[]{"order/detail", "payment/cpqrc_result", "payment/cpqrc_status"})
            b.route(NHP + p, r -> nhp(RTN_NOT_FOUND, "transaction not found"));
    }

    /** HttpPayBaseBean {rtn, message, traceId, data} inside the usual HttpResult envelope. */
    private static Object nhp(int rtn, String message) {
        return Http.obj("rtn", rtn, "message", message, "traceId", UUID.randomUUID().toString().replace("-", "").substring(0, 12), "data", null);
    }
}
