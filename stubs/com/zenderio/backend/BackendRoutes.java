/*
 * Fills the server's shared route table, keyed by path, with one lambda per request, so register()
 * has to run before any request can be dispatched through s.routes. Each handler gets a Req whose
 * me is the signed-in user's stored record and whose b is the JSON body. It reads and edits the
 * server's named collections and refuses a request by throwing Fail with an HTTP-style status and
 * message. Shared checks on who may touch a record live in uid, mine, own, babyOf and linked. View
 * builders such as invitation, request, hw and submission deep-copy a record before adding related
 * data, so the stored record is not the object that gets extended.
 */
package com.zenderio.backend;

// Part of the stand-in for the app's remote backend (see BackendServer): the handler table, one
// entry per path of the app's I*Service interfaces (relative to api/v1/app/), grouped by service.
// Each handler reads the request body, checks it against the store, changes the store where the
// call is a change, and returns the envelope's result built from the store.

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import static com.zenderio.backend.BackendServer.Fail;
import static com.zenderio.backend.BackendServer.Req;
import static com.zenderio.backend.BackendServer.Route;
import static com.zenderio.backend.BackendServer.array;
import static com.zenderio.backend.BackendServer.arrayHas;
import static com.zenderio.backend.BackendServer.copy;
import static com.zenderio.backend.BackendServer.merge;
import static com.zenderio.backend.BackendServer.newest;
import static com.zenderio.backend.BackendServer.now;
import static com.zenderio.backend.BackendServer.obj;
import static com.zenderio.backend.BackendServer.page;
import static com.zenderio.backend.BackendServer.paged;
import static com.zenderio.backend.BackendServer.principal;
import static com.zenderio.backend.BackendServer.sameWeek;
import static com.zenderio.backend.BackendServer.str;
import static com.zenderio.backend.BackendServer.strs;
import static com.zenderio.backend.BackendServer.teacher;
import static com.zenderio.backend.BackendServer.today;
import static com.zenderio.backend.BackendServer.tree;
import static com.zenderio.backend.BackendServer.without;

/**
 * Holds no data of its own beyond the server reference: every record, token map and file table it
 * touches belongs to that server.
 */
final class BackendRoutes {

    /**
     * The server whose route table, collections, token maps and helper lookups every handler uses.
     */
    private final BackendServer s;

    BackendRoutes(BackendServer s) {
        this.s = s;
    }

    /**
     * Puts the handler into the server's route table under its path; nothing here checks whether
     * the path was already registered.
     */
    private void on(String path, Route route) {
        s.routes.put(path, route);
    }

    /**
     * Each group method only calls on(), so the groups can run in any order as long as they run
     * before requests arrive.
     */
    void register() {
        account();
        babies();
        attendanceAndHealth();
        albums();
        posts();
        noticesAndMessages();
        misc();
        classesAndInvites();
        leaves();
        weekly();
        homework();
        statistics();
        growth();
        evaluation();
    }

    /** The day a request names under the key ("yyyy-MM-dd..."), else today. */
    private static String day(Req r, String key) {
        return BackendServer.date(r.s(key)).toString();
    }

    /**
     * The caller's id as a string; the ownership checks and the new records' userId fields take it
     * from here.
     */
    private static String uid(Req r) {
        return str(r.me.get("userId"));
    }

    /**
     * Ownership test: the record's userId must equal the caller's id; own, post, the like toggle
     * and several filters build on it.
     */
    private boolean mine(Req r, JsonObject o) {
        return str(o.get("userId")).equals(uid(r));
    }

    /**
     * Reads the id from the body under the same name as the key field (e.g. own(r, "leaves",
     * "askForLeaveId") looks up the leave whose askForLeaveId equals the body's askForLeaveId).
     * The author passes, and so does a principal; anyone else gets 403.
     */
    private JsonObject own(Req r, String coll, String key) {
        JsonObject o = s.need(coll, key, r.need(key));
        if (!mine(r, o) && !principal(r.me)) throw new Fail(403, "not yours");
        return o;
    }

    /** The baby named in the body, else the user's selected baby. */
    private JsonObject babyOf(Req r) {
        // An empty babyId falls back to the selected baby, which may be null for a user who has
        // none; the null check turns that into a 400.
        JsonObject b = r.s("babyId").isEmpty() ? s.selBaby(r.me) : s.need("babies", "babyId", r.s("babyId"));
        if (b == null) throw new Fail(400, "no baby");
        return b;
    }

    /**
     * Teachers pass for any baby; everyone else needs a userBabies link from their own id to this
     * baby, else 403. It returns nothing, so callers use it only for the exception.
     */
    private void linked(Req r, String babyId) {
        if (teacher(r.me)) return;
        for (JsonObject l : s.links(uid(r))) if (str(l.get("babyId")).equals(babyId)) return;
        throw new Fail(403, "not your baby");
    }

    // ------------------------------------------------------------------ login and account

    private JsonObject login(JsonObject u) {
        // A frozen account ("1") is refused before any token is made, so a user frozen through
        // user/frozen can no longer sign in.
        if ("1".equals(str(u.get("frozen")))) throw new Fail(403, "账号已冻结");
        // The token maps to the user id in s.tokens; log-out and user/frozen remove entries from
        // this same map.
        String token = s.newToken();
        s.tokens.put(token, str(u.get("userId")));
        return obj("token", token, "userResDto", s.user(u));
    }

    private void account() {
        on("login/account-login", r -> {
            JsonObject u = s.one("users", "phone", r.need("phone"));
            // A stored empty password never matches, so users created by auth-login (password "")
            // cannot log in by phone until pwd-change sets a password.
            if (u == null || str(u.get("password")).isEmpty() || !str(u.get("password")).equals(r.s("password"))) {
                throw new Fail(400, "手机号或密码错误");
            }
            return login(u);
        });
        on("login/auth-login", r -> {
            String openId = r.need("openId");
            JsonObject u = s.one("users", "openId", openId);
            // The first sign-in with an unknown openId creates a user with roleId "1", frozen "0"
            // and blank profile fields; the next sign-in with that openId finds this record
            // instead.
            if (u == null) {
                u = s.insert("users", "userId", obj("userName", r.s("userName"), "imgUrl", r.s("photo"), "roleId", "1",
                        "genderCode", "", "phone", "", "password", "", "account", "", "signature", "", "schoolId", "",
                        "classId", "", "frozen", "0", "openId", openId, "unionid", r.s("unionid")));
            }
            return login(u);
        });
        on("wx/openid", r -> {
            // The code is looked up in wxAccounts; the new access token is kept in wxTokens
            // against the openid, apart from the app's login tokens, and expires_in is a fixed
            // 7200 that nothing here enforces.
            JsonObject acc = s.one("wxAccounts", "code", r.need("code"));
            if (acc == null) throw new Fail(400, "invalid code");
            String accessToken = s.newToken();
            s.wxTokens.put(accessToken, str(acc.get("openid")));
            return obj("access_token", accessToken, "openid", acc.get("openid"), "unionid", acc.get("unionid"), "expires_in", 7200);
        });
        on("user/info", r -> s.user(r.me));
        on("login/log-out", r -> {
            // Only this request's token is dropped; other tokens of the same user remain in the
            // map.
            s.tokens.remove(r.token);
            return null;
        });
        on("login/pwd-change", r -> {
            String old = r.s("oldPassword");
            String neu = r.s("newPassword");
            // The old password must equal the stored one exactly (an empty stored password matches
            // an empty oldPassword), and an empty new password is refused.
            if (!old.equals(str(r.me.get("password")))) throw new Fail(400, "原密码错误");
            if (neu.isEmpty()) throw new Fail(400, "新密码不能为空");
            r.me.addProperty("password", neu);
            return null;
        });
        on("user/modify", r -> {
            // password and frozen are among the keys passed to merge here; they are changed by
            // login/pwd-change and user/frozen, which set them directly.
            merge(r.me, r.b, "userId", "password", "roleId", "frozen", "openId", "unionid", "schoolId", "classId", "token");
            return s.user(r.me);
        });
        on("user/frozen", r -> {
            r.me.addProperty("frozen", "1");
            // Freezing also removes every token mapped to this user, so all open sessions end at
            // once, and login() refuses the account afterwards.
            s.tokens.values().removeIf(id -> id.equals(uid(r)));
            return null;
        });
        on("jpush/alias", r -> {
            r.me.addProperty("registrationId", r.s("registrationId"));
            // Alias and tag are built from ids, e.g. user 42 in school 7 gets alias "user_42" and
            // tag "school_7".
            return obj("alias", "user_" + uid(r), "tags", List.of("school_" + s.mySchool(r.me)));
        });
    }

    // ------------------------------------------------------------------ babies and family

