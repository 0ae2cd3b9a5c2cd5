/*
 * Reads ocs_ocservice, and reads and writes ocs_ocservice_conf, through BaseService; conf writes
 * key on ocservice_conf_id, and only non-null properties of the passed domain are written.
 */
package cn.com.qj.bff.service.ocs;

import cn.com.qj.bff.core.bean.HtmlJsonReBean;
import cn.com.qj.bff.domain.ocs.OcsOcserviceConfDomain;
import cn.com.qj.bff.domain.ocs.OcsOcserviceConfReDomain;
import cn.com.qj.bff.domain.ocs.OcsOcserviceReDomain;
import cn.com.qj.bff.service.BaseService;

import com.yqbsoft.laser.service.suppercore.transformer.SupQueryResult;

import java.util.Map;

import org.springframework.stereotype.Service;

@Service
public class OcsOcserviceService extends BaseService {

	public SupQueryResult<OcsOcserviceReDomain> queryOcservicePage(Map<String, Object> param) {
		return query("ocs_ocservice", param, OcsOcserviceReDomain.class);
	}

	public HtmlJsonReBean saveOcserviceConf(OcsOcserviceConfDomain ocsOcserviceConfDomain) {
		return save("ocs_ocservice_conf", ocsOcserviceConfDomain);
	}

	/**
	 * Needs ocserviceConfId set: the row is found by it, and without it nothing changes and the
	 * error bean returns.
	 */
	public HtmlJsonReBean updateOcserviceConf(OcsOcserviceConfDomain ocsOcserviceConfDomain) {
		return update("ocs_ocservice_conf", ocsOcserviceConfDomain);
	}

	public SupQueryResult<OcsOcserviceConfReDomain> queryOcserviceConfPage(Map<String, Object> param) {
		return query("ocs_ocservice_conf", param, OcsOcserviceConfReDomain.class);
	}
}
