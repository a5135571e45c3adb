/*
 * Runs the proxy web application in embedded Jetty, with two local JDK HTTP servers as its
 * forwarding targets, and sends real HTTP requests through it. The targets' ports reach the proxy
 * through system properties, which are set before Jetty starts. The dashboard handler records each
 * request's headers so tests can check what was forwarded, and both targets answer through
 * SpaceServer.
 */
package com.ibm.wbimonitor.proxy;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.net.InetSocketAddress;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpRequest.BodyPublishers;
import java.net.http.HttpResponse;
import java.net.http.HttpResponse.BodyHandlers;

import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.server.ServerConnector;
import org.eclipse.jetty.webapp.WebAppContext;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import monitor.parts.server.SpaceServer;

/**
 * The proxy's web application in Jetty, forwarding to two server stand-ins: one as the dashboard
 * target, one as the space target.
 */
class DashboardRESTProxyTest {

	/**
	 * The cookie the proxy is expected to forward. The unauthorized test sends a request without
	 * it and gets 401.
	 */
	private static final String MONITOR_COOKIE = "com.ibm.wbimonitor.UserName=alice";

	private static HttpServer dashboard;
	private static HttpServer space;
	private static Server jetty;
	private static String proxy;
	/** The headers of the last request the dashboard target was sent. */
	private static volatile Headers forwarded;

	@BeforeAll
	static void start() throws Exception {
		SpaceServer target = new SpaceServer();
		// Captures the headers before SpaceServer answers. A path ending in /down throws before
		// any response is written.
		dashboard = serve(exchange -> {
			forwarded = exchange.getRequestHeaders();
			if (exchange.getRequestURI().getPath().endsWith("/down")) {
				throw new IllegalStateException("the connection is dropped without an answer");
			}
			target.handle(exchange);
		});
		space = serve(new SpaceServer());
		// The values are host:port without a scheme, set before the web application starts.
		System.setProperty("DashboardRESTServiceTarget", "localhost:" + dashboard.getAddress().getPort());
		System.setProperty("BusinessSpaceTarget", "localhost:" + space.getAddress().getPort());
		// Port 0 lets Jetty pick a free port, which is read back from the first connector below.
		jetty = new Server(0);
		// Serves the application straight from the source webapp directory under the
		// /DashboardProxy context.
		jetty.setHandler(new WebAppContext("src/main/webapp", "/DashboardProxy"));
		jetty.start();
		proxy = "http://localhost:" + ((ServerConnector) jetty.getConnectors()[0]).getLocalPort() + "/DashboardProxy/proxy/";
	}

	@AfterAll
	static void stop() throws Exception {
		// The properties are cleared so they do not leak into other tests in the same JVM.
		jetty.stop();
		dashboard.stop(0);
		space.stop(0);
		System.clearProperty("DashboardRESTServiceTarget");
		System.clearProperty("BusinessSpaceTarget");
	}

	@Test
	void putThenGetForwardsTheMonitorCookieAndAccept() throws Exception {
		HttpResponse<String> put = send(request("rest/kpis/k1").header("Content-Type", "application/json")
				.PUT(BodyPublishers.ofString("{\"kpi\":1}")));
		assertEquals(200, put.statusCode());
		assertEquals("Stored /rest/kpis/k1", put.body());
		HttpResponse<String> get = send(request("rest/kpis/k1").header("Accept", "application/json").GET());
		assertEquals(200, get.statusCode());
		assertEquals("{\"kpi\":1}", get.body());
		assertEquals("application/json", get.headers().firstValue("Content-Type").orElse(null));
		// Of the two cookies sent, only the monitor cookie reaches the target, followed by a
		// semicolon.
		assertEquals(MONITOR_COOKIE + ";", forwarded.getFirst("Cookie"));
		assertEquals("application/json", forwarded.getFirst("Accept"));
	}

	@Test
	void postForwardsTheBodyAndMethodOverride() throws Exception {
		// The request stays a POST to the proxy, and the override header reaches the target
		// unchanged. The later GET reads back the body the POST stored.
		HttpResponse<String> post = send(request("rest/notes/n1").header("Content-Type", "text/plain")
				.header("X-Method-Override", "PUT").POST(BodyPublishers.ofString("a note")));
		assertEquals(200, post.statusCode());
		assertEquals("PUT", forwarded.getFirst("X-Method-Override"));
		assertEquals("a note", send(request("rest/notes/n1").GET()).body());
	}

	@Test
	void businessSpaceRootGoesToTheSpaceTargetWithTheRootReplaced() throws Exception {
		// Cleared first, so the assertNull below proves the dashboard target got no request.
		forwarded = null;
		HttpResponse<String> created = send(request("BusinessSpaceRoot/services/request/importSpace")
				.POST(BodyPublishers.noBody()));
		assertEquals(200, created.statusCode());
		// The returned URI names the space target's own port under /BusinessSpace, not the
		// BusinessSpaceRoot segment that was requested.
		assertTrue(created.body().contains(" uri=\"http://localhost:" + space.getAddress().getPort() + "/BusinessSpace/spaces/"),
				created.body());
		assertNull(forwarded);
	}

	@Test
	void unauthorizedIsPassedBackWithTheRealm() throws Exception {
		// Built without request(), so only the unrelated cookie is sent.
		HttpResponse<String> get = send(HttpRequest.newBuilder(URI.create(proxy + "rest/kpis/k1")).header("Cookie", "other=1").GET());
		assertEquals(401, get.statusCode());
		assertEquals("BASIC realm=\"Default Realm\"", get.headers().firstValue("WWW-Authenticate").orElse(null));
	}

	@Test
	void aTargetThatFailsIsReportedAsABadGateway() throws Exception {
		// Both body-carrying methods must map a failing target to 502.
		assertEquals(502, send(request("rest/down").POST(BodyPublishers.ofString("x"))).statusCode());
		assertEquals(502, send(request("rest/down").PUT(BodyPublishers.ofString("x"))).statusCode());
	}

	/** A request to the proxy carrying the monitor cookie beside another cookie. */
	private static HttpRequest.Builder request(String path) {
		// The unrelated cookie comes first, so the proxy must pick the monitor cookie out of a
		// longer header.
		return HttpRequest.newBuilder(URI.create(proxy + path)).header("Cookie", "other=1; " + MONITOR_COOKIE);
	}

	private static HttpResponse<String> send(HttpRequest.Builder request) throws Exception {
		// Uses a new client for each request and reads the body as a string.
		return HttpClient.newHttpClient().send(request.build(), BodyHandlers.ofString());
	}

	private static HttpServer serve(HttpHandler handler) throws Exception {
		// Binds a free localhost port with the system default backlog and routes every path to the
		// handler.
		HttpServer server = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
		server.createContext("/", handler);
		server.start();
		return server;
	}
}
