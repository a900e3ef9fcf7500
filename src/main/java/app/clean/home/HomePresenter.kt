/*
 * Runs the home screen's score card. It decides on attach whether to show an idle state, a cached
 * result or a new scan, and turns scan, clean and access outcomes into one of three dialogs.
 * attachView must run before anything touches scoreView, because that field is lateinit. initTask
 * registers a handler and a progress listener with the shared CleanScanManager under the key
 * "home". A finished scan arrives either as a handler message or as an event, and both paths end
 * in onScanEnd. scanState records which dialog is showing and feeds the analytics reports, while
 * scanEnded, isFirstRun and cleanConfirmed together decide the directClean extra.
 */
package app.clean.home

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Handler
import android.os.Message
import app.callback.ScoreView
import app.callback.StateListener
import app.clean.CleanScanManager
import app.clean.ScanListener
import app.clean2.ColorTextHelper
import app.clean2.MemoryInfoStore
import app.clean2.getLevelColor
import log.Logger
import clean.scan.CleanSettings
import clean.scan.ScanHelper
import com.elbebex.tools.clean.alone.R
import com.scanfiles.config.CleanHomeConfig
import core.AppContext
import core.StatReporter
import event.MessageEvent
import model.HomeListItem
import org.json.JSONObject
import permission.PermissionUtils
import score.ScoreManager as LevelManager
import uikit.ToastUtil
import wifi.WifiUtils
import java.lang.ref.WeakReference

