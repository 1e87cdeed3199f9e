/*
 * Stand-in for the app's backend server, for tests and local runs only; it is not served anywhere.
 * It answers every path that ApiService calls, on 127.0.0.1, with the JSON the app's answer classes
 * read. Members, their profiles and everything they post are kept in memory (the daily records and
 * their statistics are in Records.java). The lists the server owns (areas, hospitals, doctors,
 * questionnaire, articles, ...) come from stubserver/data.txt on the class path. Uploaded pictures
 * are kept in memory and served back under /files/; articles, banners and common questions are
 * served as small text pages under /page/, and their pictures as plain placeholders under /img/.
 */
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.BufferedReader;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.Period;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import javax.imageio.ImageIO;

public final class StubServer {

    /** A refusal: answered as {code, message}. */
    static final class Fail extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final String code;
        Fail(String message) { this("1", message); }
        Fail(String code, String message) { super(message); this.code = code; }
    }

    interface Route { Object run(Req r) throws Exception; }

    static final class Part {
        String name, filename;
        byte[] bytes;
    }

    static final class Member {
        final String id, mobile;
        String password, avatar = "", nickname = "", patientsName = "", birthday = "", patientsMobile = "",
                contactName = "", province, city, area, areaInfo;
        int sex, height, weight;
        final Map<String, String> family = new LinkedHashMap<>();   // familyid -> dictionary id
        final Map<String, String> answers = new LinkedHashMap<>();  // quesId -> answerId
        final Set<String> votes = new HashSet<>();                  // doctor ids voted for
        final List<String> bookings = new ArrayList<>();            // doctor ids booked
        final TreeMap<LocalDate, Records.Day> days = new TreeMap<>();
        final List<Records.Plan> plans = new ArrayList<>();
        Member(String id, String mobile, String password) { this.id = id; this.mobile = mobile; this.password = password; }
        boolean profileDone() { return !patientsName.isEmpty() && !birthday.isEmpty(); }
    }

    /** A Q&A question or forum topic, or a reply to one (from a member, or from a doctor). */
    static final class Post {
        final String id, memberId, doctorId, title, content, imgs, time;
        final List<Post> replies = new ArrayList<>();
        Post(String id, String memberId, String doctorId, String title, String content, String imgs, String time) {
            this.id = id; this.memberId = memberId; this.doctorId = doctorId; this.title = title;
            this.content = content; this.imgs = imgs; this.time = time;
        }
    }

    /** One request: query parameters (plus form fields of the body), uploaded parts and the raw body. */
    final class Req {
        final Map<String, String> q = new HashMap<>();
        final List<Part> parts = new ArrayList<>();
        byte[] body = new byte[0];

        String s(String k) { String v = q.get(k); return v == null ? null : v.trim(); }
        String need(String k, String what) { String v = s(k); if (v == null || v.isEmpty()) throw new Fail(what); return v; }
        int i(String k, int def) { return num(s(k), def); }
        Member member() {
            Member m = members.get(s("memberId"));
            if (m == null) throw new Fail("请先登录");
            return m;
        }
        LocalDate date(String k) { return StubServer.day(need(k, "日期不能为空")); }
        Records.Day day() { return member().days.computeIfAbsent(date("currentDay"), d -> new Records.Day()); }
        List<Part> files(String name) {
            return parts.stream().filter(p -> name.equals(p.name) && p.filename != null && p.bytes.length > 0).collect(Collectors.toList());
        }
    }

    private static final Pattern DIGITS = Pattern.compile("\\d+");
    final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    final Map<String, Route> routes = new HashMap<>();
    final Map<String, List<String[]>> data;
    final String base;
    private final HttpServer http;
    private final ExecutorService pool;
    private final SecureRandom random = new SecureRandom();

    final Map<String, Member> members = new LinkedHashMap<>();
    private final Map<String, String> smsCodes = new HashMap<>();           // mobile -> last code sent
    private final Map<String, byte[]> files = new HashMap<>();             // uploaded name -> bytes
    private final List<Post> questions = new ArrayList<>(), topics = new ArrayList<>();
    private final List<Map<String, Object>> notices = new ArrayList<>();   // each has "to" = member id
    private int seq = 1000;

    private StubServer(int port) throws IOException {
        data = load();
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        base = "http://127.0.0.1:" + http.getAddress().getPort();
        pool = Executors.newCachedThreadPool(r -> { Thread t = new Thread(r, "stand-in-backend"); t.setDaemon(true); return t; });
        http.setExecutor(pool);
        http.createContext("/", this::serve);
        accounts();
        serverLists();
        doctors();
        posts();
        Records.register(this);
    }

    public static StubServer start(int port) throws IOException {
        StubServer s = new StubServer(port);
        s.http.start();
        return s;
    }

    public int getPort() { return http.getAddress().getPort(); }

    public void stop() { http.stop(0); pool.shutdownNow(); }

    public synchronized String smsCode(String mobile) { return smsCodes.get(mobile); }

    /** For tests: replaces the entries of one data.txt section (fields as there, "|"-separated); returns the old ones. */
    public synchronized List<String[]> setData(String section, List<String[]> entries) { return data.put(section, entries); }

    public static void main(String[] args) throws IOException {
        StubServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8089);
        System.out.println("stand-in backend on " + s.base + "/");
    }

    // ---------------------------------------------------------------- HTTP

    private void serve(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath().trim().replaceAll("^/+", "").trim();
            if (path.startsWith("files/") || path.startsWith("img/") || path.startsWith("page/")) {
                staticFile(ex, path);
                return;
            }
            Route route = routes.get(path);
            if (route == null) { send(ex, 404, "application/json; charset=utf-8", json(err("404", "no such path: " + path))); return; }
            Req r = read(ex);
            Object out;
            synchronized (this) {
                try { out = route.run(r); } catch (Fail f) { out = err(f.code, f.getMessage()); }
            }
            send(ex, 200, "application/json; charset=utf-8", json(out));
        } catch (Exception e) {
            send(ex, 500, "application/json; charset=utf-8", json(err("500", String.valueOf(e))));
        } finally {
            ex.close();
        }
    }

    private Req read(HttpExchange ex) throws IOException {
        Req r = new Req();
        parseForm(ex.getRequestURI().getRawQuery(), r.q);
        try (InputStream in = ex.getRequestBody()) {
            ByteArrayOutputStream bo = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            for (int n; (n = in.read(buf)) > 0; ) bo.write(buf, 0, n);
            r.body = bo.toByteArray();
        }
        String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type")).toLowerCase();
        if (type.startsWith("multipart/")) {
            Matcher b = Pattern.compile("boundary=\"?([^\";]+)").matcher(ex.getRequestHeaders().getFirst("Content-Type"));
            if (b.find()) multipart(r, b.group(1));
        } else if (type.startsWith("application/x-www-form-urlencoded")) {
            Map<String, String> form = new HashMap<>();
            parseForm(new String(r.body, StandardCharsets.UTF_8), form);
            form.forEach(r.q::putIfAbsent);
        }
        return r;
    }

    /** Percent-decodes name=value pairs; a "+" stays a plus sign (OkHttp does not encode it). */
    private static void parseForm(String raw, Map<String, String> into) throws IOException {
        if (raw == null || raw.isEmpty()) return;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq), v = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(k.replace("+", "%2B"), "UTF-8"), URLDecoder.decode(v.replace("+", "%2B"), "UTF-8"));
        }
    }

    private static void multipart(Req r, String boundary) {
        byte[] body = r.body, delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') break;
            start += 2;
            int next = indexOf(body, delim, start), headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            if (next < 0 || headEnd < 0 || headEnd > next) break;
            String head = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
            Part p = new Part();
            p.name = group(head, "name=\"([^\"]*)\"");
            p.filename = group(head, "filename=\"([^\"]*)\"");
            p.bytes = Arrays.copyOfRange(body, headEnd + 4, Math.max(headEnd + 4, next - 2));
            if (p.filename == null && p.name != null) r.q.putIfAbsent(p.name, new String(p.bytes, StandardCharsets.UTF_8));
            r.parts.add(p);
            pos = next;
        }
    }

    private static int indexOf(byte[] a, byte[] b, int from) {
        outer:
        for (int i = from; i <= a.length - b.length; i++) {
            for (int j = 0; j < b.length; j++) if (a[i + j] != b[j]) continue outer;
            return i;
        }
        return -1;
    }

    private static String group(String s, String regex) {
        Matcher m = Pattern.compile(regex).matcher(s);
        return m.find() ? m.group(1) : null;
    }

    private void staticFile(HttpExchange ex, String path) throws IOException {
        String name = path.substring(path.indexOf('/') + 1);
        byte[] bytes;
        synchronized (this) { bytes = path.startsWith("files/") ? files.get(name) : null; }
        if (path.startsWith("files/")) {
            if (bytes == null) { send(ex, 404, "text/plain; charset=utf-8", "not found".getBytes(StandardCharsets.UTF_8)); return; }
            String type = URLConnection.guessContentTypeFromName(name);
            send(ex, 200, type == null ? "application/octet-stream" : type, bytes);
        } else if (path.startsWith("img/")) {
            BufferedImage img = new BufferedImage(160, 100, BufferedImage.TYPE_INT_RGB);
            Color c = Color.getHSBColor((name.hashCode() & 0xff) / 255f, 0.35f, 0.95f);
            for (int x = 0; x < 160; x++) for (int y = 0; y < 100; y++) img.setRGB(x, y, c.getRGB());
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(img, "png", out);
            send(ex, 200, "image/png", out.toByteArray());
        } else {  // page/<section>/<id>: title and text of an article, banner or common question
            String[] kind = name.split("/");
            String[] row = kind.length == 2 ? row(kind[0], kind[1]) : null;
            int title = "banners".equals(kind[0]) ? 1 : 2;
            if (row == null || row.length < title + 3) { send(ex, 404, "text/plain; charset=utf-8", "not found".getBytes(StandardCharsets.UTF_8)); return; }
            String html = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + row[title] + "</title></head><body><h1>"
                    + row[title] + "</h1><p>" + row[row.length - 1] + "</p></body></html>";
            send(ex, 200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
        }
    }

    private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length);
        ex.getResponseBody().write(bytes);
    }

    private byte[] json(Object o) { return gson.toJson(o).getBytes(StandardCharsets.UTF_8); }

    // ---------------------------------------------------------------- helpers

    static Map<String, Object> m(Object... kv) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) map.put((String) kv[i], kv[i + 1]);
        return map;
    }

    static Map<String, Object> ok(String message, Object jsondata) { return m("code", "0", "message", message, "jsondata", jsondata); }

    static Map<String, Object> ok(Object jsondata) { return ok("成功", jsondata); }

    static Map<String, Object> err(String code, String message) { return m("code", code, "message", message); }

    /** One page of a list; pageNo counts from 1, or from 0 when base is 0. */
    static Map<String, Object> page(List<?> all, Req r, int base) {
        int size = Math.max(1, r.i("pageSize", 20)), no = Math.max(base, r.i("pageNo", base)), from = (no - base) * size;
        List<?> rows = from >= all.size() ? new ArrayList<>() : all.subList(from, Math.min(all.size(), from + size));
        Map<String, Object> out = ok(new ArrayList<>(rows));
        out.putAll(m("pageNo", no, "pageSize", size, "total", all.size(), "pageCount", (all.size() + size - 1) / size));
        return out;
    }

    static int num(String s, int def) {
        try { return s == null || s.trim().isEmpty() ? def : (int) Math.round(Double.parseDouble(s.trim())); } catch (NumberFormatException e) { return def; }
    }

    /** Reads a day written as "2026-1-5", "2026-01-05" or similar. */
    static LocalDate day(String s) {
        Matcher m = DIGITS.matcher(s);
        int[] p = new int[3];
        for (int i = 0; i < 3; i++) { if (!m.find()) throw new Fail("日期格式错误: " + s); p[i] = Integer.parseInt(m.group()); }
        try { return LocalDate.of(p[0], p[1], p[2]); } catch (RuntimeException e) { throw new Fail("日期格式错误: " + s); }
    }

    static String now() { return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date()); }

    synchronized String next() { return String.valueOf(++seq); }

    List<String[]> d(String section) { return data.getOrDefault(section, new ArrayList<>()); }

    String[] row(String section, String id) {
        return d(section).stream().filter(r -> r[0].equals(id)).findFirst().orElse(null);
    }

    private static Map<String, List<String[]>> load() throws IOException {
        Map<String, List<String[]>> out = new HashMap<>();
        InputStream in = StubServer.class.getResourceAsStream("/stubserver/data.txt");
        if (in == null) throw new IOException("stubserver/data.txt is not on the class path");
        try (BufferedReader br = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8))) {
            List<String[]> current = null;
            for (String line; (line = br.readLine()) != null; ) {
                line = line.trim();
                if (line.isEmpty() || line.startsWith("#")) continue;
                if (line.startsWith("[")) out.put(line.substring(1, line.length() - 1), current = new ArrayList<>());
                else if (current != null) current.add(line.split("\\|", -1));
            }
        }
        return out;
    }

    String store(Part p) {
        String ext = p.filename != null && p.filename.contains(".") ? p.filename.substring(p.filename.lastIndexOf('.')).toLowerCase() : ".jpg";
        String name = "u" + next() + ext.replaceAll("[^.a-z0-9]", "");
        files.put(name, p.bytes);
        return base + "/files/" + name;
    }

    String img(String name) { return base + "/img/" + name + ".png"; }

    int age(Member m) {
        if (m.birthday.isEmpty()) return 0;
        try { return Math.max(0, Period.between(day(m.birthday), LocalDate.now()).getYears()); } catch (Fail f) { return 0; }
    }

    /** The name shown for a member next to posts: nickname, or the mobile number with its middle hidden. */
    static String shown(Member m) {
        if (m == null) return "";
        if (!m.nickname.isEmpty()) return m.nickname;
        return m.mobile.length() >= 11 ? m.mobile.substring(0, 3) + "****" + m.mobile.substring(m.mobile.length() - 4) : m.mobile;
    }

    private Member byMobile(String mobile) {
        return members.values().stream().filter(x -> x.mobile.equals(mobile)).findFirst().orElse(null);
    }

    private String sendCode(String mobile) {
        String code = String.format("%06d", random.nextInt(1000000));
        smsCodes.put(mobile, code);
        System.out.println("[stand-in backend] SMS code for " + mobile + ": " + code);
        return code;
    }

    private void checkCode(String mobile, String code) {
        if (code == null || !code.equals(smsCodes.get(mobile))) throw new Fail("验证码错误");
        smsCodes.remove(mobile);
    }

    // ---------------------------------------------------------------- accounts and profile

    /** The patient profile; it fits both PatientInfoEntity and GeRenEntity. */
    private Map<String, Object> patient(Member m) {
        String family = m.family.values().stream().map(id -> dict("contact", id)).filter(x -> x != null)
                .map(x -> x[2]).collect(Collectors.joining(","));
        return m("memberId", m.id, "username", m.mobile, "mobile", m.mobile, "nickname", m.nickname, "avatar", m.avatar,
                "truename", m.patientsName, "patientsName", m.patientsName, "patientsMobile", m.patientsMobile,
                "sex", m.sex, "birthday", m.birthday, "height", m.height > 0 ? m.height : null,
                "weight", m.weight > 0 ? m.weight : null, "contactName", m.contactName, "familyState", family,
                "isFinishInfo", m.profileDone() ? 1 : 0, "isFinishQues", m.answers.isEmpty() ? 0 : 1);
    }

    private String[] dict(String code, String id) {
        return d("dictionary").stream().filter(x -> x[0].equals(code) && x[1].equals(id)).findFirst().orElse(null);
    }

    /** Birthdays are kept as yyyy-MM-dd when they can be read as a date. */
    private static String birthday(String s) {
        try { return day(s).toString(); } catch (Fail f) { return s; }
    }

    private void accounts() {
        routes.put("rest/register/sendValidCode", r -> {
            String mobile = r.need("mobile", "请输入手机号");
            if (byMobile(mobile) != null) throw new Fail("该手机号已注册");
            sendCode(mobile);
            return ok("验证码已发送", null);
        });
        routes.put("rest/password/forget/sendValidCode", r -> {
            String mobile = r.need("mobile", "请输入手机号");
            if (byMobile(mobile) == null) throw new Fail("该手机号未注册");
            sendCode(mobile);
            return ok("验证码已发送", null);
        });
        routes.put("rest/register/memberAvatar", r -> {
            Part p = r.files("file").stream().findFirst().orElseThrow(() -> new Fail("请选择图片"));
            String url = store(p);
            return m("code", "0", "message", "上传成功", "success", true, "result", url,
                    "filename", url.substring(url.lastIndexOf('/') + 1), "originalfilename", p.filename, "totalSiz", String.valueOf(p.bytes.length));
        });
        routes.put("rest/register/index", r -> {
            String mobile = r.need("mobile", "请输入手机号"), password = r.need("password", "请输入密码");
            if (byMobile(mobile) != null) throw new Fail("该手机号已注册");
            checkCode(mobile, r.s("mobileCode"));
            Member m = new Member(next(), mobile, password);
            m.avatar = r.s("memberAvatar") == null ? "" : r.s("memberAvatar");
            members.put(m.id, m);
            return ok("注册成功", m("memberId", m.id, "username", m.mobile, "mobile", m.mobile, "avatar", m.avatar));
        });
        routes.put("rest/login/index", r -> {
            Member m = byMobile(r.need("username", "请输入手机号"));
            if (m == null || !m.password.equals(r.s("password"))) throw new Fail("用户名或密码错误");
            return ok("登录成功", m("memberId", m.id, "name", m.mobile, "mobile", m.mobile, "truename", m.patientsName,
                    "avatar", m.avatar, "isFinishInfo", m.profileDone() ? 1 : 0, "isFinishQues", m.answers.isEmpty() ? 0 : 1));
        });
        routes.put("rest/password/reset", r -> {
            Member m = r.member();
            if (!m.password.equals(r.s("oldPasswd"))) throw new Fail("原密码错误");
            m.password = r.need("newPasswd", "请输入新密码");
            return ok("密码修改成功", patient(m));
        });
        routes.put("rest/password/update", r -> {
            Member m = byMobile(r.need("mobile", "请输入手机号"));
            if (m == null) throw new Fail("该手机号未注册");
            String password = r.need("newPasswd", "请输入新密码");
            checkCode(m.mobile, r.s("mobileCode"));
            m.password = password;
            return ok("密码已重置", m("memberId", m.id));
        });
        routes.put("rest/member/finishInfo", r -> {
            Member m = r.member();
            String name = r.need("name", "请填写患者姓名"), birthday = birthday(r.need("birthday", "请填写患者出生日期"));
            int sex = r.i("sex", 0);
            if (sex != 1 && sex != 2) throw new Fail("请填写患者性别");
            m.patientsName = name; m.birthday = birthday; m.sex = sex;
            if (r.s("mobile") != null) m.patientsMobile = r.s("mobile");
            if (r.s("contactName") != null) m.contactName = r.s("contactName");
            m.province = r.s("memberProvinceid"); m.city = r.s("memberCityid"); m.area = r.s("memberAreaid"); m.areaInfo = r.s("memberAreainfo");
            return ok("提交成功", null);
        });
        routes.put("rest/member/patientsInfo", r -> ok(patient(r.member())));
        routes.put("rest/member/updatepatientsInfo", r -> {
            Member m = r.member();
            if (r.s("patientsName") != null) m.patientsName = r.need("patientsName", "请填写患者姓名");
            if (r.s("birthday") != null) m.birthday = birthday(r.need("birthday", "请填写出生日期"));
            if (r.s("sex") != null) m.sex = r.i("sex", m.sex);
            if (r.s("mobile") != null) m.patientsMobile = r.s("mobile");
            if (r.s("contactName") != null) m.contactName = r.s("contactName");
            if (r.s("height") != null) m.height = r.i("height", m.height);
            if (r.s("weight") != null) m.weight = r.i("weight", m.weight);
            return ok("修改成功", patient(m));
        });
        routes.put("rest/member/nickname", r -> {
            Member m = r.member();
            m.nickname = r.need("nickname", "请输入昵称");
            return ok("修改成功", patient(m));
        });
        routes.put("rest/member/memberAvatar", r -> {
            Member m = r.member();
            m.avatar = store(r.files("file").stream().findFirst().orElseThrow(() -> new Fail("请选择图片")));
            return ok("头像已更新", patient(m));
        });
        routes.put("rest/member/family/list", r -> ok(r.member().family.entrySet().stream().map(e -> {
            String[] x = dict("contact", e.getValue());
            return m("familyid", e.getKey(), "familystate", e.getValue(), "familystateValue", x == null ? "" : x[2], "remarks", "");
        }).collect(Collectors.toList())));
        routes.put("rest/member/family/add", r -> {
            Member m = r.member();
            String state = r.need("familyState", "请选择亲属");
            if (dict("contact", state) == null) throw new Fail("亲属选项不存在");
            if (m.family.containsValue(state)) throw new Fail("该亲属已添加");
            String id = next();
            m.family.put(id, state);
            return ok("添加成功", m("familyid", id));
        });
        routes.put("rest/member/family/delete", r -> {
            if (r.member().family.remove(r.need("familyid", "缺少familyid")) == null) throw new Fail("记录不存在");
            return ok("删除成功", null);
        });
    }

    // ---------------------------------------------------------------- lists the server owns

    private void serverLists() {
        routes.put("rest/area/all", r -> ok(m("country", m(), "province", d("provinces").stream().map(p -> {
            List<Object> cities = d("cities").stream().filter(c -> c[1].equals(p[0]))
                    .map(c -> m("areaId", c[0], "areaName", c[2], "areaParentId", p[0], "areaDeep", 2, "countChildren", 0, "childern", new ArrayList<>()))
                    .collect(Collectors.toList());
            return m("areaId", p[0], "areaName", p[1], "areaParentId", "0", "areaDeep", 1, "countChildren", cities.size(), "childern", cities);
        }).collect(Collectors.toList()))));
        routes.put("rest/dictionary/list", r -> ok(d("dictionary").stream().filter(x -> x[0].equals(r.s("code")))
                .map(x -> m("dictionaryId", x[1], "dictionaryCode", x[0], "dictionaryName", x[2], "dictionaryValue", x[3]))
                .collect(Collectors.toList())));
        routes.put("rest/defecateType/list", r -> ok(d("stooltypes").stream()
                .map(x -> m("defecateTypeId", x[0], "defecateTypeName", x[1], "description", x[2], "sort", x[0], "image", img("stool-" + x[0])))
                .collect(Collectors.toList())));
        routes.put("rest/palantype/list", r -> ok(d("plantypes").stream()
                .map(x -> m("plan_type_id", x[0], "plan_type_name", x[1], "is_drug", num(x[2], 0), "plan_type_sort", num(x[0], 0)))
                .collect(Collectors.toList())));
        routes.put("rest/ver/index", r -> {
            String[] v = d("version").get(0);
            return m("code", "0", "message", "成功", "verCode", num(v[0], 0), "verName", v[1], "verCodeName", v[1],
                    "verDesc", v[2], "verUrl", v[3], "verType", num(v[4], 0));
        });
        routes.put("rest/index/adv", r -> ok("index_topbanner".equals(r.s("apKey")) ? d("banners").stream()
                .map(x -> m("advId", x[0], "advTitle", x[1], "advUrl", base + "/page/banners/" + x[0], "resUrl", img("banner-" + x[0]),
                        "shareDesc", x[2], "shareImage", img("banner-" + x[0])))
                .collect(Collectors.toList()) : new ArrayList<>()));
        routes.put("rest/articleclass/list", r -> ok(d("articleclasses").stream()
                .map(x -> m("acId", x[0], "acName", x[1], "hasChild", 0)).collect(Collectors.toList())));
        routes.put("rest/article/list", r -> page(d("articles").stream().filter(x -> x[1].equals(r.s("acId")))
                .map(x -> m("articleId", x[0], "acId", x[1], "articleTitle", x[2], "articleDescription", x[3],
                        "articleUrl", base + "/page/articles/" + x[0], "articleImage", img("article-" + x[0])))
                .collect(Collectors.toList()), r, 1));
        routes.put("rest/commonquestions/list", r -> {
            Map<String, List<Object>> groups = new LinkedHashMap<>();
            for (String[] x : d("faq")) groups.computeIfAbsent(x[1], g -> new ArrayList<>()).add(m("questionTitle", x[2],
                    "questionDescription", x[3], "questionUrl", base + "/page/faq/" + x[0], "questionImage", img("faq-" + x[0])));
            return ok(groups.entrySet().stream().map(e -> m("typeName", e.getKey(), "commonQuestionsList", e.getValue())).collect(Collectors.toList()));
        });
        // Questionnaire. Answer ids are "<question id>-<n>", so they are unique across questions.
        routes.put("rest/question/list", r -> page(questionnaire(), r, 1));
        routes.put("rest/question/answer", r -> {
            Member m = r.member();
            JsonElement body;
            try { body = new JsonParser().parse(new String(r.body, StandardCharsets.UTF_8)); } catch (RuntimeException e) { throw new Fail("问卷格式错误"); }
            Map<String, String> given = new LinkedHashMap<>();
            if (body != null && body.isJsonObject() && body.getAsJsonObject().has("answers"))
                for (JsonElement a : body.getAsJsonObject().getAsJsonArray("answers")) {
                    JsonObject o = a.getAsJsonObject();
                    String q = o.has("quesId") ? o.get("quesId").getAsString() : null, ans = o.has("answerId") ? o.get("answerId").getAsString() : null;
                    String[] row = q == null ? null : row("questions", q);
                    if (row == null || ans == null || !ans.startsWith(q + "-") || num(ans.substring(q.length() + 1), 0) < 1
                            || num(ans.substring(q.length() + 1), 0) > row[2].split(";").length) throw new Fail("问卷答案无效");
                    given.put(q, ans);  // a later answer to the same question replaces the earlier one
                }
            if (given.isEmpty()) throw new Fail("请先回答问卷");
            m.answers.putAll(given);
            return ok("问卷提交成功", String.valueOf(m.answers.size()));
        });
        routes.put("rest/member/reanswerlog/list", r -> {
            Member m = r.member();
            List<Object> given = m.answers.entrySet().stream().map(e -> m("reanswer_id", m.id + "-" + e.getKey(), "ques_id", e.getKey(),
                    "answer_id", e.getValue())).collect(Collectors.toList());
            return ok(m("questionInfo", questionnaire(), "reanswerInfo", given));
        });
    }

    private List<Object> questionnaire() {
        return d("questions").stream().map(x -> {
            String[] answers = x[2].split(";");
            List<Object> list = new ArrayList<>();
            for (int i = 0; i < answers.length; i++)
                list.add(m("answerId", x[0] + "-" + (i + 1), "answerTitle", answers[i], "answerNumber", String.valueOf((char) ('A' + i)),
                        "answerRemarks", "", "answerSort", i + 1, "answerType", 0));
            return m("quesId", x[0], "quesTitle", x[1], "quesSort", num(x[0], 0), "quesImage", "", "quesRemarks", "", "answerlist", list);
        }).collect(Collectors.toList());
    }

    // ---------------------------------------------------------------- hospitals and doctors

    private Map<String, Object> doctor(String[] x) {
        String[] h = row("hospitals", x[1]);
        long votes = members.values().stream().filter(m -> m.votes.contains(x[0])).count();
        long bookings = members.values().stream().filter(m -> m.bookings.contains(x[0])).count();
        return m("doctorId", x[0], "doctorName", x[2], "doctorTruename", x[2], "doctorSex", num(x[3], 0), "doctorAvatar", img("doctor-" + x[0]),
                "hospitalId", x[1], "hospitalName", h == null ? "" : h[1], "workAddress", h == null ? "" : h[4], "telPhone", h == null ? "" : h[3],
                "doctorPosition", x[4], "deptName", x[5], "description", x[7], "doctorAuth", 1, "isRsv", x[6].trim().isEmpty() ? 0 : 1,
                "votesNum", votes, "rsvNum", bookings, "recommend", 0);
    }

    private String[] doctorRow(Req r) {
        String[] x = row("doctors", r.need("doctorId", "缺少doctorId"));
        if (x == null) throw new Fail("医生不存在");
        return x;
    }

    private static boolean has(String value, String key) { return key == null || key.isEmpty() || value.contains(key); }

    private void doctors() {
        routes.put("rest/hospital/list", r -> page(d("hospitals").stream().filter(h -> has(h[1], r.s("hospitalName")))
                .map(h -> m("hospitalId", h[0], "hospitalName", h[1], "gradeName", h[2], "telPhone", h[3], "address", h[4], "areaInfo", h[5], "remarks", ""))
                .collect(Collectors.toList()), r, 1));
        routes.put("rest/doctor/list", r -> page(d("doctors").stream().map(this::doctor)
                .filter(x -> has((String) x.get("hospitalName"), r.s("hospitalName")) && has((String) x.get("doctorName"), r.s("doctorName"))
                        && has((String) x.get("doctorTruename"), r.s("doctorTruename")))
                .collect(Collectors.toList()), r, 1));
        // Clinic times: one entry per weekday (Monday first); dayFlag equals the entry's index on clinic
        // days (weeks 1 = morning, 2 = afternoon) and is -1 on other days.
        routes.put("rest/doctor/view", r -> {
            String[] x = doctorRow(r);
            List<Object> week = new ArrayList<>();
            for (int i = 0; i < 7; i++) {
                Matcher c = Pattern.compile("\\b" + (i + 1) + "(am|pm)").matcher(x[6]);
                week.add(c.find() ? m("dayFlag", i, "weeks", c.group(1).equals("am") ? 1 : 2) : m("dayFlag", -1, "weeks", 0));
            }
            return ok(m("doctorInfo", doctor(x), "vsitsTime", week));
        });
        routes.put("rest/doctor/votes", r -> {
            Member m = r.member();
            String[] x = doctorRow(r);
            if (!m.votes.add(x[0])) throw new Fail("-1", "您已经为这位医生投过票了");
            return ok("投票成功", null);
        });
        routes.put("rest/doctor/rsv", r -> {
            Member m = r.member();
            String[] x = doctorRow(r);
            if (m.bookings.contains(x[0])) throw new Fail("-1", "您已经预约过这位医生");
            m.bookings.add(x[0]);
            return ok("预约成功，请按医生出诊时间就诊", null);
        });
        routes.put("rest/doctorRsv/list", r -> page(r.member().bookings.stream().map(id -> row("doctors", id)).filter(x -> x != null)
                .map(this::doctor).collect(Collectors.toList()), r, 1));
    }

    // ---------------------------------------------------------------- Q&A, forum and notices

    private String pictures(Req r) { return r.files("files").stream().map(this::store).collect(Collectors.joining(",")); }

    private Post find(List<Post> list, String id) {
        return list.stream().filter(p -> p.id.equals(id)).findFirst().orElseThrow(() -> new Fail("内容不存在"));
    }

    private void notice(String to, String type, String businessId, String title, String message, String content, String from) {
        notices.add(0, m("to", to, "news_id", next(), "news_type", type, "business_id", businessId, "news_titile", title,
                "news_tag", "", "message", message, "news_content", content, "accept_type", from, "istop", "0", "dateTime", now()));
    }

    private Map<String, Object> question(Post p, String contentKey) {
        Member a = members.get(p.memberId);
        return m("questionId", p.id, "memberId", p.memberId, "doctorId", p.doctorId, "questionTitle", p.title, contentKey, p.content,
                "imgs", p.imgs, "questionReplyNum", p.replies.size(), "memberNickname", shown(a), "memberTruename", shown(a),
                "memberAvatar", a == null ? "" : a.avatar, "dateTime", p.time);
    }

    /** Replies that make a topic hot (ishost). Pinned (istop) are the topics of data.txt [topics], which no member wrote. */
    static final int HOT_REPLIES = 3;

    private Map<String, Object> topic(Post p) {
        Member a = members.get(p.memberId);
        return m("id", p.id, "title", p.title, "content", p.content, "images", p.imgs, "memberId", p.memberId, "memberName", shown(a),
                "memberNickname", shown(a), "memberTruename", shown(a), "time", p.time, "replyNum", p.replies.size(),
                "istop", p.memberId == null ? 1 : 0, "ishost", p.replies.size() >= HOT_REPLIES ? 1 : 0);
    }

    private void posts() {
        // A new question gets a reply from each doctor whose keyword (data.txt [replies]) it mentions;
        // when a doctor was chosen, only that doctor answers.
        routes.put("rest/member/bedquestion/add", r -> {
            Member m = r.member();
            String doctorId = r.s("doctorId") == null || r.s("doctorId").isEmpty() ? null : r.s("doctorId");
            Post q = new Post(next(), m.id, doctorId, r.need("questionTitle", "请填写问题标题"),
                    r.s("questionContent") == null ? "" : r.s("questionContent"), pictures(r), now());
            questions.add(0, q);
            for (String[] x : d("replies"))
                if ((q.title + q.content).contains(x[0]) && (doctorId == null || doctorId.equals(x[1])) && row("doctors", x[1]) != null
                        && q.replies.stream().noneMatch(p -> p.doctorId.equals(x[1])))
                    q.replies.add(new Post(next(), null, x[1], null, x[2], "", now()));
            if (!q.replies.isEmpty()) notice(m.id, "1", q.id, q.title, "医生回复了您的问题：" + q.title, q.replies.get(0).content, row("doctors", q.replies.get(0).doctorId)[2]);
            return ok("发布成功", m("questionId", q.id));
        });
        routes.put("rest/member/bedquestion/list", r -> {
            String me = r.member().id;
            return page(questions.stream().filter(p -> p.memberId.equals(me)).map(p -> question(p, "questionContent")).collect(Collectors.toList()), r, 1);
        });
        routes.put("rest/member/bedquestion/view", r -> {
            r.member();
            Map<String, Object> q = question(find(questions, r.need("questionId", "缺少questionId")), "questionConten");
            q.put("questionContent", q.get("questionConten"));
            return ok(q);
        });
        routes.put("rest/member/bedquestion/replylist", r -> {
            r.member();
            Post q = find(questions, r.need("questionId", "缺少questionId"));
            return page(q.replies.stream().map(p -> {
                String[] x = row("doctors", p.doctorId);
                return m("replyId", p.id, "questionId", q.id, "doctorId", p.doctorId, "doctorName", x[2], "doctorTruename", x[2],
                        "doctorAvatar", img("doctor-" + x[0]), "doctorMobile", "", "replyContent", p.content, "dateTime", p.time);
            }).collect(Collectors.toList()), r, 1);
        });
        routes.put("rest/member/discuss/add", r -> {
            Member m = r.member();
            Post t = new Post(next(), m.id, null, r.need("discussTitle", "请填写标题"), r.need("discussContent", "请填写内容"), pictures(r), now());
            topics.add(0, t);
            return ok("发布成功", m("discussId", t.id));
        });
        // Pinned topics first, then the members' topics, newest first.
        for (String[] x : d("topics")) topics.add(new Post(x[0], null, null, x[1], x[2], "", x[3]));
        routes.put("rest/member/discuss/list", r -> { r.member(); return page(topics.stream().sorted((a, b) -> Boolean.compare(a.memberId != null, b.memberId != null))
                .map(this::topic).collect(Collectors.toList()), r, 1); });
        routes.put("rest/member/discuss/view", r -> {
            r.member();
            Post t = find(topics, r.need("discussId", "缺少discussId"));
            Member a = members.get(t.memberId);
            return ok(m("discussId", t.id, "discussTitle", t.title, "discussContent", t.content, "imgs", t.imgs, "memberId", t.memberId,
                    "memberAvatar", a == null ? "" : a.avatar, "memberNickname", shown(a), "memberTruename", shown(a),
                    "dateTime", t.time, "discussReplyNum", t.replies.size()));
        });
        // A reply by someone else makes a notice (type 2) for the topic's author.
        routes.put("rest/member/discuss/reply", r -> {
            Member m = r.member();
            Post t = find(topics, r.need("discussId", "缺少discussId"));
            Post reply = new Post(next(), m.id, null, null, r.need("replyContent", "请填写回复内容"), "", now());
            t.replies.add(reply);
            if (!m.id.equals(t.memberId))
                notice(t.memberId, "2", t.id, t.title, shown(m) + " 回复了您的帖子：" + t.title, reply.content, shown(m));
            return ok("回复成功", m("replyId", reply.id));
        });
        routes.put("rest/member/discuss/replylist", r -> {
            r.member();
            Post t = find(topics, r.need("discussId", "缺少discussId"));
            return page(t.replies.stream().map(p -> {
                Member a = members.get(p.memberId);
                return m("replyId", p.id, "discussId", t.id, "memberId", p.memberId, "memberAvatar", a == null ? "" : a.avatar,
                        "memberNickname", shown(a), "memberTruename", shown(a), "replyContent", p.content, "replyTime", p.time, "isanonymous", 0);
            }).collect(Collectors.toList()), r, 1);
        });
        // The notice list is the one list whose caller counts pages from 0. The system messages
        // (type 0, data.txt [notices]) go to every member, after the member's own notices.
        routes.put("rest/member/newnotice/list", r -> {
            Member m = r.member();
            List<Map<String, Object>> all = notices.stream().filter(n -> m.id.equals(n.get("to"))).map(n -> {
                Map<String, Object> copy = new LinkedHashMap<>(n);
                copy.remove("to");
                return copy;
            }).collect(Collectors.toList());
            for (String[] x : d("notices"))
                all.add(m("news_id", "s" + x[0], "news_type", "0", "business_id", "", "news_titile", x[1], "news_tag", "",
                        "message", x[2], "news_content", x[3], "accept_type", x[4], "istop", "0", "dateTime", x[5]));
            return page(all, r, 0);
        });
    }
}
