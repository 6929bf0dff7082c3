/*
 * Sends an XML request to one of the configured DS servers over a socket and turns the outcome
 * into a ROOT XML reply carrying a return code and reason. sendMsg2DS tries the servers in turn,
 * starting with the one that last succeeded, then reads the reply and checks its return code.
 * returnMsg writes the verdict into the document held by the shared JDomHandler. That handler and
 * the remembered server are static, so every call shares them.
 */
package com.welbera.cop.IF.common.integration.ds;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.welbera.cop.IF.bean.SunDSServerInfoBean;
import com.welbera.cop.IF.common.SunIFConstant;
import com.welbera.cop.IF.common.socket.SocketClient;
import com.welbera.cop.IF.common.util.xml.jdom.JDomHandler;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SunDSUtil {
	private static Logger logger = LoggerFactory.getLogger(SunDSUtil.class);
	
	/**
	 * Holds "ip-port" of the last server that accepted a send; it is cleared when every server
	 * fails.
	 */
	private static String success_dsEngine = "";
	
	private static JDomHandler domHandler = new JDomHandler();	
	
	private SunDSUtil() {
		
	}

	public static String sendMsg2DS(String xml,String encode){
		String ip="localhost";
		int port=1097;		
		String dsEngineStr = "";	
		
		ObjectMapper mapper = new ObjectMapper();
		boolean isSuccess = false;
		String errMsg = null;
		String returnMsg="";
		try{
			// The template is loaded first so returnMsg has a document to fill even if a later
			// step throws.
			domHandler.loadXmlByString(SunIFConstant.SUNDS_BASIC_XML);
			List<SunDSServerInfoBean> list = SunIFConstant.SUNDS_LIST;

			if(list.isEmpty()){
				logger.error("");
				throw new Exception("");
			}
			
			List<String> dsEngineList = new ArrayList<String>();
			SunDSServerInfoBean dsBean = null;
			for (int i = 0; i < list.size(); i++) {
				dsBean = list.get(i);
				dsEngineList.add(dsBean.getSer_ip() + "-" + dsBean.getSer_port());
			}
			String[] arr = null;
			// 优先取上次发送成功的服务
			if(success_dsEngine!= ""){
				arr = success_dsEngine.split("-");
				ip = arr[0];
				port = Integer.valueOf(arr[1]);
				dsEngineList.remove(success_dsEngine);
			}else{	//取第一个
				ip = list.get(0).getSer_ip();
				port = Integer.valueOf(list.get(0).getSer_port());
				dsEngineList.remove(0);
			}
			
			dsEngineStr += "," + ip + "-" +  port;
			SocketClient bsc = new SocketClient(ip,port,0);
			boolean isSendSuccess = bsc.sendMsg(xml);
			
			while(!isSendSuccess && dsEngineList.size() > 0){// 失败换服务器进行重试，直到成功或者服务器地址全部用完
				arr = dsEngineList.get(0).split("-");
				ip = arr[0];
				port = Integer.valueOf(arr[1]);
				dsEngineList.remove(0);
				
				dsEngineStr += "," + ip + "-" +  port;
				bsc = new SocketClient(ip,port,0);
				isSendSuccess = bsc.sendMsg(xml);
			}	
			
			if(!"".equals(dsEngineStr)){
				// Drops the leading comma, so ",B,A" becomes "B,A" in the failure message.
				dsEngineStr = dsEngineStr.substring(1);
			}
			
			if(!isSendSuccess){				
				success_dsEngine="";
				throw new Exception(""+ dsEngineStr +")是否开启且正确连接");
			}else{
				success_dsEngine = ip+"-"+port;
			}
			returnMsg = bsc.recvMsg(encode);
			bsc.disconnect();
			if(returnMsg==null || "".equals(returnMsg.trim())){
				throw new Exception(""+ dsEngineStr +")是否开启且正确连接");
			}	
			domHandler.setEncoding(encode);
			// The reply replaces the template in the shared handler, so returnMsg then sets
			// RETCODE and RETREASON on the server's own reply.
			domHandler.loadXmlByString(returnMsg);
			String retcode = domHandler.getNodeValue(SunIFConstant.RETCODE_NODE);
			if(!SunIFConstant.SUCCESS.equals(retcode)){
				errMsg = domHandler.getNodeValue(SunIFConstant.RETREASON_NODE);
			}else{
				isSuccess = true;
			} 
		}catch(NumberFormatException nfe){
			errMsg = "";
			logger.error(nfe.getMessage(), nfe);
		}catch (Exception e){
			errMsg = e.getMessage();
			logger.error(e.getMessage(), e);
		}finally{
			returnMsg = returnMsg(isSuccess, errMsg);
		}
		
		return returnMsg;
	}
	
	/**
	 * Sets RETCODE to SUCCESS, or to FAIL plus RETREASON, on whatever document the handler holds,
	 * then serialises it from ROOT; returns an empty string if that fails.
	 */
	protected static String returnMsg(boolean isSuccess, String errMsg){
		String retMsg="";
		try{
			if(isSuccess){
				domHandler.setNodeValue(SunIFConstant.RETCODE_NODE, SunIFConstant.SUCCESS);
			}else{
				domHandler.setNodeValue(SunIFConstant.RETCODE_NODE, SunIFConstant.FAIL);
				domHandler.setNodeValue(SunIFConstant.RETREASON_NODE, errMsg);
			}
			retMsg = domHandler.toString("ROOT");
		}catch(Exception e){
			logger.error(e.getMessage(), e);
		}
		return retMsg;
	}
}
