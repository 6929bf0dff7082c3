/*
 * Loads system parameters at startup: each row from SysParameterMapper is routed by its trimmed
 * item name, so ECM_INFO, DS_INFO and SUNFLOW_INFO rows hold JSON arrays that Jackson turns into
 * beans appended to the SunIFConstant lists, and every other row goes into a fresh map that
 * replaces SunIFConstant.PARAM_MAP. init must run after sysPara is injected, and it logs rather
 * than rethrows any failure.
 */
package com.welbera.cop.IF.common;

import com.fasterxml.jackson.core.JsonParseException;
import com.fasterxml.jackson.databind.JsonMappingException;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.welbera.cop.IF.bean.SunDSServerInfoBean;
import com.welbera.cop.IF.bean.SunECMBean;
import com.welbera.cop.IF.bean.SunFlowInfoBean;
import com.welbera.cop.IF.mybatis.dao.SysParameterMapper;
import com.welbera.cop.IF.mybatis.pojo.SysParameter;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;

import javax.annotation.Resource;

import net.sf.json.JSONArray;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/** 
* Description:初始化数据
*/
public class Init {
	
	private Logger logger = LoggerFactory.getLogger(Init.class);
	
	private ObjectMapper objectMapper = new ObjectMapper();	
	
	@Resource
	private SysParameterMapper sysPara;
	
	/**
	 * A failure part way leaves earlier beans in the lists but PARAM_MAP untouched, since the new
	 * map is only published after the loop.
	 */
	public void init(){
		try {			
			getSysParameters();
		} catch (Exception e) {
			logger.error("初始化配置信息失败,失败原因: "+e.getMessage(), e);
		}
	}
	
	/**
	 * get初始化数据
	 * @throws JsonParseException
	 * @throws JsonMappingException
	 * @throws IOException
	 */
	@SuppressWarnings("unchecked")
	private void getSysParameters() throws JsonParseException, JsonMappingException, IOException{
		List<SysParameter> list = sysPara.getSysParameters();
		// With no rows, PARAM_MAP keeps its previous contents.
		if(!list.isEmpty()){
			HashMap<String, String> param_map=new HashMap<String, String>();
			int n = list.size();
			for(int i=0; i<n; i++){
				SysParameter s = list.get(i);
				// A null item name throws here; only the switch key is trimmed, so the default
				// branch stores the name as read.
				switch (s.getParamItem().trim()) {
				case "ECM_INFO":
					//获取ECM配置信息
					JSONArray array = JSONArray.fromObject(s.getParamValue());
					for (int j = 0;j < array.size(); j++) {
						String jsonStr = String.valueOf(array.get(j)).trim();
						// Each element is turned back into text and bound by a default
						// ObjectMapper, so an unknown key throws and stops the load.
						SunECMBean ecm = objectMapper.readValue(jsonStr, SunECMBean.class);
						// The lists are appended to, never cleared, so loading twice doubles their
						// entries.
						SunIFConstant.ECM_LIST.add(ecm);
					}
					break;
				case "DS_INFO":
					//获取扫描平台信息
					JSONArray arrayDS = JSONArray.fromObject(s.getParamValue());
					for (int k = 0; k < arrayDS.size(); k++) {
						String jsonStr = String.valueOf(arrayDS.get(k)).trim();
						SunDSServerInfoBean ds = objectMapper.readValue(jsonStr, SunDSServerInfoBean.class);
						SunIFConstant.SUNDS_LIST.add(ds);
					}
					break;			
				case "SUNFLOW_INFO":
					//获取工作流信息
					JSONArray arrayFL = JSONArray.fromObject(s.getParamValue());
					for (int l = 0; l < arrayFL.size(); l++) {
						String jsonStr = String.valueOf(arrayFL.get(l)).trim();
						SunFlowInfoBean flow = objectMapper.readValue(jsonStr, SunFlowInfoBean.class);
						SunIFConstant.SUNFLOW_LIST.add(flow);
					}
					break;
				
				default:
					//其他的普通落盘信息
					String param_item = s.getParamItem();
					String param_value = s.getParamValue();
					param_map.put(param_item, param_value);
					break;
				}
			}
			SunIFConstant.PARAM_MAP = param_map;
		}
		logger.info("------------- 加载初始数据完成！ ---------------");
	}
	
}
