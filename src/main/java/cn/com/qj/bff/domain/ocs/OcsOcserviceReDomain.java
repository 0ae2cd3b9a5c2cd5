/*
 * Read form of an ocs_ocservice row, filled by BaseService.query through a row mapper that matches
 * columns such as ocservice_type to properties by camel-case name.
 */
package cn.com.qj.bff.domain.ocs;

import java.util.List;

public class OcsOcserviceReDomain {
	private Integer ocserviceId;
	private String ocserviceCode;
	private String ocserviceName;
	private Integer ocserviceType;
	/**
	 * Tests seed this with 1 or 0, and the enabled-only value lookup returns just the services
	 * seeded with 1.
	 */
	private Integer dataState;
	/**
	 * Tests expect the service-and-conf page to fill this with the service's conf rows for the
	 * requested tenant only.
	 */
	private List<OcsOcserviceConfReDomain> ocsOcserviceConfReDomainList;

	public Integer getOcserviceId() {
		return ocserviceId;
	}

	public void setOcserviceId(Integer ocserviceId) {
		this.ocserviceId = ocserviceId;
	}

	public String getOcserviceCode() {
		return ocserviceCode;
	}

	public void setOcserviceCode(String ocserviceCode) {
		this.ocserviceCode = ocserviceCode;
	}

	public String getOcserviceName() {
		return ocserviceName;
	}

	public void setOcserviceName(String ocserviceName) {
		this.ocserviceName = ocserviceName;
	}

	public Integer getOcserviceType() {
		return ocserviceType;
	}

	public void setOcserviceType(Integer ocserviceType) {
		this.ocserviceType = ocserviceType;
	}

	public Integer getDataState() {
		return dataState;
	}

	public void setDataState(Integer dataState) {
		this.dataState = dataState;
	}

	public List<OcsOcserviceConfReDomain> getOcsOcserviceConfReDomainList() {
		return ocsOcserviceConfReDomainList;
	}

	public void setOcsOcserviceConfReDomainList(List<OcsOcserviceConfReDomain> ocsOcserviceConfReDomainList) {
		this.ocsOcserviceConfReDomainList = ocsOcserviceConfReDomainList;
	}
}
