/*
 * Stand-in for the two servers the MIDlet calls and that can't be had here:
 * the song lookup web service (default.aspx) and the blog page that publishes
 * the service's current address (2010/12/services.html). A JDK HttpServer on
 * 127.0.0.1 that the MIDlet reaches as its HTTP proxy, so it answers by path
 * whatever host the MIDlet names. Songs come from songs.txt beside this file,
 * one "id#name#lyric#author" a line.
 *
 * Start from the project root: java stubs/server/SongLookupServer.java [port]
 */

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

public class SongLookupServer {

    /** The lookup address the blog page publishes, other than the MIDlet's default. */
    static final String PUBLISHED_ADDRESS = "http://songservice.example/lookup.aspx?";

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8088;
        start(port);
        System.out.println("Song lookup stand-in listening on 127.0.0.1:" + port);
    }

    public static HttpServer start(int port) throws IOException {
        List<String> songs = Files.readAllLines(Paths.get("stubs/server/songs.txt"), StandardCharsets.UTF_8);
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/default.aspx", exchange -> reply(exchange, lookup(songs, exchange)));
        server.createContext("/lookup.aspx", exchange -> reply(exchange, lookup(songs, exchange)));
        server.createContext("/2010/12/services.html", exchange -> reply(exchange,
                "<html><body><p>Express Song web service: ``" + PUBLISHED_ADDRESS + "``</p></body></html>"));
        server.start();
        return server;
    }

    /** Answers "#id#name#lyric#author#" for the song named in the query, in any case, or a body with no '#'. */
    static String lookup(List<String> songs, HttpExchange exchange) throws IOException {
        String query = exchange.getRequestURI().getRawQuery();
        String name = query == null ? "" : URLDecoder.decode(query, "UTF-8").trim();
        for (String song : songs) {
            if (song.split("#")[1].equalsIgnoreCase(name)) {
                return "#" + song + "#";
            }
        }
        return "Not found";
    }

    static void reply(HttpExchange exchange, String body) throws IOException {
        System.out.println(exchange.getRequestMethod() + " " + exchange.getRequestURI() + " from " + exchange.getRemoteAddress());
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "text/plain; charset=utf-8");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
