/*
 * Hosts the main tab screen and turns launch intents into tab selections or launches of other
 * activities. onCreate builds the tabs from TabFactory using the intent extras, then runs
 * handleIntent, selects the first tab if nothing is selected yet, and registers for messages and
 * connection events last. A message whose code matches the one given to the receiver rebuilds the
 * tab list and keeps the current tab where it still exists. The ad handler is created lazily by
 * loadAd on resume, and pause and destroy forward to it only once it exists. onDestroy releases
 * the loader and unregisters what onCreate registered.
 */
package com.elbebex.tools.clean.main

import android.content.Intent
import android.os.Bundle
import android.os.Message
import android.text.TextUtils
import netevent.ConnectListener
import netevent.EventRegistry
import bluefay.app.TabTransaction
import com.elbebex.core.model.WkAccessPoint
import com.elbebex.tools.clean.main.utils.TabFactory
import com.elbebex.tools.clean.main.utils.TabInit
import com.elbebex.tools.clean.main.utils.TabTracker
import com.elbebex.tools.connect.header.config.BackPressConfig
import com.quararex.lstt.benefits.BenefitLifeCycleComponent
import com.quararex.lstt.benefits.BenefitUtils
import com.zennora.connect.service.MsgService
import switchconfig.SwitchConfig
import uikit.ToastUtil
import router.IntentRouter
import log.Logger
import tabui.BaseTabActivity
import pageload.PageLoader
import pageload.PageLoaderFactory
import cleancore.FeatureGate
import cleancore.StartupTasks
import featureflags.BackPressSwitch
import messaging.MessageBus
import messaging.MessageReceiver
import monitor.MonitorFactory
import tabwidget.TabItem
import navigation.BackPressHandler
import navigation.TabPolicy
import core.AppContext
import appcore.ActivityTimes
import appcore.TabReporter
import screen.ScreenConfig
import warmup.WarmUp
import pagestate.LifecycleManager
import tracking.TrackHelper
import stats.StatTracker
import intents.IntentHandler
import ads.AdConfig
import ads.AdHandler

/**
 * Connection events received through ConnectListener are passed on unchanged to
 * benefitLifeCycleComponent.
 */
class CleanMainActivity : BaseTabActivity(), ConnectListener {

    /**
     * Assigned in onCreate before EventRegistry.register(this), so connect callbacks from that
     * registration find it set; reading it any earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var benefitLifeCycleComponent: BenefitLifeCycleComponent

    /**
     * Stays null until loadAd passes its key and switch checks, which is why every lifecycle
     * forward null-checks it.
     */
    private var adHandler: AdHandler? = null

    /**
     * Only set when FeatureGate lets initServices run; otherwise onDestroy has nothing to release.
     */
    private var loader: PageLoader? = null

    companion object {}

    override fun onTabReselected(tab: TabItem?, tx: TabTransaction?, extra: Bundle?) {
        super.onTabReselected(tab, tx, extra)
        Logger.debug("zzzAd the tab onTabReselected")
        resetTabState()
    }

    override fun onTabUnselected(tab: TabItem?, tx: TabTransaction?, extra: Bundle?) {
        super.onTabUnselected(tab, tx, extra)
        TabReporter.reportTabUnselected(tab?.getId())
    }

    /**
     * Goes through the overridden addTab, so each tab also posts its message and is reported to
     * TabTracker.
     */
    private fun addTabs(tabs: List<TabItem>) {
        for (tab in tabs) {
            addTab(tab)
        }
    }

    /**
     * Page loading, the message service and intent handling all depend on FeatureGate; the loader
     * is created and loaded in one step.
     */
    private fun initServices() {
        if (FeatureGate.isEnabled(this)) {
            TabPolicy.install(this)
            MsgService.start(this)
            loader = PageLoaderFactory.create(this)
            loader?.load(this, false, null)
            IntentHandler.handle(intent, false)
        }
    }

