/*
 * Read model for tm_proapp rows, paged by TmProappService, with proapp_code and proapp_name mapped
 * onto these two properties.
 */
package cn.com.qj.bff.domain.tm;

public class TmProappReDomain {
	private String proappCode;
	private String proappName;

	public String getProappCode() {
		return proappCode;
	}

	public void setProappCode(String proappCode) {
		this.proappCode = proappCode;
	}

	public String getProappName() {
		return proappName;
	}

	public void setProappName(String proappName) {
		this.proappName = proappName;
	}
}
