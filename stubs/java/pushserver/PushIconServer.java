package pushserver;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for the push icon server, which can't be had: it runs on loopback (an ephemeral port)
 * and serves the icons published to it under /icon/NAME (404 for any other path). A push's icon
 * url names it, e.g. {@code server.url("clean")}.
 */
public class PushIconServer {
    private final Map<String, byte[]> icons = new ConcurrentHashMap<>();
    private final HttpServer server;

    public PushIconServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/icon/", exchange -> {
            byte[] body = icons.get(exchange.getRequestURI().getPath().substring("/icon/".length()));
            exchange.sendResponseHeaders(body == null ? 404 : 200, body == null ? -1 : body.length);
            if (body != null) {
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(body);
                }
            }
            exchange.close();
        });
        server.start();
    }

    public void publish(String name, byte[] image) {
        icons.put(name, image);
    }

    public String url(String name) {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/icon/" + name;
    }

    public void stop() {
        server.stop(0);
    }
}
