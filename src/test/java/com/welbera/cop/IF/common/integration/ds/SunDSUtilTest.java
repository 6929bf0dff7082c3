/*
 * Tests SunDSUtil.sendMsg2DS against a server process started from stubs/ds-server/DsServer.java.
 * The shared SunIFConstant.SUNDS_LIST is replaced for each case and restored after the test. The
 * cases are failover past a closed port, a reply that keeps the body and carries RETCODE 0, a
 * RETCODE 1 reply for a message that is not XML, and RETCODE 1 replies when every server is down
 * or the list is empty.
 */
package com.welbera.cop.IF.common.integration.ds;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.welbera.cop.IF.bean.SunDSServerInfoBean;
import com.welbera.cop.IF.common.SunIFConstant;
import com.welbera.cop.IF.common.util.xml.jdom.JDomHandler;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.net.ServerSocket;
import java.util.ArrayList;

import org.junit.After;
import org.junit.Test;

/**
 * SunDSUtil against the DS stand-in started as the README starts it (java stubs/ds-server/DsServer.java port).
 */
public class SunDSUtilTest {

	/**
	 * Copy of the shared list, taken when the test instance is built and before any test changes
	 * it.
	 */
	private final ArrayList<?> saved = new ArrayList<Object>(SunIFConstant.SUNDS_LIST);

	@SuppressWarnings("unchecked")
	@After
	public void restoreServerList() {
		// Refills the same shared list in place, so SunDSUtil and later tests see the original
		// servers again.
		SunIFConstant.SUNDS_LIST.clear();
		SunIFConstant.SUNDS_LIST.addAll(saved);
	}

	/**
	 * Asks the system for a free port and closes the socket again, leaving nothing listening on
	 * that port until a server binds it.
	 */
	private static int freePort() throws Exception {
		try (ServerSocket socket = new ServerSocket(0)) {
			return socket.getLocalPort();
		}
	}

	/**
	 * Replaces the server list with one local entry per port, in the order given. With no ports,
	 * the list is left empty.
	 */
	@SuppressWarnings("unchecked")
	private static void useServers(int... ports) {
		SunIFConstant.SUNDS_LIST.clear();
		for (int port : ports) {
			SunDSServerInfoBean bean = new SunDSServerInfoBean();
			bean.setSer_ip("127.0.0.1");
			bean.setSer_port(String.valueOf(port));
			SunIFConstant.SUNDS_LIST.add(bean);
		}
	}

	private static JDomHandler load(String xml) throws Exception {
		JDomHandler handler = new JDomHandler();
		handler.loadXmlByString(xml);
		return handler;
	}

	@Test
	public void failsOverToTheNextServerAndAnswersRetcode1WhenAllAreDown() throws Exception {
		// Nothing is ever bound to closed, so a connection to it fails and sendMsg2DS has to move
		// on to the next server.
		int closed = freePort();
		int port = freePort();
		String java = System.getProperty("java.home") + File.separator + "bin" + File.separator + "java";
		// Runs the server source file with the same Java runtime as the test and passes it the
		// port.
		Process server = new ProcessBuilder(java, "stubs/ds-server/DsServer.java", String.valueOf(port)).start();
		try {
			// Reads the server's first output line, which must contain listening, before sending
			// anything, so the request does not race the server start.
			String line = new BufferedReader(new InputStreamReader(server.getInputStream())).readLine();
			assertTrue(line, line.contains("listening"));
			useServers(closed, port);

			// The first server in the list is the closed port. A reply with RETCODE 0 and the body
			// unchanged therefore shows the call fell over to the running server.
			String reply = SunDSUtil.sendMsg2DS("<ROOT><TAIL><RETCODE>9</RETCODE></TAIL><BODY>扫描</BODY></ROOT>", "UTF-8");
			JDomHandler doc = load(reply);
			assertEquals("0", doc.getNodeValue("ROOT/TAIL/RETCODE"));
			assertEquals("扫描", doc.getNodeValue("ROOT/BODY"));

			// A message that is not XML still yields an XML reply, with RETCODE 1 and a reason
			// longer than one character.
			doc = load(SunDSUtil.sendMsg2DS("not xml", "UTF-8"));
			assertEquals("1", doc.getNodeValue(SunIFConstant.RETCODE_NODE));
			assertTrue(doc.getNodeValue(SunIFConstant.RETREASON_NODE).length() > 1);
		} finally {
			server.destroy();
			// waitFor ensures the process has ended before the all-down checks, so both ports are
			// closed by then.
			server.waitFor();
		}
		// With both servers down, the reply is RETCODE 1 and its reason must contain the closed
		// port, the first server tried.
		assertAllDown(SunDSUtil.sendMsg2DS("<ROOT/>", "UTF-8"), String.valueOf(closed));
		// An empty server list also gives a RETCODE 1 reply instead of an exception.
		useServers();
		assertEquals("1", load(SunDSUtil.sendMsg2DS("<ROOT/>", "UTF-8")).getNodeValue(SunIFConstant.RETCODE_NODE));
	}

	/** Every server down: RETCODE 1 and a reason naming the servers tried. */
	private static void assertAllDown(String reply, String triedPort) throws Exception {
		JDomHandler doc = load(reply);
		assertEquals("1", doc.getNodeValue(SunIFConstant.RETCODE_NODE));
		assertTrue(doc.getNodeValue(SunIFConstant.RETREASON_NODE), doc.getNodeValue(SunIFConstant.RETREASON_NODE).contains(triedPort));
	}
}
