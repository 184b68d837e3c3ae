/*
 * Converts, clips and loads Bitmaps from byte arrays, assets, content URIs, raw resources and
 * files. The sampled loaders share one two-pass scheme. First they decode bounds only. Then
 * calcTargetSize fits the requested box while keeping the aspect ratio, and calcSampleSize picks a
 * power-of-two inSampleSize that keeps the decode at least that large. Finally they decode again
 * and, if the result is still larger, scale it exactly to the target. A request of 0 by 0 skips
 * all of this and decodes at full size; IO failures are printed and yield null.
 */
package my.alnoro.libs.common.util;

import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.net.Uri;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;

import my.alnoro.libs.ui.AppGlobals;

public class BitmapUtil {
	/** bitmap -> byte[] */
	public static byte[] toPngBytes(Bitmap src) {
		ByteArrayOutputStream os = new ByteArrayOutputStream();
		// Quality 100 is ignored for PNG, which is lossless.
		src.compress(Bitmap.CompressFormat.PNG, 100, os);
		return os.toByteArray();
	}

	/** byte[] -> bitmap */
	public static Bitmap toBitmap(byte[] bytes) {
		// An empty array gives null without calling the decoder; undecodable bytes also make
		// decodeByteArray return null.
		return bytes.length == 0 ? null : BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
	}

	/**
	 * 图像圆角化
	 * 
	 * @param bitmap
	 *            原始图
	 * @param pixels
	 *            圆角大小(像素)
	 */
	public static Bitmap toRoundCorners(Bitmap bitmap, int pixels) {
		// Draws into a new ARGB_8888 bitmap so the pixels outside the rounded corners can stay
		// transparent.
		Bitmap output = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(output);
		final int color = 0xff424242;
		final Paint paint = new Paint();
		final Rect rect = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
		final RectF rectf = new RectF(rect);
		paint.setAntiAlias(true);
		// Clears the canvas to fully transparent before the mask is drawn.
		canvas.drawARGB(0, 0, 0, 0);
		paint.setColor(color);
		// The rounded rectangle is the mask, and only its alpha matters, because SRC_IN below
		// keeps source pixels only where this shape was drawn.
		canvas.drawRoundRect(rectf, pixels, pixels, paint);
		// With SRC_IN the source bitmap survives only over the opaque rounded shape, which cuts
		// away the corners.
		paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
		canvas.drawBitmap(bitmap, rect, rect, paint);
		return output;
	}

