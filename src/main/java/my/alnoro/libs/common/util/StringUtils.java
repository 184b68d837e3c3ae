/*
 * Static string helpers for trimming, HTML colouring and escaping, byte conversion in
 * Constants.ENCODING, path and URL rewriting, number checks and date wording; none of them keeps
 * state. Each method handles null and empty input in its own way, as noted below, except the regex
 * checks, which pass the argument straight to a matcher.
 */
package my.alnoro.libs.common.util;

import android.content.Context;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;

import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.util.UUID;
import java.util.regex.Pattern;

import my.alnoro.libs.ui.Constants;

/** @ClassName: StringUtils @Description: 字符串工具 */

public class StringUtils
{
	/**
	 * 去掉最后7位字符串
	 * 
	 * @param str
	 * @return
	 */
	public static String removeLastSevenChars(String str)
	{
		// Null and strings of seven characters or fewer come back unchanged; "abcdefghij" becomes
		// "abc".
		if (!TextUtils.isEmpty(str) && str.length() > 7)
		{
			str = str.substring(0, str.length() - 7);
		}
		return str;
	}
	
	/**
	 * 转成橘黄色字符串
	 * 
	 * @param amount
	 * @return
	 */
	public static String toOrangeText(int amount)
	{
		String str = String.valueOf(amount);
		return toOrangeText(str);
	}
	
	/**
	 * 转成橘黄色字符串
	 * 
	 * @param str
	 * @return
	 */
	public static String toOrangeText(String str)
	{
		// str is inserted as is, so any markup in it stays active; for 5 the result is <font
		// color=#E27507>5</font>.
		return "<font color=" + "#E27507>" + str + "</font>";
	}
	
	/**
	 * byte转String
	 * 
	 * @param data
	 * @return
	 */
	public static String bytesToString(byte[] data)
	{
		String str = "";
		// Null or empty data gives "", and so does an UnsupportedEncodingException, because str
		// keeps its initial value.
		if (data == null || data.length < 1)
		{
			return str;
		}
		try
		{
			str = new String(data, Constants.ENCODING);
		}
		catch (UnsupportedEncodingException e)
		{
			e.printStackTrace();
		}
		return str;
	}
	
	/**
	 * String转byte
	 * 
	 * @param str
	 * @return
	 */
	public static byte[] stringToBytes(String str)
	{
		byte[] b = null;
		try
		{
			if (!TextUtils.isEmpty(str))
			{
				b = str.getBytes(Constants.ENCODING);
			}
		}
		catch (UnsupportedEncodingException e)
		{
			e.printStackTrace();
		}
		return b;
	}
	
	/** 分割path路径 */
	public static String[] splitPath(String subPath)
	{
		String[] segs = null;
		// After trimming, only one leading and one trailing slash are cut. So " /a/b/ " gives [a,
		// b], "/" gives null, and "//a" keeps one slash and splits into ["", "a"].
		if (subPath != null && !"".equals(subPath.trim()))
		{
			String sub = subPath.trim();
			/** 去除头部/ */
			if ('/' == sub.charAt(0))
			{
				sub = sub.substring(1);
			}
			/** 去除尾部/ */
			if (sub != null && !"".equals(sub))
			{
				if ('/' == sub.charAt(sub.length() - 1))
				{
					sub = sub.substring(0, sub.length() - 1);
				}
			}
			/** 分割 */
			if (sub != null && !"".equals(sub))
			{
				segs = sub.split("/");
			}
		}
		/** 返回 */
		return segs;
	}
	
