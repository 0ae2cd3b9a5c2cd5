/*
 * Carries two name-to-value maps; the tests expect dimension lookups to fill map and value-info
 * lookups to fill mapValue, leaving the other null.
 */
package cn.com.qj.bff.domain.ocs;

import java.util.Map;

public class Dimension {
	private Map<String, String> map;
	private Map<String, Object> mapValue;

	public Map<String, String> getMap() {
		return map;
	}

	public void setMap(Map<String, String> map) {
		this.map = map;
	}

	public Map<String, Object> getMapValue() {
		return mapValue;
	}

	public void setMapValue(Map<String, Object> mapValue) {
		this.mapValue = mapValue;
	}
}
