package my.alnoro.libs.common.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.widget.ImageView;

import my.alnoro.libs.ui.AppGlobals;

public class ImageUtil {

    /**
     * 设置图片按下时半透明、松开后恢复原样的样式
     * @param imageView
     * @param imageResId 图片资源ID
     */
    public static void setPressedDrawable(ImageView imageView, int imageResId) {
        Drawable drawable = imageView.getContext().getResources().getDrawable(imageResId);
        imageView.setImageDrawable(createPressableStateDrawable(imageView.getContext(), drawable));
    }
    
    public static void setPressedBitmap(ImageView imageView, Bitmap bitmap) {
        Drawable drawable = new BitmapDrawable(AppGlobals.context.getResources(), bitmap);
        imageView.setImageDrawable(createPressableStateDrawable(imageView.getContext(), drawable));
    }

    /**
     * 创建按下时显示半透明图片的状态图
     */
    public static StateListDrawable createPressableStateDrawable(Context context, Drawable baseDrawable) {
        StateListDrawable stateListDrawable = new StateListDrawable();
        Paint semiTransparentPaint = new Paint(); // 新建画笔
        semiTransparentPaint.setColor(0x7f000000); // 设置画笔为半透明黑色

        // 按钮被分别按下和没被按下时的状态背景图
        Drawable pressedDrawable = createOverlayDrawable(baseDrawable, semiTransparentPaint);
        stateListDrawable.addState(new int[] { android.R.attr.state_pressed, android.R.attr.state_enabled },
                pressedDrawable); // 按下和使能都设置半透明
        stateListDrawable.addState(new int[] { android.R.attr.state_enabled }, baseDrawable); // 使能时设置无色
        stateListDrawable.addState(new int[] {}, baseDrawable); // 默认时还原背景，去掉按钮使能属性
        
        return stateListDrawable;
    }
    
    /**
     * 用指定画笔重新绘制图片
     * @param baseDrawable 原始图片
     * @param overlayPaint 绘制所用画笔
     */
    private static Drawable createOverlayDrawable(Drawable baseDrawable, Paint overlayPaint) {
        if (!(baseDrawable instanceof BitmapDrawable)) {
            // 矢量图、形状或颜色没有位图: 复制一份并设为画笔的透明度
            Drawable pressed = baseDrawable.getConstantState().newDrawable().mutate();
            pressed.setAlpha(Color.alpha(overlayPaint.getColor()));
            return pressed;
        }
    	BitmapDrawable target = (BitmapDrawable)baseDrawable;
    	Bitmap drawableBitmap = target.getBitmap();
    	Bitmap outBitmap = Bitmap.createBitmap(target.getIntrinsicWidth(), target.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
        Canvas tempCanvas = new Canvas(outBitmap);
        tempCanvas.drawBitmap(drawableBitmap, 0, 0, overlayPaint);  //将源图片绘制到画布上

        return new BitmapDrawable(AppGlobals.context.getResources(), outBitmap);
    }
}
