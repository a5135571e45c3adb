/*
 * Empty package-private class with no members and no behaviour.
 */
package com.ibm.wbimonitor.ice.machine.expressionMgr.util;

class TimeZone_XPathFunctions$1 {}
