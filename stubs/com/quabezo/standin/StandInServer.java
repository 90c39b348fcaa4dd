package com.quabezo.standin;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.quabezo.common.base.BaseBean;
import com.quabezo.common.encryption.AESUtils;
import com.quabezo.common.encryption.SignUtil;
import com.quabezo.common.net.body.EPhoneBody;
import com.quabezo.common.net.body.SignBody;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;

/**
 * Stand-in for the app's server (https://api.service.example/userCenter/common/service/), which
 * no registry serves: a small HTTP server on 127.0.0.1 speaking the app's protocol. POST
 * {base}api carries an EPhoneBody that SignUtil opens; the SignBody's serviceId names the job.
 * The reply is BaseBean{code:200, data: EPhoneBody} with the reply JSON signed by SignUtil, or
 * with a plain {"code":N,"msg":...} body for a business error. An unreadable request gets code
 * 400, an unknown serviceId 404, a missing or stale iToken on a logged-in service 401. SMS codes
 * and sent messages go to the console (the SMS gateway's stand-in). Payments are never
 * confirmed: every order stays unpaid unless a test changes the store. Data: {@link Store}.
 */
public class StandInServer {

    static final String BASE = "/userCenter/common/service/";
    /** the key CallPhoneFragment decrypts the SIP client with */
    static final String CLIENT_KEY = "AES_KEY_PLACEHOLDER";
    private static final Set<String> OPEN = Set.of("sendLoginVerifyCode", "loginOrRegister", "getVersionInfo",
            "queryHomeActive", "infoQuery", "queryCommodityList", "queryPackageList", "queryPayWay");

    private final Gson gson = new Gson();
    private final SecureRandom random = new SecureRandom();
    private final Store store = new Store();
    private final Map<String, String> lastCodes = new ConcurrentHashMap<>();
    private final HttpServer server;

    /** a business error, answered as a plain {"code","msg"} body */
    static class Fail extends RuntimeException {
        final int code;

