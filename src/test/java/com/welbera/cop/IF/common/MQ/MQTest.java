package com.welbera.cop.IF.common.MQ;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.ibm.mq.MQException;
import com.welbera.cop.IF.bean.MQBean;
import com.welbera.cop.IF.bean.MQFactory;

import java.net.ServerSocket;

import org.junit.Test;

/**
 * No queue manager runs here: a connect to a closed port on this machine must fail as host not available.
 */
public class MQTest {

	@Test
	public void connectToAClosedPortFailsWithHostNotAvailable() throws Exception {
		MQBean bean = new MQBean();
		bean.setHostName("127.0.0.1");
		// Port 0 picks a free port, and closing the socket right away leaves nothing listening
		// there for the connect.
		try (ServerSocket socket = new ServerSocket(0)) {
			bean.setPort(socket.getLocalPort());
		}
		bean.setChannel("SYSTEM.DEF.SVRCONN");
		bean.setCCSID(1208);
		bean.setQueueManager("QM1");
		bean.setQueueString("DEV.QUEUE.1");
		try {
			MQFactory.getInstance().getMq(bean).connect();
			fail("connect should fail");
		} catch (MQException e) {
			// The host-not-available reason. Any other MQ reason fails the test.
			assertEquals(2538, e.reasonCode);
		}
	}
}
