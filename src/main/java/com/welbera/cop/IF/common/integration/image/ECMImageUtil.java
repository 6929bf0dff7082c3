/*
 * Talks to an ECM image server through its socket client. init picks the first usable
 * configuration and stores its address, credentials and index settings in static fields that every
 * other method reads, so init must run first. uploadPicToGetDocId creates a new batch from a list
 * of files and returns its content ID, and uploadPicToAdd appends files to an existing batch.
 * queryECMUrl logs in, queries a batch by content ID and start date, and turns the reply into a
 * JSON array of image URLs and kinds.
 */
package com.welbera.cop.IF.common.integration.image;

import com.welbera.client.SunEcmClientApi;
import com.welbera.client.bean.ClientBatchBean;
import com.welbera.client.bean.ClientBatchFileBean;
import com.welbera.client.bean.ClientBatchIndexBean;
import com.welbera.client.bean.ClientFileBean;
import com.welbera.client.impl.SunEcmClientSocketApiImpl;
import com.welbera.cop.IF.bean.SunECMBean;
import com.welbera.cop.IF.common.SunIFCommonUtil;
import com.welbera.cop.IF.common.SunIFConstant;
import com.welbera.cop.IF.common.util.xml.jdom.JDomHandler;
import com.welbera.util.OptionKey;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.sf.json.JSONArray;
import net.sf.json.JSONObject;

