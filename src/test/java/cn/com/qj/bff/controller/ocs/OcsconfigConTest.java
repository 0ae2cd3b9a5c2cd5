/*
 * Spring Boot tests that drive the /web/ocs/ocsconfig endpoints through MockMvc against an
 * in-memory H2 database in MySQL mode, seeding rows with JdbcTemplate and checking the JSON
 * replies. Each test runs in a transaction that is rolled back afterwards, so seeded and saved
 * rows never leak between tests.
 */
package cn.com.qj.bff.controller.ocs;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.content;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

import com.jayway.jsonpath.JsonPath;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.test.web.servlet.ResultActions;
import org.springframework.test.web.servlet.request.MockHttpServletRequestBuilder;
import org.springframework.transaction.annotation.Transactional;

@SpringBootTest(properties = "spring.datasource.url=jdbc:h2:mem:bff;MODE=MySQL")
@AutoConfigureMockMvc
@Transactional
class OcsconfigConTest {

	@Autowired
	private MockMvc mockMvc;

	@Autowired
	private JdbcTemplate jdbcTemplate;

	/**
	 * Posts to the named endpoint with params given as alternating name and value, and fails
	 * unless the status is 200; an odd count of params throws.
	 */
	private ResultActions call(String url, String... params) throws Exception {
		MockHttpServletRequestBuilder request = post("/web/ocs/ocsconfig/" + url);
		for (int i = 0; i < params.length; i += 2) {
			request.param(params[i], params[i + 1]);
		}
		return mockMvc.perform(request).andExpect(status().isOk());
	}

	private String save(String... params) throws Exception {
		String json = call("saveOcsconfig.json", params).andReturn().getResponse().getContentAsString();
		// dataObj is read as the new config's id, which later calls pass as ocsconfigId.
		return JsonPath.read(json, "$.dataObj").toString();
	}

	/**
	 * Seeds site S1 for app P9 and three services under tenant T1: two named QQ, qq1 with
	 * data_state 1 and qq2 with 0, and phone1 of type 2 with tginfo_name Site1.
	 */
	private void insertSiteAndServices() {
		jdbcTemplate.update("insert into cms_tginfo (tginfo_code, tginfo_name, proapp_code, tenant_code) values ('S1', 'Site1', 'P9', 'T1')");
		jdbcTemplate.update("insert into ocs_ocservice (ocservice_code, ocservice_name, ocservice_type, tginfo_name, tenant_code, data_state)"
				+ " values ('qq1', 'QQ', 1, null, 'T1', 1), ('qq2', 'QQ', 1, null, 'T1', 0), ('phone1', '电话', 2, 'Site1', 'T1', 1)");
	}

	/**
	 * Opens the named service for site S1 under the given site name, naming the config Kefu.
	 */
	private ResultActions open(String ocserviceName, String tginfoName) throws Exception {
		return call("saveOcserviceConfAndOcsconfig.json", "tenantCode", "T1", "tginfoCode", "S1", "tginfoName", tginfoName,
				"ocserviceName", ocserviceName, "ocsconfigName", "Kefu");
	}

	/**
	 * Expects a fresh config to read back with data_state 0 though none was sent, and with
	 * appmanageIcode holding the proappCode sent.
	 */
	@Test
	void saveAndGetOcsconfig() throws Exception {
		String id = save("tenantCode", "T1", "proappCode", "P1", "ocsconfigName", "Presales");
		call("getOcsconfig.json", "ocsconfigId", id).andExpect(jsonPath("$.ocsconfigName").value("Presales"))
				.andExpect(jsonPath("$.appmanageIcode").value("P1")).andExpect(jsonPath("$.tenantCode").value("T1"))
				.andExpect(jsonPath("$.dataState").value(0));
	}

	/**
	 * Only non-null properties are written, so ocserviceName keeps QQ while the name changes.
	 */
	@Test
	void updateOcsconfigChangesOnlyWhatIsSent() throws Exception {
		String id = save("tenantCode", "T1", "ocsconfigName", "Presales", "ocserviceName", "QQ");
		call("updateOcsconfig.json", "tenantCode", "T1", "ocsconfigId", id, "ocsconfigName", "Aftersales")
				.andExpect(jsonPath("$.success").value(true));
		call("getOcsconfig.json", "ocsconfigId", id).andExpect(jsonPath("$.ocsconfigName").value("Aftersales"))
				.andExpect(jsonPath("$.ocserviceName").value("QQ"));
	}

