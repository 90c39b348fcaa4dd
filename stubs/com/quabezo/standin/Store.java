package com.quabezo.standin;

import java.nio.file.Path;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Stand-in for the app's server (see StandInServer): its data, all in memory. Every field is
 * public so that tests can change it (give a user gold, make a user VIP, set an order paid); the
 * server itself never confirms a payment, and balances change only through what the app does.
 */
public class Store {

    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    /** users by phone number */
    public final Map<String, User> users = new ConcurrentHashMap<>();
    /** SMS codes by unCode */
    public final Map<String, Code> codes = new ConcurrentHashMap<>();
    /** payment orders by mchOrderNo; state 1 unpaid, 2 paid (only a test sets it) */
    public final Map<String, Order> orders = new ConcurrentHashMap<>();
    /** packages bought with gold (queryCommodityList, payCommodity) */
    public final List<Commodity> commodities = new CopyOnWriteArrayList<>(Arrays.asList(
            new Commodity("C0000101", "C00001", "保险箱月卡", 30, 0, 30),
            new Commodity("C0000102", "C00001", "保险箱季卡", 80, 0, 90),
            new Commodity("C0000103", "C00001", "保险箱年卡", 300, 0, 365),
            new Commodity("C0000201", "C00002", "短信10条", 10, 10, 30),
            new Commodity("C0000202", "C00002", "短信50条", 45, 50, 90),
            new Commodity("C0000203", "C00002", "短信200条", 160, 200, 365)));
    /** packages paid with money (queryPackageList): category "00" VIP days, "01" gold */
    public final List<Active> actives = new CopyOnWriteArrayList<>(Arrays.asList(
            new Active("A001", 1, "00", "会员月卡", 30, 0, 30),
            new Active("A002", 2, "00", "会员季卡", 80, 0, 90),
            new Active("A003", 3, "00", "会员年卡", 298, 0, 365),
            new Active("G001", 4, "01", "100金币", 10, 100, 0),
            new Active("G002", 5, "01", "500金币", 50, 500, 0),
            new Active("G003", 6, "01", "1000金币", 100, 1000, 0)));
    public final List<String> payWays = new CopyOnWriteArrayList<>(Arrays.asList("WX_APP", "ALI_APP"));
    /** the call categories a user picks once (callMapList, callMapUpdate) */
    public final List<CallMain> callMaps = new CopyOnWriteArrayList<>(Arrays.asList(
            new CallMain("01", "工作联系", new CallSub("01", "0101", "客户沟通"), new CallSub("01", "0102", "同事联络")),
            new CallMain("02", "生活联系", new CallSub("02", "0201", "亲友"), new CallSub("02", "0202", "快递外卖"))));
    /** system texts by parameterType: "03" dial explanation, "04" contact us */
    public final Map<String, List<Parameter>> infos = new ConcurrentHashMap<>(Map.of(
            "03", List.of(new Parameter("拨号说明", "拨打电话需要开通会员，并保留金币余额。"),
                    new Parameter("隐私说明", "对方看到的是平台号码，不会看到您的手机号。")),
            "04", List.of(new Parameter("客服邮箱", "support@example.com"),
                    new Parameter("微信客服", "EPhone-Service"))));
    /** home banners (queryHomeActive) */
    public final List<Banner> banners = new CopyOnWriteArrayList<>();
    /** the newest app version; newer than the app's appVersion header means an update */
    public volatile String version = "2.0.1";
    public volatile String updateTitle = "新版本";
    public volatile boolean forceUpdate;
    /** the name in files of the newest APK, served under the base URL at files/<name> */
    public volatile String apkName;
    /** files the server serves under files/<name> */
    public final Map<String, Path> files = new ConcurrentHashMap<>();
    /** calls one user may place within an hour before callPhone answers "03" */
    public volatile int callsPerHour = 20;

    final AtomicLong ids = new AtomicLong(1000);

    public User user(String phone) {
        return users.get(phone);
    }

    User byToken(String token) {
        for (User user : users.values()) {
            if (token != null && token.equals(user.token)) {
                return user;
            }
        }
        return null;
    }

    String nextId() {
        return String.valueOf(ids.incrementAndGet());
    }

    /** a date extended by days, counted from today when it lies in the past */
    public static LocalDate extend(LocalDate end, int days) {
        LocalDate today = LocalDate.now();
        return (end == null || end.isBefore(today) ? today : end).plusDays(days);
    }

    static boolean valid(LocalDate end) {
        return end != null && !end.isBefore(LocalDate.now());
    }

