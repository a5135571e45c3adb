package com.ibm.wbimonitor.proxy;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Enumeration;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.servlet.Servlet;
import javax.servlet.ServletException;
import javax.servlet.http.Cookie;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * This servlet is used to forward REST service requests to the Business Space
 * or Dashboard servers, so that the client does not have to make
 * cross-domain requests.  Requests whose sixth URL path segment is
 * BusinessSpaceRoot, DojoRoot or MumRoot are sent to the Business Space
 * system, all others to the Dashboard REST service system.
 */
public class DashboardRESTProxy extends HttpServlet implements Servlet {

	private static final long serialVersionUID = 1L;
	
	private static final String DASHBOARD_REST_SERVICES_TARGET =  "DashboardRESTServiceTarget";
	private static final String DASHBOARD_REST_SERVICES_SECURE_TARGET = "DashboardRESTServiceSecureTarget";
	private static final String BUSINESS_SPACE_TARGET = "BusinessSpaceTarget";
	private static final String BUSINESS_SPACE_SECURE_TARGET = "BusinessSpaceSecureTarget";
	private static final String DOJO_ROOT = "DojoRoot";
	private static final String BUSINESS_SPACE_ROOT = "BusinessSpaceRoot";
	private static final String MUM_ROOT = "MumRoot";
	private static final String LTPA_TOKEN_COOKIE = "LtpaToken";
	private static final String LTPA_TOKEN2_COOKIE = "LtpaToken2";
	private static final String MONITOR_COOKIE = "com.ibm.wbimonitor.UserName";
	
	private static final String COOKIE_PROPERTY = "Cookie";
	private static final String CONTENT_TYPE_PROPERTY = "Content-Type";
	
	/** Url of unsecured system .*/
	private static String httpURL = null;
	/** Url of secure system*/
	private static String httpsURL = null;
	/** Url of unsecure business space system .*/
	private static String httpBSpaceURL = null;
	/** Url of secure business space system*/
	private static String httpsBSpaceURL = null;
	private static String dojoRoot = null;
	private static String bSpaceRoot = null;
	private static String mumRoot = null;
	
    public static final String COPYRIGHT = "Copyright IBM Corporation 2007,2010.";
    
    /** Trace service  */
    private static Logger logger = Logger.getLogger(DashboardRESTProxy.class.getName()); 
    
 
    /**
 	 * @see javax.servlet.GenericServlet#init()
 	 */
    @Override
    public void init() throws ServletException {
    	super.init();
    	String targetSystem = System.getProperty(DASHBOARD_REST_SERVICES_TARGET);
    	String secureTargetSystem = System.getProperty(DASHBOARD_REST_SERVICES_SECURE_TARGET);
    	
    	logger.logp(Level.FINEST, DashboardRESTProxy.class.getName(), "init",
                "targetSystem = " + targetSystem);
        logger.logp(Level.FINEST, DashboardRESTProxy.class.getName(), "init",
                "secureTargetSystem = " + secureTargetSystem);
		// An empty property is treated the same as an unset one, leaving the URL null so getNewUrl
		// can fall back to the other protocol.
		if ((targetSystem != null) && (targetSystem.length() > 0)) {
			DashboardRESTProxy.httpURL = "http://" + targetSystem + "/";
		}
		if ((secureTargetSystem != null) && (secureTargetSystem.length() > 0)) {
			DashboardRESTProxy.httpsURL = "https://" + secureTargetSystem + "/";
		}
		
		// If the Business Space property has been set than use that value 
		// for the Business Space targets
    	String bSpaceTargetSystem = System.getProperty(BUSINESS_SPACE_TARGET);
    	String bSpaceSecureTargetSystem = System.getProperty(BUSINESS_SPACE_SECURE_TARGET);
    	
		if ((bSpaceTargetSystem != null) && (bSpaceTargetSystem.length() > 0)) {
			DashboardRESTProxy.httpBSpaceURL = "http://" + bSpaceTargetSystem + "/";
		} else {
			// When no Business Space target is configured it inherits the Dashboard target. This
			// only works because the Dashboard URLs are assigned above, so these blocks must stay
			// after them.
			DashboardRESTProxy.httpBSpaceURL = DashboardRESTProxy.httpURL;
		}
		
		if ((bSpaceSecureTargetSystem != null) && (bSpaceSecureTargetSystem.length() > 0)) {
			DashboardRESTProxy.httpsBSpaceURL = "https://" + bSpaceSecureTargetSystem + "/";
		} else {
			DashboardRESTProxy.httpsBSpaceURL = DashboardRESTProxy.httpsURL;
		}
		
		// If the Dojo root property has been set than used that value 
		// to redirect dojo REST calls
		DashboardRESTProxy.dojoRoot = System.getProperty(DOJO_ROOT);
		DashboardRESTProxy.bSpaceRoot = System.getProperty(BUSINESS_SPACE_ROOT);
		DashboardRESTProxy.mumRoot = System.getProperty(MUM_ROOT);
		
		// An empty or unset root property falls back to a built-in default, so the roots are never
		// null after init.
		if ((DashboardRESTProxy.dojoRoot  == null) || (DashboardRESTProxy.dojoRoot.length() == 0)) {
			DashboardRESTProxy.dojoRoot = "mum/js/bluedojo";
		}
		
		if ((DashboardRESTProxy.bSpaceRoot  == null) || (DashboardRESTProxy.bSpaceRoot.length() == 0)) {
			DashboardRESTProxy.bSpaceRoot = "BusinessSpace";
		}
		
		if ((DashboardRESTProxy.mumRoot  == null) || (DashboardRESTProxy.mumRoot.length() == 0)) {
			DashboardRESTProxy.mumRoot = "mum";
		}
		
		logger.logp(Level.FINEST, DashboardRESTProxy.class.getName(), "init",
		"bSpaceRoot = " + bSpaceRoot);
		logger.logp(Level.FINEST, DashboardRESTProxy.class.getName(), "init",
		"dojoRoot = " + dojoRoot);
		logger.logp(Level.FINEST, DashboardRESTProxy.class.getName(), "init",
		"mumRoot = " + mumRoot);

    }
   
