/*
 * Runs each controller through MockMvc built on the real web application context and checks the
 * JSON replies against the rows the test database starts with. Requests go through call, which
 * wraps the entries in one message parameter, and send, which posts with the test's
 * MockHttpSession, so a login carries over to later calls in the same test. Replies carry retCode
 * (IF0000 on success), retMsg and retMap. Most tests that change rows undo the change before they
 * end. The @After step deletes the chat rows that the tests tagged with a test- prefix.
 */
package com.welbera.cop.IF.controller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.welbera.cop.IF.bean.SunDSServerInfoBean;
import com.welbera.cop.IF.common.SunIFConstant;
import com.welbera.cop.IF.filter.GetRequestFilter;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import javax.sql.DataSource;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.mock.web.MockHttpSession;
import org.springframework.mock.web.MockServletContext;
import org.springframework.test.context.ContextConfiguration;
import org.springframework.test.context.ContextHierarchy;
import org.springframework.test.context.junit4.SpringJUnit4ClassRunner;
import org.springframework.test.context.web.WebAppConfiguration;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.test.web.servlet.request.MockHttpServletRequestBuilder;
import org.springframework.test.web.servlet.setup.MockMvcBuilders;
import org.springframework.web.context.WebApplicationContext;

/**
 * Every *.do endpoint through the real Spring XML, GetRequestFilter and the database loaded by db/start.sh.
 */
@RunWith(SpringJUnit4ClassRunner.class)
@WebAppConfiguration
@ContextHierarchy({ @ContextConfiguration("classpath:applicationContext.xml"),
		@ContextConfiguration("classpath:spring-mvc.xml") })
public class EndpointsTest {

	// JUnit creates a new folder before each test and deletes it afterwards. It serves as the web
	// root for page export and upload.
	@Rule
	public TemporaryFolder webRoot = new TemporaryFolder();

	@Autowired
	private WebApplicationContext wac;

	@Autowired
	private DataSource dataSource;

	private final ObjectMapper mapper = new ObjectMapper();
	private MockMvc mvc;
	// A new session each test, since setUp runs before every test method.
	private MockHttpSession session;

	@Before
	public void setUp() {
		// MockMvc does not read web.xml, so the filter has to be added here for requests to pass
		// through it as they would in the container.
		mvc = MockMvcBuilders.webAppContextSetup(wac).addFilters(new GetRequestFilter()).build();
		// Tomcat's real path ends with "/", which PageExportController relies on.
		session = new MockHttpSession(new MockServletContext() {
			@Override
			public String getRealPath(String path) {
				// Every path maps to the same temp root, so getRealPath("/") and any other
				// argument land in one folder.
				return webRoot.getRoot().getAbsolutePath() + "/";
			}
		});
	}

	@After
	public void removeChatRows() {
		// Only content starting with "test-" matches, which the tests use for every chat and group
		// message they send, so seeded rows stay.
		new JdbcTemplate(dataSource).update("DELETE FROM chat_history WHERE content LIKE 'test-%'");
		new JdbcTemplate(dataSource).update("DELETE FROM group_history WHERE content LIKE 'test-%'");
	}

	private JsonNode send(MockHttpServletRequestBuilder request) throws Exception {
		// The body is parsed whatever the status, so every endpoint is expected to answer JSON
		// even on failure.
		String body = mvc.perform(request.session(session)).andReturn().getResponse().getContentAsString();
		return mapper.readTree(body);
	}

	private JsonNode call(String url, String operType, String entries) throws Exception {
		// For example, call(url, "INSERT", "{\"a\":1}") posts
		// message={"sysMap":{"oper_type":"INSERT"},"parameterList":[{"a":1}]}. A null operType
		// sends an empty sysMap, and "" sends an empty list.
		String sysMap = operType == null ? "{}" : "{\"oper_type\":\"" + operType + "\"}";
		return send(post(url).param("message", "{\"sysMap\":" + sysMap + ",\"parameterList\":[" + entries + "]}"));
	}

	private static void assertOk(JsonNode reply) {
		// The whole reply is the assertion message, so a failure shows retMsg and retMap.
		assertEquals(reply.toString(), "IF0000", reply.get("retCode").asText());
	}

