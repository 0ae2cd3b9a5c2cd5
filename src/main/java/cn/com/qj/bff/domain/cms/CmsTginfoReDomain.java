/*
 * Read model for cms_tginfo rows; BaseService.query fills it through a row mapper that matches
 * column tginfo_name to tginfoName, and so on.
 */
package cn.com.qj.bff.domain.cms;

public class CmsTginfoReDomain {
	private String tginfoCode;
	private String tginfoName;
	private String proappCode;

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
}
