// Backend stand-in (stubs/server): a small HTTP server that answers the paths of
// com.torletia.teacher.api.ApiService (and the raw okhttp/EasyHttp URLs the app names) from the
// in-memory StandInState. Not part of the app; tests and the start command run it in-process,
// and `main` runs it alone.
package server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Function;
import java.util.stream.Collectors;

/**
 * Routes "module/action" (the path's last segment and the one two before it, skipping the
 * {version} segment) to small handlers. Every answer is {"rspCode","rspMsg","data"} computed from
 * the state and the request; "200" is success, "20102" the expired session that
 * app.network.intercept.ExpiredSessionInterceptor acts on.
 */
public class StandInServer {

    static final String OK = "200";
    static final String EXPIRED = "20102";
    private static final Gson GSON = new Gson();

    private static HttpServer server;
    private static StandInState state;

    /** The request: merged query and body fields, the header token and the signed-in teacher. */
    static final class Req {
        String method;
        String path;
        JsonObject p = new JsonObject();
        String headerToken;
        /** The base URL the app called: scheme, host and the path before "module/{version}/action". */
        String base;
        JsonObject t;

        String s(String key) {
            return s(key, "");
        }

        String s(String key, String def) {
            JsonElement e = p.get(key);
            return e == null || e.isJsonNull() || e.isJsonArray() || e.isJsonObject() ? def : e.getAsString();
        }

        int i(String key, int def) {
            try {
                return Integer.parseInt(s(key).trim());
            } catch (NumberFormatException e) {
                return def;
            }
        }

        /** A field sent as a list or as one value (e.g. classId). */
        List<String> ids(String key) {
            JsonElement e = p.get(key);
            List<String> out = new ArrayList<>();
            if (e != null && e.isJsonArray()) {
                e.getAsJsonArray().forEach(x -> out.add(x.getAsString()));
            } else if (!s(key).isEmpty()) {
                out.addAll(Arrays.asList(s(key).split(",")));
            }
            return out;
        }

        /** The class the request names, else the teacher's default class. */
        String classId() {
            List<String> ids = ids("classId");
            return ids.isEmpty() || ids.get(0).equals("0") ? t.get("defaultClassId").getAsString() : ids.get(0);
        }
    }

    interface Handler {
        JsonObject handle(Req r);
    }

    private static final Map<String, Handler> routes = new HashMap<>();
    /** Paths answered without a signed-in teacher. */
    private static final Set<String> open = new HashSet<>(Arrays.asList("user/login", "register/register",
            "register/gradeList", "register/schoolList", "register/getVerificationCode", "help/contactDetails", "update"));

    public static void main(String[] args) throws IOException {
        int port = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("Backend stand-in on http://127.0.0.1:" + port + "/");
    }

    /** Starts the stand-in on 127.0.0.1 (port 0 = a free port) with fresh seed state; returns the port. */
    public static synchronized int start(int port) throws IOException {
        stop();
        state = StandInState.load();
        if (routes.isEmpty()) {
            register();
        }
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", StandInServer::serve);
        server.start();
        return server.getAddress().getPort();
    }

