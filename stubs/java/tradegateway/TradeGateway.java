package tradegateway;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigInteger;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.TreeMap;
import java.util.UUID;

/**
 * Stand-in for the photo trade gateway ("alps/fa.sec"), which can't be had: a small HTTP server on
 * loopback that answers the five calls of app.trade2.TradeApi (function id in "pid", fields signed
 * as core.AppServer signs them) with the envelope {retCd, retMsg, data}. It sells the goods it is
 * given (putGoods), keeps the orders it creates, and never takes a payment itself: an order stays
 * unpaid until markPaid is called. Point the app at it with the "app_config" preferences
 * "environment" (any value) and "buy_goods_host" = url().
 */
public class TradeGateway {
    private final HttpServer server;
    private final Map<String, JSONObject> goods = new LinkedHashMap<>();
    private final Map<String, JSONObject> orders = new LinkedHashMap<>();
    private final Map<String, JSONObject> payReports = new LinkedHashMap<>();
    private int logins;

    public TradeGateway() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/alps/fa.sec", this::handle);
        server.start();
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    /** Offers goods: a JSON object with goods_id, goods_type, goods_title, goods_price (fen), ... */
    public synchronized void putGoods(JSONObject item) {
        goods.put(item.optString("goods_id"), item);
    }

    public synchronized JSONObject getOrder(String orderNo) {
        return orders.get(orderNo);
    }

    public synchronized Map<String, JSONObject> getOrders() {
        return new LinkedHashMap<>(orders);
    }

    /** The pay result the app reported for the order, or null. */
    public synchronized JSONObject getPayReport(String orderNo) {
        return payReports.get(orderNo);
    }

    public synchronized int getLogins() {
        return logins;
    }

    /** The payment went through for the order (only a test calls this). */
    public synchronized void markPaid(String orderNo) throws Exception {
        orders.get(orderNo).put("pay_status", 1).put("order_status_code", 1).put("order_status_desc", "paid");
    }

    private void handle(HttpExchange exchange) throws IOException {
        JSONObject answer;
        try {
            answer = answer(readForm(exchange.getRequestBody()));
        } catch (Exception e) {
            answer = envelope(500, String.valueOf(e), null);
        }
        byte[] body = answer.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private synchronized JSONObject answer(Map<String, String> form) throws Exception {
        String sign = form.remove("sign");
        if (sign == null || !sign.equals(md5(form))) {
            return envelope(1001, "签名错误", null);
        }
        switch (String.valueOf(form.get("pid"))) {
            case "66673027": {
                JSONObject item = goods.get(form.get("goods_id"));
                return item == null ? envelope(2001, "商品不存在", null) : envelope(0, "ok", item);
            }
            case "66673029": {
                JSONObject item = goods.get(form.get("goods_id"));
                if (item == null) {
                    return envelope(2001, "商品不存在", null);
                }
                String orderNo = "T" + System.currentTimeMillis() + (orders.size() + 1);
                long price = item.optLong("goods_price");
                JSONObject order = new JSONObject().put("order_no", orderNo).put("quantity", 1)
                        .put("total_amount", price).put("discount_amount", 0).put("pay_amount", price)
                        .put("pay_type", Integer.parseInt(form.get("pay_type")))
                        .put("pay_mode", form.get("pay_mode")).put("request_id", form.get("request_id"))
                        .put("create_time", String.valueOf(System.currentTimeMillis()))
                        .put("order_status_code", 0).put("order_status_desc", "unpaid").put("pay_status", 0);
                orders.put(orderNo, order);
                return envelope(0, "ok", new JSONObject().put("order", order)
                        .put("payData", new JSONObject().put("page_info", pageInfo(order))));
            }
            case "66673031": {
                JSONObject order = orders.get(form.get("order_no"));
                return order == null ? envelope(3001, "订单不存在", null) : envelope(0, "ok",
                        new JSONObject().put("order_no", order.get("order_no")).put("pay_status", order.get("pay_status")));
            }
            case "66662620":
                if (!orders.containsKey(form.get("order_no"))) {
                    return envelope(3001, "订单不存在", null);
                }
                payReports.put(form.get("order_no"), new JSONObject(form));
                return envelope(0, "ok", null);
            case "66673033":
                logins++;
                return envelope(0, "ok", null);
            default:
                return envelope(404, "未知接口 " + form.get("pid"), null);
        }
    }

    /** What the order's pay SDK is handed: WeChat's pay request fields, or Alipay's order string. */
    private static String pageInfo(JSONObject order) throws Exception {
        String orderNo = order.getString("order_no");
        if ("WECHAT_APP".equals(order.optString("pay_mode"))) {
            Map<String, String> req = new TreeMap<>();
            req.put("appid", "gateway");
            req.put("partnerid", "gateway");
            req.put("prepayid", orderNo);
            req.put("package", "Sign=WXPay");
            req.put("noncestr", UUID.randomUUID().toString().replace("-", ""));
            req.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
            req.put("sign", md5(req));
            return new JSONObject(req).toString();
        }
        return new JSONObject().put("orderString", "out_trade_no=" + orderNo + "&total_amount="
                + order.getLong("pay_amount") / 100.0).toString();
    }

    private static JSONObject envelope(int retCd, String retMsg, JSONObject data) {
        try {
            JSONObject json = new JSONObject().put("retCd", retCd).put("retMsg", retMsg);
            return data == null ? json : json.put("data", data);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static Map<String, String> readForm(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        Map<String, String> form = new TreeMap<>();
        for (String pair : out.toString("UTF-8").split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                form.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }
        return form;
    }

    /** MD5 of the fields as "name=value" sorted by name and joined by "&". */
    private static String md5(Map<String, String> fields) throws Exception {
        StringBuilder text = new StringBuilder();
        for (Map.Entry<String, String> e : new TreeMap<>(fields).entrySet()) {
            text.append(text.length() == 0 ? "" : "&").append(e.getKey()).append('=').append(e.getValue());
        }
        byte[] md5 = MessageDigest.getInstance("MD5").digest(text.toString().getBytes(StandardCharsets.UTF_8));
        return String.format("%032x", new BigInteger(1, md5));
    }
}