	@Test
	void deleteOcsconfig() throws Exception {
		String id = save("tenantCode", "T1");
		call("deleteOcsconfig.json", "ocsconfigId", id).andExpect(jsonPath("$.success").value(true));
		// For the deleted id, get is expected to answer with an empty body; the second delete
		// changes no row and fails.
		call("getOcsconfig.json", "ocsconfigId", id).andExpect(content().string(""));
		call("deleteOcsconfig.json", "ocsconfigId", id).andExpect(jsonPath("$.success").value(false));
	}

	/**
	 * Blank or whitespace ids are expected to give an empty body or a failed bean, each with
	 * status 200; the list query without tginfoCode also gives an empty body.
	 */
	@Test
	void blankIdsAnswerNothingOrTheErrorBean() throws Exception {
		call("getOcsconfig.json", "ocsconfigId", "").andExpect(content().string(""));
		call("deleteOcsconfig.json", "ocsconfigId", "").andExpect(jsonPath("$.errorCode").value("error"));
		call("enableOcsconfigState.json", "ocsconfigId", " ").andExpect(jsonPath("$.success").value(false));
		call("queryAllOcserviceConfAndOcsconfig.json", "tenantCode", "T1").andExpect(content().string(""));
	}

	@Test
	void queryOcsconfigPageMatchesNamesPagesAndKeepsToTheTenant() throws Exception {
		save("tenantCode", "T1", "ocsconfigName", "Presales 1");
		save("tenantCode", "T1", "ocsconfigName", "Presales 2");
		save("tenantCode", "T1", "ocsconfigName", "Aftersales");
		save("tenantCode", "T2", "ocsconfigName", "Presales 3");
		// Fuzzy matching finds the two T1 Presales rows, total 2; with one row per page, page 2
		// holding Presales 1 fits descending id order.
		call("queryOcsconfigPage.json", "tenantCode", "T1", "ocsconfigName", "Pre", "rows", "1", "page", "2")
				.andExpect(jsonPath("$.total").value(2)).andExpect(jsonPath("$.list.length()").value(1))
				.andExpect(jsonPath("$.list[0].ocsconfigName").value("Presales 1"));
	}

	/**
	 * Disable fails from the saved state 0 and succeeds after enable; the later 0-to-2 update
	 * succeeds, so disable returned the row to 0.
	 */
	@Test
	void stateChangesOnlyFromTheOldState() throws Exception {
		String id = save("tenantCode", "T1");
		call("disableOcsconfigState.json", "ocsconfigId", id).andExpect(jsonPath("$.success").value(false));
		call("getOcsconfig.json", "ocsconfigId", id).andExpect(jsonPath("$.dataState").value(0));
		call("enableOcsconfigState.json", "ocsconfigId", id).andExpect(jsonPath("$.success").value(true));
		call("disableOcsconfigState.json", "ocsconfigId", id).andExpect(jsonPath("$.success").value(true));
		call("updateOcsconfigState.json", "ocsconfigId", id, "dataState", "2", "oldDataState", "0")
				.andExpect(jsonPath("$.success").value(true));
		call("getOcsconfig.json", "ocsconfigId", id).andExpect(jsonPath("$.dataState").value(2));
	}

	/**
	 * Opening QQ for S1 is expected to take qq1, carry the site's app P9 as proappCode, and add a
	 * conf whose value the next call replaces by its id.
	 */
	@Test
	void openOcserviceAndChangeItsValue() throws Exception {
		insertSiteAndServices();
		open("QQ", "Site1").andExpect(jsonPath("$.success").value(true));
		String json = call("queryAllOcserviceConfAndOcsconfig.json", "tenantCode", "T1", "tginfoCode", "S1")
				.andExpect(jsonPath("$.list[0].ocserviceCode").value("qq1")).andExpect(jsonPath("$.list[0].proappCode").value("P9"))
				.andExpect(jsonPath("$.list[0].ocsOcserviceConfReDomain[0].ocserviceConfValue").value("00000000"))
				.andReturn().getResponse().getContentAsString();
		String confId = JsonPath.read(json, "$.list[0].ocsOcserviceConfReDomain[0].ocserviceConfId").toString();
		call("updateOcserviceAndOcsconfig.json", "tenantCode", "T1", "ocserviceConfId", confId, "ocserviceConfValue", "12345")
				.andExpect(jsonPath("$.success").value(true));
		call("queryAllOcserviceConfAndOcsconfig.json", "tenantCode", "T1", "tginfoCode", "S1")
				.andExpect(jsonPath("$.list[0].ocsOcserviceConfReDomain[0].ocserviceConfValue").value("12345"));
	}

