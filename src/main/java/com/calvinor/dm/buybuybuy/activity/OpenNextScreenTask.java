package com.calvinor.dm.buybuybuy.activity;

class OpenNextScreenTask implements Runnable {
    final DbVersionTask task;//Outer instance, used to access outer methods
    private final String channelName;//inner class can access outer's constructor parameters

    OpenNextScreenTask(DbVersionTask versionTask, String channelName) {
        this.task = versionTask;
        this.channelName = channelName;
    }

    @Override
    public void run() {
        task.activity.openNextScreen(channelName);
    }
}