	/**
	 * 读取raw资源中的文本文件，并转成string
	 * 
	 * @param context
	 * @param resID
	 * @return
	 */
	public static String readRawText(Context context, int resID)
	{
		String text = null;
		// openRawResource sits outside the try, so an unknown resID throws
		// Resources.NotFoundException to the caller; only failures while reading or decoding are
		// caught, and they give null.
		InputStream inputStream = context.getResources().openRawResource(resID);
		try
		{
			byte[] data = StreamUtil.readAll(inputStream);
			text = new String(data, Constants.ENCODING);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		return text;
	}
	
	
	/**
	 * 构建url以"masp/services"结尾
	 * 
	 * @param baseUrl
	 * @return
	 */
	public static String buildServicesUrl(String baseUrl)
	{
		if(TextUtils.isEmpty(baseUrl))
		{
			baseUrl = "";
		}
		else
		{
			// The check finds /masp/services anywhere in the URL, not only at the end. Otherwise a
			// slash is added only when missing, so base and base/ both become base/masp/services.
			if(!baseUrl.contains("/masp/services"))
			{
				if(baseUrl.endsWith("/"))
				{
					baseUrl += "masp/services";
				}
				else
				{
					baseUrl += "/masp/services";
				}
			}
		}
		
		return baseUrl;
	}
	
	/**
	 * https转成http
	 * @param url
	 * @return
	 */
	public static String toHttp(String url)
	{
		if(TextUtils.isEmpty(url))
		{
			url = "";
		}
		else
		{
			url = url.replace("https://", "http://");
		}
		return url;
	}
	

	
	/**
	 * 使指定字符串显示指定颜色
	 * @param str
	 * @param color
	 * @return
	 */
	public static Spanned toColoredHtml(String str, String color)
	{
		String colorStr = "<font color=" + color + ">";
		// Only str is escaped; color goes into the tag exactly as given.
		str = escapeHtml(str);
		String coloredStr = colorStr + str + "</font>";
		return Html.fromHtml(coloredStr);
	}
	
	/**
	 * 对html特殊字符进行转码
	 * @param str
	 * @return
	 */
	public static String escapeHtml(String str)
	{
		if (!TextUtils.isEmpty(str))
		{
			// 先转"&"
			str = str.replace("&", "&amp;");
			// Because & was replaced first, the & inside the &lt; produced here is not escaped
			// again; replacing & later would turn < into &amp;lt;.
			str = str.replace("<", "&lt;");
			str = str.replace(">", "&gt;");
			str = str.replace("'", "&apos;");
			str = str.replace("\"", "&quot;");
		}
		return str;
	}
	
	/**
	 * 将html中的转码字符反转回来
	 * @param str
	 * @return
	 */
	public static String unescapeHtml(String str)
	{
		if (!TextUtils.isEmpty(str))
		{
			// 先将"&"转回来
			str = str.replace("&amp;", "&");
			str = str.replace("&lt;", "<");
			str = str.replace("&gt;", ">");
			str = str.replace("&apos;", "'");
			str = str.replace("&quot;", "\"");
		}
		return str;
	}
	
	/**
	 * 判断是否为true
	 * @param str
	 * @return
	 */
	public static boolean isTrue(String str)
	{
		if(TextUtils.isEmpty(str))
		{
			return false;
		}
		else
		{
			// Case is ignored only for "true": "TRUE" and "1" give true, while "yes" or " 1" give
			// false.
			return "true".equals(str.toLowerCase()) || "1".equals(str);
		}
	}
	
	/**
	 * 根据url获取下载的文件名
	 * @param url
	 */
	public static String getFileName(String url) {
		
		String filename = null;
		try
		{
			if (TextUtils.isEmpty(url))
			{
				filename = UUID.randomUUID().toString() + ".txt";
			}
			else
			{
				// Everything after the last slash is kept. A URL ending in /dir/app.apk gives
				// app.apk, one ending in a slash gives "", and one with no slash comes back whole
				// because lastIndexOf returns -1.
				int start = url.lastIndexOf("/");
				int end = url.length();
				filename = url.substring(start + 1, end);
			}

		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		return filename;
	}
	
	/**
	 * 判断字符串是否为正整数
	 * 
	 * @param str
	 * @return
	 */
	public static boolean isPositiveInteger(String str)
	{
		// The first digit must be 1-9, so "10" matches while "0" and "01" do not; null throws
		// NullPointerException from matcher.
		Pattern pattern = Pattern.compile("^[1-9]+\\d*$");
		return pattern.matcher(str).matches();
	}
	
	/**
	 * 时间格式化，用中文的“点分”隔开
	 * 
	 * @param time
	 *            1989-09-07 20:23
	 * @return
	 */
	public static String formatChineseDate(String time)
	{
		// 时间格式化，用中文的点分隔开
		if (TextUtils.isEmpty(time))
		{
			time = "";
		}
		else
		{
			// A time shaped yyyy-0M-0d HH:mm becomes yyyy年M月d日 HH点mm分. The first - becomes 年 and
			// one following 0 is dropped, the next - becomes 月 in the same way, and the first
			// space gets 日; hour and minute keep any leading zero.
			time = time.replace(":", "点");
			time = time.replaceFirst("-", "年");
			time = time.replaceFirst("年0", "年");
			time = time.replaceFirst("-", "月");
			time = time.replaceFirst("月0", "月");
			time = time.replaceFirst(" ", "日 ");
			time = time + "分";
		}
		return time;
	}
	
	/**
	 * 判断字符串是否不为空
	 * @param s
	 * @return
	 */
	public static boolean isNotEmpty(String s)
	{
		return s != null && !"".equals(s);
	}
	/**
	 * 判断字符串是否为空
	 * @param s
	 * @return
	 */
	public static boolean isEmpty(String s)
	{
		return s == null || "".equals(s);
	}
	/**
	 * 判断字符串是否为可带正负号的整数
	 * @param number
	 * @return
	 */
	public static boolean isNumeric(String number)
	{
		// "+12" and "-0" match, while "1.0" and "" do not; null throws NullPointerException.
		Pattern pattern = Pattern.compile("^[-+]?\\d+$");
		return pattern.matcher(number).matches();
	}
	/**
	 * 判断字符串是否为可带正负号的小数
	 * @param number
	 * @return
	 */
	public static boolean isDecimal(String number)
	{
		// "3." and ".5" are accepted, but a bare "." and an exponent such as "1e3" are not.
		Pattern pattern = Pattern.compile("^[-\\+]?(\\d+\\.?\\d*|\\.\\d+)$");
		return pattern.matcher(number).matches();
	}
}
