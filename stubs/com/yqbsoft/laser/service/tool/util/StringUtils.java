// Stand-in for the framework maker's StringUtils, which no registry serves: only what this project calls.
package com.yqbsoft.laser.service.tool.util;

public class StringUtils {

	public static boolean isBlank(Object object) {
		return null == object || object.toString().isBlank();
	}

	public static boolean isNotBlank(Object object) {
		return !isBlank(object);
	}
}
