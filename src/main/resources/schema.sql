create table if not exists ocs_ocsconfig (
	ocsconfig_id int auto_increment primary key,
	ocsconfig_name varchar(255),
	ocsconfig_type varchar(255),
	ocservice_code varchar(255),
	ocservice_name varchar(255),
	tginfo_code varchar(255),
	tginfo_name varchar(255),
	proapp_code varchar(255),
	appmanage_icode varchar(255),
	member_code varchar(255),
	tenant_code varchar(255),
	data_state int default 0
);

create table if not exists ocs_ocservice (
	ocservice_id int auto_increment primary key,
	ocservice_code varchar(255),
	ocservice_name varchar(255),
	ocservice_type int,
	tginfo_name varchar(255),
	tenant_code varchar(255),
	data_state int default 0
);

create table if not exists ocs_ocservice_conf (
	ocservice_conf_id int auto_increment primary key,
	ocservice_code varchar(255),
	ocservice_conf_type varchar(255),
	ocservice_conf_name varchar(255),
	ocservice_conf_value varchar(255),
	ocservice_conf_remark varchar(255),
	tenant_code varchar(255)
);

create table if not exists cms_tginfo (
	tginfo_id int auto_increment primary key,
	tginfo_code varchar(255),
	tginfo_name varchar(255),
	proapp_code varchar(255),
	tenant_code varchar(255)
);

create table if not exists tm_proapp (
	proapp_id int auto_increment primary key,
	proapp_code varchar(255),
	proapp_name varchar(255),
	tenant_code varchar(255)
);

create table if not exists um_userinfo (
	userinfo_id int auto_increment primary key,
	userinfo_code varchar(255),
	userinfo_compname varchar(255),
	userinfo_quality varchar(255),
	tenant_code varchar(255)
);
