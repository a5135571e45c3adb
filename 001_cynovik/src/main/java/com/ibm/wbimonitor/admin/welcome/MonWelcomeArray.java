/*
 * Builds an ordered list of four welcome-page slot descriptions, each a map from the same six
 * string keys to string values. The constructor fills the list once, and callers read or replace
 * it through the getter and setter.
 */
package com.ibm.wbimonitor.admin.welcome;

import java.util.ArrayList;
import java.util.HashMap;

public class MonWelcomeArray {
	public static final String COPYRIGHT = "(C) Copyright Example Corporation 2007,2012.";
	/**
	 * The getter returns this same list, so changes a caller makes to it show up here.
	 */
	ArrayList welcomeArray = new ArrayList();

	public MonWelcomeArray() {
		 // Calling populateWelcomeArray again appends four more maps, giving eight.
		 populateWelcomeArray();
	}
	
	public void populateWelcomeArray(){
		
		HashMap h;

		// Each slot needs its own new map, because reusing h would add one map four times.
		h = new HashMap();
		h.put("slotImage", "/com.ibm.ws.console.environment/images/ibm_com_link.gif");
		h.put("slotTitle","explore.title");
		h.put("slotLink","http://www.vendor.example/software/integration/monitor/");
		h.put("slotLinkText","explore.link.text");
		h.put("slotDesc","explore.desc");
		h.put("slotUrl","");
		welcomeArray.add(h);
		
		h = new HashMap();
		h.put("slotImage", "/com.ibm.ws.console.environment/images/about.gif");
		h.put("slotTitle","about.title");
		// Each slot fills either slotLink or slotUrl and leaves the other empty.
		h.put("slotLink","");
		h.put("slotLinkText","about.link.text");
		h.put("slotDesc","");
		h.put("slotUrl","aboutInfo.jsp");
		welcomeArray.add(h);

		h = new HashMap();
		h.put("slotImage", "/com.ibm.ws.console.environment/images/dev_domain.gif");
		h.put("slotTitle", "developer.domain.title");
		h.put("slotLink","http://developer.vendor.example/zones/bpm/");
		h.put("slotLinkText","developer.domain.link.text");
		h.put("slotDesc", "developer.domain.desc");
		h.put("slotUrl","");
		welcomeArray.add(h);
		
		h = new HashMap();
		h.put("slotImage", "/com.ibm.ws.console.environment/images/infocenter.gif");
		h.put("slotTitle","infocenter.title");
		h.put("slotLink","http://docs.vendor.example/infocenter/index.jsp");
		h.put("slotLinkText","infocenter.link.text");
		h.put("slotDesc","infocenter.desc");
		h.put("slotUrl","");
		welcomeArray.add(h);
	}

	public ArrayList getWelcomeArray() {
		return welcomeArray;
	}

	public void setWelcomeArray(ArrayList welcomeArray) {
		// Later populateWelcomeArray calls append to this new list.
		this.welcomeArray = welcomeArray;
	}
}
