/*
 * Pages um_userinfo rows via BaseService.query; non-blank parameters named after its columns, such
 * as userinfoCode or tenantCode, filter the rows returned.
 */
package cn.com.qj.bff.service.um;

import cn.com.qj.bff.domain.um.UmUserinfoReDomainBean;
import cn.com.qj.bff.service.BaseService;

import com.yqbsoft.laser.service.suppercore.transformer.SupQueryResult;

import java.util.Map;

import org.springframework.stereotype.Service;

@Service
public class UserService extends BaseService {

	public SupQueryResult<UmUserinfoReDomainBean> queryUserinfoPage(Map<String, Object> param) {
		return query("um_userinfo", param, UmUserinfoReDomainBean.class);
	}
}
