/*
 * Stand-in server: the file host of the whole app. Qiniu upload tokens (third/qiniu/token), the Qiniu form
 * upload that the served SDK sends to URLConstant.QINIU_UP_HOST (POST "/", multipart), and the download of
 * stored files under URLConstant.IMGE_URL (GET /files/<key>). Files are kept in the state's "files" table
 * ({key, contentType, size, hash, data: base64}), so a reset drops what was uploaded; the seed may hold files.
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Uploads are admitted through a table rather than Qiniu's signature check: each token that
 * third/qiniu/token issues is stored in uploadTokens, and the form upload accepts a token only
 * when that exact string is found there and its deadline has not passed, so a token signed with a
 * Qiniu key is refused here.
 */
final class FileApi {
    /** prefix of stored files (URLConstant.IMGE_URL) */
    static final String FILES = "/files/";
    /** how long an upload token holds, in seconds */
    private static final long TOKEN_SECONDS = 3600;

    static void register(StandInServer server) {
        // {type: "user" | "guide" | ...} -> QiniuData {token, fileName}; the key of an upload is fileName
        // plus what the caller appends (an extension, a time)
        server.api("third/qiniu/token", call -> {
            String type = call.str("type", "user");
            long deadline = System.currentTimeMillis() / 1000 + TOKEN_SECONDS;
            JsonObject policy = new JsonObject();
            policy.addProperty("scope", "merchant");
            policy.addProperty("deadline", deadline);
            Base64.Encoder b64 = Base64.getUrlEncoder();
            // A Qiniu upload token's middle part is an HMAC-SHA1 signature of the encoded policy
            // made with the secret key, but here it is a random UUID, so nothing can be checked
            // from the token alone.
            String token = "standin:" + b64.encodeToString(UUID.randomUUID().toString().getBytes(StandardCharsets.UTF_8))
                    + ":" + b64.encodeToString(policy.toString().getBytes(StandardCharsets.UTF_8));
            String fileName = type + "-" + UUID.randomUUID().toString().replace("-", "");
            JsonObject issued = new JsonObject();
            issued.addProperty("token", token);
            issued.addProperty("fileName", fileName);
            issued.addProperty("deadline", deadline);
            issued.addProperty("user_id", call.staff.get("user_id").getAsString());
            server.table("uploadTokens").add(issued);
            JsonObject data = new JsonObject();
            data.addProperty("token", token);
            data.addProperty("fileName", fileName);
            return data;
        });
        server.raw(FILES, (exchange, body) -> {
            JsonObject file = server.find("files", "key", exchange.getRequestURI().getPath().substring(FILES.length()));
            if (file == null || !"GET".equals(exchange.getRequestMethod())) {
                StandInServer.send(exchange, 404, "text/plain", "no such file".getBytes(StandardCharsets.UTF_8));
                return;
            }
            StandInServer.send(exchange, 200, file.get("contentType").getAsString(),
                    Base64.getDecoder().decode(file.get("data").getAsString()));
        });
        // the Qiniu form upload: POST / with multipart fields token, key, file (and crc32, x:... that are not
        // checked); answers as the Qiniu up host does: 200 + X-Reqid + JSON {key, hash}, or {error}
        server.raw("/", (exchange, body) -> {
            if (!"/".equals(exchange.getRequestURI().getPath()) || !"POST".equals(exchange.getRequestMethod())) {
                StandInServer.send(exchange, 404, "text/plain", ("no such path: " + exchange.getRequestURI().getPath()).getBytes(StandardCharsets.UTF_8));
                return;
            }
            upload(server, exchange, body);
        });
    }