	/**
	 * 加载assets中的图片
	 * 
	 * @param assetsfileName
	 *            图片名称
	 */
	public static Bitmap loadAsset(String assetsfileName) {
		AssetManager asset = AppGlobals.context.getResources().getAssets();
		Bitmap bm = null;
		try {
			InputStream is = asset.open(assetsfileName);
			// decodeStream returns null for data it cannot decode, so a null result can come from
			// this path as well as from an IOException.
			bm = BitmapFactory.decodeStream(is);
			is.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
		return bm;
	}

	/**
	 * 加载assets中的图片(适当压缩)
	 * 
	 * @param assetsfileName
	 *            图片名称
	 * @param reqWidth
	 *            要求的尺寸(宽)
	 * @param reqHeight
	 *            要求的尺寸(高)
	 */
	public static Bitmap loadAssetSampled(String assetsfileName, int reqWidth, int reqHeight) {
		BitmapFactory.Options options = new BitmapFactory.Options();
		Bitmap.Config cfg = Bitmap.Config.RGB_565;
		Bitmap bm = null;
		AssetManager asset = AppGlobals.context.getResources().getAssets();
		InputStream is = null;
		try {
			// A request of 0 by 0 means no size is requested, so the image is decoded at full size
			// in RGB_565.
			if (reqWidth == 0 && reqHeight == 0) {
				// 不指定尺寸则按原图加载
				options.inPreferredConfig = cfg;
				is = asset.open(assetsfileName);
				bm = BitmapFactory.decodeStream(is, null, options);
				is.close();
			} else {
				options.inJustDecodeBounds = true;// 不为Bitmap分配内存空间
				options.inPreferredConfig = cfg;
				is = asset.open(assetsfileName);
				// With inJustDecodeBounds set, this returns null and only fills outWidth and
				// outHeight.
				BitmapFactory.decodeStream(is, null, options);
				is.close();

				final int imgWidth = options.outWidth;
				final int imgHeight = options.outHeight;

				// The same helper gives both sides by swapping the argument pairs. For example, a
				// 1000x500 image with a 200x200 request gives a width of 200 and a height of 100.
				final int targetWidth = calcTargetSize(reqWidth, reqHeight, imgWidth, imgHeight);
				final int targetHeight = calcTargetSize(reqHeight, reqWidth, imgHeight, imgWidth);

				options.inJustDecodeBounds = false;// 分配内存
				// For that example, reduceFactor = min(1000/200, 500/100) = 5, so the scale is 4
				// and the decode is about 250x125.
				int scale = calcSampleSize(imgWidth, imgHeight, targetWidth, targetHeight);
				options.inSampleSize = scale;
				options.inPreferredConfig = cfg;
				is = asset.open(assetsfileName);
				// The asset is reopened because the first stream was consumed by the bounds pass.
				Bitmap srcBm = BitmapFactory.decodeStream(is, null, options);
				is.close();

				// Sampling only shrinks by powers of two, so an exact rescale usually follows; a
				// sampled bitmap that already fits is returned as is.
				if (srcBm != null
						&& (srcBm.getWidth() > targetWidth || srcBm.getHeight() > targetHeight)) {
					bm = Bitmap.createScaledBitmap(srcBm, targetWidth, targetHeight, true);
					// The intermediate bitmap is recycled, and only the scaled copy is returned.
					srcBm.recycle();
				} else {
					bm = srcBm;
				}
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
		return bm;
	}

	/**
	 * 图片数据，解码时适当压缩
	 * 
	 * @param reqWidth
	 *            要求的尺寸(宽)
	 * @param reqHeight
	 *            要求的尺寸(高)
	 */
	public static Bitmap decodeBytesSampled(byte[] bytes, int reqWidth, int reqHeight) {
		Bitmap bm = null;
		BitmapFactory.Options options = new BitmapFactory.Options();
		// Same scheme as loadAssetSampled, but reading from the array needs no reopening. RGB_565
		// is set only on the full-size path, so a sampled decode uses the decoder's default
		// config.
		if (reqWidth == 0 && reqHeight == 0) {
			// 不指定尺寸则按原图加载
			options.inPreferredConfig = Bitmap.Config.RGB_565;
			bm = BitmapFactory.decodeByteArray(bytes, 0, bytes.length, options);
		} else {
			options.inJustDecodeBounds = true;// 不为Bitmap分配内存空间
			BitmapFactory.decodeByteArray(bytes, 0, bytes.length, options);

			final int imgWidth = options.outWidth;
			final int imgHeight = options.outHeight;

			final int targetWidth = calcTargetSize(reqWidth, reqHeight, imgWidth, imgHeight);
			final int targetHeight = calcTargetSize(reqHeight, reqWidth, imgHeight, imgWidth);

			options.inJustDecodeBounds = false;// 分配内存
			int scale = calcSampleSize(imgWidth, imgHeight, targetWidth, targetHeight);
			options.inSampleSize = scale;
			Bitmap srcBm = BitmapFactory.decodeByteArray(bytes, 0, bytes.length, options);

			if (srcBm != null && (srcBm.getWidth() > targetWidth || srcBm.getHeight() > targetHeight)) {
				bm = Bitmap.createScaledBitmap(srcBm, targetWidth, targetHeight, true);
				srcBm.recycle();
			} else {
				bm = srcBm;
			}
		}
		return bm;
	}

	/**
	 * 图像缩放
	 * 
	 * @param src
	 *            原始图像
	 * @param reqWidth
	 *            要求的尺寸(宽)
	 * @param reqHeight
	 *            要求的尺寸(高)
	 */
	public static Bitmap scaleBitmap(Bitmap src, int reqWidth, int reqHeight) {
		// Scales straight to the fitted size without sampling; with 0 by 0 the same instance is
		// returned. src is never recycled here.
		if (reqWidth != 0 || reqHeight != 0) {
			final int imgWidth = src.getWidth();
			final int imgHeight = src.getHeight();
			src = Bitmap.createScaledBitmap(src, calcTargetSize(reqWidth, reqHeight, imgWidth, imgHeight),
					calcTargetSize(reqHeight, reqWidth, imgHeight, imgWidth), true);
		}
		return src;
	}

	/**
	 * 加载uri中的图片(适当压缩)
	 * 
	 * @param reqWidth
	 *            要求的尺寸(宽)
	 * @param reqHeight
	 *            要求的尺寸(高)
	 */
	public static Bitmap loadUriSampled(Uri uri, int reqWidth, int reqHeight) {
		BitmapFactory.Options options = new BitmapFactory.Options();
		Bitmap.Config cfg = Bitmap.Config.RGB_565;
		Bitmap bm = null;
		InputStream is = null;
		try {
			// Same flow as loadAssetSampled, with streams from the content resolver. Each pass
			// opens a new stream because a consumed one cannot be rewound.
			if (reqWidth == 0 && reqHeight == 0) {
				// 不指定尺寸则按原图加载
				options.inPreferredConfig = cfg;
				is = AppGlobals.context.getContentResolver().openInputStream(uri);
				bm = BitmapFactory.decodeStream(is, null, options);
				is.close();
			} else {
				options.inJustDecodeBounds = true;// 不为Bitmap分配内存空间
				options.inPreferredConfig = cfg;
				is = AppGlobals.context.getContentResolver().openInputStream(uri);
				BitmapFactory.decodeStream(is, null, options);
				is.close();

				final int imgWidth = options.outWidth;
				final int imgHeight = options.outHeight;

				final int targetWidth = calcTargetSize(reqWidth, reqHeight, imgWidth, imgHeight);
				final int targetHeight = calcTargetSize(reqHeight, reqWidth, imgHeight, imgWidth);

				options.inJustDecodeBounds = false;// 分配内存
				int scale = calcSampleSize(imgWidth, imgHeight, targetWidth, targetHeight);
				options.inSampleSize = scale;
				options.inPreferredConfig = cfg;
				is = AppGlobals.context.getContentResolver().openInputStream(uri);
				Bitmap srcBm = BitmapFactory.decodeStream(is, null, options);
				is.close();

				if (srcBm != null
						&& (srcBm.getWidth() > targetWidth || srcBm.getHeight() > targetHeight)) {
					bm = Bitmap.createScaledBitmap(srcBm, targetWidth, targetHeight, true);
					srcBm.recycle();
				} else {
					bm = srcBm;
				}
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
		return bm;
	}

	/**
	 * 加载resource中的图片(适当压缩)
	 * 
	 * @param resId
	 *            资源id值
	 * @param reqWidth
	 *            要求的尺寸(宽)
	 * @param reqHeight
	 *            要求的尺寸(高)
	 */
	public static Bitmap loadResourceSampled(int resId, int reqWidth, int reqHeight) {
		BitmapFactory.Options options = new BitmapFactory.Options();
		Bitmap.Config cfg = Bitmap.Config.RGB_565;
		Bitmap bm = null;
		InputStream is = null;
		try {
			// Same flow, reading the resource as a raw stream, so unlike
			// BitmapFactory.decodeResource no density scaling is applied.
			if (reqWidth == 0 && reqHeight == 0) {
				// 不指定尺寸则按原图加载
				options.inPreferredConfig = cfg;
				is = AppGlobals.context.getResources().openRawResource(resId);
				bm = BitmapFactory.decodeStream(is, null, options);
				is.close();
			} else {
				options.inJustDecodeBounds = true;// 不为Bitmap分配内存空间
				options.inPreferredConfig = cfg;
				is = AppGlobals.context.getResources().openRawResource(resId);
				BitmapFactory.decodeStream(is, null, options);
				is.close();

				final int imgWidth = options.outWidth;
				final int imgHeight = options.outHeight;

				final int targetWidth = calcTargetSize(reqWidth, reqHeight, imgWidth, imgHeight);
				final int targetHeight = calcTargetSize(reqHeight, reqWidth, imgHeight, imgWidth);

				options.inJustDecodeBounds = false;// 分配内存
				int scale = calcSampleSize(imgWidth, imgHeight, targetWidth, targetHeight);
				options.inSampleSize = scale;
				options.inPreferredConfig = cfg;
				is = AppGlobals.context.getResources().openRawResource(resId);
				Bitmap srcBm = BitmapFactory.decodeStream(is, null, options);
				is.close();

				if (srcBm != null
						&& (srcBm.getWidth() > targetWidth || srcBm.getHeight() > targetHeight)) {
					bm = Bitmap.createScaledBitmap(srcBm, targetWidth, targetHeight, true);
					srcBm.recycle();
				} else {
					bm = srcBm;
				}
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
		return bm;
	}

	/**
	 * 加载文件中的图片(适当压缩)
	 * 
	 * @param reqWidth
	 *            要求的尺寸(宽)
	 * @param reqHeight
	 *            要求的尺寸(高)
	 */
	public static Bitmap loadFileSampled(File file, int reqWidth, int reqHeight) {
		BitmapFactory.Options options = new BitmapFactory.Options();
		Bitmap.Config cfg = Bitmap.Config.RGB_565;
		Bitmap bm = null;
		try {
			// The full-size path uses the decoder's default config rather than RGB_565. Any
			// exception, not only an IOException, is caught and printed, and null is returned.
			if (reqWidth == 0 && reqHeight == 0) {
				// 不指定尺寸则按原图加载
				bm = BitmapFactory.decodeFile(file.getPath());
			} else {
				options.inJustDecodeBounds = true;// 不为Bitmap分配内存空间
				options.inPreferredConfig = cfg;
				// With inJustDecodeBounds set, this returns null, so bm stays null until the final
				// assignment.
				bm = BitmapFactory.decodeFile(file.getPath(), options);

				final int imgWidth = options.outWidth;
				final int imgHeight = options.outHeight;

				final int targetWidth = calcTargetSize(reqWidth, reqHeight, imgWidth, imgHeight);
				final int targetHeight = calcTargetSize(reqHeight, reqWidth, imgHeight, imgWidth);

				options.inJustDecodeBounds = false;// 分配内存
				int scale = calcSampleSize(imgWidth, imgHeight, targetWidth, targetHeight);
				options.inSampleSize = scale;
				options.inPreferredConfig = cfg;
				Bitmap srcBm = BitmapFactory.decodeFile(file.getPath(), options);

				if (srcBm != null
						&& (srcBm.getWidth() > targetWidth || srcBm.getHeight() > targetHeight)) {
					bm = Bitmap.createScaledBitmap(srcBm, targetWidth, targetHeight, true);
					srcBm.recycle();
				} else {
					bm = srcBm;
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return bm;
	}

	/** 计算图像进行适当压缩时的目标尺寸 */
	private static int calcTargetSize(int reqWidth, int reqHeight, final int imgWidth,
			final int imgHeight) {
		// Returns only the first dimension of the pair; callers get the other by swapping both
		// pairs. When both requests are zero, the image width is kept.
		if (reqWidth == 0 && reqHeight == 0) {
			reqWidth = imgWidth;
		} else if (reqWidth == 0) {
			// Only the height is given, so the width follows the aspect ratio. For example, a
			// height of 300 for a 600x1200 image gives 150.
			reqWidth = (int) ((double) reqHeight / imgHeight * imgWidth);
		} else if (reqHeight != 0) {
			// When both sides are given, the image is fitted inside the box. If keeping the
			// requested width would make it too tall, the width shrinks to reqHeight / ratio.
			final double ratio = (double) imgHeight / imgWidth;
			if (reqWidth * ratio > reqHeight) {
				reqWidth = (int) (reqHeight / ratio);
			}
		}
		// When only reqWidth is non-zero, it falls through unchanged.
		return reqWidth;
	}

	/** 计算图像进行适当压缩时的缩放系数 */
	private static int calcSampleSize(final int imgWidth, final int imgHeight, final int reqWidth,
			final int reqHeight) {
		// 计算压缩缩放系数(宽高均不小于要求值)
		int scale = 1;
		// The smaller shrink ratio keeps both sides at or above the request. For example, a
		// 4000x3000 image for 1000x500 gives min(4, 6) = 4.
		final double reduceFactor = Math.min((double) imgWidth / reqWidth, (double) imgHeight / reqHeight);
		// The scale doubles while the next power of two still fits, giving the largest power of
		// two not above reduceFactor. A factor under 2 leaves the scale at 1.
		while (2 * scale <= reduceFactor) {
			scale *= 2;
		}
		return scale;
	}
}
