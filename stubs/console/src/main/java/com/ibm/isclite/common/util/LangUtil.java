// Stand-in for the console's language helper: the console's locale for a browser locale and the
// factor its font sizes take for it (larger for the double-byte languages).
package com.ibm.isclite.common.util;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

public class LangUtil {

	private static final List<String> DBCS = Arrays.asList("ja", "ko", "zh");

	/** The locale name ("en", "pt_BR") for the browser locale, English when there is none. */
	public static String findBestMatch(Locale locale) {
		return locale == null || locale.getLanguage().isEmpty() ? "en" : locale.toString();
	}

	public static double getBrowserMultiplier(String locale) {
		return isDBCS(locale) ? 1.2 : 1.0;
	}

	public static boolean isDBCS(String locale) {
		return locale != null && DBCS.contains(locale.split("_")[0]);
	}
}
