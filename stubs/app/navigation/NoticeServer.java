package app.navigation;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

/**
 * Stands in for the keyboard's notice server, listening on 127.0.0.1 only. GET /notice answers the notice published
 * last, as its id on the first line and its message after it, or 404 while none is published.
 */
public final class NoticeServer {
    private final HttpServer server;
    private volatile String notice;

    public NoticeServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/notice", this::handle);
        server.start();
    }

    /** The address to put in the NOTICE_URL setting. */
    public String address() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/notice";
    }

    public void publish(String id, String message) {
        notice = id + "\n" + message;
    }

    private void handle(HttpExchange exchange) throws IOException {
        String body = notice;
        byte[] bytes = body == null ? new byte[0] : body.getBytes(StandardCharsets.UTF_8);
        exchange.sendResponseHeaders(body == null ? 404 : 200, body == null ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    public void stop() {
        server.stop(0);
    }
}
