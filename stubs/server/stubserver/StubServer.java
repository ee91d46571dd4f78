/*
 * Stub server standing in for the app's backend, which can't be had here.
 * It runs in-process (or via main) and keeps all state in memory.
 */
package stubserver;

import com.google.gson.*;
import com.sun.net.httpserver.*;
import java.io.*;
import java.net.*;
import java.nio.file.*;
import java.time.LocalDate;
import java.util.*;
import java.util.concurrent.*;

import static java.nio.charset.StandardCharsets.UTF_8;

public final class StubServer {
    public static final class Record {
        public final String token;
        public final JsonObject body;

        private Record(String token, JsonObject body) {
            this.token = token;
            this.body = body;
        }
    }

    private static final String JSON = "application/json; charset=utf-8";
    private static final Gson GSON = new Gson();
    private static StubServer running;

    private HttpServer http;
    private final Map<String, List<Record>> records = new HashMap<>();
    private final Map<LocalDate, Integer> signs = new HashMap<>();
    private final Map<String, Long> usedTime = new HashMap<>();
    private final Set<String> links = new HashSet<>();
    private final Set<String> stopped = new HashSet<>();
    private Map<String, Map<String, String>> translations;

    public static synchronized StubServer start(int port) {
        if (running != null) {
            return running;
        }
        try {
            HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
            StubServer s = new StubServer();
            s.http = http;
            http.createContext("/", s::handle);
            http.setExecutor(Executors.newCachedThreadPool(r -> {
                Thread t = new Thread(r);
                t.setDaemon(true);
                return t;
            }));
            // the dispatcher thread inherits daemon status from the thread starting it
            Thread boot = new Thread(http::start);
            boot.setDaemon(true);
            boot.start();
            boot.join();
            running = s;
            return s;
        } catch (IOException | InterruptedException e) {
            throw new IllegalStateException(e);
        }
    }

    public static StubServer get() {
        return running;
    }

    public synchronized List<Record> records(String path) {
        return List.copyOf(records.getOrDefault(path, List.of()));
    }

    public synchronized int signs() {
        return signs.getOrDefault(LocalDate.now(), 0);
    }

    public synchronized void clear() {
        records.clear();
        signs.clear();
        usedTime.clear();
        links.clear();
        stopped.clear();
    }