	/**
     * Get the full URL of the REST service we want to access.  The protocol
     * of the incoming URL selects HTTP or HTTPS for the target system.  The
     * path segments starting with the sixth segment of the incoming URL are
     * appended to the target system URL.  If that sixth segment is
     * BusinessSpaceRoot, DojoRoot or MumRoot, the Business Space system is
     * used and the segment is replaced by the configured root.
     *     
     * @param url The URL of the servlet
     * @param queryString The query string that should be appended to the URL.
     * @return The full URL of the REST service the user wants to access.
     */
    private String getNewUrl(String url, String queryString) {
    	String[] parts = url.split("/");
    	for (int i=0; i<parts.length;i++) {
    		if (logger.isLoggable(Level.FINEST)) {
   		 logger.logp(Level.FINEST, DashboardRESTProxy.class.getName(), "getNewUrl",
	                "parts[" + i + "]: " + parts[i]);
    		}
    	}
    	String url2 = null;
    	
    	// Determine the target system the request is being sent to.
    	// First determine if we should access this system by HTTP or
    	// HTTPS protocol.
    	if (parts[0].equalsIgnoreCase("http:")) {
	    	// A plain HTTP request falls back to the secure target when no unsecured target is
	    	// configured. If neither is set, url2 stays null and the result begins with the text
	    	// "null".
	    	if (httpURL != null) {
	    		url2 = DashboardRESTProxy.httpURL;
	    	} else {
	    		url2 = httpsURL;
	    	}
	    	// determine the target system
	    	if (parts[5].equalsIgnoreCase(BUSINESS_SPACE_ROOT)
					|| parts[5].equalsIgnoreCase(DOJO_ROOT)
					|| parts[5].equalsIgnoreCase(MUM_ROOT)) {
				if (httpBSpaceURL != null) {
		    		url2 = httpBSpaceURL;
		    	} else {
		    		url2 = httpsBSpaceURL;
		    	}
			}	
    	} else {
	    	// Any protocol other than "http:" is treated as secure and prefers the HTTPS target,
	    	// falling back to the HTTP target.
	    	if (httpsURL != null) {
	    		url2 = httpsURL;
	    	} else {
	    		url2 = DashboardRESTProxy.httpURL;
	    	}
	    	// determine the target system
	    	if (parts[5].equalsIgnoreCase(BUSINESS_SPACE_ROOT)
					|| parts[5].equalsIgnoreCase(DOJO_ROOT)
					|| parts[5].equalsIgnoreCase(MUM_ROOT)) {
	    		if (httpsBSpaceURL != null) {
		    		url2 = httpsBSpaceURL;
		    	} else {
		    		url2 = httpBSpaceURL;
		    	}
			} 	
    	}
    	// Append the correct root value
    	if (parts[5].equalsIgnoreCase(BUSINESS_SPACE_ROOT)) {
    		parts[5] = bSpaceRoot;
		}
		
		if (parts[5].equalsIgnoreCase(DOJO_ROOT)) {
			parts[5] = dojoRoot;
		}
		if (parts[5].equalsIgnoreCase(MUM_ROOT)) {
			parts[5] = mumRoot;
		}
    	
    	// Only segments from index 5 on are forwarded. The host, port and first three path
    	// segments of the incoming URL never reach the target.
    	for (int i=5; i<parts.length;i++) {
    		url2 = url2 + parts[i] + "/"; 
    	}
    	if (logger.isLoggable(Level.FINEST)) {
	    	logger.logp(Level.FINEST, DashboardRESTProxy.class.getName(), "getNewUrl",
	                "Query String : " + queryString);
    	}
		if (queryString != null) {
			url2 = url2.substring(0, url2.lastIndexOf("/")) + "?" + queryString;
		} else {
			// No query string so check to see if the
			// URL ends with a slash
			if (!url.endsWith("/")) {
				url2 = url2.substring(0, url2.lastIndexOf("/"));
			}
		}
    	
    	if (logger.isLoggable(Level.FINEST)) {
	    	logger.logp(Level.FINEST, DashboardRESTProxy.class.getName(), "getNewUrl",
	                "Redirected URL: " + url2);
    	}
    	return url2;
    }
    
