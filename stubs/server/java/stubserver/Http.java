package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import com.sun.net.httpserver.HttpExchange;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Request and response plumbing of the server stand-in (StubServer): query and body decoding,
 * JSON/HTML/text/byte answers, HEAD and byte ranges.
 */
class Http {

    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().serializeNulls().create();

    static class Request {
        final String method;
        final String path;
        final Map<String, String> query = new LinkedHashMap<>();
        final Map<String, String> headers = new LinkedHashMap<>();
        final String body;

        Request(HttpExchange exchange) throws IOException {
            method = exchange.getRequestMethod().toUpperCase();
            path = exchange.getRequestURI().getRawPath() == null ? "/" : decode(exchange.getRequestURI().getRawPath());
            parseForm(exchange.getRequestURI().getRawQuery(), query);
            for (Map.Entry<String, java.util.List<String>> e : exchange.getRequestHeaders().entrySet()) {
                if (!e.getValue().isEmpty()) {
                    headers.put(e.getKey().toLowerCase(), e.getValue().get(0));
                }
            }
            body = new String(readAll(exchange.getRequestBody()), StandardCharsets.UTF_8);
        }

        String q(String key) {
            String v = query.get(key);
            return v == null ? "" : v;
        }

        int qInt(String key, int def) {
            return parseInt(query.get(key), def);
        }

        String header(String name) {
            return headers.get(name.toLowerCase());
        }

        /**
         * The scheme and authority this request came in on, e.g. "http://localhost:8123", so
         * links in answers stay on the host the client used.
         */
        String base() {
            String host = header("Host");
            return "http://" + (host == null || host.isEmpty() ? "127.0.0.1" : host);
        }

        /**
         * The body's fields: a JSON object or a form, as strings (numbers keep their JSON text).
         */
        Map<String, String> fields() {
            Map<String, String> map = new LinkedHashMap<>();
            String b = body.trim();
            if (b.startsWith("{")) {
                try {
                    JsonObject o = JsonParser.parseString(b).getAsJsonObject();
                    for (Map.Entry<String, JsonElement> e : o.entrySet()) {
                        JsonElement v = e.getValue();
                        map.put(e.getKey(), v.isJsonNull() ? "" : v.isJsonPrimitive() ? v.getAsString() : v.toString());
                    }
                } catch (RuntimeException e) {
                    // not JSON after all: no fields
                }
            } else {
                parseForm(b, map);
            }
            return map;
        }
    }

    static class Response {
        final int status;
        final String contentType;
        final byte[] body;
        final Map<String, String> headers = new LinkedHashMap<>();

        Response(int status, String contentType, byte[] body) {
            this.status = status;
            this.contentType = contentType;
            this.body = body;
        }

        Response header(String name, String value) {
            headers.put(name, value);
            return this;
        }
    }

    static Response json(Object o) {
        return json(200, o);
    }

    static Response json(int status, Object o) {
        return new Response(status, "application/json; charset=utf-8", GSON.toJson(o).getBytes(StandardCharsets.UTF_8));
    }

    static Response text(int status, String s) {
        return new Response(status, "text/plain; charset=utf-8", s.getBytes(StandardCharsets.UTF_8));
    }

    static Response html(int status, String s) {
        return new Response(status, "text/html; charset=utf-8", s.getBytes(StandardCharsets.UTF_8));
    }

    static Response bytes(String contentType, byte[] b) {
        return new Response(200, contentType, b);
    }

    /**
     * The app server's envelope (BaseCodeBeen): code, message, data.
     */
    static Response code(int code, String message, Object data) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("code", code);
        m.put("message", message);
        m.put("data", data);
        return json(m);
    }

    static void send(HttpExchange exchange, Request req, Response res) throws IOException {
        byte[] body = res.body;
        int status = res.status;
        for (Map.Entry<String, String> h : res.headers.entrySet()) {
            exchange.getResponseHeaders().set(h.getKey(), h.getValue());
        }
        exchange.getResponseHeaders().set("Content-Type", res.contentType);
        if (status == 200 && body.length > 0) {
            exchange.getResponseHeaders().set("Accept-Ranges", "bytes");
            long[] range = range(req.header("Range"), body.length);
            if (range != null) {
                int from = (int) range[0];
                int to = (int) range[1];
                byte[] part = new byte[to - from + 1];
                System.arraycopy(body, from, part, 0, part.length);
                exchange.getResponseHeaders().set("Content-Range", "bytes " + from + "-" + to + "/" + body.length);
                body = part;
                status = 206;
            }
        }
        if (req.method.equals("HEAD")) {
            exchange.getResponseHeaders().set("Content-Length", String.valueOf(body.length));
            exchange.sendResponseHeaders(status, -1);
            exchange.close();
            return;
        }
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        if (body.length > 0) {
            OutputStream os = exchange.getResponseBody();
            os.write(body);
            os.close();
        }
        exchange.close();
    }

    /**
     * "bytes=a-b", "bytes=a-" or "bytes=-n" within length; null for none or an unusable range.
     */
    static long[] range(String header, long length) {
        if (header == null || !header.startsWith("bytes=") || header.contains(",")) {
            return null;
        }
        String spec = header.substring(6).trim();
        int dash = spec.indexOf('-');
        if (dash < 0) {
            return null;
        }
        try {
            long from;
            long to;
            if (dash == 0) {
                long n = Long.parseLong(spec.substring(1));
                from = Math.max(0, length - n);
                to = length - 1;
            } else {
                from = Long.parseLong(spec.substring(0, dash));
                to = dash == spec.length() - 1 ? length - 1 : Math.min(length - 1, Long.parseLong(spec.substring(dash + 1)));
            }
            if (from > to || from >= length) {
                return null;
            }
            return new long[]{from, to};
        } catch (NumberFormatException e) {
            return null;
        }
    }

    static void parseForm(String raw, Map<String, String> into) {
        if (raw == null || raw.isEmpty()) {
            return;
        }
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(decodeForm(k), decodeForm(v));
        }
    }

    static String decodeForm(String s) {
        try {
            return URLDecoder.decode(s, "UTF-8");
        } catch (UnsupportedEncodingException | IllegalArgumentException e) {
            return s;
        }
    }

    /**
     * Path decoding: like form decoding, but a '+' stays a '+'.
     */
    static String decode(String s) {
        return decodeForm(s.replace("+", "%2B"));
    }

    static String enc(String s) {
        try {
            return java.net.URLEncoder.encode(s, "UTF-8").replace("+", "%20");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    static String esc(String s) {
        if (s == null) {
            return "";
        }
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    static int parseInt(String s, int def) {
        if (s == null) {
            return def;
        }
        try {
            return Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            return def;
        }
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }
}
