/*
 * Pages cms_tginfo rows via BaseService.query, so any non-blank parameter named after a column,
 * such as tenantCode or tginfoCode, narrows the result.
 */
package cn.com.qj.bff.service.cms;

import cn.com.qj.bff.domain.cms.CmsTginfoReDomain;
import cn.com.qj.bff.service.BaseService;

import com.yqbsoft.laser.service.suppercore.transformer.SupQueryResult;

import java.util.Map;

import org.springframework.stereotype.Service;

@Service
public class CmsTginfoService extends BaseService {

	public SupQueryResult<CmsTginfoReDomain> queryTginfoPage(Map<String, Object> param) {
		return query("cms_tginfo", param, CmsTginfoReDomain.class);
	}
}
