/*
 * Stand-in for the cloud platform's postDeviceCommand API, which cannot be reached from here.
 * It is not the platform: it sends nothing to any device. It takes a POST of a JSON object and
 * answers {"status":"success","msg":<the object it received>}; any other request, or a body that
 * is not a JSON object, gets {"status":"error","msg":...}.
 *
 * Start: java stubs/PlatformApiStub.java <port>   (port 0 takes a free one)
 * It prints "listening on <port>" once it accepts requests.
 * Point the SDK at it: -Dpelranor.cmd.url=http://127.0.0.1:<port>/api/postDeviceCommand
 */

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

public class PlatformApiStub {

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 0;
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", PlatformApiStub::handle);
        server.start();
        System.out.println("listening on " + server.getAddress().getPort());
    }

    private static void handle(HttpExchange exchange) throws IOException {
        String body = read(exchange.getRequestBody()).trim();
        String reply;
        if (!"POST".equals(exchange.getRequestMethod())) {
            reply = "{\"status\":\"error\",\"msg\":\"only POST is accepted\"}";
        } else if (body.startsWith("{") && body.endsWith("}")) {
            reply = "{\"status\":\"success\",\"msg\":" + body + "}";
        } else {
            reply = "{\"status\":\"error\",\"msg\":\"the body is not a JSON object\"}";
        }
        byte[] bytes = reply.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json;charset=UTF-8");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static String read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return new String(out.toByteArray(), StandardCharsets.UTF_8);
    }
}
