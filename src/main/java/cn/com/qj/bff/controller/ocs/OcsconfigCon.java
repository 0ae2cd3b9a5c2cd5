/*
 * Serves the online customer-service settings of a tenant as JSON endpoints under
 * /web/ocs/ocsconfig. Most handlers check their input, stamp the tenant code (and sometimes the
 * app code) from the request, and pass the work to the settings service or the customer-service
 * service. The opening endpoint builds a settings record and a matching service configuration that
 * share one generated service code, so it writes them in that order. Query endpoints set "order"
 * and "fuzzy" flags in their maps, and some attach each settings or service row's configuration
 * rows with one extra query per row. Two endpoints turn user, site, app or service lists into
 * code-to-name maps inside a Dimension.
 */
package cn.com.qj.bff.controller.ocs;

import cn.com.qj.bff.core.bean.HtmlJsonReBean;
import cn.com.qj.bff.core.util.HtmlUtil;
import cn.com.qj.bff.domain.cms.CmsTginfoReDomain;
import cn.com.qj.bff.domain.ocs.Dimension;
import cn.com.qj.bff.domain.ocs.OcsOcsconfigDomain;
import cn.com.qj.bff.domain.ocs.OcsOcsconfigReDomain;
import cn.com.qj.bff.domain.ocs.OcsOcserviceConfDomain;
import cn.com.qj.bff.domain.ocs.OcsOcserviceConfReDomain;
import cn.com.qj.bff.domain.ocs.OcsOcserviceReDomain;
import cn.com.qj.bff.domain.tm.TmProappReDomain;
import cn.com.qj.bff.domain.um.UmUserinfoReDomainBean;
import cn.com.qj.bff.service.cms.CmsTginfoService;
import cn.com.qj.bff.service.ocs.OcsOcsconfigService;
import cn.com.qj.bff.service.ocs.OcsOcserviceService;
import cn.com.qj.bff.service.tm.TmProappService;
import cn.com.qj.bff.service.um.UserService;
import cn.com.qj.bff.springmvc.SpringmvcController;

import com.yqbsoft.laser.service.suppercore.transformer.SupQueryResult;
import com.yqbsoft.laser.service.tool.util.StringUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;

@Controller
@RequestMapping(value = "/web/ocs/ocsconfig", name = "在线客服设置")
public class OcsconfigCon extends SpringmvcController {
	/**
	 * Prefix for every log entry from this controller; each call appends the method name, as in
	 * "ocs.ocsconfig.con.saveOcsconfig".
	 */
	private static String CODE = "ocs.ocsconfig.con";

	/**
	 * Context name handed to the base controller.
	 */
	@Override
	protected String getContext() {
		return "ocsconfig";
	}

	/**
	 * Site lookups, used to read a site's app code when opening a service and to list sites for
	 * the site dimension.
	 */
	@Autowired
	private CmsTginfoService cmsTginfoService;

	@Autowired
	private OcsOcsconfigService ocsOcsconfigService;

	/**
	 * Covers both service definitions and their configuration rows; most joins and writes of
	 * configuration go through it.
	 */
	@Autowired
	private OcsOcserviceService ocsOcserviceService;

	@Autowired
	private TmProappService tmProappService;

	@Autowired
	private UserService userService;



