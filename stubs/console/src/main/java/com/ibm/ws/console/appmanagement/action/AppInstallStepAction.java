// Stand-in for the console's install task behind each step of an install wizard. The task's steps
// are the data files /WEB-INF/appinstall/<form>.properties: each fills the form of a step, kept in the
// session under the file's name, with its goalString and its columns (rows separated by "|", row 0
// the captions), before the wizard first shows. The form bean of the Struts configuration named in
// the step's parameter is put in the session too. The step's installAction button leads to the
// forward of its name (next, previous, finish, cancel), a stepSubmit button ("Step N:") to the
// forward stepN, any other request back to the step (forward "step").
package com.ibm.ws.console.appmanagement.action;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Properties;
import java.util.Set;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.commons.beanutils.BeanUtils;
import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.config.FormBeanConfig;
import org.apache.struts.util.MessageResources;

import com.ibm.ws.console.appmanagement.form.AppInstallForm;

public class AppInstallStepAction extends Action {

	private static final String STEPS = "/WEB-INF/appinstall/";
	private static final String[] BUTTONS = { "next", "previous", "finish", "cancel" };

	public ActionForward execute(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws Exception {
		HttpSession session = request.getSession();
		ServletContext context = servlet.getServletContext();
		Set<String> steps = context.getResourcePaths(STEPS);
		for (String path : steps) {
			String name = path.substring(STEPS.length(), path.lastIndexOf('.'));
			AppInstallForm step = (AppInstallForm) session.getAttribute(name);
			if (step == null) {
				step = new AppInstallForm();
				session.setAttribute(name, step);
			}
			if (step.getColumn0() == null) {
				load(context, path, step);
			}
		}
		String extraForm = mapping.getParameter();
		if (extraForm != null && session.getAttribute(extraForm) == null) {
			FormBeanConfig config = mapping.getModuleConfig().findFormBeanConfig(extraForm);
			ActionForm extra = (ActionForm) Class.forName(config.getType(), true, getClass().getClassLoader()).getDeclaredConstructor().newInstance();
			extra.setServlet(servlet);
			extra.reset(mapping, request);
			session.setAttribute(extraForm, extra);
		}
		String jump = request.getParameter("stepSubmit");
		if (jump != null && mapping.findForward("step" + jump.replaceAll("\\D", "")) != null) {
			return mapping.findForward("step" + jump.replaceAll("\\D", ""));
		}
		String pressed = request.getParameter("installAction");
		if (pressed != null) {
			MessageResources messages = getResources(request);
			Locale locale = getLocale(request);
			for (String button : BUTTONS) {
				if (pressed.trim().equals(messages.getMessage(locale, "button." + button)) && mapping.findForward(button) != null) {
					return mapping.findForward(button);
				}
			}
		}
		return mapping.findForward("step");
	}

	private static void load(ServletContext context, String path, AppInstallForm step) throws IOException, ReflectiveOperationException {
		Properties data = new Properties();
		try (InputStream in = context.getResourceAsStream(path)) {
			data.load(in);
		}
		Map<String, String[]> values = new HashMap<String, String[]>();
		for (String property : data.stringPropertyNames()) {
			values.put(property, data.getProperty(property).split("\\|", -1));
		}
		BeanUtils.populate(step, values);
	}
}
