// Stand-in for the servers behind https://video-api.example and https://docs-backend.example,
// which cannot be had: answers the app's two requests on this machine. Not part of the app.
package standin;

import com.alibaba.fastjson.JSON;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Serves two JSON endpoints on loopback: the video one filters the catalog, reread for each
 * request, by the posted categoryName; the config one returns the fixed remark.
 */
public class StandInServer {

    /**
     * The catalog: one video a line, category, title and URL separated by tabs.
     */
    public static final String CATALOG = "stubs/videos.tsv";

    /**
     * Listens on the loopback address; port 0 takes a free one. The config's remark is the given
     * one.
     */
    public static HttpServer start(int port, final String remark) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/api/gushici/video", exchange -> {
            // listVitem is the list already serialized, so the reply nests a JSON string, not an
            // array.
            String listVitem = JSON.toJSONString(videos(form(exchange).get("categoryName")));
            answer(exchange, JSON.toJSONString(Collections.singletonMap("listVitem", listVitem)));
        });
        server.createContext("/api/config", exchange ->
                answer(exchange, JSON.toJSONString(Collections.singletonMap("remark", remark))));
        server.start();
        return server;
    }

    private static List<Map<String, String>> videos(String category) throws IOException {
        List<Map<String, String>> videos = new ArrayList<>();
        for (String line : Files.readAllLines(Paths.get(CATALOG), StandardCharsets.UTF_8)) {
            String[] fields = line.split("\t");
            if (fields.length == 3 && fields[0].equals(category)) {
                Map<String, String> video = new LinkedHashMap<>();
                video.put("title", fields[1]);
                video.put("url", fields[2]);
                videos.add(video);
            }
        }
        return videos;
    }

    private static Map<String, String> form(HttpExchange exchange) throws IOException {
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        InputStream in = exchange.getRequestBody();
        byte[] buffer = new byte[4096];
        for (int n; (n = in.read(buffer)) > 0; ) {
            body.write(buffer, 0, n);
        }
        Map<String, String> form = new HashMap<>();
        for (String pair : new String(body.toByteArray(), StandardCharsets.UTF_8).split("&")) {
            String[] keyValue = pair.split("=", 2);
            if (keyValue.length == 2) {
                form.put(URLDecoder.decode(keyValue[0], "UTF-8"), URLDecoder.decode(keyValue[1], "UTF-8"));
            }
        }
        return form;
    }

    private static void answer(HttpExchange exchange, String json) throws IOException {
        byte[] bytes = json.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
