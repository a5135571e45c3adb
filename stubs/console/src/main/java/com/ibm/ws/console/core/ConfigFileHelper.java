// Stand-in for the console's reader of the configuration files of a cell. The metadata of the node
// a context id ("cells/<cell>/nodes/<node>/...") names is read from the resource
// node-metadata/<node>.properties of the web module's class loader, empty when there is none.
package com.ibm.ws.console.core;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

public class ConfigFileHelper {

	public static Properties getNodeMetadataProperties(String contextId) {
		Properties metadata = new Properties();
		String[] path = contextId.split("/");
		for (int i = 0; i + 1 < path.length; i++) {
			if (path[i].equals("nodes")) {
				try (InputStream in = Thread.currentThread().getContextClassLoader().getResourceAsStream("node-metadata/" + path[i + 1] + ".properties")) {
					if (in != null) {
						metadata.load(in);
					}
				} catch (IOException e) {
					throw new IllegalStateException("metadata of node " + path[i + 1] + " can't be read", e);
				}
			}
		}
		return metadata;
	}
}