    /**
     * Only the code the receiver was built with does anything; other codes fall through the when.
     * The current tab id is read before setTabs replaces the tabs, so that tab is selected again
     * when the new list still has it, and index 0 is selected otherwise.
     */
    private fun handleLoadMessage(what: Int, arg1: Int, arg2: Int, obj: Any?) {
        when (what) {
            128606 -> {
                val tabList: List<TabItem> = TabFactory.getTabs(this, intent.extras)
                val tabId = currentTabId

                setTabs(tabList)

                if (hasTab(tabId)) {
                    selectTab(tabId)
                } else {
                    selectTabAt(0)
                }
            }
        }
    }

    /**
     * The receiver is built with the same code that handleLoadMessage matches, and it passes each
     * message's fields to that method.
     */
    private val handler: MessageReceiver = object : MessageReceiver(128606) {
        public override fun handleMessage(msg: Message) = handleLoadMessage(msg.what, msg.arg1, msg.arg2, msg.obj)
    }

    /**
     * Tabs are added before handleIntent so that hasTab can find a requested jump_tab. The
     * receiver and connect listener are registered last, after the tabs and the benefit component
     * exist.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        WarmUp.init()

        benefitLifeCycleComponent = BenefitLifeCycleComponent(this)
        lifecycle.addObserver(benefitLifeCycleComponent)
        initServices()

        StatTracker.record(this, "thermal_finish", 0)

        tabController.isEnabled = false

        MonitorFactory.get(this).start()
        ScreenConfig.setEnabled(this, true)

        StartupTasks.run()

        val tabs: List<TabItem> = TabFactory.getTabs(this, intent.extras)
        addTabs(tabs)

        handleIntent(intent)

        // handleIntent may already have opened a tab; the first tab is picked only when no tab is
        // selected.
        if (TextUtils.isEmpty(currentTabId)) {
            selectTabAt(0)
        }

        TabInit.init()

        MessageBus.register(handler)
        EventRegistry.register(this)
    }

    /**
     * Works in two independent stages: jump_tab is handled first, and then at most one of path,
     * jump_action or jump_uri, in that order. For example, an intent carrying both path and
     * jump_uri launches only the path target.
     */
    private fun handleIntent(intent: Intent) {
        BenefitUtils.ifNeedOpenDoublePage(this, intent)

        val uriStr: String? = intent.getStringExtra("jump_uri")
        val openTabName: String? = intent.getStringExtra("jump_tab")
        val action: String? = intent.getStringExtra("jump_action")
        val source = intent.getStringExtra("source")

        // An unknown tab name falls back to resolving jump_fallback, and the resolved intent gets
        // all of the incoming extras.
        if (!TextUtils.isEmpty(openTabName)) {
            if (hasTab(openTabName)) {
                if (TextUtils.isEmpty(source)) {
                    openTab(openTabName, intent.extras)
                } else {
                    // The copy keeps the added source value out of the Intent's own extras bundle.
                    val tabExtras = Bundle(intent.extras)
                    tabExtras.putString("source", source)
                    openTab(openTabName, tabExtras)
                }
            } else {
                val fallback: Intent? = IntentRouter.resolveIntent(
                    this,
                    intent.getStringExtra("jump_fallback")
                )
                if (fallback != null) {
                    fallback.putExtras(intent)
                    ToastUtil.openActivity(this, fallback, false)
                }
            }
        }

        if (!TextUtils.isEmpty(intent.getStringExtra("path"))) {
            val path: String? = intent.getStringExtra("path")
            val param: String? = intent.getStringExtra("data")

            // Removing every slash turns the path into an action string; for example, "/a/b"
            // becomes "ab".
            var actionString: String? = path
            if (!TextUtils.isEmpty(actionString)) {
                actionString = actionString?.replace("/", "")
            }

            val intentOpen: Intent = Intent()
            if (!TextUtils.isEmpty(actionString)) {
                intentOpen.setAction(actionString)
            }
            // Limits the launch to this app's own package; the data extra is passed on as
            // push_param even when it is null.
            intentOpen.setPackage(packageName)
            val extras: Bundle = Bundle()
            extras.putString("push_param", param)
            intentOpen.putExtras(extras)
            ToastUtil.openActivity(this, intentOpen, false)
        } else if (!TextUtils.isEmpty(action)) {
            val actionIntent: Intent = Intent(action)
            actionIntent.setPackage(packageName)
            intent.extras?.let {
                actionIntent.putExtras(it)
            }
            ToastUtil.openActivity(this, actionIntent)
        } else if (!TextUtils.isEmpty(uriStr)) {
            // Any exception thrown while resolving or launching is swallowed, and then nothing is
            // opened.
            try {
                val uriIntent: Intent? = IntentRouter.resolveIntent(this, uriStr)
                if (uriIntent != null) {
                    // A source already set on the resolved intent is kept; the incoming one only
                    // fills a gap.
                    if (!TextUtils.isEmpty(source) && !uriIntent.hasExtra("source")) {
                        uriIntent.putExtra("source", source)
                    }
                    ToastUtil.openActivity(this, uriIntent, false)
                }
            } catch (ignored: Exception) {
            }
        }
    }

