/*
 * Keeps the first value of each request parameter and drops repeats; an empty input map yields an
 * empty result.
 */
package cn.com.qj.bff.core.util;

import java.util.HashMap;
import java.util.Map;

public class HtmlUtil {

	public static Map<String, Object> tranMap(Map<String, String[]> parameterMap) {
		Map<String, Object> map = new HashMap<>();
		for (Map.Entry<String, String[]> entry : parameterMap.entrySet()) {
			map.put(entry.getKey(), entry.getValue()[0]);
		}
		return map;
	}
}
