/*
 * Launch screen that sets the analytics channel, starts the feedback agent and then checks the
 * database version. A fresh database at version 0 is stamped with DB_VERSION and goes on at once,
 * as does one already at DB_VERSION. Any other version is handed to DbVersionTask on a pool
 * thread. openNextScreen shows the guide once per GUIDE_VERSION value kept in preferences,
 * otherwise the index screen, and finishes this activity in both cases.
 */
package com.calvinor.dm.buybuybuy.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;

import com.lidroid.xutils.DbUtils;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ContentView;
import com.calvinor.dm.buybuybuy.R;
import my.alnoro.libs.activity.BaseActivity;
import com.calvinor.dm.libs.b.DbProvider;
import com.umeng.analytics.AnalyticsConfig;
import com.umeng.analytics.MobclickAgent;
import com.umeng.custom.libs.UmengFunction;
import com.umeng.fb.FeedbackAgent;
import my.alnoro.libs.common.util.PrefUtils;
import my.alnoro.libs.common.util.ThreadHelper;
import my.alnoro.libs.ui.AppGlobals;

/**
 * 进入程序默认的页面
 */
@ContentView(R.layout.activity_main)
public class MainActivity extends BaseActivity {

    private static final String GUIDE_VERSION_KEY = "sharepre_key_guide_version";
    private static final int GUIDE_VERSION = 1;
    static final int DB_VERSION = 1;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ViewUtils.inject(this);

        //0.1. 初始化友盟分析和反馈服务
        String channelName = UmengFunction.getChannelName(AppGlobals.context);
        // Only the "test" channel replaces the analytics app key; every channel, test included, is
        // then set as the channel.
        if ("test".equals(channelName)) {
            AnalyticsConfig.setAppkey("test");
        }
        AnalyticsConfig.setChannel(channelName);

        FeedbackAgent agent = new FeedbackAgent(this);
        agent.sync();

        MobclickAgent.updateOnlineConfig(this);

        //1.0. 打开主界面或者数据库升级调整
        DbUtils db = DbProvider.getDb();
        // SQLite reports version 0 for a database whose version was never set, so 0 is treated as
        // a new install rather than an upgrade.
        int version = db.getDatabase().getVersion();
        if (version == 0) {
            db.getDatabase().setVersion(DB_VERSION);
            openNextScreen(channelName);
        } else if (version == DB_VERSION) {
            openNextScreen(channelName);
        } else {
            // The version and channel are passed along so the task can upgrade from the stored
            // version and then continue to the next screen.
            ThreadHelper.getThreadPool().execute(new DbVersionTask(this,version,channelName));
        }
    }

    /**
     * 打开引导页或首页
     */
    final void openNextScreen(String channelName) {
        // The stored value defaults to 0, which differs from 1, so the guide shows on first
        // launch. Writing the value before starting the guide means it shows once, until
        // GUIDE_VERSION changes.
        if (GUIDE_VERSION != PrefUtils.getInt(this, GUIDE_VERSION_KEY, 0)) {
            PrefUtils.putInt(this, GUIDE_VERSION_KEY, GUIDE_VERSION);
            startActivity(new Intent(this, GuideActivity.class));
            finish();
        } else {
            startActivity(new Intent(this, IndexActivity.class));
            finish();
        }
    }


    /**
     * 启动页面屏蔽所有按键，所以直接返回true
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return true;
    }


}