    private void babies() {
        // Teachers get every baby of their current class; other users get the babies linked to
        // their account.
        on("baby/mybaby", r -> teacher(r.me) ? s.babies(s.classBabies(s.myClass(r.me))) : s.babies(s.babiesOf(uid(r))));
        on("baby/add", r -> {
            // name is the only required field; the defaults below give the new baby every other
            // field, even those the body leaves out.
            if (r.s("name").isEmpty()) throw new Fail(400, "name is required");
            JsonObject b = obj("name", r.s("name"), "imgUrl", "", "birthday", "", "sexDesc", "", "classId", "", "schoolId", "",
                    "admissionDay", "", "signature", "", "address", "", "stature", "", "weight", "", "type", "");
            merge(b, r.b, "babyId", "classId", "schoolId", "className");
            s.insert("babies", "babyId", b);
            // The first baby a user adds gets isSelect "1" on its link; later ones start at "0"
            // until userBaby/switchBaby moves the flag.
            boolean first = s.links(uid(r)).isEmpty();
            // The new link's level "3" and auditStatus "1" are fixed; only its type comes from the
            // body.
            s.insert("userBabies", "userBabyId", obj("userId", uid(r), "babyId", b.get("babyId"), "isSelect", first ? "1" : "0",
                    "type", r.s("type"), "level", "3", "auditStatus", "1", "createTime", now()));
            return s.baby(b);
        });
        on("baby/detail", r -> s.baby(s.need("babies", "babyId", r.need("babyId"))));
        on("baby/modify", r -> {
            JsonObject b = s.need("babies", "babyId", r.need("babyId"));
            // Only teachers or users linked to the baby may edit; classId and schoolId otherwise
            // change through schoolInvitation/audit and class/move.
            linked(r, str(b.get("babyId")));
            merge(b, r.b, "babyId", "classId", "schoolId", "className");
            // The relation type is stored on the caller's own link, not on the baby, so a
            // non-empty type updates only that link.
            for (JsonObject l : s.links(uid(r))) {
                if (str(l.get("babyId")).equals(str(b.get("babyId"))) && !r.s("type").isEmpty()) l.addProperty("type", r.s("type"));
            }
            return s.baby(b);
        });
        on("userBaby/switchBaby", r -> {
            String babyId = r.need("babyId");
            linked(r, babyId);
            // Rewrites isSelect on every link of the caller, "1" for the chosen baby and "0" for
            // the rest. A teacher passes linked without any link to the baby, and then all of the
            // teacher's links end up "0".
            for (JsonObject l : s.links(uid(r))) {
                l.addProperty("isSelect", str(l.get("babyId")).equals(babyId) ? "1" : "0");
            }
            return null;
        });
        on("userBaby/detail", r -> {
            JsonObject b = babyOf(r);
            List<JsonObject> family = new ArrayList<>();
            // Every link to the baby, from any family member, is copied and given that user's
            // brief record; the stored links stay unchanged.
            for (JsonObject l : s.where("userBabies", "babyId", str(b.get("babyId")))) {
                JsonObject v = l.deepCopy();
                v.add("userResDto", tree(s.brief(str(l.get("userId")))));
                family.add(v);
            }
            return obj("babyId", b.get("babyId"), "babyResDto", s.baby(b), "list", family);
        });
        on("userBaby/modify", r -> {
            // The check is against the link's baby, not the link's owner, so any user linked to
            // the same baby (or any teacher) may edit another member's link.
            JsonObject l = s.need("userBabies", "userBabyId", r.need("userBabyId"));
            linked(r, str(l.get("babyId")));
            merge(l, r.b, "userBabyId", "userId", "babyId", "isSelect");
            return l;
        });
    }

    // ------------------------------------------------------------------ attendance and health

    private List<JsonObject> records(String coll, String babyId, String prefix) {
        // A prefix of the form yyyy-MM selects a month and yyyy-MM-dd a day; an empty prefix
        // matches every record of the baby.
        return newest(s.where(coll, o -> str(o.get("babyId")).equals(babyId) && str(o.get("dateTime")).startsWith(prefix)), "dateTime");
    }