    /**
     * Loop through the cookies and find those that have to do with 
     * monitor such as LtpaToken,LtpaToken2 and com.ibm.wbimonitor.UserName.
     * Then build the string 
     * @return The string of cookies needed for monitor login support.
     */
    private String getDashboardCookies(Cookie[] cookies ) {
    	// Each matching cookie is written as "name=value; ", so a non-empty result ends with a
    	// trailing separator. When no cookies match, an empty string is returned and still sent as
    	// the Cookie header.
    	StringBuffer cookiesBuffer = new StringBuffer();
    	if (cookies != null) {
            for (int i=0; i<cookies.length; i++) {
                Cookie cookie = cookies[i];
                String name = cookie.getName();
                String value = cookie.getValue();
                // Name matching is case-sensitive, and all other client cookies are not forwarded.
                if (name.equals(MONITOR_COOKIE) ||
                		name.equals(LTPA_TOKEN_COOKIE) ||
						name.equals(LTPA_TOKEN2_COOKIE)) {
                	cookiesBuffer.append(name);
					cookiesBuffer.append("=");
					cookiesBuffer.append(value);
					cookiesBuffer.append("; ");
                }
            }
    	}
    	return cookiesBuffer.toString();
    }
    /**
     * Create a URL connection that will be used to 
     * access a REST service.  The logic to determine
     * the proper REST service and then link to it 
     * is encapsulated in this method.
     * @param request The servlet HTTP request object.
     * @return An HttpURLConnection object to the REST service.
     * that will be used to retrieve REST data.
     */
    private HttpURLConnection getURLConnection(
    		HttpServletRequest request,
            HttpServletResponse response) throws IOException {
    	
    	HttpURLConnection urlConnection = null;
        // The encoding must be set before getReader is called in sendStreamData, because it has no
        // effect once the body has been read.
        request.setCharacterEncoding("UTF-8");
        String url = getNewUrl(request.getRequestURL().toString(), request.getQueryString());

        URL targetUrl = new URL(url);
            
        urlConnection = (HttpURLConnection)targetUrl.openConnection();
        
        // forward the dashboard cookie information
        Cookie[] cookies = request.getCookies();
        String cookieString = getDashboardCookies(cookies);

        // setRequestProperty replaces any Cookie header, while the headers forwarded below use
        // addRequestProperty so that repeated Authorization values are all kept.
        urlConnection.setRequestProperty(COOKIE_PROPERTY, cookieString);
        if (logger.isLoggable(Level.FINEST)) {
            logger.logp(Level.FINEST, DashboardRESTProxy.class.getName(), "getURLConnection",
                    "Dashboard Cookiestring length = " + cookieString.length());
        }
        
        // Process authorization in case we are using basic 
        // authorization
        Enumeration<String> headers = request.getHeaders("Authorization");
        while (headers.hasMoreElements()) {
            String header = headers.nextElement();
            urlConnection.addRequestProperty("Authorization", header);
        }
        // forward additional information
        String overrideHeader = request.getHeader("X-Method-Override");
        if (logger.isLoggable(Level.FINEST)) {
            logger.logp(Level.FINEST, DashboardRESTProxy.class.getName(), "getURLConnection",
                    "X-Method-Override = " + overrideHeader);
        }
        if (overrideHeader != null) {
            urlConnection.addRequestProperty("X-Method-Override", overrideHeader);
        }
        String acceptHeader = request.getHeader("Accept");
        if (logger.isLoggable(Level.FINEST)) {
            logger.logp(Level.FINEST, DashboardRESTProxy.class.getName(), "getURLConnection",
                    "Accept = " + acceptHeader);
        }
        if (acceptHeader != null) {
            urlConnection.addRequestProperty("Accept", acceptHeader);
        }
        
        return urlConnection;
    }

