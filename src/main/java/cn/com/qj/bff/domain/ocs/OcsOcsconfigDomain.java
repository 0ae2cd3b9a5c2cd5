/*
 * Writable form of an ocs_ocsconfig row: BaseService turns each column name into camel case, reads
 * the matching property here and writes only the non-null ones, so a field left null is neither
 * inserted nor overwritten on update.
 */
package cn.com.qj.bff.domain.ocs;

public class OcsOcsconfigDomain {
	/**
	 * Matches the generated key column ocsconfig_id; left null on save so the database assigns it,
	 * and needed on update, where a null id matches no row and the error bean comes back.
	 */
	private Integer ocsconfigId;
	private String ocsconfigName;
	private String ocsconfigType;
	private String ocserviceCode;
	private String ocserviceName;
	private String tginfoCode;
	private String tginfoName;
	private String proappCode;
	/**
	 * The tests expect getOcsconfig to report here the proappCode that was sent to saveOcsconfig.
	 */
	private String appmanageIcode;
	private String memberCode;
	private String tenantCode;

	public Integer getOcsconfigId() {
		return ocsconfigId;
	}

	public void setOcsconfigId(Integer ocsconfigId) {
		this.ocsconfigId = ocsconfigId;
	}

	public String getOcsconfigName() {
		return ocsconfigName;
	}

	public void setOcsconfigName(String ocsconfigName) {
		this.ocsconfigName = ocsconfigName;
	}

	public String getOcsconfigType() {
		return ocsconfigType;
	}

	public void setOcsconfigType(String ocsconfigType) {
		this.ocsconfigType = ocsconfigType;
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

	public String getTginfoCode() {
		return tginfoCode;
	}

	public void setTginfoCode(String tginfoCode) {
		this.tginfoCode = tginfoCode;
	}

	public String getTginfoName() {
		return tginfoName;
	}

	public void setTginfoName(String tginfoName) {
		this.tginfoName = tginfoName;
	}

	public String getProappCode() {
		return proappCode;
	}

	public void setProappCode(String proappCode) {
		this.proappCode = proappCode;
	}

	public String getAppmanageIcode() {
		return appmanageIcode;
	}

	public void setAppmanageIcode(String appmanageIcode) {
		this.appmanageIcode = appmanageIcode;
	}

	public String getMemberCode() {
		return memberCode;
	}

	public void setMemberCode(String memberCode) {
		this.memberCode = memberCode;
	}

	public String getTenantCode() {
		return tenantCode;
	}

	public void setTenantCode(String tenantCode) {
		this.tenantCode = tenantCode;
	}
}