	private void login(String userNo, String password) throws Exception {
		assertOk(call("/loginController.do", null, "{\"userNo\":\"" + userNo + "\",\"password\":\"" + password + "\"}"));
	}

	@Test
	public void initLoadedTheSystemParameters() {
		// These values must already have been loaded into the constants when the context started,
		// from the seeded system parameters.
		assertEquals("upload", SunIFConstant.PARAM_MAP.get("UPLOAD_PATH"));
		assertEquals("1097", ((SunDSServerInfoBean) SunIFConstant.SUNDS_LIST.get(0)).getSer_port());
		assertFalse(SunIFConstant.ECM_LIST.isEmpty());
	}

	@Test
	public void loginMenuTreeAndLogout() throws Exception {
		String sessionId = session.getId();
		JsonNode reply = call("/loginController.do", null, "{\"userNo\":\"user1\",\"password\":\"user123\"}");
		// The login is expected to give the session a new id.
		assertNotEquals(sessionId, session.getId());
		assertEquals("user", reply.at("/retMap/loginUser/roleNo").asText());
		// The password field is present in the reply, but as JSON null.
		assertTrue(reply.at("/retMap/loginUser/password").isNull());
		reply = call("/menuTreeController.do", null, "");
		// The user role only holds rights to M02 and M0201. roleRightsReplaceAndRestore puts these
		// back after changing them.
		assertEquals("[M02, M0201]", reply.at("/retMap/menuList").findValuesAsText("menuId").toString());
		assertOk(call("/logoutController.do", null, ""));
		// Once logged out, the same call is refused with IF0003 and the "user not logged in"
		// message.
		reply = call("/menuTreeController.do", null, "");
		assertEquals("IF0003", reply.get("retCode").asText());
		assertEquals("用户未登录", reply.get("retMsg").asText());
	}

	@Test
	public void wrongOrMissingPasswordIsRefused() throws Exception {
		JsonNode reply = call("/loginController.do", null, "{\"userNo\":\"admin\",\"password\":\"nope\"}");
		assertEquals("IF0003", reply.get("retCode").asText());
		assertEquals("用户名或密码错误", reply.get("retMsg").asText());
		// A missing password is a parameter error, not a wrong-password error.
		assertEquals("参数异常", call("/loginController.do", null, "{\"userNo\":\"admin\"}").get("retMsg").asText());
		// Neither failed login leaves a user in the session.
		assertEquals(null, session.getAttribute("user"));
	}

	@Test
	public void messageThatIsNotJsonOrDoesNotMapIsAJsonError() throws Exception {
		// "{oops" is not JSON, and noSuchField does not map onto the bean. Both give IF0001.
		assertEquals("IF0001", send(post("/testController.do").param("message", "{oops")).get("retCode").asText());
		assertEquals("IF0001", call("/testController.do", null, "{\"noSuchField\":1}").get("retCode").asText());
	}

	@Test
	public void changePasswordAndBack() throws Exception {
		String change = "{\"userNo\":\"user1\",\"password\":\"%s\",\"newPassword\":\"%s\"}";
		// The order matters. The password is changed, the new one logs in, the old one and an
		// empty new one are refused, and the last step restores user123 so the other tests can
		// still log in.
		assertOk(call("/changePasswordController.do", null, String.format(change, "user123", "next456")));
		login("user1", "next456");
		assertEquals("IF0003", call("/changePasswordController.do", null, String.format(change, "user123", "x")).get("retCode").asText());
		assertEquals("IF0003", call("/changePasswordController.do", null, String.format(change, "next456", "")).get("retCode").asText());
		assertOk(call("/changePasswordController.do", null, String.format(change, "next456", "user123")));
	}

	@Test
	public void customMenuInsertUpdateSelectDelete() throws Exception {
		String menu = "{\"menuId\":\"M09\",\"menuName\":\"%s\",\"parentId\":\"0\",\"menuOrder\":9}";
		assertOk(call("/customMenuEditController.do", "INSERT", String.format(menu, "临时")));
		assertOk(call("/customMenuEditController.do", "UPDATE", String.format(menu, "已改")));
		JsonNode list = call("/customMenuEditController.do", null, "").at("/retMap/menuList");
		// The six seeded menus plus M09 make 7. The renamed M09 is expected third in the returned
		// order.
		assertEquals(7, list.size());
		assertEquals("已改", list.get(2).get("menuName").asText());
		assertOk(call("/customMenuEditController.do", "DELETE", "{\"menuId\":\"M09\"}"));
		// An explicit SELECT lists the same way as a null oper_type.
		assertEquals(6, call("/customMenuEditController.do", "SELECT", "").at("/retMap/menuList").size());
	}