import org.jdom.Element;
import org.jdom.JDOMException;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ECMImageUtil{	
	private static Logger log = LoggerFactory.getLogger(ECMImageUtil.class);
	private static JDomHandler domHandler = new JDomHandler();
	private static String ip;
	private static int socketPort;
	private static int httpPort;
	private static String serverName;
	private static String groupName;
	private static SunEcmClientApi clientApi;
	private static String modelCode;
	private static String filePartName;
	private static String userName;
	private static String passWord;
	private static String starcolumn;
	
	private ECMImageUtil(){
		
	}
	/**
	 * 初始化，使用第一个可用的ECM配置
	 * @return 客户端，全部配置不可用时为null
	 */
	public static SunEcmClientApi init() {
		// Entries are tried in list order. One whose client construction or port parsing throws is
		// logged and skipped, and null is returned when none succeed.
		ArrayList list = SunIFConstant.ECM_LIST;
		
		for(int i =0,n=list.size();i<n;i++){
			SunECMBean ecm = (SunECMBean) list.get(i);
			try{
				clientApi = new SunEcmClientSocketApiImpl(ecm.getEcm_ip(),Integer.parseInt(ecm.getEcm_socket_port()));
				ip = ecm.getEcm_ip();
				socketPort = Integer.parseInt(ecm.getEcm_socket_port());
				httpPort = Integer.parseInt(ecm.getEcm_http_port());
				serverName = ecm.getEcm_server_name();
				groupName = ecm.getEcm_group_name();
				modelCode  = ecm.getEcm_model_code();
				filePartName = ecm.getEcm_filepart_name();
				userName = ecm.getEcm_user_name();
				passWord = ecm.getEcm_password();
				starcolumn = ecm.getEcm_starcolumn();
				// Returning inside the loop keeps the settings of the first working entry only.
				return clientApi;
			}catch(Exception e){
				log.error(e.getMessage(), e);
				continue;
			}
		}
		return null;
	}
	
	private static void login() throws Exception{
		String resultMsg = clientApi.login(userName, passWord);	
		log.info("#######登陆返回的信息[" + resultMsg + "]#######");
	}

	private static void logout() throws Exception{
		String resultMsg = clientApi.logout(userName);
		log.info("#######登出返回的信息[" + resultMsg + "]#######");
	}
	
	/**
	 * 解析返回的XML(批次)，获取图片的URL
	 * @param returnmsg
	 */
	private static String parseXMlToGetUrl(String returnmsg) throws IOException, JDOMException {
		JSONArray jarrArray = new JSONArray();

		// The shared handler now holds this reply, replacing any earlier document.
		domHandler.loadXmlByString(returnmsg);
		List<Element> list = domHandler
				.getNodes(SunIFConstant.ECM_XMLPATH);//所有FileBean节点的值

		for (Element el : list) {             //获取每个FileBean节点的的url和imageKindString值。
			JSONObject jsonObject = new JSONObject();
			// A FileBean node that lacks the URL attribute or the otherAtt/IMAGECONFKIND/string
			// text makes trim throw, which fails the whole parse.
			String url = el.getAttributeValue(SunIFConstant.ECM_NODEATTR); //返回图片url的默认值
			jsonObject.put("URL", url.trim());         
			String imageKindString = el.getChild("otherAtt").getChild(
					"IMAGECONFKIND").getChildText("string");               //返回图片影像类型的默认值
			jsonObject.put("IMAGEKIND", imageKindString.trim());
			jarrArray.add(jsonObject);
		}
		// Yields for example [{"URL":"...","IMAGEKIND":"..."}], one object per node, or [] when no
		// node matches.
		return String.valueOf(jarrArray);
	}

	/**
	 * 通过索引开始截取日期，获取批次信息
	 * @param contentid 唯一索引编号
	 * @param startdate 索引开始截取日期
	 */
	private static String queryECMForUrl(String contentid,String startdate)throws Exception {
		ClientBatchBean clientBatchBean = new ClientBatchBean();
		clientBatchBean.setModelCode(modelCode);
		clientBatchBean.setUser(userName);                   //设置调用用户名
		clientBatchBean.setPassWord(passWord);               //设置调用密码
		clientBatchBean.setDownLoad(false);
		clientBatchBean.getIndex_Object().setContentID(contentid);
		// The start date goes into the custom index column named by starcolumn, alongside the
		// content ID, to narrow the batch lookup.
		clientBatchBean.getIndex_Object().addCustomMap(starcolumn,startdate);


		// The query carries one document object naming the configured file part.
		ClientBatchFileBean documentObject = new ClientBatchFileBean();
		documentObject.setFilePartName(filePartName);
		clientBatchBean.addDocument_Object(documentObject);

		String resultMsg = clientApi.queryBatch(clientBatchBean, groupName);
		log.info("" + resultMsg + "]#######");
		return resultMsg;
	}
	
	public static String queryECMUrl(String contentID,String startdate)throws Exception{
		//登陆
		login();
		String returnmsg = queryECMForUrl(contentID,startdate);
		// Replaces every occurrence of this prefix with "<", so a reply starting "0001<<::>><"
		// begins with a plain XML tag before parsing.
		returnmsg = returnmsg.replace("0001<<::>><", "<");
		//解析
		String resultStr = parseXMlToGetUrl(returnmsg);
		//登出
		logout();
		
		return resultStr;
	}	
	
	/**
	 * 上传新批次，返回唯一索引编号
	 * @param list
	 */
	public static String uploadPicToGetDocId(ArrayList list){
		// Each list element is a Map with "fileName" and "prefix"; the value under "prefix"
		// becomes the image kind, not the file extension.
		int n = list.size();	
		ClientBatchBean clientBatchBean = new ClientBatchBean();
		clientBatchBean.setModelCode(modelCode);
		clientBatchBean.setUser(userName);  //调用用户
		clientBatchBean.setPassWord(passWord);
		clientBatchBean.setBreakPoint(false);     //不开启断点续传
		clientBatchBean.setOwnMD5(true);    //表示上传是否携带MD5值
		ClientBatchIndexBean clientBatchIndexBean = new ClientBatchIndexBean();
		clientBatchIndexBean.setAmount(String.valueOf(n));
		clientBatchIndexBean.addCustomMap(starcolumn, SunIFCommonUtil.getFomateTimeString(""));
		ClientBatchFileBean clientBatchFileBean = new ClientBatchFileBean();
		
		clientBatchFileBean.setFilePartName(filePartName);

		ClientFileBean[] fileBean = new ClientFileBean[n];
		for (int i = 0; i < n; i++) {
			Map map = (Map) list.get(i);
			fileBean[i] = new ClientFileBean();                 //文件信息
			String fileName = String.valueOf(map.get("fileName"));
			fileBean[i].setFileName(fileName); 
			// The format is the text after the last dot, so "scan.jpg" gives "jpg"; with no dot
			// lastIndexOf returns -1, so the whole name is used.
			String prefix = fileName.substring(fileName.lastIndexOf(".")+1,fileName.length());
			fileBean[i].setFileFormat(prefix);
			
			fileBean[i].setFilesize(""); 
			fileBean[i].addOtherAtt("IMAGECONFKIND",String.valueOf(map.get("prefix"))); //设置影像的种类
			clientBatchFileBean.addFile(fileBean[i]);           //将文件添加至BatchFileBean中

		}
		clientBatchBean.setIndex_Object(clientBatchIndexBean);  //设置索引信息
		clientBatchBean.addDocument_Object(clientBatchFileBean);//文件信息

		String resultMsg;
		try {
			resultMsg = clientApi.upload(clientBatchBean, groupName);
			log.info("#######上传批次返回的信息[" + resultMsg + "]#######");
			// Replies of seven characters or fewer, including a bare "SUCCESS", count as failure;
			// longer replies must start with SUCCESS.
			if (resultMsg.length() <= 7) {
				return "";
			}

			String resultStr = resultMsg.substring(0, 7);
			if (!"SUCCESS".equals(resultStr)) {
				return "";
			}
			// The content ID is read back from the batch's index object after the upload, not
			// parsed from the reply.
			String docid = clientBatchBean.getIndex_Object().getContentID();
			log.info("#######上传批次返回的DOCID是[ " + docid + " ]#######");
			return docid;
		} catch (Exception e) {
			log.error(e.getMessage(), e);
			// Any failure yields an empty string, which callers must treat as no document ID.
			return "";
		}			
	}
	
	/**
	 * 向已上传的批次添加文件
	 */
	public static String uploadPicToAdd(String docid,String voutyp,String file){
		// Only the whole string is trimmed, not each name. "a.jpg,b.png" gives two files, and an
		// empty string gives one file with an empty name.
		String[] fileArr = file.trim().split(",");
		int n = fileArr.length;
		ClientBatchBean clientBatchBean = new ClientBatchBean();
		clientBatchBean.setModelCode(modelCode);
		clientBatchBean.setUser(userName);  //调用用户
		clientBatchBean.setPassWord(passWord);
		clientBatchBean.setBreakPoint(false);   //不开启断点续传
		clientBatchBean.setOwnMD5(true);    //表示上传是否携带MD5值
		clientBatchBean.getIndex_Object().addCustomMap(starcolumn, SunIFCommonUtil.getFomateTimeString(""));
		clientBatchBean.getIndex_Object().setContentID(docid);

		ClientBatchFileBean clientBatchFileBean = new ClientBatchFileBean();

		clientBatchFileBean.setFilePartName(filePartName);

		// The counter starts at 1 so IMAGENUMBER runs from 1 to n, while the array is read at i-1.
		for (int i = 1; i <= n; i++) {
			ClientFileBean fileBean = new ClientFileBean();
			fileBean.setOptionType(OptionKey.U_ADD);
			fileBean.setFileName(fileArr[i-1]); //上传文件名
			String prefix = fileArr[i-1].substring(fileArr[i-1].lastIndexOf(".")+1);
			fileBean.setFileFormat(prefix);                     //上传文件格式
			fileBean.setFilesize("");              //上传文件大小
			fileBean.addOtherAtt("IMAGECONFKIND",voutyp);    //添加影像种类
			fileBean.addOtherAtt("IMAGENUMBER", i + "");//添加影像流水号                             
			clientBatchFileBean.addFile(fileBean);
		}
		clientBatchBean.addDocument_Object(clientBatchFileBean);
		String resultMsg = "";
		try {
			resultMsg = clientApi.update(clientBatchBean,groupName,true);
			log.info("" + resultMsg + "]#######");
		} catch (Exception e) {
			log.error("===================" + clientBatchBean.getIndex_Object().getContentID());
			log.error(e.getMessage(), e);
		}
		// Returns the raw update reply, or an empty string when update threw.
		return resultMsg;	
	}
}
