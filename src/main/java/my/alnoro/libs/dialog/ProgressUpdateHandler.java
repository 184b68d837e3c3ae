package my.alnoro.libs.dialog;

import android.os.Handler;
import android.os.Message;

/**
 * 横向样式下刷新进度显示: 当前进度/最大值
 */
class ProgressUpdateHandler extends Handler {
	final StyledProgressDialog dialog;

	ProgressUpdateHandler(StyledProgressDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public void handleMessage(Message msg) {
		dialog.messageView.setText(dialog.getProgress() + "/" + dialog.getMax());
	}
}