	@Test
	public void unknownOperTypeOrMissingKeyIsAnIllegalArgument() throws Exception {
		// Each call gives IF0003: an unknown oper_type, a config call with no oper_type, and a
		// page element DELETE without elementId.
		assertEquals("IF0003", call("/customMenuEditController.do", "MERGE", "{\"menuId\":\"M01\"}").get("retCode").asText());
		assertEquals("IF0003", call("/fileParamcontroller.do", null, "{\"fieldId\":\"SEX\",\"fieldCode\":\"1\"}").get("retCode").asText());
		assertEquals("IF0003", call("/pageElementController.do", "DELETE", "{\"pageId\":\"P001\"}").get("retCode").asText());
	}

	@Test
	public void roleRightsReplaceAndRestore() throws Exception {
		// UPDATE replaces the role's rights with exactly the listed entries, so one entry leaves
		// only M01.
		assertOk(call("/roleRights.do", "UPDATE", "{\"roleNo\":\"user\",\"menuId\":\"M01\"}"));
		assertEquals("[M01]", call("/roleRights.do", null, "{\"roleNo\":\"user\"}").at("/retMap/rightList").findValuesAsText("menuId").toString());
		// This restores the two rights that loginMenuTreeAndLogout expects.
		assertOk(call("/roleRights.do", "UPDATE", "{\"roleNo\":\"user\",\"menuId\":\"M02\"},{\"roleNo\":\"user\",\"menuId\":\"M0201\"}"));
		assertEquals(2, call("/roleRights.do", "SELECT", "{\"roleNo\":\"user\"}").at("/retMap/rightList").size());
	}

	@Test
	public void rolesAllOrOne() throws Exception {
		assertEquals(2, call("/appearanceQueryController.do", null, "").at("/retMap/roleList").size());
		assertEquals("普通用户", call("/appearanceQueryController.do", null, "{\"roleNo\":\"user\"}").at("/retMap/roleList/0/roleName").asText());
	}

	@Test
	public void dictionaryQueryAndConfig() throws Exception {
		// With no fieldId, all 4 seeded dictionary rows are listed.
		assertEquals(4, call("/fieldController.do", null, "").at("/retMap/fieldList").size());
		String field = "{\"fieldId\":\"SEX\",\"fieldCode\":\"9\",\"fieldName\":\"%s\"}";
		assertOk(call("/fileParamcontroller.do", "INSERT", String.format(field, "未知")));
		assertOk(call("/fileParamcontroller.do", "UPDATE", String.format(field, "未说明")));
		JsonNode sex = call("/fieldController.do", null, "{\"fieldId\":\"SEX\"}").at("/retMap/fieldList");
		// The two seeded SEX codes come first, so code 9 is at index 2.
		assertEquals("未说明", sex.get(2).get("fieldName").asText());
		assertOk(call("/fileParamcontroller.do", "DELETE", String.format(field, "")));
		// Back to the two seeded SEX codes after the delete.
		assertEquals(2, call("/fieldController.do", null, "{\"fieldId\":\"SEX\"}").at("/retMap/fieldList").size());
	}

	@Test
	public void organsAsTreeNodes() throws Exception {
		JsonNode organs = call("/organDataController.do", null, "").at("/retMap/organList");
		assertEquals(3, organs.size());
		// The organs are returned as tree nodes with a pId, and the second one hangs under 000.
		assertEquals("000", organs.get(1).get("pId").asText());
	}

