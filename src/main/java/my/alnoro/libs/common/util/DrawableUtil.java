/*
 * Builds solid-colour ShapeDrawables from a RoundRectShape and converts colours to and from
 * six-digit hex. The corner style picks which corners get the radius: TOP rounds the top ones,
 * BOTTOM the bottom ones, SINGL all four and MIDDLE none. inset and isSolid decide whether a ring
 * or a filled shape is drawn.
 */
package my.alnoro.libs.common.util;

import android.graphics.Color;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RoundRectShape;

public class DrawableUtil {
	/** 按四角的半径和四边的插值创建drawable */
	public static Drawable createDrawable(int radius, int color, Android2dCornerStyle corner,
			int inset, boolean isSolid) {
		// Only reorders its arguments for createRoundRectDrawable.
		return createRoundRectDrawable(color, corner, radius, inset, isSolid);
	}

	/** 按四边的插值和四角的半径创建drawable */
	public static Drawable createRoundRectDrawable(int color, Android2dCornerStyle corner,
			int radius, int inset, boolean isSolid) {
		// 圆角矩形: float[] outerR, RectF inset, float[] innterR
		float[] outerR = null;
		RectF insetRect = null;
		float[] innterR = null;
		// RoundRectShape radii come in x,y pairs clockwise from top-left, so the first four values
		// are the top corners and the last four are the bottom corners.
		if (corner == Android2dCornerStyle.SINGL) {
			insetRect = new RectF(inset, inset, inset, inset);
			outerR = new float[] { radius, radius, radius, radius, radius, radius, radius, radius };
			// Each inner radius is the outer radius minus inset, so the ring stays evenly thick.
			// For example, a radius of 10 and an inset of 2 give an inner radius of 8.
			innterR = new float[] { radius - inset, radius - inset, radius - inset, radius - inset,
					radius - inset, radius - inset, radius - inset, radius - inset };
		} else if (corner == Android2dCornerStyle.TOP) {
			insetRect = new RectF(inset, inset, inset, inset);
			outerR = new float[] { radius, radius, radius, radius, 0, 0, 0, 0 };
			innterR = new float[] { radius - inset, radius - inset, radius - inset, radius - inset,
					0, 0, 0, 0 };
		} else if (corner == Android2dCornerStyle.MIDDLE) {
			insetRect = new RectF(inset, inset, inset, inset);
			outerR = new float[] { 0, 0, 0, 0, 0, 0, 0, 0 };
			innterR = new float[] { 0, 0, 0, 0, 0, 0, 0, 0 };
		} else if (corner == Android2dCornerStyle.BOTTOM) {
			insetRect = new RectF(inset, inset, inset, inset);
			outerR = new float[] { 0, 0, 0, 0, radius, radius, radius, radius };
			innterR = new float[] { 0, 0, 0, 0, radius - inset, radius - inset, radius - inset,
					radius - inset };
		}

		// 实心时不留内部空白
		if (isSolid) {
			// With a null inset and null inner radii, RoundRectShape draws only the outer outline,
			// filled.
			insetRect = null;
			innterR = null;
		}
		// Only a null corner reaches here without a branch; outerR is then null and RoundRectShape
		// draws square corners.
		RoundRectShape roundRect = new RoundRectShape(outerR, insetRect, innterR);

		// 圆角矩形对应的图形
		ShapeDrawable shapeDrawable = new ShapeDrawable(roundRect);
		shapeDrawable.getPaint().setColor(color);

		return shapeDrawable;
	}

	public enum Android2dCornerStyle {
		TOP, MIDDLE, BOTTOM, SINGL
	}

	/** 去掉ARGB中的A, 只保留RGB */
	public static int stripAlpha(int rgb) {
		// Rebuilds the int from the RGB channels alone, so the alpha byte becomes 0. For example,
		// 0x80FF0000 gives 0x00FF0000.
		int r = Color.red(rgb);
		int g = Color.green(rgb);
		int b = Color.blue(rgb);
		return (r << 16) | (g << 8) | (b);
	}

	/** 将ARGB中的A设为ff */
	public static int toOpaque(int rgb) {
		// Masks out the three low bytes, and Color.rgb then sets alpha to 0xff. For example,
		// 0x00123456 gives 0xFF123456.
		int r = (0xff0000 & rgb) >> 16;
		int g = (0xff00 & rgb) >> 8;
		int b = (0xff & rgb);
		return Color.rgb(r, g, b);
	}

	/** "ff00ff" -> ff00ff颜色 */
	public static int parseColor(String hex) {
		int result = Color.BLACK;
		try {
			// Color.parseColor needs the leading "#", which is added here; eight hex digits are
			// also accepted as AARRGGBB. Unparseable or null input leaves the result as
			// Color.BLACK.
			result = Color.parseColor("#" + hex);
		} catch (Exception e) {
		}
		return result;
	}

	/** ff00ff颜色 -> "ff00ff" */
	public static String toHex(int color) {
		String result = "000000";
		try {
			String r, g, b;
			StringBuilder su = new StringBuilder();
			r = Integer.toHexString(Color.red(color));
			g = Integer.toHexString(Color.green(color));
			b = Integer.toHexString(Color.blue(color));
			// toHexString drops leading zeros, so single-digit channels are padded to keep six
			// characters; for example, red 5 becomes "05". Alpha is left out.
			r = r.length() == 1 ? "0" + r : r;
			g = g.length() == 1 ? "0" + g : g;
			b = b.length() == 1 ? "0" + b : b;
			su.append(r);
			su.append(g);
			su.append(b);
			result = su.toString();
		} catch (Exception e) {
		}
		return result;
	}

}
