/*
 * Drives the two-step deploy wizard through a Console session and checks the returned HTML. Each
 * step shows server settings in generic fields: radioButtons for location, column1 for host,
 * column2 for port, selectedList for security and column4 for the user. Posted values must come
 * back in those fields. The CEI step is reached by posting Next to the ABX task. Its distribution
 * modes are disabled when monitor.cei.inactive is true, or when the session's CEIConfigForm has no
 * profiles.
 */
package com.ibm.wbimonitor.admin.lifecycle;

import static com.ibm.wbimonitor.admin.lifecycle.Console.assertShows;

import org.junit.jupiter.api.Test;

import com.ibm.wbimonitor.admin.lifecycle.cei.CEIConfigForm;

/**
 * The deploy wizard, its layout with the ABX step and with the CEI step, as a browser gets it.
 */
class LifecycleWizardTest {

	@Test
	void abxStepShowsItsServerRowAndWhatTheUserPosts() throws Exception {
		Console console = new Console();
		// The ABX task is step 1. Step 2 appears only as a stepSubmit button labelled with the CEI
		// step.
		String page = console.get("LifecycleClientAlphabloxTask.do");
		assertShows(page, "<TD CLASS=\"pageTitle\">Deploy a monitor model",
			"Step&nbsp;1:&nbsp;Create the ABX cubes", "name=\"stepSubmit\" value=\"Step 2:\"", "Configure the CEI server",
			"Give the ABX server that creates the cubes of the model",
			"<LEGEND> Location </LEGEND>", "value=\"Local\" checked=\"checked\"", "Host name <BR>",
			"name=\"column1\" value=\"localhost\"", "RMI port <BR>", "name=\"column2\" value=\"1099\"",
			"<LEGEND> Security </LEGEND>", "value=\"Disabled\" checked=\"checked\"",
			"name=\"checkBoxes\" value=\"1\" checked=\"checked\"", "Create the cubes of the model",
			"value=\"Next\"", "value=\"Cancel\"");

		// column5 carries a password. The check that follows looks only at the other fields, so
		// whether the password comes back is not tested.
		page = console.post("LifecycleClientAlphabloxTask.do", "radioButtons", "Remote", "column1", "abx.example.org",
			"column2", "1199", "selectedList", "Enabled", "column4", "bob", "column5", "secret", "refreshList", "");
		assertShows(page, "value=\"Remote\" checked=\"checked\"", "name=\"column1\" value=\"abx.example.org\"",
			"name=\"column2\" value=\"1199\"", "value=\"Enabled\" checked=\"checked\"", "name=\"column4\" value=\"bob\"");
	}

	@Test
	void ceiStepShowsItsServerRowProfilesAndWhatTheUserPosts() throws Exception {
		Console console = new Console();
		// Posting installAction=Next to the ABX task moves the wizard to the CEI step. Step 1 then
		// becomes the button.
		String page = console.post("LifecycleClientAlphabloxTask.do", "installAction", "Next");
		assertShows(page, "name=\"stepSubmit\" value=\"Step 1:\"", "Create the ABX cubes",
			"Step&nbsp;2:&nbsp;Configure the CEI server", "Give the CEI server that sends the events of the model",
			"<LEGEND> Location </LEGEND>", "value=\"Local\" checked=\"checked\"",
			"Host name </label>", "name=\"column1\" value=\"localhost\"", "Bootstrap port </label>", "name=\"column2\" value=\"2809\"",
			"value=\"Refresh list\"", "Event group profiles", "id=\"eventProfile\"> Event group </TH>",
			"value=\"EventGroupProfile_1\">", "<div style=\"\">All events</div>",
			"value=\"EventGroupProfile_2\" checked>", "name=\"eventGroupProfList_eventProfile1\" value=\"Monitor events\"",
			"<LEGEND> Event distribution mode </LEGEND>", "value=\"Active\" checked=\"checked\"",
			"value=\"Active (bypass the queue)\"", "value=\"Inactive\"",
			"value=\"Previous\"", "value=\"Finish\"");

		// After that the CEI task takes the posts itself, and refreshList must redisplay what was
		// posted.
		page = console.post("LifecycleClientCEITask.do", "radioButtons", "Remote", "column1", "cei.example.org",
			"column2", "9809", "selectedList", "Enabled", "column4", "ann", "column5", "secret", "refreshList", "Refresh list");
		assertShows(page, "value=\"Remote\" checked=\"checked\"", "name=\"column1\" value=\"cei.example.org\"",
			"name=\"column2\" value=\"9809\"", "value=\"Enabled\" checked=\"checked\"", "name=\"column4\" value=\"ann\"");
	}

	@Test
	void ceiStepDisablesTheModesWhenInactiveOrWithoutProfiles() throws Exception {
		try {
			// CEIConfigForm.reset copies monitor.cei.inactive into the session on every request. A
			// new Console therefore picks up the value on its first GET.
			Console.webapp.setInitParameter("monitor.cei.inactive", "true");
			assertShows(new Console().get("LifecycleClientCEITask.do"), "value=\"Inactive\" disabled=\"disabled\"");
		} finally {
			// Set back so the profile check below, and the other tests, run in active mode.
			Console.webapp.setInitParameter("monitor.cei.inactive", "false");
		}
		Console console = new Console();
		// The first GET creates the session's CEIConfigForm under its class name, which the next
		// line looks up.
		console.get("CEIConfig.do");
		((CEIConfigForm) console.session().getAttribute(CEIConfigForm.class.getName())).getEventGroupProfList().clear();
		// The list was cleared in place, not set to null, so this reset does not reread the file.
		// It records in the session that the profile list is empty.
		console.get("CEIConfig.do");
		// With no profiles, the CEI step disables the modes just as inactive mode does.
		assertShows(console.get("LifecycleClientCEITask.do"), "value=\"Inactive\" disabled=\"disabled\"");
	}
}
