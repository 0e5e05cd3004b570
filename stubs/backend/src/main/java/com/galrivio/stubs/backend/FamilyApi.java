// A stand-in for the app's backend, not the real one: families (groups), members, invitations,
// group names, e-mail status, plan and invitation records, the SIP accounts it hands out and eSIMs.
package com.galrivio.stubs.backend;

import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.HexFormat;
import java.util.List;
import java.util.Map;

final class FamilyApi {
    private FamilyApi() {}

    private static final SecureRandom RANDOM = new SecureRandom();
    private static final String API = "/FC.WebApi/Api/";

    static void register(BackendServer b, Store s) {
        b.route(API + "Group/MultiListfcGroup", r -> Http.obj("groups", families(s, r.account),
                "wallets", new ArrayList<>(), "permission", Http.obj("wallet_environment_switch", r.account.walletEnvSwitch ? 1 : 0)));
        b.route(API + "Group/Listfc", r -> families(s, r.account));
        b.route(API + "Group/GroupName", r -> Http.obj("group_name", s.group(r).name));
        b.route(API + "Group/EditGroupName", r -> editGroupName(s, r));
        b.route(API + "Group/GetUserEmailValidStatus", r -> Http.obj("email", r.account.email, "valid_status", r.account.emailValid));
        b.route(API + "Group/SendVerifyEmail", r -> {
            if (r.account.email.isEmpty()) throw new ApiError(55001, "the account has no e-mail address");
            return null;
        });
        b.route(API + "Member/List", r -> members(s.group(r)));
        b.route(API + "Member/Invite", r -> invite(s, r));
        b.route(API + "Member/Add", r -> add(s, r));
        b.route(API + "Member/Edit", r -> {
            Store.Member m = s.group(r).members.get(r.need("member_id"));
            if (m == null) throw new ApiError(53991, "member does not exist");
            m.nickname = r.need("nickname");
            return null;
        });
        b.route(API + "Member/Delete", r -> delete(s, r));
        b.route(API + "Center/MyCenter", r -> plan(s, s.group(r)));
        b.route(API + "Center/GetInvitation", r -> Http.obj("invitation_code", r.account.inviteCode,
                "invitation_count", r.account.invitesSent, "invitation_amount", r.account.invitesJoined));
        b.route(API + "Common/GetUserSip", r -> sip(s, s.group(r), r.account));
        b.route(API + "Common/GetUserSipList", r -> {
            List<Object> out = new ArrayList<>();
            for (Store.Group g : s.familiesOf(r.account)) out.add(sip(s, g, r.account));
            return out;
        });
        b.route(API + "ESIM/GetESIMInfo", r -> new ArrayList<>());   // no family of the stand-in has an eSIM
        b.route(API + "Common/SetChinaCardRigStatus", r -> {
            s.group(r).rigMode = true;
            return null;
        });
    }

    static List<Object> families(Store s, Store.Account a) {
        List<Object> out = new ArrayList<>();
        for (Store.Group g : s.familiesOf(a)) {
            List<Object> slots = new ArrayList<>(List.of(slot(g.countryCode, g.did, 1, null)));
            if (g.cnDid != null) slots.add(slot("86", g.cnDid, 2,
                    g.cnAuthStatus == null ? null : Http.obj("status", g.cnAuthStatus, "status_describe", g.cnAuthReason)));
            out.add(Http.obj("m_id", a.mId, "group_id", g.id, "group_name", g.name, "country_code", g.countryCode,
                    "business", "FC", "market", "US", "did", g.did, "virtual_card_slots", slots,
                    "group_nick_name", g.nickName, "is_virtual_BB", false, "email", a.email,
                    "valid_status", a.emailValid, "is_record_position", g.recordPosition, "is_show_share", false));
        }
        return out;
    }

    /** A virtual card slot of a family: slot 1 holds its own number (did_type 1), slot 2 a CN number (did_type 2). */
    private static Map<String, Object> slot(String countryCode, String did, int slotId, Object authentication) {
        return Http.obj("country_code", countryCode, "did", did, "card_slot_id", slotId,
                "card_status", 1, "did_type", slotId, "card_physical_status", 0, "card_physical_service_status", 0,
                "card_physical_service_date", "", "is_real_name_authentication", false, "authentication", authentication);
    }

    static Map<String, Object> member(Store.Group g, Store.Member m) {
        return Http.obj("m_id", m.mId, "is_active", m.active, "group_id", Integer.parseInt(g.id), "member_name", m.name,
                "email", m.email, "contact_phone", m.phone, "nickname", m.nickname, "invitee", m.invitee,
                "is_owner", m.owner, "time", String.valueOf(m.time));
    }

    private static List<Object> members(Store.Group g) {
        List<Object> out = new ArrayList<>();
        for (Store.Member m : g.members.values()) out.add(member(g, m));
        return out;
    }

    private static Object editGroupName(Store s, Req r) {
        Store.Group g = s.group(r);
        String name = r.need("group_name").trim();
        if (name.isEmpty()) throw new ApiError(53935, "group_name is empty");
        g.name = name;
        MessageApi.system(s, g, r.account.mId, "4", name);   // the app reads a rename's text as the new name
        return Http.obj("group_name", g.name);
    }

