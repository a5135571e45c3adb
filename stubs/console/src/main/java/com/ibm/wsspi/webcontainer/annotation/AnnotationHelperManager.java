// Stand-in for the application server's holder of the annotation helper of each web module, kept as
// an attribute of the module's servlet context.
package com.ibm.wsspi.webcontainer.annotation;

import javax.servlet.ServletContext;

public class AnnotationHelperManager {

	private final AnnotationHelper annotationHelper = new AnnotationHelper();

	/** The manager of the web module of the context, made on first use. */
	public static synchronized AnnotationHelperManager getInstance(ServletContext context) {
		String key = AnnotationHelperManager.class.getName();
		AnnotationHelperManager manager = (AnnotationHelperManager) context.getAttribute(key);
		if (manager == null) {
			manager = new AnnotationHelperManager();
			context.setAttribute(key, manager);
		}
		return manager;
	}

	public AnnotationHelper getAnnotationHelper() {
		return annotationHelper;
	}
}
