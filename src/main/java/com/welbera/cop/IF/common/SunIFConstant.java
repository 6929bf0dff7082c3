/*
 * Process-wide constants plus mutable static state: PARAM_MAP and the three lists are filled by
 * Init at startup and are plain collections with no locking.
 */
package com.welbera.cop.IF.common;

import java.util.ArrayList;
import java.util.HashMap;

/** 
* Description:接口常量
*/
public class SunIFConstant {
	/**	===================系统上下文================== */
	public static final String ENCODE = "UTF-8";
	public static HashMap<String,String> CODE_TONAME = new HashMap<String,String>();
	/**
	 * Init swaps in a new map instead of filling this one, so a reference taken before loading
	 * stays empty.
	 */
	public static HashMap<String,String> PARAM_MAP = new HashMap<String,String>();
	
	/**	================DB操做==================== */
	public static final String INSERT = "INSERT";
	public static final String UPDATE = "UPDATE";
	public static final String DELETE = "DELETE";
	public static final String SELECT = "SELECT";
	
	/**================字符常量=================== */
	public static final String UNUSE = "0";		//0	
	/**
	 * These match the 0/1 flag values of the server and workflow beans.
	 */
	public static final String USE = "1";		//1
	
	/**================特殊节点=================== */
	public static final String ECM_XMLPATH = "root/BatchBean/document_Objects/BatchFileBean/files/FileBean";
	public static final String ECM_NODEATTR = "URL";
	
	/**================特殊返回=================== */
	public static final String FAIL = "1";
	public static final String SUCCESS= "0";
	/**
	 * Reply template whose RETCODE starts at SUCCESS; RETCODE_NODE and RETREASON_NODE are slash
	 * paths into it.
	 */
	public static final String SUNDS_BASIC_XML = "<ROOT><TAIL><RETCODE>0</RETCODE><RETREASON>0</RETREASON></TAIL><HEAD><TRANSID></TRANSID><USERID></USERID></HEAD><BODY><PRIVATE></PRIVATE></BODY></ROOT>";
	public static final String RETCODE_NODE = "ROOT/TAIL/RETCODE";
	public static final String RETREASON_NODE = "ROOT/TAIL/RETREASON";
	
	
	/**================初始化数据=================== */
	public static ArrayList SUNDS_LIST = new ArrayList();			//扫描平台
	public static ArrayList SUNFLOW_LIST = new ArrayList();			//工作流服务器
	public static ArrayList ECM_LIST = new ArrayList<>();			//ECM服务器
	
	
}
