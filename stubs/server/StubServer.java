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

    private final Gson gson = new GsonBuilder().serializeNulls().create();
    private final Map<String, Object> data;
    private final Map<String, Function<Map<String, String>, Object>> routes = new HashMap<>();

    @SuppressWarnings("unchecked")
    StubServer(String dataFile) throws IOException {
        String json = new String(Files.readAllBytes(Paths.get(dataFile)), StandardCharsets.UTF_8);
        data = gson.fromJson(json, new TypeToken<Map<String, Object>>() { }.getType());
        routes.put("/bori/logistics/auth/user/login", this::login);
        routes.put("/bori/common/pic/repic", p -> list(items("pics"), p));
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
        if (path.startsWith("/pic/")) {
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
}
