/*
 * Runs the command-line importer as a separate Java process and checks its exit code and console
 * output against an in-process HTTP server on a free localhost port. One test serves a SpaceServer
 * and reads the imported space back through the URI the importer prints. Another wraps SpaceServer
 * so that requests under /spaces/ get a 500. A third passes too few arguments and expects the
 * usage line. Each server is stopped in a finally block.
 */
package com.ibm.wbmonitor.showcase;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.net.InetSocketAddress;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse.BodyHandlers;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import monitor.parts.server.SpaceServer;

/**
 * Runs MyBSImporter in its own JVM, as from the command line, against the server stand-in.
 */
class MyBSImporterTest {

	@Test
	void importsTheDataFileIntoANewSpace(@TempDir Path dir) throws Exception {
		HttpServer server = serve(new SpaceServer());
		try {
			Path data = Files.writeString(dir.resolve("space.json"), "{\"name\":\"Sales\",\n\"pages\":[]}\n");
			// Arguments follow the usage order: hostname, port, data pathname, username, password.
			Process importer = start("localhost", String.valueOf(server.getAddress().getPort()), data.toString(), "alice", "secret");
			// The output is read to end of stream before waitFor, so the child can't block on a
			// full output pipe while the test waits for it to exit.
			String out = new String(importer.getInputStream().readAllBytes());
			assertEquals(0, importer.waitFor(), out);
			assertTrue(out.contains("Business space imported successfully."), out);
			// The 9 is the length of "Got uri: "; orElseThrow fails the test when no such line was
			// printed.
			String uri = out.lines().filter(l -> l.startsWith("Got uri: ")).findFirst().orElseThrow().substring(9);
			HttpRequest get = HttpRequest.newBuilder(URI.create(uri)).header("Cookie", "com.ibm.wbimonitor.UserName=alice").build();
			// The body read back must equal the data file's text exactly, newline included.
			assertEquals(Files.readString(data), HttpClient.newHttpClient().send(get, BodyHandlers.ofString()).body());
		} finally {
			// A delay of 0 stops the server at once, without waiting for open exchanges.
			server.stop(0);
		}
	}

	@Test
	void aRejectedImportFails(@TempDir Path dir) throws Exception {
		SpaceServer spaces = new SpaceServer();
		HttpServer server = serve(exchange -> {
			// Only paths containing /spaces/ are rejected; every other request still reaches the
			// real SpaceServer.
			if (exchange.getRequestURI().getPath().contains("/spaces/")) {
				// A length of -1 sends the status with no response body.
				exchange.sendResponseHeaders(500, -1);
				exchange.close();
			} else {
				spaces.handle(exchange);
			}
		});
		try {
			Path data = Files.writeString(dir.resolve("space.json"), "{}");
			Process importer = start("localhost", String.valueOf(server.getAddress().getPort()), data.toString(), "alice", "secret");
			String out = new String(importer.getInputStream().readAllBytes());
			assertNotEquals(0, importer.waitFor(), out);
			assertFalse(out.contains("Business space imported successfully."), out);
		} finally {
			server.stop(0);
		}
	}

	@Test
	void tooFewArgumentsPrintUsage() throws Exception {
		// One argument short, and no server is started: only the usage line and a nonzero exit are
		// expected.
		Process importer = start("localhost", "80", "space.json", "alice");
		String out = new String(importer.getInputStream().readAllBytes());
		assertNotEquals(0, importer.waitFor());
		assertEquals("USAGE: java MyBSImporter <hostname> <port> <space data pathname> <username> <password>", out.trim());
	}

	private static HttpServer serve(HttpHandler handler) throws Exception {
		// Port 0 lets the system pick a free port, which the tests read back with
		// getAddress().getPort().
		HttpServer server = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
		server.createContext("/", handler);
		server.start();
		return server;
	}

	private static Process start(String... args) throws Exception {
		// The test's own java binary and class path are reused, so MyBSImporter and its
		// dependencies resolve in the child.
		List<String> command = new ArrayList<>(List.of(Path.of(System.getProperty("java.home"), "bin", "java").toString(),
				"-cp", System.getProperty("java.class.path"), MyBSImporter.class.getName()));
		command.addAll(List.of(args));
		// Standard error is merged into standard output, so error text appears in the output the
		// tests check.
		return new ProcessBuilder(command).redirectErrorStream(true).start();
	}
}
