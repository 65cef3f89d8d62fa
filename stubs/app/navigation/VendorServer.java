package app.navigation;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

/**
 * Stands in for the vendor's purchase server (orders.example), listening on 127.0.0.1 only.
 * GET /ebuyv2/buyFromApp/v1/products.php serves the product catalogue from its data file
 * (stubs/app/navigation/catalogue.json: ProductPrice entries, prices as integer strings).
 * Any other request, the order call included, is answered 404: no order is created here.
 */
public final class VendorServer {
    public static final String CATALOGUE_PATH = "/ebuyv2/buyFromApp/v1/products.php";

    private final HttpServer server;
    private final Path catalogue;

    public VendorServer(Path catalogue) throws IOException {
        this.catalogue = catalogue;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    /** The stand-in's own data file, found from the project folder the build runs in. */
    public static Path defaultCatalogue() {
        return Path.of(System.getProperty("user.dir"), "stubs", "app", "navigation", "catalogue.json");
    }

    /** The address to put in the PURCHASE_SERVER setting. */
    public String address() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        byte[] body;
        int status;
        if ("GET".equals(exchange.getRequestMethod()) && CATALOGUE_PATH.equals(exchange.getRequestURI().getPath())) {
            body = Files.readAllBytes(catalogue);
            status = 200;
        } else {
            body = "not found".getBytes(StandardCharsets.UTF_8);
            status = 404;
        }
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
