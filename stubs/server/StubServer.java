/*
 * Replacement for the app's server (m.logistics.example, m.example, m.freight.example), which
 * cannot be reached here. stubs/hosts points those names at 127.0.0.1; this server answers there
 * on port 80. State lives in memory, seeded from stubs/server/data.json: what one call saves, the
 * next call reads. Every parameter comes in the query string (POSTs too), as Retrofit 1 sends
 * @Query and @QueryMap; answers are the JSON envelopes the app's beans read.
 *
 * Run: java -cp <test classpath> StubServer [dataFile] [port]
 */
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializer;
import com.google.gson.reflect.TypeToken;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

import javax.imageio.ImageIO;

public class StubServer {

    /** Seed numbers are read as doubles; whole ones go out as the real server sends them (2, not 2.0). */
    private final Gson gson = new GsonBuilder().serializeNulls().registerTypeAdapter(Double.class,
            (JsonSerializer<Double>) (d, type, context) -> d == Math.rint(d) ? new JsonPrimitive(d.longValue()) : new JsonPrimitive(d))
            .create();
    private final Map<String, Object> data;
    private final Map<String, Function<Map<String, String>, Object>> routes = new HashMap<>();

    @SuppressWarnings("unchecked")
    StubServer(String dataFile) throws IOException {
        String json = new String(Files.readAllBytes(Paths.get(dataFile)), StandardCharsets.UTF_8);
        data = gson.fromJson(json, new TypeToken<Map<String, Object>>() { }.getType());
        resolveSeedDates();
        routes.put("/bori/logistics/auth/user/login", this::login);
        routes.put("/bori/common/pic/repic", p -> list(items("pics"), p));
        routes.put("/bori/common/bugLogAPI/save", p -> envelope(true, "已记录"));
        String um = "/bori/logistics/um/";
        routes.put(um + "authentication/getAuthenticationInfo", p -> list(authentications(p.get("userCode")), p));
        routes.put(um + "fillReceive/getIncrementCode", this::getIncrementCode);
        routes.put(um + "fillReceive/setIncrementCode", this::setIncrementCode);
        routes.put(um + "ordermanage/orderList", this::orderList);
        routes.put(um + "ordermanage/revocationOrder", this::revocation);
        routes.put(um + "ordermanage/editOrder", this::editOrder);
        routes.put(um + "ordermanage/arrivalLibraryList", this::arrivalList);
        routes.put(um + "ordermanage/findOrderDetailByOrderCode", this::findArrival);
        routes.put(um + "ordermanage/releaseCargo_sendAuthCode", this::sendAuthCode);
        routes.put(um + "ordermanage/releaseCargo", this::releaseCargo);
        routes.put(um + "onlineOrder/onlineOrderList", this::onlineOrderList);
        routes.put(um + "onlineOrder/saveOnlineOrder", this::saveOnlineOrder);
        routes.put(um + "transitVehicleRecord/transitVehicleRecordList",
                p -> list(filter(items("vehicles"), o -> eq(o, "leave_sites_code", p.get("sitesCode"))
                        || eq(o, "arrive_sites_code", p.get("sitesCode"))), p));
        routes.put(um + "transitVehicleRecord/detail", p -> list(vehicleDetails(p.get("code")), p));
        routes.put(um + "transitVehicleRecord/saveTransitVehicleRecord", this::saveTransit);
        routes.put(um + "sitesCustomer/getCustomerInfoByName", this::customersByName);
        routes.put(um + "sitesCustomer/enterpriseGetCustomerInfo",
                p -> list(filter(items("minshengMembers"), o -> eq(o, "MEMBERSHIP_NUMBER", p.get("membershipNumber"))), p));
        routes.put(um + "sitesCustomer/getLsbankCustomerInfo", this::linShangMembers);
        routes.put(um + "fillReceive", p -> createOrder(p));
        routes.put(um + "fillReceive/machineFillReceive", p -> createOrder(p));
    }

    public static void main(String[] args) throws IOException {
        String dataFile = args.length > 0 ? args[0] : "stubs/server/data.json";
        int port = args.length > 1 ? Integer.parseInt(args[1]) : 80;
        new StubServer(dataFile).start(port);
    }