    /**
     * Forward the Content-Type header and the status of the REST service
     * response, and on success copy the response body to the client.
     * 
     * @param response The servlet response object.
     * @param urlConnection The URL connection to the REST service.
     */
    private void processResponse(HttpServletResponse response,
            HttpURLConnection urlConnection) throws IOException {
        // Copy any headers we need to forward
        int i = 0;
        String key = urlConnection.getHeaderFieldKey(i);
        String val = urlConnection.getHeaderField(i);
        // Header index 0 is the status line, which has a null key and a non-null value. The loop
        // stops only when both key and value are null. Only Content-Type is copied, whatever the
        // case of its name.
        while (key != null || val != null) {
            if (key != null && key.equalsIgnoreCase(CONTENT_TYPE_PROPERTY)) {
                if (logger.isLoggable(Level.FINEST)) {
                    logger.logp(Level.FINEST, DashboardRESTProxy.class.getName(), "processResponse",
                            "Adding response header: " + key + ": value: " + val);
                }
                response.addHeader(key, val);
            }
            i++;
            key = urlConnection.getHeaderFieldKey(i);
            val = urlConnection.getHeaderField(i);
        }

        // getResponseCode is called after the headers are read. Any status other than 200,
        // including other 2xx codes, is reported through sendError with no body copied.
        int responseCode = urlConnection.getResponseCode();
        if (responseCode != HttpServletResponse.SC_OK) {
            // if the response code is UNAUTHORIZED(401)
            // tell the Users agent what is the default authentication realm
            if (responseCode == HttpServletResponse.SC_UNAUTHORIZED) {
                // The realm is always "Default Realm", whatever the target sent, so the browser
                // prompts for basic authentication.
                response.setHeader("WWW-Authenticate", "BASIC realm=\"Default Realm\"");
            }
            response.setStatus(responseCode);
            response.sendError(responseCode);
        } else {
            // Copy the response body from the Connection object
            InputStream input = new BufferedInputStream(
                    urlConnection.getInputStream());

            OutputStream output = response.getOutputStream();
            int b;
            // This copies the body one byte at a time. The output stream is left open for the
            // container to close.
            while((b = input.read()) != -1) {
                output.write(b);
            }
            input.close();
        }
    }

