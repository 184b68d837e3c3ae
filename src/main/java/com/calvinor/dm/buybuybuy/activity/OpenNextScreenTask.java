package com.calvinor.dm.buybuybuy.activity;

class OpenNextScreenTask implements Runnable {
    final DbVersionTask task;//Outer instance, used to access outer methods
    private final String text;//inner class can access outer's constructor parameters

    OpenNextScreenTask(DbVersionTask versionTask, String text) {
        this.task = versionTask;
        this.text = text;
    }

    @Override
    public void run() {
        task.activity.openNextScreen(text);
    }
}
