package my.alnoro.libs.common.util;

import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.CycleInterpolator;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.view.animation.TranslateAnimation;

/**
 * @ClassName: AnimationUtils2
 * @Description: 动画工具类
 */
public class AnimationUtils2
{
	/**
	 * view移动动画
	 * 
	 * @param view
	 *            需要移动的view
	 * @param duration
	 *            动画持续时间
	 * @param fromX
	 *            开始x轴
	 * @param toX
	 *            结束x轴
	 * @param fromY
	 *            开始y轴
	 * @param toY
	 *            结束y轴
	 */
	public static void translateView(View view, long duration, float fromX, float toX, float fromY, float toY)
	{
		// 创建一个移动动画
		Animation move = new TranslateAnimation(fromX, toX, fromY, toY);
		// 动画持续时间
		move.setDuration(duration);
		// 加速器
		move.setInterpolator(new LinearInterpolator());
		// 开始动画
		view.startAnimation(move);
	}
	
	/**
	 * view旋转动画
	 * 
	 * @param view
	 *            需要旋转的view
	 * @param cycles
	 *            旋转的次数
	 * @param duration
	 *            动画持续时间
	 * @param degrees
	 *            角度
	 * @param toDegrees
	 *            目标角度
	 */
	public static void rotateView(View view, int cycles, long duration, float degrees, float toDegrees)
	{
		// With only two angles, RotateAnimation pivots around the view's top-left corner, not its
		// centre.
		Animation rotate = new RotateAnimation(degrees, toDegrees);
		rotate.setDuration(duration);
		// The angle follows a sine wave rather than a single sweep. With 0 to 10 and one cycle, it
		// swings to 10, back through 0 to -10, and ends at 0.
		rotate.setInterpolator(new CycleInterpolator(cycles));
		view.startAnimation(rotate);
	}
	
	/**
	 * view渐变动画
	 * 
	 * @param view
	 *            需要渐变的view
	 * @param duration
	 *            动画持续时间
	 * @param fromAlpha
	 *            开始透明度
	 * @param toAlpha
	 *            结束透明度
	 */
	public static void fadeView(View view, long duration, float fromAlpha, float toAlpha)
	{
		// Like the other helpers, this sets no fill-after, so the view returns to its own alpha
		// when the animation ends.
		Animation fade = new AlphaAnimation(fromAlpha, toAlpha);
		// 动画持续时间
		fade.setDuration(duration);
		// 加速器
		fade.setInterpolator(new LinearInterpolator());
		// 开始动画
		view.startAnimation(fade);
	}
}
