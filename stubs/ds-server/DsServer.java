/*
 * Stand-in for the scanning platform's server (not the real one), for trying SunDSUtil here.
 * Run: java stubs/ds-server/DsServer.java [port]   (default 1097, on 127.0.0.1)
 * Each connection carries one frame each way: a 4-byte big-endian length, then the UTF-8 body.
 * The answer is the request document with ROOT/TAIL/RETCODE set to 0; a body that is not XML with
 * root ROOT is answered with RETCODE 1 and the reason.
 */
import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.StringWriter;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

public class DsServer {

	private static final String BASIC_XML = "<ROOT><TAIL><RETCODE>0</RETCODE><RETREASON>0</RETREASON></TAIL>"
			+ "<HEAD><TRANSID></TRANSID><USERID></USERID></HEAD><BODY><PRIVATE></PRIVATE></BODY></ROOT>";

	public static void main(String[] args) throws Exception {
		int port = args.length > 0 ? Integer.parseInt(args[0]) : 1097;
		try (ServerSocket server = new ServerSocket(port, 50, InetAddress.getByName("127.0.0.1"))) {
			System.out.println("DsServer listening on 127.0.0.1:" + port);
			while (true) {
				try (Socket socket = server.accept()) {
					DataInputStream in = new DataInputStream(socket.getInputStream());
					byte[] body = new byte[in.readInt()];
					in.readFully(body);
					byte[] reply = answer(body).getBytes(StandardCharsets.UTF_8);
					DataOutputStream out = new DataOutputStream(socket.getOutputStream());
					out.writeInt(reply.length);
					out.write(reply);
					out.flush();
				} catch (Exception e) {
					System.err.println("DsServer: " + e);
				}
			}
		}
	}

	static String answer(byte[] body) throws Exception {
		Document doc;
		try {
			DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
			factory.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
			doc = factory.newDocumentBuilder().parse(new ByteArrayInputStream(body));
			if (!"ROOT".equals(doc.getDocumentElement().getTagName())) {
				throw new IllegalArgumentException("root element is not ROOT");
			}
			child(child(doc.getDocumentElement(), "TAIL"), "RETCODE").setTextContent("0");
		} catch (Exception e) {
			doc = DocumentBuilderFactory.newInstance().newDocumentBuilder()
					.parse(new ByteArrayInputStream(BASIC_XML.getBytes(StandardCharsets.UTF_8)));
			Element tail = child(doc.getDocumentElement(), "TAIL");
			child(tail, "RETCODE").setTextContent("1");
			child(tail, "RETREASON").setTextContent("bad request: " + e.getMessage());
		}
		Transformer transformer = TransformerFactory.newInstance().newTransformer();
		transformer.setOutputProperty(OutputKeys.OMIT_XML_DECLARATION, "yes");
		StringWriter writer = new StringWriter();
		transformer.transform(new DOMSource(doc), new StreamResult(writer));
		return writer.toString();
	}

	/** The first child element of that name, created when missing. */
	private static Element child(Element parent, String name) {
		for (org.w3c.dom.Node n = parent.getFirstChild(); n != null; n = n.getNextSibling()) {
			if (n instanceof Element && name.equals(n.getNodeName())) {
				return (Element) n;
			}
		}
		return (Element) parent.appendChild(parent.getOwnerDocument().createElement(name));
	}
}
