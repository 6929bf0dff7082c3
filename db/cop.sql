-- Schema and seed rows of database cop (loaded afresh by db/start.sh).

CREATE TABLE sys_parameter (param_item varchar(64) PRIMARY KEY, param_value text);
CREATE TABLE sys_user (user_no varchar(32) PRIMARY KEY, user_name varchar(64), password varchar(64),
  role_no varchar(32), organ_no varchar(32));
CREATE TABLE sys_role (role_no varchar(32) PRIMARY KEY, role_name varchar(64));
CREATE TABLE sys_menu (menu_id varchar(32) PRIMARY KEY, menu_name varchar(64), menu_url varchar(256),
  parent_id varchar(32), menu_order int);
CREATE TABLE sys_right (role_no varchar(32), menu_id varchar(32), PRIMARY KEY (role_no, menu_id));
CREATE TABLE sys_field (field_id varchar(32), field_code varchar(32), field_name varchar(64),
  PRIMARY KEY (field_id, field_code));
CREATE TABLE sys_organ (organ_no varchar(32) PRIMARY KEY, organ_name varchar(64), parent_organ varchar(32));
CREATE TABLE chat_group (group_id serial PRIMARY KEY, group_name varchar(64), group_users text,
  create_user varchar(32));
CREATE TABLE chat_history (history_id serial PRIMARY KEY, send_user varchar(32), receive_user varchar(32),
  content text, send_time timestamp);
CREATE TABLE group_history (history_id serial PRIMARY KEY, group_id int, send_user varchar(32), content text,
  send_time timestamp);
CREATE TABLE page_model (model_id varchar(32) PRIMARY KEY, model_name varchar(64), model_content text);
CREATE TABLE page_detail (page_id varchar(32) PRIMARY KEY, page_name varchar(64), model_id varchar(32),
  page_content text);
CREATE TABLE page_element (element_id serial PRIMARY KEY, page_id varchar(32), element_type varchar(32),
  element_config text, element_order int);
CREATE TABLE widgets (widget_id varchar(32) PRIMARY KEY, widget_name varchar(64), widget_type varchar(32),
  widget_content text);
CREATE TABLE test (test_id varchar(32) PRIMARY KEY, test_name varchar(64));

INSERT INTO sys_parameter VALUES
  ('UPLOAD_PATH', 'upload'),
  ('DS_INFO', '[{"ser_id":"1","ser_ip":"127.0.0.1","ser_port":"1097","ser_type":"1","ser_mode":"1","ser_path":"exchange","ser_sysuser":"ds","ser_syspwd":"ds","ser_flag":"1"}]'),
  ('ECM_INFO', '[{"ecm_ip":"127.0.0.1","ecm_socket_port":"8021","ecm_http_port":"8080","ecm_server_name":"ecm","ecm_group_name":"group1","ecm_model_code":"IMAGE","ecm_filepart_name":"IMAGE_PART","ecm_user_name":"admin","ecm_password":"admin","ecm_starcolumn":"BUSI_START_DATE"}]'),
  ('SUNFLOW_INFO', '[{"sfi_id":"1","sfi_name":"flow","sfi_ip":"127.0.0.1","sfi_port":"9080","sfi_flag":"1"}]');
INSERT INTO sys_role VALUES ('admin', '管理员'), ('user', '普通用户');
INSERT INTO sys_user VALUES ('admin', '系统管理员', 'admin123', 'admin', '000'),
  ('user1', '用户一', 'user123', 'user', '001');
INSERT INTO sys_menu VALUES ('M01', '系统管理', '', '0', 1), ('M02', '页面设计', '', '0', 2),
  ('M0101', '菜单管理', 'html/menu.html', 'M01', 1), ('M0102', '权限管理', 'html/right.html', 'M01', 2),
  ('M0201', '页面列表', 'html/page.html', 'M02', 1), ('M0202', '组件列表', 'html/widget.html', 'M02', 2);
INSERT INTO sys_right VALUES ('admin', 'M01'), ('admin', 'M0101'), ('admin', 'M0102'), ('admin', 'M02'),
  ('admin', 'M0201'), ('admin', 'M0202'), ('user', 'M02'), ('user', 'M0201');
INSERT INTO sys_field VALUES ('SEX', '1', '男'), ('SEX', '2', '女'), ('STATE', '0', '停用'), ('STATE', '1', '启用');
INSERT INTO sys_organ VALUES ('000', '总行', NULL), ('001', '第一分行', '000'), ('002', '第二分行', '000');
INSERT INTO page_model VALUES ('MOD01', '两栏模板', '<div class="left"></div><div class="right"></div>');
INSERT INTO page_detail VALUES ('P001', '首页', 'MOD01', '<div id="home"></div>');
INSERT INTO page_element (page_id, element_type, element_config, element_order) VALUES
  ('P001', 'text', '{"text":"欢迎"}', 1), ('P001', 'chart', '{"type":"bar"}', 2);
INSERT INTO widgets VALUES ('W01', '柱状图', 'chart', '<div class="bar"></div>'),
  ('W02', '输入框', 'form', '<input type="text"/>');
INSERT INTO test VALUES ('T01', '测试数据');
