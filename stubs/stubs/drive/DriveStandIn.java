// Stand-in for Google's Drive v3 servers (www.googleapis.com), which can't be reached here. A small
// local HTTP server (loopback only) that keeps uploaded files in a folder and answers the calls the
// real Drive client (google-api-services-drive) makes in this app: create with multipart or
// resumable upload, list in the appDataFolder space, get with alt=media, delete. The app reaches it
// when the setting read where its Drive client is built (system property drive.rootUrl or
// environment variable DRIVE_ROOT_URL) holds the root URL this server prints.
// Start: mvn -q -B -o exec:java -Dexec.mainClass=stubs.drive.DriveStandIn -Dexec.args="<port> <folder>"
package stubs.drive;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;
import java.util.UUID;
import java.util.zip.GZIPInputStream;

public final class DriveStandIn {
    private static final String FILES = "/drive/v3/files";
    private static final String UPLOAD = "/upload/drive/v3/files";
    private final HttpServer server;
    private final File folder;
    /** Resumable sessions: upload id -> metadata sent when the session was opened. */
    private final Map<String, JsonObject> sessions = new HashMap<>();

    /** Listens on the loopback address; port 0 picks a free port. */
    public DriveStandIn(int port, File folder) throws IOException {
        this.folder = folder;
        folder.mkdirs();
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    /** The root URL to hand the Drive client (Drive.Builder#setRootUrl). */
    public String rootUrl() {
        InetSocketAddress a = server.getAddress();
        return "http://" + a.getAddress().getHostAddress() + ":" + a.getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) throws IOException {
        DriveStandIn drive = new DriveStandIn(args.length > 0 ? Integer.parseInt(args[0]) : 0,
                new File(args.length > 1 ? args[1] : "target/drive"));
        System.out.println("Drive stand-in: " + drive.rootUrl() + " (files in " + drive.folder + ")");
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            // Any bearer token is accepted and only a missing or non-Bearer header gets 401,
            // unlike Drive, which validates the token and answers 401 for an invalid one.
            String auth = ex.getRequestHeaders().getFirst("Authorization");
            if (auth == null || !auth.startsWith("Bearer ")) {
                send(ex, 401, error(401, "Login Required"));
                return;
            }
            String path = ex.getRequestURI().getPath();
            Map<String, String> query = query(ex.getRequestURI().getRawQuery());
            String method = ex.getRequestMethod();
            synchronized (this) {
                if (path.equals(UPLOAD) && method.equals("POST")) {
                    upload(ex, query);
                } else if (path.equals(UPLOAD) && method.equals("PUT")) {
                    uploadChunk(ex, query.get("upload_id"));
                } else if (path.equals(FILES) && method.equals("GET")) {
                    list(ex, query);
                } else if (path.startsWith(FILES + "/")) {
                    String id = path.substring(FILES.length() + 1);
                    File meta = new File(folder, id + ".json");
                    if (!meta.exists()) {
                        send(ex, 404, error(404, "File not found: " + id));
                    } else if (method.equals("DELETE")) {
                        meta.delete();
                        new File(folder, id).delete();
                        send(ex, 204, null);
                    } else if (method.equals("GET") && "media".equals(query.get("alt"))) {
                        ex.getResponseHeaders().set("Content-Type", "application/octet-stream");
                        send(ex, 200, Files.readAllBytes(new File(folder, id).toPath()));
                    } else if (method.equals("GET")) {
                        // The whole stored metadata comes back whatever the fields parameter asks
                        // for, unlike Drive, which by default returns only a small set such as id,
                        // name and mimeType.
                        send(ex, 200, Files.readAllBytes(meta.toPath()));
                    } else {
                        // PATCH, which Drive's files.update sends to this path, gets 405 here, so
                        // existing files cannot be updated.
                        send(ex, 405, error(405, "Method not allowed"));
                    }
                } else {
                    // A POST to /drive/v3/files also ends here with 404. Drive uses that request
                    // to create a file from metadata alone, such as a folder.
                    send(ex, 404, error(404, "Not found: " + method + " " + path));
                }
            }
        } catch (Exception e) {
            send(ex, 500, error(500, String.valueOf(e)));
        }
    }

    /** uploadType=multipart: metadata and media in one multipart/related body; resumable: opens a session. */
    private void upload(HttpExchange ex, Map<String, String> query) throws IOException {
        byte[] body = read(ex);
        // Any uploadType other than resumable is parsed as multipart, unlike Drive, which also
        // accepts uploadType=media with a bare body; such a body fails here.
        if ("resumable".equals(query.get("uploadType"))) {
            String uploadId = UUID.randomUUID().toString();
            sessions.put(uploadId, body.length == 0 ? new JsonObject()
                    : JsonParser.parseString(new String(body, StandardCharsets.UTF_8)).getAsJsonObject());
            new File(folder, uploadId + ".part").delete();
            ex.getResponseHeaders().set("Location", rootUrl() + UPLOAD.substring(1) + "?uploadType=resumable&upload_id=" + uploadId);
            send(ex, 200, null);
            return;
        }
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        String boundary = type.substring(type.indexOf("boundary=") + 9).replace("\"", "");
        List<byte[]> parts = splitMultipart(body, boundary);
        JsonObject meta = JsonParser.parseString(new String(parts.get(0), StandardCharsets.UTF_8)).getAsJsonObject();
        send(ex, 200, store(meta, parts.get(1)));
    }

