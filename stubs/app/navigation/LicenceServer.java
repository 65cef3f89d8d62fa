package app.navigation;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

/**
 * Stands in for the licence/registration server, listening on 127.0.0.1 only. It always refuses: every request is
 * answered "regCode=&code=denied" (no registration code, the refusal code), whatever serial it names; a server made
 * with another refusal code (not_found, suspended, disabled, ...) answers that one.
 */
public final class LicenceServer {
    private final HttpServer server;
    private final String refusal;

    public LicenceServer() throws IOException {
        this("denied");
    }

    public LicenceServer(String refusal) throws IOException {
        this.refusal = refusal;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    /** The address to put in the REGISTRATION_URL setting. */
    public String address() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/register";
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        exchange.getRequestBody().readAllBytes();
        byte[] body = ("regCode=&code=" + refusal).getBytes(StandardCharsets.UTF_8);
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