	/**
	 * The second QQ open takes qq2; a third QQ, and the phone service on Site1, get empty bodies,
	 * while an unseeded name gets two new numbered codes.
	 */
	@Test
	void openOcserviceNumbersAndRefuses() throws Exception {
		insertSiteAndServices();
		open("QQ", "Site1");
		open("QQ", "Site2").andExpect(jsonPath("$.success").value(true));
		open("QQ", "Site3").andExpect(content().string(""));
		open("电话", "Site1").andExpect(content().string(""));
		open("小能", "Site1").andExpect(jsonPath("$.success").value(true));
		open("小能", "Site2").andExpect(jsonPath("$.success").value(true));
		// union drops duplicates across both tables and order by 1 sorts them, so each code shows
		// once.
		assertEquals("[qq1, qq2, xiaoneng1, xiaoneng2]", jdbcTemplate.queryForList("select ocservice_code from ocs_ocsconfig"
				+ " union select ocservice_code from ocs_ocservice_conf order by 1", String.class).toString());
	}

	/**
	 * Filtering by both app and site picks one of three saved configs; the page reports the app as
	 * appmanageIcode, the list as proappCode.
	 */
	@Test
	void queryOcserviceConfAndOcsconfigAndList() throws Exception {
		save("tenantCode", "T1", "proappCode", "P1", "tginfoCode", "S1");
		save("tenantCode", "T1", "proappCode", "P1", "tginfoCode", "S2");
		save("tenantCode", "T1", "proappCode", "P2", "tginfoCode", "S1");
		call("queryOcserviceConfAndOcsconfig.json", "tenantCode", "T1", "proappCode", "P1", "tginfoCode", "S1")
				.andExpect(jsonPath("$.total").value(1)).andExpect(jsonPath("$.list[0].tginfoCode").value("S1"))
				.andExpect(jsonPath("$.list[0].appmanageIcode").value("P1"));
		call("queryOcsconfigList.json", "tenantCode", "T1", "proappCode", "P2", "tginfoCode", "S1")
				.andExpect(jsonPath("$.length()").value(1)).andExpect(jsonPath("$[0].proappCode").value("P2"));
	}

	@Test
	void queryDimension() throws Exception {
		insertSiteAndServices();
		jdbcTemplate.update("insert into um_userinfo (userinfo_code, userinfo_compname, userinfo_quality, tenant_code)"
				+ " values ('U1', 'Comp', 'service', 'T1'), ('U2', 'Other', 'member', 'T1')");
		jdbcTemplate.update("insert into tm_proapp (proapp_code, proapp_name, tenant_code) values ('P9', 'App', '00000000'), ('P8', 'Own', 'T1')");
		// Strict JSON match: dimension 1 lists only U1, not the member-quality U2; 2 lists the
		// site; 3 lists only P9, not T1's own P8.
		call("queryDimension.json", "tenantCode", "T1", "dimensionId", "1").andExpect(content().json("{map: {U1: 'Comp'}, mapValue: null}", true));
		call("queryDimension.json", "tenantCode", "T1", "dimensionId", "2").andExpect(content().json("{map: {S1: 'Site1'}, mapValue: null}", true));
		call("queryDimension.json", "tenantCode", "T1", "dimensionId", "3").andExpect(content().json("{map: {P9: 'App'}, mapValue: null}", true));
	}

	@Test
	void queryValueInfoAndEnabledOnes() throws Exception {
		insertSiteAndServices();
		// Type 1 lists both QQ services; the Str variant keeps only qq1, the one seeded with
		// data_state 1.
		call("queryValueInfo.json", "tenantCode", "T1", "ocserviceConfType", "1")
				.andExpect(content().json("{map: null, mapValue: {qq1: 'QQ', qq2: 'QQ'}}", true));
		call("queryValueInfoStr.json", "tenantCode", "T1", "ocserviceConfType", "1")
				.andExpect(content().json("{map: null, mapValue: {qq1: 'QQ'}}", true));
	}

	@Test
	void queryOcserviceOcsConfPage() throws Exception {
		insertSiteAndServices();
		jdbcTemplate.update("insert into ocs_ocservice_conf (ocservice_code, ocservice_conf_value, tenant_code) values ('qq1', 'a', 'T1'), ('qq1', 'b', 'T2')");
		// Name Q matches qq1 and qq2, not phone1; list[1] is qq1, and its confs hold only T1's
		// value a, not T2's b.
		call("queryOcserviceOcsConfPage.json", "tenantCode", "T1", "ocserviceName", "Q", "rows", "10")
				.andExpect(jsonPath("$.total").value(2)).andExpect(jsonPath("$.list[1].ocserviceCode").value("qq1"))
				.andExpect(jsonPath("$.list[1].ocsOcserviceConfReDomainList[*].ocserviceConfValue").value("a"));
	}
}
