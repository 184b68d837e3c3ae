/*
 * A Runnable, posted by AppUtil.addTouchPadding, that grows a view's hit rectangle by padding on
 * each side and installs it as the parent's TouchDelegate.
 */
package my.alnoro.libs.common.util;

import android.graphics.Rect;
import android.view.TouchDelegate;
import android.view.View;
import android.view.ViewGroup;

class TouchAreaExpander implements Runnable {
	private final View view;
	private final int padding;
	private final ViewGroup parent;

	TouchAreaExpander(View view, int padding, ViewGroup parent) {
		this.view = view;
		this.padding = padding;
		this.parent = parent;
	}

	@Override
	public void run() {
		Rect bounds = new Rect();
		view.getHitRect(bounds);
		bounds.top -= padding;
		// Top and left are clamped at 0 in parent coordinates, while right and bottom are not
		// limited.
		if (bounds.top < 0) {
			bounds.top = 0;
		}
		bounds.left -= padding;
		if (bounds.left < 0) {
			bounds.left = 0;
		}
		bounds.right += padding;
		bounds.bottom += padding;
		TouchDelegate td = new TouchDelegate(bounds, view);
		// A parent holds a single delegate, so this replaces any delegate set earlier for another
		// child.
		parent.setTouchDelegate(td);
	}

}
