// Stand-in for the app's back end: a loopback HTTP server answering every API path from /seed.json, changes kept in memory.
package com.alrovio.exam.stub;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Answers by path alone (any host, any prefix), GET or POST, parameters from the query or a url-encoded form body.
 * Users, lists, areas, companies, trainings, courses, practices, papers and exams come from the seed; exam times
 * there are minutes from the server's start. Files under /files/ are served from the classpath.
 */
public class ApiServer {
	private static final long GRACE = 60000;
	private final long t0 = System.currentTimeMillis();
	private final JSONObject db;
	private final HttpServer http;
	private final ExecutorService pool = Executors.newCachedThreadPool();
	private final String base;
	private final Map<String, Long> times = new HashMap<>();          // user|course|node (or h for the handout) -> seconds
	private final Map<String, String[]> tokens = new HashMap<>();     // exam token -> {userId, examId, attempts made before it}
	private final Map<String, Integer> practiceScores = new HashMap<>(); // user|course -> best practice score
	private final Set<String> myProjects = new HashSet<>();           // user|project added to "my courses"
	private Map<String, String> in;
	private String token;

	public static ApiServer start() {
		try {
			return new ApiServer();
		} catch (IOException e) {
			throw new IllegalStateException(e);
		}
	}

	private ApiServer() throws IOException {
		db = JSON.parseObject(new String(resource("/seed.json"), StandardCharsets.UTF_8));
		for (JSONObject a : all("attempts")) {
			a.put("start", at(a, "start"));
			a.put("done", true);
			a.put("ans", new JSONObject());
		}
		http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), 0), 0);
		http.createContext("/", this::handle);
		http.setExecutor(pool);
		http.start();
		base = "http://127.0.0.1:" + port();
		System.setProperty("exam.server", base);
	}

	public int port() {
		return http.getAddress().getPort();
	}

	public void stop() {
		http.stop(0);
		pool.shutdownNow();
	}

	public static void main(String[] args) {
		System.out.println("ApiServer at " + start().base);
	}

	// ---------------------------------------------------------------- HTTP

	private void handle(HttpExchange ex) throws IOException {
		try {
			String path = ex.getRequestURI().getRawPath();
			if (path.startsWith("/files/")) {
				file(ex, URLDecoder.decode(path.substring(7), "UTF-8"));
				return;
			}
			Map<String, String> params = new HashMap<>();
			form(ex.getRequestURI().getRawQuery(), params);
			form(new String(read(ex.getRequestBody()), StandardCharsets.UTF_8), params);
			Object r;
			synchronized (this) {
				in = params;
				token = ex.getRequestHeaders().getFirst("jwttoken");
				r = route(path);
			}
			if (r == null) {
				send(ex, 404, "text/plain", ("no such path " + path).getBytes(StandardCharsets.UTF_8));
			} else {
				send(ex, 200, "application/json;charset=utf-8",
						JSON.toJSONString(r, SerializerFeature.DisableCircularReferenceDetect).getBytes(StandardCharsets.UTF_8));
			}
		} catch (Exception e) {
			e.printStackTrace();
			send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
		} finally {
			ex.close();
		}
	}

	private static void form(String s, Map<String, String> to) throws IOException {
		if (s == null || s.isEmpty()) return;
		for (String kv : s.split("&")) {
			int i = kv.indexOf('=');
			String k = URLDecoder.decode(i < 0 ? kv : kv.substring(0, i), "UTF-8");
			if (!k.isEmpty()) to.putIfAbsent(k, i < 0 ? "" : URLDecoder.decode(kv.substring(i + 1), "UTF-8"));
		}
	}

	private void file(HttpExchange ex, String name) throws IOException {
		byte[] b = name.contains("..") ? null : fileBytes(name);
		if (b == null) {
			send(ex, 404, "text/plain", new byte[0]);
			return;
		}
		String range = ex.getRequestHeaders().getFirst("Range");
		int from = range != null && range.matches("bytes=\\d+-.*") ? Math.min(b.length, Integer.parseInt(range.replaceAll("bytes=(\\d+)-.*", "$1"))) : 0;
		ex.getResponseHeaders().set("Accept-Ranges", "bytes");
		if (from > 0) ex.getResponseHeaders().set("Content-Range", "bytes " + from + "-" + (b.length - 1) + "/" + b.length);
		String type = name.endsWith(".pdf") ? "application/pdf" : name.endsWith(".mp4") ? "video/mp4" : name.endsWith(".png") ? "image/png" : "application/octet-stream";
		send(ex, from > 0 ? 206 : 200, type, Arrays.copyOfRange(b, from, b.length));
	}

	private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
		ex.getResponseHeaders().set("Content-Type", type);
		ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
		if (body.length > 0) {
			try (OutputStream out = ex.getResponseBody()) {
				out.write(body);
			}
		}
	}

	private Object route(String path) {
		String[] seg = path.split("/");
		String name = seg[seg.length - 1];
		if (path.contains("/exams/paper/user/")) return paper(name);
		if ("4app".equals(name)) name = seg[seg.length - 2];
		Object r = accounts(name);
		if (r == null) r = lists(name);
		if (r == null) r = learning(name);
		return r != null ? r : exams(name);
	}

	// ---------------------------------------------------------------- accounts (envelope state/info)

	private Object accounts(String name) {
		JSONObject u;
		switch (name) {
			case "login":
				u = find("users", "UserName", q("UserName"));
				if (u == null || !u.getString("Password").equalsIgnoreCase(q("Password"))) return state(false, "用户名或密码错误");
				return state(true, o("Id", u.get("Id"), "Name", u.get("Name"), "UserName", u.get("UserName"), "ImageUrl", url(u.getString("ImageUrl"))));
			case "checkData": {
				String label = label(q("dataName"));
				if (label == null || q("dataValue").isEmpty()) return state(false, "校验参数不正确");
				return find("users", q("dataName"), q("dataValue")) == null ? state(true, label + "可以使用") : state(false, "该" + label + "已被注册");
			}
			case "regist":
				for (String k : new String[]{"UserName", "Password", "Name", "SertId", "Mobile"}) {
					if (q(k).isEmpty()) return state(false, "注册信息不完整");
				}
				for (String k : new String[]{"SertId", "UserName", "Mobile"}) {
					if (find("users", k, q(k)) != null) return state(false, "该" + label(k) + "已被注册");
				}
				u = o("Id", String.valueOf(nextId("users", "Id")), "ImageUrl", "image.png", "DepartId", depart(q("departName")));
				for (String k : new String[]{"UserName", "Password", "Name", "Sex", "CredentialsType", "SertId", "Mobile", "OrganizationId", "Specialty", "SpecialtyId1", "SpecialtyId2", "Title"}) {
					u.put(k, q(k));
				}
				db.getJSONArray("users").add(u);
				return state(true, "注册成功");
			case "sendSms":
				if (!q("mobile").matches("1\\d{10}") || !q("code").matches("\\d{6}") || !q("timestamp").matches("\\d{17}") || !q("signNature").matches("[0-9a-fA-F]{32}")) {
					return state(false, "短信请求格式不正确");
				}
				System.out.println("[sms] " + q("mobile") + " 验证码 " + q("code"));
				return state(true, "验证码已发送");
			case "forgetPassWord": {
				u = find("users", "SertId", q("SertId"));
				if (u == null || !u.getString("Name").equals(q("Name"))) return state(false, "证件号码与姓名不匹配");
				String id = u.getString("SertId");
				u.put("Password", md5(id.substring(Math.max(0, id.length() - 6))));
				return state(true, "密码已重置为证件号码后六位，请登录后及时修改");
			}
			case "getUserDetail":
				u = find("users", "Id", q("UserId"));
				return u == null ? state(false, "用户不存在") : state(true, detail(u));
			case "updateUserbasicInfo":
				u = find("users", "Id", q("Id"));
				if (u == null) return state(false, "用户不存在");
				if (in.containsKey("Mobile")) {
					JSONObject other = find("users", "Mobile", q("Mobile"));
					if (!q("Mobile").matches("1\\d{10}") || other != null && other != u) return state(false, "该手机号不可用");
				}
				if (in.containsKey("Sex") && !q("Sex").matches("男|女")) return state(false, "性别不正确");
				for (String k : new String[]{"Mobile", "Sex", "Title", "SpecialtyId1", "SpecialtyId2"}) {
					if (in.containsKey(k)) u.put(k, q(k));
				}
				if (in.containsKey("personType")) u.put("Specialty", q("personType"));
				return state(true, "修改成功");
			case "updateUserPassWord":
				u = find("users", "Id", q("UserId"));
				if (u == null) return state(false, "用户不存在");
				if (!u.getString("Password").equalsIgnoreCase(q("passOld"))) return state(false, "原密码不正确");
				if (!q("passNew").matches("[0-9a-fA-F]{32}")) return state(false, "新密码不正确");
				u.put("Password", q("passNew"));
				return state(true, "密码修改成功");
			case "updateDepartName": {
				if (q("departName").isEmpty()) return state(false, "科室名称不能为空");
				JSONObject d;
				if (in.containsKey("departId")) {
					d = find("departs", "Id", q("departId"));
					if (d == null) return state(false, "科室不存在");
					d.put("Name", q("departName"));
				} else {
					u = find("users", "Id", q("userId"));
					if (u == null) return state(false, "用户不存在");
					u.put("DepartId", depart(q("departName")));
					d = find("departs", "Id", u.get("DepartId"));
				}
				return state(true, o("departId", d.get("Id"), "departName", d.get("Name")));
			}
			default:
				return null;
		}
	}

	private static String label(String dataName) {
		return "SertId".equals(dataName) ? "证件号" : "UserName".equals(dataName) ? "用户名" : "Mobile".equals(dataName) ? "手机号" : null;
	}

	/** The department (科室) of that name, made when missing; null for an empty name. */
	private String depart(String name) {
		if (name.isEmpty()) return null;
		JSONObject d = find("departs", "Name", name);
		if (d == null) db.getJSONArray("departs").add(d = o("Id", String.valueOf(nextId("departs", "Id")), "Name", name));
		return d.getString("Id");
	}

	/** The user as the profile screen reads it (Gson, UserInfoBean): nested objects for each coded field. */
	private JSONObject detail(JSONObject u) {
		String[] title = (u.getString("Title") + ",").split(",", -1);
		JSONObject t2 = find("titles2", "key", title.length > 1 ? title[1] : ""), dep = find("departs", "Id", u.get("DepartId"));
		JSONObject org = find("companies", "id", u.get("OrganizationId")), cred = find("credentialsTypes", "paramenterId", u.get("CredentialsType"));
		JSONObject r = o("Id", u.get("Id"), "UserName", u.get("UserName"), "Name", u.get("Name"), "Sex", u.get("Sex"), "Mobile", u.get("Mobile"),
				"SertId", u.get("SertId"), "ImageUrl", url(u.getString("ImageUrl")),
				"Title", o("Id", title[0], "Specialty", nameOf("titles", "Id", title[0], "Specialty")),
				"Title2id", t2 == null ? "" : t2.getString("key"), "Title2name", t2 == null ? "" : t2.getString("value"),
				"Specialty", o("Id", u.get("Specialty"), "Specialty", nameOf("personTypes", "Id", u.get("Specialty"), "Specialty")),
				"SpecialtyId", o("Id", u.get("SpecialtyId1"), "Specialty", nameOf("majors", "Id", u.get("SpecialtyId1"), "Specialty")),
				"DepartName", o("ID", u.get("SpecialtyId2"), "DepartName", nameOf("majors2", "Id", u.get("SpecialtyId2"), "DepartName")),
				"Organization", o("Id", u.get("OrganizationId"), "Name", org == null ? "" : org.getString("companyName")),
				"CredentialsType", o("Id", u.get("CredentialsType"), "Name", cred == null ? "" : cred.getString("name")));
		if (dep != null) r.put("DepartId", o("Id", dep.get("Id"), "Name", dep.get("Name")));
		if (org != null) r.put("Scope", o("Name1", areaName(org.get("provinceId")), "Name2", areaName(org.get("cityId")), "Name3", areaName(org.get("countyId"))));
		return r;
	}

	// ---------------------------------------------------------------- pick lists, areas, companies

	private Object lists(String name) {
		switch (name) {
			case "getCredentialsType":
				return db.getJSONArray("credentialsTypes");
			case "getPersonType":
				return o("List", db.getJSONArray("personTypes"));
			case "getTechnicalTitle":
				return o("List", db.getJSONArray("titles"));
			case "getMajorOne":
				return o("List", where("majors", "ParentId", q("parentId")));
			case "getMajorTwo":
				return o("List", where("majors2", "ParentId", q("parentId")));
			case "getCompanyType":
				return o("data", db.getJSONArray("companyTypes"));
			case "getTitle2ByTitle1Id":
				return o("data", where("titles2", "ParentId", q("title1Id")));
			case "getCustomAreaList":
				return where("areas", "parent", q("orgId"));
			case "getCompanyOnElSelectForYNFZ": {
				if (find("areas", "id", q("areaId")) == null) return o("status", 400, "msg", "所在地区不存在");
				JSONArray r = new JSONArray();
				for (JSONObject c : all("companies")) {
					boolean inArea = false;
					for (String k : new String[]{"provinceId", "cityId", "countyId", "ruralId"}) inArea |= q("areaId").equals(c.getString(k));
					if (inArea && c.getString("companyName").contains(q("companyName")) && (q("companyType").isEmpty() || q("companyType").equals(c.getString("type")))) {
						JSONObject v = c.clone();
						for (String k : new String[]{"province", "city", "county", "rural"}) v.put(k + "Name", areaName(c.get(k + "Id")));
						r.add(v);
					}
				}
				return o("status", 200, "msg", "", "data", r);
			}
			case "save": {
				JSONObject province = find("areas", "id", q("province")), city = find("areas", "id", q("city"));
				JSONObject county = find("areas", "id", q("county")), rural = find("areas", "id", q("rural"));
				if (rural != null && county == null) county = find("areas", "id", rural.get("parent"));
				if (q("companyName").isEmpty()) return o("status", 400, "msg", "单位名称不能为空");
				if (province == null || !"10".equals(province.getString("parent")) || !child(city, province) || county != null && !child(county, city) || rural != null && !child(rural, county)) {
					return o("status", 400, "msg", "所在地区不正确");
				}
				if (find("companies", "companyName", q("companyName")) != null) return o("status", 400, "msg", "该单位已存在");
				long id = nextId("companies", "id");
				db.getJSONArray("companies").add(o("id", id, "companyName", q("companyName"), "type", q("type"), "provinceId", province.get("id"),
						"cityId", city.get("id"), "countyId", county == null ? null : county.get("id"), "ruralId", rural == null ? null : rural.get("id")));
				return o("status", 200, "msg", "添加成功", "data", o("id", id));
			}
			default:
				return null;
		}
	}

	private static boolean child(JSONObject area, JSONObject parent) {
		return area != null && parent != null && area.getString("parent").equals(parent.getString("id"));
	}

	private String areaName(Object id) {
		return nameOf("areas", "id", id, "name");
	}

	// ---------------------------------------------------------------- trainings, courses, learning time, practice

	private Object learning(String name) {
		JSONObject c = find("courses", "courseId", q("courseId"));
		switch (name) {
			case "trainings": {
				JSONArray r = new JSONArray();
				for (JSONObject t : all("trainings")) {
					if (q("trainingType").isEmpty() || q("trainingType").equals(t.getString("type"))) r.add(o("id", t.get("id"), "name", t.get("name"), "trainingNotice", t.get("trainingNotice")));
				}
				return o("list", r);
			}
			case "validateUserInTraining":
				return enrolled(q("userId"), q("trainingId")) ? state(true, "已加入该培训班") : state(false, "未加入该培训班");
			case "getProjectCourse": {
				JSONArray r = new JSONArray();
				for (JSONObject p : where("projects", "trainingId", q("trainingId"))) {
					JSONArray courses = new JSONArray();
					for (JSONObject k : where("courses", "projectId", p.get("projectId"))) {
						courses.add(o("courseId", k.get("courseId"), "courseName", k.get("courseName"), "courseImg", url("image.png"),
								"courseLearnStatus", learnStatus(q("userId"), k)));
					}
					r.add(o("projectId", p.get("projectId"), "projectName", p.get("projectName"), "projectImg", url("image.png"),
							"totalHour", p.get("totalHour"), "courseList", courses));
				}
				return o("projectList", r);
			}
			case "getCourse":
				return c == null ? null : course(c);
			case "updateCoursewareTime":
			case "updateHandoutsTime": {
				boolean video = name.equals("updateCoursewareTime");
				long sec = num(q("time"));
				String node = video ? q("node") : "h";
				if (c == null || find("users", "Id", q("userId")) == null || sec <= 0 || video && !nodes(c).contains(node)
						|| !q("trainingId").isEmpty() && !q("trainingId").equals(nameOf("projects", "projectId", c.get("projectId"), "trainingId"))) {
					return o("status", 1, "message", "学习记录无效");
				}
				times.merge(q("userId") + "|" + c.get("courseId") + "|" + node, sec, Long::sum);
				return o("status", 0, "message", "学习记录已保存");
			}
			case "addCourse":
				if (find("projects", "projectId", q("projectId")) == null || find("users", "Id", q("fansUserId")) == null) return state(false, "课程不存在");
				return myProjects.add(q("fansUserId") + "|" + q("projectId")) ? state(true, "添加成功") : o("state", "exist", "info", "课程已在我的课程中");
			case "queryCoursePractices": {
				JSONArray r = new JSONArray(), qs = db.getJSONObject("practices").getJSONArray(q("courseId"));
				for (int i = 0; qs != null && i < qs.size(); i++) {
					JSONObject x = qs.getJSONObject(i);
					JSONArray opts = new JSONArray();
					List<String> texts = x.getJSONArray("opts").toJavaList(String.class);
					for (int j = 0; j < texts.size(); j++) opts.add(o("opt", String.valueOf((char) ('A' + j)), "ctnt", texts.get(j)));
					r.add(o("qid", x.get("qid"), "stem", x.get("stem"), "ans", x.get("ans"), "opts", opts));
				}
				return o("status", 0, "message", "", "data", r);
			}
			case "commitCoursePracticeScore": {
				long score = num(q("score"));
				if (c == null || find("users", "Id", q("userId")) == null || score < 0 || score > 100) return o("result", 0, "errMsg", "成绩提交失败");
				practiceScores.merge(q("userId") + "|" + c.get("courseId"), (int) score, Math::max);
				return o("result", 1, "errMsg", "");
			}
			default:
				return null;
		}
	}

	private JSONObject course(JSONObject c) {
		JSONArray videos = c.getJSONArray("videos"), info = new JSONArray();
		List<String> nodes = nodes(c);
		int total = 0;
		for (int i = 0; i < videos.size(); i++) {
			JSONObject v = videos.getJSONObject(i);
			String u = url(v.getString("file"));
			info.add(o("name", v.get("name"), "caption", c.get("courseName"), "node", nodes.get(i), "index", i + 1, "byteSize", fileBytes(v.getString("file")).length,
					"url", u, "standardUrl", u));
			total += v.getIntValue("seconds");
		}
		JSONObject t = find("teachers", "id", c.get("teacher")).clone();
		t.put("imageUrl", url("image.png"));
		t.put("courseId", c.get("courseId"));
		return o("title", c.get("courseName"), "handout", url(c.getString("handout")), "handoutByteSize", fileBytes(c.getString("handout")).length,
				"lectureMinute", c.get("lectureMinute"), "UsePracticeId", c.get("practice"), "aim", c.get("aim"), "totalNodes", videos.size(),
				"total", total, "courseInfo", info, "teacherInfo", t);
	}

	private static List<String> nodes(JSONObject c) {
		List<String> r = new ArrayList<>();
		for (int i = 1; i <= c.getJSONArray("videos").size(); i++) r.add(c.getString("courseId") + "-" + i);
		return r;
	}

	/** 0 未学习 (no time recorded), 2 已学完 (handout read for lectureMinute and every video watched through), else 1 学习中. */
	private int learnStatus(String user, JSONObject c) {
		String key = user + "|" + c.get("courseId") + "|";
		long h = times.getOrDefault(key + "h", 0L);
		boolean any = h > 0, done = h >= num(c.getString("lectureMinute")) * 60;
		List<String> nodes = nodes(c);
		for (int i = 0; i < nodes.size(); i++) {
			long t = times.getOrDefault(key + nodes.get(i), 0L);
			any |= t > 0;
			done &= t >= c.getJSONArray("videos").getJSONObject(i).getLongValue("seconds");
		}
		return !any ? 0 : done ? 2 : 1;
	}

	private boolean enrolled(String user, Object training) {
		JSONObject t = find("trainings", "id", training);
		return t != null && t.getJSONArray("users").contains(user);
	}

	// ---------------------------------------------------------------- exams

	private Object exams(String name) {
		JSONObject e = find("exams", "id", in.containsKey("tid") ? q("tid") : in.containsKey("bizId") ? q("bizId") : q("examId"));
		String user = in.containsKey("uid") ? q("uid") : q("userId");
		JSONObject u = find("users", "Id", user);
		switch (name) {
			case "exams": {
				List<JSONObject> rows = new ArrayList<>();
				List<String> wanted = Arrays.asList(q("trainingIds").split(","));
				for (JSONObject x : all("exams")) {
					boolean picked = q("trainingIds").isEmpty();
					for (String t : x.getString("trainingIds").split(",")) picked |= wanted.contains(t);
					if (enrolledIn(user, x) && picked && x.getString("name").contains(q("examName")) && (q("examState").isEmpty() || q("examState").equals(String.valueOf(examState(x, user))))) {
						rows.add(x);
					}
				}
				int size = (int) Math.max(1, num(q("pageSize"), 15)), page = (int) Math.max(1, num(q("page"), 1)), from = Math.min(rows.size(), (page - 1) * size);
				JSONArray data = new JSONArray();
				for (JSONObject x : rows.subList(from, Math.min(rows.size(), from + size))) {
					Integer best = best(user, x);
					data.add(o("id", x.get("id"), "name", x.get("name"), "startTime", fmt(at(x, "start")), "endTime", fmt(at(x, "end")),
							"duration", x.get("duration"), "userCount", used(user, x), "totalCount", x.get("totalCount"), "trainingIds", x.get("trainingIds"),
							"examState", examState(x, user), "scoreAnnounce", best == null ? "暂无成绩" : best + "分"));
				}
				return o("status", 0, "message", "", "data", data);
			}
			case "validate": {
				int ec = 1;
				String mg = "可以开考";
				if (e == null || u == null) {
					ec = 0;
					mg = "考试不存在";
				} else if (!enrolledIn(user, e)) {
					ec = 0;
					mg = "您未加入该考试所属的培训班";
				} else if (now() < at(e, "start")) {
					ec = 0;
					mg = "考试尚未开始";
				} else if (now() > at(e, "end")) {
					ec = 3;
					mg = "考试已结束";
				} else if (open(user, e) != null) {
					mg = "继续上次的考试";
				} else if (used(user, e) >= e.getIntValue("totalCount")) {
					ec = 2;
					mg = "考试次数已用完";
				}
				return o("status", 0, "message", "", "data", o("ec", ec, "mg", mg));
			}
			case "getToken": {
				if (e == null || u == null) return o("status", 1, "message", "考试或用户不存在");
				String t = UUID.randomUUID().toString().replace("-", "");
				tokens.put(t, new String[]{user, e.getString("id"), String.valueOf(used(user, e))});
				return o("status", 0, "message", "", "data", t);
			}
			case "info":
				if (e == null || u == null) return o("status", 1, "message", "考试或用户不存在");
				return o("status", 0, "message", "", "data", o("examId", e.get("id"), "examName", e.get("name"), "instructions", e.get("instructions"),
						"duration", e.get("duration")));
			default:
				return null;
		}
	}

	/** GET .../paper/user/{uid}?tid= (the paper, resuming an open attempt), POST .../{uid}/save and .../{uid}/submit (jsonData). */
	private Object paper(String name) {
		String[] t = token == null ? null : tokens.get(token);
		boolean get = !name.equals("save") && !name.equals("submit");
		if (get) {
			if (t == null || !t[0].equals(name) || !t[1].equals(q("tid"))) return noPaper("考试凭证无效，请重新进入考试");
			JSONObject e = find("exams", "id", t[1]), a = open(t[0], e);
			if (now() < at(e, "start")) return noPaper("考试尚未开始");
			if (a != null && left(a, e) <= 0) {
				finish(a, e);
				return noPaper("考试时间已到，系统已按最后保存的答卷交卷");
			}
			if (now() > at(e, "end")) return noPaper("考试已结束");
			if (a == null) {
				if (used(t[0], e) > Integer.parseInt(t[2])) return noPaper("本次考试已交卷，请重新进入考试");
				if (used(t[0], e) >= e.getIntValue("totalCount")) return noPaper("考试次数已用完");
				db.getJSONArray("attempts").add(a = o("uid", t[0], "tid", e.get("id"), "start", now(), "done", false, "ans", new JSONObject()));
			}
			JSONArray ts = new JSONArray();
			for (JSONObject s : sections(e)) {
				JSONArray qs = new JSONArray();
				for (JSONObject x : objects(s.getJSONArray("qs"))) qs.add(question(x, s.getIntValue("tx"), a.getJSONObject("ans")));
				ts.add(o("tx", s.get("tx"), "qs", qs));
			}
			return o("status", 1, "message", "", "meta", o("tsz", e.getIntValue("tsz")), "data", o("trt", left(a, e), "ts", ts,
					"meta", o("detailVO", o("startTime", a.getLongValue("start")), "exam", o("examName", e.get("name")))));
		}
		if (t == null || !t[0].equals(q("uid"))) return submitted(401, "考试凭证无效，请重新登录");
		JSONObject e = find("exams", "id", t[1]), a = open(t[0], e), data;
		if (a == null) return submitted(3, "本次考试已交卷或已超过交卷时间");
		try {
			data = JSON.parseObject(q("jsonData"));
		} catch (RuntimeException ex) {
			return submitted(0, "答卷数据无效");
		}
		collect(data.getJSONArray("txs"), a.getJSONObject("ans"));
		if (name.equals("save")) return submitted(1, "答卷已保存");
		finish(a, e);
		return submitted(1, "交卷成功！本次成绩：" + a.get("score") + "分");
	}

	private static JSONObject noPaper(String mg) {
		return o("status", 1, "data", o("mg", mg));
	}

	private static JSONObject submitted(int ec, String mg) {
		return o("status", 0, "message", "", "data", o("ec", ec, "mg", mg));
	}

	/** A question as the app gets it: options keyed A, B, ..., the saved answer in ua, no key (ca). */
	private static JSONObject question(JSONObject x, int tx, JSONObject ans) {
		JSONObject r = o("id", x.get("id"), "tx", x.containsKey("tx") ? x.getIntValue("tx") : tx, "tg", x.get("tg"), "ua", ans.get(x.getString("id")));
		if (x.containsKey("os")) {
			JSONArray os = new JSONArray();
			List<String> texts = x.getJSONArray("os").toJavaList(String.class);
			for (int i = 0; i < texts.size(); i++) os.add(o("k", String.valueOf((char) ('A' + i)), "v", texts.get(i)));
			r.put("os", os);
		}
		if (x.containsKey("qs")) {
			JSONArray qs = new JSONArray();
			for (JSONObject s : objects(x.getJSONArray("qs"))) qs.add(question(s, tx, ans));
			r.put("qs", qs);
		}
		return r;
	}

	/** The points earned; answers compare as sorted letters. */
	private static int score(JSONObject x, JSONObject ans) {
		if (x.containsKey("qs")) {
			int sum = 0;
			for (JSONObject s : objects(x.getJSONArray("qs"))) sum += score(s, ans);
			return sum;
		}
		return letters(x.getString("ca")).equals(letters(ans.getString(x.getString("id")))) ? x.getIntValue("sc") : 0;
	}

	private static String letters(String s) {
		char[] c = (s == null ? "" : s.toUpperCase().replaceAll("[^A-Z]", "")).toCharArray();
		Arrays.sort(c);
		return new String(c);
	}

	/** Puts each answered question's ua from the simplified paper ({tx, qs:[{id, tx, ua | qs}]}) into ans. */
	private static void collect(JSONArray list, JSONObject ans) {
		for (int i = 0; list != null && i < list.size(); i++) {
			JSONObject q = list.getJSONObject(i);
			JSONArray sub = q.getJSONArray("qs");
			if (sub != null && !sub.isEmpty()) collect(sub, ans);
			else if (q.get("ua") != null) ans.put(q.getString("id"), q.getString("ua"));
		}
	}

	private List<JSONObject> sections(JSONObject e) {
		return objects(db.getJSONObject("papers").getJSONArray(e.getString("paper")));
	}

	private void finish(JSONObject a, JSONObject e) {
		int sum = 0;
		for (JSONObject s : sections(e)) sum += score(s, a.getJSONObject("ans"));
		a.put("score", sum);
		a.put("done", true);
	}

	private long left(JSONObject a, JSONObject e) {
		return Math.min(e.getLongValue("duration") * 60 - (now() - a.getLongValue("start")) / 1000, (at(e, "end") - now()) / 1000);
	}

	/** 0 未开始, 1 可开考 (also while an attempt is open), 2 已完成 (no attempts left), 3 已结束. */
	private int examState(JSONObject e, String user) {
		return now() < at(e, "start") ? 0 : now() > at(e, "end") ? 3 : open(user, e) == null && used(user, e) >= e.getIntValue("totalCount") ? 2 : 1;
	}

	private boolean enrolledIn(String user, JSONObject e) {
		for (String t : e.getString("trainingIds").split(",")) if (enrolled(user, t)) return true;
		return false;
	}

	private List<JSONObject> attempts(String user, JSONObject e) {
		List<JSONObject> r = new ArrayList<>();
		for (JSONObject a : all("attempts")) if (a.getString("uid").equals(user) && a.getString("tid").equals(e.getString("id"))) r.add(a);
		return r;
	}

	private int used(String user, JSONObject e) {
		return attempts(user, e).size();
	}

	/** The attempt in progress; one whose time ran out (past a minute's grace) is first scored on its last saved answers. */
	private JSONObject open(String user, JSONObject e) {
		for (JSONObject a : attempts(user, e)) {
			if (!a.getBooleanValue("done") && left(a, e) * 1000 < -GRACE) finish(a, e);
			if (!a.getBooleanValue("done")) return a;
		}
		return null;
	}

	private Integer best(String user, JSONObject e) {
		Integer best = null;
		for (JSONObject a : attempts(user, e)) if (a.getBooleanValue("done") && (best == null || a.getIntValue("score") > best)) best = a.getIntValue("score");
		return best;
	}

	// ---------------------------------------------------------------- helpers

	private String q(String k) {
		String v = in.get(k);
		return v == null ? "" : v.trim();
	}

	private static JSONObject o(Object... kv) {
		JSONObject j = new JSONObject(true);
		for (int i = 0; i < kv.length; i += 2) j.put((String) kv[i], kv[i + 1]);
		return j;
	}

	/** Envelope used by the user APIs; an object info goes as a JSON string. */
	private static JSONObject state(boolean ok, Object info) {
		return o("state", ok ? "success" : "fail", "info", info instanceof String ? info : JSON.toJSONString(info));
	}

	private List<JSONObject> all(String list) {
		return objects(db.getJSONArray(list));
	}

	/** The array's objects themselves (changes to them stay in the data). */
	private static List<JSONObject> objects(JSONArray a) {
		List<JSONObject> r = new ArrayList<>();
		for (int i = 0; a != null && i < a.size(); i++) r.add(a.getJSONObject(i));
		return r;
	}

	private List<JSONObject> where(String list, String key, Object value) {
		List<JSONObject> r = new ArrayList<>();
		for (JSONObject e : all(list)) if (String.valueOf(e.get(key)).equals(String.valueOf(value))) r.add(e);
		return r;
	}

	private JSONObject find(String list, String key, Object value) {
		List<JSONObject> r = where(list, key, value);
		return r.isEmpty() ? null : r.get(0);
	}

	private String nameOf(String list, String key, Object value, String field) {
		JSONObject e = find(list, key, value);
		return e == null ? "" : e.getString(field);
	}

	private long nextId(String list, String key) {
		long max = 0;
		for (JSONObject e : all(list)) max = Math.max(max, num(e.getString(key)));
		return max + 1;
	}

	private static long num(String s) {
		return num(s, -1);
	}

	private static long num(String s, long dflt) {
		try {
			return Long.parseLong(s.trim());
		} catch (RuntimeException e) {
			return dflt;
		}
	}

	private long now() {
		return System.currentTimeMillis();
	}

	/** A seed time given in minutes from the server's start. */
	private long at(JSONObject x, String key) {
		return t0 + x.getLongValue(key) * 60000;
	}

	private static String fmt(long ms) {
		return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(ms));
	}

	private String url(String file) {
		return base + "/files/" + file;
	}

	private static byte[] fileBytes(String name) {
		try {
			return resource("/files/" + name);
		} catch (IOException e) {
			return null;
		}
	}

	private static byte[] resource(String name) throws IOException {
		InputStream s = ApiServer.class.getResourceAsStream(name);
		if (s == null) throw new IOException("missing resource " + name);
		try (InputStream in = s) {
			return read(in);
		}
	}

	private static byte[] read(InputStream in) throws IOException {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		byte[] b = new byte[8192];
		for (int n; (n = in.read(b)) > 0; ) out.write(b, 0, n);
		return out.toByteArray();
	}

	private static String md5(String s) {
		try {
			StringBuilder r = new StringBuilder();
			for (byte b : MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8))) r.append(String.format("%02x", b));
			return r.toString();
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
	}
}
