/*
 * Each socket test starts a real loopback ServerSocket on a port the OS picks (port 0). One test
 * runs an echo peer on its own thread. The other uses a port where nothing listens, then a peer
 * that cuts its frame short. The peer uses DataInputStream and DataOutputStream, so each frame is
 * a 4-byte big-endian length followed by the body. The last test checks the length and padding
 * helpers without any socket.
 */
package com.welbera.cop.IF.common.socket;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.welbera.cop.IF.common.ConvertUtil;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

import org.junit.Test;

/**
 * The length-prefixed framing that SocketClient and ConvertUtil agree on.
 */
public class SocketClientTest {

	@Test
	public void sendMessageRoundTripsAFrame() throws Exception {
		try (ServerSocket server = new ServerSocket(0)) {
			Thread peer = new Thread(() -> {
				try (Socket socket = server.accept()) {
					DataInputStream in = new DataInputStream(socket.getInputStream());
					// readInt takes the 4-byte header, so the buffer is sized from the frame
					// itself. readFully then blocks until that many bytes arrive.
					byte[] body = new byte[in.readInt()];
					in.readFully(body);
					byte[] reply = ("echo:" + new String(body, StandardCharsets.UTF_8)).getBytes(StandardCharsets.UTF_8);
					DataOutputStream out = new DataOutputStream(socket.getOutputStream());
					out.writeInt(reply.length);
					out.write(reply);
					out.flush();
				} catch (Exception e) {
					// This is thrown on the peer thread, so JUnit does not report it directly; the
					// failure only shows through the main thread's assertion.
					throw new IllegalStateException(e);
				}
			});
			peer.start();
			// "<a>影像</a>" is 9 chars but 13 UTF-8 bytes, so the frame length has to be counted in
			// bytes for the echo to come back whole.
			assertEquals("echo:<a>影像</a>", SocketClient.sendMessage("127.0.0.1", server.getLocalPort(), "<a>影像</a>", "UTF-8"));
			// Waits for the peer to finish before try-with-resources closes the server socket.
			peer.join();
		}
	}

	@Test
	public void recvMsgWithoutConnectionAnswersEmptyAndAShortFrameNull() throws Exception {
		int port;
		try (ServerSocket closed = new ServerSocket(0)) {
			// The socket closes here, so nothing listens on this port, and the test expects
			// recvMsg to answer "" rather than throw.
			port = closed.getLocalPort();
		}
		assertEquals("", new SocketClient("127.0.0.1", port, 1000).recvMsg("UTF-8"));
		try (ServerSocket server = new ServerSocket(0)) {
			// accept() blocks until a client connects, so this test relies on the constructor
			// opening the connection.
			SocketClient client = new SocketClient("127.0.0.1", server.getLocalPort(), 1000);
			try (Socket socket = server.accept()) {
				// The header announces 9 body bytes but only 2 follow. shutdownOutput then sends
				// end of stream, and a short frame is expected to give null.
				socket.getOutputStream().write(new byte[] { 0, 0, 0, 9, 'a', 'b' });
				socket.shutdownOutput();
				assertNull(client.recvMsg("UTF-8"));
			}
			client.disconnect();
		}
	}

	@Test
	public void lengthConversions() {
		// 258 = 1*256 + 2, so the big-endian bytes are {0, 0, 1, 2}.
		assertArrayEquals(new byte[] { 0, 0, 1, 2 }, ConvertUtil.int2bytes(258));
		assertEquals(258, ConvertUtil.toInt(new byte[] { 0, 0, 1, 2 }));
		// The low bytes 0x80 and 0xF0 have their high bit set, so this round trip catches sign
		// extension when the bytes are read back.
		assertEquals(0x00FF80F0, ConvertUtil.toInt(ConvertUtil.int2bytes(0x00FF80F0)));
		// An array shorter than 4 bytes is expected to give 0.
		assertEquals(0, ConvertUtil.toInt(new byte[] { 1 }));
		assertEquals("000042", ConvertUtil.getMsgLength(42, 6));
		// Width 3 is smaller than the 5 digits, and the number is kept whole, not cut.
		assertEquals("12345", ConvertUtil.getMsgLength(12345, 3));
		// "int" pads on the left with zeros and "char" pads on the right with spaces, both to the
		// given width.
		assertEquals("007", ConvertUtil.setValue("7", "3", "int"));
		assertEquals("ab  ", ConvertUtil.setValue("ab", "4", "char"));
	}
}
