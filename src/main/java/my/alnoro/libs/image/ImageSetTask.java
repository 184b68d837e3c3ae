/*
 * Main-thread step that puts a decoded, scaled bitmap into the view.
 */
package my.alnoro.libs.image;

import android.graphics.Bitmap;
import android.widget.ImageView;

class ImageSetTask implements Runnable {

	final ImageDecodeTask decodeTask;

	private final ImageLoader.ImageContainer container;
	private final ImageView imageView;
	private final Bitmap bitmap;

	ImageSetTask(ImageDecodeTask decodeTask, ImageLoader.ImageContainer container, ImageView imageView, Bitmap scaledResponse) {

		this.decodeTask = decodeTask;
		this.container = container;
		this.imageView = imageView;
		this.bitmap = scaledResponse;
	}

	@Override
	public void run() {

		// Checked again because the container can be canceled after decoding starts and before
		// this runs.
		if (!this.container.canceled) {
			this.imageView.setImageBitmap(bitmap);
		}
	}
}
