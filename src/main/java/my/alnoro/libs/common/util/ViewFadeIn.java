/*
 * A Runnable that fades the owner's view in over one second by attaching an AlphaAnimation and
 * making the view visible.
 */
package my.alnoro.libs.common.util;

import android.view.View;
import android.view.animation.AlphaAnimation;

class ViewFadeIn implements Runnable {
	final ViewFader owner;

	ViewFadeIn(ViewFader owner) {
		this.owner = owner;
	}

	@Override
	public void run() {
		AlphaAnimation anim = new AlphaAnimation(0, 1);
		anim.setDuration(1000);
		owner.view.setAnimation(anim);
		anim.startNow();

		owner.view.setVisibility(View.VISIBLE);
		owner.view.postInvalidate();
	}
}
