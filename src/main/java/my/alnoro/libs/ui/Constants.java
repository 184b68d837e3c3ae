package my.alnoro.libs.ui;

/** @ClassName: Constants @Description: 全局常量 */

public class Constants
{
	/** 网络传输转码 */
	public static final String	ENCODING			= "utf-8";
	
}