	@RequestMapping(value = "saveOcsconfig.json", name = "增加在线客服设置")
	@ResponseBody
	public HtmlJsonReBean saveOcsconfig(HttpServletRequest request, OcsOcsconfigDomain ocsOcsconfigDomain) {
		// On null input an error bean is returned and the service is never called.
		if (null == ocsOcsconfigDomain) {
			logger.error(CODE + ".saveOcsconfig", "param is null");
			return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, "null");
		}
		// Tenant and app codes are taken from the request, overwriting any values bound from the
		// form.
		ocsOcsconfigDomain.setTenantCode(getTenantCode(request));
		ocsOcsconfigDomain.setAppmanageIcode(getProappCode(request));
		return ocsOcsconfigService.saveOcsconfig(ocsOcsconfigDomain);
	}

	@RequestMapping(value = "getOcsconfig.json", name = "获取在线客服设置信息")
	@ResponseBody
	public OcsOcsconfigReDomain getOcsconfig(Integer ocsconfigId) {
		// A missing id yields a null body rather than an error bean.
		if (StringUtils.isBlank(ocsconfigId)) {
			logger.error(CODE + ".getOcsconfig", "param is null");
			return null;
		}

		return ocsOcsconfigService.getOcsconfig(ocsconfigId);
	}

	@RequestMapping(value = "updateOcsconfig.json", name = "更新在线客服设置")
	@ResponseBody
	public HtmlJsonReBean updateOcsconfig(HttpServletRequest request, OcsOcsconfigDomain ocsOcsconfigDomain) {
		if (null == ocsOcsconfigDomain) {
			logger.error(CODE + ".updateOcsconfig", "param is null");
			return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, "null");
		}
		// Only the tenant code is reset from the request here; the app code stays as bound from
		// the form, unlike in saveOcsconfig.
		ocsOcsconfigDomain.setTenantCode(getTenantCode(request));

		return ocsOcsconfigService.updateOcsconfig(ocsOcsconfigDomain);
	}

	@RequestMapping(value = "deleteOcsconfig.json", name = "删除在线客服设置")
	@ResponseBody
	public HtmlJsonReBean deleteOcsconfig(Integer ocsconfigId) {
		// Same presence check as getOcsconfig, but failure returns an error bean.
		if (StringUtils.isBlank(ocsconfigId)) {
			logger.error(CODE + ".deleteOcsconfig", "param is null");
			return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, "null");
		}

		return ocsOcsconfigService.deleteOcsconfig(ocsconfigId);
	}

	@RequestMapping(value = "queryOcsconfigPage.json", name = "查询在线客服设置分页列表")
	@ResponseBody
	public SupQueryResult<OcsOcsconfigReDomain> queryOcsconfigPage(HttpServletRequest request) {
		// assemMapParam builds the query map from the request; the null check guards only the flag
		// puts.
		Map<String, Object> param = assemMapParam(request);
		if(null!=param){
			// Ordering and fuzzy matching are both on for the plain page listing.
			param.put("order", true);
			param.put("fuzzy", true);
		}
		return ocsOcsconfigService.queryOcsconfigPage(param);
	}

	@RequestMapping(value = "updateOcsconfigState.json", name = "更新在线客服设置状态")
	@ResponseBody
	public HtmlJsonReBean updateOcsconfigState(String ocsconfigId, Integer dataState, Integer oldDataState) {

		if (StringUtils.isBlank(ocsconfigId)) {
			logger.error(CODE + ".updateOcsconfigState", "param is null");
			return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, "null");
		}

		// The id arrives as a string and is parsed here, so a non-numeric value throws
		// NumberFormatException; dataState and oldDataState are passed through unchanged as the
		// new and the previous state.
		return ocsOcsconfigService.updateOcsconfigState(Integer.valueOf(ocsconfigId), dataState, oldDataState);
	}

	@RequestMapping(value = "enableOcsconfigState.json", name = "启用在线客服服务配置状态")
	@ResponseBody
	public HtmlJsonReBean enableOcsconfigState(String ocsconfigId) {

		if (StringUtils.isBlank(ocsconfigId)) {
			logger.error(CODE + ".enableOcsconfigState", "param is null");
			return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, "null");
		}
			// Enabling is the fixed transition from state 0 to state 1.
			return ocsOcsconfigService.updateOcsconfigState(Integer.valueOf(ocsconfigId), 1, 0);
	}

	@RequestMapping(value = "disableOcsconfigState.json", name = "停用在线客服服务配置状态")
	@ResponseBody
	public HtmlJsonReBean disableOcsconfigState(String ocsconfigId) {

		if (StringUtils.isBlank(ocsconfigId)) {
			logger.error(CODE + ".disableOcsconfigState", "param is null");
			return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, "null");
		}
			// Disabling is the reverse transition, from 1 back to 0.
			return ocsOcsconfigService.updateOcsconfigState(Integer.valueOf(ocsconfigId), 0, 1);
	}

	@RequestMapping(value = "updateOcserviceAndOcsconfig.json", name = "更新在线客服服务配置")
	@ResponseBody
	public HtmlJsonReBean updateOcserviceAndOcsconfig(HttpServletRequest request, String paramStr,
			Integer ocserviceConfId, String ocserviceConfValue) {

		// Both the configuration id and the new value are required; either missing yields a null
		// body. paramStr is not read.
		if (null == ocserviceConfId) {
			logger.error(CODE + ".updateOcserviceAndOcsconfig", "param is null");
			return null;
		}
		if (null == ocserviceConfValue) {
			logger.error(CODE + ".updateOcserviceAndOcsconfig", "param is null");
			return null;
		}
		String tenantCode = getTenantCode(request);
		// A fresh domain carries only the id, value and tenant, so no other request fields reach
		// the service.
		OcsOcserviceConfDomain ocsOcserviceConfDomain = new OcsOcserviceConfDomain();
		ocsOcserviceConfDomain.setOcserviceConfId(ocserviceConfId);
		ocsOcserviceConfDomain.setOcserviceConfValue(ocserviceConfValue);
		ocsOcserviceConfDomain.setTenantCode(tenantCode);

		return ocsOcserviceService.updateOcserviceConf(ocsOcserviceConfDomain);
	}

	@RequestMapping(value = "queryOcserviceConfAndOcsconfig.json", name = "查询在线客服当前站点信息")
	@ResponseBody
	public SupQueryResult<OcsOcsconfigReDomain> queryOcserviceConfAndOcsconfig(HttpServletRequest request,
			String tginfoCode, String proappCode, String memberCode) {

		Map<String, Object> param = assemMapParam(request);
		if(null!=param){
			param.put("order", true);
			// Exact matching here, unlike the fuzzy page listing.
			param.put("fuzzy", false);
		}
		// Each optional filter is added only when its parameter was sent.
		if (null != memberCode) {
			param.put("memberCode", memberCode);
		}

		if (null != tginfoCode) {
			param.put("tginfoCode", tginfoCode);

		}
		if (null != proappCode) {
			param.put("proappCode", proappCode);
		}
		// The app code from the request context is always put as appmanageIcode, in addition to
		// any proappCode filter.
		param.put("appmanageIcode", getProappCode(request));
		List<OcsOcsconfigReDomain> ocsOcsconfigReDomainList = ocsOcsconfigService.queryOcsconfigPage(param).getList();
		if (null == ocsOcsconfigReDomainList) {
			logger.error(CODE + ".queryOcserviceConfAndOcsconfig", "param is null");
			return null;
		}
		SupQueryResult<OcsOcsconfigReDomain> supQueryResult = new SupQueryResult<>();
		supQueryResult.setList(ocsOcsconfigReDomainList);
		// Total is the size of the returned page, not the service's overall count: a page of 10
		// rows out of 25 matches reports 10.
		supQueryResult.setTotal(ocsOcsconfigReDomainList.size());
		return supQueryResult;
	}

	@RequestMapping(value = "queryOcsconfigList.json", name = "当前在线客服查询")
	@ResponseBody
	public List<OcsOcsconfigReDomain> queryOcsconfigList(HttpServletRequest request, String memberCode) {

		Map<String, Object> param = assemMapParam(request);
		if(null!=param){
			param.put("order", true);
			param.put("fuzzy", false);
		}
		if (null != memberCode) {
			param.put("memberCode", memberCode);
		}

		// Site and app codes come from the request context rather than parameters and are added
		// only when not blank; each getter is called twice.
		if (StringUtils.isNotBlank(getTginfoCode(request))){
			param.put("tginfoCode", getTginfoCode(request));
		}
		if (StringUtils.isNotBlank(getProappCode(request))){
			param.put("proappCode", getProappCode(request));
		}
		// The list query is used, so the body is a bare list with no paging wrapper.
		List<OcsOcsconfigReDomain> ocsOcsconfigReDomainList = ocsOcsconfigService.queryOcsconfigList(param);
		if (null == ocsOcsconfigReDomainList) {
			logger.error(CODE + ".queryOcsconfigList", "param is null");
			return null;
		}

		return ocsOcsconfigReDomainList;
	}

	@RequestMapping(value = "saveOcserviceConfAndOcsconfig.json", name = "开通在线客服")
	@ResponseBody
	public HtmlJsonReBean saveOcserviceConfAndOcsconfig(HttpServletRequest request, String tginfoCode,
			String ocserviceName, String tginfoName, String proappCode, String ocsconfigName) {
		// A missing tginfoCode, proappCode or ocsconfigName is only logged and processing goes on,
		// while ocserviceName and tginfoName are required. The proappCode parameter is not used
		// later; the app code comes from the site record.
		if (null == tginfoCode) {
			logger.error(CODE + ".saveOcserviceConfAndOcsconfig", "param is null");
		}
		if (null == ocserviceName) {
			logger.error(CODE + ".saveOcserviceConfAndOcsconfig", "param is null");
			return null;
		}
		if (null == tginfoName) {
			logger.error(CODE + ".saveOcserviceConfAndOcsconfig", "param is null");
			return null;
		}
		if (null == proappCode) {
			logger.info(CODE + ".saveOcserviceConfAndOcsconfig", "param is null");
		}
		if (null == ocsconfigName) {
			logger.info(CODE + ".saveOcserviceConfAndOcsconfig", "param is null");
		}
		String tenantCode = getTenantCode(request);
		Map<String, Object> tgMap = new HashMap<>();
		tgMap.put("tginfoCode", tginfoCode);
		tgMap.put("tenantCode", tenantCode);
		// Expects at least one site with this code in the tenant; an empty list makes get(0) throw
		// IndexOutOfBoundsException. Only the first match's app code is used.
		CmsTginfoReDomain cmsTginfoReDomain = cmsTginfoService.queryTginfoPage(tgMap).getList().get(0);

		// 往在线客服设置表添加数据
		OcsOcsconfigDomain ocsOcsconfigDomain = new OcsOcsconfigDomain();
		ocsOcsconfigDomain.setTenantCode(tenantCode);
		ocsOcsconfigDomain.setTginfoCode(tginfoCode);
		ocsOcsconfigDomain.setTginfoName(tginfoName);
		ocsOcsconfigDomain.setOcserviceName(ocserviceName);
		// Settings records opened here always get type "0".
		ocsOcsconfigDomain.setOcsconfigType("0");
		ocsOcsconfigDomain.setProappCode(cmsTginfoReDomain.getProappCode());
		ocsOcsconfigDomain.setOcsconfigName(ocsconfigName);

		// 设置服务编码
		Map<String, Object> map = new HashMap<>();
		map.put("ocserviceName", ocserviceName);
		map.put("tenantCode", tenantCode);
		// Counts the tenant's existing settings records with the same service name to pick the
		// next numbered service code.
		List<OcsOcsconfigReDomain> ocsOcsconfigReDomainList = ocsOcsconfigService.queryOcsconfigPage(map).getList();
		// The first record of a name gets suffix 1: "QQ" becomes qq1, "电话" phone1, and any other
		// name xiaoneng1.
		if (0 == ocsOcsconfigReDomainList.size()) {
			if ("QQ".equals(ocserviceName)) {
				ocsOcsconfigDomain.setOcserviceCode("qq1");
			} else if ("电话".equals(ocserviceName)) {
				ocsOcsconfigDomain.setOcserviceCode("phone1");
			} else {
				ocsOcsconfigDomain.setOcserviceCode("xiaoneng1");
			}
		} else {
			Map<String, Object> paramMap = new HashMap<>();
			paramMap.put("ocserviceName", ocserviceName);
			// Service definitions with the same name, queried without a tenant filter; their count
			// caps how many settings records of that name may exist.
			List<OcsOcserviceReDomain> ocserviceReDomainsList = ocsOcserviceService.queryOcservicePage(paramMap)
					.getList();

			int ocsOcsconfigReDomainListSize = ocsOcsconfigReDomainList.size();
			int ocserviceReDomainsListSize = ocserviceReDomainsList.size();
			// Every name except "小能" is capped by the service count; "小能" is numbered without a
			// limit.
			if (!"小能".equals(ocserviceName)) {
				// Example: 2 existing QQ records and 3 QQ services give 2 < 3, so the code becomes
				// qq3; with 3 records and 3 services the request returns null and nothing is
				// saved.
				if (ocsOcsconfigReDomainListSize >= ocserviceReDomainsListSize) {
					logger.error(CODE + ".saveOcserviceConfAndOcsconfig",
							"ocsOcsconfigReDomainListSize greater than ocserviceReDomainsListSize");

					return null;
				} else {
					ocsOcsconfigReDomainListSize = ocsOcsconfigReDomainListSize + 1;
					if ("QQ".equals(ocserviceName)) {
						ocsOcsconfigDomain.setOcserviceCode("qq" + ocsOcsconfigReDomainListSize);
					} else if ("电话".equals(ocserviceName)) {
						ocsOcsconfigDomain.setOcserviceCode("phone" + ocsOcsconfigReDomainListSize);
					} else {
						ocsOcsconfigDomain.setOcserviceCode("xiaoneng" + ocsOcsconfigReDomainListSize);
					}
				}
			} else {
				// "小能" with 4 existing records gets xiaoneng5.
				ocsOcsconfigDomain.setOcserviceCode("xiaoneng" + (ocsOcsconfigReDomainListSize + 1));
			}
		}

		// 判断这个站点该服务是否已经被开通
		Map<String, Object> mapStr = new HashMap<>();
		mapStr.put("tginfoName", tginfoName);
		mapStr.put("tenantCode", tenantCode);
		mapStr.put("ocserviceName", ocserviceName);
		List<OcsOcserviceReDomain> ocserviceReDomainsList = ocsOcserviceService.queryOcservicePage(mapStr).getList();
		if (ocserviceReDomainsList.size() > 0) {
			logger.error(CODE + ".saveOcserviceConfAndOcsconfig", "ocsOcsconfigReDomain is existence");
			return null;
		}

		// Only a null result counts as failure; any returned bean is accepted and the
		// configuration row is still written.
		HtmlJsonReBean htmlJsonReBean = ocsOcsconfigService.saveOcsconfig(ocsOcsconfigDomain);
		if (null == htmlJsonReBean) {
			return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, "开通在线客服失败");
		}

		// The configuration row reuses the generated service code, which later lookups by
		// ocserviceCode use to join it to the settings record.
		String ocserviceCode = ocsOcsconfigDomain.getOcserviceCode();
		// 往在线客服服务配置表添加数据
		OcsOcserviceConfDomain ocsOcserviceConfDomain = new OcsOcserviceConfDomain();
		ocsOcserviceConfDomain.setOcserviceCode(ocserviceCode);
		// The service name goes into the configuration's type, and the settings name into both its
		// name and its remark.
		ocsOcserviceConfDomain.setOcserviceConfType(ocserviceName);
		ocsOcserviceConfDomain.setTenantCode(tenantCode);
		ocsOcserviceConfDomain.setOcserviceConfName(ocsconfigName);
		// The value starts as this fixed literal and can be replaced by id through
		// updateOcserviceAndOcsconfig.
		ocsOcserviceConfDomain.setOcserviceConfValue("00000000");
		ocsOcserviceConfDomain.setOcserviceConfRemark(ocsconfigName);

		return ocsOcserviceService.saveOcserviceConf(ocsOcserviceConfDomain);
	}

	@RequestMapping(value = "queryAllOcserviceConfAndOcsconfig.json", name = "查询在线客服所有信息")
	@ResponseBody
	public SupQueryResult<OcsOcsconfigReDomain> queryAllOcserviceConfAndOcsconfig(HttpServletRequest request) {

		Map<String, Object> param = assemMapParam(request);

		// The site code from the request context must be present, but it acts only as a gate and
		// is not added to the query map here.
		String tginfoCode =getTginfoCode(request);
		if (null == tginfoCode) {
			logger.error(CODE + ".queryAllOcserviceConfAndOcsconfig", "param is null");
			return null;
		}
		if(null!=param){
			param.put("order", true);
			param.put("fuzzy", true);
		}
		List<OcsOcsconfigReDomain> ocsOcsconfigReDomainList = ocsOcsconfigService.queryOcsconfigPage(param).getList();
		if (null == ocsOcsconfigReDomainList) {
			logger.error(CODE + ".queryAllOcserviceConfAndOcsconfig", "param is null");
			return null;
		}
		// One configuration query per settings row, keyed by its service code and the caller's
		// tenant; a row whose query returns a null list gets none attached.
		for (OcsOcsconfigReDomain ocsOcsconfigReDomain : ocsOcsconfigReDomainList) {
			Map<String, Object> map = new HashMap<>();
			map.put("ocserviceCode", ocsOcsconfigReDomain.getOcserviceCode());
			map.put("tenantCode", getTenantCode(request));
			List<OcsOcserviceConfReDomain> ocsOcserviceConfReDomainList = ocsOcserviceService
					.queryOcserviceConfPage(map).getList();
			if (null != ocsOcserviceConfReDomainList) {
				ocsOcsconfigReDomain.setOcsOcserviceConfReDomain(ocsOcserviceConfReDomainList);
			}
		}
		// Only the list is set on this result; no total is filled in.
		SupQueryResult<OcsOcsconfigReDomain> supQueryResult = new SupQueryResult<>();
		supQueryResult.setList(ocsOcsconfigReDomainList);
		return supQueryResult;
	}

	@RequestMapping(value = "queryDimension.json", name = "查询维度信息返回")
	@ResponseBody
	public Dimension queryDimension(HttpServletRequest request, Integer dimensionId) {
		String tenantCode = getTenantCode(request);
		Dimension dimension = new Dimension();
		Map<String, String> codeNameMap = new HashMap<>();
		Map<String, Object> map=null;
		// dimensionId is unboxed for each comparison, so it must be present; values other than 1,
		// 2 and 3 return a Dimension with no map set.
		if (dimensionId == 1) {// 用户
			 map = new HashMap<>();
			// Users of quality "service" in the tenant, mapped from user code to company name.
			map.put("userinfoQuality", "service");
			map.put("tenantCode", tenantCode);
			SupQueryResult<UmUserinfoReDomainBean> umUserinfoReDomainBeanSupQueryResult = userService.queryUserinfoPage(map);
			for (UmUserinfoReDomainBean umUserinfoReDomainBean : umUserinfoReDomainBeanSupQueryResult.getList()) {
				// A repeated code keeps the last name seen, as HashMap overwrites.
				codeNameMap.put(umUserinfoReDomainBean.getUserinfoCode(), umUserinfoReDomainBean.getUserinfoCompname());
			}
			dimension.setMap(codeNameMap);
			return dimension;
		} else if (dimensionId == 2) {// 站点
			 map = new HashMap<>();
			// All sites of the tenant, mapped from site code to site name.
			map.put("tenantCode", tenantCode);
			SupQueryResult<CmsTginfoReDomain> cmsTginfoReDomainSupQueryResult = cmsTginfoService.queryTginfoPage(map);
			for (CmsTginfoReDomain cmsTginfoReDomain : cmsTginfoReDomainSupQueryResult.getList()) {
				codeNameMap.put(cmsTginfoReDomain.getTginfoCode(), cmsTginfoReDomain.getTginfoName());
			}
			dimension.setMap(codeNameMap);
			return dimension;
		} else if (dimensionId == 3) {// 系统
			 map = new HashMap<>();
			// Apps are read under this fixed tenant code instead of the caller's, mapped from app
			// code to app name.
			map.put("tenantCode", "00000000");
			SupQueryResult<TmProappReDomain> tmProappReDomainSupQueryResult = tmProappService.queryProappPage(map);
			for (TmProappReDomain tmProappReDomain : tmProappReDomainSupQueryResult.getList()) {
				codeNameMap.put(tmProappReDomain.getProappCode(), tmProappReDomain.getProappName());
			}
			dimension.setMap(codeNameMap);
			return dimension;
		}
		return dimension;
	}

	@RequestMapping(value = "queryValueInfo.json", name = "查询客服值信息")
	@ResponseBody
	public Dimension queryValueInfo(HttpServletRequest request,Integer ocserviceConfType) {
		Dimension dimension = new Dimension();
		Map<String,Object> map=new HashMap<>();
		Map<String,Object> codeNameMap=new HashMap<>();
		// Services of the given type in the tenant, with exact matching and no ordering, mapped
		// code to name into mapValue rather than map.
		map.put("ocserviceType", ocserviceConfType);
		map.put("tenantCode", getTenantCode(request));
		map.put("fuzzy", false);
		map.put("order", false);
		SupQueryResult<OcsOcserviceReDomain> ocsOcserviceReDomainSupQueryResult = ocsOcserviceService.queryOcservicePage(map);
		for (OcsOcserviceReDomain ocsOcserviceReDomain : ocsOcserviceReDomainSupQueryResult.getList()) {
			codeNameMap.put(ocsOcserviceReDomain.getOcserviceCode(), ocsOcserviceReDomain.getOcserviceName());
		}
		dimension.setMapValue(codeNameMap);
		return dimension;
	}

	@RequestMapping(value = "queryOcserviceOcsConfPage.json", name = "查询在线客服服务分页列表")
	@ResponseBody
	public SupQueryResult<OcsOcserviceReDomain> queryOcservicePage(HttpServletRequest request) {
		// Reads the raw request parameters through HtmlUtil.tranMap instead of assemMapParam.
		Map<String, Object> param = HtmlUtil.tranMap(request.getParameterMap());
		if(null!=param){
			param.put("order", true);
			param.put("fuzzy", true);
		}
		SupQueryResult<OcsOcserviceReDomain> result = ocsOcserviceService.queryOcservicePage(param);
		List<OcsOcserviceReDomain> list = result.getList();
		// Each service on the page gets its configuration rows from the caller's tenant attached
		// only when at least one exists.
		if (null != list && list.size() > 0) {
			for (OcsOcserviceReDomain ocsOcserviceReDomain : list) {
				String ocserviceCode = ocsOcserviceReDomain.getOcserviceCode();
				String tenantCode = getTenantCode(request);
				Map<String, Object> map = new HashMap<>();
				map.put("tenantCode", tenantCode);
				map.put("ocserviceCode", ocserviceCode);
				SupQueryResult<OcsOcserviceConfReDomain> confPage = ocsOcserviceService.queryOcserviceConfPage(map);
				if (null != confPage.getList() && confPage.getList().size() > 0) {
					ocsOcserviceReDomain.setOcsOcserviceConfReDomainList(confPage.getList());
				}
			}
		}

		// The same result object is returned, its rows changed in place.
		return result;
	}

	@RequestMapping(value = "queryValueInfoStr.json", name = "查询客服值信息")
	@ResponseBody
	public Dimension queryValueInfoStr(HttpServletRequest request,Integer ocserviceConfType) {
		Dimension dimension = new Dimension();
		Map<String,Object> map=new HashMap<>();
		Map<String,Object> codeNameMap=new HashMap<>();
		map.put("ocserviceType", ocserviceConfType);
		map.put("tenantCode", getTenantCode(request));
		map.put("fuzzy", false);
		map.put("order", false);
		// Same as queryValueInfo but limited to services with dataState 1.
		map.put("dataState", 1);
		SupQueryResult<OcsOcserviceReDomain> ocsOcserviceReDomainSupQueryResult = ocsOcserviceService.queryOcservicePage(map);
		for (OcsOcserviceReDomain ocsOcserviceReDomain : ocsOcserviceReDomainSupQueryResult.getList()) {
			codeNameMap.put(ocsOcserviceReDomain.getOcserviceCode(), ocsOcserviceReDomain.getOcserviceName());
		}
		dimension.setMapValue(codeNameMap);
		return dimension;
	}

}
