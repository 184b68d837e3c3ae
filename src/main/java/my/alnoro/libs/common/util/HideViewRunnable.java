/*
 * Fade-out task posted by ViewFader: it starts a 200 ms alpha animation from opaque to transparent
 * on the owner's view and sets that view GONE in the same call.
 */
package my.alnoro.libs.common.util;

import android.view.View;
import android.view.animation.AlphaAnimation;

/**
 * 隐藏View
 * 
 */
class HideViewRunnable implements Runnable
{

	final ViewFader	owner;

	HideViewRunnable(ViewFader owner)
	{
			this.owner = owner;
	}

	@Override
	public void run()
	{
			AlphaAnimation anim = new AlphaAnimation(1, 0);

			anim.setDuration(200);
			owner.view.setAnimation(anim);
			anim.startNow();

			owner.view.setVisibility(View.GONE);
	}

}
