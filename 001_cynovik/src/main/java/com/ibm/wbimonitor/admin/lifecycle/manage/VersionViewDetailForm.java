package com.ibm.wbimonitor.admin.lifecycle.manage;

import org.apache.struts.action.ActionForm;

/**
 * A deployed version of a monitor model, as its detail view shows it: how far its setup went.
 */
public class VersionViewDetailForm extends ActionForm {

	/**
	 * Empty rather than null, so the pages get empty text when a request leaves these parameters
	 * out.
	 */
	private String setupStatus = "";
	private String cognosStatus = "";
	private String isABXConigured = "";

	/**
	 * The state of each setup step, "step:state" entries separated by "!", each step its message key
	 * and each state "true" (done), "disabled" (not to be done) or "false".
	 */
	public String getSetupStatus() {
		// For example, "mon.lc.step.schemacreate:true!mon.lc.step.dmscreate:false" means the
		// schema is done and data movement is not.
		return setupStatus;
	}

	public void setSetupStatus(String setupStatus) {
		this.setupStatus = setupStatus;
	}

	/**
	 * The state of the reporting cubes of the version: "true" (created), "unsync" (out of step with the
	 * model), "error" (failed) or another value when they are not made.
	 */
	public String getCognosStatus() {
		return cognosStatus;
	}

	public void setCognosStatus(String cognosStatus) {
		this.cognosStatus = cognosStatus;
	}

	/**
	 * "false" when the version has no ABX server configured, so no ABX cubes to create.
	 */
	public String getIsABXConigured() {
		return isABXConigured;
	}

	public void setIsABXConigured(String isABXConigured) {
		this.isABXConigured = isABXConigured;
	}
}
