// A stand-in for the app's backend, not the real one: the in-memory state (accounts, families,
// members, messages, block lists, files, sessions) that the stand-in's endpoints read and change.
package com.galrivio.stubs.backend;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

final class Store {
    final Settings settings = new Settings();
    final Map<String, Account> accounts = new LinkedHashMap<>();   // by lower-cased login
    final Map<String, Group> groups = new LinkedHashMap<>();       // by group id
    final Map<String, Session> tokens = new HashMap<>();           // access token -> session
    final Map<String, Session> refreshTokens = new HashMap<>();
    final Map<Long, Invitation> invitations = new LinkedHashMap<>();
    final Map<String, StoredFile> files = new LinkedHashMap<>();   // uploaded files by name
    final List<Map<String, Object>> feedback = new ArrayList<>(), logs = new ArrayList<>(), pushTests = new ArrayList<>();
    private long seqMid = 100000, seqGroup = 2000, seqMsg = 0, seqInv = 0, seqDid = 0;

    // ------------------------------------------------------------------ model

    static final class Account {
        String login, password, mId, nick, email = "", phone = "", inviteCode;
        boolean emailValid = true, blocked, deleted, walletEnvSwitch;   // walletEnvSwitch: may choose the wallet environment
        int invitesSent, invitesJoined;
        final Map<LocalDate, Integer> feedbackPerDay = new HashMap<>(), codesPerDay = new HashMap<>();
        String smsCode;                      // last verification code sent by "SMS"
    }

    static final class Member {
        String mId, name, nickname, email, phone, invitee;
        boolean owner, active;
        long time;
    }

    static final class Group {
        String id, name, nickName, countryCode = "1", did;
        boolean rigMode, recordPosition;    // recordPosition: the family's members report their positions
        final List<Map<String, Object>> positions = new ArrayList<>();  // Common/AddPosition, oldest first
        final Map<String, Member> members = new LinkedHashMap<>();
        final Map<String, Block> blocks = new LinkedHashMap<>();       // by digits-only number
        final List<Message> messages = new ArrayList<>();
        final Map<String, Map<String, String>> sip = new HashMap<>();  // m_id -> SIP account handed out
        StoredFile greeting;
        long voiceSeconds, smsCount;
        String cnDid, cnAuthReason = "";     // the CN virtual number handed out, if any
        Integer cnAuthStatus;                // its real-name verification status (null: no record)
    }

    static final class Block { String name, number; long time; }

    static final class Message {
        long id, time, uptime;
        String groupId, type, dir, number, cc = "", sender, text, calltype, minutes, seconds, voiceUrl, atMemberIds;
        int slot = 1;
        List<String> media;
        Map<String, String> nickSnapshot;
        final Set<String> textRead = new LinkedHashSet<>(), voiceRead = new LinkedHashSet<>(), hiddenFor = new LinkedHashSet<>();
        boolean blocked, voiceDeleted;
        StoredFile voice;
    }

    static final class Invitation { long id; String groupId, invitee, inviteeId, inviterMid; boolean used; }

    static final class Session {
        Account account; boolean superseded; String byDevice; long byTime;
    }

    static final class StoredFile {
        final String contentType; final byte[] data;
        StoredFile(String contentType, byte[] data) { this.contentType = contentType; this.data = data; }
    }

    // ------------------------------------------------------------------ accounts & families

    Account addAccount(String login, String password, int families) {
        String key = login.trim().toLowerCase(Locale.ROOT);
        if (accounts.containsKey(key)) throw new IllegalArgumentException("account exists: " + login);
        Account a = new Account();
        a.login = login.trim();
        a.password = password;
        a.mId = String.valueOf(++seqMid);
        a.nick = a.login.contains("@") ? a.login.substring(0, a.login.indexOf('@')) : a.login;
        if (a.login.contains("@")) a.email = a.login; else a.phone = a.login.replaceAll("\\D", "");
        a.inviteCode = Long.toString(Long.parseLong(a.mId) * 7919L, 36).toUpperCase(Locale.ROOT);
        accounts.put(key, a);
        // Someone may already have invited this login; those memberships become active now.
        for (Group g : groups.values()) for (Member m : new ArrayList<>(g.members.values()))
            if (!m.active && isInvitee(a, m.invitee)) {
                g.members.remove(m.mId);
                m.mId = a.mId;
                m.active = true;
                g.members.put(m.mId, m);
            }
        for (int i = 0; i < families; i++) newFamily(a, null);
        return a;
    }

