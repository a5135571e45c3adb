// Stand-in for the console's step of an install wizard, as listed in a Tiles definition: its value
// is the message key of the step's name, its link the path of the step (its page without ".jsp").
package com.ibm.ws.console.core.item;

import org.apache.struts.tiles.beans.SimpleMenuItem;

public class AppInstallItem extends SimpleMenuItem {
}
