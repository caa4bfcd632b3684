/*
 * Stand-in for the game's stats server, which is not part of this project. It takes the stats
 * that ServerComms.commitPlayerStats posts to http://localhost:8642/stats (Config), prints what it
 * received and answers XML with those values. Run it with: java stubs/StatsServer.java
 */
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public class StatsServer {

    public static void main(String[] args) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("localhost", 8642), 0);
        server.createContext("/stats", StatsServer::receive);
        server.start();
        System.out.println("stats server listening on http://localhost:8642/stats");
    }

    private static void receive(HttpExchange exchange) throws IOException {
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        Map<String, String> values = new HashMap<>();
        for (String pair : body.split("&")) {
            int equals = pair.indexOf('=');
            if (equals > 0) {
                values.put(URLDecoder.decode(pair.substring(0, equals), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(equals + 1), StandardCharsets.UTF_8));
            }
        }
        int status;
        String reply;
        try {
            int totalSnaps = Integer.parseInt(values.get("totalSnaps"));
            int progress = Integer.parseInt(values.get("progress"));
            System.out.println("received totalSnaps=" + totalSnaps + " progress=" + progress);
            status = 200;
            reply = "<?xml version=\"1.0\" encoding=\"UTF-8\"?><stats><totalSnaps>" + totalSnaps
                    + "</totalSnaps><progress>" + progress + "</progress></stats>";
        } catch (NumberFormatException e) {
            System.out.println("refused " + body);
            status = 400;
            reply = "<?xml version=\"1.0\" encoding=\"UTF-8\"?><error>totalSnaps and progress must be numbers</error>";
        }
        byte[] bytes = reply.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "text/xml; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
        System.out.flush();
    }
}
