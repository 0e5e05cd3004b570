// A stand-in for the app's backend, not the real one: messages of each family (send, MMS, list and
// its pages, details, read, hide, unread counts), call records, voice mails and the block list.
// Messages between two families of this server are delivered to each other by their numbers.
package com.galrivio.stubs.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

final class MessageApi {
    private MessageApi() {}

    private static final String API = "/FC.WebApi/Api/";
    private static final int PAGE = 20;

    private record Conv(List<Store.Message> msgs, Store.Message last, long uptime) {}

    static void register(BackendServer b, Store s) {
        b.route(API + "Message/ListPager", r -> listPage(s, r));
        b.route(API + "Message/List", r -> {
            List<Object> out = new ArrayList<>();
            Store.Group g = s.group(r);
            for (Conv c : conversations(s, g, r.account.mId, false)) out.add(listEntity(s, g, c, r.account.mId));
            return out;
        });
        b.route(API + "Message/DetailList", r -> details(s, r));
        b.route(API + "Message/UnreadMessageAll", r -> {
            Store.Group g = s.group(r);
            int n = 0;
            for (Store.Message m : g.messages) if (unread(s, m, r.account.mId)) n++;
            return Http.obj("unread_message_count", n);
        });
        b.route(API + "Message/Send", r -> send(s, r, false));
        b.route(API + "Message/SendMMS", r -> send(s, r, true));
        b.route(API + "Message/Read", r -> {
            Store.Group g = s.group(r);
            long id = r.num("message_id", -1);
            for (Store.Message m : g.messages) if (m.id == id) markRead(m, r.account.mId, r.get("read_type", "1"));
            return null;
        });
        b.route(API + "Message/MultipleRead", r -> {
            Store.Group g = s.group(r);
            long max = r.num("unread_message_id_max", Long.MAX_VALUE);
            for (Store.Message m : inConversation(s, g, r.get("contact_number", ""), r.get("country_code", ""), -1))
                if (m.id <= max) markRead(m, r.account.mId, r.get("read_type", "1"));
            return null;
        });
        b.route(API + "Message/Hide", r -> {
            Store.Group g = s.group(r);
            for (JsonElement e : r.array("messages")) {
                JsonObject o = e.getAsJsonObject();
                long max = str(o, "message_id").isEmpty() ? Long.MAX_VALUE : Long.parseLong(str(o, "message_id"));
                for (Store.Message m : inConversation(s, g, str(o, "contact_number"), str(o, "contact_code"), -1))
                    if (m.id <= max && m.hiddenFor.add(r.account.mId)) m.uptime = now();
            }
            return null;
        });
        b.route(API + "Message/Incomingcall", r -> call(s, r, "i", "2"));
        b.route(API + "Message/Misscall", r -> call(s, r, "i", "5"));
        b.route(API + "Message/Outgoing", r -> call(s, r, "o", "7"));
        b.route(API + "Common/Groupcalling", r -> {
            s.group(r);
            return null;
        });
        b.route(API + "Common/GetVoiceMailCount", r -> {
            int n = 0;
            for (Store.Message m : s.group(r).messages) if ("2".equals(m.type) && !m.voiceDeleted) n++;
            return Http.obj("count", n, "min", s.settings.voiceMailWarnCount, "max", s.settings.voiceMailMaxCount, "clear_numbers", null);
        });
        b.route(API + "Common/DeleteVoiceMail", r -> {
            String ids = "," + r.get("message_ids", r.get("message_id", "")).replace(" ", "") + ",";
            for (Store.Message m : s.group(r).messages)
                if ("2".equals(m.type) && !m.voiceDeleted && (ids.equals(",,") || ids.contains("," + m.id + ","))) {
                    m.voiceDeleted = true;
                    m.voice = null;
                    m.uptime = now();
                }
            return null;
        });
        b.routePrefix("/FC.WebApi/voicemail", r -> voiceFile(s, r));
        b.openPrefix("/FC.WebApi/mms", r -> Reply.file(s.files.get("mms/" + r.path.substring(r.path.lastIndexOf('/') + 1))));
        b.route(API + "Contact/BlockList", r -> blockList(s, s.group(r), r.account.mId));
        b.route(API + "Contact/AddBlockList", r -> {
            Store.Group g = s.group(r);
            for (JsonElement e : r.array("block_list")) {
                String n = digits(str(e.getAsJsonObject(), "contact_number"));
                if (n.isEmpty()) throw new ApiError(53935, "empty contact_number");
                Store.Block bl = g.blocks.computeIfAbsent(n, k -> new Store.Block());
                bl.number = n;
                bl.time = now();
                if (!str(e.getAsJsonObject(), "contact_name").isEmpty()) bl.name = str(e.getAsJsonObject(), "contact_name");
            }
            return null;
        });
        b.route(API + "Contact/RemoveBlockList", r -> {
            Store.Group g = s.group(r);
            for (JsonElement e : r.array("block_list")) {
                String n = digits(str(e.getAsJsonObject(), "contact_number"));
                g.blocks.values().removeIf(bl -> sameNumber(bl.number, n));
            }
            return null;
        });
    }

