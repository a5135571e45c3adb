/*
 * Command-line tool that logs in to a BusinessSpace server and then imports space data from a
 * local file. main runs getParams to fill the static fields from five positional arguments. It
 * then probes the server root to choose between a plain form login and the container security
 * check. Every call shares one HttpClient, so the session state from the login carries into the
 * later requests. A POST to importSpace returns XML whose root uri attribute names the target, and
 * the file's contents are posted there as an overridden PUT.
 */
package com.ibm.wbmonitor.showcase;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.StringReader;
import java.net.ConnectException;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.apache.commons.httpclient.HttpClient;
import org.apache.commons.httpclient.HttpStatus;
import org.apache.commons.httpclient.NameValuePair;
import org.apache.commons.httpclient.methods.GetMethod;
import org.apache.commons.httpclient.methods.PostMethod;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.xml.sax.InputSource;

/**
 * This class creates a space id, then imports a space using the given space data file.
 */
public class MyBSImporter {

	/**
	 *  The copyright information for this program
	 */
	public final static String COPYRIGHT = "(C) Copyright IBM Corporation 2008.";
	
	/**
	 * Set only by getParams and read by main, so getParams must run before any request is built.
	 */
	private static String spaceDataFile = null; 
	private static String username = null;
	private static String password = null;
	private static String hostname = null;
	private static String port = null;
	
	private static void Usage() {
		System.out.println("USAGE: java MyBSImporter <hostname> <port> <space data pathname> <username> <password>");
	}
	
	/**
	 * Prints usage and returns -1 when fewer than five arguments are given; arguments past the
	 * fifth are ignored, and the order is host, port, file, user, password.
	 */
	private static int getParams(String[] args) {
		if (args.length < 5) {
			MyBSImporter.Usage();
			return -1;
		}
		hostname = args[0];
		port = args[1];
		spaceDataFile = args[2];
		username = args[3];
		password = args[4];
		return 0;
	}
		
	public static void main(String[] args) {

		boolean securityEnabled = false;
		
		// parse parameters
		if (MyBSImporter.getParams(args) == -1) {
			System.exit(-1);
		}

		// establish the URLs
		String url = "http://" + hostname + ":" + port + "/BusinessSpace";
		String spaceIdURL = url + "/services/request/importSpace";
		
		try {

			// create an HTTP client
			HttpClient client = new HttpClient();
			// probe the server; an auth challenge, a redirect or any failure other than a refused connection means security is enabled
			try {
				GetMethod method = new GetMethod(url);
				// Redirects are not followed, so a redirect to a login page shows up here as a 3xx
				// status.
				method.setFollowRedirects(false);
				int probeStatus = client.executeMethod(method);
				method.releaseConnection();
				// Any status from 300 to 399, or 401, marks security as enabled; a 200 leaves it
				// false.
				if (probeStatus == HttpStatus.SC_UNAUTHORIZED || (probeStatus >= 300 && probeStatus < 400)) {
					System.out.println("Security is enabled on server");
					securityEnabled = true;
				}
			} catch (ConnectException ce) {
				System.out.println("Can not connect to url: " + url);
				System.exit(1);
			} catch (Exception e) {
				System.out.println("Security is enabled on server");
				securityEnabled = true;
			}
			
			PostMethod login = null;
			NameValuePair[] data = null;
			
			// The unsecured login sends only the username and a save field; the password is sent
			// only in the j_security_check form.
			if (!securityEnabled) {
				data = new NameValuePair[] {
						new NameValuePair("username", username),
						new NameValuePair("save", "Login") };
				login = new PostMethod(url + "/DashboardLogin");
			} else {
				data = new NameValuePair[] {
						new NameValuePair("j_username", username),
						new NameValuePair("j_password", password) };
				login = new PostMethod(url + "/j_security_check");
			}

			login.setRequestBody(data);
			
			System.out.println("Sending now the credentials ...");
			// The login status is not checked; the client keeps whatever session state the
			// response sets for the calls that follow.
			client.executeMethod(login);
			login.releaseConnection();
			System.out.println("Success...");

			// create a space id
			
			PostMethod postMethod = new PostMethod(spaceIdURL);
			client.executeMethod(postMethod);
			String spaceXML = postMethod.getResponseBodyAsString();
			System.out.println("Response=[" + spaceXML + "]");
			// A null or empty response body ends the run with exit code 1.
			if ((spaceXML == null) || spaceXML.equalsIgnoreCase("")) {
				System.out.println("Create space id failed...");
				System.exit(1);
			}
			postMethod.releaseConnection();
			
			// Get URI from spaceXML
			DocumentBuilderFactory domFactory = DocumentBuilderFactory.newInstance();
			domFactory.setNamespaceAware(true);
			DocumentBuilder builder = domFactory.newDocumentBuilder();
			InputSource is = new InputSource();
			is.setCharacterStream(new StringReader(spaceXML));
			Document doc = builder.parse(is);
			Element docElement = doc.getDocumentElement();
			// The root element's uri attribute is used as the full URL for the import request.
			String uri = docElement.getAttribute("uri");
			System.out.println("Got uri: "+uri);

			System.out.println("Creating new space id");
			
			// import space to the workspace
			postMethod = new PostMethod(uri);
			postMethod.setRequestHeader("content_type", "application/json");
			// The request goes out as a POST carrying a header that asks the server to handle it
			// as a PUT.
			postMethod.setRequestHeader("X-METHOD-OVERRIDE", "PUT");
			
			FileReader fr = new FileReader(new File(spaceDataFile));
			BufferedReader rb = new BufferedReader(fr);
			String line = rb.readLine();
			StringBuffer lines = new StringBuffer("");
			while (line != null) {
				// Lines are rejoined with the platform separator, so the file's own line endings
				// are replaced and the body always ends with a separator.
				lines.append(line + System.getProperty("line.separator"));
				line = rb.readLine();
			}
			postMethod.setRequestBody(lines.toString());
			System.out.println("Sending now the space data");
			
			int importStatus = client.executeMethod(postMethod);
			spaceXML = postMethod.getResponseBodyAsString();
			System.out.println("Response=[" + spaceXML + "]");
			postMethod.releaseConnection();
			// Only statuses 200 to 299 count as success; anything else exits with 1.
			if (importStatus < 200 || importStatus >= 300) {
				System.out.println("Business space import failed with status " + importStatus);
				System.exit(1);
			}

			System.out.println("Business space imported successfully.");
		} catch (Exception e) {
			// Any other failure, such as a missing data file or unparsable XML, ends the run with
			// exit code -1.
			e.printStackTrace();
			System.exit(-1);
		}
		
		System.exit(0);
	}

}
