/*
 * Stand-in for the pool server, the game's login-check and order server, which is not rebuilt
 * here: a small HTTP server on this machine, started by the tests and the start example on the
 * port that the config's URLs name. It answers JSON with code 0 when it accepts a request.
 */
package poolserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.concurrent.atomic.AtomicLong;

public class PoolServer {
    private final HttpServer server;
    private final AtomicLong orders = new AtomicLong();

    private PoolServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/login/check", new Handler() {
            @Override
            JSONObject answer(JSONObject request) throws Exception {
                return checkLogin(request);
            }
        });
        server.createContext("/order/create", new Handler() {
            @Override
            JSONObject answer(JSONObject request) throws Exception {
                return createOrder(request);
            }
        });
        server.start();
    }

    /**
     * Starts the server on the port of a URL that the config names.
     */
    public static PoolServer start(String configUrl) throws IOException {
        return new PoolServer(URI.create(configUrl).getPort());
    }

    public void stop() {
        server.stop(0);
    }

    /**
     * Accepts a non-empty open id; the sign binds the open id to the login's timestamp.
     */
    private JSONObject checkLogin(JSONObject request) throws JSONException, NoSuchAlgorithmException {
        String openId = request.optString("openId");
        if (openId.isEmpty()) {
            return refuse("empty open id");
        }
        return new JSONObject().put("code", 0)
                .put("userName", "player_" + openId)
                .put("userType", "mi")
                .put("sign", sha256(openId + "|" + request.optString("timestamp")))
                .put("other", "");
    }

    /**
     * Refuses an amount that is not a positive number; otherwise answers the channel's pay
     * parameters, with the fee in cents.
     */
    private JSONObject createOrder(JSONObject request) throws JSONException {
        double amount;
        try {
            amount = Double.parseDouble(request.optString("amount"));
        } catch (NumberFormatException e) {
            amount = 0;
        }
        if (!(amount > 0)) {
            return refuse("invalid amount: " + request.optString("amount"));
        }
        String orderId = "PO" + System.currentTimeMillis() + "_" + orders.incrementAndGet();
        JSONObject other = new JSONObject()
                .put("cpOrderId", orderId)
                .put("cpUserInfo", request.optString("custom"))
                .put("payFee", Math.round(amount * 100))
                .put("roleId", request.optString("roleId"))
                .put("roleName", request.optString("roleName"))
                .put("lv", request.optString("roleLevel"))
                .put("serverName", request.optString("serverName"));
        return new JSONObject().put("code", 0).put("orderId", orderId).put("other", other.toString());
    }

    private static JSONObject refuse(String msg) throws JSONException {
        return new JSONObject().put("code", -1).put("msg", msg);
    }

    private static String sha256(String text) throws NoSuchAlgorithmException {
        StringBuilder hex = new StringBuilder();
        for (byte b : MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8))) {
            hex.append(String.format("%02x", b));
        }
        return hex.toString();
    }

    private abstract static class Handler implements HttpHandler {
        abstract JSONObject answer(JSONObject request) throws Exception;

        @Override
        public void handle(HttpExchange exchange) throws IOException {
            byte[] body;
            int status = 200;
            try {
                String request = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
                body = answer(new JSONObject(request)).toString().getBytes(StandardCharsets.UTF_8);
            } catch (Exception e) {
                status = 400;
                body = e.toString().getBytes(StandardCharsets.UTF_8);
            }
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            exchange.sendResponseHeaders(status, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        }
    }
}
