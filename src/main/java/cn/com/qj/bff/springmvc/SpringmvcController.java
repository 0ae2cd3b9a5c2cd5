/*
 * Base for web controllers: reads the tenant, app and site codes straight from request parameters
 * and builds the query map the services filter on.
 */
package cn.com.qj.bff.springmvc;

import cn.com.qj.bff.core.util.HtmlUtil;

import java.util.Map;

import javax.servlet.http.HttpServletRequest;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public abstract class SpringmvcController {
	/**
	 * The logger is named after the runtime subclass.
	 */
	protected final Logger logger = LoggerFactory.getLogger(getClass());

	protected abstract String getContext();

	protected String getTenantCode(HttpServletRequest request) {
		return request.getParameter("tenantCode");
	}

	protected String getProappCode(HttpServletRequest request) {
		return request.getParameter("proappCode");
	}

	protected String getTginfoCode(HttpServletRequest request) {
		return request.getParameter("tginfoCode");
	}

	protected Map<String, Object> assemMapParam(HttpServletRequest request) {
		Map<String, Object> param = HtmlUtil.tranMap(request.getParameterMap());
		// Re-adds tenantCode even when it is absent, as null, which BaseService.query then skips
		// as blank.
		param.put("tenantCode", getTenantCode(request));
		return param;
	}
}