	@Test
	public void chatGroupMessagesAndChatList() throws Exception {
		JsonNode reply = call("/chatGroupController.do", "INSERT", "{\"groupName\":\"g\",\"groupUsers\":\"admin,user1\",\"createUser\":\"admin\"}");
		// The new group's id is taken from the INSERT reply, and every later call in this test
		// uses it.
		int groupId = reply.at("/retMap/groupId").asInt();
		assertEquals("admin,user1", call("/chatGroupController.do", null, "{\"groupId\":" + groupId + "}").at("/retMap/groupList/0/groupUsers").asText());
		assertOk(call("/chatHistoryController.do", null, "{\"sendUser\":\"admin\",\"receiveUser\":\"user1\",\"content\":\"test-hi\"}"));
		// A chat message with no sender or receiver is refused.
		assertEquals("IF0003", call("/chatHistoryController.do", null, "{\"content\":\"test-x\"}").get("retCode").asText());
		assertOk(call("/groupHistoryController.do", "INSERT", "{\"groupId\":" + groupId + ",\"sendUser\":\"user1\",\"content\":\"test-all\"}"));
		JsonNode history = call("/groupHistoryController.do", null, "{\"groupId\":" + groupId + "}").at("/retMap/historyList");
		assertEquals("test-all", history.get(0).get("content").asText());
		// No sendTime was sent, so a positive value means the server filled it in.
		assertTrue(history.get(0).get("sendTime").asLong() > 0);
		reply = call("/showChatListController.do", null, "{\"userNo\":\"user1\"}");
		// user1 is a member of the new group, so it leads that user's group list. Their direct
		// chat shows the test-hi message.
		assertEquals(groupId, reply.at("/retMap/groupList/0/groupId").asInt());
		assertEquals("test-hi", reply.at("/retMap/chatList/0/content").asText());
		// An unknown user gets empty lists, not an error.
		assertEquals(0, call("/showChatListController.do", null, "{\"userNo\":\"nobody\"}").at("/retMap/groupList").size());
		// The group is deleted here. Its test- messages are removed by the @After step.
		assertOk(call("/chatGroupController.do", "DELETE", "{\"groupId\":" + groupId + "}"));
		assertEquals(0, call("/chatGroupController.do", "SELECT", "{\"groupId\":" + groupId + "}").at("/retMap/groupList").size());
	}

	@Test
	public void pageModelsPagesWidgetsAndTestRows() throws Exception {
		assertEquals("MOD01", call("/pageModelController.do", null, "{\"modelId\":\"MOD01\"}").at("/retMap/modelList/0/modelId").asText());
		assertEquals("P001", call("/pageDetailController.do", null, "").at("/retMap/pageList/0/pageId").asText());
		assertEquals("W02", call("/widgetsController.do", null, "{\"widgetType\":\"form\"}").at("/retMap/widgetList/0/widgetId").asText());
		assertEquals("T01", call("/testController.do", null, "").at("/retMap/testList/0/testId").asText());
	}

	@Test
	public void pageElementsInOrderAndEdited() throws Exception {
		// elementOrder 0 places the new element ahead of the seeded text and chart elements.
		String element = "{\"pageId\":\"P001\",\"elementType\":\"image\",\"elementOrder\":0}";
		assertOk(call("/pageElementController.do", "INSERT", element));
		JsonNode first = call("/pageElementController.do", null, "{\"pageId\":\"P001\"}").at("/retMap/elementList/0");
		assertEquals("image", first.get("elementType").asText());
		// This swaps the type and adds the returned id as the first key, e.g.
		// {"elementId":N,"pageId":"P001","elementType":"video","elementOrder":0}.
		String changed = element.replace("image", "video").replace("{", "{\"elementId\":" + first.get("elementId") + ",");
		assertOk(call("/pageElementController.do", "UPDATE", changed));
		assertEquals("video", call("/pageElementController.do", null, "{\"pageId\":\"P001\"}").at("/retMap/elementList/0/elementType").asText());
		assertOk(call("/pageElementController.do", "DELETE", "{\"elementId\":" + first.get("elementId") + "}"));
		JsonNode list = call("/pageElementController.do", "SELECT", "{\"pageId\":\"P001\"}").at("/retMap/elementList");
		// After the delete, only the seeded elements remain, in their order.
		assertEquals("[text, chart]", list.findValuesAsText("elementType").toString());
	}