    /** One chunk of a resumable upload ("Content-Range: bytes a-b/total"); 308 until all bytes came. */
    private void uploadChunk(HttpExchange ex, String uploadId) throws IOException {
        JsonObject meta = sessions.get(uploadId);
        if (meta == null) {
            send(ex, 404, error(404, "No upload session " + uploadId));
            return;
        }
        File part = new File(folder, uploadId + ".part");
        try (OutputStream out = new FileOutputStream(part, true)) {
            out.write(read(ex));
        }
        String range = ex.getRequestHeaders().getFirst("Content-Range");
        String total = range == null ? "*" : range.substring(range.indexOf('/') + 1);
        if (range == null || (!total.equals("*") && part.length() >= Long.parseLong(total))) {
            sessions.remove(uploadId);
            byte[] data = Files.readAllBytes(part.toPath());
            part.delete();
            send(ex, 200, store(meta, data));
        } else {
            if (part.length() > 0) {
                ex.getResponseHeaders().set("Range", "bytes=0-" + (part.length() - 1));
            }
            send(ex, 308, null);
        }
    }

    private byte[] store(JsonObject meta, byte[] data) throws IOException {
        String id = UUID.randomUUID().toString().replace("-", "");
        SimpleDateFormat rfc3339 = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
        rfc3339.setTimeZone(TimeZone.getTimeZone("UTC"));
        String now = rfc3339.format(new Date());
        meta.addProperty("kind", "drive#file");
        meta.addProperty("id", id);
        if (!meta.has("mimeType")) {
            meta.addProperty("mimeType", "application/octet-stream");
        }
        if (!meta.has("parents")) {
            JsonArray root = new JsonArray();
            root.add("root");
            meta.add("parents", root);
        }
        meta.addProperty("createdTime", now);
        meta.addProperty("modifiedTime", now);
        meta.addProperty("size", String.valueOf(data.length));
        Files.write(new File(folder, id).toPath(), data);
        byte[] json = new Gson().toJson(meta).getBytes(StandardCharsets.UTF_8);
        Files.write(new File(folder, id + ".json").toPath(), json);
        return json;
    }

    /** Files in the asked space (default "drive"): appDataFolder holds files whose parent is appDataFolder. */
    private void list(HttpExchange ex, Map<String, String> query) throws IOException {
        // Only spaces is read. q, fields, pageSize and pageToken are ignored, so every file in the
        // space comes back in one page with no nextPageToken, unlike Drive, which filters by q and
        // pages results.
        String spaces = query.getOrDefault("spaces", "drive");
        JsonArray files = new JsonArray();
        File[] metas = folder.listFiles((dir, name) -> name.endsWith(".json"));
        if (metas != null) {
            for (File f : metas) {
                JsonObject meta = JsonParser.parseString(new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8)).getAsJsonObject();
                boolean inAppData = false;
                for (JsonElement parent : meta.getAsJsonArray("parents")) {
                    inAppData |= parent.getAsString().equals("appDataFolder");
                }
                if (spaces.contains(inAppData ? "appDataFolder" : "drive")) {
                    files.add(meta);
                }
            }
        }
        JsonObject result = new JsonObject();
        result.addProperty("kind", "drive#fileList");
        result.addProperty("incompleteSearch", false);
        result.add("files", files);
        send(ex, 200, new Gson().toJson(result).getBytes(StandardCharsets.UTF_8));
    }

    private static List<byte[]> splitMultipart(byte[] body, String boundary) {
        byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        List<byte[]> parts = new ArrayList<>();
        int start = indexOf(body, delimiter, 0);
        while (start >= 0) {
            int headersEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            int next = indexOf(body, delimiter, start + delimiter.length);
            if (headersEnd < 0 || next < 0) {
                break;
            }
            // The part's content ends before the CRLF that precedes the next delimiter.
            parts.add(java.util.Arrays.copyOfRange(body, headersEnd + 4, next - 2));
            start = next;
        }
        return parts;
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = from; i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> map = new LinkedHashMap<>();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
                map.put(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return map;
    }

    private static byte[] error(int code, String message) {
        JsonObject error = new JsonObject();
        error.addProperty("code", code);
        error.addProperty("message", message);
        JsonObject body = new JsonObject();
        body.add("error", error);
        return new Gson().toJson(body).getBytes(StandardCharsets.UTF_8);
    }

    /** The request body; the Drive client gzips what it sends unless told not to. */
    private static byte[] read(HttpExchange ex) throws IOException {
        InputStream in = ex.getRequestBody();
        if ("gzip".equalsIgnoreCase(ex.getRequestHeaders().getFirst("Content-Encoding"))) {
            in = new GZIPInputStream(in);
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        in.transferTo(out);
        return out.toByteArray();
    }

    private static void send(HttpExchange ex, int status, byte[] body) throws IOException {
        if (body != null && !ex.getResponseHeaders().containsKey("Content-Type")) {
            ex.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
        }
        ex.sendResponseHeaders(status, body == null || body.length == 0 ? -1 : body.length);
        if (body != null && body.length > 0) {
            try (OutputStream out = ex.getResponseBody()) {
                out.write(body);
            }
        }
        ex.close();
    }
}
