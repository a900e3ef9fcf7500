/*
 * Sets up the app process at startup. It first runs the base application setup and initializes
 * shared app services with the application context. It then binds remote config names to the
 * classes the config manager uses for them, and registers a message handler for the silent scan.
 */
package com.elbebex.tools.clean.app;

import android.util.Log;

import bluefay.app.BaseApplication;

import com.elbebex.core.dynamictab.DkTabConfig;
import com.elbebex.tools.clean.box.config.ToolsBoxConfig;
import com.elbebex.tools.clean.main.config.HomeListConfig;
import com.elbebex.tools.clean.main.config.MineConfig;
import com.elbebex.tools.connect.header.config.BackPressConfig;
import com.elbebex.tools.connect.header.config.ConnectListConfig;
import com.elbebex.tools.connect.header.config.ConnectMainConfig;
import com.elbebex.wifitools.netacc.NetAccConfig;
import com.scanfiles.config.CleanHomeConfig;
import com.scanfiles.push.config.LocalPushConfigV2;

import appinit.AppInitializer;

import clean.scan.SilentScan;

import config.ConfigManager;
import core.AppContext;

public class CleanAloneApp extends BaseApplication {

    @Override
    public void onCreate() {
        super.onCreate();
        Log.i("CleanAloneApp", "onCreate");
        // This runs before the config manager is fetched below, which is created from the same
        // mContext.
        AppInitializer.init(mContext);
        // config setup
        ConfigManager mgr = ConfigManager.getInstance(mContext);
        mgr.registerConfig("clean_home_config", CleanHomeConfig.class);
        mgr.registerConfig("tab_setting", DkTabConfig.class);
        mgr.registerConfig("md_clean_home_A0026", HomeListConfig.class);
        mgr.registerKey("shortcut_dyn");
        mgr.registerConfig("md_connect_home_A0026", ConnectListConfig.class);
        mgr.registerConfig("connect_main_config", ConnectMainConfig.class);
        mgr.registerConfig("clean_wifispeed", NetAccConfig.class);
        mgr.registerConfig("md_mine_A0026", MineConfig.class);
        mgr.registerConfig("all_in_one_backpop", BackPressConfig.class);
        mgr.registerKey("link_welfareentrance");
        mgr.registerConfig("local_push_config", LocalPushConfigV2.class);
        mgr.registerConfig("md_tools_box_A0026", ToolsBoxConfig.class);
        mgr.registerKey("tools_score_config");
        // the silent scan runs when the app goes to the background (message 128403)
        AppContext.registerHandler(SilentScan.messageHandler);
    }
}
