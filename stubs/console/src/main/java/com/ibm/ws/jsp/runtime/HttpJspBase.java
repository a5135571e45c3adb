// Stand-in for the application server's base class of compiled JSP pages: a servlet whose init runs
// the page's _jspInit and whose service runs its _jspService, lending the page its tag handlers from
// a pool kept per request. It sets Jasper's JspFactory as the default one if none is set yet, before
// any page class reads it.
package com.ibm.ws.jsp.runtime;

import java.io.IOException;
import java.util.ArrayDeque;
import java.util.HashMap;
import java.util.Map;

import javax.servlet.ServletConfig;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.HttpJspPage;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.tagext.Tag;

import org.apache.jasper.runtime.JspFactoryImpl;

public abstract class HttpJspBase extends HttpServlet implements HttpJspPage {

	/** The request attribute holding the free tag handlers of a request, by pool key. */
	private static final String TAG_POOL = HttpJspBase.class.getName() + ".tagPool";

	static {
		if (JspFactory.getDefaultFactory() == null) {
			JspFactory.setDefaultFactory(new JspFactoryImpl());
		}
	}

	public void init(ServletConfig config) throws ServletException {
		super.init(config);
		jspInit();
		_jspInit();
	}

	public void jspInit() {
	}

	public void _jspInit() {
	}

	public void destroy() {
		jspDestroy();
	}

	public void jspDestroy() {
	}

	protected void service(HttpServletRequest request, HttpServletResponse response) throws ServletException, IOException {
		_jspService(request, response);
	}

	public abstract void _jspService(HttpServletRequest request, HttpServletResponse response) throws ServletException, IOException;

	/**
	 * Lends a handler of exactly the named class: a free one put back under the pool key earlier in
	 * this request, else a new one. A page and the pages it inserts may hold the same keys at once.
	 */
	protected Tag getTagHandler(HttpServletRequest request, String poolKey, String className) {
		ArrayDeque<Tag> free = pool(request).get(poolKey);
		if (free != null && !free.isEmpty()) {
			return free.pop();
		}
		try {
			return (Tag) Class.forName(className, true, getClass().getClassLoader()).getDeclaredConstructor().newInstance();
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException("tag handler " + className + " can't be made", e);
		}
	}

	/** Takes back a handler lent under the pool key. */
	protected void putTagHandler(HttpServletRequest request, String poolKey, Tag tag) {
		if (tag != null) {
			pool(request).computeIfAbsent(poolKey, k -> new ArrayDeque<Tag>()).push(tag);
		}
	}

	private static Map<String, ArrayDeque<Tag>> pool(HttpServletRequest request) {
		@SuppressWarnings("unchecked")
		Map<String, ArrayDeque<Tag>> pool = (Map<String, ArrayDeque<Tag>>) request.getAttribute(TAG_POOL);
		if (pool == null) {
			pool = new HashMap<String, ArrayDeque<Tag>>();
			request.setAttribute(TAG_POOL, pool);
		}
		return pool;
	}
}