	@Test
	public void pageExportWritesUnderHtmlCustomOnly() throws Exception {
		// Creates html/Custom inside the temp web root before exporting.
		webRoot.newFolder("html", "Custom");
		// Export takes plain form parameters, not the message wrapper.
		JsonNode reply = send(post("/pageExportController.do").param("pageCode", "<p>影像</p>").param("pageName", "demo").param("pagePath", "sub"));
		assertOk(reply);
		// The page is written to html/Custom/<pagePath>/<pageName>.html, byte for byte in UTF-8.
		assertEquals("<p>影像</p>", new String(Files.readAllBytes(new File(webRoot.getRoot(), "html/Custom/sub/demo.html").toPath()), StandardCharsets.UTF_8));
		// A name that climbs out of html/Custom is refused with IF0002.
		reply = send(post("/pageExportController.do").param("pageCode", "x").param("pageName", "../../evil"));
		assertEquals("IF0002", reply.get("retCode").asText());
	}

	@Test
	public void uploadThroughTheMultipartResolverInEachSaveMode() throws Exception {
		String[] names = new String[4];
		// The modes run in order against one folder. Mode 1 keeps note.txt, and mode 1 again adds
		// a 14-digit stamp since the name is taken. Mode 2 overwrites note.txt, and mode 0 gives
		// 14 digits plus 6 letters or digits.
		String[] modes = { "1", "1", "2", "0" };
		for (int i = 0; i < modes.length; i++) {
			names[i] = new File(upload(modes[i], "docs", "note.txt", "v" + i).get("RealFilePath").asText()).getName();
		}
		File docs = new File(webRoot.getRoot(), "upload/docs");
		assertEquals("note.txt", names[0]);
		assertTrue(names[1].matches("note\\d{14}\\.txt"));
		assertEquals("note.txt", names[2]);
		assertTrue(names[3].matches("\\d{14}[A-Za-z0-9]{6}\\.txt"));
		assertEquals("v2", new String(Files.readAllBytes(new File(docs, "note.txt").toPath()), StandardCharsets.UTF_8));
		// note.txt, the stamped copy and the random name make 3 files. The overwrite replaced
		// rather than added.
		assertEquals(3, docs.list().length);
	}

	private JsonNode upload(String saveMode, String folderCatalog, String fileName, String content) throws Exception {
		// The multipart body is built by hand with boundary B, so the request goes through the
		// configured multipart resolver.
		String body = "--B\r\nContent-Disposition: form-data; name=\"saveMode\"\r\n\r\n" + saveMode
				+ "\r\n--B\r\nContent-Disposition: form-data; name=\"folderCatalog\"\r\n\r\n" + folderCatalog
				+ "\r\n--B\r\nContent-Disposition: form-data; name=\"file\"; filename=\"" + fileName + "\"\r\n\r\n" + content
				+ "\r\n--B--\r\n";
		String reply = mvc.perform(post("/uploadFileController.do").session(session).contentType("multipart/form-data; boundary=B")
				.content(body.getBytes(StandardCharsets.UTF_8))).andReturn().getResponse().getContentAsString();
		// The raw reply may hold neither < nor &, yet the parsed path can contain "R&D <2026>". So
		// these characters must come back as JSON escapes, not raw or as HTML entities.
		assertFalse(reply, reply.contains("<") || reply.contains("&"));
		return mapper.readTree(reply);
	}

	@Test
	public void uploadKeepsNamesWithoutADotAndRefusesOtherTypes() throws Exception {
		// A name without a dot is kept as is, and a second copy gets the 14-digit stamp with no
		// extension.
		assertEquals("README", new File(upload("1", "R&D <2026>", "README", "a").get("RealFilePath").asText()).getName());
		assertTrue(upload("1", "R&D <2026>", "README", "b").get("RealFilePath").asText().matches(".*/R&D <2026>/README\\d{14}"));
		// This checks the RetCode key and the "IFOOO2" value exactly as written. It covers a
		// folder with ".." and a .jsp file.
		assertEquals("IFOOO2", upload("0", "../<old>", "note.txt", "c").get("RetCode").asText());
		assertEquals("IFOOO2", upload("1", "", "page.jsp", "d").get("RetCode").asText());
		// The refused file must not have been written.
		assertFalse(new File(webRoot.getRoot(), "upload/page.jsp").exists());
	}
}
