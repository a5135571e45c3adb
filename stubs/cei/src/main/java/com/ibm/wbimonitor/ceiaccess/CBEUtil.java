// Stand-in for the event infrastructure that 004's send-events function hands its outbound events to
// (loaded there by name). It records each event it is given: appended as one line to the file named
// by the system property cei.events.file, printed on standard output otherwise.
package com.ibm.wbimonitor.ceiaccess;

import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;

public class CBEUtil {

	/**
	 * Records one event.
	 * @param eventPayload the serialized XML payload of the event
	 * @throws IOException if the events file can't be written
	 */
	public void sendEvent(String eventPayload) throws IOException {
		String file = System.getProperty("cei.events.file");
		String line = eventPayload.replace("\r", "").replace("\n", " ");
		if (file == null) {
			System.out.println("event sent: " + line);
			return;
		}
		try (Writer writer = new FileWriter(file, true)) {
			writer.write(line + System.lineSeparator());
		}
	}
}