    public static class User {
        public String phone;
        public String userNo;
        public String token;
        public String sipPassword;
        public String createdAt;
        public double gold;
        public LocalDate vipEnd;
        public LocalDate safeEnd;
        public int sms;
        public LocalDate smsEnd;
        public String callMapMain;
        public String callMapSub;
        /** the safe box: null until safeBoxInstall */
        public String safePassword;
        public final List<Question> questions = new CopyOnWriteArrayList<>();
        public final List<Record> calls = new CopyOnWriteArrayList<>();
        public final List<Record> messages = new CopyOnWriteArrayList<>();
        public final List<Trans> ledger = new CopyOnWriteArrayList<>();
        public final List<LocalDateTime> callTimes = new CopyOnWriteArrayList<>();

        public boolean isVip() {
            return valid(vipEnd);
        }

        /** adds a gold movement to the ledger: dealType "00" in, "01" out */
        public void addTrans(String dealClass, String dealType, double amount, String remark) {
            LocalDate today = LocalDate.now();
            Trans trans = new Trans();
            trans.tradingYear = String.valueOf(today.getYear());
            trans.tradingDay = String.format("%02d-%02d", today.getMonthValue(), today.getDayOfMonth());
            trans.dealClass = dealClass;
            trans.dealType = dealType;
            trans.virtualAmt = amount;
            trans.remark = remark;
            ledger.add(0, trans);
        }
    }

    public static class Code {
        public String phone;
        public String code;
        /** "login", or GetCodeBody's smsType ("03" change of phone, "04" account cancellation) */
        public String type;
        public long expires;
    }

    public static class Question {
        public String id;
        public int seqId;
        public String question;
        public transient String answer;
    }

    /** a call or SMS record, in QueryInfo.RecordInfo's fields */
    public static class Record {
        public String id;
        public String telPhone;
        public String name;
        public String message;
        public String creationTime;
        public String durationFmt;
        public String status;
    }

    /** a gold movement, in RecordInfo.Record's fields */
    public static class Trans {
        public String tradingYear;
        public String tradingDay;
        public String remark;
        public String dealClass;
        public String dealType;
        public double virtualAmt;
    }

    public static class Order {
        public String mchOrderNo;
        public String phone;
        public String activeId;
        public String wayCode;
        public int state = 1;
    }

    /** a gold package, in SetMealInfo's fields: amt gold, commodityNum SMS, commodityValue days */
    public static class Commodity {
        public String commodityNo;
        public String commodityClass;
        public String commodityName;
        public String commodityDesc;
        public double amt;
        public int commodityNum;
        public int commodityValue;
        public String commodityStatus = "00";

        public Commodity(String no, String commodityClass, String name, double amt, int num, int days) {
            commodityNo = no;
            this.commodityClass = commodityClass;
            commodityName = name;
            commodityDesc = name;
            this.amt = amt;
            commodityNum = num;
            commodityValue = days;
        }
    }

    /** a paid package, in SubscribeInfo's fields: amt money, activeAmt gold, activeNum VIP days */
    public static class Active {
        public String activeId;
        public int seqNo;
        public String activeCategory;
        public String activeType = "00";
        public String activeName;
        public String activeDesc;
        public String activeStatus = "00";
        public double amt;
        public double activeAmt;
        public int activeNum;

        public Active(String id, int seqNo, String category, String name, double amt, double gold, int days) {
            activeId = id;
            this.seqNo = seqNo;
            activeCategory = category;
            activeName = name;
            activeDesc = name;
            this.amt = amt;
            activeAmt = gold;
            activeNum = days;
        }
    }

    public static class CallMain {
        public String callMapMain;
        public String callMapMainName;
        public String callMapMainDesc;
        public List<CallSub> callMapSubList;

        public CallMain(String main, String name, CallSub... subs) {
            callMapMain = main;
            callMapMainName = name;
            callMapMainDesc = name;
            callMapSubList = new ArrayList<>(Arrays.asList(subs));
        }
    }

    public static class CallSub {
        public String callMapMain;
        public String callMapSub;
        public String callMapSubName;
        public String callMapSubDesc;

        public CallSub(String main, String sub, String name) {
            callMapMain = main;
            callMapSub = sub;
            callMapSubName = name;
            callMapSubDesc = name;
        }
    }

    public static class Parameter {
        public String parameterName;
        public String parameterDesc;

        public Parameter(String name, String desc) {
            parameterName = name;
            parameterDesc = desc;
        }
    }

    public static class Banner {
        public String homeImg;
        public String homeImgLink;
    }
}