    // ------------------------------------------------------------------ helpers

    static long now() { return System.currentTimeMillis(); }

    private static String str(JsonObject o, String k) {
        JsonElement e = o.get(k);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    static String digits(String s) { return s == null ? "" : s.replaceAll("\\D", ""); }

    private static String cc(String s) { return s == null || s.equals("null") ? "" : s; }

    static boolean sameNumber(String a, String b) {
        a = digits(a);
        b = digits(b);
        if (a.isEmpty() || b.isEmpty()) return false;
        return a.equals(b) || Math.min(a.length(), b.length()) >= 7 && (a.endsWith(b) || b.endsWith(a));
    }

    private static boolean familyChat(Store s, String number) { return s.settings.internalGroupChatNumber.equals(number); }

    private static String dir(Store s, Store.Message m, String viewer) {
        return familyChat(s, m.number) ? (viewer.equals(m.sender) ? "o" : "i") : m.dir;
    }

    private static boolean visible(Store.Message m, String viewer) { return !m.blocked && !m.hiddenFor.contains(viewer); }

    private static boolean unread(Store s, Store.Message m, String viewer) {
        return visible(m, viewer) && unreadAny(s, m, viewer);
    }

    /** Unread whether or not it was intercepted (the block list shows intercepted ones). */
    private static boolean unreadAny(Store s, Store.Message m, String viewer) {
        return !m.hiddenFor.contains(viewer) && "i".equals(dir(s, m, viewer)) && !m.textRead.contains(viewer);
    }

    private static void markRead(Store.Message m, String viewer, String readType) {
        if (("2".equals(readType) ? m.voiceRead : m.textRead).add(viewer)) m.uptime = now();
    }

    private static String key(Store s, String number, String cc, int slot) {
        return familyChat(s, number) ? number : digits(number) + "|" + digits(cc(cc)) + "|" + slot;
    }

    /** Messages of one conversation; slot -1 matches every card slot. */
    private static List<Store.Message> inConversation(Store s, Store.Group g, String number, String cc, int slot) {
        List<Store.Message> out = new ArrayList<>();
        for (Store.Message m : g.messages)
            if (familyChat(s, number) ? familyChat(s, m.number)
                    : digits(m.number).equals(digits(number)) && digits(m.cc).equals(digits(cc(cc))) && (slot < 0 || m.slot == slot))
                out.add(m);
        return out;
    }

    /** Conversations the viewer sees (or, with blocked, the intercepted ones), newest first. */
    private static List<Conv> conversations(Store s, Store.Group g, String viewer, boolean blocked) {
        Map<String, List<Store.Message>> by = new LinkedHashMap<>();
        for (Store.Message m : g.messages)
            if (blocked ? m.blocked : visible(m, viewer)) by.computeIfAbsent(key(s, m.number, m.cc, m.slot), k -> new ArrayList<>()).add(m);
        List<Conv> out = new ArrayList<>();
        for (List<Store.Message> l : by.values())
            out.add(new Conv(l, l.get(l.size() - 1), l.stream().mapToLong(m -> m.uptime).max().orElse(0)));
        out.sort(Comparator.comparingLong((Conv c) -> c.last.time).reversed());
        return out;
    }

    private static Map<String, Object> body(Store.Message m) {
        return Http.obj("m_id", m.sender, "calltype", m.calltype, "text", m.text, "minutes", m.minutes,
                "voicemailurl", m.voiceUrl, "media", m.media, "imgUri", null, "seconds", m.seconds,
                "member_nickname_snapshot", m.nickSnapshot);
    }

    private static Map<String, Object> listEntity(Store s, Store.Group g, Conv c, String viewer) {
        Store.Message last = c.last;
        List<String> atMe = new ArrayList<>();
        int unread = 0;
        for (Store.Message m : c.msgs)
            if (unreadAny(s, m, viewer)) {
                unread++;
                if (m.atMemberIds != null && ("," + m.atMemberIds + ",").contains("," + viewer + ",")) atMe.add(String.valueOf(m.id));
            }
        return Http.obj("group_id", g.id, "message_type", last.type, "message_id", (int) last.id,
                "is_at_message", !atMe.isEmpty(), "at_me_message_ids", String.join(",", atMe),
                "text_read", String.join(",", last.textRead), "voice_read", voiceRead(last), "is_read", unread == 0,
                "direction", dir(s, last, viewer), "is_contact", false, "contact_number", last.number,
                "country_code", last.cc, "time", String.valueOf(last.time), "messagebody", body(last),
                "card_slot_id", last.slot, "format_contact_number", digits(last.cc + last.number), "loadingStatus", 0,
                "at_member_ids", last.atMemberIds == null ? "" : last.atMemberIds, "unread_message_count", unread,
                "uptime", String.valueOf(c.uptime), "list_top_id", 0, "is_delete", 0);
    }

    private static String voiceRead(Store.Message m) { return "2".equals(m.type) ? String.join(",", m.voiceRead) : null; }

    private static Map<String, Object> detail(Store s, Store.Message m, String viewer) {
        return Http.obj("group_id", m.groupId, "message_type", m.type, "message_id", m.id,
                "text_read", String.join(",", m.textRead), "voice_read", voiceRead(m), "isRead", !unread(s, m, viewer),
                "direction", dir(s, m, viewer), "contact_number", m.number, "country_code", m.cc,
                "time", String.valueOf(m.time), "messagebody", body(m), "card_slot_id", m.slot,
                "at_member_ids", m.atMemberIds == null ? "" : m.atMemberIds, "loadingStatus", 0, "localFrom", 0, "is_delete", 0);
    }

    // ------------------------------------------------------------------ endpoints

    /** Message/ListPager: direct 0 newest page, 1 changed since synckey (uptime), 2 older than synckey (time). */
    private static Object listPage(Store s, Req r) {
        Store.Group g = s.group(r);
        long sync = r.num("synckey", 0);
        int size = (int) Math.max(1, r.num("page_size", PAGE)), direct = (int) r.num("direct", 0);
        List<Conv> convs = conversations(s, g, r.account.mId, false);
        if (direct == 1) {
            convs.removeIf(c -> c.uptime <= sync);
            convs.sort(Comparator.comparingLong(Conv::uptime));
        } else if (direct == 2 && sync > 0) {
            convs.removeIf(c -> c.last.time >= sync);
        }
        List<Object> out = new ArrayList<>();
        for (Conv c : convs.subList(0, Math.min(size, convs.size()))) out.add(listEntity(s, g, c, r.account.mId));
        return Http.obj("message_list", out, "is_reset", false);
    }

    /** Message/DetailList: newest first; direct 1 newer than message_id, 2 older, 0 the newest page. */
    private static Object details(Store s, Req r) {
        Store.Group g = s.group(r);
        String viewer = r.account.mId;
        long id = r.num("message_id", 0);
        int direct = (int) r.num("direct", 0);
        List<Store.Message> conv = inConversation(s, g, r.get("contact_number", ""), r.get("country_code", ""), (int) r.num("card_slot_id", 1));
        conv.removeIf(m -> !visible(m, viewer));
        int unread = 0;
        long minUnread = -1;
        for (Store.Message m : conv)
            if (unread(s, m, viewer)) {
                unread++;
                if (minUnread < 0 || m.id < minUnread) minUnread = m.id;
            }
        conv.sort(Comparator.comparingLong((Store.Message m) -> m.id).reversed());
        if (direct == 1) conv.removeIf(m -> m.id <= id);
        if (direct == 2) conv.removeIf(m -> m.id >= id);
        int limit = direct == 1 ? 200 : PAGE;
        // the newest page reaches down to the oldest unread message, however many that takes
        if (direct == 0) for (int i = 0; i < conv.size(); i++) if (conv.get(i).id == minUnread) limit = Math.max(limit, i + 1);
        List<Object> out = new ArrayList<>();
        for (Store.Message m : conv.subList(0, Math.min(limit, conv.size()))) out.add(detail(s, m, viewer));
        return Http.obj("unread_message_count", unread, "unread_message_id_min", (int) minUnread, "message_list", out);
    }

    private static Object send(Store s, Req r, boolean mms) {
        Store.Group g = s.group(r);
        String number = r.need("contact_number").trim(), cc = cc(r.get("country_code", ""));
        boolean chat = familyChat(s, number);
        if (!chat && digits(number).length() < 3) throw new ApiError(53940, "this number cannot receive messages");
        Store.Message m = newMessage(s, g, mms ? "10" : "1", "o", number, chat ? "" : cc, chat ? 1 : (int) r.num("card_slot_id", 1));
        m.sender = r.account.mId;
        m.textRead.add(r.account.mId);
        if (mms) {
            Part f = r.file();
            if (f == null || f.data.length == 0) throw new ApiError(53935, "file is required");
            String name = UUID.randomUUID().toString().replace("-", "") + "." + Store.ext(f.fileName, "jpg");
            s.putFile("mms/" + name, f.contentType, f.data);
            m.media = List.of("http://127.0.0.1:" + r.ex.getLocalAddress().getPort() + "/FC.WebApi/mms/" + name);
        } else {
            m.text = r.need("text");
            String at = r.get("at_member_ids", "");
            m.atMemberIds = at.isEmpty() ? null : at;
        }
        if (chat) m.nickSnapshot = snapshot(g);
        else g.smsCount++;
        g.messages.add(m);
        if (!chat) for (Store.Group h : new ArrayList<>(s.groups.values()))
            if (h != g && sameNumber(h.countryCode + h.did, cc + number))
                deliver(s, h, g.countryCode, g.did, m.type, m.text, m.media, null, 0);
        return detail(s, m, r.account.mId);
    }

    private static Object call(Store s, Req r, String dir, String defaultType) {
        Store.Group g = s.group(r);
        String number = r.need("contact_number"), cc = cc(r.get("country_code", ""));
        Store.Message m = newMessage(s, g, "3", dir, number, cc, (int) r.num("card_slot_id", 1));
        m.sender = r.account.mId;
        m.calltype = r.get("calltype", defaultType);
        m.minutes = r.get("minutes", "00:00");
        m.seconds = r.get("seconds", "0");
        if (!"5".equals(m.calltype)) m.textRead.add(r.account.mId);
        m.blocked = "i".equals(dir) && isBlocked(g, cc, number);
        g.voiceSeconds += Math.max(0, r.num("seconds", 0));
        g.messages.add(m);
        return null;
    }

    private static Object voiceFile(Store s, Req r) {
        String name = r.path.substring(r.path.lastIndexOf('/') + 1);
        long id;
        try { id = Long.parseLong(name.replaceAll("\\..*", "")); } catch (NumberFormatException e) { id = -1; }
        for (Store.Group g : s.familiesOf(r.account))
            for (Store.Message m : g.messages)
                if (m.id == id && "2".equals(m.type)) {
                    if (m.voiceDeleted || m.voice == null) throw new ApiError(53934, "the voice mail was deleted");
                    markRead(m, r.account.mId, "2");
                    return Reply.file(m.voice);
                }
        throw new ApiError(53934, "no such voice mail");
    }

    private static Object blockList(Store s, Store.Group g, String viewer) {
        List<Object> out = new ArrayList<>();
        List<Conv> intercepted = conversations(s, g, viewer, true);
        for (Store.Block bl : g.blocks.values()) {
            List<Object> msgs = new ArrayList<>();
            for (Conv c : intercepted) if (sameNumber(bl.number, c.last.cc + c.last.number)) msgs.add(listEntity(s, g, c, viewer));
            out.add(Http.obj("contact_name", bl.name, "contact_number", bl.number, "time", String.valueOf(bl.time), "message_list", msgs));
        }
        return Http.obj("block_list", out);
    }

    // ------------------------------------------------------------------ arrivals

    private static Store.Message newMessage(Store s, Store.Group g, String type, String dir, String number, String cc, int slot) {
        Store.Message m = new Store.Message();
        m.id = s.newMessageId();
        m.groupId = g.id;
        m.type = type;
        m.dir = dir;
        m.number = number;
        m.cc = cc;
        m.slot = slot;
        m.time = m.uptime = Math.max(now(), g.messages.isEmpty() ? 0 : g.messages.get(g.messages.size() - 1).time + 1);
        return m;
    }

    private static Map<String, String> snapshot(Store.Group g) {
        Map<String, String> nick = new LinkedHashMap<>();
        for (Store.Member mb : g.members.values()) nick.put(mb.mId, mb.nickname);
        return nick;
    }

    static boolean isBlocked(Store.Group g, String cc, String number) {
        for (Store.Block bl : g.blocks.values()) if (sameNumber(bl.number, cc + number) || sameNumber(bl.number, number)) return true;
        return false;
    }

    /** Something arriving from outside at a family's number (SMS, MMS, voice mail). */
    static Store.Message deliver(Store s, Store.Group g, String cc, String number, String type, String text,
                                 List<String> media, byte[] wav, int seconds) {
        Store.Message m = newMessage(s, g, type, "i", number, cc(cc), 1);
        m.text = text;
        m.media = media;
        m.blocked = isBlocked(g, m.cc, number);
        if ("2".equals(type)) {
            m.voice = new Store.StoredFile("audio/wav", wav == null ? new byte[0] : wav);
            m.voiceUrl = "/voicemail/" + m.id + ".wav";
            m.seconds = String.valueOf(seconds * 1000L);   // the app reads a voice mail's length in milliseconds
            m.minutes = String.format("%02d:%02d", seconds / 60, seconds % 60);
        } else {
            g.smsCount++;
        }
        g.messages.add(m);
        return m;
    }

    static Store.Message incoming(Store s, String groupId, String cc, String number, String type, String text, byte[] wav, int seconds) {
        Store.Group g = s.groups.get(groupId);
        if (g == null) throw new IllegalArgumentException("no family " + groupId);
        return deliver(s, g, cc, number, type, text, null, wav, seconds);
    }

    /** A notice in the family chat (renamed, invited, left, removed). */
    static void system(Store s, Store.Group g, String actor, String type, String text) {
        Store.Message m = newMessage(s, g, type, "o", s.settings.internalGroupChatNumber, "", 1);
        m.sender = actor;
        m.text = text;
        m.textRead.add(actor);
        m.nickSnapshot = snapshot(g);
        g.messages.add(m);
    }
}