    void start(int port) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        server.start();
        System.out.println("StubServer listening on 127.0.0.1:" + port);
    }

    private synchronized void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        Map<String, String> params = query(exchange.getRequestURI().getRawQuery());
        byte[] body;
        String type = "application/json; charset=utf-8";
        int status = 200;
        if ("multipart".equals(exchange.getRequestHeaders().getFirst("Content-Type") == null ? ""
                : exchange.getRequestHeaders().getFirst("Content-Type").split("/")[0])) {
            body = gson.toJson(upload(params, exchange.getRequestHeaders().getFirst("Content-Type"),
                    exchange.getRequestBody().readAllBytes())).getBytes(StandardCharsets.UTF_8);
        } else if (path.startsWith("/upload/") && uploads.containsKey(path)) {
            body = uploads.get(path);
            type = "image/jpeg";
        } else if (path.startsWith("/pic/")) {
            body = png(path.substring(5, path.length() - 4));
            type = "image/png";
        } else if (routes.containsKey(path)) {
            body = gson.toJson(routes.get(path).apply(params)).getBytes(StandardCharsets.UTF_8);
        } else {
            body = ("no such path: " + path).getBytes(StandardCharsets.UTF_8);
            status = 404;
            type = "text/plain; charset=utf-8";
        }
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> params = new LinkedHashMap<>();
        if (raw == null) {
            return params;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            params.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return params;
    }

    /** A solid picture of the colour that its name gives, e.g. /pic/1E6FD9.png. */
    private static byte[] png(String hex) throws IOException {
        BufferedImage image = new BufferedImage(320, 160, BufferedImage.TYPE_INT_RGB);
        java.awt.Graphics g = image.getGraphics();
        g.setColor(new Color(Integer.parseInt(hex, 16)));
        g.fillRect(0, 0, 320, 160);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }

    @SuppressWarnings("unchecked")
    private List<Map<String, Object>> items(String name) {
        return (List<Map<String, Object>>) data.computeIfAbsent(name, k -> new ArrayList<>());
    }

    static Map<String, Object> envelope(boolean success, String message) {
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("returnCode", success ? "SUCCESS" : "FAILURE");
        result.put("message", message);
        return result;
    }

    /** A page of a list: page (or pageNo) from 1, rows (or pageSize) a page; no paging asked, all. */
    static Map<String, Object> list(List<? extends Object> all, Map<String, String> p) {
        Map<String, Object> result = envelope(true, "查询成功");
        String page = p.getOrDefault("page", p.get("pageNo"));
        String rows = p.getOrDefault("rows", p.get("pageSize"));
        List<Object> slice = new ArrayList<>(all);
        if (page != null && rows != null && !page.isEmpty() && !rows.isEmpty()) {
            int size = Integer.parseInt(rows);
            int from = Math.min(all.size(), (Integer.parseInt(page) - 1) * size);
            slice = new ArrayList<>(all.subList(from, Math.min(all.size(), from + size)));
        }
        result.put("total", all.size());
        result.put("list", slice);
        return result;
    }

    private Map<String, Object> user(String code) {
        for (Map<String, Object> user : items("users")) {
            if (code != null && code.equals(info(user).get("code"))) {
                return user;
            }
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> info(Map<String, Object> user) {
        return (Map<String, Object>) user.get("info");
    }

    private Object login(Map<String, String> p) {
        for (Map<String, Object> user : items("users")) {
            if (user.get("phone").equals(p.get("phone"))) {
                if (!user.get("password").equals(p.get("password"))) {
                    return envelope(false, "密码错误");
                }
                Map<String, Object> result = envelope(true, "登录成功");
                result.put("info", info(user));
                Map<String, Object> map = new LinkedHashMap<>();
                map.put("businessEmpList", user.get("businessEmpList"));
                result.put("map", map);
                return result;
            }
        }
        return envelope(false, "用户不存在");
    }

    // ---- helpers over the JSON maps ----

    private final Map<String, byte[]> uploads = new HashMap<>();
    private final Map<String, String> releaseCodes = new HashMap<>();
    private long sequence = 1;

    static boolean eq(Map<String, Object> o, String key, String value) {
        return value != null && value.equals(String.valueOf(o.get(key)));
    }

    static boolean empty(String value) {
        return value == null || value.trim().isEmpty();
    }

    static String str(Object value) {
        return value == null ? "" : String.valueOf(value);
    }

    static List<Map<String, Object>> filter(List<Map<String, Object>> all, java.util.function.Predicate<Map<String, Object>> keep) {
        List<Map<String, Object>> result = new ArrayList<>();
        for (Map<String, Object> o : all) {
            if (keep.test(o)) {
                result.add(o);
            }
        }
        return result;
    }

    /** A filter value that is set must be held in the field; an empty one matches everything. */
    static boolean holds(Map<String, Object> o, String key, String value) {
        return empty(value) || str(o.get(key)).contains(value.trim());
    }

    private Map<String, Object> order(String code) {
        for (Map<String, Object> o : items("orders")) {
            if (eq(o, "ORDER_CODE", code) || eq(o, "CARGO_CODE", code)) {
                return o;
            }
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    private Map<String, Object> site(String code) {
        for (Map<String, Object> user : items("users")) {
            Map<String, Object> info = info(user);
            Map<String, Object> own = (Map<String, Object>) info.get("loginSitesInfo");
            if (eq(own, "sitesCode", code)) {
                return own;
            }
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    private String coopName(String userCode, String siteCode) {
        Map<String, Object> user = user(userCode);
        if (user != null && info(user).get("coopers") != null) {
            for (Map<String, Object> coop : (List<Map<String, Object>>) info(user).get("coopers")) {
                if (eq(coop, "cooperativeSiteCode", siteCode)) {
                    return str(coop.get("sitesName"));
                }
            }
        }
        Map<String, Object> own = site(siteCode);
        return own == null ? "" : str(own.get("sitesName"));
    }

    // ---- user: goods numbers and authentication ----

    private Object getIncrementCode(Map<String, String> p) {
        Map<String, Object> user = user(p.get("userCode"));
        if (user == null) {
            return envelope(false, "用户不存在");
        }
        Map<String, Object> result = envelope(true, "查询成功");
        result.put("shortOrderCode", String.format("%04d", ((Number) user.getOrDefault("nextShortCode", 1)).intValue()));
        return result;
    }

    private Object setIncrementCode(Map<String, String> p) {
        Map<String, Object> user = user(p.get("userCode"));
        int code;
        try {
            code = Integer.parseInt(p.get("shortOrderCode"));
        } catch (RuntimeException e) {
            return envelope(false, "货号必须是数字");
        }
        if (user == null || code < 0) {
            return envelope(false, user == null ? "用户不存在" : "货号不能为负数");
        }
        user.put("nextShortCode", code);
        return envelope(true, "货号已重置为" + code);
    }

    private void advanceShortCode(String userCode) {
        Map<String, Object> user = user(userCode);
        if (user != null) {
            user.put("nextShortCode", ((Number) user.getOrDefault("nextShortCode", 1)).intValue() + 1);
        }
    }

    @SuppressWarnings("unchecked")
    private List<Map<String, Object>> authentications(String userCode) {
        Map<String, Object> user = user(userCode);
        return user == null ? new ArrayList<>() : (List<Map<String, Object>>) user.computeIfAbsent("authentications", k -> new ArrayList<>());
    }

    /** The multipart upload: the picture in the part "fileContent", userCode and typeCode in the query. */
    private Object upload(Map<String, String> p, String contentType, byte[] body) {
        byte[] picture = part(body, contentType.substring(contentType.indexOf("boundary=") + 9), "fileContent");
        if (picture == null || picture.length == 0) {
            return envelope(false, "请上传图片");
        }
        for (Map<String, Object> item : authentications(p.get("userCode"))) {
            if (eq(item, "pcCode", p.get("typeCode"))) {
                if (eq(item, "auStatus", "1")) {
                    return envelope(false, "该项已认证");
                }
                String path = "/upload/" + p.get("userCode") + "_" + p.get("typeCode") + "_" + (sequence++) + ".jpg";
                uploads.put(path, picture);
                item.put("imgPath", "http://m.example" + path);
                item.put("auStatus", "0");
                item.put("auOpinion", "");
                Map<String, Object> result = envelope(true, "提交成功");
                result.put("info", item);
                return result;
            }
        }
        return envelope(false, "没有这个认证项目");
    }

    private static byte[] part(byte[] body, String boundary, String name) {
        String text = new String(body, StandardCharsets.ISO_8859_1);
        int header = text.indexOf("name=\"" + name + "\"");
        if (header < 0) {
            return null;
        }
        int start = text.indexOf("\r\n\r\n", header) + 4;
        int end = text.indexOf("\r\n--" + boundary, start);
        return end < start ? null : java.util.Arrays.copyOfRange(body, start, end);
    }

    // ---- orders ----

    private static String today(int daysAgo) {
        return java.time.LocalDate.now().minusDays(daysAgo).toString();
    }

    /** Seed times may be written "@N hh:mm:ss": N days before the server's start. */
    private void resolveSeedDates() {
        for (String list : new String[]{"orders", "onlineOrders"}) {
            for (Map<String, Object> o : items(list)) {
                String time = str(o.get("CREATE_TIME"));
                if (time.startsWith("@")) {
                    o.put("CREATE_TIME", today(Integer.parseInt(time.substring(1, time.indexOf(' ')))) + time.substring(time.indexOf(' ')));
                }
            }
        }
    }

    private Object orderList(Map<String, String> p) {
        String begin = p.get("search_historyDeliveryList_beginDate");
        String end = p.get("search_historyDeliveryList_endDate");
        String code = p.get("search_historyDeliveryList_short_order_code");
        boolean exact = "yes".equals(p.get("accurateFlag"));
        Map<String, Object> user = user(p.get("userCode"));
        if (user == null) {
            return envelope(false, "用户不存在");
        }
        String site = str(((Map<?, ?>) info(user).get("loginSitesInfo")).get("sitesCode"));
        return list(filter(items("orders"), o -> !eq(o, "IS_DELETED", "1")
                && (eq(o, "SHIPMENT_SITES_CODE", site) || eq(o, "CONSIGNEE_SITES_CODE", site))
                && (empty(begin) || str(o.get("CREATE_TIME")).compareTo(begin) >= 0)
                && (empty(end) || str(o.get("CREATE_TIME")).substring(0, 10).compareTo(end) <= 0)
                && (empty(code) || (exact ? eq(o, "SHORT_ORDER_CODE", code.trim()) : holds(o, "SHORT_ORDER_CODE", code)))
                && holds(o, "CONSIGNEE_NAME", p.get("search_historyDeliveryList_consigneeName"))
                && holds(o, "CONSIGNEE_PHONE", p.get("search_historyDeliveryList_consigneePhone"))
                && holds(o, "SHIPMENTS_NAME", p.get("search_historyDeliveryList_shipmentsName"))
                && holds(o, "SHIPMENTS_PHONE", p.get("search_historyDeliveryList_shipmentsPhone"))), p);
    }

    /** Only the creator, at the shipping site, while the order is registered (1) or loaded (2). */
    private Object revocation(Map<String, String> p) {
        Map<String, Object> o = order(p.get("orderCode"));
        if (o == null || eq(o, "IS_DELETED", "1")) {
            return envelope(false, "运单不存在");
        }
        if (!eq(o, "CREATE_CODE", p.get("userCode")) || !eq(o, "SHIPMENT_SITES_CODE", p.get("sitesCode"))
                || !("1".equals(str(o.get("ORDER_TRACK_STATUS"))) || "2".equals(str(o.get("ORDER_TRACK_STATUS"))))) {
            return envelope(false, "该运单不能作废");
        }
        o.put("IS_DELETED", "1");
        o.put("ORDER_STATUS", "作废");
        return envelope(true, "作废成功");
    }

    private Object editOrder(Map<String, String> p) {
        Map<String, Object> o = order(p.get("orderId"));
        if (o == null || eq(o, "IS_DELETED", "1")) {
            return envelope(false, "运单不存在");
        }
        fill(o, p);
        o.put("MODIFY_STATUS", "1");
        return envelope(true, "修改成功");
    }

    private Object arrivalList(Map<String, String> p) {
        String code = p.get("seach_arrivalLibraryList_short_order_code");
        return list(filter(items("orders"), o -> !eq(o, "IS_DELETED", "1") && eq(o, "CONSIGNEE_SITES_CODE", p.get("sitesCode"))
                && holds(o, "SHORT_ORDER_CODE", code)), p);
    }

    private Object findArrival(Map<String, String> p) {
        Map<String, Object> o = order(p.get("orderCode"));
        if (o == null || eq(o, "IS_DELETED", "1") || !eq(o, "CONSIGNEE_SITES_CODE", p.get("sitesCode"))) {
            return envelope(false, "本站没有这个到货运单");
        }
        Map<String, Object> result = envelope(true, "查询成功");
        result.put("object", o);
        return result;
    }

    /** Makes a release code and "sends" it to the consignee: printed, as a text message would be. */
    private Object sendAuthCode(Map<String, String> p) {
        Map<String, Object> o = order(p.get("orderCode"));
        if (o == null || !eq(o, "CONSIGNEE_SITES_CODE", p.get("sitesCode"))) {
            return envelope(false, "本站没有这个到货运单");
        }
        String code = String.format("%06d", new java.util.Random().nextInt(1000000));
        releaseCodes.put(str(o.get("ORDER_CODE")), code);
        System.out.println("SMS to " + o.get("CONSIGNEE_PHONE") + ": release code " + code + " for " + o.get("ORDER_CODE"));
        System.out.flush();
        return envelope(true, "验证码已发送");
    }

    private Object releaseCargo(Map<String, String> p) {
        Map<String, Object> o = order(p.get("orderCode"));
        if (o == null || !eq(o, "CONSIGNEE_SITES_CODE", p.get("sitesCode"))) {
            return envelope(false, "本站没有这个到货运单");
        }
        if (eq(o, "RELEASE_STATUS", "1")) {
            return envelope(false, "该运单已放货");
        }
        String code = releaseCodes.get(str(o.get("ORDER_CODE")));
        if (code == null || !code.equals(p.get("authCode"))) {
            return envelope(false, "验证码错误");
        }
        releaseCodes.remove(str(o.get("ORDER_CODE")));
        o.put("RELEASE_STATUS", "1");
        o.put("RELEASE_TIME", java.time.LocalDateTime.now().withNano(0).toString().replace('T', ' '));
        return envelope(true, "放货成功");
    }

    /** The form's keys onto the order's fields. */
    private void fill(Map<String, Object> o, Map<String, String> p) {
        for (Map.Entry<String, String> e : p.entrySet()) {
            if (e.getKey().equals(e.getKey().toUpperCase())) {
                o.put(e.getKey(), e.getValue());
            }
        }
        String[][] renamed = {{"SHIPMENTSPAY", "SHIPMENTS_PAY"}, {"CONSIGNEEPAY", "CONSIGNEE_PAY"}, {"CHECKOUTPAY", "CHECKOUT_PAY"},
                {"DEDUCTPAY", "DEDUCT_PAY"}, {"collectionPay", "COLLECTION_PAY"}, {"consigneeArea", "CONSIGNEE_AREA"},
                {"shortOrderCode", "SHORT_ORDER_CODE"}, {"CONSIGNEE_SITES", "CONSIGNEE_SITES_CODE"}};
        for (String[] pair : renamed) {
            if (p.containsKey(pair[0])) {
                o.put(pair[1], p.get(pair[0]));
            }
        }
        if (p.containsKey("PASS_SITES_CODE")) {
            o.put("PASE_NAME", coopName(p.get("userCode"), p.get("PASS_SITES_CODE")));
        }
        if (!empty(str(o.get("CONSIGNEE_SITES_CODE")))) {
            o.put("CONSIGNEE_SITES_NAME", coopName(p.get("userCode"), str(o.get("CONSIGNEE_SITES_CODE"))));
        }
        // money columns a form leaves blank are kept as 0, as the seeded orders hold them
        for (String money : new String[]{"DELIVERY_FEE", "TAKE_FEE", "INSURED_SUM", "INSURED_FEE", "OTHER_FEE", "SHIPMENTS_PAY",
                "CONSIGNEE_PAY", "CHECKOUT_PAY", "DEDUCT_PAY", "LIGHT_BACK_PRICE", "DARK_BACK_PRICE"}) {
            if (empty(str(o.get(money)))) {
                o.put(money, "0");
            }
        }
    }

    /** A new waybill from a form: new order (unless it holds one) and cargo codes, today's time, the user's site. */
    private Map<String, Object> newOrder(Map<String, String> p) {
        Map<String, Object> o = new LinkedHashMap<>();
        fill(o, p);
        long number = sequence++;
        String orderCode = empty(str(o.get("ORDER_CODE")))
                ? java.time.LocalDate.now().toString().replace("-", "") + String.format("%08d", number) : str(o.get("ORDER_CODE"));
        o.put("ORDER_CODE", orderCode);
        o.put("CARGO_CODE", "C" + orderCode);
        o.put("UNIQUE_ORDER_CODE", "U" + orderCode);
        o.put("CREATE_TIME", java.time.LocalDateTime.now().withNano(0).toString().replace('T', ' '));
        o.put("CREATE_CODE", p.get("userCode"));
        o.put("SHIPMENT_SITES_CODE", p.get("sitesCode"));
        Map<String, Object> own = site(p.get("sitesCode"));
        o.put("SHIPMENT_SITES_NAME", own == null ? "" : str(own.get("sitesName")));
        if (empty(str(o.get("SHORT_ORDER_CODE")))) {
            String first = empty(p.get("shortCode1")) ? p.get("autoIdentification") : p.get("shortCode1");
            o.put("SHORT_ORDER_CODE", str(first) + "-" + str(p.get("shortCode")) + "-" + str(p.get("CARGO_NUMBER")));
        }
        o.put("ORDER_TRACK_STATUS", "1");
        o.put("RELEASE_STATUS", "0");
        items("orders").add(0, o);
        addCustomer(p.get("sitesCode"), "1", p.get("CONSIGNEE_NAME"), p.get("CONSIGNEE_PHONE"), null, null, null, null);
        addCustomer(p.get("sitesCode"), "0", p.get("SHIPMENTS_NAME"), p.get("SHIPMENTS_PHONE"), p.get("CARGO_NAME"),
                p.get("ACCOUNT_NAME"), p.get("BANK"), p.get("BANK_ACCOUNT"));
        return o;
    }

    private Object createOrder(Map<String, String> p) {
        if (user(p.get("userCode")) == null) {
            return envelope(false, "用户不存在");
        }
        if (empty(p.get("CARGO_NUMBER")) || "0".equals(p.get("CARGO_NUMBER"))) {
            return envelope(false, "件数不能为空");
        }
        if (empty(p.get("PASS_SITES_CODE"))) {
            return envelope(false, "请选择中转站点");
        }
        Map<String, Object> o = newOrder(p);
        advanceShortCode(p.get("userCode"));
        Map<String, Object> result = envelope(true, "登记成功，运单号" + o.get("ORDER_CODE"));
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("orderCode", o.get("ORDER_CODE"));
        info.put("cargoCode", o.get("CARGO_CODE"));
        result.put("info", info);
        return result;
    }

    // ---- online orders and transit ----

    private Object onlineOrderList(Map<String, String> p) {
        return list(filter(items("onlineOrders"), o -> eq(o, "CURRENT_SITES_CODE", p.get("sitesCode"))
                && !eq(o, "ORDER_STATUS", "1")
                && holds(o, "CONSIGNEE_NAME", p.get("consigneeName"))
                && holds(o, "CONSIGNEE_PHONE", p.get("consigneePhone"))
                && holds(o, "SHIPMENTS_NAME", p.get("shipmentsName"))
                && holds(o, "SHIPMENTS_PHONE", p.get("shipmentsPhone"))
                && holds(o, "SHIPMENTS_PHONE", p.get("shiperPhone"))
                && (empty(p.get("beginTime")) || str(o.get("CREATE_TIME")).compareTo(p.get("beginTime")) >= 0)
                && (empty(p.get("endTime")) || str(o.get("CREATE_TIME")).substring(0, 10).compareTo(p.get("endTime")) <= 0)), p);
    }

    private Object saveOnlineOrder(Map<String, String> p) {
        for (Map<String, Object> online : items("onlineOrders")) {
            if (eq(online, "ID", p.get("orderId"))) {
                if (eq(online, "ORDER_STATUS", "1")) {
                    return envelope(false, "该网上订单已回单");
                }
                // the online order's waybill number, which it carries from the start, stays
                p.put("ORDER_CODE", p.get("orderCode"));
                Object result = createOrder(p);
                if (eq(castMap(result), "returnCode", "SUCCESS")) {
                    online.put("ORDER_STATUS", "1");
                }
                return result;
            }
        }
        return envelope(false, "网上订单不存在");
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> castMap(Object value) {
        return (Map<String, Object>) value;
    }

    @SuppressWarnings("unchecked")
    private List<Map<String, Object>> vehicleDetails(String code) {
        for (Map<String, Object> vehicle : items("vehicles")) {
            if (eq(vehicle, "code", code)) {
                return (List<Map<String, Object>>) vehicle.computeIfAbsent("details", k -> new ArrayList<>());
            }
        }
        return new ArrayList<>();
    }

    /** Receives a transit order: the row becomes received and a waybill is made; message holds its number. */
    private Object saveTransit(Map<String, String> p) {
        for (Map<String, Object> detail : vehicleDetails(p.get("transitVehicleRecordCode"))) {
            if (eq(detail, "ORDER_CODE", p.get("orderId"))) {
                if (eq(detail, "receive_status", "1")) {
                    return envelope(false, "该运单已登记");
                }
                if (user(p.get("userCode")) == null) {
                    return envelope(false, "用户不存在");
                }
                if (empty(p.get("PASS_SITES_CODE"))) {
                    return envelope(false, "请选择中转站点");
                }
                Map<String, Object> o = newOrder(p);
                detail.put("receive_status", "1");
                for (Map<String, Object> vehicle : items("vehicles")) {
                    if (eq(vehicle, "code", p.get("transitVehicleRecordCode"))) {
                        int left = ((Number) vehicle.getOrDefault("no_complete_count", 1)).intValue() - 1;
                        vehicle.put("no_complete_count", Math.max(left, 0));
                        vehicle.put("complete_count", ((Number) vehicle.getOrDefault("complete_count", 0)).intValue() + 1);
                    }
                }
                return envelope(true, str(o.get("ORDER_CODE")));
            }
        }
        return envelope(false, "中转运单不存在");
    }

    // ---- customers ----

    private void addCustomer(String sitesCode, String type, String name, String phone, String cargo,
            String accountName, String bankName, String bankAccount) {
        if (empty(name)) {
            return;
        }
        for (Map<String, Object> c : items("customers")) {
            if (eq(c, "sitesCode", sitesCode) && eq(c, "customerType", type) && eq(c, "customerName", name)) {
                return;
            }
        }
        Map<String, Object> c = new LinkedHashMap<>();
        c.put("sitesCode", sitesCode);
        c.put("customerType", type);
        c.put("customerName", name);
        c.put("customerPhone", phone);
        c.put("frequentCargo", cargo);
        c.put("accountName", accountName);
        c.put("bankName", bankName);
        c.put("bankAccount", bankAccount);
        items("customers").add(c);
    }

    private Object customersByName(Map<String, String> p) {
        return filter(items("customers"), c -> eq(c, "sitesCode", p.get("sitesCode")) && eq(c, "customerType", p.get("customerType"))
                && !empty(p.get("customerName")) && holds(c, "customerName", p.get("customerName")));
    }

    private Object linShangMembers(Map<String, String> p) {
        List<Map<String, Object>> found = filter(items("linshangMembers"), o -> eq(o, "MEMBERSHIP_NUMBER", p.get("membershipNumber")));
        Map<String, Object> result = envelope(!found.isEmpty(), found.isEmpty() ? "未找到会员" : "查询成功");
        result.put("list2", found);
        return result;
    }
}