    private static void upload(StandInServer server, HttpExchange exchange, byte[] body) throws Exception {
        exchange.getResponseHeaders().set("X-Reqid", UUID.randomUUID().toString().replace("-", ""));
        Map<String, Part> parts = multipart(exchange.getRequestHeaders().getFirst("Content-Type"), body);
        Part token = parts.get("token");
        Part file = parts.get("file");
        if (token == null || file == null) {
            answer(exchange, 400, error("invalid multipart format: token and file are required"));
            return;
        }
        JsonObject issued = server.find("uploadTokens", "token", token.text());
        if (issued == null) {
            answer(exchange, 401, error("bad token"));
            return;
        }
        if (issued.get("deadline").getAsLong() < System.currentTimeMillis() / 1000) {
            answer(exchange, 401, error("expired token"));
            return;
        }
        // The hash returned is the unpadded URL-safe Base64 of the plain SHA-1 digest, 27
        // characters long. Qiniu's hash is its etag instead, with a prefix byte before the SHA-1
        // and, for bodies over 4 MB, a SHA-1 of the per-block digests, so the two never match for
        // the same file.
        String hash = hash(file.data);
        Part keyPart = parts.get("key");
        String key = keyPart == null || keyPart.text().isEmpty() ? hash : keyPart.text();
        JsonObject stored = server.find("files", "key", key);
        if (stored != null && !stored.get("hash").getAsString().equals(hash)) {
            answer(exchange, 614, error("file exists"));
            return;
        }
        if (stored == null) {
            String type = URLConnection.guessContentTypeFromName(key);
            stored = new JsonObject();
            stored.addProperty("key", key);
            stored.addProperty("contentType", type != null ? type : file.type != null ? file.type : "application/octet-stream");
            stored.addProperty("size", file.data.length);
            stored.addProperty("hash", hash);
            stored.addProperty("user_id", issued.get("user_id").getAsString());
            stored.addProperty("data", Base64.getEncoder().encodeToString(file.data));
            server.table("files").add(stored);
        }
        JsonObject ok = new JsonObject();
        ok.addProperty("key", key);
        ok.addProperty("hash", hash);
        answer(exchange, 200, ok);
    }

    /** true when every key of a comma-separated list is a stored file */
    static boolean allStored(StandInServer server, String keys) {
        if (keys == null || keys.trim().isEmpty()) {
            return false;
        }
        for (String key : keys.split(",")) {
            if (server.find("files", "key", key.trim()) == null) {
                return false;
            }
        }
        return true;
    }

    /** the keys of a comma-separated list as a JSON array */
    static JsonArray keys(String keys) {
        JsonArray array = new JsonArray();
        if (keys != null) {
            for (String key : keys.split(",")) {
                if (!key.trim().isEmpty()) {
                    array.add(key.trim());
                }
            }
        }
        return array;
    }

    private static JsonObject error(String message) {
        JsonObject error = new JsonObject();
        error.addProperty("error", message);
        return error;
    }

    private static void answer(HttpExchange exchange, int status, JsonElement json) throws java.io.IOException {
        StandInServer.send(exchange, status, "application/json", json.toString().getBytes(StandardCharsets.UTF_8));
    }

    private static String hash(byte[] data) throws Exception {
        return Base64.getUrlEncoder().withoutPadding().encodeToString(MessageDigest.getInstance("SHA-1").digest(data));
    }

    /** one part of a multipart/form-data body */
    private static final class Part {
        String type;
        byte[] data;

        String text() {
            return new String(data, StandardCharsets.UTF_8).trim();
        }
    }

    /** the parts of a multipart/form-data body by field name */
    private static Map<String, Part> multipart(String contentType, byte[] body) {
        Map<String, Part> parts = new LinkedHashMap<>();
        if (contentType == null || !contentType.contains("boundary=")) {
            return parts;
        }
        String boundary = contentType.substring(contentType.indexOf("boundary=") + 9).split(";")[0].replace("\"", "").trim();
        byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int start = indexOf(body, delimiter, 0);
        while (start >= 0) {
            int headersStart = start + delimiter.length;
            if (headersStart + 1 < body.length && body[headersStart] == '-' && body[headersStart + 1] == '-') {
                break; // closing delimiter
            }
            headersStart += 2; // CRLF after the delimiter
            int headersEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), headersStart);
            int next = indexOf(body, delimiter, headersStart);
            if (headersEnd < 0 || next < 0) {
                break;
            }
            String headers = new String(body, headersStart, headersEnd - headersStart, StandardCharsets.UTF_8);
            Part part = new Part();
            part.data = Arrays.copyOfRange(body, headersEnd + 4, next - 2); // CRLF before the delimiter
            String name = null;
            for (String line : headers.split("\r\n")) {
                String lower = line.toLowerCase();
                if (lower.startsWith("content-disposition:")) {
                    Matcher m = Pattern.compile("[; ]name=\"([^\"]*)\"").matcher(line);
                    if (m.find()) {
                        name = m.group(1);
                    }
                } else if (lower.startsWith("content-type:")) {
                    part.type = line.substring(13).trim();
                }
            }
            if (name != null) {
                parts.put(name, part);
            }
            start = next;
        }
        return parts;
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = Math.max(from, 0); i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }
}
