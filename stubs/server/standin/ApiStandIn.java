/*
 * Stand-in for the app's item server, which can't be had here. It serves the files of the folder
 * given at its start: the wallpaper list at the end point path (wallpapers.json), the developer's
 * apps at apps.json, the images that the items' imgUrl name and the privacy page. A path the
 * folder does not hold answers 404.
 *
 *   java stubs/server/standin/ApiStandIn.java <folder> [port]
 *
 * The port is 8765 unless given, the one in the app's baseUrl string.
 */
package standin;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

public final class ApiStandIn {
    public static final int PORT = 8765;

    public static HttpServer start(Path folder, int port) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", exchange -> {
            Path file = folder.resolve(exchange.getRequestURI().getPath().substring(1));
            if (!Files.isRegularFile(file)) {
                exchange.sendResponseHeaders(404, -1);
                exchange.close();
                return;
            }
            byte[] body = Files.readAllBytes(file);
            String type = URLConnection.guessContentTypeFromName(file.toString());
            exchange.getResponseHeaders().set("Content-Type", type != null ? type : "application/octet-stream");
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        return server;
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 1 ? Integer.parseInt(args[1]) : PORT;
        start(Paths.get(args[0]), port);
        System.out.println("serving " + args[0] + " at http://127.0.0.1:" + port + "/");
    }
}
