/*
 * A ProgressDialog subclass that swaps in its own inflated layout and buffers progress, drawable,
 * indeterminate and message settings made before its progress bar exists. Until onCreate runs the
 * bar is null, so setters write into the pending fields. onCreate builds the bar, using a
 * horizontal one when that style was chosen beforehand, replays the pending values and then
 * installs the layout as content. After that, setters go straight to the bar, and in horizontal
 * style each progress change sends a message to a handler. Every static showDialog and
 * buildAndShow overload ends in one factory that configures and shows a new dialog.
 */
package my.alnoro.libs.dialog;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import my.alnoro.libs.R;
import my.alnoro.libs.common.util.DisplayUtil;
import my.alnoro.libs.ui.AppGlobals;

/**
 * 自定义样式的{@link ProgressDialog}对话框，通过调用{@link #showDialog}方法来显示。
 */
public class StyledProgressDialog extends ProgressDialog {

	/**
	 * Same values as ProgressDialog's STYLE_SPINNER and STYLE_HORIZONTAL, so either set of
	 * constants can be passed to setProgressStyle.
	 */
	public static final int STYLE_SPINNER = 0;
	public static final int STYLE_HORIZONTAL = 1;

	/**
	 * Null until onCreate; most setters and getters test it to choose between the live bar and the
	 * pending fields.
	 */
	private ProgressBar progressBar;
	/**
	 * Text view from the inflated layout that shows the message in spinner style.
	 */
	TextView messageView;

	/**
	 * Created only in onCreate and only for horizontal style; postUpdate sends it message 0 after
	 * each progress change.
	 */
	private Handler handler;
	/**
	 * True between onStart and onStop; only setProgress uses this flag, rather than the bar's
	 * presence, to decide whether to buffer.
	 */
	private boolean started;

	/**
	 * Values buffered before the bar exists and replayed once in onCreate; the increments
	 * accumulate, so two calls of incrementProgressBy(5) replay as one increment of 10.
	 */
	private boolean pendingIndeterminate;
	private int pendingProgress;
	private int pendingSecondaryProgress;
	private int pendingMax;
	private int pendingIncrement;
	private int pendingSecondaryIncrement;
	private Drawable pendingProgressDrawable;
	private Drawable pendingIndeterminateDrawable;
	private CharSequence pendingMessage;

	/**
	 * onCreate reads this to pick the bar type and to create the handler, so it must be set before
	 * the first show; setMessage and postUpdate also read it on every call.
	 */
	private int progressStyle = ProgressDialog.STYLE_SPINNER;

	public StyledProgressDialog(Context context, int theme) {
		super(context, theme);
	}

	public StyledProgressDialog(Context context) {
		// Uses the library's own progress dialog theme.
		this(context, R.style.ExProgressDialog);
	}

	public static StyledProgressDialog buildAndShow(Context context, CharSequence title, CharSequence message) {

		return buildAndShow(context, title, message, false);
	}

	public static ProgressDialog showDialog(Context context, CharSequence title, CharSequence message) {

		return buildAndShow(context, title, message);
	}

	public static ProgressDialog showDialog(Context context, CharSequence title, CharSequence message, boolean indeterminate) {

		return buildAndShow(context, title, message, indeterminate);
	}

	public static StyledProgressDialog buildAndShow(Context context, CharSequence title, CharSequence message, boolean indeterminate) {

		return buildAndShow(context, title, message, indeterminate, false, null);
	}

	public static ProgressDialog showDialog(Context context, CharSequence title, CharSequence message, boolean indeterminate, boolean cancelable) {

		return buildAndShow(context, title, message, indeterminate, cancelable);
	}

	public static StyledProgressDialog buildAndShow(Context context, CharSequence title,
													CharSequence message,
													boolean indeterminate,
													boolean cancelable) {

		return buildAndShow(context, title, message, indeterminate, cancelable, null);
	}

