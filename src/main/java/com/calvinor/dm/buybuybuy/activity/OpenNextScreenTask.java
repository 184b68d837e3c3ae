/*
 * Runs on the main thread once the database version has been set, and has MainActivity open its
 * next screen for the channel name.
 */
package com.calvinor.dm.buybuybuy.activity;

class OpenNextScreenTask implements Runnable {
    final DbVersionTask task;
    private final String channelName;

    OpenNextScreenTask(DbVersionTask versionTask, String channelName) {
        this.task = versionTask;
        this.channelName = channelName;
    }

    @Override
    public void run() {
        task.activity.openNextScreen(channelName);
    }
}
