package com.calvinor.dm.buybuybuy.activity;

class ShowProcessingMessageTask implements Runnable {
    final CameraPictureCallback callback;//Outer instance, used to access outer methods

    ShowProcessingMessageTask(CameraPictureCallback savePhotoTask) {
        this.callback = savePhotoTask;
    }

    @Override
    public void run() {
        callback.activity.loadingDialog.setMessage("正在处理图片");
    }
}
