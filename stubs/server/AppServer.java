/*
 * Replacement for the app's server (mobile.do), for runs and tests on this machine. A separate
 * program on the JDK's own HTTP server, not compiled into the app; start it from the project's root:
 *
 *     java stubs/server/AppServer.java PORT
 *
 * It answers GET /mobile.do?act=version with the latest version record of server-data.txt, and
 * ?act=shake with one of that file's shake messages, picked at random.
 */
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class AppServer {

    public static void main(String[] args) throws IOException {
        String version = null;
        List<String> messages = new ArrayList<>();
        for (String line : Files.readAllLines(Path.of("stubs/server/server-data.txt"), StandardCharsets.UTF_8)) {
            if (line.startsWith("version ")) {
                version = line.substring(8);
            } else if (line.startsWith("shake ")) {
                messages.add(line.substring(6));
            }
        }
        String latestVersion = version;
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", Integer.parseInt(args[0])), 0);
        server.createContext("/mobile.do", exchange -> {
            String query = "&" + exchange.getRequestURI().getQuery() + "&";
            if (query.contains("&act=version&") && latestVersion != null) {
                answer(exchange, 200, latestVersion);
            } else if (query.contains("&act=shake&") && !messages.isEmpty()) {
                String message = messages.get(new Random().nextInt(messages.size()));
                answer(exchange, 200, "{\"message\":\"" + message.replace("\\", "\\\\").replace("\"", "\\\"") + "\"}");
            } else {
                answer(exchange, 404, "{}");
            }
        });
        server.start();
        System.out.println("AppServer: http://127.0.0.1:" + args[0] + "/mobile.do");
    }

    private static void answer(HttpExchange exchange, int status, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
