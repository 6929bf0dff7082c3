/*
 * Writes page markup posted by the designer to an .html file under the web application's
 * html/Custom/ directory and replies with a JSON status map. The request parameters pageCode (file
 * content), pageName (file name without extension) and pagePath (optional subdirectory) become
 * empty strings when absent. The subdirectory and the final file are both checked against the base
 * with isUnderBase before anything is written. Any exception is caught and reported as
 * UNKNOWN_ERROR with its message.
 */
package com.welbera.cop.IF.controller.drag;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.welbera.cop.IF.common.SunIFErrorMessage;
import com.welbera.cop.IF.controller.BaseController;
import com.welbera.cop.IF.spring.aop.ArchivesLog;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.nio.charset.StandardCharsets;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.collections.map.HashedMap;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.ResponseBody;

/**
 * 描述：页面设计模块 导出 html 页面
 */
@Controller
public class PageExportController extends BaseController {
    protected Logger log = LoggerFactory.getLogger(PageExportController.class);
    /**
     * Shared across requests to turn the result map into the JSON string returned as the body.
     */
    protected ObjectMapper objectMapper = new ObjectMapper();
    @RequestMapping(value = "/pageExportController.do",method = RequestMethod.POST,produces="text/html;charset=UTF-8")
    @ResponseBody
    @ArchivesLog(operationType = "生成html文件操作",operationName = "生成html文件")
    public String pageExportDo(HttpServletRequest request, HttpServletResponse response) throws Exception {
        Map map = new HashedMap();
        try {
            String pageCode = "";
            String pageName = "";
            String pagePath = "";
            if(request.getParameter("pageCode")!=null){
                pageCode = request.getParameter("pageCode");
            }
            if(request.getParameter("pageName")!=null){
                pageName = request.getParameter("pageName");
            }
            if(request.getParameter("pagePath")!=null){
                pagePath = request.getParameter("pagePath");
            }
            String basePath = request.getSession().getServletContext().getRealPath("/")+"html/Custom/";
            String finalPagePath = "";
            File saveFile = null;
            // With no pagePath the file goes straight into html/Custom/. Otherwise, for pagePath
            // "a/b", the directory that is checked and created is the web root plus
            // html/Custom/a/b.
            if("".equals(pagePath)){    //存项目根路径
                finalPagePath = request.getSession().getServletContext().getRealPath("/")+"html/Custom/";// html/Custom/
            }else{
                String tempPagePath = request.getSession().getServletContext().getRealPath("/")+"html/Custom/"+pagePath;// html/Custom/pagePath
                saveFile = new File(tempPagePath);
                if(!isUnderBase(saveFile, basePath)){
                    throw new IllegalArgumentException("保存路径非法");
                }
                saveFile.setWritable(true,false);
                if(!saveFile.exists() && !saveFile.isDirectory()){
                    // mkdir creates only the last directory level, so a nested pagePath relies on
                    // its parent directories already existing.
                    saveFile.mkdir();
                    log.info(tempPagePath+" 目录不存在,创建该目录");
                }
                finalPagePath = tempPagePath+"/";
            }
            System.out.println("路径："+finalPagePath);
            // The file is checked again because pageName may itself hold path segments. An empty
            // pageName yields a file named just ".html".
            saveFile = new File(finalPagePath+pageName+".html");
            if(!isUnderBase(saveFile, basePath)){
                throw new IllegalArgumentException("保存路径非法");
            }
            if(!saveFile.exists()){
                saveFile.createNewFile();
            }
            // FileOutputStream truncates an existing file, so exporting again under the same name
            // replaces the earlier content. Try-with-resources closes the writer even when write
            // throws.
            try (BufferedWriter bw = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(saveFile.getAbsoluteFile()), StandardCharsets.UTF_8))) {
                bw.write(pageCode);
            }
            System.out.println("Done");
            map.put("retCode",SunIFErrorMessage.SUCCESS);
            map.put("retMsg","生成文件成功");
            // realFilePath reports the directory, not the full file path.
            map.put("realFilePath",finalPagePath);
        }catch (Exception e){
            log.error("生成文件失败："+e.getMessage(),e);
            map.put("retMsg",e.getMessage());
            map.put("retCode",SunIFErrorMessage.UNKNOWN_ERROR);
        }
        return objectMapper.writeValueAsString(map);
    }

    // 防止通过 ../ 等写到 html/Custom/ 目录之外
    private static boolean isUnderBase(File file, String basePath) throws IOException {
        // Both paths are canonicalised, which resolves ../ and links, and each gets a trailing
        // separator before the prefix test. As a result html/Custom itself passes, while a sibling
        // such as html/Custom2 fails even though its name begins with html/Custom.
        String base = new File(basePath).getCanonicalPath() + File.separator;
        return (file.getCanonicalPath() + File.separator).startsWith(base);
    }
}
