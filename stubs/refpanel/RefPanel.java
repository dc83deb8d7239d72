// Stand-in for the reseller panel: /getrevenda.php?ref_id=CODE answers NAME of a CODE=NAME pair, else 404.
package refpanel;

import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.util.HashMap;
import java.util.Map;

public class RefPanel {

    public static HttpServer start(String... pairs) throws Exception {
        Map<String, String> names = new HashMap<>();
        for (String pair : pairs) {
            String[] codeName = pair.split("=", 2);
            names.put(codeName[0], codeName[1]);
        }
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/getrevenda.php", exchange -> {
            String query = "" + exchange.getRequestURI().getQuery();
            String name = query.startsWith("ref_id=") ? names.get(query.substring(7)) : null;
            byte[] body = name == null ? new byte[0] : name.getBytes("UTF-8");
            exchange.sendResponseHeaders(name == null ? 404 : 200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        return server;
    }
}
