/*
 * Drives the console pages through a Console browser session on the Jetty-run web module and
 * checks the returned HTML by substring, with runs of blanks matched loosely. Each test makes its
 * own Console, so it has its own cookies and session, while the server and its context parameters
 * are shared by all tests. Tests that change a parameter put it back in a finally block. The setup
 * status page is driven by request parameters bound to VersionViewDetailForm and by a session
 * attribute that marks a step as failed.
 */
package com.ibm.wbimonitor.admin.lifecycle;

import static com.ibm.wbimonitor.admin.lifecycle.Console.assertShows;
import static org.junit.jupiter.api.Assertions.assertFalse;

import java.util.Date;

import org.junit.jupiter.api.Test;

/**
 * The CEI configuration page, the ABX cube page, the setup status of a model version and the welcome
 * slots, in their layouts, as a browser gets them.
 */
class ConsolePagesTest {

	/**
	 * Uses the "step:state" entries joined by "!" that VersionViewDetailForm describes: the schema
	 * is done, data movement is false, the ABX cubes are disabled and CEI is false.
	 * cognosStatus=true and isABXConigured=true add a completed cubes row and keep the ABX step.
	 */
	private static final String STATUS = "VersionViewDetail.do?cognosStatus=true&isABXConigured=true&setupStatus="
		+ "mon.lc.step.schemacreate:true!mon.lc.step.dmscreate:false!mon.lc.step.abxcubecreate:disabled!mon.lc.step.ceiconfig:false";

	@Test
	void ceiConfigurationShowsItsSettingsProfilesAndWhatTheUserPosts() throws Exception {
		Console console = new Console();
		// The first GET builds the CEIConfigForm, whose reset reads /WEB-INF/cei.properties. The
		// expected host, port and two profiles, the second of them checked, are the values read on
		// that first reset.
		String page = console.get("CEIConfig.do");
		assertShows(page, "<h1 class=\"pageTitle\">CEI server of the model</h1>", "action=\"/ibm/console/CEIConfig.do",
			"<LEGEND> Location </LEGEND>", "name=\"locationLocal\" value=\"true\" checked=\"checked\"",
			"Host name <BR> <input type=\"text\" name=\"host\" value=\"localhost\"", "name=\"port\" value=\"2809\"",
			"name=\"securityDisabled\" value=\"true\" checked=\"checked\"", "value=\"Refresh list\"",
			"id=\"eventProfile\"> Event group </TH>", "value=\"EventGroupProfile_1\">", "<div style=\"\">All events</div>",
			"value=\"EventGroupProfile_2\" checked>", "value=\"Monitor events\"",
			"name=\"apply\" value=\"Apply\"", "name=\"save\" value=\"OK\"", "name=\"reset\" value=\"Reset\"", "value=\"Cancel\"");

		// The form is kept in the session and its reset rereads the file only while
		// eventGroupProfList is null, so the posted values, not the file's, must come back.
		page = console.post("CEIConfig.do", "locationLocal", "false", "host", "cei.example.org", "port", "9809",
			"securityDisabled", "false", "userID", "ann", "refreshList", "Refresh list");
		assertShows(page, "name=\"locationLocal\" value=\"false\" checked=\"checked\"", "name=\"host\" value=\"cei.example.org\"",
			"name=\"port\" value=\"9809\"", "name=\"securityDisabled\" value=\"false\" checked=\"checked\"", "name=\"userID\" value=\"ann\"");
	}

	@Test
	void abxCubesShowTheirServerAndAnEmptyPortForNone() throws Exception {
		Console console = new Console();
		// ManageABXCubeForm.reset reads /WEB-INF/abx.properties only while host is null. The
		// expected remote host, port 1099 and empty password are the values read from that file.
		String page = console.get("ManageABXCube.do");
		assertShows(page, "<h1 class=\"pageTitle\">ABX cubes of the model</h1>", "Create or remove the cubes of the model",
			"<LEGEND> Location </LEGEND>", "name=\"locationLocal\" value=\"false\" checked=\"checked\"",
			"name=\"host\" value=\"abx.example.org\"", "RMI port <BR> <input type=\"text\" name=\"port\" value=\"1099\"",
			"<LEGEND> Security </LEGEND>", "name=\"securityDisabled\" value=\"false\" checked=\"checked\"",
			"name=\"userID\" value=\"cubeadmin\"", "name=\"password\" value=\"\"",
			"value=\"Export\"", "value=\"Create\"", "value=\"Remove\"", "name=\"cancelAction\" value=\"Cancel\"");

		// An empty port must come back as an empty field, not as the 0 that getPort holds when
		// none is given. The empty host does not trigger a new read, because host is no longer
		// null.
		page = console.post("ManageABXCube.do", "locationLocal", "true", "host", "", "port", "", "securityDisabled", "true");
		assertShows(page, "name=\"locationLocal\" value=\"true\" checked=\"checked\"", "name=\"host\" value=\"\"",
			"name=\"port\" value=\"\"", "name=\"securityDisabled\" value=\"true\" checked=\"checked\"");
	}

