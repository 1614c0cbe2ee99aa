// Stand-in file server for the outside hosts (Firebase Storage objects, Remote Config template), not the real service.
package stub;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

/**
 * Serves the files of a data folder (default stubs/data) on a free loopback port and publishes its
 * base address in the system property {@code stub.server.url}, which the stand-ins read. Other
 * stand-in endpoints can be added with {@code server.createContext}.
 */
public final class StubServer implements AutoCloseable {
    public static final String URL_PROPERTY = "stub.server.url";
    public final HttpServer server;
    public final String url;

    private StubServer(Path dataDir) throws IOException {
        Path root = dataDir.toAbsolutePath().normalize();
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            Path file = root.resolve(exchange.getRequestURI().getPath().substring(1)).normalize();
            boolean found = file.startsWith(root) && Files.isRegularFile(file);
            byte[] body = found ? Files.readAllBytes(file) : "not found".getBytes();
            exchange.sendResponseHeaders(found ? 200 : 404, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        url = "http://" + server.getAddress().getHostString() + ":" + server.getAddress().getPort();
        System.setProperty(URL_PROPERTY, url);
    }

    /** Serves stubs/data (the sample data) or the folder named by the system property stub.data. */
    public static StubServer start() throws IOException {
        return start(Paths.get(System.getProperty("stub.data", "stubs/data")));
    }

    public static StubServer start(Path dataDir) throws IOException {
        return new StubServer(dataDir);
    }

    @Override
    public void close() {
        server.stop(0);
        if (url.equals(System.getProperty(URL_PROPERTY))) System.clearProperty(URL_PROPERTY);
    }
}
