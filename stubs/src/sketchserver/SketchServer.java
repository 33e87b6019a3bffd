/*
 * Working replacement for the app's sketch server (not reachable here). Started on a folder and a
 * port:  java -cp target/classes sketchserver.SketchServer FOLDER PORT
 * POST /getmagicalvideostatus.php with the multipart form fields package, token and password
 * answers {"data":{"posts":[{"file_name": URL}, …]}}, listing the image files of the sub-folder
 * of FOLDER named by package (an unknown package gives an empty list); GET /files/PACKAGE/NAME
 * serves those files.
 */
package sketchserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SketchServer {
    private static final Pattern IMAGE = Pattern.compile("(?i).+\\.(png|jpe?g|webp|gif)");
    private final File folder;
    private final HttpServer server;

    public SketchServer(File folder, int port) throws IOException {
        this.folder = folder;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/getmagicalvideostatus.php", this::list);
        server.createContext("/files/", this::file);
        server.start();
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    private void list(HttpExchange exchange) throws IOException {
        if (!"POST".equals(exchange.getRequestMethod())) {
            send(exchange, 405, "text/plain", new byte[0]);
            return;
        }
        String category = formFields(exchange).getOrDefault("package", "");
        File[] files = category.isEmpty() || category.contains("..") ? null : new File(folder, category).listFiles();
        StringBuilder json = new StringBuilder("{\"data\":{\"posts\":[");
        if (files != null) {
            Arrays.sort(files);
            String base = "http://" + exchange.getRequestHeaders().getFirst("Host") + "/files/" + category + "/";
            for (File file : files) {
                if (file.isFile() && IMAGE.matcher(file.getName()).matches()) {
                    json.append(json.charAt(json.length() - 1) == '[' ? "" : ",")
                            .append("{\"file_name\":\"").append(base).append(file.getName()).append("\"}");
                }
            }
        }
        send(exchange, 200, "application/json", json.append("]}}").toString().getBytes(StandardCharsets.UTF_8));
    }

    private void file(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().substring("/files/".length());
        File file = new File(folder, path);
        if (path.contains("..") || !file.isFile()) {
            send(exchange, 404, "text/plain", new byte[0]);
            return;
        }
        send(exchange, 200, Files.probeContentType(file.toPath()), Files.readAllBytes(file.toPath()));
    }

    /** The fields of a multipart/form-data body. */
    static Map<String, String> formFields(HttpExchange exchange) throws IOException {
        Map<String, String> fields = new HashMap<>();
        Matcher boundary = Pattern.compile("boundary=\"?([^\";]+)").matcher(String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type")));
        if (!boundary.find()) {
            return fields;
        }
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        for (String part : body.split(Pattern.quote("--" + boundary.group(1)))) {
            int end = part.indexOf("\r\n\r\n");
            Matcher name = Pattern.compile("name=\"([^\"]*)\"").matcher(end < 0 ? "" : part.substring(0, end));
            if (name.find()) {
                fields.put(name.group(1), part.substring(end + 4).replaceAll("\r\n$", ""));
            }
        }
        return fields;
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type == null ? "application/octet-stream" : type);
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    public static void main(String[] args) throws IOException {
        if (args.length != 2) {
            System.err.println("usage: java -cp target/classes sketchserver.SketchServer FOLDER PORT");
            System.exit(2);
        }
        SketchServer server = new SketchServer(new File(args[0]), Integer.parseInt(args[1]));
        System.out.println("sketch server on http://127.0.0.1:" + server.port() + " serving " + args[0]);
    }
}