	@Test
	void setupStatusShowsEachStepsStateAndTheCubesRowAfterTheSchema() throws Exception {
		Console console = new Console();
		// This request is needed before session(), which finds the server session through the
		// JSESSIONID cookie and otherwise throws "no session yet".
		console.get("VersionViewDetail.do");
		// A Date stored under "lastFailDate_" plus the step key makes the CEI step show as failed
		// (error.gif) even though STATUS gives it the state "false". The data movement step has
		// the same state and shows notfound.gif.
		console.session().setAttribute("lastFailDate_mon.lc.step.ceiconfig", new Date());
		String page = console.get(STATUS);
		// STATUS lists no cubes step, yet a completed reporting cubes row is expected right after
		// the schema row; that row comes from cognosStatus=true.
		assertShows(page, "<LEGEND> Setup status </LEGEND>",
			"check.gif\" width=\"15\" height=\"15\" align=\"left\" alt=\"Status: complete\"> Create the database schema<BR>",
			"check.gif\" width=\"15\" height=\"15\" align=\"left\" alt=\"Status: complete\"> Create the reporting cubes<BR>",
			"notfound.gif\" width=\"15\" height=\"15\" align=\"left\" alt=\"Status: incomplete\"> Set up data movement<BR>",
			"not_available.gif\" width=\"15\" height=\"15\" align=\"left\" alt=\"Status: disabled\"> Create the ABX cubes<BR>",
			"error.gif\" width=\"15\" height=\"15\" align=\"left\" alt=\"Status: failed\"> Configure the CEI server<BR>");

		// No setupStatus is sent here. cognosStatus=error alone turns the cubes row into a failed
		// one, and isABXConigured=false removes the ABX step altogether.
		page = console.get("VersionViewDetail.do?cognosStatus=error&isABXConigured=false");
		assertShows(page, "error.gif\" width=\"15\" height=\"15\" align=\"left\" alt=\"Status: failed\"> Create the reporting cubes<BR>");
		assertFalse(page.contains("Create the ABX cubes"), "no ABX cubes step without an ABX server");
	}

	@Test
	void setupStatusSkipsDataMovementOnDerbyAndInDevelopmentMode() throws Exception {
		Console console = new Console();
		// With the default parameters the data movement row has to appear, so the later checks
		// that it is absent mean something.
		assertShows(console.get(STATUS), "Set up data movement");
		try {
			// The change takes effect on the running module because LifeCycleAdmin reads the
			// context parameters at each call. The comparison with "Derby" ignores case.
			Console.webapp.setInitParameter("monitor.database", "Derby");
			assertFalse(console.get(STATUS).contains("Set up data movement"), "no data movement on Derby");
			// The database is set back to a value other than Derby, so that only development mode
			// can hide the row in the next check.
			Console.webapp.setInitParameter("monitor.database", "PostgreSQL");
			Console.webapp.setInitParameter("monitor.developmentMode", "true");
			String page = console.get(STATUS);
			assertFalse(page.contains("Set up data movement"), "no data movement in development mode");
			// Development mode hides only the data movement row; the other steps stay.
			assertShows(page, "Create the database schema", "Create the ABX cubes");
		} finally {
			// Restores the defaults, because webapp is one shared instance for every test in the
			// run.
			Console.webapp.setInitParameter("monitor.database", "PostgreSQL");
			Console.webapp.setInitParameter("monitor.developmentMode", "false");
		}
	}

	@Test
	void welcomeShowsTheSlotsWithTheirTexts() throws Exception {
		// The empty path requests the module root, which is expected to be the welcome page.
		String page = new Console().get("");
		assertShows(page, "<h1 class=\"pageTitle\">Welcome</h1>",
			"images/ibm_com_link.gif\" alt=\"\"></td> <td valign=\"top\"><b>Explore the product</b><br> "
				+ "<a href=\"http://www.vendor.example/software/integration/monitor/\" target=\"_blank\">Product information</a> "
				+ "<br>What the monitor does, and what is new in it.</td>",
			"<b>About</b><br> <a href=\"aboutInfo.jsp\">Version and build of the console</a> </td>",
			"<b>Developer domain</b>", "Articles and samples", "<b>Information center</b>", "How to install, set up and use the monitor.");
	}
}
