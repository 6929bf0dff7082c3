/*
 * Accepts a multipart upload and checks its extension against an allow-list. It checks the
 * optional folderCatalog against the upload root, picks a stored name by saveMode, and writes the
 * content with transferTo. Every exception inside the try is caught, including the two validation
 * errors, and is answered with RetCode IFOOO2 and the exception message. So success and failure
 * both return the same JSON map shape, serialized by the escaping objectMapper. isWithinDirectory
 * guards the subfolder choice.
 */
package com.welbera.cop.IF.controller.fileupload;

import com.fasterxml.jackson.core.JsonFactory;
import com.fasterxml.jackson.core.SerializableString;
import com.fasterxml.jackson.core.io.CharacterEscapes;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.welbera.cop.IF.common.SunIFCommonUtil;
import com.welbera.cop.IF.controller.BaseController;
import com.welbera.cop.IF.spring.aop.ArchivesLog;

import java.io.File;
import java.io.IOException;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.collections.map.HashedMap;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.multipart.MultipartFile;

/**
 * 上传文件接口
 *
 */
@Controller
public class UploadFileController extends BaseController {
	protected Logger log = LoggerFactory.getLogger(UploadFileController.class);
	// 应答是 text/html: < > & 按 JSON 的 Unicode 转义写出, 参数里的标记不会被当作 HTML, 解析出的值不变
	protected ObjectMapper objectMapper = new ObjectMapper(new JsonFactory().setCharacterEscapes(new CharacterEscapes() {
		// Starts from Jackson's standard ASCII escape table for JSON, so quotes, backslashes and
		// control characters keep their usual escaping; the initializer below adds three more
		// characters.
		private final int[] escapes = standardAsciiEscapesForJSON();
		{
			escapes['<'] = escapes['>'] = escapes['&'] = ESCAPE_STANDARD;
		}

		@Override
		public int[] getEscapeCodesForAscii() {
			return escapes;
		}

		@Override
		public SerializableString getEscapeSequence(int ch) {
			return null;
		}
	}));
	// 允许上传的文件类型(小写后缀, "" 为无后缀), 不允许 jsp 等服务端脚本
	private static final List<String> ALLOWED_TYPES = Arrays.asList("", ".txt", ".pdf", ".jpg", ".jpeg", ".png",
			".gif", ".bmp", ".tif", ".tiff", ".doc", ".docx", ".xls", ".xlsx");