    public static synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }

    /** The running stand-in's state (tests read what it stored, or sign a teacher in). */
    public static StandInState state() {
        return state;
    }

    private static void serve(HttpExchange ex) throws IOException {
        if ("PUT".equals(ex.getRequestMethod())) {
            putObject(ex);
            return;
        }
        JsonObject answer;
        try {
            Req r = read(ex);
            String key = route(r.path);
            Handler h = routes.get(key);
            if (h == null) {
                answer = err("404", "未知接口: " + r.path);
            } else {
                synchronized (StandInServer.class) {
                    r.t = state.teacherOf(r.s("token").isEmpty() ? r.headerToken : r.s("token"));
                    answer = r.t == null && !open.contains(key) ? err(EXPIRED, "登录已过期，请重新登录") : h.handle(r);
                }
            }
        } catch (RuntimeException e) {
            answer = err("500", "请求有误: " + e);
        }
        byte[] out = GSON.toJson(answer).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json;charset=utf-8");
        ex.sendResponseHeaders(200, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    /** OSS PutObject, path style (/bucket/key): keeps the bytes and answers as OSS does, 200 with the ETag. */
    private static void putObject(HttpExchange ex) throws IOException {
        byte[] body;
        try (InputStream in = ex.getRequestBody()) {
            body = in.readAllBytes();
        }
        // The body is stored under the whole path, bucket segment included, and neither the
        // Authorization header nor any Content-MD5 header is checked. OSS verifies the request
        // signature unless the bucket allows anonymous writes, and it rejects a body whose MD5
        // differs from a Content-MD5 sent with it.
        synchronized (StandInServer.class) {
            state.objects.put(ex.getRequestURI().getPath().substring(1), body);
        }
        try {
            byte[] md5 = java.security.MessageDigest.getInstance("MD5").digest(body);
            ex.getResponseHeaders().set("ETag", "\"" + String.format("%032X", new java.math.BigInteger(1, md5)) + "\"");
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
        ex.getResponseHeaders().set("x-oss-request-id", Long.toHexString(System.nanoTime()));
        ex.sendResponseHeaders(200, -1);
        ex.close();
    }

    private static Req read(HttpExchange ex) throws IOException {
        Req r = new Req();
        r.method = ex.getRequestMethod();
        r.path = ex.getRequestURI().getRawPath();
        r.headerToken = ex.getRequestHeaders().getFirst("token");
        r.base = "http://" + ex.getRequestHeaders().getFirst("Host") + r.path.replaceAll("([^/]*/){2}[^/]*$", "");
        form(ex.getRequestURI().getRawQuery(), r.p);
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        try (InputStream in = ex.getRequestBody()) {
            in.transferTo(buf);
        }
        String body = buf.toString(StandardCharsets.UTF_8).trim();
        if (body.startsWith("{")) {
            JsonParser.parseString(body).getAsJsonObject().entrySet().forEach(e -> r.p.add(e.getKey(), e.getValue()));
        } else if (!body.isEmpty()) {
            form(body, r.p);
        }
        return r;
    }

    private static void form(String raw, JsonObject into) {
        if (raw == null || raw.isEmpty()) {
            return;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            into.addProperty(k, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
    }

    /** ".../module/{version}/action" -> "module/action"; ".../help/contactDetails"; ".../v/<name>" -> "update". */
    static String route(String path) {
        String[] seg = Arrays.stream(path.split("/")).filter(x -> !x.isEmpty()).toArray(String[]::new);
        int n = seg.length;
        if (n >= 2 && seg[n - 2].equals("v")) {
            return "update";
        }
        if (n >= 2 && seg[n - 1].equals("contactDetails")) {
            return "help/contactDetails";
        }
        return n >= 3 ? seg[n - 3] + "/" + seg[n - 1] : path;
    }

    // ---- answers ----

    static JsonObject ok(Object data) {
        JsonObject o = new JsonObject();
        o.addProperty("rspCode", OK);
        o.addProperty("rspMsg", "成功");
        o.add("data", data == null ? JsonNull.INSTANCE : GSON.toJsonTree(data));
        return o;
    }

    static JsonObject err(String code, String msg) {
        JsonObject o = new JsonObject();
        o.addProperty("rspCode", code);
        o.addProperty("rspMsg", msg);
        o.add("data", JsonNull.INSTANCE);
        return o;
    }

    static JsonObject fail(String msg) {
        return err("10001", msg);
    }

    /** One page of the list (currentPage from 1, pageSize) with the paging fields the beans read. */
    static JsonObject page(List<?> all, Req r) {
        int size = Math.max(1, r.i("pageSize", 10));
        int cur = Math.max(1, r.i("currentPage", 1));
        int from = Math.min(all.size(), (cur - 1) * size);
        JsonObject o = ok(all.subList(from, Math.min(all.size(), from + size)));
        return paging(o, all.size(), cur, size);
    }

    static JsonObject paging(JsonObject o, int total, int cur, int size) {
        int pages = (total + size - 1) / size;
        o.addProperty("total", total);
        o.addProperty("pages", pages);
        o.addProperty("Pages", pages);
        o.addProperty("currentPage", cur);
        o.addProperty("pageSize", size);
        return o;
    }

    /** A JSON object from key, value pairs. */
    static JsonObject o(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i + 1 < kv.length; i += 2) {
            o.add((String) kv[i], kv[i + 1] == null ? JsonNull.INSTANCE : GSON.toJsonTree(kv[i + 1]));
        }
        return o;
    }

    static <T> JsonArray arr(Iterable<T> items, Function<T, Object> f) {
        JsonArray a = new JsonArray();
        items.forEach(x -> a.add(GSON.toJsonTree(f.apply(x))));
        return a;
    }

    static String str(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : "";
    }

    static int num(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsInt() : 0;
    }

    static boolean has(JsonObject o, String arrayKey, Object value) {
        for (JsonElement e : o.getAsJsonArray(arrayKey)) {
            if (e.getAsString().equals(String.valueOf(value))) {
                return true;
            }
        }
        return false;
    }

    static String today() {
        return LocalDate.now().toString();
    }

    static String now() {
        return LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm"));
    }

    static String week(String date) {
        try {
            return "星期" + "一二三四五六日".charAt(LocalDate.parse(date.substring(0, 10)).getDayOfWeek().getValue() - 1);
        } catch (RuntimeException e) {
            return "";
        }
    }

    static JsonObject share(String title, String content, String url) {
        return o("shareTitle", title, "shareContent", content, "shareUrl", url);
    }

    /** The title and text of an invitation ("parents", "students") as the state holds them. */
    static JsonObject invite(String who) {
        return state.db.getAsJsonObject("invites").getAsJsonObject(who);
    }

    static void on(Handler h, String... keys) {
        for (String k : keys) {
            routes.put(k, h);
        }
    }

    // ---- handlers, in the order of notes/endpoints.md ----

    private static void register() {
        on(StandInServer::login, "user/login");
        on(r -> {
            state.signOut(r.s("token").isEmpty() ? r.headerToken : r.s("token"));
            return ok(null);
        }, "user/loginOut");
        on(StandInServer::userInfo, "user/userInfo");
        on(StandInServer::classes, "user/classList", "user/classListContainsALL");
        on(r -> ok(o("dutiesArray", state.list("duties"))), "user/queryDutiesArray");
        on(r -> {
            JsonObject d = state.find("duties", "dutiesId", r.s("newDutiesId"));
            if (d == null) {
                return fail("职务不存在");
            }
            r.t.addProperty("dutiesId", d.get("dutiesId").getAsInt());
            return ok(null);
        }, "user/updateDuties");
        on(r -> {
            r.t.addProperty("gender", r.s("gender").equals("M") ? "男" : r.s("gender").equals("F") ? "女" : r.s("gender"));
            return ok(null);
        }, "user/updateGender");
        on(r -> {
            r.t.addProperty("imageUrl", first(r, "headPortrait", "imageUrl"));
            return ok(null);
        }, "user/updateHeadPortrait");
        on(r -> {
            if (r.p.entrySet().stream().filter(e -> !e.getKey().equals("token")).anyMatch(e -> e.getValue().getAsString().isEmpty())) {
                return fail("密码不能为空");
            }
            r.t.addProperty("password", r.s("newPwd"));
            return ok(null);
        }, "user/updatePwd");
        on(r -> {
            if (r.s("content").trim().isEmpty()) {
                return fail("反馈内容不能为空");
            }
            state.list("suggestions").add(o("teacherId", num(r.t, "teacherId"), "content", r.s("content"), "tel", r.s("tel"), "time", now()));
            return ok(null);
        }, "advice/saveSuggestion");
        on(r -> ok(o("greetings", "您好，" + str(r.t, "userName") + "老师", "integralCount", str(r.t, "experienceScore"))), "user/greetings");
        on(r -> ok(state.db.getAsJsonArray("awards")), "user/rewardMsg");
        on(r -> ok(arr(state.classesOf(r.t), c -> o("classId", num(c, "classId"), "className", str(c, "className"),
                "studentCount", state.studentsOf(num(c, "classId")).size()))), "user/classStudentCountInfoList");

        // home page
        on(r -> ok(state.where("books", b -> b.get("hot").getAsBoolean()).stream().map(b -> o("bookId", str(b, "bookId"),
                "ebooksUrl", str(b, "ebooksUrl"), "recommendContent", str(b, "recommendContent"), "bookAuthor", str(b, "author"),
                "publishName", str(b, "publisher"), "imageUrl", str(b, "coverUrl"), "guideReadUrl", str(b, "guideReadUrl"))).collect(Collectors.toList())),
                "index/hotBookList");
        on(StandInServer::dynamic, "index/dynamic");
        on(r -> {
            List<JsonObject> banners = state.where("banners", b -> true);
            banners.sort(Comparator.comparingInt(b -> num(b, "sort")));
            return ok(banners);
        }, "index/banner");
        on(r -> ok(share(str(r.t, "userName") + "老师的阅读英雄榜", "快来看看班级里的阅读之星", "share/hero?teacher=" + str(r.t, "teacherId"))), "activity/share");
        on(r -> ok(share("校园杂志", str(r.t, "schoolName") + "的校园杂志", r.base + "magazine/" + str(r.t, "teacherId"))), "magazine/getMagazineUrl");
        // the app reads messageDate as epoch milliseconds
        on(r -> page(state.where("messages", m -> StandInState.eq(m, "teacherId", num(r.t, "teacherId"))).stream().map(m -> {
            JsonObject c = m.deepCopy();
            c.addProperty("messageDate", String.valueOf(LocalDateTime.parse(str(m, "messageDate"), DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm"))
                    .atZone(java.time.ZoneId.systemDefault()).toInstant().toEpochMilli()));
            return c;
        }).collect(Collectors.toList()), r), "message/queryMessageList");
        on(r -> {
            JsonArray list = state.db.getAsJsonObject("contacts").getAsJsonArray(r.s("param", "hkefu"));
            return ok(list == null ? state.db.getAsJsonObject("contacts").getAsJsonArray("hkefu") : list);
        }, "help/contactDetails");
        on(StandInServer::update, "update");

        // home-school
        on(r -> page(state.classesOf(r.t).stream().map(c -> {
            List<JsonObject> st = state.studentsOf(num(c, "classId"));
            return o("classId", num(c, "classId"), "className", str(c, "className"), "studentCount", String.valueOf(st.size()),
                    "parentsCount", String.valueOf(st.stream().filter(x -> !str(x, "mobileNo").isEmpty()).count()));
        }).collect(Collectors.toList()), r), "homeSchool/classList");
        on(r -> {
            JsonObject c = state.find("classes", "classId", r.classId());
            List<JsonObject> st = state.studentsOf(r.classId());
            return c == null ? fail("班级不存在") : ok(o("className", str(c, "className"),
                    "binding", st.stream().filter(x -> !str(x, "mobileNo").isEmpty()).map(x -> str(x, "studentName")).collect(Collectors.toList()),
                    "unbinding", st.stream().filter(x -> str(x, "mobileNo").isEmpty()).map(x -> str(x, "studentName")).collect(Collectors.toList()),
                    "shareTitle", "邀请家长加入" + str(c, "className"), "shareContent", "绑定孩子账号，查看阅读进度", "shareUrl", "invite/" + r.classId()));
        }, "homeSchool/detail");
        on(r -> {
            List<JsonObject> st = state.studentsOf(r.classId());
            int size = Math.max(1, r.i("pageSize", 10));
            List<JsonObject> rows = st.stream().skip((long) (Math.max(1, r.i("currentPage", 1)) - 1) * size).limit(size)
                    .map(x -> o("studentId", str(x, "studentId"), "userAvater", str(x, "avatar"), "userName", str(x, "studentName"),
                            "loginNo", str(x, "loginNo"), "isSelect", false, "mobileNo", str(x, "mobileNo"))).collect(Collectors.toList());
            return ok(o("totalData", String.valueOf(st.size()), "totalPage", String.valueOf((st.size() + size - 1) / size), "dataList", rows));
        }, "homeSchool/queryClassStudentInfoList");
        on(r -> {
            JsonObject c = state.find("classes", "classId", r.s("classId"));
            JsonObject to = state.find("teachers", "loginNo", r.s("receiver"));
            if (c == null || !has(r.t, "classIds", r.s("classId"))) {
                return fail("班级不存在");
            }
            if (to == null) {
                return fail("接收老师不存在");
            }
            removeId(r.t.getAsJsonArray("classIds"), r.s("classId"));
            to.getAsJsonArray("classIds").add(num(c, "classId"));
            c.addProperty("teacherId", num(to, "teacherId"));
            if (str(r.t, "defaultClassId").equals(r.s("classId")) && r.t.getAsJsonArray("classIds").size() > 0) {
                r.t.addProperty("defaultClassId", r.t.getAsJsonArray("classIds").get(0).getAsInt());
            }
            return ok("已转给" + str(to, "userName"));
        }, "homeSchool/transfer");
        on(r -> {
            for (String id : r.ids("studentIdList")) {
                JsonObject st = state.find("students", "studentId", id);
                if (st != null && StandInState.eq(st, "classId", r.s("classId"))) {
                    st.addProperty("classId", 0);
                }
            }
            return ok(null);
        }, "homeSchool/updateClassStudent");
        on(r -> {
            JsonObject d = share(str(invite("parents"), "shareTitle"), str(invite("parents"), "shareContent"), "share/invite_page?teacher=" + str(r.t, "teacherId"));
            d.addProperty("introduceUrl", "share/introduce");
            return ok(d);
        }, "share/invite_page", "homeSchool/invitePage");
        on(r -> {
            state.list("shareRecords").add(o("teacherId", num(r.t, "teacherId"), "shareUrl", r.s("shareUrl"), "shareType", r.s("shareType"), "time", now()));
            return ok(null);
        }, "share/saveShare");
        on(r -> ok(share(str(invite("students"), "shareTitle"), str(invite("students"), "shareContent"), "invitation/student?teacher=" + str(r.t, "teacherId"))),
                "invitation/student");

        // reading shares (notes)
        on(StandInServer::shareList, "readShare/shareListNew");
        on(r -> toggle(r, "readShareId", "isTop"), "readShare/setTopNew");
        on(r -> toggle(r, "readShareId", "isRecommend"), "readShare/setRecommendNew");
        on(r -> {
            JsonObject sh = state.find("shares", "shareContentId", r.s("shareContentId"));
            if (sh == null) {
                return fail("分享不存在");
            }
            JsonArray sup = sh.getAsJsonArray("supports");
            if (!removeId(sup, str(r.t, "teacherId"))) {
                sup.add(num(r.t, "teacherId"));
            }
            return ok(sup.size());
        }, "support/support");
        on(r -> {
            JsonObject sh = state.find("shares", "shareContentId", r.s("shareContentId"));
            if (sh == null || r.s("content").isEmpty()) {
                return sh == null ? fail("分享不存在") : fail("评论内容不能为空");
            }
            JsonArray comments = sh.getAsJsonArray("comments");
            String to = state.studentName(num(sh, "studentId"));
            for (JsonElement c : comments) {
                if (str(c.getAsJsonObject(), "commentMarkId").equals(r.s("commentId"))) {
                    to = str(c.getAsJsonObject(), "username");
                }
            }
            JsonObject c = o("commentMarkId", comments.size() + 1, "username", str(r.t, "userName"), "toUserName", to, "commentContent", r.s("content"));
            comments.add(c);
            return ok(c);
        }, "comment/save");
        on(r -> {
            JsonObject sh = state.find("shares", "shareContentId", r.s("shareId"));
            return sh == null ? fail("分享不存在") : ok(o("id", str(sh, "shareContentId"), "studentId", str(sh, "studentId"),
                    "studentName", state.studentName(num(sh, "studentId")), "title", str(sh, "title"), "content", str(sh, "content"),
                    "createDate", str(sh, "publishDate"), "bookName", bookName(num(sh, "bookId")), "readingImageUrl", new JsonArray()));
        }, "readShare/studentRegisterInfo");
        on(r -> {
            JsonObject sh = state.find("shares", "shareContentId", r.s("shareId"));
            if (sh == null) {
                return fail("分享不存在");
            }
            // the teacher's review of the note: level, recommendation and comment
            if (r.s("content").trim().isEmpty()) {
                return fail("点评内容不能为空");
            }
            if (!r.s("isRecommend").isEmpty()) {
                sh.addProperty("isRecommend", r.s("isRecommend"));
            }
            sh.addProperty("level", r.s("level"));
            sh.addProperty("teacherName", str(r.t, "userName"));
            sh.addProperty("teacherComment", r.s("content"));
            return ok(null);
        }, "readShare/updateStudentRegisterInfo");

        // class reading data and reports
        on(StandInServer::readCount, "readTotal/readDataNew");
        on(r -> page(state.studentsOf(r.classId()).stream().map(x -> o("username", str(x, "studentName"), "readedBookNum", str(x, "readBooks"),
                "readedWord", String.valueOf(num(x, "readingTime") * 100), "examScore", str(x, "score"), "abilityScore", str(x, "score"),
                "writingNum", String.valueOf(sharesOf(x).size()))).collect(Collectors.toList()), r), "readTotal/readData");
        on(r -> {
            double avg = state.studentsOf(r.classId()).stream().mapToInt(x -> num(x, "score")).average().orElse(0);
            JsonObject cls = o("cognitiveScore", String.format("%.1f", avg), "analysisScore", String.format("%.1f", avg * 0.9), "applicationScore", String.format("%.1f", avg * 0.8));
            double g = state.where("students", x -> num(x, "classId") > 0).stream().mapToInt(x -> num(x, "score")).average().orElse(0);
            return ok(o("classReadData", cls, "gradeReadData", o("cognitiveScore", String.format("%.1f", g), "analysisScore", String.format("%.1f", g * 0.9),
                    "applicationScore", String.format("%.1f", g * 0.8))));
        }, "readTotal/abilityData");
        on(r -> {
            List<JsonObject> rows = state.where("reports", x -> StandInState.eq(x, "classId", r.classId())).stream().map(x -> o("bookName", str(x, "bookName"),
                    "imgUrl", str(x, "imgUrl"), "toJump", x.get("toJump").getAsBoolean(), "classReport", num(x, "reportId"), "gradeReport", num(x, "reportId"),
                    "id", num(x, "reportId"))).collect(Collectors.toList());
            JsonObject res = page(rows, r);
            res.add("pageData", o("data", res.get("data"), "total", rows.size()));
            return res;
        }, "report/get");
        on(r -> {
            JsonObject rep = state.find("reports", "reportId", r.s("classReport"));
            if (rep == null) {
                return fail("报告不存在");
            }
            JsonObject c = state.find("classes", "classId", num(rep, "classId"));
            List<JsonObject> st = state.studentsOf(num(rep, "classId"));
            long notes = state.where("shares", x -> StandInState.eq(x, "classId", num(rep, "classId"))).size();
            return ok(o("currentClass", radar(rep, "current", str(c, "className")), "gradeAverage", radar(rep, "gradeAvg", "年级平均"),
                    "bestGrade", radar(rep, "best", str(state.find("classes", "classId", num(rep, "bestClassId")), "className")), "recordGenerationDesc", "报告生成于" + today(),
                    "classDetails", o("count", st.size(), "participation", st.stream().filter(x -> num(x, "readBooks") > 0).count(),
                            "average", st.stream().mapToInt(x -> num(x, "score")).average().orElse(0), "numberOfNotes", notes, "notesCount", notes)));
        }, "report/detail");
        on(r -> ok(readLength(r)), "readingCount/readingCountWeek", "readingCount/readingCountMonth", "readingCount/readingCountDay");

        // books
        on(r -> ok(state.list("bookTypes")), "babybook/typeList");
        on(StandInServer::bookSearch, "babybook/search", "babybook/searchNew");
        on(StandInServer::bookDetail, "babybook/detail", "babybook/detailNew");
        on(r -> {
            List<JsonObject> ex = state.where("exams", x -> StandInState.eq(x, "bookId", r.s("bookId")));
            return page(ex.stream().map(x -> o("examId", num(x, "examId"), "typeId", num(x, "typeId"), "content", str(x, "content"),
                    "examOptionDtoList", x.getAsJsonArray("options"))).collect(Collectors.toList()), r);
        }, "babybook/examListNew");
        on(StandInServer::publishBook, "babybook/publishSimple", "babybook/publishSimpleNew", "babybook/publish", "babybook/publishNew");
        on(StandInServer::wrongQuestions, "babybook/wrongQuestion", "babybook/wrongQuestionNew");
        on(r -> {
            JsonObject b = state.find("books", "bookId", r.s("bookId"));
            if (b == null) {
                return fail("图书不存在");
            }
            String start = r.s("startTime", today());
            String end = r.s("endTime", LocalDate.now().plusDays(14).toString());
            publishRead(r, num(b, "bookId"), Arrays.asList(r.t.get("defaultClassId").getAsString()), start, end);
            return ok(o("startDate", start, "endDate", end));
        }, "index/registerCowman");
        on(r -> {
            JsonObject b = state.find("books", "bookId", r.s("bookId"));
            if (b == null) {
                return fail("图书不存在");
            }
            // released (1) once the teacher's class has a reading task of this book: its dates are fixed
            JsonObject task = state.where("readTasks", t -> StandInState.eq(t, "bookId", num(b, "bookId")) && !t.get("deleted").getAsBoolean()
                    && StandInState.eq(t, "classId", num(r.t, "defaultClassId"))).stream().findFirst().orElse(null);
            return ok(o("id", num(b, "bookId"), "name", str(b, "bookName"), "author", str(b, "author"),
                    "coverUrl", str(b, "coverUrl"), "description", str(b, "description"), "introduction", str(b, "introduction"),
                    "gradeDsid", str(b, "gradeDsid"), "isbn", str(b, "isbn"), "newWordNumber", str(b, "newWordNumber"),
                    "pageCount", str(b, "pageCount"), "publisher", str(b, "publisher"), "startDate", task == null ? today() : str(task, "startDate"),
                    "endDate", task == null ? LocalDate.now().plusDays(14).toString() : str(task, "endDate"), "releaseType", task == null ? 0 : 1));
        }, "index/bookCowman");
        on(r -> ok(share("推荐阅读《" + bookName(r.i("bookId", 0)) + "》", "一起来读这本好书", "book/share/" + r.s("bookId"))), "index/bookCowmanShare");

        // recite homework
        on(StandInServer::publishRecite, "reciteTask/releaseTaskNew", "reciteTask/releaseTaskBatch", "reciteTask/release");
        on(r -> {
            JsonObject t = state.find("reciteTasks", "id", r.s("readId"));
            return t == null ? fail("作业不存在") : ok(o("id", str(t, "id"), "content", str(t, "content"), "createTime", str(t, "createDate"),
                    "week", week(str(t, "createDate"))));
        }, "reciteTask/queryTask");
        on(r -> {
            if (!state.db.has("autoComment") || !state.db.get("autoComment").isJsonObject()) {
                state.db.add("autoComment", new JsonObject());
            }
            state.db.getAsJsonObject("autoComment").addProperty(r.classId(), r.s("isAuto").equals("true"));
            return ok(true);
        }, "reciteTask/allowAuto");
        on(r -> ok(state.db.has("autoComment") && state.db.get("autoComment").isJsonObject() && state.db.getAsJsonObject("autoComment").has(r.classId())
                && state.db.getAsJsonObject("autoComment").get(r.classId()).getAsBoolean()), "reciteTask/isAuto");
        on(r -> ok(o("startDate", today(), "endDate", LocalDate.now().plusDays(7).toString(), "newWeek", week(today()))), "reciteTask/getDefaultTaskInfo");
        on(r -> {
            JsonObject rc = state.find("recitations", "reciteId", r.s("reciteId"));
            if (rc == null) {
                return fail("作品不存在");
            }
            rc.addProperty("isRecommend", r.s("isRecommend"));
            rc.addProperty("recommendTitle", r.s("recommendTitle"));
            return ok(null);
        }, "reciteTask/recommendRecite");
        on(r -> {
            JsonObject rc = state.find("recitations", "reciteId", r.s("reciteId"));
            if (rc == null) {
                return fail("作品不存在");
            }
            rc.addProperty("teacherComment", r.s("teacherComment"));
            rc.addProperty("teacherVoiceUrl", r.s("teacherVoiceUrl"));
            rc.addProperty("teacherVoiceLength", r.s("teacherVoiceLength"));
            rc.addProperty("commentStatus", 1);
            rc.addProperty("commentDate", now());
            return ok(null);
        }, "reciteTask/reciteComment");
        on(StandInServer::reciteHistory, "reciteTask/history");
        on(StandInServer::classTasks, "reciteTask/classTaskList");
        on(r -> state.remove("reciteTasks", "id", r.s("readId").isEmpty() ? r.s("id") : r.s("readId")) ? ok(null) : fail("作业不存在"),
                "reciteTask/deleteTask");
        on(StandInServer::reciteCompleted, "reciteTask/completedList");
        on(StandInServer::reciteDetail, "reciteTask/detail");
        on(r -> {
            JsonObject t = state.find("reciteTasks", "id", first(r, "reciteTaskId", "taskId", "id"));
            if (t == null) {
                return fail("作业不存在");
            }
            if (!r.s("content").isEmpty()) {
                t.addProperty("content", r.s("content"));
            }
            if (!r.s("endDate").isEmpty()) {
                t.addProperty("endDate", r.s("endDate"));
            }
            return ok(null);
        }, "reciteTask/updateReciteTask", "reciteTask/updateTask");
        on(r -> {
            List<JsonObject> done = state.where("recitations", x -> state.find("reciteTasks", "id", num(x, "taskId")) != null
                    && StandInState.eq(state.find("reciteTasks", "id", num(x, "taskId")), "classId", r.classId()));
            return o("code", OK, "msg", "成功", "rspCode", OK, "rspMsg", "成功", "data", o("startTime", r.s("startTime"), "endTime", r.s("endTime"),
                    "list", done.stream().map(x -> o("id", str(x, "reciteId"), "studentName", state.studentName(num(x, "studentId")),
                            "voiceUrl", str(x, "voiceUrl"), "score", "", "loveBean", "0")).collect(Collectors.toList())));
        }, "reciteTask/readCount");
        on(r -> ok(o("isHaveTask", state.where("reciteTasks", x -> StandInState.eq(x, "classId", r.classId())).isEmpty() ? 0 : 1,
                "isHaveGroup", state.where("groups", x -> StandInState.eq(x, "classId", r.classId())).isEmpty() ? 0 : 1)), "reciteTask/isHaveGroupAndTask");
        on(StandInServer::taskReport, "reciteTask/taskReport");
        on(StandInServer::reciteStudents, "reciteTask/studentDetail");
        on(r -> ok(state.where("grades", g -> r.i("maxGrade", 6) >= num(g, "grade")).stream().map(g -> o("grade", num(g, "grade"), "name", str(g, "name"), "selector", false)).collect(Collectors.toList())), "reciteTask/grades");
        on(r -> ok(state.where("materials", m -> num(m, "superiorId") == r.i("superiorId", 0))), "reciteTask/material");
        on(r -> {
            String kw = r.s("condition");
            // formId is the material (a category's entry) the poems are listed under; richText is the poem shown
            return page(state.where("poems", x -> (kw.isEmpty() || str(x, "title").contains(kw) || str(x, "author").contains(kw))
                    && (r.i("formId", 0) == 0 || num(x, "materialId") == r.i("formId", 0))
                    && (r.s("grade").isEmpty() || r.s("grade").equals("0") || StandInState.eq(x, "grade", r.s("grade"))))
                    .stream().map(x -> {
                        JsonObject p = x.deepCopy();
                        p.addProperty("richText", str(x, "content"));
                        return p;
                    }).collect(Collectors.toList()), r);
        }, "reciteTask/searchMaterial");

        // reading homework
        on(StandInServer::readHistory, "readtask/history");
        on(r -> {
            JsonObject t = state.find("readTasks", "readId", r.s("readId"));
            if (t == null) {
                return fail("任务不存在");
            }
            state.remove("readTasks", "readId", r.s("readId"));
            // the class's notes on the book are the task's notes: they go with it, unless another task of the class reads the book
            if (state.where("readTasks", x -> StandInState.eq(x, "classId", num(t, "classId")) && StandInState.eq(x, "bookId", num(t, "bookId"))).isEmpty()) {
                state.where("shares", x -> StandInState.eq(x, "classId", num(t, "classId")) && StandInState.eq(x, "bookId", num(t, "bookId")))
                        .forEach(x -> state.list("shares").remove(x));
            }
            return ok(null);
        }, "readtask/delete");
        on(r -> {
            JsonObject t = state.find("readTasks", "readId", r.s("readId"));
            return t == null ? fail("任务不存在") : ok(t.getAsJsonArray("completed").size() == 0);
        }, "readtask/allowdelete");
        on(r -> {
            JsonObject t = state.find("readTasks", "readId", r.s("readId"));
            if (t == null) {
                return fail("任务不存在");
            }
            t.addProperty("endDate", r.s("endDate", r.s("endTime")));
            return ok(null);
        }, "readtask/endtimeUpdate");
        on(StandInServer::readingRank, "readtask/readingRank");
        on(StandInServer::readStatus, "readtask/readStatus");
        on(StandInServer::testScores, "readtask/testScores");
        on(r -> page(state.where("testScores", x -> StandInState.eq(x, "readId", r.s("readTaskId"))).stream().map(x -> o("studentId", num(x, "studentId"),
                "studentName", state.studentName(num(x, "studentId")), "testId", num(x, "testId"), "testRestlt", num(x, "score"),
                "timeCost", str(x, "timeCost"), "type", num(x, "type"))).collect(Collectors.toList()), r), "readtask/testScoresList");
        on(r -> {
            JsonObject t = state.find("readTasks", "readId", r.s("readId"));
            if (t == null) {
                return fail("任务不存在");
            }
            int all = state.studentsOf(num(t, "classId")).size();
            int done = t.getAsJsonArray("completed").size();
            int doing = t.getAsJsonArray("reading").size();
            return ok(o("complateCount", String.valueOf(done), "readingCount", String.valueOf(doing), "examedCount",
                    String.valueOf(state.where("testScores", x -> StandInState.eq(x, "readId", r.s("readId"))).size()),
                    "unstartCount", String.valueOf(all - done - doing)));
        }, "readdetail/groupInfo");
        on(r -> {
            JsonObject t = state.find("readTasks", "readId", r.s("readId"));
            if (t == null) {
                return fail("任务不存在");
            }
            // status 1 not started, 2 reading, 3 read, 4 tested (with the test score); none given: all
            return page(state.studentsOf(num(t, "classId")).stream().filter(x -> {
                boolean done = has(t, "completed", num(x, "studentId"));
                boolean reading = has(t, "reading", num(x, "studentId"));
                switch (r.s("status")) {
                    case "1": return !done && !reading;
                    case "2": return reading;
                    case "3": return done;
                    case "4": return testScore(r.s("readId"), x) != null;
                    default: return true;
                }
            }).map(x -> r.s("status").equals("4")
                    ? o("userName", str(x, "studentName"), "avatarUrl", str(x, "avatar"), "score", str(testScore(r.s("readId"), x), "score"))
                    : o("userName", str(x, "studentName"), "avatarUrl", str(x, "avatar"),
                    "progressCount", has(t, "completed", num(x, "studentId")) ? "100" : has(t, "reading", num(x, "studentId")) ? "50" : "0"))
                    .collect(Collectors.toList()), r);
        }, "readdetail/groupDetail");

        // activities, awards, check-in
        on(r -> ok(state.where("activities", a -> true).stream().map(StandInServer::activity).collect(Collectors.toList())),
                "acvitity/activityList", "acvitity/eventsList");
        on(StandInServer::activityDetail, "acvitity/activityDetail");
        on(StandInServer::evaluationResult, "acvitity/activityResult", "acvitity/activityInfo");
        on(r -> ok(state.where("awardRecords", x -> StandInState.eq(x, "teacherId", num(r.t, "teacherId")))), "activity/awardRecord");
        on(r -> ok(state.where("awardRecords", x -> StandInState.eq(x, "teacherId", num(r.t, "teacherId"))
                && (r.s("activityId").isEmpty() || StandInState.eq(x, "activityId", r.s("activityId"))))), "activity/downloadAward");
        on(r -> checkIn(r, false), "checkIn/notClockedIn");
        on(r -> checkIn(r, true), "checkIn/clockedIn");
        on(StandInServer::evaluationCheck, "checkIn/evaluationCheck");
        on(r -> {
            List<JsonObject> st = state.studentsOf(r.classId());
            // type 1 today (a student who clocked in today has logged in), 2 yesterday
            String key = r.i("type", 1) == 2 ? "loginYesterday" : "clockedIn";
            return ok(o("loginStudentNames", st.stream().filter(x -> str(x, key).equals("true")).map(x -> str(x, "studentName")).collect(Collectors.toList()),
                    "notLoginStudentNames", st.stream().filter(x -> !str(x, key).equals("true")).map(x -> str(x, "studentName")).collect(Collectors.toList())));
        }, "index/studentLogin");

        // integral (aidou) and prizes
        on(r -> page(state.where("integralHistory", x -> StandInState.eq(x, "teacherId", num(r.t, "teacherId"))), r), "integral/history");
        on(r -> {
            JsonObject res = page(state.where("goods", x -> true), r);
            res.add("data", o("goodsList", res.get("data"), "integralCount", num(r.t, "experienceScore")));
            return res;
        }, "integral/goodsList");
        on(r -> {
            JsonObject g = state.find("goods", "goodsId", r.s("goodsId"));
            return g == null ? fail("礼品不存在") : ok(o("giftName", str(g, "goodsName"), "avatarUrl", str(g, "coverUrl"),
                    "integralPrice", num(g, "price"), "introduce", str(g, "introduce")));
        }, "integral/goodsDetail");
        on(StandInServer::exchange, "integral/exchange");
        on(r -> page(state.where("exchanges", x -> StandInState.eq(x, "teacherId", num(r.t, "teacherId"))), r), "integral/exchangeHistory");

        // groups
        on(StandInServer::groupList, "studentgroup/list", "studentgroup/editinglist");
        on(r -> {
            Set<String> grouped = new HashSet<>();
            state.where("groups", g -> StandInState.eq(g, "classId", r.classId())).forEach(g -> g.getAsJsonArray("memberIds").forEach(x -> grouped.add(x.getAsString())));
            return page(state.studentsOf(r.classId()).stream().map(x -> o("studentId", str(x, "studentId"), "studentName", str(x, "studentName"),
                    "bind", grouped.contains(str(x, "studentId")))).collect(Collectors.toList()), r);
        }, "studentgroup/studentlist");
        on(r -> {
            int id = state.nextId("groups", "groupId");
            JsonArray members = new JsonArray();
            r.ids("studentIds").forEach(x -> members.add(Integer.parseInt(x)));
            String leader = r.s("leaderId", members.size() > 0 ? members.get(0).getAsString() : "");
            state.list("groups").add(o("groupId", id, "classId", Integer.parseInt(r.classId()), "groupName", "第" + id + "组",
                    "leaderId", leader, "memberIds", members));
            return ok(o("groupid", String.valueOf(id), "groupcompleted", groupsComplete(r.classId())));
        }, "studentgroup/add");
        on(r -> {
            JsonObject g = state.find("groups", "groupId", r.s("groupId"));
            if (g == null) {
                return fail("小组不存在");
            }
            g.addProperty("leaderId", r.s("studentId"));
            return ok(null);
        }, "studentgroup/setleader");
        on(r -> {
            JsonElement list = r.p.has("list") ? r.p.get("list") : r.p.get("leaderList");
            if (list != null && list.isJsonArray()) {
                list.getAsJsonArray().forEach(e -> {
                    JsonObject g = state.find("groups", "groupId", str(e.getAsJsonObject(), "groupId"));
                    if (g != null) {
                        g.addProperty("leaderId", str(e.getAsJsonObject(), "studentId"));
                    }
                });
            }
            return ok(null);
        }, "studentgroup/batchSetleader");
        on(r -> {
            JsonObject g = state.find("groups", "groupId", r.s("groupId"));
            if (g == null) {
                return fail("小组不存在");
            }
            r.ids("studentIds").forEach(x -> g.getAsJsonArray("memberIds").add(Integer.parseInt(x)));
            return ok(null);
        }, "studentgroup/addmember");
        on(r -> state.remove("groups", "groupId", r.s("groupId")) ? ok(null) : fail("小组不存在"), "studentgroup/delete");
        on(r -> {
            JsonObject g = state.find("groups", "groupId", r.s("groupId"));
            if (g == null) {
                return fail("小组不存在");
            }
            removeId(g.getAsJsonArray("memberIds"), r.s("studentId"));
            return ok(o("memberCount", String.valueOf(g.getAsJsonArray("memberIds").size())));
        }, "studentgroup/deletemember");

        // register
        on(r -> {
            if (r.s("phoneNum").isEmpty() || r.s("passWord").isEmpty()) {
                return fail("手机号和密码不能为空");
            }
            if (state.find("teachers", "loginNo", r.s("phoneNum")) != null) {
                return fail("该手机号已注册");
            }
            JsonObject sms = state.find("smsCodes", "phoneNum", r.s("phoneNum"));
            if (sms == null || !StandInState.eq(sms, "code", r.s("validCode"))) {
                return fail("验证码错误");
            }
            state.list("smsCodes").remove(sms);
            int id = state.nextId("teachers", "teacherId");
            int classId = state.nextId("classes", "classId");
            JsonObject grade = state.find("grades", "grade", r.s("grade"));
            state.list("classes").add(o("classId", classId, "className", (grade == null ? "" : str(grade, "name")) + r.s("className") + "班",
                    "grade", r.i("grade", 1), "teacherId", id));
            JsonObject school = state.find("schools", "schoolId", r.s("schoolId"));
            JsonArray cls = new JsonArray();
            cls.add(classId);
            state.list("teachers").add(o("teacherId", id, "loginNo", r.s("phoneNum"), "userName", r.s("userName"), "gender", "",
                    "schoolName", school == null ? "" : str(school, "schoolName"), "imageUrl", "", "dutiesId", 1, "experienceScore", 0,
                    "md5", "t" + id, "defaultClassId", classId, "classIds", cls));
            return ok(null);
        }, "register/register");
        on(r -> ok(o("gradeList", state.where("grades", g -> true).stream().map(g -> o("gradeId", str(g, "grade"), "gradeName", str(g, "name"))).collect(Collectors.toList()),
                "classList", java.util.stream.IntStream.rangeClosed(1, 10).mapToObj(i -> o("classId", String.valueOf(i), "className", i + "班"))
                        .collect(Collectors.toList()))), "register/gradeList");
        on(r -> ok(state.list("schools")), "register/schoolList");
        on(r -> {
            if (r.s("phoneNum").length() != 11) {
                return fail("手机号格式不正确");
            }
            // the code the SMS would carry, kept until the registration uses it
            state.remove("smsCodes", "phoneNum", r.s("phoneNum"));
            state.list("smsCodes").add(o("phoneNum", r.s("phoneNum"), "code", String.format("%06d", new java.util.Random().nextInt(1_000_000))));
            return err(OK, "验证码已发送");
        }, "register/getVerificationCode");

        // eagle (study courses) and sinology
        on(r -> ok(state.where("grades", g -> r.i("maxGrade", 6) >= num(g, "grade")).stream().map(g -> o("grade", num(g, "grade"), "gradeName", str(g, "name"))).collect(Collectors.toList())), "eagle/grade");
        on(r -> ok(state.where("banners", b -> true).stream().map(b -> o("imgUrl", str(b, "navImageUrl"), "httpUrl", str(b, "linkUrl"))).collect(Collectors.toList())), "eagle/banner");
        on(r -> ok(state.where("eagle", e -> true).stream().map(e -> str(e, "month")).distinct()
                .map(m -> o("month", m, "monthName", Integer.parseInt(m.substring(5)) + "月")).collect(Collectors.toList())), "eagle/month");
        on(r -> page(state.where("eagle", e -> (r.i("grade", 0) == 0 || num(e, "grade") == r.i("grade", 0))
                && (r.s("month").isEmpty() || StandInState.eq(e, "month", r.s("month")))).stream().map(e -> o("eagleId", num(e, "eagleId"),
                "bookName", str(e, "bookName"), "coverUrl", str(e, "coverUrl"), "introduce", str(e, "introduce"), "voiceUrl", str(e, "voiceUrl"),
                "isSign", state.where("classes", c -> StandInState.eq(c, "teacherId", num(r.t, "teacherId")) && num(c, "grade") == num(e, "grade")).isEmpty() ? 0 : 1))
                .collect(Collectors.toList()), r), "eagle/getList");
        on(r -> {
            JsonObject e = state.find("eagle", "eagleId", r.s("eagleId"));
            return e == null ? fail("课程不存在") : ok(o("bookDetail", o("bookName", str(e, "bookName"), "author", str(e, "author"),
                    "coverUrl", str(e, "coverUrl"), "publisher", str(e, "publisher"), "isbn", str(e, "isbn"), "introduction", str(e, "introduce"),
                    "designUrl", str(e, "designUrl"), "pptUrl", str(e, "pptUrl"), "downloadUrl", str(e, "designUrl"), "downloadName", str(e, "bookName"),
                    "downloadTitle", str(e, "bookName")), "bookVideos", e.getAsJsonArray("videos")));
        }, "eagle/eagleDetail");
        on(r -> {
            JsonObject e = state.find("eagle", "eagleId", r.s("eagleId"));
            if (e == null) {
                return fail("课程不存在");
            }
            for (JsonElement v : e.getAsJsonArray("videos")) {
                if (StandInState.eq(v.getAsJsonObject(), "index", r.s("index"))) {
                    v.getAsJsonObject().addProperty("viewCount", num(v.getAsJsonObject(), "viewCount") + 1);
                }
            }
            return ok(null);
        }, "eagle/updateView");
        on(r -> {
            JsonObject res = page(state.where("sinology", x -> r.s("isFree").isEmpty() || StandInState.eq(x, "isFree", r.s("isFree"))).stream()
                    .map(StandInServer::sinology).collect(Collectors.toList()), r);
            res.add("data", o("typeList", res.get("data")));
            return res;
        }, "sinology/sinologyList");
        on(r -> {
            List<JsonObject> hot = state.where("sinology", x -> true).stream().sorted(Comparator.comparingInt(x -> -num(x, "viewCount")))
                    .map(StandInServer::sinology).collect(Collectors.toList());
            JsonObject res = page(hot, r);
            res.add("data", o("typeList", res.get("data")));
            return res;
        }, "sinology/hotSinologyList");
        on(r -> {
            JsonObject x = state.find("sinology", "sinologyId", r.s("sinologyId"));
            if (x == null) {
                return fail("内容不存在");
            }
            JsonObject d = sinology(x);
            d.add("chapterList", x.getAsJsonArray("chapters"));
            return ok(d);
        }, "sinology/sinologyInfo");
        on(r -> {
            for (JsonElement x : state.list("sinology")) {
                for (JsonElement c : x.getAsJsonObject().getAsJsonArray("chapters")) {
                    if (StandInState.eq(c.getAsJsonObject(), "chapterId", r.s("chapterId"))) {
                        c.getAsJsonObject().addProperty("viewCount", num(c.getAsJsonObject(), "viewCount") + 1);
                        x.getAsJsonObject().addProperty("viewCount", num(x.getAsJsonObject(), "viewCount") + 1);
                        return ok(o("viewCount", num(c.getAsJsonObject(), "viewCount")));
                    }
                }
            }
            return fail("章节不存在");
        }, "sinology/updateViewCount");
        on(r -> ok(share("国学经典", "一起来听国学经典", "sinology/share/" + r.s("chapterId"))), "sinology/share");

        // buying books: orders, addresses; payment is a stand-in that stays unpaid
        on(r -> {
            // the teacher's latest order: its book at the book's price, and the delivery price when there is a book to deliver
            List<JsonObject> mine = state.where("orders", x -> StandInState.eq(x, "teacherId", num(r.t, "teacherId")));
            List<JsonObject> books = mine.isEmpty() ? new ArrayList<>()
                    : state.where("books", b -> StandInState.eq(b, "bookId", str(mine.get(mine.size() - 1).getAsJsonObject("request"), "bookId")));
            double bookPrice = books.stream().mapToDouble(b -> b.get("price").getAsDouble()).sum();
            double deliver = books.isEmpty() ? 0 : state.db.get("deliverPrice").getAsDouble();
            return ok(o("bookList", books.stream().map(b -> o("bookName", str(b, "bookName"), "coverUrl", str(b, "coverUrl"),
                    "price", String.format("%.2f", b.get("price").getAsDouble()), "bookCount", 1)).collect(Collectors.toList()),
                    "bookPrice", String.format("%.2f", bookPrice), "deliverPrice", String.format("%.2f", deliver), "totalPrice", String.format("%.2f", bookPrice + deliver)));
        }, "buyBook/bookList");
        on(r -> {
            List<JsonObject> mine = addressesOf(r);
            JsonObject def = mine.stream().filter(a -> num(a, "isDefault") == 1).findFirst().orElse(mine.isEmpty() ? null : mine.get(0));
            return ok(o("hasAddress", def != null, "addressInfo", def));
        }, "buyBook/getAddress");
        on(r -> {
            JsonObject a = state.find("addresses", "addressId", r.s("addressId"));
            if (a == null || !StandInState.eq(a, "teacherId", num(r.t, "teacherId"))) {
                return fail("地址不存在");
            }
            for (String k : new String[]{"userName", "userPhone", "userAddress"}) {
                if (!r.s(k).isEmpty()) {
                    a.addProperty(k, r.s(k));
                }
            }
            return ok("修改成功");
        }, "buyBook/updateAddress");
        on(r -> {
            if (r.s("userName").isEmpty() || r.s("userPhone").isEmpty() || r.s("userAddress").isEmpty()) {
                return fail("请填写完整的收货信息");
            }
            int id = state.nextId("addresses", "addressId");
            state.list("addresses").add(o("addressId", id, "teacherId", num(r.t, "teacherId"), "userName", r.s("userName"),
                    "userPhone", r.s("userPhone"), "userAddress", r.s("userAddress"), "isDefault", addressesOf(r).isEmpty() ? 1 : 0));
            return ok(o("addressId", id));
        }, "buyBook/saveAddress");
        on(r -> {
            JsonObject res = page(addressesOf(r), r);
            res.add("data", o("addressList", res.get("data")));
            return res;
        }, "buyBook/addressList");
        on(r -> {
            if (state.find("addresses", "addressId", r.s("addressId")) == null) {
                return fail("地址不存在");
            }
            addressesOf(r).forEach(a -> a.addProperty("isDefault", StandInState.eq(a, "addressId", r.s("addressId")) ? 1 : 0));
            return ok("设置成功");
        }, "buyBook/defaultAddress");
        on(r -> {
            JsonObject a = state.find("addresses", "addressId", r.s("addressId"));
            if (a == null || !StandInState.eq(a, "teacherId", num(r.t, "teacherId"))) {
                return fail("地址不存在");
            }
            state.remove("addresses", "addressId", r.s("addressId"));
            return ok("删除成功");
        }, "buyBook/removeAddress");
        on(r -> {
            String orderNo = "NO" + System.currentTimeMillis() + state.list("orders").size();
            state.list("orders").add(o("orderNo", orderNo, "teacherId", num(r.t, "teacherId"), "paid", false, "request", r.p));
            return ok(o("orderNo", orderNo));
        }, "buyBook/addOrder");
        on(r -> {
            JsonObject ord = state.find("orders", "orderNo", r.s("orderNo"));
            if (ord == null) {
                return fail("订单不存在");
            }
            // A stand-in order: the payment SDK stand-ins never pay it; the order keeps the pay method asked for.
            ord.addProperty("payType", r.s("type"));
            return ok(r.s("type").equals("2") || r.s("type").toLowerCase().startsWith("wx") ? o("appid", "standin", "partnerid", "standin",
                    "prepayid", str(ord, "orderNo"), "noncestr", "standin", "timestamp", String.valueOf(System.currentTimeMillis() / 1000),
                    "sign", "standin") : "orderNo=" + str(ord, "orderNo"));
        }, "buyBook/toPayOrder");
        on(r -> {
            JsonObject ord = state.find("orders", "orderNo", r.s("tradeId"));
            return ord != null && ord.get("paid").getAsBoolean() ? ok(null) : fail("订单未支付");
        }, "buyBook/checkOrder");

        // misc
        on(r -> {
            if (r.s("content").isEmpty()) {
                return fail("反馈内容不能为空");
            }
            state.list("suggestions").add(o("teacherId", num(r.t, "teacherId"), "content", r.s("content"), "tel", r.s("tel"), "time", now()));
            return ok(null);
        }, "advice/saveSuggestion");
        on(r -> ok(state.db.get("explain").getAsString()), "user/explain");
    }

    // ---- handlers with more than a few lines ----

    /**
     * Sign-in stand-in. The app sends the password RSA-encrypted with the server's public key, and
     * the stand-in has no private key to decrypt it: a known account with a non-empty password
     * gets a token; an unknown account gets an error message.
     */
    static JsonObject login(Req r) {
        String account = first(r, "loginNo", "userName", "username", "account", "phoneNum", "phone", "mobile", "loginName");
        String password = first(r, "passWord", "password", "pwd", "psw", "passwd");
        List<String> values = r.p.entrySet().stream().filter(e -> e.getValue().isJsonPrimitive()).map(e -> e.getValue().getAsString())
                .collect(Collectors.toList());
        if (account.isEmpty() && values.size() > 0) {
            account = values.get(0);
        }
        if (password.isEmpty() && values.size() > 1) {
            password = values.get(1);
        }
        if (account.isEmpty() || password.isEmpty()) {
            return fail("账号或者密码不能为空");
        }
        JsonObject t = state.find("teachers", "loginNo", account);
        if (t == null) {
            return fail("账号不存在或密码错误");
        }
        String token = state.signIn(t);
        JsonObject c = state.find("classes", "classId", num(t, "defaultClassId"));
        long unread = state.where("messages", m -> StandInState.eq(m, "teacherId", num(t, "teacherId")) && num(m, "readStatus") == 0).size();
        long published = state.where("reciteTasks", x -> has(t, "classIds", num(x, "classId"))).size()
                + state.where("readTasks", x -> has(t, "classIds", num(x, "classId"))).size();
        return ok(o("token", token, "userName", str(t, "userName"), "loginNo", str(t, "loginNo"), "imageUrl", str(t, "imageUrl"),
                "md5", str(t, "md5"), "unReadCount", String.valueOf(unread), "publishNum", published, "gradeNum", c == null ? 0 : num(c, "grade")));
    }

    static String first(Req r, String... keys) {
        for (String k : keys) {
            if (!r.s(k).isEmpty()) {
                return r.s(k);
            }
        }
        return "";
    }

    static JsonObject userInfo(Req r) {
        List<JsonObject> cls = state.classesOf(r.t);
        JsonObject duty = state.find("duties", "dutiesId", num(r.t, "dutiesId"));
        return ok(o("userName", str(r.t, "userName"), "gender", str(r.t, "gender"), "schoolName", str(r.t, "schoolName"),
                "experienceScore", str(r.t, "experienceScore"), "loginNo", str(r.t, "loginNo"), "accountNo", str(r.t, "loginNo"),
                "imageUrl", str(r.t, "imageUrl"), "classNum", String.valueOf(cls.size()),
                "clzGroup", cls.stream().map(c -> o("className", str(c, "className"))).collect(Collectors.toList()), "duties", duty));
    }

    static JsonObject classes(Req r) {
        return ok(o("defaultClassId", str(r.t, "defaultClassId"), "classInfoDtoList", state.classesOf(r.t).stream()
                .map(c -> o("classId", str(c, "classId"), "className", str(c, "className"), "grade", num(c, "grade"))).collect(Collectors.toList())));
    }

    static JsonObject dynamic(Req r) {
        String cid = r.classId();
        List<JsonObject> st = state.studentsOf(cid);
        JsonObject week = st.stream().max(Comparator.comparingInt(x -> num(x, "readingTime"))).orElse(null);
        JsonObject month = st.stream().max(Comparator.comparingInt(x -> num(x, "readBooks"))).orElse(null);
        JsonObject d = state.db.getAsJsonObject("dynamic").deepCopy();
        d.add("readingKing", o("weekKing", week == null ? null : str(week, "studentName"), "monthKing", month == null ? null : str(month, "studentName")));
        List<JsonObject> teacherTasks = new ArrayList<>();
        state.where("reciteTasks", x -> StandInState.eq(x, "classId", cid)).forEach(x -> teacherTasks.add(o("content",
                str(r.t, "userName") + "布置了" + str(x, "content"), "imageUrl", str(r.t, "imageUrl"))));
        state.where("readTasks", x -> StandInState.eq(x, "classId", cid)).forEach(x -> teacherTasks.add(o("content",
                str(r.t, "userName") + "布置了阅读《" + bookName(num(x, "bookId")) + "》", "imageUrl", str(r.t, "imageUrl"))));
        d.add("teacherTaskList", GSON.toJsonTree(teacherTasks));
        d.add("exchangeRecordList", GSON.toJsonTree(state.where("exchanges", x -> StandInState.eq(x, "teacherId", num(r.t, "teacherId"))).stream()
                .map(x -> o("content", str(x, "content"), "imageUrl", str(x, "avatarUrl"))).collect(Collectors.toList())));
        List<JsonObject> shares = state.where("shares", x -> StandInState.eq(x, "classId", cid));
        d.add("rankChange", o("supportToOther", String.valueOf(shares.stream().mapToInt(x -> x.getAsJsonArray("supports").size()).sum()),
                "readingRegister", String.valueOf(shares.size()), "aiDou", str(r.t, "experienceScore")));
        return ok(d);
    }

    static JsonObject update(Req r) {
        // ".../v/<appKey>-<versionName>-official-android", answered in HttpUpdateData's {code, message, data}:
        // code 200 with the newer version's data only when the app's version is older than the latest.
        JsonObject u = state.db.getAsJsonObject("update");
        String name = r.path.substring(r.path.lastIndexOf('/') + 1).replace("-official-android", "");
        String current = name.substring(name.lastIndexOf('-') + 1);
        if (name.indexOf('-') < 0 || current.isEmpty() || compareVersions(current, str(u, "version")) >= 0) {
            return o("code", 201, "message", "已是最新版本");
        }
        return o("code", 200, "message", "发现新版本", "data", u);
    }

    static int compareVersions(String a, String b) {
        String[] x = a.split("\\.");
        String[] y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int d = Integer.compare(i < x.length ? Integer.parseInt(x[i].replaceAll("\\D", "0")) : 0,
                    i < y.length ? Integer.parseInt(y[i].replaceAll("\\D", "0")) : 0);
            if (d != 0) {
                return d;
            }
        }
        return 0;
    }

    static boolean removeId(JsonArray arr, String id) {
        for (int i = 0; i < arr.size(); i++) {
            if (arr.get(i).getAsString().equals(id)) {
                arr.remove(i);
                return true;
            }
        }
        return false;
    }

    static String bookName(int bookId) {
        JsonObject b = state.find("books", "bookId", bookId);
        return b == null ? "" : str(b, "bookName");
    }

    static List<JsonObject> sharesOf(JsonObject student) {
        return state.where("shares", x -> StandInState.eq(x, "studentId", num(student, "studentId")));
    }

    static JsonObject toggle(Req r, String idKey, String field) {
        JsonObject sh = state.find("shares", "shareContentId", r.s(idKey));
        if (sh == null) {
            return fail("分享不存在");
        }
        sh.addProperty(field, str(sh, field).equals("1") ? "0" : "1");
        return ok(str(sh, field));
    }

    static JsonObject shareList(Req r) {
        List<String> classIds = r.ids("classId");
        String bookId = r.s("bookId");
        String type = r.s("type");
        List<JsonObject> rows = state.where("shares", x -> (classIds.isEmpty() ? has(r.t, "classIds", num(x, "classId")) : classIds.contains(str(x, "classId")))
                && (bookId.isEmpty() || bookId.equals("0") || StandInState.eq(x, "bookId", bookId))
                && (r.s("shareId").isEmpty() || r.s("shareId").equals("0") || StandInState.eq(x, "shareContentId", r.s("shareId")))
                && (!type.equals("1") || str(x, "isRecommend").equals("1")) && (!r.s("isRecommend").equals("1") || str(x, "isRecommend").equals("1")));
        rows.sort(Comparator.comparing((JsonObject x) -> str(x, "isTop")).thenComparing(x -> str(x, "publishDate")).reversed());
        return page(rows.stream().map(x -> {
            JsonObject task = state.where("readTasks", t -> StandInState.eq(t, "classId", num(x, "classId")) && StandInState.eq(t, "bookId", num(x, "bookId")))
                    .stream().findFirst().orElse(null);
            JsonArray sup = x.getAsJsonArray("supports");
            List<String> supNames = new ArrayList<>();
            sup.forEach(id -> {
                JsonObject t = state.find("teachers", "teacherId", id.getAsInt());
                supNames.add(t == null ? "" : str(t, "userName"));
            });
            return o("shareUrl", "readShare/" + str(x, "shareContentId"), "supportCount", sup.size(),
                    "selfSupport", has(x, "supports", num(r.t, "teacherId")) ? 1 : 0, "supportUserName", String.join("、", supNames),
                    "startEndTime", task == null ? null : o("startDate", str(task, "startDate"), "endDate", str(task, "endDate")),
                    "shareContent", o("shareContentId", num(x, "shareContentId"), "contentTitle", str(x, "title"), "shareContent", str(x, "content"),
                            "username", state.studentName(num(x, "studentId")), "publishDate", str(x, "publishDate"), "isTop", str(x, "isTop"),
                            "isRecommend", str(x, "isRecommend"), "isMark", str(x, "teacherComment").isEmpty() ? "0" : "1",
                            "imageUrl", str(state.find("students", "studentId", num(x, "studentId")), "avatar"), "shareUrl", "readShare/" + str(x, "shareContentId"),
                            "shareImagesUrl", x.has("images") ? x.getAsJsonArray("images") : new JsonArray(), "voiceUrl", str(x, "voiceUrl"),
                            "voiceTimeLength", str(x, "voiceLength")),
                    "comment", str(x, "teacherComment").isEmpty() ? null : o("teacherName", str(x, "teacherName"), "teacherComment", str(x, "teacherComment")),
                    "commentList", x.getAsJsonArray("comments"));
        }).collect(Collectors.toList()), r);
    }

    /** type: 1 words read, 2 books read, 3 test score, 4 notes, 5 note words. */
    static JsonObject readCount(Req r) {
        int type = r.i("type", 5);
        Function<JsonObject, Integer> value = x -> type == 1 ? num(x, "readingTime") * 100 : type == 2 ? num(x, "readBooks")
                : type == 3 ? num(x, "score") : type == 4 ? sharesOf(x).size() : sharesOf(x).stream().mapToInt(s -> str(s, "content").length()).sum();
        List<JsonObject> st = state.studentsOf(r.classId());
        st.sort(Comparator.comparingInt(x -> -value.apply(x)));
        List<JsonObject> rows = new ArrayList<>();
        for (int i = 0; i < st.size(); i++) {
            rows.add(o("index", i + 1, "studentId", num(st.get(i), "studentId"), "studentName", str(st.get(i), "studentName"),
                    "avatar", str(st.get(i), "avatar"), "value", String.valueOf(value.apply(st.get(i)))));
        }
        return page(rows, r);
    }

    static JsonObject radar(JsonObject rep, String key, String className) {
        JsonObject v = rep.getAsJsonObject(key).deepCopy();
        v.addProperty("className", className);
        return v;
    }

    static List<JsonObject> readLength(Req r) {
        String kind = r.path.endsWith("Day") ? "day" : r.path.endsWith("Week") ? "week" : "month";
        int factor = kind.equals("day") ? 1 : kind.equals("week") ? 5 : 20;
        List<JsonObject> st = state.studentsOf(r.classId());
        st.sort(Comparator.comparingInt(x -> -num(x, "readingTime")));
        List<JsonObject> rows = new ArrayList<>();
        for (int i = 0; i < st.size(); i++) {
            rows.add(o("date", today(), "name", str(st.get(i), "studentName"), "sort", i + 1, "studentId", num(st.get(i), "studentId"),
                    "totalTime", num(st.get(i), "readingTime") * factor / 20 + "分钟"));
        }
        return rows;
    }

    static JsonObject bookSearch(Req r) {
        String name = r.s("bookName");
        int type = r.i("bookTypeId", 0);
        int grade = r.i("gradeLevel", 0);
        boolean experts = r.s("isExperts").equals("true");
        List<String> classIds = r.ids("classId");
        return page(state.where("books", b -> (name.isEmpty() || str(b, "bookName").contains(name)) && (type == 0 || num(b, "bookTypeId") == type)
                && (grade == 0 || num(b, "gradeLevel") == grade) && (!experts || b.get("experts").getAsBoolean())).stream().map(b -> {
            long tasks = state.where("readTasks", t -> StandInState.eq(t, "bookId", num(b, "bookId"))
                    && (classIds.isEmpty() ? has(r.t, "classIds", num(t, "classId")) : classIds.contains(str(t, "classId")))).size();
            return o("bookId", num(b, "bookId"), "bookName", str(b, "bookName"), "coverUrl", str(b, "coverUrl"), "author", str(b, "author"),
                    "taskCount", tasks, "totalCount", String.valueOf(state.where("readTasks", t -> StandInState.eq(t, "bookId", num(b, "bookId"))).size()));
        }).collect(Collectors.toList()), r);
    }

    static JsonObject bookDetail(Req r) {
        JsonObject b = state.find("books", "bookId", r.s("bookId"));
        if (b == null) {
            return fail("图书不存在");
        }
        List<String> classIds = r.ids("classId");
        long tasks = state.where("readTasks", t -> StandInState.eq(t, "bookId", num(b, "bookId"))
                && (classIds.isEmpty() ? has(r.t, "classIds", num(t, "classId")) : classIds.contains(str(t, "classId")))).size();
        return ok(o("id", num(b, "bookId"), "bookId", num(b, "bookId"), "bookName", str(b, "bookName"), "author", str(b, "author"),
                "coverUrl", str(b, "coverUrl"), "description", str(b, "description"), "gradeDsid", str(b, "gradeDsid"), "isbn", str(b, "isbn"),
                "newWordNumber", str(b, "newWordNumber"), "pageCount", str(b, "pageCount"), "publisher", str(b, "publisher"), "taskCount", tasks,
                "hasExam", state.where("exams", x -> StandInState.eq(x, "bookId", num(b, "bookId"))).isEmpty() ? 0 : 1));
    }

    static JsonObject publishBook(Req r) {
        JsonObject b = state.find("books", "bookId", r.s("bookId"));
        if (b == null) {
            return fail("图书不存在");
        }
        List<String> classIds = r.ids("classId").isEmpty() ? Arrays.asList(r.t.get("defaultClassId").getAsString()) : r.ids("classId");
        for (String c : classIds) {
            if (!has(r.t, "classIds", c)) {
                return fail("不能给其他老师的班级发布");
            }
        }
        // the app sends the end as epoch millis ("0" when none was picked) and reads both dates back as millis
        String sent = r.s("endDate");
        String end = sent.matches("\\d{10,}") ? Instant.ofEpochMilli(Long.parseLong(sent)).atZone(ZoneId.systemDefault()).toLocalDate().toString()
                : sent.isEmpty() || sent.equals("0") ? LocalDate.now().plusDays(14).toString() : sent;
        publishRead(r, num(b, "bookId"), classIds, today(), end);
        return ok(o("startDate", millis(today()), "endDate", millis(end)));
    }

    static long millis(String date) {
        return LocalDate.parse(date).atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli();
    }

    static void publishRead(Req r, int bookId, List<String> classIds, String start, String end) {
        for (String c : classIds) {
            state.list("readTasks").add(o("readId", state.nextId("readTasks", "readId"), "classId", Integer.parseInt(c), "bookId", bookId,
                    "startDate", start, "endDate", end, "examType", r.i("hard", 1), "completed", new JsonArray(), "reading", new JsonArray(), "deleted", false));
        }
        r.t.addProperty("experienceScore", num(r.t, "experienceScore") + 10);
        state.list("integralHistory").add(o("teacherId", num(r.t, "teacherId"), "content", "发布阅读任务奖励", "integralPrice", 10, "recordTime", now()));
    }

    /** The student's own wrong answers of the task: the questions of the book whose answer kept with their test record is not the exam's. */
    static JsonObject wrongQuestions(Req r) {
        JsonObject test = state.where("testScores", x -> StandInState.eq(x, "readId", r.s("readId")) && StandInState.eq(x, "studentId", r.s("studentId")))
                .stream().findFirst().orElse(null);
        JsonObject answers = test != null && test.has("answers") ? test.getAsJsonObject("answers") : new JsonObject();
        List<JsonObject> exams = state.where("exams", x -> StandInState.eq(x, "bookId", r.s("bookId")) && answers.has(str(x, "examId"))
                && !str(answers, str(x, "examId")).equals(str(x, "answer")));
        return ok(o("bookName", bookName(r.i("bookId", 0)), "questionList", exams.stream().map(x -> {
            JsonArray opts = new JsonArray();
            int seq = 1;
            for (JsonElement e : x.getAsJsonArray("options")) {
                JsonObject op = e.getAsJsonObject().deepCopy();
                op.addProperty("seqNum", seq++);
                opts.add(op);
            }
            return o("question", o("examId", num(x, "examId"), "examName", str(x, "content"), "examType", num(x, "typeId"), "type", num(x, "typeId"),
                    "errorAnswer", str(answers, str(x, "examId"))), "option", opts, "answer", str(x, "answer"));
        }).collect(Collectors.toList())));
    }

    /** The feedback tabs' task types of the batch slots: 吟诵 3, 背诵 2, 朗读 1, 书写 4. */
    static final int[] BATCH_TASK_TYPES = {3, 2, 1, 4};

    static JsonObject publishRecite(Req r) {
        List<String> classIds = r.ids("classId").isEmpty() ? Arrays.asList(r.t.get("defaultClassId").getAsString()) : r.ids("classId");
        List<String> contents = r.ids("content");
        JsonObject poem = state.find("poems", "id", r.s("materialId"));
        if (contents.isEmpty() && poem != null) {
            contents = Arrays.asList("吟诵《" + str(poem, "title") + "》");
        }
        if (contents.stream().allMatch(String::isEmpty)) {
            return fail("作业内容不能为空");
        }
        for (String c : classIds) {
            if (!has(r.t, "classIds", c)) {
                return fail("不能给其他老师的班级发布");
            }
        }
        for (String c : classIds) {
            for (int i = 0; i < contents.size(); i++) {
                String content = contents.get(i);
                // releaseTaskBatch sends four slots (吟诵, 背诵, 朗读, 书写); an empty slot is no task
                int type = contents.size() == 4 && !r.p.has("taskType") ? BATCH_TASK_TYPES[i] : r.i("taskType", r.i("type", 2));
                if (content.isEmpty()) {
                    continue;
                }
                state.list("reciteTasks").add(o("id", state.nextId("reciteTasks", "id"), "classId", Integer.parseInt(c), "taskType", type,
                        "type", type, "timeType", 0, "content", content, "createDate", today(), "startDate", r.s("startDate", today()),
                        "endDate", r.s("endDate", LocalDate.now().plusDays(7).toString()), "completed", new JsonArray(),
                        "chantingLimit", r.p.has("chantingLimit") ? r.i("chantingLimit", -1) : null));
            }
        }
        r.t.addProperty("experienceScore", num(r.t, "experienceScore") + 10);
        state.list("integralHistory").add(o("teacherId", num(r.t, "teacherId"), "content", "布置作业奖励", "integralPrice", 10, "recordTime", now()));
        return ok(share(str(r.t, "userName") + "老师布置了新作业", contents.stream().filter(x -> !x.isEmpty()).findFirst().get(), "reciteTask/share/" + (state.nextId("reciteTasks", "id") - 1)));
    }

    static JsonObject reciteTaskRow(JsonObject x) {
        return o("id", str(x, "id"), "classId", str(x, "classId"), "content", str(x, "content"), "createDate", str(x, "createDate"),
                "startDate", str(x, "startDate"), "endDate", str(x, "endDate"), "type", num(x, "type"), "taskType", num(x, "taskType"),
                "timeType", num(x, "timeType"), "isContinuityToDateType", 0, "week", week(str(x, "createDate")));
    }

    static JsonObject reciteHistory(Req r) {
        String type = r.s("type");
        List<JsonObject> rows = state.where("reciteTasks", x -> StandInState.eq(x, "classId", r.classId())
                && (type.isEmpty() || type.equals("0") || StandInState.eq(x, "type", type)));
        rows.sort(Comparator.comparing((JsonObject x) -> str(x, "createDate")).reversed());
        return page(rows.stream().map(StandInServer::reciteTaskRow).collect(Collectors.toList()), r);
    }

    static JsonObject classTasks(Req r) {
        int type = r.i("taskType", 0);
        List<JsonObject> rows = state.where("reciteTasks", x -> StandInState.eq(x, "classId", r.classId()) && (type == 0 || num(x, "taskType") == type));
        rows.sort(Comparator.comparing((JsonObject x) -> str(x, "createDate")).reversed());
        return page(rows.stream().map(x -> o("classId", num(x, "classId"), "classTaskId", num(x, "id"), "taskContent", str(x, "content"),
                "taskType", num(x, "taskType"), "createDate", str(x, "createDate"), "startDate", str(x, "startDate"), "endDate", str(x, "endDate"),
                "displayEndDate", str(x, "endDate"), "taskStatus", str(x, "endDate").compareTo(today()) < 0 ? 1 : 0,
                "week", week(str(x, "createDate")))).collect(Collectors.toList()), r);
    }

    static JsonObject reciteCompleted(Req r) {
        JsonObject t = state.find("reciteTasks", "id", r.s("reciteTaskId"));
        if (t == null) {
            return fail("作业不存在");
        }
        String status = r.s("commentStatus");
        List<JsonObject> rows = state.where("recitations", x -> StandInState.eq(x, "taskId", num(t, "id"))
                && (status.isEmpty() || StandInState.eq(x, "commentStatus", status)));
        int size = Math.max(1, r.i("pageSize", 10));
        int cur = Math.max(1, r.i("currentPage", 1));
        List<JsonObject> list = rows.stream().skip((long) (cur - 1) * size).limit(size).map(x -> {
            JsonObject st = state.find("students", "studentId", num(x, "studentId"));
            return o("reciteId", str(x, "reciteId"), "studentTaskId", str(x, "reciteId"), "studentName", str(st, "studentName"),
                    "studentAvatar", str(st, "avatar"), "voiceUrl", str(x, "voiceUrl"), "voiceLength", str(x, "voiceLength"),
                    "studentReciteDate", str(x, "date"), "commentStatus", num(x, "commentStatus"), "commentDate", str(x, "commentDate"),
                    "commentTitle", str(t, "content"), "teacherComment", str(x, "teacherComment"), "teacherVoiceUrl", str(x, "teacherVoiceUrl"),
                    "teacherVoiceLength", str(x, "teacherVoiceLength"), "awarded", str(x, "awarded"), "shareTitle", str(st, "studentName") + "的作品",
                    "shareContent", str(t, "content"), "shareUrl", "recite/" + str(x, "reciteId"));
        }).collect(Collectors.toList());
        JsonObject res = ok(o("date", str(t, "createDate"), "week", week(str(t, "createDate")), "reciteList", list));
        return paging(res, rows.size(), cur, size);
    }

    static JsonObject reciteDetail(Req r) {
        JsonObject t = state.find("reciteTasks", "id", r.s("reciteTaskId"));
        if (t == null) {
            return fail("作业不存在");
        }
        List<JsonObject> st = state.studentsOf(num(t, "classId"));
        return ok(o("date", str(t, "createDate"), "week", week(str(t, "createDate")), "taskContent", str(t, "content"),
                "completedStudentNames", st.stream().filter(x -> has(t, "completed", num(x, "studentId"))).map(x -> str(x, "studentName")).collect(Collectors.toList()),
                "unCompletedStudentNames", st.stream().filter(x -> !has(t, "completed", num(x, "studentId"))).map(x -> str(x, "studentName")).collect(Collectors.toList()),
                "shareTitle", "作业完成情况", "shareContent", str(t, "content"), "shareUrl", "reciteTask/" + str(t, "id")));
    }

    static JsonObject taskReport(Req r) {
        JsonObject t = state.find("reciteTasks", "id", first(r, "reciteTaskId", "taskId", "id"));
        if (t == null) {
            return fail("作业不存在");
        }
        int all = state.studentsOf(num(t, "classId")).size();
        int done = t.getAsJsonArray("completed").size();
        return ok(o("reciteTaskId", num(t, "id"), "reciteConte", str(t, "content"), "finishReciteTaskCount", done,
                "unfinishReciteTaskCount", all - done, "reciteTaskClassAvg", all == 0 ? "0" : String.valueOf(done * 100 / all)));
    }

    static JsonObject reciteStudents(Req r) {
        JsonObject t = state.find("reciteTasks", "id", first(r, "reciteTaskId", "taskId", "id"));
        if (t == null) {
            return fail("作业不存在");
        }
        // this task's recordings, best score first, each with its own length in seconds
        List<JsonObject> recs = state.where("recitations", x -> StandInState.eq(x, "taskId", num(t, "id")));
        recs.sort(Comparator.comparingInt(x -> -num(x, "score")));
        List<JsonObject> rows = new ArrayList<>();
        for (int i = 0; i < recs.size(); i++) {
            JsonObject x = recs.get(i);
            rows.add(o("studentId", num(x, "studentId"), "studentName", state.studentName(num(x, "studentId")), "rankNo", i + 1, "totalScore", (double) num(x, "score"),
                    "levelName", num(x, "score") >= 90 ? "优秀" : "良好", "recordingTime", num(x, "voiceLength")));
        }
        return ok(o("classStudentTotal", state.studentsOf(num(t, "classId")).size(), "finishReciteTaskCount", t.getAsJsonArray("completed").size(), "reciteSudentList", rows));
    }

    static JsonObject readHistory(Req r) {
        List<JsonObject> rows = state.where("readTasks", x -> StandInState.eq(x, "classId", r.classId()));
        rows.sort(Comparator.comparing((JsonObject x) -> str(x, "startDate")).reversed());
        return page(rows.stream().map(x -> {
            JsonObject b = state.find("books", "bookId", num(x, "bookId"));
            int all = state.studentsOf(num(x, "classId")).size();
            int done = x.getAsJsonArray("completed").size();
            int doing = x.getAsJsonArray("reading").size();
            return o("readId", str(x, "readId"), "bookId", num(x, "bookId"), "bookName", str(b, "bookName"), "coverUrl", str(b, "coverUrl"),
                    "startDate", str(x, "startDate"), "endDate", str(x, "endDate"), "examType", num(x, "examType"), "classId", num(x, "classId"),
                    "complateCount", String.valueOf(done), "readingCount", doing, "unstartCount", all - done - doing);
        }).collect(Collectors.toList()), r);
    }

    static JsonObject readingRank(Req r) {
        JsonObject t = state.find("readTasks", "readId", r.s("readTaskId"));
        if (t == null) {
            return fail("任务不存在");
        }
        // the class's students who read this task, by their reading time of it (the task's readingTime, by student id)
        JsonObject time = t.has("readingTime") ? t.getAsJsonObject("readingTime") : new JsonObject();
        List<JsonObject> st = state.studentsOf(num(t, "classId")).stream().filter(x -> time.has(str(x, "studentId"))).collect(Collectors.toList());
        st.sort(Comparator.comparingInt(x -> -num(time, str(x, "studentId"))));
        List<JsonObject> rows = new ArrayList<>();
        for (int i = 0; i < st.size(); i++) {
            rows.add(o("index", i + 1, "studentName", str(st.get(i), "studentName"), "avatar", str(st.get(i), "avatar"),
                    "value", String.valueOf(num(time, str(st.get(i), "studentId")))));
        }
        String book = bookName(num(t, "bookId"));
        return ok(o("bookName", book, "startDate", str(t, "startDate"), "endDate", str(t, "endDate"), "readingList", rows,
                "shareTitle", "《" + book + "》阅读排行榜", "shareContent", "看看谁读得最多", "shareUrl", "readingRank/" + str(t, "readId")));
    }

    static JsonObject readStatus(Req r) {
        JsonObject t = state.find("readTasks", "readId", r.s("readTaskId"));
        if (t == null) {
            return fail("任务不存在");
        }
        List<JsonObject> st = state.studentsOf(num(t, "classId"));
        String book = bookName(num(t, "bookId"));
        return ok(o("bookName", book, "startDate", str(t, "startDate"), "endDate", str(t, "endDate"),
                "completedStudentNames", st.stream().filter(x -> has(t, "completed", num(x, "studentId"))).map(x -> str(x, "studentName")).collect(Collectors.toList()),
                "doingStudentNames", st.stream().filter(x -> has(t, "reading", num(x, "studentId"))).map(x -> str(x, "studentName")).collect(Collectors.toList()),
                "unStartedStudentNames", st.stream().filter(x -> !has(t, "completed", num(x, "studentId")) && !has(t, "reading", num(x, "studentId")))
                        .map(x -> str(x, "studentName")).collect(Collectors.toList()),
                "shareTitle", "《" + book + "》阅读情况", "shareContent", "快来看看班级阅读进度", "shareUrl", "readStatus/" + str(t, "readId")));
    }

    static JsonObject testScores(Req r) {
        JsonObject t = state.find("readTasks", "readId", r.s("readTaskId"));
        if (t == null) {
            return fail("任务不存在");
        }
        List<JsonObject> sc = state.where("testScores", x -> StandInState.eq(x, "readId", num(t, "readId")));
        String book = bookName(num(t, "bookId"));
        return ok(o("bookName", book, "startDate", str(t, "startDate"), "endDate", str(t, "endDate"), "testCount", sc.size(),
                "testAvgScore", String.format(java.util.Locale.ROOT, "%.2f", sc.stream().mapToInt(x -> num(x, "score")).average().orElse(0)),
                "shareTitle", "《" + book + "》测评成绩", "shareContent", "班级测评结果", "shareUrl", "testScores/" + str(t, "readId")));
    }

    static JsonObject activity(JsonObject a) {
        return o("activityId", num(a, "activityId"), "activityName", str(a, "activityName"), "activityDate", str(a, "activityDate"),
                "activityImage", str(a, "activityImage"), "status", num(a, "status"), "statusDesc", str(a, "statusDesc"),
                "toLink", true, "linkUrl", str(a, "linkUrl"), "participate", num(a, "participate"));
    }

    static JsonObject activityDetail(Req r) {
        JsonObject a = state.find("activities", "activityId", r.s("activityId"));
        if (a == null) {
            return fail("活动不存在");
        }
        List<JsonObject> books = new ArrayList<>();
        a.getAsJsonArray("bookIds").forEach(id -> {
            JsonObject b = state.find("books", "bookId", id.getAsInt());
            books.add(o("id", num(b, "bookId"), "bookName", str(b, "bookName"), "coverUrl", str(b, "coverUrl"), "isCheck", false));
        });
        JsonObject d = activity(a);
        d.add("title", GSON.toJsonTree(str(a, "activityName")));
        d.add("bookCover", GSON.toJsonTree(books.stream().map(b -> str(b, "coverUrl")).collect(Collectors.toList())));
        d.add("bookListDetail", GSON.toJsonTree(books));
        d.add("detailTitle", GSON.toJsonTree("活动介绍"));
        d.add("detailContent", GSON.toJsonTree(str(a, "activityName") + "：" + str(a, "activityDate")));
        d.add("ruleTitle", GSON.toJsonTree("活动规则"));
        d.add("ruleContent", GSON.toJsonTree("读完指定图书并完成测评即可参与评比。"));
        d.add("qualifications", GSON.toJsonTree(state.studentsOf(r.classId()).isEmpty() ? 0 : 1));
        d.add("resultType", GSON.toJsonTree(resultType(a)));
        return ok(d);
    }

    /** 3: results per book (an activity of several books); 1: an ended activity (status 3); else 0. */
    static int resultType(JsonObject a) {
        return a.getAsJsonArray("bookIds").size() > 1 ? 3 : num(a, "status") == 3 ? 1 : 0;
    }

    /**
     * The class's evaluation for the activity's books, or for the one book asked for: a student has
     * done it who completed the class's reading task of such a book; the score is their test score.
     */
    static JsonObject evaluationResult(Req r) {
        JsonObject a = state.find("activities", "activityId", r.s("activityId"));
        if (a == null) {
            return fail("活动不存在");
        }
        String cid = r.classId();
        List<String> bookIds = new ArrayList<>();
        a.getAsJsonArray("bookIds").forEach(id -> bookIds.add(id.getAsString()));
        List<String> chosen = r.s("bookId").isEmpty() || r.s("bookId").equals("0") ? bookIds : Arrays.asList(r.s("bookId"));
        List<JsonObject> tasks = state.where("readTasks", t -> StandInState.eq(t, "classId", cid) && chosen.contains(str(t, "bookId")));
        Function<JsonObject, Integer> score = x -> state.where("testScores", s -> StandInState.eq(s, "studentId", num(x, "studentId"))
                && tasks.stream().anyMatch(t -> StandInState.eq(s, "readId", num(t, "readId")))).stream().map(s -> num(s, "score")).findFirst().orElse(num(x, "score"));
        List<JsonObject> st = state.studentsOf(cid);
        List<JsonObject> doneList = st.stream().filter(x -> tasks.stream().anyMatch(t -> has(t, "completed", num(x, "studentId")))).collect(Collectors.toList());
        boolean byTime = !r.s("timeSort").isEmpty();
        doneList.sort(Comparator.comparingInt(x -> (r.s(byTime ? "timeSort" : "scoreSort").equals("1") ? 1 : -1) * (byTime ? num(x, "readingTime") : score.apply(x))));
        List<JsonObject> books = new ArrayList<>();
        bookIds.forEach(id -> {
            JsonObject b = state.find("books", "bookId", id);
            books.add(o("id", num(b, "bookId"), "coverUrl", str(b, "coverUrl"), "isCheck", r.s("bookId").equals(str(b, "bookId"))));
        });
        return ok(o("averageScore", doneList.stream().mapToInt(score::apply).average().orElse(0), "carryOut", doneList.size(),
                "undone", st.size() - doneList.size(), "resultType", resultType(a), "prompt", doneList.isEmpty() ? "暂无学生完成测评" : "",
                "imgUrlList", books.stream().map(b -> str(b, "coverUrl")).collect(Collectors.toList()), "bookList", books,
                "list", doneList.stream().map(x -> o("name", str(x, "studentName"), "score", String.valueOf(score.apply(x)),
                        "stringScore", score.apply(x) + "分", "classId", str(x, "classId"), "studentId", str(x, "studentId"),
                        "timeConsume", num(x, "readingTime") / 60 + "分钟")).collect(Collectors.toList())));
    }

    static JsonObject checkIn(Req r, boolean clocked) {
        List<JsonObject> st = state.studentsOf(r.classId());
        List<JsonObject> chosen = st.stream().filter(x -> x.get("clockedIn").getAsBoolean() == clocked).collect(Collectors.toList());
        List<JsonObject> rows = chosen.stream().map(x -> o("name", str(x, "studentName"), "avatar", str(x, "avatar"), "book",
                state.where("readTasks", t -> has(t, "completed", num(x, "studentId")) || has(t, "reading", num(x, "studentId"))).stream()
                        .map(t -> bookName(num(t, "bookId"))).findFirst().orElse(""), "type", clocked ? "1" : "0",
                "time", clocked ? today() : "", "score", str(x, "score"))).collect(Collectors.toList());
        if (!clocked) {
            return ok(o("notClockedInTotal", rows.size(), "totalPeople", st.size(), "notClockedInList", rows));
        }
        int size = Math.max(1, r.i("pageSize", 10));
        int cur = Math.max(1, r.i("currentPage", 1));
        JsonObject d = o("checkInList", rows.stream().skip((long) (cur - 1) * size).limit(size).collect(Collectors.toList()),
                "title", "每日阅读打卡", "progressId", r.i("progressId", 1), "totalPeople", st.size(), "checkInStatistics",
                o("numberOfCompletions", rows.size(), "checkInNumber", rows.size(), "totalPeople", st.size()));
        return ok(paging(d, rows.size(), cur, size));
    }

    /** The 阅读测评 tab: a row for each test record of the class's students, with the task's book, the time taken and the score. */
    static JsonObject evaluationCheck(Req r) {
        List<JsonObject> st = state.studentsOf(r.classId());
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject x : st) {
            for (JsonObject s : state.where("testScores", y -> StandInState.eq(y, "studentId", num(x, "studentId")))) {
                JsonObject task = state.find("readTasks", "readId", num(s, "readId"));
                rows.add(o("name", str(x, "studentName"), "avatar", str(x, "avatar"), "book", task == null ? "" : bookName(num(task, "bookId")),
                        "type", str(s, "type"), "time", str(s, "timeCost"), "score", str(s, "score")));
            }
        }
        int size = Math.max(1, r.i("pageSize", 10));
        int cur = Math.max(1, r.i("currentPage", 1));
        JsonObject d = o("checkInList", rows.stream().skip((long) (cur - 1) * size).limit(size).collect(Collectors.toList()),
                "title", "阅读测评成绩", "progressId", r.i("progressId", 1), "totalPeople", st.size());
        return ok(paging(d, rows.size(), cur, size));
    }

    static JsonObject exchange(Req r) {
        JsonObject g = state.find("goods", "goodsId", r.s("goodsId"));
        if (g == null) {
            return fail("礼品不存在");
        }
        int count = Math.max(1, r.i("goodsCount", 1));
        int cost = num(g, "price") * count;
        if (num(r.t, "experienceScore") < cost) {
            return fail("爱豆不足");
        }
        r.t.addProperty("experienceScore", num(r.t, "experienceScore") - cost);
        state.list("exchanges").add(o("teacherId", num(r.t, "teacherId"), "goodsId", num(g, "goodsId"), "content", "兑换 " + str(g, "goodsName"),
                "giftCount", count, "integralPrice", cost, "recordTime", now(), "avatarUrl", str(g, "coverUrl")));
        state.list("integralHistory").add(o("teacherId", num(r.t, "teacherId"), "content", "兑换 " + str(g, "goodsName"),
                "integralPrice", -cost, "recordTime", now()));
        return ok(o("integralCount", num(r.t, "experienceScore")));
    }

    static boolean groupsComplete(String classId) {
        Set<String> grouped = new HashSet<>();
        state.where("groups", g -> StandInState.eq(g, "classId", classId)).forEach(g -> g.getAsJsonArray("memberIds").forEach(x -> grouped.add(x.getAsString())));
        return state.studentsOf(classId).stream().allMatch(x -> grouped.contains(str(x, "studentId")));
    }

    static JsonObject groupList(Req r) {
        return ok(o("groupcompleted", groupsComplete(r.classId()), "groupInfo", state.where("groups", g -> StandInState.eq(g, "classId", r.classId())).stream()
                .map(g -> o("groupId", str(g, "groupId"), "groupName", str(g, "groupName"), "leaderId", str(g, "leaderId"),
                        "leaderName", state.studentName(str(g, "leaderId")), "groupMemberVoList", arr(g.getAsJsonArray("memberIds"), id -> o("studentId", id.getAsString(), "studentName", state.studentName(id.getAsString())))))
                .collect(Collectors.toList())));
    }

    static JsonObject sinology(JsonObject x) {
        return o("sinologyId", num(x, "sinologyId"), "title", str(x, "title"), "actorName", str(x, "actorName"), "coverUrl", str(x, "coverUrl"),
                "introduce", str(x, "introduce"), "viewCount", num(x, "viewCount"), "chapterCount", x.getAsJsonArray("chapters").size(), "isFree", str(x, "isFree"));
    }

    static JsonObject testScore(String readId, JsonObject student) {
        return state.where("testScores", x -> StandInState.eq(x, "readId", readId) && StandInState.eq(x, "studentId", num(student, "studentId")))
                .stream().findFirst().orElse(null);
    }

    static List<JsonObject> addressesOf(Req r) {
        return state.where("addresses", a -> StandInState.eq(a, "teacherId", num(r.t, "teacherId")));
    }
}
