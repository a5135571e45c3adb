// Stand-in for the application server's access to the console's plug-in registry. The registry is
// read from the plugin.xml resources of the calling web module's class loader, each of the form
// <plugin><extension point="id"><element attribute="value" .../>...</extension>...</plugin>.
package com.ibm.wsspi;

import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class IPluginRegistryFactory {

	public static IPluginRegistry getPluginRegistry() {
		return (pointId, selector) -> {
			List<IExtension> found = new ArrayList<IExtension>();
			for (Element extension : extensions()) {
				if (!pointId.equals(extension.getAttribute("point"))) {
					continue;
				}
				List<IConfigurationElement> elements = new ArrayList<IConfigurationElement>();
				for (org.w3c.dom.Node n = extension.getFirstChild(); n != null; n = n.getNextSibling()) {
					if (n instanceof Element) {
						Element e = (Element) n;
						elements.add(name -> e.hasAttribute(name) ? e.getAttribute(name) : null);
					}
				}
				IConfigurationElement[] array = elements.toArray(new IConfigurationElement[0]);
				IExtension ext = () -> array;
				if (selector == null || selector.select(ext)) {
					found.add(ext);
				}
			}
			return found.toArray(new IExtension[0]);
		};
	}

	private static List<Element> extensions() {
		List<Element> extensions = new ArrayList<Element>();
		try {
			Enumeration<URL> plugins = Thread.currentThread().getContextClassLoader().getResources("plugin.xml");
			while (plugins.hasMoreElements()) {
				try (InputStream in = plugins.nextElement().openStream()) {
					NodeList list = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(in).getElementsByTagName("extension");
					for (int i = 0; i < list.getLength(); i++) {
						extensions.add((Element) list.item(i));
					}
				}
			}
		} catch (Exception e) {
			throw new IllegalStateException("plug-in registry can't be read", e);
		}
		return extensions;
	}
}
