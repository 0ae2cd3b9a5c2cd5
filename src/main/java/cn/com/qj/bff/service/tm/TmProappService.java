/*
 * Pages tm_proapp rows via BaseService.query; parameters named after its columns, like proappCode
 * or tenantCode, filter the result when not blank.
 */
package cn.com.qj.bff.service.tm;

import cn.com.qj.bff.domain.tm.TmProappReDomain;
import cn.com.qj.bff.service.BaseService;

import com.yqbsoft.laser.service.suppercore.transformer.SupQueryResult;

import java.util.Map;

import org.springframework.stereotype.Service;

@Service
public class TmProappService extends BaseService {

	public SupQueryResult<TmProappReDomain> queryProappPage(Map<String, Object> param) {
		return query("tm_proapp", param, TmProappReDomain.class);
	}
}