    static boolean isInvitee(Account a, String invitee) {
        String login = inviteeLogin(invitee);
        return !login.isEmpty() && (a.login.equalsIgnoreCase(login) || !a.phone.isEmpty() && a.phone.equals(login));
    }

    /** "1,5551234" (phone invite) or an e-mail address -> the login it stands for. */
    static String inviteeLogin(String invitee) {
        if (invitee == null) return "";
        int c = invitee.indexOf(',');
        return c >= 0 ? invitee.substring(c + 1).replaceAll("\\D", "") : invitee.trim();
    }

    Group newFamily(Account owner, String name) {
        Group g = new Group();
        g.id = String.valueOf(++seqGroup);
        g.name = name != null ? name : owner.nick + "'s family" + (familiesOf(owner).isEmpty() ? "" : " " + (familiesOf(owner).size() + 1));
        g.nickName = g.name;
        g.did = String.format("555%07d", ++seqDid);
        groups.put(g.id, g);
        Member m = member(owner, "", true);
        g.members.put(m.mId, m);
        return g;
    }

    Member member(Account a, String invitee, boolean owner) {
        Member m = new Member();
        m.mId = a.mId;
        m.name = a.nick;
        m.nickname = a.nick;
        m.email = a.email;
        m.phone = a.phone;
        m.invitee = invitee;
        m.owner = owner;
        m.active = true;
        m.time = System.currentTimeMillis();
        return m;
    }

    List<Group> familiesOf(Account a) {
        List<Group> out = new ArrayList<>();
        for (Group g : groups.values()) if (g.members.containsKey(a.mId)) out.add(g);
        return out;
    }

    Account accountById(String mId) {
        for (Account a : accounts.values()) if (a.mId.equals(mId)) return a;
        return null;
    }

    Account accountByLogin(String login) {
        if (login == null || login.isEmpty()) return null;
        Account a = accounts.get(login.trim().toLowerCase(Locale.ROOT));
        if (a != null) return a;
        String digits = login.replaceAll("\\D", "");
        for (Account x : accounts.values()) if (!x.phone.isEmpty() && x.phone.equals(digits)) return x;
        return null;
    }

    /** The group named by the request's group_id, which the caller must belong to. */
    Group group(Req r) {
        String id = r.get("group_id", "");
        if (id.isEmpty()) throw new ApiError(53935, "group_id is required");
        Group g = groups.get(id);
        if (g == null || r.account == null || !g.members.containsKey(r.account.mId))
            throw new ApiError(53997, "account has no access to group " + id);
        return g;
    }

    long newMid() { return ++seqMid; }
    long newMessageId() { return ++seqMsg; }
    long newInvitationId() { return ++seqInv; }

    // ------------------------------------------------------------------ sessions

    Session login(Account a, String device) {
        long now = System.currentTimeMillis();
        for (Session s : tokens.values())
            if (s.account == a && !s.superseded) { s.superseded = true; s.byDevice = device; s.byTime = now; }
        Session s = new Session();
        s.account = a;
        return s;
    }

    /** Hands out a new token pair for the session; earlier access tokens of it stay valid. */
    Map<String, Object> issue(Session s) {
        String access = UUID.randomUUID().toString().replace("-", ""), refresh = UUID.randomUUID().toString().replace("-", "");
        tokens.put(access, s);
        refreshTokens.values().remove(s);
        refreshTokens.put(refresh, s);
        return Http.obj("access_token", access, "expires_in", settings.tokenSeconds, "token_type", "Bearer",
                "refresh_token", refresh, "scope", "familycloud_mobileplus_api offline_access");
    }

    void endSessions(Account a) {
        tokens.values().removeIf(s -> s.account == a);
        refreshTokens.values().removeIf(s -> s.account == a);
    }

    // ------------------------------------------------------------------ files

    StoredFile putFile(String name, String contentType, byte[] data) {
        StoredFile f = new StoredFile(contentType == null ? "application/octet-stream" : contentType, data);
        files.put(name, f);
        return f;
    }

    static String ext(String fileName, String def) {
        if (fileName == null) return def;
        int dot = fileName.lastIndexOf('.');
        return dot >= 0 && dot < fileName.length() - 1 ? fileName.substring(dot + 1).replaceAll("[^A-Za-z0-9]", "") : def;
    }

    static int bump(Map<LocalDate, Integer> perDay) {
        return perDay.merge(LocalDate.now(), 1, Integer::sum);
    }
}