    private void attendanceAndHealth() {
        on("babyAttendance/add", r -> {
            JsonObject b = babyOf(r);
            // A check-in defaults to the current time and type "0"; baby and user are filled in
            // before the body is merged in.
            JsonObject a = obj("babyId", b.get("babyId"), "userId", uid(r), "dateTime", now(), "type", "0");
            merge(a, r.b, "attId", "babyId", "userId");
            return s.insert("attendance", "attId", a);
        });
        on("babyAttendance/infoByMonth", r -> {
            JsonObject b = babyOf(r);
            String m = r.s("dateTime");
            // The month is the first seven characters of the given value, so a value like
            // yyyy-MM-dd becomes yyyy-MM; anything shorter than seven characters uses the current
            // month.
            String month = m.length() >= 7 ? m.substring(0, 7) : today().substring(0, 7);
            List<JsonObject> list = records("attendance", str(b.get("babyId")), month);
            // days counts distinct dates rather than records, e.g. three check-ins spread over two
            // dates give "2".
            long days = list.stream().map(o -> BackendServer.date(str(o.get("dateTime")))).distinct().count();
            return obj("babyId", b.get("babyId"), "babyResDto", s.baby(b), "month", month, "days", String.valueOf(days), "list", list);
        });
        on("babyAttendance/infoTch", r -> {
            String day = day(r, "dateTime");
            // An empty classId falls back to the caller's current class.
            String classId = r.s("classId").isEmpty() ? s.myClass(r.me) : r.s("classId");
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject b : s.classBabies(classId)) {
                List<JsonObject> list = records("attendance", str(b.get("babyId")), day);
                // isArrive is "1" as soon as the baby has at least one attendance record starting
                // with that day.
                out.add(obj("babyId", b.get("babyId"), "babyResDto", s.baby(b), "date", day, "isArrive", list.isEmpty() ? "0" : "1", "list", list));
            }
            return out;
        });
        on("surveyTemplate/info", r -> {
            JsonObject b = babyOf(r);
            // The template is chosen by the baby's school; a school without one gets 404.
            JsonObject t = s.one("surveyTemplates", "schoolId", str(b.get("schoolId")));
            if (t == null) throw new Fail(404, "no survey for this school");
            JsonObject v = t.deepCopy();
            // todayRecord is the first of today's records in newest order, or tree(null) when the
            // baby has none today.
            List<JsonObject> todays = records("healthRecords", str(b.get("babyId")), today());
            v.add("todayRecord", tree(todays.isEmpty() ? null : todays.get(0)));
            return v;
        });
        on("healthRecord/add", r -> {
            JsonObject b = babyOf(r);
            // classId is copied from the baby when the record is made, so a later class move
            // leaves old records under the old class.
            JsonObject h = obj("babyId", b.get("babyId"), "userId", uid(r), "classId", b.get("classId"), "dateTime", now());
            merge(h, r.b, "healthRecordId", "babyId", "userId", "classId");
            return s.insert("healthRecords", "healthRecordId", h);
        });
        on("surveyTemplate/tchList", r -> {
            String day = day(r, "dateTime");
            String classId = s.myClass(r.me);
            List<JsonObject> list = new ArrayList<>();
            // done counts babies with at least one record that day, not records, e.g. a class of
            // 20 where 3 babies submitted twice gives total "20" and submitNum "3".
            int done = 0;
            for (JsonObject b : s.classBabies(classId)) {
                List<JsonObject> recs = records("healthRecords", str(b.get("babyId")), day);
                done += recs.isEmpty() ? 0 : 1;
                list.add(obj("babyId", b.get("babyId"), "babyResDto", s.baby(b), "isSubmit", recs.isEmpty() ? "0" : "1",
                        "healthRecordId", recs.isEmpty() ? "" : str(recs.get(0).get("healthRecordId"))));
            }
            return obj("date", day, "classId", classId, "total", String.valueOf(list.size()), "submitNum", String.valueOf(done), "list", list);
        });
    }

    // ------------------------------------------------------------------ photo albums and files

    private JsonObject album(JsonObject a) {
        // Returns a deep copy, so the response object is never the stored album itself.
        return a.deepCopy();
    }

    private void albums() {
        on("growthAlbum/detail", r -> {
            // Teachers see the albums they uploaded; other users see their selected baby's. For a
            // teacher babyId stays "", and footprints and growthData are then looked up by an
            // empty baby id.
            JsonObject b = teacher(r.me) ? null : s.selBaby(r.me);
            String babyId = b == null ? "" : str(b.get("babyId"));
            List<JsonObject> albums = teacher(r.me) ? s.where("albums", "userId", uid(r)) : s.where("albums", "babyId", babyId);
            List<JsonObject> books = new ArrayList<>();
            for (JsonObject f : s.where("footprints", "babyId", babyId)) {
                books.add(obj("growthFootprintsBabyId", f.get("growthFootprintsBabyId"), "growthFootprintsId", f.get("growthFootprintsId"),
                        "bookCoverUrl", f.get("bookCoverUrl"), "pageNum", f.get("pageNum"), "isUnlock", f.get("isUnlock"),
                        "className", f.get("className"), "term", f.get("term")));
            }
            List<JsonObject> records = new ArrayList<>();
            // Growth records are listed in newest order by submitTime, each flattened to the
            // fields the book view shows.
            for (JsonObject g : newest(s.where("growthData", "babyId", babyId), "submitTime")) {
                String t = str(g.get("submitTime"));
                JsonObject d = s.one("dynamics", "dynamicInfoId", str(g.get("dynamicInfoId")));
                // month and day are cut at fixed offsets, e.g. a submitTime of the form yyyy-MM-dd
                // HH:mm gives month MM and day dd; shorter values give "". The video comes from
                // the quoted post while that post still exists.
                records.add(obj("growthDataId", g.get("growthDataId"), "title", g.get("title"), "publisher", g.get("publisher"),
                        "content", g.get("content"), "month", t.length() >= 7 ? t.substring(5, 7) : "", "day", t.length() >= 10 ? t.substring(8, 10) : "",
                        "videoUrl", d == null ? "" : str(d.get("videoUrl")), "imgUrlOption", g.get("imgUrlOption")));
            }
            return obj("babyResDto", b == null ? null : s.baby(b), "albumList", newest(albums, "day"), "babyAlbumList", books, "recordList", records);
        });
        on("growthAlbum/add", r -> {
            List<String> urls = strs(r.b.get("imgUrls"));
            // At least one picture url is required, or the album is refused with 400.
            if (urls.isEmpty()) throw new Fail(400, "no pictures");
            String day = BackendServer.date(r.s("day")).toString();
            // Teachers create albums with an empty babyId; growthAlbum/list finds them again
            // through their userId.
            JsonObject b = teacher(r.me) ? null : babyOf(r);
            List<JsonObject> media = urls.stream().map(u -> obj("url", u)).collect(Collectors.toList());
            // month is the first seven characters of day and monthOfDay everything from index 8,
            // so a day of the form yyyy-MM-dd yields yyyy-MM and dd.
            return s.insert("albums", "growthAlbumId", obj("babyId", b == null ? "" : str(b.get("babyId")), "userId", uid(r),
                    "day", day, "month", day.substring(0, 7), "monthOfDay", day.substring(8), "mediaResDtos", media));
        });
        on("growthAlbum/info", r -> album(s.need("albums", "growthAlbumId", r.need("growthAlbumId"))));
        on("growthAlbum/list", r -> {
            // For other users babyOf supplies the baby, which can throw 400 when none is named or
            // selected.
            List<JsonObject> list = teacher(r.me) ? s.where("albums", "userId", uid(r)) : s.where("albums", "babyId", str(babyOf(r).get("babyId")));
            return paged(r, newest(list, "day"));
        });
        on("growthAlbum/delete", r -> {
            JsonObject a = s.need("albums", "growthAlbumId", r.need("growthAlbumId"));
            // The uploader passes straight away; anyone else has to pass linked for the album's
            // baby, which every teacher does.
            if (!mine(r, a)) linked(r, str(a.get("babyId")));
            List<String> drop = strs(r.b.get("mediaResDtos"));
            JsonArray media = array(a, "mediaResDtos");
            // With a list of urls only those pictures are taken out, through the iterator so the
            // array can shrink during the loop.
            if (!drop.isEmpty()) {
                for (java.util.Iterator<JsonElement> it = media.iterator(); it.hasNext(); ) {
                    if (drop.contains(str(it.next().getAsJsonObject().get("url")))) it.remove();
                }
            }
            // The album is removed when no urls were given or no picture is left, e.g. an album of
            // 3 with 1 url listed keeps 2, with all 3 listed it is deleted; == matches exactly
            // this stored object.
            if (drop.isEmpty() || media.size() == 0) s.remove("albums", o -> o == a);
            return null;
        });
        // Each credential field is a new value from newToken, the endpoint is this server's base,
        // and the record is stored under its securityToken.
        on("image/sts-apptoken", r -> s.insert("ossCredentials", "securityToken", obj("securityToken", s.newToken(), "accessKeyId", "STS." + s.newToken(),
                "accessKeySecret", s.newToken(), "bucketName", "pictures", "endpoint", s.base(), "userId", uid(r))));
        on("image/generatePresignedUrl", r -> {
            String name = r.need("objectName");
            // Only names present in s.files get a url, made from the server base plus "files/" and
            // the name.
            if (!s.files.containsKey(name)) throw new Fail(404, "file not found");
            return s.base() + "files/" + name;
        });
    }

    // ------------------------------------------------------------------ posts, comments, likes

    private JsonObject post(Req r) {
        // Drafts are visible only to their author; to anyone else a draft gets the same 404 as an
        // unknown id.
        JsonObject d = s.need("dynamics", "dynamicInfoId", r.need("dynamicInfoId"));
        if ("1".equals(str(d.get("isDraft"))) && !mine(r, d)) throw new Fail(404, "dynamics not found");
        return d;
    }

    private JsonObject newPost(Req r, boolean draft) {
        // The post is refused with 400 when r.s gives an empty string for the keys centent,
        // imgUrl, videoUrl and title taken together.
        if (r.s("centent", "imgUrl", "videoUrl", "title").isEmpty()) throw new Fail(400, "内容不能为空");
        // Defaults: an empty text, no media, visibleRange "0" and today's recordTime, which the
        // body can replace.
        JsonObject d = obj("title", "", "centent", "", "imgUrl", "", "videoUrl", "", "location", "", "visibleRange", "0", "recordTime", today());
        merge(d, r.b, "dynamicInfoId", "userId", "schoolId", "classId", "created", "isDraft");
        // If recordTime reads as the text "null" after the merge, today's date is put in instead.
        if ("null".equals(str(d.get("recordTime")))) d.addProperty("recordTime", today());
        // These five are set after the merge, so author, school, class, creation time and draft
        // flag always come from the session and the route, whatever the body sent.
        d.addProperty("userId", uid(r));
        d.addProperty("schoolId", s.mySchool(r.me));
        d.addProperty("classId", s.myClass(r.me));
        d.addProperty("created", now());
        d.addProperty("isDraft", draft ? "1" : "0");
        return s.insert("dynamics", "dynamicInfoId", d);
    }

    /** Whether the post's viewer range lets the user see it in class cls's feed (the user's classes when empty). */
    private boolean allowed(Req r, JsonObject d, String cls) {
        String range = str(d.get("visibleRange")), pc = str(d.get("classId"));
        // With no class given, the post's class only needs to be one of the user's classes; with a
        // class given it must equal that class exactly.
        boolean inClass = cls.isEmpty() ? s.myClasses(r.me).contains(pc) : pc.equals(cls);
        // Authors always see their own posts. Range "1" needs class membership, range "2" needs a
        // teacher who is also in the class, and any other range is open; e.g. a parent of the
        // post's class sees a "1" post but not a "2" one.
        return mine(r, d) || (range.equals("1") ? inClass : !range.equals("2") || teacher(r.me) && inClass);
    }

    private List<JsonObject> ofTypes(Req r, List<JsonObject> list) {
        // An empty dynamicTypes list keeps every type; the kept posts are ordered through newest
        // on created.
        List<String> types = strs(r.b.get("dynamicTypes"));
        return newest(list.stream().filter(d -> types.isEmpty() || types.contains(str(d.get("dynamicType"))))
                .collect(Collectors.toList()), "created");
    }

    private void posts() {
        on("dynamicInfo/feedList", r -> {
            String school = r.s("schoolId");
            String cls = r.s("classId");
            // Drafts are dropped; without a schoolId the caller's own school is used, then
            // allowed() applies the visibility range for the requested class.
            List<JsonObject> list = s.where("dynamics", d -> !"1".equals(str(d.get("isDraft")))
                    && (school.isEmpty() ? str(d.get("schoolId")).equals(s.mySchool(r.me)) : str(d.get("schoolId")).equals(school)) && allowed(r, d, cls));
            // Paging happens on the filtered and ordered list, and only the posts on the page are
            // turned into responses by rspDyn.
            return page(r, ofTypes(r, list)).stream().map(d -> s.rspDyn(d, r.me)).collect(Collectors.toList());
        });
        // Only the caller's own drafts, filtered by type and paged the same way as the feed.
        on("dynamicInfo/draftList", r -> page(r, ofTypes(r, s.where("dynamics", d -> mine(r, d) && "1".equals(str(d.get("isDraft"))))))
                .stream().map(d -> s.rspDyn(d, r.me)).collect(Collectors.toList()));
        on("dynamicInfo/publishDraft", r -> {
            // Only the author or a principal may publish; created is reset to now, so the post
            // takes its place in the feed as a new one.
            JsonObject d = own(r, "dynamics", "dynamicInfoId");
            d.addProperty("isDraft", "0");
            d.addProperty("created", now());
            return null;
        });
        on("dynamicInfo/info", r -> s.rspDyn(post(r), r.me));
        // post() applies the draft rule first, so likes of someone else's draft cannot be listed.
        on("dynamicInfo/praiseList", r -> page(r, s.where("likes", "dynamicInfoId", str(post(r).get("dynamicInfoId"))))
                .stream().map(s::withUser).collect(Collectors.toList()));
        on("dynamicInfo/like", r -> {
            String id = str(post(r).get("dynamicInfoId"));
            // Toggle: removeIf drops the caller's like if there is one, and only when nothing was
            // removed is a new like added.
            boolean had = s.all("likes").removeIf(l -> str(l.get("dynamicInfoId")).equals(id) && mine(r, l));
            if (!had) s.all("likes").add(obj("dynamicInfoId", id, "userId", uid(r), "created", now()));
            // optType "1" means a like was added and "0" that it was removed; likeNum is counted
            // after the change, e.g. 4 likes including the caller's give optType "0" and likeNum
            // "3".
            return obj("optType", had ? "0" : "1", "likeNum", String.valueOf(s.where("likes", "dynamicInfoId", id).size()));
        });
        on("dynamicInfo/delete", r -> {
            // Only the author or a principal may delete the post.
            String id = str(own(r, "dynamics", "dynamicInfoId").get("dynamicInfoId"));
            s.remove("dynamics", d -> str(d.get("dynamicInfoId")).equals(id));
            s.remove("likes", d -> str(d.get("dynamicInfoId")).equals(id));
            // Comment ids are collected before the comments are removed, because the replies are
            // afterwards matched against those ids.
            Set<String> cmts = s.where("comments", "dynamicInfoId", id).stream().map(c -> str(c.get("commentInfoId"))).collect(Collectors.toSet());
            s.remove("comments", c -> cmts.contains(str(c.get("commentInfoId"))));
            s.remove("replies", c -> cmts.contains(str(c.get("commentInfoId"))));
            return null;
        });
        on("dynamicInfo/add", r -> {
            JsonObject d = newPost(r, false);
            JsonObject b = teacher(r.me) ? null : s.selBaby(r.me);
            if (b != null) record(r, b, d, str(d.get("imgUrl")));
            return d;
        });
        on("dynamicInfo/saveDraft", r -> newPost(r, true));
        on("dynamicInfo/modify", r -> {
            JsonObject d = own(r, "dynamics", "dynamicInfoId");
            merge(d, r.b, "dynamicInfoId", "userId", "schoolId", "classId", "created", "isDraft");
            if ("null".equals(str(d.get("recordTime")))) d.addProperty("recordTime", today());
            return null;
        });
        on("commentInfo/list", r -> {
            List<JsonObject> list = s.where("comments", "dynamicInfoId", str(post(r).get("dynamicInfoId")));
            // Comments are ordered oldest first by their created string, unlike most lists here,
            // which go through newest.
            list.sort(java.util.Comparator.comparing(c -> str(c.get("created"))));
            return page(r, list).stream().map(c -> {
                JsonObject v = s.withUser(c);
                // Each comment on the page carries its complete reply list, which is not paged.
                v.add("replyList", tree(s.where("replies", "commentInfoId", str(c.get("commentInfoId"))).stream().map(this::reply).collect(Collectors.toList())));
                return v;
            }).collect(Collectors.toList());
        });
        on("commentInfo/add", r -> {
            String id = str(post(r).get("dynamicInfoId"));
            // post() runs first, so an unknown post or someone else's draft fails before the
            // empty-text check.
            if (r.s("centent").isEmpty()) throw new Fail(400, "评论不能为空");
            return s.withUser(s.insert("comments", "commentInfoId", obj("dynamicInfoId", id, "userId", uid(r),
                    "centent", r.s("centent"), "created", now())));
        });
        on("commentInfo/delete", r -> {
            JsonObject c = s.need("comments", "commentInfoId", r.need("commentInfoId"));
            JsonObject d = s.one("dynamics", "dynamicInfoId", str(c.get("dynamicInfoId")));
            // The comment's author, the post's author or a principal may delete it; when the post
            // no longer exists, only the comment's author or a principal can.
            if (!mine(r, c) && (d == null || !mine(r, d)) && !principal(r.me)) throw new Fail(403, "not yours");
            s.remove("comments", o -> o == c);
            // Replies are matched by the deleted comment's id, so the whole thread under it goes.
            s.remove("replies", o -> str(o.get("commentInfoId")).equals(str(c.get("commentInfoId"))));
            return null;
        });
        on("commentReplyInfo/list", r -> page(r, s.where("replies", "commentInfoId", r.need("commentInfoId")))
                .stream().map(this::reply).collect(Collectors.toList()));
        on("commentReplyInfo/add", r -> {
            JsonObject c = s.need("comments", "commentInfoId", r.need("commentInfoId"));
            if (r.s("centent").isEmpty()) throw new Fail(400, "回复不能为空");
            return reply(s.insert("replies", "commentReplyInfoId", obj("commentInfoId", c.get("commentInfoId"),
                    "replyContentId", r.s("replyContentId").isEmpty() ? str(c.get("commentInfoId")) : r.s("replyContentId"),
                    "userId", uid(r), "centent", r.s("centent"), "created", now())));
        });
        on("commentReplyInfo/delete", r -> {
            // Only the reply's author or a principal may delete it; replies that answer it keep
            // their replyContentId.
            JsonObject c = own(r, "replies", "commentReplyInfoId");
            s.remove("replies", o -> o == c);
            return null;
        });
    }

    /** A reply with its author and the author it answers. */
    private JsonObject reply(JsonObject o) {
        JsonObject v = s.withUser(o);
        String to = str(o.get("replyContentId"));
        // The id is tried as a reply first, then as a comment; when neither exists, no user is
        // attached as replyUserInfo.
        JsonObject target = s.one("replies", "commentReplyInfoId", to);
        if (target == null) target = s.one("comments", "commentInfoId", to);
        v.add("replyUserInfo", tree(target == null ? null : s.brief(str(target.get("userId")))));
        return v;
    }

    // ------------------------------------------------------------------ notices and messages

    private boolean sees(Req r, JsonObject n) {
        String cls = str(n.get("classId"));
        // A notice is visible to users of its school when it has no class (school-wide) or its
        // class is one of the user's classes.
        return str(n.get("schoolId")).equals(s.mySchool(r.me)) && (cls.isEmpty() || s.myClasses(r.me).contains(cls));
    }

    private void noticesAndMessages() {
        on("notice/add", r -> {
            // Only teachers may post a notice.
            s.mustTeach(r);
            String type = r.need("type");
            // Type "1" makes the notice school-wide, with an empty classId and the school as
            // targetId; any other type binds it to the poster's current class.
            String cls = type.equals("1") ? "" : s.myClass(r.me);
            return s.insert("notices", "noticeId", obj("subject", r.need("subject"), "content", r.s("content"), "type", type,
                    "targetType", r.s("targetType"), "targetId", cls.isEmpty() ? s.mySchool(r.me) : cls,
                    "schoolId", s.mySchool(r.me), "classId", cls, "userId", uid(r), "createdUserName", r.me.get("userName"), "createTime", now()));
        });
        // sees() narrows the notices to the caller's first; the body keys are then applied through
        // filter, the list ordered by createTime and paged last.
        on("notice/list", r -> paged(r, newest(s.filter(s.where("notices", n -> sees(r, n)), r, "targetId", "targetType", "type"), "createTime")));
        on("notice/info", r -> {
            JsonObject n = s.need("notices", "noticeId", r.need("noticeId"));
            if (!sees(r, n)) throw new Fail(403, "not your notice");
            return n;
        });
        on("message/list", r -> paged(r, newest(s.filter(s.where("messages", "toUserId", uid(r)), r, "type"), "createTime")));
        on("message/info", r -> {
            JsonObject m = s.need("messages", "messageId", r.need("messageId"));
            // Only the addressee may open a message; anyone else gets 403.
            if (!str(m.get("toUserId")).equals(uid(r))) throw new Fail(403, "not your message");
            // Only the first read stamps isRead and readTime; later reads leave readTime as it
            // was.
            if (!"1".equals(str(m.get("isRead")))) {
                m.addProperty("isRead", "1");
                m.addProperty("readTime", now());
            }
            return m;
        });
        // Returns the size of the filtered list as a string, not a number.
        on("message/count", r -> String.valueOf(s.filter(s.where("messages", "toUserId", uid(r)), r, "isRead", "type").size()));
    }

    // ------------------------------------------------------------------ video, dictionaries, icons, ads, reports, config

    private void misc() {
        on("video/uploadAuth", r -> {
            JsonObject v = s.insert("videos", "videoId", obj("fileName", r.need("fileName"), "fileSize", r.s("fileSize"), "title", r.s("title"), "userId", uid(r)));
            // The upload address points back at this server's video/upload route; uploadAuth and
            // requestId are newToken values that are not kept anywhere.
            return obj("videoId", v.get("videoId"), "uploadAddress", s.base() + BackendServer.API + "video/upload", "uploadAuth", s.newToken(), "requestId", s.newToken());
        });
        on("video/upload", r -> {
            // The upload is refused unless the request carries a _fileUrl value, which is then
            // returned as the result.
            if (r.s("_fileUrl").isEmpty()) throw new Fail(400, "file part missing");
            return r.s("_fileUrl");
        });
        on("dict/list", r -> s.filter(s.all("dicts"), r, "dictEnum"));
        on("appInfo/list", r -> {
            List<JsonObject> list = s.filter(s.all("funIcons"), r, "displayPosition");
            String vt = r.s("versionType");
            // An icon is kept when its versionType equals the requested one or is "all"; with an
            // empty request only icons with an empty or "all" versionType remain.
            list.removeIf(f -> !str(f.get("versionType")).equals(vt) && !str(f.get("versionType")).equals("all"));
            // Ordered by the numeric sort field, with 0 passed to num as its fallback value.
            list.sort(java.util.Comparator.comparingInt(f -> BackendServer.num(str(f.get("sort")), 0)));
            return list;
        });
        on("advertisement/list", r -> s.filter(s.all("ads"), r, "schoolId"));
        on("config/list", r -> s.filter(s.all("configs"), r, "module"));
        on("complaint/add", r -> {
            // A complaint needs at least a contentId or a remark.
            if (r.s("contentId").isEmpty() && r.s("remark").isEmpty()) throw new Fail(400, "举报内容不能为空");
            JsonObject c = obj("userId", uid(r), "createTime", now(), "status", "0");
            merge(c, r.b, "complaintId", "userId");
            return s.insert("complaints", "complaintId", c);
        });
        on("userFeedback/add", r -> {
            if (r.s("content").isEmpty()) throw new Fail(400, "反馈内容不能为空");
            JsonObject f = obj("userId", uid(r), "createTime", now());
            merge(f, r.b, "feedbackId", "userId");
            return s.insert("feedbacks", "feedbackId", f);
        });
    }

    // ------------------------------------------------------------------ classes and class-join requests

    private JsonObject invitation(JsonObject i) {
        // Deep-copies the request and attaches baby, class and requesting-user views; a baby that
        // no longer exists gives tree(null).
        JsonObject v = i.deepCopy();
        JsonObject b = s.one("babies", "babyId", str(i.get("babyId")));
        v.add("babyResDto", tree(b == null ? null : s.baby(b)));
        v.add("classResDto", tree(s.cls(str(i.get("classId")))));
        v.add("userResDto", tree(s.brief(str(i.get("userId")))));
        return v;
    }

    private JsonObject invite(String classId, String teacherId) {
        // The class must exist; the teacher may be missing, and then teacherUserResDto is null.
        JsonObject c = s.need("classes", "classId", classId);
        JsonObject t = s.one("users", "userId", teacherId);
        return obj("classId", classId, "classResDto", c.deepCopy(), "teacherUserId", teacherId,
                "teacherUserResDto", t == null ? null : s.user(t), "schoolResDto", s.school(str(c.get("schoolId"))));
    }

    private void classesAndInvites() {
        on("gardener/queryClass", r -> {
            // Lists the classes of any user named by id, not only the caller's.
            JsonObject u = s.need("users", "userId", r.need("userId"));
            return s.myClasses(u).stream().map(s::cls).collect(Collectors.toList());
        });
        on("class/move", r -> {
            // Only teachers may move, and only a baby in one of their classes; clearing classId
            // and schoolId takes the baby out of class and school, so it has to join again through
            // an invitation.
            s.mustTeach(r);
            JsonObject b = s.need("babies", "babyId", r.need("babyId"));
            if (!s.myClasses(r.me).contains(str(b.get("classId")))) throw new Fail(403, "not in your class");
            b.addProperty("classId", "");
            b.addProperty("schoolId", "");
            return null;
        });
        on("baby/list", r -> {
            // Without a classId every class of the caller is searched; the schoolId key then goes
            // through filter.
            List<String> classes = r.s("classId").isEmpty() ? s.myClasses(r.me) : List.of(r.s("classId"));
            return page(r, s.babies(s.filter(s.where("babies", b -> classes.contains(str(b.get("classId")))), r, "schoolId")));
        });
        on("schoolInvitation/add", r -> {
            String babyId = r.need("babyId");
            linked(r, babyId);
            JsonObject c = s.need("classes", "classId", r.need("classId"));
            // A pending ("0") request for the same baby and class is returned as it is instead of
            // adding a second one; approved or refused requests do not block a new one.
            for (JsonObject i : s.where("invitations", "babyId", babyId)) {
                if (str(i.get("classId")).equals(str(c.get("classId"))) && "0".equals(str(i.get("auditStatus")))) return invitation(i);
            }
            return invitation(s.insert("invitations", "schoolInvitationId", obj("babyId", babyId, "classId", c.get("classId"),
                    "teacherUserId", r.s("teacherUserId").isEmpty() ? str(c.get("createdBy")) : r.s("teacherUserId"),
                    "userId", uid(r), "auditStatus", "0", "createTime", now())));
        });
        on("schoolInvitation/list", r -> {
            // Lists requests for every class of the named teacher, not of the caller.
            JsonObject t = s.need("users", "userId", r.need("teacherUserId"));
            List<String> classes = s.myClasses(t);
            List<JsonObject> list = newest(s.where("invitations", i -> classes.contains(str(i.get("classId")))), "createTime");
            // The second sort only moves pending requests ahead; List.sort is stable, so each
            // group keeps its newest-first order.
            list.sort(java.util.Comparator.comparing(i -> "0".equals(str(i.get("auditStatus"))) ? 0 : 1));
            return paged(r, list.stream().map(this::invitation).collect(Collectors.toList()));
        });
        on("schoolInvitation/audit", r -> {
            // Checks run in this order: teacher, status "1" or "2", the invitation's class is one
            // of the caller's, still pending; only then is the request stamped.
            s.mustTeach(r);
            JsonObject i = s.need("invitations", "schoolInvitationId", r.need("schoolInvitationId"));
            String status = r.need("auditStatus");
            if (!status.equals("1") && !status.equals("2")) throw new Fail(400, "auditStatus must be 1 or 2");
            if (!s.myClasses(r.me).contains(str(i.get("classId")))) throw new Fail(403, "not your class");
            if (!"0".equals(str(i.get("auditStatus")))) throw new Fail(400, "已处理");
            i.addProperty("auditStatus", status);
            i.addProperty("auditTime", now());
            // Approval ("1") moves the baby into the class and the class's school; refusal ("2")
            // leaves the baby as it was.
            if (status.equals("1")) {
                JsonObject b = s.need("babies", "babyId", str(i.get("babyId")));
                JsonObject c = s.need("classes", "classId", str(i.get("classId")));
                b.addProperty("classId", str(c.get("classId")));
                b.addProperty("schoolId", str(c.get("schoolId")));
            }
            return invitation(i);
        });
        on("schoolInvitation/count", r -> {
            // Teachers count invitations to their classes; other users count the other members'
            // links to their selected baby. Both go through filter with the auditStatus key, and
            // the size comes back as a string.
            List<String> classes = s.myClasses(r.me);
            JsonObject b = teacher(r.me) ? null : s.selBaby(r.me);
            String babyId = b == null ? "" : str(b.get("babyId"));
            return String.valueOf(s.filter(teacher(r.me) ? s.where("invitations", i -> classes.contains(str(i.get("classId"))))
                    : s.where("userBabies", l -> str(l.get("babyId")).equals(babyId) && !mine(r, l)), r, "auditStatus").size());
        });
        on("schoolInvitation/info", r -> invitation(s.need("invitations", "schoolInvitationId", r.need("schoolInvitationId"))));
        on("schoolInvitation/invitation", r -> {
            String classId = r.s("classId").isEmpty() ? s.myClass(r.me) : r.s("classId");
            JsonObject v = invite(classId, uid(r));
            // shareUrl points at invitation-scan with the class and the caller as teacher, which
            // rebuilds the same card from those two query values.
            v.addProperty("shareUrl", s.base() + BackendServer.API + "schoolInvitation/invitation-scan?classId=" + classId + "&teacherUserId=" + uid(r));
            return v;
        });
        on("schoolInvitation/invitation-scan", r -> {
            JsonObject c = s.need("classes", "classId", r.need("classId"));
            // Like schoolInvitation/add, an empty teacherUserId falls back to the class's
            // createdBy.
            return invite(str(c.get("classId")), r.s("teacherUserId").isEmpty() ? str(c.get("createdBy")) : r.s("teacherUserId"));
        });
    }

    // ------------------------------------------------------------------ leave and make-up punch requests

    private JsonObject request(JsonObject o) {
        // View of a leave or make-up request: a copy with the baby, the author and the approver's
        // name attached; a missing approver gives "".
        JsonObject v = o.deepCopy();
        JsonObject b = s.one("babies", "babyId", str(o.get("babyId")));
        v.add("babyResDto", tree(b == null ? null : s.baby(b)));
        v.add("userResDto", tree(s.brief(str(o.get("userId")))));
        JsonObject a = s.one("users", "userId", str(o.get("approvalUserId")));
        v.addProperty("approvalUserName", a == null ? "" : str(a.get("userName")));
        return v;
    }

    private Object requests(Req r, List<JsonObject> list, String timeKey) {
        // Orders by the given time key, turns each record into a view, then pages.
        return paged(r, newest(list, timeKey).stream().map(this::request).collect(Collectors.toList()));
    }

    /** Moves a pending request to a new status; approve/refuse belong to its approver, undo to its author. */
    private JsonObject decide(Req r, String coll, String key, String status) {
        JsonObject o = s.need(coll, key, r.need(key));
        // Status "3" is the author's undo; "1" and "2" need the caller to be the named approver,
        // and unlike own() a principal has no override here.
        boolean undo = status.equals("3");
        if (undo ? !mine(r, o) : !str(o.get("approvalUserId")).equals(uid(r))) throw new Fail(403, "not yours");
        // Any status other than "0" blocks further changes, so approving an undone request fails
        // with 400.
        if (!"0".equals(str(o.get("status")))) throw new Fail(400, "已处理");
        o.addProperty("status", status);
        o.addProperty("handleTime", now());
        return o;
    }

    private JsonObject newRequest(Req r, String coll, String key) {
        // The baby must exist and the caller must be linked to it (teachers always pass).
        linked(r, str(s.need("babies", "babyId", r.need("babyId")).get("babyId")));
        // The values are not used; the calls are made for need's check that userId and
        // approvalUserId are in the body.
        r.need("userId");
        r.need("approvalUserId");
        // status "0" and createTime now are the starting values, and status and createTime are
        // among the keys passed to merge.
        JsonObject o = obj("status", "0", "createTime", now());
        merge(o, r.b, key, "status", "createTime");
        return s.insert(coll, key, o);
    }

    private void leaves() {
        // With a babyId in the body every leave passes the first test and the rest is left to
        // filter with the userId and babyId keys; without one only the caller's own leaves are
        // listed.
        on("askForLeave/list", r -> requests(r, s.filter(s.where("leaves", l -> !r.s("babyId").isEmpty() || mine(r, l)), r, "userId", "babyId"), "createTime"));
        // r.need runs inside the predicate, once per leave, so with no leaves stored a missing
        // approvalUserId gives an empty list instead of an error.
        on("askForLeave/listReq", r -> requests(r, s.where("leaves", l -> str(l.get("approvalUserId")).equals(r.need("approvalUserId"))
                && "0".equals(str(l.get("status")))), "createTime"));
        // Handled requests ("1" approved or "2" refused) ordered by handleTime; undone ones ("3")
        // are left out of both approver lists.
        on("askForLeave/listRes", r -> requests(r, s.where("leaves", l -> str(l.get("approvalUserId")).equals(r.need("approvalUserId"))
                && ("1".equals(str(l.get("status"))) || "2".equals(str(l.get("status"))))), "handleTime"));
        on("askForLeave/approvalUserInfo", r -> {
            JsonObject b = babyOf(r);
            // Possible approvers are the teachers of the baby's school who are principals or whose
            // classId is the baby's class.
            return s.where("users", u -> teacher(u) && str(u.get("schoolId")).equals(str(b.get("schoolId")))
                    && (principal(u) || str(u.get("classId")).equals(str(b.get("classId")))))
                    .stream().map(u -> obj("userId", u.get("userId"), "userName", u.get("userName"))).collect(Collectors.toList());
        });
        on("askForLeave/add", r -> {
            // Both the start and the end time are required.
            if (r.s("startDateTime").isEmpty() || r.s("endDateTime").isEmpty()) throw new Fail(400, "请选择请假时间");
            return newRequest(r, "leaves", "askForLeaveId");
        });
        on("askForLeave/modify", r -> {
            // Only the author or a principal may edit, and only while the leave is still pending.
            JsonObject l = own(r, "leaves", "askForLeaveId");
            if (!"0".equals(str(l.get("status")))) throw new Fail(400, "已处理");
            merge(l, r.b, "askForLeaveId", "babyId", "userId", "status", "createTime");
            return l;
        });
        on("askForLeave/undo", r -> decide(r, "leaves", "askForLeaveId", "3"));
        on("askForLeave/approval", r -> decide(r, "leaves", "askForLeaveId", "1"));
        on("askForLeave/refuse", r -> decide(r, "leaves", "askForLeaveId", "2"));
        on("babyRepairAttendance/listReq", r -> requests(r, s.where("bukas", l -> str(l.get("approvalUserId")).equals(r.need("approvalUserId"))
                && "0".equals(str(l.get("status")))), "createTime"));
        on("babyRepairAttendance/listRes", r -> requests(r, s.where("bukas", l -> str(l.get("approvalUserId")).equals(r.need("approvalUserId"))
                && ("1".equals(str(l.get("status"))) || "2".equals(str(l.get("status"))))), "handleTime"));
        on("babyRepairAttendance/list", r -> requests(r, s.filter(s.where("bukas", l -> !r.s("babyId").isEmpty() || mine(r, l)), r, "userId", "babyId"), "createTime"));
        on("babyRepairAttendance/info", r -> request(s.need("bukas", "reAttId", r.need("reAttId"))));
        on("babyRepairAttendance/add", r -> {
            if (r.s("dateTime").isEmpty()) throw new Fail(400, "请选择补卡时间");
            return newRequest(r, "bukas", "reAttId");
        });
        on("babyRepairAttendance/undo", r -> decide(r, "bukas", "reAttId", "3"));
        on("babyRepairAttendance/refuse", r -> decide(r, "bukas", "reAttId", "2"));
        // Approving a make-up punch also writes an attendance record with the request's dateTime,
        // type and id, so infoByMonth and infoTch count it like an ordinary check-in.
        on("babyRepairAttendance/approval", r -> {
            JsonObject o = decide(r, "bukas", "reAttId", "1");
            return s.insert("attendance", "attId", obj("babyId", o.get("babyId"), "userId", o.get("userId"), "dateTime", o.get("dateTime"),
                    "type", o.get("type"), "reAttId", o.get("reAttId")));
        });
    }

    // ------------------------------------------------------------------ weekly recipes and course plans

    private void weekly() {
        // Course plans and recipes share the same handler code and differ only in module name,
        // collection and id key.
        weekly("weekPlan", "weekPlans", "weekPlanId");
        weekly("cookbook", "cookbooks", "cookbookId");
    }

    private boolean forClass(JsonObject o, String school, String cls) {
        // The school must match; an empty classId makes the record school-wide, so it matches
        // every class of that school.
        return str(o.get("schoolId")).equals(school) && (str(o.get("classId")).isEmpty() || str(o.get("classId")).equals(cls));
    }

    /** Week records (recipes, course plans): one per class (or school-wide) and week. */
    private void weekly(String module, String coll, String key) {
        on(module + "/infoWeek", r -> {
            JsonObject b = babyOf(r);
            String day = r.s("dateTime").isEmpty() ? today() : r.s("dateTime");
            // An empty dateTime uses today; sameWeek picks the records whose dateTime is in the
            // same week as that day.
            List<JsonObject> list = s.where(coll, o -> forClass(o, str(b.get("schoolId")), str(b.get("classId"))) && sameWeek(str(o.get("dateTime")), day));
            // Class-specific records sort ahead of school-wide ones, so a class's own record wins;
            // with none at all the result is null.
            list.sort(java.util.Comparator.comparing(o -> str(o.get("classId")).isEmpty() ? 1 : 0));
            return list.isEmpty() ? null : list.get(0);
        });
        on(module + "/infoWeekTch", r -> {
            JsonObject u = s.need("users", "userId", r.need("userId"));
            List<String> classes = s.myClasses(u);
            String day = r.s("dateTime").isEmpty() ? today() : r.s("dateTime");
            // Returns every match for the named user's school and classes in that week,
            // school-wide and class records alike, without picking one.
            return s.where(coll, o -> str(o.get("schoolId")).equals(s.mySchool(u)) && sameWeek(str(o.get("dateTime")), day)
                    && (str(o.get("classId")).isEmpty() || classes.contains(str(o.get("classId")))));
        });
    }

    // ------------------------------------------------------------------ daily check-in (homework)

    private boolean isToday(JsonObject o, String key) {
        // Compares the stored time's start with today's date, so any time of the current day
        // counts.
        return str(o.get(key)).startsWith(today());
    }

    private JsonObject hw(Req r, JsonObject h) {
        String id = str(h.get("homeworkId"));
        List<JsonObject> subs = s.where("homeworkSubmits", "homeworkId", id);
        JsonObject v = h.deepCopy();
        v.add("userInfo", tree(s.brief(str(h.get("userId")))));
        v.addProperty("submitNum", String.valueOf(subs.size()));
        // isValid is a boolean, true only for tasks released today, while the other flags here are
        // "0"/"1" strings.
        v.addProperty("isValid", isToday(h, "dateTime"));
        JsonObject baby = teacher(r.me) ? null : s.selBaby(r.me);
        // isSubmitHomework is "1" when the caller's selected baby has any submission for the task;
        // teachers always get "0".
        boolean done = baby != null && subs.stream().anyMatch(x -> str(x.get("babyId")).equals(str(baby.get("babyId"))));
        v.addProperty("isSubmitHomework", done ? "1" : "0");
        return v;
    }

    private JsonObject submission(Req r, JsonObject x) {
        JsonObject v = x.deepCopy();
        // The raw liker ids are removed from the view and only turned into likeNum and isLike for
        // the caller.
        JsonArray likes = array(x, "likeUserIds");
        v.remove("likeUserIds");
        JsonObject b = s.one("babies", "babyId", str(x.get("babyId")));
        JsonObject u = s.brief(str(x.get("userId")));
        // The author is shown as the baby's name and the user's name joined with a middle dot;
        // when either record is missing the name is left as it was.
        if (u != null && b != null) u.addProperty("userName", str(b.get("name")) + "·" + str(u.get("userName")));
        v.add("userInfo", tree(u));
        v.add("babyResDto", tree(b == null ? null : s.baby(b)));
        v.addProperty("likeNum", String.valueOf(likes.size()));
        v.addProperty("isLike", arrayHas(likes, uid(r)) ? "1" : "0");
        v.addProperty("commentNum", String.valueOf(s.where("homeworkComments", "homeworkSubmitId", str(x.get("homeworkSubmitId"))).size()));
        // Comments are counted and listed in full, without paging.
        v.add("commentList", tree(s.where("homeworkComments", "homeworkSubmitId", str(x.get("homeworkSubmitId"))).stream().map(s::withUser).collect(Collectors.toList())));
        return v;
    }

    private void homework() {
        on("homework/releaseHomework", r -> {
            s.mustTeach(r);
            // The task is refused when r.s gives an empty string for centent, title and img_url
            // together.
            if (r.s("centent", "title", "img_url").isEmpty()) throw new Fail(400, "内容不能为空");
            // An empty classId uses the teacher's current class, and the class must be one of the
            // teacher's classes.
            String cls = r.s("classId").isEmpty() ? s.myClass(r.me) : r.s("classId");
            if (!s.myClasses(r.me).contains(cls)) throw new Fail(403, "not your class");
            // The class lookup supplies schoolId; the default title "今日打卡" is used when none is
            // sent, and img_url from the body is stored as imgUrl.
            return s.insert("homeworks", "homeworkId", obj("classId", cls, "schoolId", s.need("classes", "classId", cls).get("schoolId"), "userId", uid(r),
                    "title", r.s("title").isEmpty() ? "今日打卡" : r.s("title"), "centent", r.s("centent"), "imgUrl", r.s("img_url"), "dateTime", now()));
        });
        on("homework/myReleasHomeworkList", r -> {
            // Teachers see tasks they released; other users see their class's tasks, and a user
            // with no class queries with "-" so that tasks with an empty classId are not matched.
            List<JsonObject> list = teacher(r.me) ? s.where("homeworks", h -> mine(r, h))
                    : s.where("homeworks", "classId", s.myClass(r.me).isEmpty() ? "-" : s.myClass(r.me));
            return page(r, newest(list, "dateTime")).stream().map(h -> hw(r, h)).collect(Collectors.toList());
        });
        on("homework/homeworkDetail", r -> hw(r, s.need("homeworks", "homeworkId", r.need("homeworkId"))));
        on("homework/unsubmittedHomeworkBabys", r -> {
            JsonObject h = s.need("homeworks", "homeworkId", r.need("homeworkId"));
            // Babies of the task's class minus those with any submission for it.
            Set<String> done = s.where("homeworkSubmits", "homeworkId", str(h.get("homeworkId"))).stream().map(x -> str(x.get("babyId"))).collect(Collectors.toSet());
            return s.babies(s.where("babies", b -> str(b.get("classId")).equals(str(h.get("classId"))) && !done.contains(str(b.get("babyId")))));
        });
        on("homework/submitHomeworkList", r -> page(r, newest(s.where("homeworkSubmits", "homeworkId", r.need("homeworkId")), "dateTime"))
                .stream().map(x -> submission(r, x)).collect(Collectors.toList()));
        on("homework/reviewHomework", r -> {
            s.mustTeach(r);
            JsonObject x = s.need("homeworkSubmits", "homeworkSubmitId", r.need("homeworkSubmitId"));
            // honorLabel is overwritten each time; an empty value clears it.
            x.addProperty("honorLabel", r.s("honorLabel"));
            return null;
        });
        on("homework/likeHomework", r -> {
            JsonArray likes = array(s.need("homeworkSubmits", "homeworkSubmitId", r.need("homeworkSubmitId")), "likeUserIds");
            // One like per user: a second like is refused with 400, and the new count comes back
            // as a string.
            if (arrayHas(likes, uid(r))) throw new Fail(400, "已点赞");
            likes.add(uid(r));
            return String.valueOf(likes.size());
        });
        on("homework/deleteHomework", r -> {
            JsonObject h = own(r, "homeworks", "homeworkId");
            // Submission ids are gathered before anything is removed, because the comments are
            // matched against them afterwards.
            Set<String> subs = s.where("homeworkSubmits", "homeworkId", str(h.get("homeworkId"))).stream().map(x -> str(x.get("homeworkSubmitId"))).collect(Collectors.toSet());
            s.remove("homeworks", o -> o == h);
            s.remove("homeworkSubmits", o -> subs.contains(str(o.get("homeworkSubmitId"))));
            s.remove("homeworkComments", o -> subs.contains(str(o.get("homeworkSubmitId"))));
            return null;
        });
        on("homework/submitHomework", r -> {
            JsonObject h = s.need("homeworks", "homeworkId", r.need("homeworkId"));
            JsonObject b = babyOf(r);
            // linked is checked even when babyOf picked the selected baby, and the baby's class
            // must equal the task's class.
            linked(r, str(b.get("babyId")));
            if (!str(b.get("classId")).equals(str(h.get("classId")))) throw new Fail(403, "not your class's task");
            if (r.s("centent", "img_url").isEmpty()) throw new Fail(400, "内容不能为空");
            return s.insert("homeworkSubmits", "homeworkSubmitId", obj("homeworkId", h.get("homeworkId"), "babyId", b.get("babyId"), "userId", uid(r),
                    "title", r.s("title"), "centent", r.s("centent"), "imgUrl", r.s("img_url"), "dateTime", now(),
                    "honorLabel", "", "likeUserIds", new JsonArray()));
        });
        on("homework/deleteSubmitComment", r -> {
            // Only the comment's author or a principal may delete it.
            JsonObject c = own(r, "homeworkComments", "homeworkSubmitCommentId");
            s.remove("homeworkComments", o -> o == c);
            return null;
        });
    }

    // ------------------------------------------------------------------ campus data

    /** Per class of the user's school: how many records of a collection fall on a date. */
    private List<JsonObject> perClass(Req r, String coll, String timeKey) {
        String day = day(r, "date");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : s.where("classes", "schoolId", s.mySchool(r.me))) {
            String cls = str(c.get("classId"));
            // Counts records of that day, drafts excluded, whose class is this class; submissions
            // carry no classId, so classOf takes the class from their task.
            long n = s.where(coll, o -> str(o.get(timeKey)).startsWith(day) && !"1".equals(str(o.get("isDraft"))) && classOf(o).equals(cls)).size();
            out.add(obj("classId", cls, "className", c.get("className"), "classType", c.get("classType"), "schoolId", c.get("schoolId"), "total", String.valueOf(n)));
        }
        return out;
    }

    private String classOf(JsonObject o) {
        // A record with a classId field uses it, even when it is empty; only records without the
        // field fall back to their homework.
        if (o.has("classId")) return str(o.get("classId"));
        JsonObject h = s.one("homeworks", "homeworkId", str(o.get("homeworkId")));
        return h == null ? "" : str(h.get("classId"));
    }

    private void statistics() {
        on("gardener/queryInteractTodayData", r -> {
            String school = s.mySchool(r.me);
            // A submission counts when it was made today and its task's class belongs to the
            // caller's school; submissions whose task or class is gone are skipped.
            long punch = s.where("homeworkSubmits", x -> isToday(x, "dateTime") && s.one("classes", "classId", classOf(x)) != null
                    && str(s.one("classes", "classId", classOf(x)).get("schoolId")).equals(school)).size();
            // Only today's published posts and today's notices of the caller's school are counted.
            long dyn = s.where("dynamics", d -> isToday(d, "created") && !"1".equals(str(d.get("isDraft"))) && str(d.get("schoolId")).equals(school)).size();
            long notices = s.where("notices", n -> isToday(n, "createTime") && str(n.get("schoolId")).equals(school)).size();
            return obj("parentChildPunchNum", String.valueOf(punch), "dynamicNum", String.valueOf(dyn), "noticeNum", String.valueOf(notices));
        });
        on("gardener/queryClassParentChildPunchCountList", r -> perClass(r, "homeworkSubmits", "dateTime"));
        on("gardener/queryClassDynamicCountList", r -> perClass(r, "dynamics", "created"));
        on("gardener/queryNoticeCount", r -> perClass(r, "notices", "createTime"));
    }

    // ------------------------------------------------------------------ growth plans and growth book

    private JsonObject plan(JsonObject p, String babyId) {
        JsonObject v = copy(p, "completeBabyIds");
        JsonArray done = array(p, "completeBabyIds");
        // planId repeats subjectId; completeNum and totalNum give e.g. "12" of "25" class babies.
        v.addProperty("planId", str(p.get("subjectId")));
        v.addProperty("completeNum", String.valueOf(done.size()));
        v.addProperty("totalNum", String.valueOf(s.classBabies(str(p.get("classId"))).size()));
        // isComplete is only added when a baby id is given, as in the parent list; teacher views
        // pass null.
        if (babyId != null) v.addProperty("isComplete", arrayHas(done, babyId) ? "1" : "0");
        return v;
    }

    /**
     * Reshapes a stored page and its children into the nested response form, with each child's
     * time and picture check under growthDataSetResDto.
     */
    private JsonObject footprintContent(JsonObject c) {
        List<JsonObject> kids = new ArrayList<>();
        for (JsonElement e : array(c, "children")) {
            JsonObject k = e.getAsJsonObject();
            kids.add(obj("contentId", k.get("contentId"), "authorType", k.get("authorType"), "subject", k.get("subject"), "content", k.get("content"),
                    "isVoid", k.get("isVoid"), "growthDataSetResDto", obj("submitTime", k.get("submitTime"), "imgUrlCheck", k.get("imgUrlCheck"))));
        }
        return obj("contentId", c.get("contentId"), "subject", c.get("subject"), "pageType", c.get("pageType"), "isVoid", c.get("isVoid"),
                "growthFootprintsTemplateResDto", obj("thumbnailUrl", c.get("thumbnailUrl")), "childrenGrowthFootprintsContentResDtoList", kids);
    }

    private JsonObject footprints(Req r) {
        JsonObject f = s.need("footprints", "growthFootprintsBabyId", r.need("growthFootprintsBabyId"));
        // The caller must be linked to the book's baby, or be a teacher.
        linked(r, str(f.get("babyId")));
        return f;
    }

    /** A record of the baby's growth book (its 在园时光) holding a post's pictures; a parent's own post becomes one. */
    private JsonObject record(Req r, JsonObject b, JsonObject d, String pictures) {
        // publisher is the post author's name while userId is the caller, so they differ when a
        // parent quotes a teacher's post through growthData/add.
        JsonObject author = s.one("users", "userId", str(d.get("userId")));
        return s.insert("growthData", "growthDataId", obj("babyId", b.get("babyId"), "userId", uid(r), "dynamicInfoId", d.get("dynamicInfoId"),
                "imgUrlOption", pictures, "title", d.get("title"), "content", d.get("centent"),
                "publisher", author == null ? "" : str(author.get("userName")), "submitTime", now()));
    }

    private void growth() {
        on("growthPlan/tchList", r -> {
            s.mustTeach(r);
            List<String> classes = s.myClasses(r.me);
            // Teachers see every plan of their classes, released or not, without isComplete.
            return newest(s.where("plans", p -> classes.contains(str(p.get("classId")))), "month").stream().map(p -> plan(p, null)).collect(Collectors.toList());
        });
        on("growthPlan/babyList", r -> {
            JsonObject b = babyOf(r);
            // Parents see only plans with isRelease "0", the value growthPlan/send sets, for the
            // baby's class.
            return newest(s.where("plans", p -> str(p.get("classId")).equals(str(b.get("classId"))) && "0".equals(str(p.get("isRelease")))), "month")
                    .stream().map(p -> plan(p, str(b.get("babyId")))).collect(Collectors.toList());
        });
        on("growthPlan/send", r -> {
            s.mustTeach(r);
            JsonObject p = s.need("plans", "subjectId", r.need("subjectId"));
            if (!s.myClasses(r.me).contains(str(p.get("classId")))) throw new Fail(403, "not your class");
            p.addProperty("isRelease", "0");
            p.addProperty("releaseTime", now());
            return plan(p, null);
        });
        on("growthPlan/completeInfo", r -> {
            JsonObject p = s.need("plans", "subjectId", r.need("planId"));
            JsonArray done = array(p, "completeBabyIds");
            List<JsonObject> yes = new ArrayList<>();
            List<JsonObject> no = new ArrayList<>();
            // Sorts each class baby into complete or not complete by whether its id is in
            // completeBabyIds.
            for (JsonObject b : s.classBabies(str(p.get("classId")))) (arrayHas(done, str(b.get("babyId"))) ? yes : no).add(s.baby(b));
            return obj("planId", p.get("subjectId"), "completeBaby", yes, "notCompleteBaby", no);
        });
        on("growthData/add", r -> {
            // post() has to find the post and the caller has to be linked to the baby before any
            // picture is taken.
            JsonObject d = post(r);
            JsonObject b = babyOf(r);
            linked(r, str(b.get("babyId")));
            List<String> urls = strs(r.b.get("imgUrlOption"));
            List<String> allowed = strs(d.get("imgUrl"));
            // Only urls that are among the post's own pictures are kept, e.g. 3 requested urls
            // with 1 not on the post leave 2; none left is a 400.
            urls.removeIf(u -> !allowed.contains(u));
            if (urls.isEmpty()) throw new Fail(400, "请选择图片");
            JsonObject g = null;
            // When several records exist for this post and baby, the last one found is used.
            for (JsonObject x : s.where("growthData", "dynamicInfoId", str(d.get("dynamicInfoId")))) if (str(x.get("babyId")).equals(str(b.get("babyId")))) g = x;
            // Otherwise a record without pictures is made; the new urls not already present are
            // appended and everything is joined with commas, e.g. existing a,b plus b,c gives
            // a,b,c.
            if (g == null) g = record(r, b, d, "");
            List<String> have = strs(g.get("imgUrlOption"));
            have.addAll(without(urls, have));
            g.addProperty("imgUrlOption", String.join(",", have));
            g.addProperty("submitTime", now());
            return obj("growthDataId", g.get("growthDataId"));
        });
        on("growthData/deleteImg", r -> {
            JsonObject g = s.need("growthData", "growthDataId", r.need("growthDataId"));
            linked(r, str(g.get("babyId")));
            // Removing the last picture deletes the whole record instead of leaving it empty.
            List<String> left = without(strs(g.get("imgUrlOption")), List.of(r.need("imgUrl")));
            if (left.isEmpty()) s.remove("growthData", o -> o == g);
            else g.addProperty("imgUrlOption", String.join(",", left));
            return null;
        });
        on("growthData/noQuoteDynamicList", r -> {
            JsonObject b = babyOf(r);
            // Offers posts not yet quoted for this baby: published, not dynamicType "2", with
            // pictures, in the baby's school and visible for the baby's class.
            Set<String> quoted = s.where("growthData", "babyId", str(b.get("babyId"))).stream().map(g -> str(g.get("dynamicInfoId"))).collect(Collectors.toSet());
            return newest(s.where("dynamics", d -> !"1".equals(str(d.get("isDraft"))) && !"2".equals(str(d.get("dynamicType")))
                    && !str(d.get("imgUrl")).isEmpty() && str(d.get("schoolId")).equals(str(b.get("schoolId")))
                    && allowed(r, d, str(b.get("classId")))
                    && !quoted.contains(str(d.get("dynamicInfoId")))), "created").stream().map(s::dyn).collect(Collectors.toList());
        });
        on("growthFootprints/removeAndRestoreContent", r -> {
            JsonObject f = footprints(r);
            List<JsonObject> pages = new ArrayList<>();
            for (JsonElement e : array(f, "contents")) pages.add(footprintContent(e.getAsJsonObject()));
            return obj("growthFootprintsBabyId", f.get("growthFootprintsBabyId"), "growthFootprintsId", f.get("growthFootprintsId"),
                    "contentSubmitDatetimeBegin", f.get("contentSubmitDatetimeBegin"), "contentSubmitDatetimeEnd", f.get("contentSubmitDatetimeEnd"),
                    "pageNum", f.get("pageNum"), "growthFootprintsContentResDtoList", pages);
        });
        on("growthFootprints/submitRemoveAndRestoreContent", r -> {
            JsonObject f = footprints(r);
            // A growthFootprintsId in the body must name the same book; an empty one skips the
            // check.
            if (!r.s("growthFootprintsId").isEmpty() && !r.s("growthFootprintsId").equals(str(f.get("growthFootprintsId")))) throw new Fail(400, "book mismatch");
            List<String> del = strs(r.b.get("delIds"));
            List<String> restore = strs(r.b.get("restoreIds"));
            // Pages and their children are marked, then pageNum is recounted from the pages that
            // are not void; children do not count, e.g. 10 pages with 2 deleted give "8".
            int pages = 0;
            for (JsonElement e : array(f, "contents")) {
                JsonObject c = e.getAsJsonObject();
                mark(c, del, restore);
                for (JsonElement k : array(c, "children")) mark(k.getAsJsonObject(), del, restore);
                if (!"1".equals(str(c.get("isVoid")))) pages++;
            }
            f.addProperty("pageNum", String.valueOf(pages));
            return null;
        });
    }

    private static void mark(JsonObject c, List<String> del, List<String> restore) {
        String id = str(c.get("contentId"));
        // restore is applied after del, so an id in both lists ends up restored.
        if (del.contains(id)) c.addProperty("isVoid", "1");
        if (restore.contains(id)) c.addProperty("isVoid", "0");
    }

    // ------------------------------------------------------------------ evaluations

    private JsonObject release(Req r, String key) {
        JsonObject e = s.need("evaluations", "evaluationReleaseId", r.need(key));
        // The release must belong to one of the caller's classes, for parents as well as teachers.
        if (!s.myClasses(r.me).contains(str(e.get("classId")))) throw new Fail(403, "not your class");
        return e;
    }

    /**
     * Summary row: subjectNum is the number of items in the release and babyNum the current size
     * of its class.
     */
    private JsonObject evaItem(JsonObject e) {
        return obj("evaluationReleaseId", e.get("evaluationReleaseId"), "title", e.get("title"), "termName", e.get("termName"),
                "isDone", e.get("isDone"), "createTime", e.get("createTime"), "classId", e.get("classId"),
                "subjectNum", String.valueOf(array(e, "evaluationLibraryResDtoList").size()),
                "babyNum", String.valueOf(s.classBabies(str(e.get("classId"))).size()));
    }

    private void evaluation() {
        on("evaluation/list", r -> {
            // Releases of the caller's current class, split into not done and done by isDone "1".
            String cls = s.myClass(r.me);
            List<JsonObject> list = newest(s.where("evaluations", "classId", cls), "createTime");
            return obj("evaluationReleaseResDtoListByNotDone", list.stream().filter(e -> !"1".equals(str(e.get("isDone")))).map(this::evaItem).collect(Collectors.toList()),
                    "evaluationReleaseResDtoListByDone", list.stream().filter(e -> "1".equals(str(e.get("isDone")))).map(this::evaItem).collect(Collectors.toList()));
        });
        on("evaluation/unDoneDetail", r -> {
            // This route reads the release id from the body's evaluateId, while doneDetail and
            // submit read evaluationReleaseId.
            JsonObject e = release(r, "evaluateId");
            return obj("evaluationReleaseId", e.get("evaluationReleaseId"), "title", e.get("title"), "termName", e.get("termName"),
                    "evaluationLibraryResDtoList", e.get("evaluationLibraryResDtoList"), "babyResDtoList", s.babies(s.classBabies(str(e.get("classId")))));
        });
        on("evaluation/doneDetail", r -> {
            JsonObject e = release(r, "evaluationReleaseId");
            Map<String, String> subjects = new LinkedHashMap<>();
            for (JsonElement x : array(e, "evaluationLibraryResDtoList")) {
                subjects.put(str(x.getAsJsonObject().get("evaluationLibraryId")), str(x.getAsJsonObject().get("content")));
            }
            Set<String> visible = new HashSet<>();
            // Non-teachers only see records of babies linked to them; teachers see every record of
            // the release.
            if (!teacher(r.me)) s.babiesOf(uid(r)).forEach(b -> visible.add(str(b.get("babyId"))));
            List<JsonObject> recs = new ArrayList<>();
            for (JsonObject rec : s.where("evaluationRecords", "evaluationReleaseId", str(e.get("evaluationReleaseId")))) {
                if (!teacher(r.me) && !visible.contains(str(rec.get("babyId")))) continue;
                JsonObject v = rec.deepCopy();
                JsonObject b = s.one("babies", "babyId", str(rec.get("babyId")));
                v.add("babyResDto", tree(b == null ? null : s.baby(b)));
                // Each answer in the copied record gets evaluationLibraryId from its
                // evaluation_library_id and the item text from the release; unknown ids get "".
                for (JsonElement a : array(v, "submitEvaluationContent")) {
                    JsonObject ans = a.getAsJsonObject();
                    ans.addProperty("evaluationLibraryId", str(ans.get("evaluation_library_id")));
                    ans.addProperty("content", subjects.getOrDefault(str(ans.get("evaluation_library_id")), ""));
                }
                recs.add(v);
            }
            return obj("evaluationReleaseId", e.get("evaluationReleaseId"), "title", e.get("title"), "termName", e.get("termName"),
                    "evaluationLibraryResDtoList", e.get("evaluationLibraryResDtoList"), "evaluationRecordResDtoList", recs);
        });
        on("evaluation/submit", r -> {
            s.mustTeach(r);
            JsonObject e = release(r, "evaluationReleaseId");
            List<String> classBabies = s.classBabies(str(e.get("classId"))).stream().map(b -> str(b.get("babyId"))).collect(Collectors.toList());
            JsonElement listEl = r.b.get("submitList");
            // submitList may come as a JSON string, which is parsed before use.
            if (listEl != null && listEl.isJsonPrimitive()) listEl = BackendServer.parse(listEl.getAsString());
            // A missing, non-array or empty list is refused with 400.
            if (listEl == null || !listEl.isJsonArray() || listEl.getAsJsonArray().size() == 0) throw new Fail(400, "submitList is required");
            Set<String> subjects = new HashSet<>();
            for (JsonElement x : array(e, "evaluationLibraryResDtoList")) subjects.add(str(x.getAsJsonObject().get("evaluationLibraryId")));
            for (JsonElement item : listEl.getAsJsonArray()) {
                JsonObject it = item.getAsJsonObject();
                String babyId = str(it.get("babyId"));
                // Every listed baby has to belong to the release's class, and every answer must
                // name an item of the release.
                if (!classBabies.contains(babyId)) throw new Fail(400, "baby " + babyId + " is not in this class");
                JsonArray answers = array(it, "submitEvaluationContent");
                for (JsonElement a : answers) {
                    if (!subjects.contains(str(a.getAsJsonObject().get("evaluation_library_id")))) throw new Fail(400, "unknown evaluation item");
                }
                // The baby's earlier record for this release is removed before the new one goes
                // in, so a resubmit replaces it. Items are saved one by one, so a later item that
                // fails validation leaves the earlier ones already saved.
                s.remove("evaluationRecords", x -> str(x.get("evaluationReleaseId")).equals(str(e.get("evaluationReleaseId"))) && str(x.get("babyId")).equals(babyId));
                s.insert("evaluationRecords", "evaluationRecordId", obj("evaluationReleaseId", e.get("evaluationReleaseId"), "babyId", babyId,
                        "userId", uid(r), "createTime", now(), "submitEvaluationContent", answers.deepCopy()));
            }
            Set<String> rated = s.where("evaluationRecords", "evaluationReleaseId", str(e.get("evaluationReleaseId"))).stream()
                    .map(x -> str(x.get("babyId"))).collect(Collectors.toSet());
            // isDone becomes "1" only once every baby of the class has a record, e.g. 24 of 25
            // rated leaves the release open.
            if (rated.containsAll(classBabies)) e.addProperty("isDone", "1");
            return evaItem(e);
        });
    }
}