class HomePresenter(
    private val homeView: StateListener,
    private val performItemClick: (Int) -> Any,
) {
    /**
     * showNoNeedClean also sets 4, which getStateName reports as "clean".
     */
    private var scanState: Int = 0 // 0：进入app第一次展示状态；1：正在扫描；2：有建议清理；3：有建议加速
    private var scanEnded: Boolean = false
    private var handler: HomeHandler? = null
    private var cleanTask: CleanScanManager? = null
    private lateinit var scoreView: ScoreView
    /**
     * Becomes true only when the space dialog's click passes 102229.
     */
    private var cleanConfirmed: Boolean = false
    /**
     * Nothing here changes this value; openCleanPage sends it as the reduceWeight extra.
     */
    private var reduceWeight = 1.0
    /**
     * Set to false by onCleanResult and never set back, so directClean stays false after any clean
     * result.
     */
    private var isFirstRun: Boolean = true
    private var context = AppContext.getContext()

    private val scoreCallback =
        object : ScanListener {
            // Only the size and the manager's next path are forwarded, and sizeText and pathText
            // are dropped. Progress that arrives before attachView would touch the uninitialized
            // scoreView.
            override fun onProgress(sizeText: String?, pathText: String?, size: Long) {
                scoreView.onProgress(size, cleanTask?.nextPath())
            }
        }

    fun putItemExtras(activity: Activity?, intent: Intent, listItem: HomeListItem, from: String) {
        // Extras depend on the item id; any id not listed leaves the intent unchanged.
        when (listItem.getId()) {
            1 -> {
                // Direct clean needs a finished scan, no onCleanResult since launch, and no 102229
                // confirmation; the confirmation is reset so it affects only this one launch.
                intent.putExtra("directClean", scanEnded && isFirstRun && !cleanConfirmed)
                intent.putExtra("from", from)
                cleanConfirmed = false
            }
            2 -> {
                putWifiExtras(activity, intent)
            }
            6 -> {
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            }
            7 -> {
                putWifiExtras(activity, intent)
            }
            11 -> {
                intent.putExtra("source", "clean")
            }
        }
    }

    /**
     * Access point fields are added only when there is a current access point, but NEW_TASK is
     * always added.
     */
    private fun putWifiExtras(activity: Activity?, intent: Intent) {
        val ap = WifiUtils.getCurrentAccessPoint(activity)
        if (ap != null) {
            intent.putExtra("ssid", ap.mSSID)
            intent.putExtra("bssid", ap.mBSSID)
            intent.putExtra("security", ap.mSecurity)
            intent.putExtra("rssi", ap.mRSSI)
        }

        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    }

    fun handleAction(action: Int) {
        // Any other action value does nothing.
        when (action) {
            1 -> openCleanPage()
            2 -> openAccessPage()
        }
    }

    /**
     * Sets state 2 before refreshing, then shows the no-clean dialog, the space dialog when
     * totalSize is above zero, or else only refreshes the score.
     */
    fun onAccessResult() {
        homeView.setState(2)
        LevelManager.getInstance().refresh()
        if (LevelManager.getInstance().isNoNeedClean) {
            showNoNeedClean()
        } else if (LevelManager.getInstance().totalSize > 0) {
            showSpaceDialog()
        } else {
            scoreView.onRefresh()
        }
    }

    /**
     * Both no-clean outcomes set state 1 first. A level that still needs cleaning goes straight to
     * the space dialog.
     */
    fun onCleanResult() {
        isFirstRun = false
        if (LevelManager.getInstance().isNoNeedClean) {
            homeView.setState(1)
            if (LevelManager.getInstance().isAllClean) {
                showNoNeedClean()
            } else {
                showCleanMemory()
            }
        } else {
            showSpaceDialog()
        }
    }

    fun attachView(scoreView: ScoreView, isAsync: Boolean) {
        this.scoreView = scoreView
        scoreView.init()
        // A first open or missing storage permission resets the level and shows no loading.
        // Clearing the first-open flag means a later attach that has permission takes the scan
        // path.
        if (CleanSettings.isFirstOpen(context) ||
            !PermissionUtils.hasPermission(
                context,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
        ) {
            scanState = 0
            LevelManager.getInstance().reset()
            CleanSettings.setFirstOpen(context, false)
            scoreView.setLoading(false)
        } else {
            scoreView.setLoading(true)
            // With isAsync false, loading is shown but no scan or result is started here.
            if (isAsync) {
                // Inside the cooling period, LevelManager's own scan result is used instead of
                // starting a manager scan.
                if (ScanHelper.inCoolingPeriod(context)) {
                    LevelManager.getInstance().scan()
                    if (LevelManager.getInstance().isAllClean) {
                        showNoNeedClean()
                    } else {
                        showCleanMemory()
                    }
                } else {
                    startScanView()
                }
            }
        }
    }

    fun initTask() {
        // The handler holds the presenter only weakly, so queued messages do not keep it alive.
        // The no-argument Handler uses the calling thread's Looper, so this must run on a thread
        // that has one.
        handler = HomeHandler(WeakReference(this))
        val task = CleanScanManager.getInstance()
        task.registerHandler("home", handler)
        task.registerListener("home", scoreCallback)
        cleanTask = task
        task.setSource("default")
    }

    fun onEvent(event: MessageEvent) {
        // Events are ignored once homeView's view is destroyed. A payload that is not an Int throws
        // ClassCastException.
        if (!homeView.isViewDestroyed) {
            when (event.getData() as Int) {
                1000 -> onCleanResult()
                1001 -> onAccessResult()
                1002 -> onScanEnd()
            }
        }
    }

    fun onResume() {
        // Puts the shared manager's source back to "default" on each resume. The button-show event
        // is repeated only while the speed-up dialog, state 3, is showing.
        cleanTask?.setSource("default")
        if (scanState == 3) {
            reportEvent("cl_mainbtn_show")
        }
    }

    private fun openAccessPage() {
        context.let {
            val intent = Intent()
            WifiUtils.getCurrentAccessPoint(context)?.let { accessPoint ->
                intent.putExtra("ssid", accessPoint.mSSID)
                intent.putExtra("bssid", accessPoint.mBSSID)
                intent.putExtra("security", accessPoint.mSecurity)
                intent.putExtra("rssi", accessPoint.mRSSI)
            }
            // Limiting the implicit action to this app's own package keeps the intent inside the
            // app.
            intent.setPackage(context.packageName)
            intent.action = "sqgj.intent.action.ACCESS"
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            ToastUtil.openActivity(it, intent, false)
        }
    }

    private fun openCleanPage() {
        context.let {
            val intent = Intent()
            intent.setPackage(context.packageName)
            intent.action = "wifi.intent.action.clean"
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.putExtra("reduceWeight", reduceWeight)
            ToastUtil.openActivity(it, intent, false)
        }
    }

    /**
     * State 1, scanning, has no name of its own and is reported as "unknown".
     */
    private fun getStateName(): String {
        return when (scanState) {
            0 -> "first"
            2 -> "needClean"
            3 -> "needSpeed"
            4 -> "clean"
            else -> "unknown"
        }
    }

    /**
     * "type" is added only for states 2 and 3. The cooling flag and state name are added only for
     * the click event.
     */
    private fun reportEvent(eventId: String) {
        val data = HashMap<String, Any>()
        when (scanState) {
            2 -> data["type"] = "clean"
            3 -> data["type"] = "turbo"
        }
        if (eventId == "cl_mainbtn_click") {
            data["isCooling"] = "${ScanHelper.inCoolingPeriod(context)}"
            data["currentStatus"] = getStateName()
        }
        StatReporter.report(eventId, JSONObject(data).toString())
    }

    private fun startScanView() { // 展示正在扫描视图
        // The check for state 1 stops a second scan and a second animation from starting while one
        // is already running.
        if (context != null && scanState != 1) {
            scanState = 1
            scoreView.startScanAnimation()
            cleanTask?.prepareScan(true, false)
        }
    }

    private fun onScanEnd() {
        // Set even when homeView's view is destroyed, so directClean can still become true later.
        scanEnded = true
        Logger.log("zzzCallBack scanEnd 111 ")
        if (!homeView.isViewDestroyed) {
            scoreView.stopScanAnimation()
            Logger.log("zzzCallBack scanEnd 222 ")
            cleanTask?.let {
                it.updateProgress(true, 100)
                val byteSize = it.totalSizeValue
                // Integer division by 1,000,000, so 2,500,000,000 bytes gives 2500 and 999,999
                // bytes gives 0. A result at or below the configured threshold leads to a no-clean
                // or memory dialog, and anything larger leads to the space dialog.
                val mbSize = byteSize.div(1000000L)
                LevelManager.getInstance().mbSize = mbSize
                LevelManager.getInstance().byteSize = byteSize
                if (mbSize <= CleanHomeConfig.getInstance().getCleanThreshold()) {
                    if (LevelManager.getInstance().isAllClean) {
                        showNoNeedClean()
                    } else {
                        showCleanMemory()
                    }
                } else {
                    showSpaceDialog()
                }
            }
        }
    }

    private fun showCleanMemory() {
        scanState = 3
        // The used-memory percent is truncated to a whole number before formatting.
        val info = MemoryInfoStore.getInstance()
        val usedPercent =
            info.getUsedMemoryPercent(context).toInt().toString()
        val msg =
            context.getString(R.string.main_home_memory_place_holder, usedPercent) +
                context.getString(R.string.main_home_memory_place_holder2)
        // The span covers indices 5 to 6 plus the percent's length. For example, "72" gives 5 to
        // 8, which covers the percent and one more character. The click opens item 2 and then
        // reports.
        scoreView.showDialog(
            ColorTextHelper.colorSpan(
                msg,
                5,
                6 + usedPercent.length,
                context.getResources().getColor(getLevelColor())
            ),
            context.getString(R.string.main_home_one_key_access),
            {
                performItemClick(2)
                reportEvent("cl_mainbtn_click")
            }
        )
    }

    private fun showSpaceDialog() {
        val sizeText = LevelManager.getInstance().sizeText
        // State 2 is set before reporting, so the show event carries type "clean".
        scanState = 2
        reportEvent("cl_mainbtn_show")
        // The span covers only the first sizeText.length characters, so the formatted string must
        // begin with the size text.
        scoreView.showDialogCancelable(
            ColorTextHelper.colorSpan(
                context.getString(R.string.main_home_space_place_holder, sizeText),
                0,
                sizeText.length,
                context.getResources().getColor(getLevelColor())
            ),
            context.getString(R.string.main_home_safe_to_clean),
            {
                cleanConfirmed = it == 102229
                performItemClick(1)
                reportEvent("cl_mainbtn_click")
            },
            true
        )
    }

    private fun showNoNeedClean() {
        // reportEvent adds no type for state 4.
        scanState = 4
        scoreView.showDialog(
            "",
            context.getString(R.string.main_home_no_need_to_clean),
            {}
        )
        // The dialog is shown first, then the no-clean subtitle; then homeView is released.
        scoreView.showNoNeedCleanSubtitle()
        homeView.release()
    }

    @SuppressLint("HandlerLeak")
    private class HomeHandler(var presenterRef: WeakReference<HomePresenter>) : Handler() {
        override fun handleMessage(msg: Message) {
            presenterRef.get()?.apply {
                when (msg.what) {
                    // Any other message code is ignored.
                    PROGRESS -> {
                        if (!homeView.isViewDestroyed) {
                            // arg1 carries the progress value; updates stop once homeView's view
                            // is destroyed.
                            cleanTask?.updateProgress(false, msg.arg1)
                        }
                    }
                    // onScanEnd records scanEnded even if the view is already destroyed.
                    SCAN_FINISH -> onScanEnd()
                }
            }
        }
    }

    companion object {
        /**
         * These are the only message codes that HomeHandler acts on.
         */
        private const val SCAN_FINISH = 3
        private const val PROGRESS = 2
    }
}
