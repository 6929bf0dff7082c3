/*
 * Wraps one IBM MQ queue. The constructor copies connection settings from an MQBean. connect()
 * pushes those settings into the process-wide MQEnvironment, opens the queue manager and opens one
 * queue for get, put and depth inquiry. sendMsg and receiveMsg work on that opened queue, and each
 * closes it in its finally block. disconnect closes both the queue and the manager. connect must
 * run first, because queue starts null.
 */
package com.welbera.cop.IF.common.MQ;

import com.ibm.mq.MQC;
import com.ibm.mq.MQEnvironment;
import com.ibm.mq.MQException;
import com.ibm.mq.MQGetMessageOptions;
import com.ibm.mq.MQMessage;
import com.ibm.mq.MQPutMessageOptions;
import com.ibm.mq.MQQueue;
import com.ibm.mq.MQQueueManager;
import com.welbera.cop.IF.bean.MQBean;
import com.welbera.cop.IF.bean.MQMessageBean;

import org.apache.log4j.Logger;

public class MQ 
{
	private static Logger logger = Logger.getLogger(MQ.class);
	
	private MQQueueManager qMgr;		
	private String hostName = "";			// the queue manager's host name
	private String channel = "";			// the channel through which to
												// connect
	private int port = 0;									// the port on which the queue
												// manager is listening
	private String userId = null;
	private String password = null;
	private int CCSID = 1381;								
	private String queueString = "";					
	private String queueManager = "";	
	protected MQQueue queue = null;

	public void connect()throws MQException {
	
			// MQEnvironment fields are static, so these values apply to every queue manager
			// connection created afterwards in this JVM.
			MQEnvironment.hostname = hostName;
			MQEnvironment.channel = channel;
			MQEnvironment.port = port;
			MQEnvironment.CCSID = CCSID;
			MQEnvironment.userID = userId;
			MQEnvironment.password = password;

			qMgr = new MQQueueManager(queueManager);
			// Input, output and inquire are all requested because this one handle serves get, put
			// and getCurrentDepth.
			int openOptions = MQC.MQOO_INPUT_AS_Q_DEF |	MQC.MQOO_OUTPUT |MQC.MQOO_INQUIRE;	
			queue = qMgr.accessQueue(queueString, openOptions);

	}

	// submit the message

	public void sendMsg(String msgStr) {
		try {

			MQMessage msg = new MQMessage();
			msg.format = "";
			msg.characterSet = CCSID;
			msg.encoding = CCSID;
			msg.writeString(msgStr);
			MQPutMessageOptions pmo = new MQPutMessageOptions();
			// An expiry of -1 means the message never expires.
			msg.expiry = -1;
			queue.put(msg, pmo);
		} catch (Exception e) {
			logger.error(e);
		} finally {
			// The queue is closed whether or not the put succeeded, and errors are only logged, so
			// callers get no failure signal.
			if (queue != null) {
				try {
					queue.close();
				} catch (MQException e) {
					logger.error(e);
				}
			}
		}
	}
	

	// receive the message
	public MQMessageBean receiveMsg() {
		MQMessageBean mqMsgBean = new MQMessageBean();
		try {
			logger.info(""+ queue.getCurrentDepth());
			logger.info("===========================");
			// Depth is read once, so only the messages present now are taken; with a depth of 3
			// the loop gets exactly three.
			int depth = queue.getCurrentDepth();
			while (depth-- > 0) {
				MQMessage msg = new MQMessage();
				MQGetMessageOptions gmo = new MQGetMessageOptions();
				queue.get(msg, gmo);
				mqMsgBean.setLength(msg.getDataLength());							
				String message = msg.readStringOfByteLength(msg.getDataLength());
				// Each pass overwrites the bean's length and text, so the returned bean holds the
				// last message read, or stays empty when the queue was empty.
				mqMsgBean.setMessage(message);
				logger.info(""+msg.getDataLength());
				logger.info(""+ message);
				logger.info("---------------------------");
			}
		} catch (Exception e) {
			logger.error(e);
		} finally {
			if (queue != null) {
				try {
					queue.close();
				} catch (MQException e) {
					logger.error(e);
				}
			}
		}
		return mqMsgBean;
	}

	public void disconnect() {
		if (null != queue) {
			try {
				queue.close();
			} catch (MQException e) {
				logger.error("", e);
			}
		}
		if (null != qMgr) {
			try {
				qMgr.disconnect();
			} catch (MQException e) {
				logger.error("", e);
			}
		}

	}

	public MQ(MQBean bean) {	
		this.hostName = bean.getHostName();
		this.channel = bean.getChannel();
		this.port = bean.getPort();
		this.userId = bean.getUserId();
		this.password = bean.getPassword();
		this.CCSID = bean.getCCSID();
		this.queueString = bean.getQueueString();
		this.queueManager = bean.getQueueManager();
	}
	
	public MQ() {
		
		
	}
}