    public static void main(String[] args) throws InterruptedException {
        StubServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8089);
        System.out.println("stub server on http://127.0.0.1:" + s.http.getAddress().getPort() + "/");
        new CountDownLatch(1).await();
    }

    private void handle(HttpExchange ex) {
        try (ex) {
            String path = ex.getRequestURI().getPath().replaceAll("^/+|/+$", "");
            JsonObject body = parse(new String(ex.getRequestBody().readAllBytes(), UTF_8));
            String token = ex.getRequestHeaders().getFirst("token");
            System.out.println("stub: " + path + " token=" + token + " " + body);
            try {
                switch (path) {
                    case "ai/chat" -> chat(ex, token, body);
                    case "news/details", "news/history" -> send(ex, 200, "text/html; charset=utf-8", page(ex, path));
                    default -> {
                        JsonObject r = api(path, token, body);
                        send(ex, r == null ? 404 : 200, JSON, (r == null ? env(404, "not found", null) : r).toString());
                    }
                }
            } catch (RuntimeException e) {
                send(ex, 500, JSON, env(500, String.valueOf(e), null).toString());
            }
        } catch (IOException e) {
            // client went away
        }
    }

    private synchronized JsonObject api(String path, String token, JsonObject body) {
        return switch (path) {
            case "todayBrief/getJfCount" -> env(0, "ok", signs());
            case "todayBrief/putSign" -> env(0, "ok", signs.merge(LocalDate.now(), 1, Integer::sum));
            case "system/putViewcount", "system/putPageView" -> env(0, "ok", record(path, token, body));
            case "system/upsertUsedTime" -> {
                record(path, token, body);
                yield env(0, "ok", usedTime.merge(String.valueOf(str(body, "userId")), body.has("time") ? body.get("time").getAsLong() : 0, Long::sum));
            }
            case "ai/stopReply" -> {
                record(path, token, body);
                String link = str(body, "linkId");
                if (link == null || !links.contains(link)) {
                    yield env(1, "unknown linkId", null);
                }
                stopped.add(link);
                yield env(0, "ok", null);
            }
            case "infoxmed20/getWenxianfanyi" -> {
                record(path, token, body);
                Map<String, String> byType = translations().get(str(body, "documentId"));
                String text = byType == null ? null : byType.get(str(body, "type"));
                yield byType == null ? env(1, "文献不存在", null)
                        : text == null ? env(1, "暂无该类翻译", null) : env(0, "ok", text);
            }
            default -> null;
        };
    }

    private void chat(HttpExchange ex, String token, JsonObject body) throws IOException {
        JsonObject map = parse(String.valueOf(body.get("map")));
        String link = UUID.randomUUID().toString();
        String mid = UUID.randomUUID().toString();
        synchronized (this) {
            record("ai/chat", token, body);
            links.add(link);
        }
        ex.getResponseHeaders().set("Content-Type", "text/event-stream; charset=utf-8");
        ex.sendResponseHeaders(200, 0);
        OutputStream out = ex.getResponseBody();
        event(out, obj("linkId", link));
        int[] cps = reply(body, map).codePoints().toArray();
        try {
            for (int i = 0; i < cps.length; i += 8) {
                if (i > 0) {
                    Thread.sleep(30);
                }
                if (isStopped(link)) {
                    break;
                }
                event(out, obj("messageId", mid, "content", new String(cps, i, Math.min(8, cps.length - i))));
            }
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        event(out, obj("messageId", mid, "content", "[stop]"));
    }

    private static String reply(JsonObject body, JsonObject map) {
        String topic = "";
        for (String s : new String[] {str(map, "type"), str(body, "type"), str(body, "content")}) {
            topic = s == null || s.isBlank() ? topic : "围绕「" + s.substring(0, Math.min(40, s.length())) + "」，";
        }
        return "## AI解读\n\n文献 " + str(map, "documentId") + " 的解读：" + topic
                + "本文的研究设计、主要结果与临床意义概述如下。\n1. 方法清晰，样本具有代表性。\n2. 主要终点差异显著。\n3. 结论需结合临床审慎应用。";
    }

    private synchronized boolean isStopped(String link) {
        return stopped.contains(link);
    }

    private int record(String path, String token, JsonObject body) {
        List<Record> list = records.computeIfAbsent(path, k -> new ArrayList<>());
        list.add(new Record(token, body));
        return list.size();
    }

    private Map<String, Map<String, String>> translations() {
        if (translations == null) {
            Map<String, Map<String, String>> t = new HashMap<>();
            try {
                for (String line : Files.readAllLines(Path.of(System.getProperty("stub.data",
                        "stubs/server/translations.tsv")), UTF_8)) {
                    String[] f = line.split("\t", 3);
                    if (!line.strip().startsWith("#") && f.length == 3) {
                        t.computeIfAbsent(f[0].strip(), k -> new HashMap<>()).put(f[1].strip(), f[2].replace("\\n", "\n"));
                    }
                }
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
            translations = t;
        }
        return translations;
    }

    private static String page(HttpExchange ex, String path) {
        StringBuilder b = new StringBuilder("<!DOCTYPE html><meta charset=\"utf-8\"><body style=\"background:#121826;color:#fff\">");
        if (path.equals("news/details")) {
            String date = LocalDate.now().toString();
            for (String kv : String.valueOf(ex.getRequestURI().getQuery()).split("&")) {
                date = kv.startsWith("date=") ? esc(kv.substring(5)) : date;
            }
            String url = "http://" + esc(ex.getRequestHeaders().getFirst("Host")) + "/news/history";
            b.append("<h1>今日早报 ").append(date).append("</h1><button onclick=\"window.info.jsCallApp(JSON.stringify({type:'jump',url:'")
                    .append(url).append("'}))\">查看历史早报</button>");
        } else {
            b.append("<h1>历史早报</h1><ul>");
            for (int i = 0; i < 7; i++) {
                String d = LocalDate.now().minusDays(i).toString();
                b.append("<li><a href=\"/news/details?date=").append(d).append("\">").append(d).append("</a>");
            }
            b.append("</ul>");
        }
        return b.append("</body>").toString();
    }

    private static String esc(String s) {
        return String.valueOf(s).replaceAll("[^\\w.:-]", "");
    }

    private static JsonObject parse(String s) {
        try {
            JsonElement e = JsonParser.parseString(s);
            return e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
        } catch (RuntimeException e) {
            return new JsonObject();
        }
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        if (e == null || !e.isJsonPrimitive()) {
            return null;
        }
        String s = e.getAsString().strip();
        return s.endsWith(".0") ? s.substring(0, s.length() - 2) : s;
    }

    private static JsonObject env(int code, String msg, Object data) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("msg", msg);
        o.add("data", GSON.toJsonTree(data));
        return o;
    }

    private static JsonObject obj(String... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) {
            o.addProperty(kv[i], kv[i + 1]);
        }
        return o;
    }

    private static void event(OutputStream out, JsonObject data) throws IOException {
        out.write(("data: " + data + "\n\n").getBytes(UTF_8));
        out.flush();
    }

    private static void send(HttpExchange ex, int status, String type, String text) throws IOException {
        byte[] b = text.getBytes(UTF_8);
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, b.length);
        ex.getResponseBody().write(b);
    }
}
