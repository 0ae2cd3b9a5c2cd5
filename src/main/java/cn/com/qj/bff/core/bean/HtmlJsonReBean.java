/*
 * Result envelope: the two-argument constructor builds a failure with a code and message, the
 * one-argument one a success carrying only data, and nothing changes it afterwards.
 */
package cn.com.qj.bff.core.bean;

public class HtmlJsonReBean {
	/**
	 * Code BaseService gives when no row changed.
	 */
	public static final String ERRORCODE = "error";

	private boolean success;
	private String errorCode;
	private String msg;
	private Object dataObj;

	public HtmlJsonReBean(String errorCode, String msg) {
		this.success = false;
		this.errorCode = errorCode;
		this.msg = msg;
	}

	public HtmlJsonReBean(Object dataObj) {
		this.success = true;
		this.dataObj = dataObj;
	}

	public boolean isSuccess() {
		return success;
	}

	public String getErrorCode() {
		return errorCode;
	}

	public String getMsg() {
		return msg;
	}

	public Object getDataObj() {
		return dataObj;
	}
}