    /** Member/Invite: invitee is an e-mail address or "countryCode,phone"; gives an InviteeBean. */
    private static Object invite(Store s, Req r) {
        Store.Group g = s.group(r);
        String invitee = r.need("invitee").trim(), login = Store.inviteeLogin(invitee);
        boolean email = !invitee.contains(",");
        if (email ? !login.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+") : login.length() < 7)
            throw new ApiError(30203, "invitee is not an e-mail address or phone number");
        if (g.members.size() >= s.settings.groupMax) throw new ApiError(53988, "the family is full");
        Store.Account target = s.accountByLogin(login);
        for (Store.Member m : g.members.values())
            if (target != null && m.mId.equals(target.mId) || login.equalsIgnoreCase(Store.inviteeLogin(m.invitee)))
                throw new ApiError(53989, "already a member of this family");
        Store.Invitation inv = new Store.Invitation();
        inv.id = s.newInvitationId();
        inv.groupId = g.id;
        inv.invitee = invitee;
        inv.inviteeId = target != null ? target.mId : String.valueOf(s.newMid());
        inv.inviterMid = r.account.mId;
        s.invitations.put(inv.id, inv);
        r.account.invitesSent++;
        return Http.obj("invitee_id", Integer.parseInt(inv.inviteeId), "id", (int) inv.id, "invitee", invitee);
    }

    /** Member/Add: takes an invitation made by Member/Invite; gives the new GroupInfoEntity. */
    private static Object add(Store s, Req r) {
        Store.Group g = s.group(r);
        Store.Invitation inv = s.invitations.get(r.num("id", -1));
        if (inv == null || inv.used || !inv.groupId.equals(g.id) || !inv.inviteeId.equals(r.get("invitee_id", "")))
            throw new ApiError(53991, "no such invitation");
        if (g.members.size() >= s.settings.groupMax) throw new ApiError(53988, "the family is full");
        Store.Account a = s.accountByLogin(Store.inviteeLogin(inv.invitee));
        Store.Member m;
        if (a != null && !a.deleted) {
            m = s.member(a, inv.invitee, false);
        } else {
            String login = Store.inviteeLogin(inv.invitee);
            m = new Store.Member();
            m.mId = inv.inviteeId;
            m.name = m.nickname = login;
            m.email = login.contains("@") ? login : "";
            m.phone = login.contains("@") ? "" : login;
            m.invitee = inv.invitee;
            m.time = System.currentTimeMillis();
        }
        g.members.put(m.mId, m);
        inv.used = true;
        Store.Account inviter = s.accountById(inv.inviterMid);
        if (inviter != null) inviter.invitesJoined++;
        MessageApi.system(s, g, r.account.mId, "5", r.account.nick + " invited " + m.name);
        return member(g, m);
    }

    /** Member/Delete: a member leaves (member_id = self) or the owner removes someone. */
    private static Object delete(Store s, Req r) {
        Store.Group g = s.group(r);
        String id = r.need("member_id");
        Store.Member target = g.members.get(id), me = g.members.get(r.account.mId);
        if (target == null) throw new ApiError(53991, "member does not exist");
        boolean self = id.equals(r.account.mId);
        if (!self && !me.owner) throw new ApiError(53997, "only the owner can remove members");
        removeMember(s, g, target, self ? "6" : "7", self ? target.name + " left the family" : r.account.nick + " removed " + target.name);
        return null;
    }

    static void removeMember(Store s, Store.Group g, Store.Member target, String type, String text) {
        g.members.remove(target.mId);
        g.sip.remove(target.mId);
        if (g.members.isEmpty()) {
            s.groups.remove(g.id);
            return;
        }
        if (target.owner) g.members.values().iterator().next().owner = true;
        MessageApi.system(s, g, target.mId, type, text);
    }

    private static Object plan(Store s, Store.Group g) {
        LocalDate today = LocalDate.now();
        LocalDate bill = today.withDayOfMonth(Math.min(s.settings.billingDay, today.lengthOfMonth()));
        if (!bill.isAfter(today)) bill = bill.plusMonths(1);
        return Http.obj("phone_number", g.did, "plan", s.settings.planName, "billing_date", bill.toString(),
                "remaining_time", (int) ChronoUnit.DAYS.between(today, bill),
                "voice_time", String.valueOf((g.voiceSeconds + 59) / 60), "sms_time", String.valueOf(g.smsCount),
                "data_time", 0f);
    }

    /** The SIP account handed out to this member of this family (kept, so it stays the same). */
    static Map<String, Object> sip(Store s, Store.Group g, Store.Account a) {
        Map<String, String> acc = g.sip.computeIfAbsent(a.mId, k -> Map.of(
                "sipNumber", g.id + a.mId, "pin", HexFormat.of().formatHex(RANDOM.generateSeed(6))));
        return Http.obj("sipNumber", acc.get("sipNumber"), "pin", acc.get("pin"),
                "hostPortList", s.settings.sipHostPortList, "defaultInvPhone", g.did,
                "defaultInvCountryCode", g.countryCode, "group_id", g.id);
    }
}
