/*
 * Read form of an ocs_ocsconfig row, adding data_state, which the state methods change, and a
 * nested list of service settings that the row mapper fills only from a matching column.
 */
package cn.com.qj.bff.domain.ocs;

import java.util.List;

public class OcsOcsconfigReDomain extends OcsOcsconfigDomain {
	private Integer dataState;
	private List<OcsOcserviceConfReDomain> ocsOcserviceConfReDomain;

	public Integer getDataState() {
		return dataState;
	}

	public void setDataState(Integer dataState) {
		this.dataState = dataState;
	}

	public List<OcsOcserviceConfReDomain> getOcsOcserviceConfReDomain() {
		return ocsOcserviceConfReDomain;
	}

	public void setOcsOcserviceConfReDomain(List<OcsOcserviceConfReDomain> ocsOcserviceConfReDomain) {
		this.ocsOcserviceConfReDomain = ocsOcserviceConfReDomain;
	}
}
