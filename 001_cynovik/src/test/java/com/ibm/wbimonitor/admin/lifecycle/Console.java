package com.ibm.wbimonitor.admin.lifecycle;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.net.CookieManager;
import java.net.HttpCookie;
import java.net.URI;
import java.net.URLEncoder;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;

import javax.servlet.http.HttpSession;

import org.eclipse.jetty.apache.jsp.JettyJasperInitializer;
import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.servlet.listener.ContainerInitializer;
import org.eclipse.jetty.webapp.WebAppContext;

/**
 * The web module of the console pages run in Jetty as jetty:run runs it, once for all tests, and a
 * browser session on it.
 */
class Console {

	/**
	 * Shared by all tests and Console instances. The first constructor starts the server under the
	 * class lock, so tests running at once start it only once.
	 */
	static WebAppContext webapp;
	private static String base;

	/**
	 * Each Console keeps its own cookies, so each is its own browser session on the shared server.
	 */
	private final CookieManager cookies = new CookieManager();
	private final HttpClient client = HttpClient.newBuilder().cookieHandler(cookies).followRedirects(HttpClient.Redirect.NORMAL).build();

	Console() throws Exception {
		synchronized (Console.class) {
			if (webapp == null) {
				// Port 0 lets the system pick a free port, so base is known only after start.
				Server server = new Server(0);
				webapp = new WebAppContext("src/main/webapp", "/ibm/console");
				// Classes come from the test class path before the web module's own.
				webapp.setParentLoaderPriority(true);
				// the tag libraries of the layouts, which jetty:run finds in the web module's jars
				webapp.setAttribute("org.eclipse.jetty.server.webapp.ContainerIncludeJarPattern", ".*/struts-[^/]*\\.jar$");
				webapp.addEventListener(ContainerInitializer.asContextListener(new JettyJasperInitializer()));
				server.setHandler(webapp);
				server.start();
				base = server.getURI().resolve("/ibm/console/").toString();
			}
		}
	}

	/** The page at the path, checked to have rendered whole. */
	String get(String path) throws Exception {
		return page(HttpRequest.newBuilder(URI.create(base + path)).build());
	}

	/** The page the form fields (name, value, name, value...) posted to the path lead to. */
	String post(String path, String... fields) throws Exception {
		StringBuilder body = new StringBuilder();
		for (int i = 0; i < fields.length; i += 2) {
			// Only values are encoded, so names must be plain, and an odd count of fields throws.
			// For example, ("host", "a b") gives host=a+b.
			body.append(i == 0 ? "" : "&").append(fields[i]).append('=').append(URLEncoder.encode(fields[i + 1], StandardCharsets.UTF_8));
		}
		return page(HttpRequest.newBuilder(URI.create(base + path)).header("Content-Type", "application/x-www-form-urlencoded")
			.POST(HttpRequest.BodyPublishers.ofString(body.toString())).build());
	}

	private String page(HttpRequest request) throws Exception {
		HttpResponse<String> response = client.send(request, HttpResponse.BodyHandlers.ofString());
		// Redirects are followed, so this checks the final page.
		assertEquals(200, response.statusCode(), response.body());
		// A status of 200 is not enough: a page containing this text counts as failed.
		assertFalse(response.body().contains("[Exception in:"), response.body());
		return response.body();
	}

	/** The server's side of this browser session, which has to have made a request. */
	HttpSession session() {
		for (HttpCookie cookie : cookies.getCookieStore().getCookies()) {
			if (cookie.getName().equals("JSESSIONID")) {
				// The cookie value may carry a node suffix. getId gives the id the session handler
				// knows.
				return webapp.getSessionHandler().getSession(webapp.getSessionHandler().getSessionIdManager().getId(cookie.getValue()));
			}
		}
		throw new IllegalStateException("no session yet");
	}

	/** Checks that the page has each of the texts, blanks between words matching any blanks. */
	static void assertShows(String page, String... texts) {
		// Runs of blanks become one blank in both page and text, so "Host name <BR>" matches
		// across a line break.
		String flat = page.replaceAll("\\s+", " ");
		for (String text : texts) {
			assertTrue(flat.contains(text.replaceAll("\\s+", " ")), text + " missing in " + page);
		}
	}
}