	public static ProgressDialog showDialog(Context context, CharSequence title, CharSequence message, boolean indeterminate, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {

		return buildAndShow(context, title, message, indeterminate, cancelable, cancelListener);
	}

	public static StyledProgressDialog buildAndShow(Context context, CharSequence title,
													CharSequence message,
													boolean indeterminate,
													boolean cancelable,
													DialogInterface.OnCancelListener cancelListener) {

		// Each call makes a new dialog; the setters run before show(), so the message and
		// indeterminate flag go into the pending fields and are applied in onCreate.
		StyledProgressDialog dialog = new StyledProgressDialog(context);

		dialog.setTitle(title);
		dialog.setMessage(message);
		dialog.setIndeterminate(indeterminate);
		dialog.setCancelable(cancelable);
		dialog.setOnCancelListener(cancelListener);
		// The first show triggers onCreate, which builds the bar and replays the pending values.
		dialog.show();

		return dialog;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		View view = LayoutInflater.from(AppGlobals.context).inflate(R.layout.widget_progress_dialog, null);
		view.setBackgroundResource(R.drawable.shape_progress_dialog);

		progressBar = (ProgressBar) view.findViewById(R.id.progress_bar);
		messageView = (TextView) view.findViewById(R.id.tv_content);
		if (progressStyle == ProgressDialog.STYLE_HORIZONTAL) {
			// 横向样式: 换成横向进度条, 由handler刷新进度显示
			((ViewGroup) view).removeView(progressBar);
			progressBar = new ProgressBar(getContext(), null, android.R.attr.progressBarStyleHorizontal);
			progressBar.setId(R.id.progress_bar);
			((ViewGroup) view).addView(progressBar, 0, new LinearLayout.LayoutParams(DisplayUtil.dpToPx(200), ViewGroup.LayoutParams.WRAP_CONTENT));
			handler = new ProgressUpdateHandler(this);
		}

		// Max is replayed first because ProgressBar clamps progress to its current max: with a
		// pending max of 500 and progress of 300, setting progress against the default max of 100
		// would leave 100. Only positive pending values are replayed, so a buffered 0 or negative
		// value is dropped.
		if (pendingMax > 0) {
			setMax(pendingMax);
		}
		if (pendingProgress > 0) {
			// Calls the bar directly because setProgress would buffer again: started is still
			// false here, since onStart follows onCreate.
			progressBar.setProgress(pendingProgress);
		}
		if (pendingSecondaryProgress > 0) {
			setSecondaryProgress(pendingSecondaryProgress);
		}
		if (pendingIncrement > 0) {
			incrementProgressBy(pendingIncrement);
		}
		if (pendingSecondaryIncrement > 0) {
			incrementSecondaryProgressBy(pendingSecondaryIncrement);
		}
		if (pendingProgressDrawable != null) {
			setProgressDrawable(pendingProgressDrawable);
		}
		if (pendingIndeterminateDrawable != null) {
			setIndeterminateDrawable(pendingIndeterminateDrawable);
		}
		if (pendingMessage != null) {
			setMessage(pendingMessage);
		}
		// Always applied, so a flag never set turns indeterminate mode off.
		setIndeterminate(pendingIndeterminate);

		// In horizontal style this sends one update message to the handler after the replay.
		postUpdate();

		// The parent's onCreate runs after the replay, and setContentView after it, so the
		// inflated view replaces the content the parent sets up.
		super.onCreate(savedInstanceState);

		setContentView(view);
	}

	@Override
	public void onStart() {
		super.onStart();
		started = true;
	}

	@Override
	protected void onStop() {
		super.onStop();
		started = false;
	}

	@Override
	public void setProgress(int value) {
		// Goes to the bar only while the dialog is started; otherwise the value is kept in
		// pendingProgress for onCreate to replay.
		if (started) {
			progressBar.setProgress(value);
			postUpdate();
		} else {
			pendingProgress = value;
		}
	}

	@Override
	public void setSecondaryProgress(int secondaryProgress) {
		if (progressBar != null) {
			progressBar.setSecondaryProgress(secondaryProgress);
			postUpdate();
		} else {
			pendingSecondaryProgress = secondaryProgress;
		}
	}

	@Override
	public int getProgress() {
		// Returns the buffered value until the bar exists, so reads before show reflect earlier
		// setter calls.
		return (progressBar != null)
				? progressBar.getProgress()
				: pendingProgress;
	}

	@Override
	public int getSecondaryProgress() {
		return (progressBar != null)
				? progressBar.getSecondaryProgress()
				: pendingSecondaryProgress;
	}

	@Override
	public int getMax() {
		return (progressBar != null)
				? progressBar.getMax()
				: pendingMax;
	}

	@Override
	public void setMax(int max) {
		if (progressBar != null) {
			progressBar.setMax(max);
			postUpdate();
		} else {
			pendingMax = max;
		}
	}

	@Override
	public void incrementProgressBy(int diff) {
		if (progressBar != null) {
			progressBar.incrementProgressBy(diff);
			postUpdate();
		} else {
			pendingIncrement += diff;
		}
	}

	@Override
	public void incrementSecondaryProgressBy(int diff) {
		if (progressBar != null) {
			progressBar.incrementSecondaryProgressBy(diff);
			postUpdate();
		} else {
			pendingSecondaryIncrement += diff;
		}
	}

	@Override
	public void setProgressDrawable(Drawable d) {
		if (progressBar != null) {
			progressBar.setProgressDrawable(d);
		} else {
			pendingProgressDrawable = d;
		}
	}

	@Override
	public void setIndeterminateDrawable(Drawable d) {
		if (progressBar != null) {
			progressBar.setIndeterminateDrawable(d);
		} else {
			pendingIndeterminateDrawable = d;
		}
	}

	@Override
	public void setIndeterminate(boolean indeterminate) {
		if (progressBar != null) {
			progressBar.setIndeterminate(indeterminate);
		} else {
			pendingIndeterminate = indeterminate;
		}
	}

	@Override
	public boolean isIndeterminate() {
		return (progressBar != null)
				? progressBar.isIndeterminate()
				: pendingIndeterminate;
	}

	@Override
	public void setMessage(CharSequence message) {

		// Before creation the message is buffered; afterwards horizontal style hands it to
		// ProgressDialog's own message handling, while spinner style writes it to the inflated
		// text view.
		if (progressBar != null) {
			if (progressStyle == ProgressDialog.STYLE_HORIZONTAL) {
				super.setMessage(message);
			} else {
				messageView.setText(message);
			}
		} else {
			pendingMessage = message;
		}
	}

	@Override
	public void setProgressStyle(int style) {
		// Only stores the style; the bar type is fixed once onCreate has run.
		progressStyle = style;
	}

	private void postUpdate() {
		// Spinner style never creates the handler, so this style check guards the send.
		if (progressStyle == ProgressDialog.STYLE_HORIZONTAL) {
			handler.sendEmptyMessage(0);
		}
	}
}