	/**
	 * 文件上传接口，传文件，保存方式，文件目录
	 *
	 * @return 成功返回长路径（根目录+子目录+文件全路径）,和状态码
	 */
	@SuppressWarnings({ "unchecked", "rawtypes" })
	@RequestMapping(value = "/uploadFileController.do", method = RequestMethod.POST,
			produces = "text/html;charset=UTF-8")
	@ResponseBody
	@ArchivesLog(operationType = "上传操作", operationName = "上传文件")
	public String uploadFileDo(@RequestParam(value = "file", required = false) MultipartFile file,
			HttpServletRequest request, HttpServletResponse response) throws Exception {
		// Reply map: RetCode and RetMsg are set on both paths, RealFilePath only on success.
		Map map = new HashedMap();
		try {
			// Empty defaults matter later: an empty folderCatalog writes straight into the upload
			// root, and a saveMode other than 0, 1 or 2 goes to the default branch.
			String saveMode = "";					//保存方式
			String folderCatalog = "";				//根目录后面子目录
			String finalFilePath = "";				//文件存储的子全路径
			String finalFileName = "";				//文件存储的文件名

			//获取上传参数
			if (request.getParameter("saveMode") != null) {
				saveMode = request.getParameter("saveMode");
			}
			if (request.getParameter("folderCatalog") != null) {
				folderCatalog = request.getParameter("folderCatalog");
			}

			String originalFileName = "";							//存储上传文件的全名
			String prefix = "";										//存储上传文件的后缀
			//只保留文件名部分，防止文件名中带有路径
			originalFileName = new File(file.getOriginalFilename()).getName();
			// The name was already cut down by File.getName, which drops directory parts using the
			// platform separator. The suffix runs from the last dot: "scan.PDF" gives ".PDF",
			// "a.tar.gz" gives ".gz", and "README" gives "".
			prefix = originalFileName.lastIndexOf(".") < 0 ? "" : originalFileName.substring(originalFileName.lastIndexOf("."), originalFileName.length());
			// Lowercasing with Locale.ROOT keeps the check independent of the server's default
			// locale; ".PDF" passes as ".pdf", ".gz" is rejected.
			if (!ALLOWED_TYPES.contains(prefix.toLowerCase(Locale.ROOT))) {
				throw new IllegalArgumentException("不允许上传的文件类型: " + prefix);
			}
			if ("".equals(folderCatalog)) {
				finalFilePath = SunIFCommonUtil.getUploadFilePath(request) + "/";
			} else {
				/* 获取上传的路径并在后面加入传进来的目录 */
				String rootPath = SunIFCommonUtil.getUploadFilePath(request) + "/";
				// rootPath and tempPath share the same root, so the check below compares the root
				// with and without the client's subpath.
				String tempPath = SunIFCommonUtil.getUploadFilePath(request) + "/" + folderCatalog;
				// Canonical paths resolve ".." and symbolic links first: with root /data/up,
				// "../etc" resolves to /data/etc and is rejected, while "img" resolves to
				// /data/up/img and passes.
				if (!isWithinDirectory(new File(rootPath), new File(tempPath))) {
					throw new IllegalArgumentException("上传目录不合法: " + folderCatalog);
				}
				File saveFile = new File(tempPath);
				saveFile.setWritable(true, false);
				if (!saveFile.exists() && !saveFile.isDirectory()) {
					saveFile.mkdir();
					log.info(tempPath + " 目录不存在,创建该目录");
				}
				finalFilePath = tempPath + "/";
			}
			// A switch on a null String would throw, so the "" default above is what keeps a
			// missing saveMode on the default branch.
			switch (saveMode) {
				case "0":
					log.info("{上传文件时不需要关心文件名,直接按时间戳随机数保存}");
					// Mode 0 keeps only the extension from the client's name: the stored name is
					// the time string, then getRandomStrings(6), then prefix.
					finalFileName = SunIFCommonUtil.getFomateTimeString("") + SunIFCommonUtil.getRandomStrings(6) + prefix;
					break;
				case "1":
					log.info("{上传文件时判断文件是否存在,如果已存在则在文件名后加时间戳保存}");
					// Existence is checked once: if "a.txt" is present, the name becomes "a" +
					// time string + ".txt", and that new name is not itself checked.
					File targetFile = new File(finalFilePath, originalFileName);
					if(targetFile.exists()){
						finalFileName = originalFileName.substring(0, originalFileName.length() - prefix.length()) + SunIFCommonUtil.getFomateTimeString("") + prefix;
					}else{
						finalFileName = originalFileName;
					}
					break;
				case "2":
					log.info("{上传文件时判断文件是否存在,如果已存在则在文件名覆盖原文件}");
					// Mode 2 deletes a same-named file first so that the transfer below takes its
					// place.
					File delFile = new File(finalFilePath, originalFileName);
					if(delFile.exists()){
						delFile.delete();
						log.info("删除原同名文件,文件是: " + finalFilePath + " "  + finalFileName );
					}
					finalFileName = originalFileName;
					break;
				default:
					log.info("default fileUpload");
					break;
			}
			// finalFilePath already ends in "/", and File(parent, child) joins it with the chosen
			// name.
			File targetFile = new File(finalFilePath, finalFileName);
			if (!targetFile.exists()) {															//如果文件不存在则创建目录
				targetFile.mkdirs();
			}
			file.transferTo(targetFile);

			log.info("上传文件成功,文件保存路径是：" + finalFilePath + finalFileName);
			map.put("RetCode", "IFOOOO");
			map.put("RetMsg", "上传文件成功");
			// The full stored path is the upload root, any subfolder and the stored name
			// concatenated.
			map.put("RealFilePath", finalFilePath + finalFileName);
		} catch (Exception e) {
			log.error("上传文件失败" + e.getMessage(), e);
			// Messages from the two validation exceptions contain the client's extension or
			// folderCatalog, which the escaping objectMapper keeps from being read as markup in
			// the text/html reply.
			map.put("RetMsg", e.getMessage());
			map.put("RetCode", "IFOOO2");
		}
		return objectMapper.writeValueAsString(map);
	}

	/**
	 * Adding a separator before startsWith stops a sibling such as /data/upload2 from counting as
	 * inside /data/up. The equality test admits the root itself, for example folderCatalog ".".
	 */
	private static boolean isWithinDirectory(File base, File target) throws IOException {
		String basePath = base.getCanonicalPath();
		String targetPath = target.getCanonicalPath();
		String prefix = basePath.endsWith(File.separator) ? basePath : basePath + File.separator;
		return targetPath.equals(basePath) || targetPath.startsWith(prefix);
	}

}
