// Stands in for the space and dashboard server that MyBSImporter (005) and DashboardRESTProxy (003)
// talk to: it logs users in, creates spaces and keeps in memory what it is sent.
package monitor.parts.server;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

/**
 * Answers GET /BusinessSpace, logs a user in on POST /BusinessSpace/DashboardLogin or
 * /BusinessSpace/j_security_check (there is no user registry, so any password passes) by setting
 * the user name cookie, and creates a new space on POST /BusinessSpace/services/request/importSpace.
 * Every other path is a resource: POST or PUT (X-Method-Override honoured) stores the body with its
 * Content-Type, GET returns it. Those requests need an Authorization header or a login cookie.
 * Start it with: java monitor.parts.server.SpaceServer &lt;port&gt;
 */
public class SpaceServer implements HttpHandler {

	private static final String ROOT = "/BusinessSpace";
	private static final String USER_COOKIE = "com.ibm.wbimonitor.UserName";

	/** The stored resources by path: the Content-Type, then the body. */
	private final Map<String, Object[]> resources = new ConcurrentHashMap<>();

	public static void main(String[] args) throws IOException {
		HttpServer server = HttpServer.create(new InetSocketAddress("localhost", Integer.parseInt(args[0])), 0);
		server.createContext("/", new SpaceServer());
		server.start();
		System.out.println("Space and dashboard server stand-in on http://localhost:" + server.getAddress().getPort() + ROOT);
	}

	public void handle(HttpExchange exchange) throws IOException {
		try (exchange) {
			Headers headers = exchange.getRequestHeaders();
			String method = exchange.getRequestMethod();
			String override = headers.getFirst("X-Method-Override");
			if (method.equals("POST") && override != null) {
				method = override.toUpperCase();
			}
			String path = exchange.getRequestURI().getPath();
			byte[] body = exchange.getRequestBody().readAllBytes();
			if (method.equals("GET") && path.equals(ROOT)) {
				send(exchange, 200, "text/html; charset=UTF-8", "<html><body><a href=\"" + ROOT + "/DashboardLogin\">Login</a></body></html>");
			} else if (method.equals("POST") && (path.equals(ROOT + "/DashboardLogin") || path.equals(ROOT + "/j_security_check"))) {
				String user = formField(new String(body, StandardCharsets.UTF_8), path.endsWith("DashboardLogin") ? "username" : "j_username");
				if (user == null || user.isEmpty()) {
					unauthorized(exchange);
				} else {
					exchange.getResponseHeaders().add("Set-Cookie", USER_COOKIE + "=" + URLEncoder.encode(user, StandardCharsets.UTF_8) + "; Path=/");
					send(exchange, 200, "text/plain; charset=UTF-8", "Logged in " + user);
				}
			} else if (headers.getFirst("Authorization") == null && !hasLoginCookie(headers)) {
				unauthorized(exchange);
			} else if (method.equals("POST") && path.equals(ROOT + "/services/request/importSpace")) {
				String id = UUID.randomUUID().toString();
				String uri = "http://" + headers.getFirst("Host") + ROOT + "/spaces/" + id;
				send(exchange, 200, "text/xml; charset=UTF-8", "<space id=\"" + id + "\" uri=\"" + uri + "\"/>");
			} else if (method.equals("POST") || method.equals("PUT")) {
				String type = headers.getFirst("Content-Type");
				resources.put(path, new Object[] { type == null ? "application/octet-stream" : type, body });
				send(exchange, 200, "text/plain; charset=UTF-8", "Stored " + path);
			} else if (method.equals("GET")) {
				Object[] resource = resources.get(path);
				if (resource == null) {
					send(exchange, 404, "text/plain; charset=UTF-8", "No resource " + path);
				} else {
					send(exchange, 200, (String) resource[0], (byte[]) resource[1]);
				}
			} else {
				send(exchange, 405, "text/plain; charset=UTF-8", "Method not allowed: " + method);
			}
		}
	}

	private static boolean hasLoginCookie(Headers headers) {
		for (String header : headers.getOrDefault("Cookie", List.of())) {
			for (String cookie : header.split(";")) {
				String name = cookie.split("=", 2)[0].trim();
				if (name.equals("LtpaToken") || name.equals("LtpaToken2") || name.equals(USER_COOKIE)) {
					return true;
				}
			}
		}
		return false;
	}

	private static String formField(String form, String name) {
		for (String pair : form.split("&")) {
			String[] nameValue = pair.split("=", 2);
			if (nameValue.length == 2 && URLDecoder.decode(nameValue[0], StandardCharsets.UTF_8).equals(name)) {
				return URLDecoder.decode(nameValue[1], StandardCharsets.UTF_8);
			}
		}
		return null;
	}

	private static void unauthorized(HttpExchange exchange) throws IOException {
		exchange.getResponseHeaders().set("WWW-Authenticate", "Basic realm=\"BusinessSpace\"");
		send(exchange, 401, "text/plain; charset=UTF-8", "Login required");
	}

	private static void send(HttpExchange exchange, int status, String type, String text) throws IOException {
		send(exchange, status, type, text.getBytes(StandardCharsets.UTF_8));
	}

	private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
		exchange.getResponseHeaders().set("Content-Type", type);
		exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
		try (OutputStream out = exchange.getResponseBody()) {
			out.write(body);
		}
	}
}
