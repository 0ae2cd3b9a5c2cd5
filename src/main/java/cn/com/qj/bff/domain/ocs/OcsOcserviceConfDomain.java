/*
 * Writable form of an ocs_ocservice_conf row; as with the config domain, only non-null properties
 * are inserted or set, each matched to the column of the same name in snake case.
 */
package cn.com.qj.bff.domain.ocs;

public class OcsOcserviceConfDomain {
	/**
	 * Matches the generated key ocservice_conf_id, derived by dropping the ocs_ prefix from the
	 * table name; update locates the row by it.
	 */
	private Integer ocserviceConfId;
	/**
	 * Tests read these codes together with those in ocs_ocsconfig to see which services were
	 * opened.
	 */
	private String ocserviceCode;
	private String ocserviceConfType;
	private String ocserviceConfName;
	private String ocserviceConfValue;
	private String ocserviceConfRemark;
	private String tenantCode;

	public Integer getOcserviceConfId() {
		return ocserviceConfId;
	}

	public void setOcserviceConfId(Integer ocserviceConfId) {
		this.ocserviceConfId = ocserviceConfId;
	}

	public String getOcserviceCode() {
		return ocserviceCode;
	}

	public void setOcserviceCode(String ocserviceCode) {
		this.ocserviceCode = ocserviceCode;
	}

	public String getOcserviceConfType() {
		return ocserviceConfType;
	}

	public void setOcserviceConfType(String ocserviceConfType) {
		this.ocserviceConfType = ocserviceConfType;
	}

	public String getOcserviceConfName() {
		return ocserviceConfName;
	}

	public void setOcserviceConfName(String ocserviceConfName) {
		this.ocserviceConfName = ocserviceConfName;
	}

	public String getOcserviceConfValue() {
		return ocserviceConfValue;
	}

	public void setOcserviceConfValue(String ocserviceConfValue) {
		this.ocserviceConfValue = ocserviceConfValue;
	}

	public String getOcserviceConfRemark() {
		return ocserviceConfRemark;
	}

	public void setOcserviceConfRemark(String ocserviceConfRemark) {
		this.ocserviceConfRemark = ocserviceConfRemark;
	}

	public String getTenantCode() {
		return tenantCode;
	}

	public void setTenantCode(String tenantCode) {
		this.tenantCode = tenantCode;
	}
}