    public override fun onDestroy() {
        super.onDestroy()
        if (loader != null) {
            loader!!.release()
        }
        if (adHandler != null) {
            adHandler!!.onDestroy()
        }
        LifecycleManager.getInstance().release()
        EventRegistry.unregister(this)
        MessageBus.unregister(handler)
    }

    /**
     * Gives a running instance the same jump handling as a fresh launch, then reports the new
     * extras.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        if (intent != null) {
            handleIntent(intent)
            TabReporter.reportNewIntent(intent.extras)
        }
    }

    public override fun onPause() {
        super.onPause()
        LifecycleManager.getInstance().pause()
        if (adHandler != null) {
            adHandler!!.onPause()
        }
    }

    public override fun onResume() {
        super.onResume()
        LifecycleManager.getInstance().resume()
        // loadAd runs first, so a handler created during this resume also receives onResume.
        loadAd()

        if (adHandler != null) {
            adHandler!!.onResume()
        }
    }

    override fun onTabSelected(tab: TabItem?, tx: TabTransaction?, extra: Bundle?) {
        super.onTabSelected(tab, tx, extra)

        TabReporter.reportTabSelected(tab?.getId())

        Logger.debug("zzzAd the tab selected")
        val position = indexOfTab(tab)
        // indexOfTab returns -1 for a tab not in the host, and tracking is skipped then; a missing
        // source is reported as "".
        if (position != -1) {
            TabTracker.onTabSelected(tab, position, extra?.getString("source") ?: "")
        }
        TrackHelper.onTabSelected(this)
        resetTabState()
        LifecycleManager.getInstance().attach(this)
    }

    private fun resetTabState() {
    }

    /**
     * Needs a non-empty key and the switch off. The handler is reused across resumes, but load is
     * called on every resume that passes the checks.
     */
    private fun loadAd() {
        val key = AdConfig.getAdKey()
        if (!TextUtils.isEmpty(key) && !SwitchConfig.isOn("V1_LSKEY_105170")) {
            if (adHandler == null) {
                adHandler = AdConfig.createHandler()
            }
            adHandler?.load(this, null, key)
        }
    }

    override fun onConnect(info: WkAccessPoint?, netStatus: Int) {
        benefitLifeCycleComponent.onConnect(info, netStatus)
    }

    /**
     * Each added tab is posted as a Message that carries the TabItem and is then reported to
     * TabTracker with the tab host.
     */
    override fun addTab(tabItem: TabItem) {
        super.addTab(tabItem)

        val msg: Message = Message.obtain()
        msg.what = 128602
        msg.obj = tabItem

        AppContext.sendMessage(msg)

        TabTracker.onTabAdded(tabHost, tabItem)
    }

    override fun onBackPressed() {
        // The custom handler runs only when BackPressSwitch is on and more than the configured
        // interval has passed since ActivityTimes' recorded time. With an interval of 2000 ms,
        // 3000 ms elapsed goes to BackPressHandler and 1500 ms goes to the default back behaviour.
        if (BackPressSwitch.isEnabled() && System.currentTimeMillis() - ActivityTimes.getLastBackPressTime(this) > BackPressConfig.getInstance().getInterval()) {
            BackPressHandler.getInstance().handleBackPress(this, currentTabId)
        } else {
            super.onBackPressed()
        }
    }
}
