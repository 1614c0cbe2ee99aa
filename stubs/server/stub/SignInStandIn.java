// Stand-in for the OpenID Connect sign-in provider and its fan-club membership claims, not the real service.
package stub;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Answers the authorization endpoint (a redirect carrying a code) and the token endpoint (code and
 * refresh-token grants) under {@code /signin}, and publishes {@code <server>/signin} in the system
 * property {@code widget.signin.server}, which the app reads. The ID token carries the claims that
 * the request's {@code claims} parameter asked for. The user is not a member (empty fan_id) unless
 * the caller sets a membership; {@link #setNoUser()} makes the provider return no ID token.
 */
public final class SignInStandIn implements AutoCloseable {
    public static final String SERVER_PROPERTY = "widget.signin.server";
    private static final String[] CLAIMS = {"customer_id", "fan_id", "term_period"};

    private final HttpServer server;
    private final boolean ownServer;
    public final String url;
    private final Map<String, Grant> codes = new ConcurrentHashMap<>();
    private final Map<String, Grant> refreshTokens = new ConcurrentHashMap<>();
    private volatile String customerId = "customer-0001";
    private volatile String fanId = "";
    private volatile String termPeriod = "1970-01-01T00:00+09:00";
    private volatile long refreshExpiresIn = 30L * 24 * 3600;
    public volatile int tokenRequests;

    private static final class Grant {
        String nonce;
        String claims;
        String clientId;
        String codeChallenge;
    }

    /** Starts its own server on a free loopback port. */
    public static SignInStandIn start() throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.start();
        return new SignInStandIn(server, true);
    }

    /** Adds the endpoints to a server that is already running (for example the stub file server). */
    public static SignInStandIn attach(HttpServer server) {
        return new SignInStandIn(server, false);
    }

    private SignInStandIn(HttpServer server, boolean ownServer) {
        this.server = server;
        this.ownServer = ownServer;
        server.createContext("/signin/authorize", this::authorize);
        server.createContext("/signin/token", this::token);
        url = "http://" + server.getAddress().getHostString() + ":" + server.getAddress().getPort() + "/signin";
        System.setProperty(SERVER_PROPERTY, url);
    }

    /** The fan-club group code ("A", "K8") and the end of the term, ISO offset date-time. */
    public void setMembership(String fanId, String termPeriod) {
        this.customerId = "customer-0001";
        this.fanId = fanId;
        this.termPeriod = termPeriod;
    }

    public void setNoUser() {
        this.customerId = null;
    }

    public void setRefreshExpiresIn(long seconds) {
        this.refreshExpiresIn = seconds;
    }

    /**
     * Hands out a code for any request without signing anyone in, and checks neither client_id,
     * redirect_uri nor response_type, unlike a real provider.
     */
    private void authorize(HttpExchange exchange) throws IOException {
        Map<String, String> query = form(exchange.getRequestURI().getRawQuery());
        Grant grant = new Grant();
        grant.nonce = query.get("nonce");
        grant.claims = query.getOrDefault("claims", "");
        grant.clientId = query.get("client_id");
        grant.codeChallenge = query.get("code_challenge");
        String code = UUID.randomUUID().toString();
        codes.put(code, grant);
        String location = query.get("redirect_uri") + "?code=" + code + "&state=" + query.get("state");
        exchange.getResponseHeaders().add("Location", location);
        exchange.sendResponseHeaders(302, -1);
        exchange.close();
    }

    private void token(HttpExchange exchange) throws IOException {
        tokenRequests++;
        Map<String, String> form = form(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
        Grant grant;
        // Any grant_type other than authorization_code is taken as a refresh grant, and no client
        // authentication is checked, unlike a real token endpoint.
        boolean codeGrant = "authorization_code".equals(form.get("grant_type"));
        if (codeGrant) {
            grant = codes.remove(String.valueOf(form.get("code")));
            // PKCE is checked only when the request carried a challenge, and always as S256,
            // whatever code_challenge_method it named.
            if (grant != null && grant.codeChallenge != null && !grant.codeChallenge.equals(s256(form.get("code_verifier")))) grant = null;
        } else {
            grant = refreshTokens.remove(String.valueOf(form.get("refresh_token")));
        }
        if (grant == null) {
            send(exchange, 400, "{\"error\":\"invalid_grant\"}");
            return;
        }
        String refreshToken = UUID.randomUUID().toString();
        refreshTokens.put(refreshToken, grant);
        StringBuilder body = new StringBuilder("{\"access_token\":\"" + UUID.randomUUID() + "\",\"token_type\":\"Bearer\",\"expires_in\":3600")
                .append(",\"refresh_token\":\"").append(refreshToken).append("\",\"refresh_expires_in\":").append(refreshExpiresIn);
        if (customerId != null) body.append(",\"id_token\":\"").append(idToken(grant, codeGrant)).append('"');
        send(exchange, 200, body.append('}').toString());
    }

    private String idToken(Grant grant, boolean withNonce) {
        long now = System.currentTimeMillis() / 1000;
        // The issuer is fixed instead of this server's url, unlike a real provider, whose iss
        // names itself.
        StringBuilder claims = new StringBuilder("{\"iss\":\"https://localhost\",\"sub\":\"" + customerId + "\",\"aud\":\"" + grant.clientId
                + "\",\"iat\":" + now + ",\"exp\":" + (now + 3600));
        if (withNonce && grant.nonce != null) claims.append(",\"nonce\":\"").append(grant.nonce).append('"');
        Map<String, String> values = Map.of("customer_id", customerId, "fan_id", fanId, "term_period", termPeriod);
        for (String name : CLAIMS) {
            // A claim is added when its quoted name appears anywhere in the claims parameter,
            // which is not parsed, so asking under userinfo counts too.
            if (grant.claims.contains("\"" + name + "\"")) claims.append(",\"").append(name).append("\":\"").append(values.get(name)).append('"');
        }
        Base64.Encoder b64 = Base64.getUrlEncoder().withoutPadding();
        // The token is unsigned (alg none, empty signature), where a real provider signs it.
        return b64.encodeToString("{\"alg\":\"none\"}".getBytes(StandardCharsets.UTF_8)) + "."
                + b64.encodeToString(claims.append('}').toString().getBytes(StandardCharsets.UTF_8)) + ".";
    }

    private static String s256(String verifier) {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(String.valueOf(verifier).getBytes(StandardCharsets.US_ASCII));
            return Base64.getUrlEncoder().withoutPadding().encodeToString(digest);
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Map<String, String> form(String raw) {
        Map<String, String> map = new HashMap<>();
        if (raw == null) return map;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) map.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8), URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return map;
    }

    private static void send(HttpExchange exchange, int status, String json) throws IOException {
        byte[] bytes = json.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().add("Content-Type", "application/json");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    @Override
    public void close() {
        server.removeContext("/signin/authorize");
        server.removeContext("/signin/token");
        if (ownServer) server.stop(0);
        if (url.equals(System.getProperty(SERVER_PROPERTY))) System.clearProperty(SERVER_PROPERTY);
    }
}
