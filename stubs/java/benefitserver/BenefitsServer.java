package benefitserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * Stand-in for the benefits (coins) server, which can't be had. It runs on loopback (an ephemeral
 * port) and keeps each user's coins by the "uid" of the request. Each request is a POST of a JSON
 * object to /OP; each answer is {"retCode", "retMsg", "data"} (retCode 0 is success).
 * OPs: user_info, sign_in_info, sign_in, red_packets, red_packet_open, tasks, report_task,
 * wifi_coin, new_user_open, bind_wx, withdraw. 10000 coins are worth 1 yuan.
 */
public class BenefitsServer {
    static final int[] SIGN_REWARDS = {10, 20, 30, 40, 50, 60, 100};
    static final int[] RED_PACKETS = {50, 100, 200};
    static final int NEW_USER_COINS = 1000;
    static final int WITHDRAW_MIN = 1000;
    /** code, stage, reward, times a day, name */
    static final Object[][] TASKS = {
            {"WC", "1", 20, 10, "连接WiFi"},
            {"CIRCLE", "1", 10, 5, "清理红包"},
            {"CIRCLE", "2", 30, 5, "清理红包(砸蛋)"},
            {"WALLET_CLOCK", "1", 50, 1, "钱包打卡"},
    };

    static class User {
        int coins;
        int signDays;
        LocalDate lastSign;
        boolean newUserGot;
        String wxCode;
        final Map<String, Integer> done = new HashMap<>();
        final Set<String> opened = new HashSet<>();
    }

    private final Map<String, User> users = new HashMap<>();
    private final Map<String, String> wxCodes = new HashMap<>();
    private final HttpServer server;

    public BenefitsServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    /** The coins the server keeps for uid. */
    public synchronized int coins(String uid) {
        return user(uid).coins;
    }

    private void handle(HttpExchange ex) throws IOException {
        JSONObject answer;
        try (InputStream in = ex.getRequestBody()) {
            ByteArrayOutputStream buf = new ByteArrayOutputStream();
            in.transferTo(buf);
            JSONObject req = new JSONObject(buf.size() == 0 ? "{}" : buf.toString("UTF-8"));
            String op = ex.getRequestURI().getPath().substring(1);
            try {
                synchronized (this) {
                    answer = new JSONObject().put("retCode", 0).put("retMsg", "ok")
                            .put("data", serve(op, user(req.optString("uid")), req));
                }
            } catch (Refused r) {
                answer = new JSONObject().put("retCode", r.code).put("retMsg", r.getMessage());
            }
        } catch (Exception e) {
            byte[] body = String.valueOf(e).getBytes(StandardCharsets.UTF_8);
            ex.sendResponseHeaders(500, body.length);
            try (OutputStream out = ex.getResponseBody()) {
                out.write(body);
            }
            return;
        }
        byte[] body = answer.toString().getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(200, body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    private User user(String uid) {
        if (uid == null || uid.isEmpty()) {
            throw new Refused(401, "用户未登录");
        }
        return users.computeIfAbsent(uid, k -> new User());
    }

    private Object serve(String op, User u, JSONObject req) throws Exception {
        LocalDate today = LocalDate.now();
        switch (op) {
            case "user_info":
                return new JSONObject().put("coins", u.coins).put("money", money(u.coins))
                        .put("new_user_got", u.newUserGot).put("wx_bound", u.wxCode != null);
            case "sign_in":
                if (today.equals(u.lastSign)) {
                    throw new Refused(1, "今日已签到");
                }
                u.signDays = today.minusDays(1).equals(u.lastSign) ? u.signDays + 1 : 1;
                u.lastSign = today;
                int reward = SIGN_REWARDS[(u.signDays - 1) % SIGN_REWARDS.length];
                u.coins += reward;
                return signInfo(u, today).put("rewards", reward);
            case "sign_in_info":
                return signInfo(u, today);
            case "red_packets": {
                JSONArray list = new JSONArray();
                for (int i = 0; i < RED_PACKETS.length; i++) {
                    list.put(new JSONObject().put("id", i).put("coins", RED_PACKETS[i])
                            .put("opened", u.opened.contains(today + "/" + i)));
                }
                return new JSONObject().put("list", list);
            }
            case "red_packet_open": {
                int id = req.optInt("id", -1);
                if (id < 0 || id >= RED_PACKETS.length) {
                    throw new Refused(2, "没有这个红包");
                }
                if (!u.opened.add(today + "/" + id)) {
                    throw new Refused(3, "红包已领取");
                }
                u.coins += RED_PACKETS[id];
                return new JSONObject().put("rewards", RED_PACKETS[id]);
            }
            case "tasks": {
                JSONArray list = new JSONArray();
                for (Object[] t : TASKS) {
                    list.put(new JSONObject().put("code", t[0]).put("stage", t[1]).put("reward", t[2])
                            .put("limit", t[3]).put("name", t[4])
                            .put("done", u.done.getOrDefault(today + "/" + t[0] + "/" + t[1], 0)));
                }
                return new JSONObject().put("list", list);
            }
            case "report_task": {
                String code = req.optString("code");
                String stage = req.optString("id", "1");
                for (Object[] t : TASKS) {
                    if (t[0].equals(code) && t[1].equals(stage)) {
                        String key = today + "/" + code + "/" + stage;
                        int done = u.done.getOrDefault(key, 0);
                        if (done >= (Integer) t[3]) {
                            throw new Refused(3, "今日次数已用完");
                        }
                        u.done.put(key, done + 1);
                        u.coins += (Integer) t[2];
                        return new JSONObject().put("rewards", t[2]).put("coins", u.coins);
                    }
                }
                throw new Refused(2, "没有这个任务");
            }
            case "wifi_coin":
                return new JSONObject().put("wifi", new JSONObject().put("onceBonus", TASKS[0][2]));
            case "new_user_open":
                if (u.newUserGot) {
                    throw new Refused(3, "新人红包已领取");
                }
                u.newUserGot = true;
                u.coins += NEW_USER_COINS;
                return new JSONObject().put("rewards", NEW_USER_COINS);
            case "bind_wx": {
                String code = req.optString("code");
                if (code.isEmpty()) {
                    throw new Refused(4, "微信授权失败");
                }
                String owner = wxCodes.get(code);
                if (owner != null && !owner.equals(req.optString("uid"))) {
                    throw new Refused(5, "该微信已绑定其他账号");
                }
                wxCodes.put(code, req.optString("uid"));
                u.wxCode = code;
                return new JSONObject().put("result", "success").put("wx_code", code);
            }
            case "withdraw": {
                if (u.wxCode == null) {
                    throw new Refused(7, "请先绑定微信");
                }
                if (u.coins < WITHDRAW_MIN) {
                    throw new Refused(6, "满" + money(WITHDRAW_MIN) + "元可提现");
                }
                String money = money(u.coins);
                u.coins = 0;
                return new JSONObject().put("money", money);
            }
            default:
                throw new Refused(404, "未知操作 " + op);
        }
    }

    private JSONObject signInfo(User u, LocalDate today) throws Exception {
        boolean signedToday = today.equals(u.lastSign);
        boolean streak = signedToday || today.minusDays(1).equals(u.lastSign);
        return new JSONObject().put("days", streak ? u.signDays : 0).put("signed_today", signedToday)
                .put("next_reward", SIGN_REWARDS[(streak ? u.signDays : 0) % SIGN_REWARDS.length]);
    }

    static String money(int coins) {
        return String.format(Locale.US, "%.2f", coins / 10000.0);
    }

    static class Refused extends RuntimeException {
        final int code;

        Refused(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }
}
