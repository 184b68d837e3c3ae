package my.alnoro.libs.common.util;

import java.text.DecimalFormat;

/**
 * 数字格式化
 */
public class NumberFormatter {

	/** 按pattern格式化数字, 如"###,###.##" */
	public static String formatNumber(double number, String pattern) {
		return new DecimalFormat(pattern).format(number);
	}
}