    /**
     * Read the stream data from the request and write the data
     * out to the URL connection to the REST service.
     * @param request The servlet request object from which we 
     * retrieve the data to be sent to the REST service.
     * @param urlConnection The URL connection to the service.
     */
    private void sendStreamData(HttpServletRequest request, HttpURLConnection urlConnection)
        throws IOException, UnsupportedEncodingException {
        BufferedReader reader = request.getReader();

        StringBuffer data = new StringBuffer();
        String inputLine;
        // readLine drops line terminators, so a multi-line body is forwarded with its lines joined
        // and no newlines between them.
        while ((inputLine = reader.readLine()) != null) {
            data.append(inputLine);
            if (logger.isLoggable(Level.FINEST)) {
                logger.logp(Level.FINEST, DashboardRESTProxy.class.getName(), "readAndWriteStream",
                        "readAndWriteStream readLine()-: " + inputLine);
            }
        }
        reader.close();
        if (logger.isLoggable(Level.FINEST)) {
            logger.logp(Level.FINEST, DashboardRESTProxy.class.getName(), "readAndWriteStream",
                    "readAndWriteStream Request: " + data.toString());
        }

        // Opening the output stream on a connection with doOutput set makes HttpURLConnection send
        // a POST unless the method was changed first. For this reason doPut sets "PUT" before
        // calling here.
        OutputStreamWriter oStream = new OutputStreamWriter(urlConnection.getOutputStream(), "UTF-8");
        oStream.write(data.toString());
        oStream.flush();
        oStream.close();
    }
       
    /*
     * (non-Javadoc)
     * @see javax.servlet.http.HttpServlet#doGet(javax.servlet.http.HttpServletRequest, javax.servlet.http.HttpServletResponse)
     */
    protected void doGet(HttpServletRequest request, HttpServletResponse response)
    throws ServletException, IOException {
        // GET has no exception handling here, so IOExceptions from the target reach the container.
        HttpURLConnection urlConnection = getURLConnection(request, response);
        processResponse(response, urlConnection);
    }
    
    /*
     * (non-Javadoc)
     * @see javax.servlet.http.HttpServlet#doPost(javax.servlet.http.HttpServletRequest, javax.servlet.http.HttpServletResponse)
     */
    protected void doPost(HttpServletRequest request, HttpServletResponse response) throws ServletException, IOException {
        try {
	        HttpURLConnection urlConnection = getURLConnection(request, response);
	        // The client's Content-Type is passed through unchanged. A null value from a request
	        // without a body is handed straight to setRequestProperty.
	        urlConnection.setRequestProperty(CONTENT_TYPE_PROPERTY, request.getContentType());
	        if (logger.isLoggable(Level.FINEST)) {
	            logger.logp(Level.FINEST, DashboardRESTProxy.class.getName(), "doPost",
	                    "doPost content type: " + request.getContentType());
	        }
	        // doOutput must be set before sendStreamData writes the body, otherwise
	        // getOutputStream fails.
	        urlConnection.setDoOutput(true);
	        sendStreamData(request, urlConnection);
	        processResponse(response, urlConnection);
        } catch (Exception e) {
            if (logger.isLoggable(Level.SEVERE)) {
    	    	logger.logp(Level.SEVERE, this.getClass().getName(),
    	                "doPost request = " + request + ", response = " +
    	                response + ")", e.getLocalizedMessage(), e);
            }
            if (!response.isCommitted()) {
                response.sendError(HttpServletResponse.SC_BAD_GATEWAY);
            }
        }
    }

    /*
     * (non-Javadoc)
     * @see javax.servlet.http.HttpServlet#doPut(javax.servlet.http.HttpServletRequest, javax.servlet.http.HttpServletResponse)
     */
    protected void doPut(HttpServletRequest request, HttpServletResponse response) throws ServletException, IOException {
        try {
            HttpURLConnection urlConnection = getURLConnection(request, response);
            urlConnection.setRequestProperty(CONTENT_TYPE_PROPERTY, request.getContentType());
            urlConnection.setDoOutput(true);
            urlConnection.setDoInput(true);
            // The method must be set before any stream is opened. HttpURLConnection rejects a
            // method change once the connection is established.
            urlConnection.setRequestMethod("PUT");
            sendStreamData(request, urlConnection);
            processResponse(response, urlConnection);
        } catch (Exception e) {
            if (logger.isLoggable(Level.SEVERE)) {
                logger.logp(Level.SEVERE, this.getClass().getName(),
	                "doPut request = " + request + ", response = " +
	                response + ")", e.getLocalizedMessage(), e);
            }
            if (!response.isCommitted()) {
                response.sendError(HttpServletResponse.SC_BAD_GATEWAY);
            }
        }
    }

}
