/*
 * Read model for um_userinfo rows, paged by UserService; the row mapper fills userinfoCode and
 * userinfoCompname from the columns of matching snake-case name.
 */
package cn.com.qj.bff.domain.um;

public class UmUserinfoReDomainBean {
	private String userinfoCode;
	private String userinfoCompname;

	public String getUserinfoCode() {
		return userinfoCode;
	}

	public void setUserinfoCode(String userinfoCode) {
		this.userinfoCode = userinfoCode;
	}

	public String getUserinfoCompname() {
		return userinfoCompname;
	}

	public void setUserinfoCompname(String userinfoCompname) {
		this.userinfoCompname = userinfoCompname;
	}
}
