/*
 * Thin CRUD over ocs_ocsconfig through BaseService, with ocsconfig_id as the key; writes report
 * through HtmlJsonReBean, and reads return OcsOcsconfigReDomain so data_state comes back.
 */
package cn.com.qj.bff.service.ocs;

import cn.com.qj.bff.core.bean.HtmlJsonReBean;
import cn.com.qj.bff.domain.ocs.OcsOcsconfigDomain;
import cn.com.qj.bff.domain.ocs.OcsOcsconfigReDomain;
import cn.com.qj.bff.service.BaseService;

import com.yqbsoft.laser.service.suppercore.transformer.SupQueryResult;

import java.util.List;
import java.util.Map;

import org.springframework.stereotype.Service;

@Service
public class OcsOcsconfigService extends BaseService {
	private static final String TABLE = "ocs_ocsconfig";

	public HtmlJsonReBean saveOcsconfig(OcsOcsconfigDomain ocsOcsconfigDomain) {
		return save(TABLE, ocsOcsconfigDomain);
	}

	public OcsOcsconfigReDomain getOcsconfig(Integer ocsconfigId) {
		return get(TABLE, ocsconfigId, OcsOcsconfigReDomain.class);
	}

	public HtmlJsonReBean updateOcsconfig(OcsOcsconfigDomain ocsOcsconfigDomain) {
		return update(TABLE, ocsOcsconfigDomain);
	}

	public HtmlJsonReBean deleteOcsconfig(Integer ocsconfigId) {
		return delete(TABLE, ocsconfigId);
	}

	public SupQueryResult<OcsOcsconfigReDomain> queryOcsconfigPage(Map<String, Object> param) {
		return query(TABLE, param, OcsOcsconfigReDomain.class);
	}

	/**
	 * Runs the same count and page query and keeps only the list, so paging still applies when
	 * rows is passed.
	 */
	public List<OcsOcsconfigReDomain> queryOcsconfigList(Map<String, Object> param) {
		return queryOcsconfigPage(param).getList();
	}

	/**
	 * Succeeds only if the row's current state equals oldDataState; otherwise the error bean comes
	 * back.
	 */
	public HtmlJsonReBean updateOcsconfigState(Integer ocsconfigId, Integer dataState, Integer oldDataState) {
		return updateState(TABLE, ocsconfigId, dataState, oldDataState);
	}
}