        Fail(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    private StandInServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext(BASE, this::handle);
        server.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread thread = new Thread(r, "stand-in-server");
            thread.setDaemon(true);
            return thread;
        }));
        server.start();
    }

    /** starts a server on 127.0.0.1; port 0 takes a free port */
    public static StandInServer start(int port) {
        try {
            return new StandInServer(port);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + BASE;
    }

    /** the last SMS code sent to a phone */
    public String lastCode(String phone) {
        return lastCodes.get(phone);
    }

    public Store store() {
        return store;
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) {
        StandInServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8380);
        System.out.println("stand-in server: " + server.baseUrl());
    }

    private void handle(HttpExchange exchange) throws IOException {
        try (exchange) {
            String path = exchange.getRequestURI().getPath().substring(BASE.length());
            if (path.startsWith("files/") && "GET".equals(exchange.getRequestMethod())) {
                Path file = store.files.get(path.substring("files/".length()));
                if (file == null || !Files.isRegularFile(file)) {
                    exchange.sendResponseHeaders(404, -1);
                } else {
                    exchange.getResponseHeaders().set("Content-Type", "application/vnd.android.package-archive");
                    exchange.sendResponseHeaders(200, Files.size(file));
                    try (OutputStream out = exchange.getResponseBody()) {
                        Files.copy(file, out);
                    }
                }
                return;
            }
            if (!path.equals("api") || !"POST".equals(exchange.getRequestMethod())) {
                exchange.sendResponseHeaders(404, -1);
                return;
            }
            BaseBean<EPhoneBody> reply;
            try (InputStream in = exchange.getRequestBody()) {
                reply = answer(new String(in.readAllBytes(), StandardCharsets.UTF_8),
                        exchange.getRequestHeaders().getFirst("iToken"),
                        exchange.getRequestHeaders().getFirst("appVersion"));
            }
            byte[] bytes = gson.toJson(reply).getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            exchange.sendResponseHeaders(200, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        }
    }

    BaseBean<EPhoneBody> answer(String json, String token, String appVersion) {
        SignBody request;
        try {
            request = SignUtil.getInstance().openBody(gson.fromJson(json, EPhoneBody.class));
        } catch (RuntimeException | LinkageError e) {
            // LinkageError: android.util.Log, which SignUtil logs with, has no native side off Android
            request = null;
        }
        if (request == null) {
            return new BaseBean<>(400, "报文无法解密或签名不符", null);
        }
        String serviceId = request.getServiceId();
        Store.User user = token == null ? null : store.byToken(token);
        if (user == null && !OPEN.contains(serviceId)) {
            return new BaseBean<>(401, "登录已失效，请重新登录", null);
        }
        String body = request.getRequest() == null ? "" : request.getRequest().trim();
        EPhoneBody reply = new EPhoneBody();
        try {
            JsonElement data = body.isEmpty() ? new JsonObject() : JsonParser.parseString(body);
            Object result;
            synchronized (store) {
                result = serve(serviceId, data, user, appVersion);
            }
            if (result == null) {
                return new BaseBean<>(404, "未知服务: " + serviceId, null);
            }
            reply = SignUtil.getInstance().requestBody(result instanceof String ? (String) result : gson.toJson(result), serviceId);
        } catch (Fail fail) {
            reply.setBody(gson.toJson(map("code", fail.code, "msg", fail.getMessage())));
        } catch (RuntimeException e) {
            reply.setBody(gson.toJson(map("code", 500, "msg", "请求参数错误: " + e.getMessage())));
        }
        return new BaseBean<>(200, "success", reply);
    }

    private Object serve(String serviceId, JsonElement data, Store.User user, String appVersion) {
        JsonObject in = data.isJsonObject() ? data.getAsJsonObject() : new JsonObject();
        switch (serviceId) {
            case "sendLoginVerifyCode":
                return sendCode(str(in, "phoneNo"), "login");
            case "sendSmsVerifyCode": {
                String phone = str(in, "phoneNo");
                String type = str(in, "smsType");
                if ("03".equals(type) && store.users.containsKey(phone)) {
                    throw new Fail(1005, "该手机号已注册");
                }
                if ("04".equals(type) && !user.phone.equals(phone)) {
                    throw new Fail(1006, "只能向本账号手机号发送验证码");
                }
                return sendCode(phone, type);
            }
            case "loginOrRegister": {
                String phone = str(in, "account");
                checkCode(str(in, "unCode"), phone, str(in, "messagesCode"), "login");
                Store.User account = store.users.get(phone);
                if (account == null) {
                    account = new Store.User();
                    account.phone = phone;
                    account.userNo = store.nextId();
                    account.sipPassword = UUID.randomUUID().toString().substring(0, 8);
                    account.createdAt = LocalDateTime.now().format(Store.TIME);
                    store.users.put(phone, account);
                }
                account.token = UUID.randomUUID().toString().replace("-", "");
                return map("iToken", account.token);
            }
            case "queryUserInfo":
                return userInfo(user);
            case "updateUserInfo": {
                String phone = str(in, "telphone");
                checkCode(str(in, "unCode"), phone, str(in, "verifiCode"), "03");
                if (store.users.containsKey(phone)) {
                    throw new Fail(1005, "该手机号已注册");
                }
                store.users.remove(user.phone);
                user.phone = phone;
                store.users.put(phone, user);
                return "更换成功";
            }
            case "logout":
                user.token = null;
                return "退出成功";
            case "accountCancellation":
                checkCode(str(in, "unCode"), user.phone, str(in, "verifiCode"), "04");
                store.users.remove(user.phone);
                return "注销成功";
            case "getVersionInfo":
                return versionInfo(appVersion);
            case "queryHomeActive":
                return map("queryHomeActiveVo", store.banners);
            case "callPhone":
                return callPhone(user, str(in, "telPhone"));
            case "callMapList":
                return map("isShow", user.callMapMain == null, "callMapMainList", store.callMaps);
            case "callMapUpdate": {
                String main = str(in, "callMapMain");
                String sub = str(in, "callMapSub");
                boolean known = store.callMaps.stream().anyMatch(m -> m.callMapMain.equals(main)
                        && m.callMapSubList.stream().anyMatch(s -> s.callMapSub.equals(sub)));
                if (!known) {
                    throw new Fail(1007, "分类不存在");
                }
                user.callMapMain = main;
                user.callMapSub = sub;
                return "保存成功";
            }
            case "infoQuery":
                return map("parameters", store.infos.getOrDefault(str(in, "parameterType"), List.of()));
            case "queryMessageList":
                return map("records", page(records(user, in), in));
            case "deleteMessage": {
                List<String> ids = List.of(str(in, "id").split(","));
                List<Store.Record> records = records(user, in);
                if (!records.removeIf(r -> ids.contains(r.id))) {
                    throw new Fail(1008, "记录不存在");
                }
                return "删除成功";
            }
            case "sendSmsMessage":
                return sendSms(user, str(in, "phoneNo"), str(in, "smsMessage"));
            case "querySafeBoxList":
                if (user.safePassword == null) {
                    throw new Fail(118003, "未设置保险箱");
                }
                return user.questions;
            case "safeBoxInstall":
                if (user.safePassword != null) {
                    throw new Fail(1009, "保险箱已设置");
                }
                user.safePassword = pin(in, "password");
                setQuestions(user, in);
                return "设置成功";
            case "checkSafeBoxPassword":
                safeBox(user);
                if (!user.safePassword.equals(str(in, "password"))) {
                    throw new Fail(1010, "密码错误");
                }
                return "验证成功";
            case "safeBoxQuestionCheck":
                checkAnswers(user, data);
                return "验证成功";
            case "resetSafeBoxPassword":
                checkAnswers(user, in.get("safeBoxQuestionCheckRequests"));
                user.safePassword = pin(in, "safeBoxPassword");
                return "重置成功";
            case "modifySafeBoxPassword":
                safeBox(user);
                if (!user.safePassword.equals(str(in, "oldPassword"))) {
                    throw new Fail(1010, "原密码错误");
                }
                user.safePassword = pin(in, "newPassword");
                return "修改成功";
            case "modifySafeBoxQuestion":
                safeBox(user);
                setQuestions(user, in);
                return "修改成功";
            case "queryCommodityList": {
                String commodityClass = str(in, "commodityClass");
                List<Store.Commodity> list = new ArrayList<>();
                store.commodities.stream().filter(c -> c.commodityClass.equals(commodityClass)).forEach(list::add);
                return list;
            }
            case "payCommodity":
                return payCommodity(user, str(in, "commodityNo"));
            case "queryPackageList": {
                String category = str(in, "activeCategory");
                List<Store.Active> list = new ArrayList<>();
                store.actives.stream().filter(a -> a.activeCategory.equals(category)).forEach(list::add);
                return list;
            }
            case "queryPayWay": {
                List<Object> list = new ArrayList<>();
                store.payWays.forEach(way -> list.add(map("wayCode", way)));
                return list;
            }
            case "payOrder":
                return payOrder(user, in);
            case "queryOrder": {
                Store.Order order = store.orders.get(str(in, "mchOrderNo"));
                if (order == null || !order.phone.equals(user.phone)) {
                    throw new Fail(1011, "订单不存在");
                }
                return map("state", order.state, "mchOrderNo", order.mchOrderNo);
            }
            case "queryTransList":
                return map("records", page(user.ledger, in));
            default:
                return null;
        }
    }

    private Object sendCode(String phone, String type) {
        if (phone == null || !phone.matches("1\\d{10}")) {
            throw new Fail(1001, "手机号格式错误");
        }
        Store.Code code = new Store.Code();
        code.phone = phone;
        code.code = String.format("%06d", random.nextInt(1000000));
        code.type = type;
        code.expires = System.currentTimeMillis() + 5 * 60 * 1000;
        String unCode = UUID.randomUUID().toString().replace("-", "");
        store.codes.put(unCode, code);
        lastCodes.put(phone, code.code);
        System.out.println("[SMS] " + phone + ": " + code.code);
        return map("unCode", unCode, "phoneNo", phone, "smsMessage", "验证码已发送");
    }

    private void checkCode(String unCode, String phone, String value, String type) {
        Store.Code code = unCode == null ? null : store.codes.get(unCode);
        if (code == null || !code.phone.equals(phone) || !code.type.equals(type)
                || code.expires < System.currentTimeMillis()) {
            throw new Fail(1002, "验证码已失效，请重新获取");
        }
        if (!code.code.equals(value)) {
            throw new Fail(1003, "验证码错误");
        }
        store.codes.remove(unCode);
    }

    private Object userInfo(Store.User user) {
        Map<String, Object> sysUser = map("telphone", user.phone, "loginUsername", user.phone,
                "realname", "用户" + user.phone.substring(user.phone.length() - 4), "userNo", user.userNo,
                "sysUserId", Integer.parseInt(user.userNo), "createdAt", user.createdAt, "state", 1, "sysType", "01");
        boolean smsValid = Store.valid(user.smsEnd);
        return map("accountBalance", amount(user.gold), "vip", user.isVip(), "vipEndDate", date(user.vipEnd),
                "vipEndLong", false, "smsBalance", String.valueOf(smsValid ? user.sms : 0),
                "smsEndDate", date(user.smsEnd), "smsEndLong", false, "isOpenSafe", Store.valid(user.safeEnd),
                "safeEndDate", date(user.safeEnd), "safeEndLong", false, "loginIp", "127.0.0.1", "sysUser", sysUser);
    }

    private Object versionInfo(String appVersion) {
        boolean newer = compareVersions(store.version, appVersion == null ? "0" : appVersion) > 0;
        String url = store.apkName == null ? "" : baseUrl() + "files/" + store.apkName;
        return map("version", store.version, "newVersion", store.version, "url", url,
                "updateType", newer ? (store.forceUpdate ? 2 : 1) : 0, "updateTitle", store.updateTitle,
                "updateTime", LocalDate.now().toString());
    }

    private static int compareVersions(String a, String b) {
        String[] x = a.split("\\.");
        String[] y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int diff = (i < x.length ? Integer.parseInt(x[i]) : 0) - (i < y.length ? Integer.parseInt(y[i]) : 0);
            if (diff != 0) {
                return diff;
            }
        }
        return 0;
    }

    private Object callPhone(Store.User user, String telPhone) {
        if (telPhone == null || telPhone.isEmpty()) {
            throw new Fail(1012, "号码不能为空");
        }
        if (!user.isVip()) {
            return map("messageCode", "01");
        }
        if (user.gold <= 0) {
            return map("messageCode", "02");
        }
        LocalDateTime now = LocalDateTime.now();
        user.callTimes.removeIf(t -> t.isBefore(now.minusHours(1)));
        if (user.callTimes.size() >= store.callsPerHour) {
            return map("messageCode", "03");
        }
        user.callTimes.add(now);
        Store.Record record = new Store.Record();
        record.id = store.nextId();
        record.telPhone = telPhone;
        record.creationTime = now.format(Store.TIME);
        record.durationFmt = "00:00";
        record.status = "00";
        user.calls.add(0, record);
        Map<String, Object> client = map("account", AESUtils.encrypt(user.userNo, CLIENT_KEY),
                "password", AESUtils.encrypt(user.sipPassword, CLIENT_KEY),
                "domainName", AESUtils.encrypt("127.0.0.1", CLIENT_KEY));
        return map("type", 1, "telPhone", telPhone, "client", client);
    }

    private Object sendSms(Store.User user, String phone, String message) {
        if (phone == null || phone.isEmpty() || message == null || message.isEmpty()) {
            throw new Fail(1013, "号码和内容不能为空");
        }
        if (user.sms <= 0 || !Store.valid(user.smsEnd)) {
            throw new Fail(9999, "短信条数已用完");
        }
        user.sms--;
        System.out.println("[SMS] " + phone + ": " + message);
        Store.Record record = new Store.Record();
        record.id = store.nextId();
        record.telPhone = phone;
        record.message = message;
        record.creationTime = LocalDateTime.now().format(Store.TIME);
        record.status = "02";
        user.messages.add(0, record);
        return map("id", record.id, "status", record.status);
    }

    private List<Store.Record> records(Store.User user, JsonObject in) {
        return "01".equals(str(in, "communicationType")) ? user.messages : user.calls;
    }

    private static <T> List<T> page(List<T> list, JsonObject in) {
        JsonObject page = in.has("page") ? in.getAsJsonObject("page") : new JsonObject();
        int size = page.has("pageSize") ? page.get("pageSize").getAsInt() : 10;
        int from = ((page.has("pageNum") ? page.get("pageNum").getAsInt() : 1) - 1) * size;
        List<T> copy = new ArrayList<>(list);
        return from >= copy.size() || from < 0 ? new ArrayList<>() : copy.subList(from, Math.min(copy.size(), from + size));
    }

    private static void safeBox(Store.User user) {
        if (user.safePassword == null) {
            throw new Fail(118003, "未设置保险箱");
        }
    }

    private static String pin(JsonObject in, String key) {
        String pin = str(in, key);
        if (pin == null || !pin.matches("\\d{6}")) {
            throw new Fail(1014, "密码必须为6位数字");
        }
        return pin;
    }

    private void setQuestions(Store.User user, JsonObject in) {
        JsonArray list = in.has("encryptedInfoList") ? in.getAsJsonArray("encryptedInfoList") : new JsonArray();
        if (list.size() == 0) {
            throw new Fail(1015, "请设置安全问题");
        }
        user.questions.clear();
        for (JsonElement element : list) {
            JsonObject info = element.getAsJsonObject();
            Store.Question question = new Store.Question();
            question.id = store.nextId();
            question.seqId = info.has("seqId") ? info.get("seqId").getAsInt() : user.questions.size();
            question.question = str(info, "question");
            question.answer = str(info, "questionAnswer");
            if (question.answer == null || question.answer.trim().isEmpty()) {
                throw new Fail(1015, "请填写答案");
            }
            user.questions.add(question);
        }
    }

    private void checkAnswers(Store.User user, JsonElement answers) {
        safeBox(user);
        int right = 0;
        for (JsonElement element : answers == null || !answers.isJsonArray() ? new JsonArray() : answers.getAsJsonArray()) {
            JsonObject answer = element.getAsJsonObject();
            for (Store.Question question : user.questions) {
                String given = str(answer, "questionAnswer");
                if (question.id.equals(str(answer, "id")) && given != null && question.answer.trim().equals(given.trim())) {
                    right++;
                }
            }
        }
        if (right == 0 || right < user.questions.size()) {
            throw new Fail(1016, "答案错误");
        }
    }

    private Object payCommodity(Store.User user, String commodityNo) {
        Store.Commodity commodity = store.commodities.stream()
                .filter(c -> c.commodityNo.equals(commodityNo)).findFirst().orElse(null);
        if (commodity == null) {
            throw new Fail(1017, "套餐不存在");
        }
        if (user.gold < commodity.amt) {
            throw new Fail(1018, "金币不足");
        }
        user.gold -= commodity.amt;
        if ("C00002".equals(commodity.commodityClass)) {
            user.sms = (Store.valid(user.smsEnd) ? user.sms : 0) + commodity.commodityNum;
            user.smsEnd = Store.extend(user.smsEnd, commodity.commodityValue);
        } else {
            user.safeEnd = Store.extend(user.safeEnd, commodity.commodityValue);
        }
        user.addTrans(commodity.commodityClass, "01", commodity.amt, commodity.commodityName);
        return "兑换成功";
    }

    private Object payOrder(Store.User user, JsonObject in) {
        String activeId = str(in, "activeId");
        Store.Active active = store.actives.stream().filter(a -> a.activeId.equals(activeId)).findFirst().orElse(null);
        String way = str(in, "wayCode");
        if (active == null) {
            throw new Fail(1017, "套餐不存在");
        }
        if (!store.payWays.contains(way)) {
            throw new Fail(1019, "不支持的支付方式");
        }
        Store.Order order = new Store.Order();
        order.mchOrderNo = "M" + store.nextId();
        order.phone = user.phone;
        order.activeId = activeId;
        order.wayCode = way;
        store.orders.put(order.mchOrderNo, order);
        String payData;
        // Neither payData comes from WeChat Pay or Alipay. The WeChat fields carry a fixed
        // partnerId and sign and a prepayId built from the order number. The Alipay string holds
        // only out_trade_no, total_amount and subject, with no app_id or sign. Unlike a real
        // prepaid order, neither payment SDK can complete a payment with these.
        if ("WX_APP".equals(way)) {
            payData = gson.toJson(map("appId", "YOUR_WX_APP_ID", "partnerId", "stand-in", "prepayId", "wx" + order.mchOrderNo,
                    "package", "Sign=WXPay", "nonceStr", UUID.randomUUID().toString().replace("-", ""),
                    "timeStamp", String.valueOf(System.currentTimeMillis() / 1000), "sign", "stand-in"));
        } else {
            payData = "out_trade_no=" + order.mchOrderNo + "&total_amount=" + amount(active.amt) + "&subject=" + active.activeName;
        }
        return map("payDataType", "WX_APP".equals(way) ? "wxapp" : "aliapp", "payData", payData, "mchOrderNo", order.mchOrderNo);
    }

    private static String str(JsonObject in, String key) {
        JsonElement value = in.get(key);
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }

    static String amount(double value) {
        return value == Math.rint(value) ? String.valueOf((long) value) : String.valueOf(value);
    }

    private static String date(LocalDate date) {
        return date == null ? "" : date.toString();
    }

    static Map<String, Object> map(Object... keyValues) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < keyValues.length; i += 2) {
            map.put((String) keyValues[i], keyValues[i + 1]);
        }
        return map;
    }
}
