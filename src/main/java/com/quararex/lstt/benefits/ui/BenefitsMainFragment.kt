/*
 * Runs the benefits page, hosted either as a view pager tab or inside its own activity, and keeps
 * its sign-in, red packet, task, banner ad and coin and money header views loaded. Loads start
 * from three paths: onSelected posts a debounced MSG_LOAD_DATA to handler, the refresh button
 * calls refresh(), and messages from ChannelBus, AdCallbackHub or mMessageHandler trigger
 * bindData, load or ad calls. Two instances can exist at once, so isCurPageAction decides which
 * one reacts, and BenefitsClickMainActionHelper.refreshMsg lets the other catch up when it
 * resumes. The fragment drives its own LifecycleRegistry, registers its bus, ad and message
 * handler listeners in onCreate and removes them in onDestroy.
 */
package com.quararex.lstt.benefits.ui

import android.animation.IntEvaluator
import android.animation.ValueAnimator
import android.app.Activity
import android.arch.lifecycle.Lifecycle
import android.arch.lifecycle.LifecycleOwner
import android.arch.lifecycle.LifecycleRegistry
import android.content.Context
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.support.v4.widget.ContentLoadingProgressBar
import android.support.v4.widget.NestedScrollView
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import bluefay.app.TintManager
import bluefay.app.TintManagerProvider
import bluefay.app.ViewPagerFragment

import com.quararex.lstt.benefits.BenefitFunType
import com.quararex.lstt.benefits.BenefitSwitcher
import com.quararex.lstt.benefits.BenefitUtils
import com.quararex.lstt.benefits.R
import com.quararex.lstt.benefits.ad.InsertScreenAdHelper
import com.quararex.lstt.benefits.ad.RewardAdHelper
import com.quararex.lstt.benefits.ad.RewardAdListener
import com.quararex.lstt.benefits.banner.BannerAdView
import com.quararex.lstt.benefits.ext.click
import com.quararex.lstt.benefits.ext.moneyFormat
import com.quararex.lstt.benefits.message.DialogCloseMessage
import com.quararex.lstt.benefits.message.MainPageLoadMessage
import com.quararex.lstt.benefits.message.NewUserDialogCloseMessage
import com.quararex.lstt.benefits.message.NewUserRedPacketOpenMsg
import com.quararex.lstt.benefits.message.RefreshBannerAdMessage
import com.quararex.lstt.benefits.message.RequestLoadInsertScreenAdMessage
import com.quararex.lstt.benefits.message.RewardDoubleMsg
import com.quararex.lstt.benefits.message.SignInDoubleMsg
import com.quararex.lstt.benefits.message.SignInMsg
import com.quararex.lstt.benefits.message.UpdateUserInfoMsg
import com.quararex.lstt.benefits.newuser.NewUserWaitBannerView
import com.quararex.lstt.benefits.redpackets.RedPacketsView
import com.quararex.lstt.benefits.request.UserInfoRequest
import com.quararex.lstt.benefits.signin.IntegralSignInView
import com.quararex.lstt.benefits.tasks.TasksView
import com.quararex.lstt.benefits.util.BenefitsClickMainActionHelper

import com.quararex.wifilocating.wxapi.WXEntryActivity
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth

import bridge.AdCallbackHub
import bridge.NewLayoutSwitch
import bridge.RewardAdRequest

import bus.ChannelBus

import utils.SpHelper
import toast.ToastUtil

import log.Logger
import core.ResumeCallback

import msg.MsgHandler as FilteredHandler

import ads.AdInfo

import core.AppContext

import org.json.JSONObject

import helper.ActivityUtils

open class BenefitsMainFragment : ViewPagerFragment(), LifecycleOwner {
    /**
     * Set by the RequestLoadInsertScreenAdMessage branch while the fragment is not resumed;
     * onResume invokes it, and the callback clears itself after loading the ad.
     */
    var waitingResumeCallBack: ResumeCallback? = null
    /**
     * True only between onResume and onPause or onDestroy; it chooses between loading the insert
     * screen ad now and deferring it.
     */
    var resumed: Boolean = false
    /**
     * Handles only MSG_LOAD_DATA, which requestLoadData posts with a delay so that bursts of
     * selections collapse into one load(false).
     */
    private val handler: Handler = Handler(Handler.Callback { msg ->
        if (msg?.what == MSG_LOAD_DATA) {
            load(false)
        }
        // Returning false lets Handler fall through to its own handleMessage after the callback.
        false
    })
    /**
     * Reset to false at the start of each reward ad request and set by onReward; onClose and
     * onError report the value held at that moment.
     */
    var browserAdReward = false
    /**
     * Holds the lambda currently registered with AdCallbackHub, so the same reference can be
     * unregistered before a new one replaces it.
     */
    private var adCallback: ((Int, Any?, Any?) -> Unit)? = null
    var fromBenAct = false

    lateinit var btnRefresh: View
    lateinit var frNetErrView: View
    lateinit var progressView: ContentLoadingProgressBar
    lateinit var scrollView: NestedScrollView
    lateinit var imgTopBg: ImageView
    lateinit var imgTopBg2: View
    var newUserWaitBannerView: NewUserWaitBannerView? = null
    var signInView: IntegralSignInView? = null
    lateinit var textCoinsView: TextView
    lateinit var textMoneyView: TextView
    var redPacketsView: RedPacketsView? = null
    var tasksView: TasksView? = null
    var bannerAdView: BannerAdView? = null
    private var mTintManager: TintManager? = null

    /**
     * The user info arrives asynchronously, so the callback checks that the activity is still
     * valid and the fragment is still added before it touches views; with null info the header
     * keeps its old values. Module visibility is set right away, without waiting for the result.
     */
    internal fun bindData(update: Boolean = false) {
        BenefitUtils.getBenefitUserInfo(update) { userInfo ->
            if (!ActivityUtils.isActivityValid(activity)) {
                return@getBenefitUserInfo
            }

            if (!isAdded) {
                return@getBenefitUserInfo
            }

            if (userInfo != null) {
                textMoneyView.text = getString(R.string.benefit_user_info_money).format(userInfo.exchangeMoney)
                signInView?.updateRightBtnStatus()
                updateCoinWithAnim(userInfo.curCoins)
            }
        }
        if (BenefitSwitcher.redPacketModuleOpen()) {
            redPacketsView?.visibility = View.VISIBLE
        } else {
            redPacketsView?.visibility = View.GONE
        }
        if (BenefitSwitcher.taskModuleOpen()) {
            tasksView?.visibility = View.VISIBLE
        } else {
            tasksView?.visibility = View.GONE
        }
        // When BenefitUtils reports that the benefit activity is the current page, the refresh is
        // also queued in refreshMsg so that an instance whose activity is not that page replays it
        // in doubleCheckUserInfoRefresh.
        if (BenefitUtils.curPageIsBenefitAct()) {
            BenefitsClickMainActionHelper.refreshMsg = UpdateUserInfoMsg(update)
        }

    }

    /**
     * View.setOnScrollChangeListener exists only from API 23, so older devices keep the initial
     * backgrounds. Over the first 100 px of scroll the two top backgrounds cross-fade: at scrollY
     * = 40, fact is 0.4, so imgTopBg2 has alpha 0.4 and imgTopBg has 0.6; from 100 px on,
     * imgTopBg2 is fully shown and imgTopBg hidden.
     */
    private fun bindScrollListener() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            scrollView.setOnScrollChangeListener(View.OnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
                if (scrollY == 0) {
                    imgTopBg2.alpha = 0f
                    imgTopBg.alpha = 1f
                } else if (scrollY > 0) {
                    if (scrollY < 100) {
                        val fact = scrollY / 100f
                        imgTopBg2.alpha = fact
                        imgTopBg.alpha = 1 - fact
                    } else {
                        imgTopBg2.alpha = 1f
                        imgTopBg.alpha = 0f
                    }
                }
            })
        }
    }

    /**
     * Does nothing on the instance whose activity is the benefit page. Otherwise it re-registers
     * the listeners under this instance's tag and then consumes any refresh queued by bindData, so
     * the queued refresh runs once. It returns true only when it found and applied a refresh.
     */
    private fun doubleCheckUserInfoRefresh(): Boolean {
        if (BenefitUtils.curPageIsBenefitAct(activity)) {
            return false
        }
        registerListener()
        val refreshMsg = BenefitsClickMainActionHelper.refreshMsg ?: return false
        bindData(refreshMsg.update)
        BenefitsClickMainActionHelper.refreshMsg = null
        return true
    }

    /**
     * The tag under which this instance registers and unregisters its ChannelBus observers; it
     * depends only on fromBenAct.
     */
    internal val observerTag: String
        get() {
            return if (fromBenAct) "act" else "tab"
        }

    /**
     * Takes the TintManager from the context only once, and only when the context implements
     * TintManagerProvider; otherwise mTintManager stays null and the tint calls are skipped.
     */
    private fun initTintManager(context: Context?) {
        if (mTintManager == null && context != null && context is TintManagerProvider) {
            mTintManager = context.getTintManager()
        }
    }

    /**
     * Lets exactly one side react to a broadcast. If the benefit activity is current, only the
     * instance whose activity is that page runs the action. If it is not current, only an instance
     * whose activity is not that page runs it. A finished or invalid activity blocks both.
     */
    private fun isCurPageAction(action: () -> Any?) {
        if (!ActivityUtils.isActivityValid(activity)) {
            return
        }
        if (BenefitUtils.curPageIsBenefitAct()) {
            if (BenefitUtils.curPageIsBenefitAct(activity)) {
                action()
            }
        } else if (!BenefitUtils.curPageIsBenefitAct(activity)) {
            action()
        }
    }

    /**
     * Only signInView receives homeBack; the other child views reload the same way whatever the
     * value.
     */
    internal fun load(homeBack: Boolean = false) {
        Logger.log("fxa requestLoadData load homeBack->$homeBack")
        signInView?.onSelected(homeBack)
        tasksView?.onSelected()
        redPacketsView?.onSelected()
        bannerAdView?.load()
    }

    /**
     * Waits one second before settling the progress UI. On failure it swaps the spinner for the
     * network error view and records a failure event. The spinner is hidden in both cases.
     */
    internal fun onRefreshComplete(success: Boolean) {
        mMessageHandler.postDelayed({

            if (!success) {
                frNetErrView.visibility = View.VISIBLE
                progressView.visibility = View.GONE
                BenefitUtils.event("wf_welfare_fail")
            }
            progressView.hide()
        }, 1000)
    }

    /**
     * Unlike load(), this calls each child view's load() and forces a fresh user info fetch. It
     * does not re-check module visibility.
     */
    private fun refresh() {
        frNetErrView.visibility = View.GONE
        progressView.visibility = View.VISIBLE
        progressView.show()

        signInView?.load()
        redPacketsView?.load()
        tasksView?.load()
        bannerAdView?.load()

        BenefitUtils.getBenefitUserInfo(true) { userInfo ->
            // The answer can arrive after the fragment has left its activity.
            if (userInfo != null && ActivityUtils.isActivityValid(activity) && isAdded) {
                textMoneyView.text = getString(R.string.benefit_user_info_money).format(userInfo.exchangeMoney)
                updateCoinWithAnim(userInfo.curCoins)
            }
        }
    }

    /**
     * Both the bus observers and the ad callback are removed before being added again, because
     * this runs from onCreate and from every doubleCheckUserInfoRefresh; without the removal, each
     * resume or selection would stack another observer.
     */
    private fun registerListener() {
        ChannelBus.unregister("benefit", observerTag)
        ChannelBus.unregister("benefit_withdraw", observerTag)
        ChannelBus.observeMultipleChannels(arrayOf("benefit", "benefit_withdraw"), this@BenefitsMainFragment, { message ->
            Logger.log("fxa observeMultipleChannels $observerTag - $message")
            isCurPageAction {
                when (message) {
                    is NewUserDialogCloseMessage -> {
                        Logger.log("fxa newuser recv close msg22")

                        // Messages are matched by type or by literal string and filtered through
                        // isCurPageAction, so only one hosting instance handles each one.
                        newUserWaitBannerView?.requestUpdateStatus(true)
                    }
                    "benefit_withdrawal_complete" -> {
                        BenefitUtils.updateNewUserWithdrawStatus()
                        newUserWaitBannerView?.visibility = View.GONE
                        bindData(true)
                    }
                    "benefit_bubble_selected" -> {
                        BenefitUtils.event("wf_videointo_show", "upbubble")
                    }
                    is SignInMsg, is SignInDoubleMsg, is RewardDoubleMsg -> {
                    }
                    is NewUserRedPacketOpenMsg -> {
                        bindData(true)
                    }
                    is UpdateUserInfoMsg -> {
                        bindData(message.update)
                    }
                    is DialogCloseMessage -> {
                        InsertScreenAdHelper.loadInsertScreenAd(activity, callback = {})
                    }
                    is RequestLoadInsertScreenAdMessage -> {
                        Logger.log("fxa observeMultipleChannels $observerTag - RequestLoadInsertScreenAdMessage - $resumed")
                        // The insert screen ad loads only while resumed; otherwise the load is
                        // parked in waitingResumeCallBack. A second request before resuming
                        // replaces the first, so only one load runs.
                        if (resumed) {
                            Logger.log("fxa realLoad on resume")
                            InsertScreenAdHelper.realLoad(this@BenefitsMainFragment.activity)
                        } else {
                            waitingResumeCallBack = object : ResumeCallback {
                                override fun onCallback(status: Int, packageName: String?, log: Any?) {
                                    Logger.log("fxa realLoad on wait resume")
                                    InsertScreenAdHelper.realLoad(this@BenefitsMainFragment.activity)
                                    waitingResumeCallBack = null
                                }
                            }
                        }
                    }

                    is MainPageLoadMessage -> {
                        onRefreshComplete(message.success)
                    }
                    is RefreshBannerAdMessage -> {
                        bannerAdView?.load()
                    }
                    else -> {
                    }
                }

            }
        }, observerTag)
        // Each call creates a new lambda, so the previous reference must be unregistered first or
        // the hub would keep calling stale callbacks.
        AdCallbackHub.unregister(adCallback)
        adCallback = { business, action, arg ->
            // 1: reward ad request carrying the activity and its result callback
            if (business == 1 && arg is RewardAdRequest) {
                arg.activity?.let { activity ->
                    browserAdReward = false
                    // The result callback on the request learns the outcome only through onClose
                    // and onError, each carrying browserAdReward; the other listener events are
                    // ignored.
                    RewardAdHelper.loadRewardAd(activity, "reward_benefits_withdrawal", object : RewardAdListener<AdInfo<Any, Any, Any>> {
                        override fun onError(code: Int, msg: String?) {
                            arg.callback?.onFailed(browserAdReward, code, msg)
                        }

                        override fun onClose() {
                            arg.callback?.onClosed(browserAdReward)
                        }

                        override fun onReward(hasValidClick: Boolean) {
                            browserAdReward = hasValidClick
                        }

                        override fun onVideoComplete() {

                        }

                        override fun onAdCreativeClick(view: View?, adInfo: AdInfo<Any, Any, Any>?) {
                        }

                        override fun onAdShow(adInfo: AdInfo<Any, Any, Any>?) {
                        }

                        override fun onAdClick(view: View?, adInfo: AdInfo<Any, Any, Any>?) {
                        }

                    })
                }
            }
        }
        AdCallbackHub.register(adCallback!!)
    }

    /**
     * Debounces loads. Any pending MSG_LOAD_DATA is dropped and a new one is posted 200 ms later,
     * so three selections 50 ms apart cause a single load(false).
     */
    private fun requestLoadData() {
        Logger.log("fxa requestLoadData")
        handler.removeMessages(MSG_LOAD_DATA)
        handler.sendEmptyMessageDelayed(MSG_LOAD_DATA, 200L)
    }

    /**
     * Animates only when the zdd_coin_transform flag is set, and then clears the flag so the
     * animation plays once. The last shown balance defaults to the new value, so a first run with
     * no stored balance just sets the text. Example: a stored 300 and a new 500 show a toast with
     * 200 and count up over 1000 ms; at fraction 0.5 the evaluator yields 300 + 0.5 × 200 = 400.
     * The new balance is always saved as the next baseline.
     */
    private fun updateCoinWithAnim(coins: Int) {
        if (zddCoinTransform()) {
            val lastCoin: Int = SpHelper.getInt("sp_benefit", "benefit_last_coin", coins)
            if (lastCoin == coins) {
                textCoinsView.text = moneyFormat(coins)
            } else {
                ToastUtil.show("本次提取金币${coins - lastCoin}")
                val mAnimator = ValueAnimator.ofInt(lastCoin, coins)
                val evaluator = IntEvaluator()
                mAnimator.addUpdateListener { animation ->
                    val currentValue = evaluator.evaluate(animation.animatedFraction, lastCoin, coins)
                    textCoinsView.text = moneyFormat(currentValue)
                }
                mAnimator.duration = 1000
                mAnimator.start()
            }
            SpHelper.putBoolean("zdd", "zdd_coin_transform", false)
        } else {
            textCoinsView.text = moneyFormat(coins)
        }
        SpHelper.putInt("sp_benefit", "benefit_last_coin", coins)
    }

    /**
     * Builds the reply given to the auth listener when only the code is wanted. The object is
     * assigned before any put, so the return value is never null. On Android, putting a null
     * wxCode leaves out the wx_code key.
     */
    internal fun wxResponseWithoutBind(wxCode: String?): JSONObject? {
        var jsonObject: JSONObject? = null
        try {
            jsonObject = JSONObject()
            jsonObject.put("wx_code", wxCode)
            jsonObject.put("result", "success")
        } catch (ignored: Exception) {
        }
        return jsonObject
    }

    private fun zddCoinTransform(): Boolean {
        return SpHelper.getBoolean("zdd", "zdd_coin_transform", false)
    }

    override fun onAttach(activity: Activity?) {
        super.onAttach(activity)
        // Both onAttach overloads pass the fragment's activity, not the context, to BenefitUtils;
        // onDetach clears it again.
        BenefitUtils.setBaseAct(activity)
        Logger.log("fxa onAttach activity->$activity")
    }

    override fun onAttach(context: Context?) {
        super.onAttach(context)
        BenefitUtils.setBaseAct(activity)
        Logger.log("fxa onAttach context->$context")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AppContext.registerHandler(mMessageHandler)

        // The registry is moved to STARTED here rather than in onStart, so the bus observers
        // registered next against this owner are active as soon as the fragment is created.
        lifecycleRegistry.markState(Lifecycle.State.CREATED)
        lifecycleRegistry.markState(Lifecycle.State.STARTED)
        // Registering in onCreate means messages can arrive before onCreateView; the nullable
        // child views are reached through safe calls.
        registerListener()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The choice of layout also decides whether scrollView and the two top backgrounds are
        // bound. Those lateinit fields stay uninitialized in the old layout, so only code that
        // NewLayoutSwitch also guards may touch them.
        val view: View = if (NewLayoutSwitch.isEnabled()) {
            inflater.inflate(R.layout.fragment_benefits_main_102721, container, false)
        } else {
            inflater.inflate(R.layout.fragment_benefits_main, container, false)
        }
        newUserWaitBannerView = view.findViewById(R.id.new_user_wait_view)
        bannerAdView = view.findViewById(R.id.banner_ad_view)
        progressView = view.findViewById(R.id.progress)
        btnRefresh = view.findViewById(R.id.btn_refresh)
        frNetErrView = view.findViewById(R.id.fr_empty)
        signInView = view.findViewById(R.id.sign_view)
        textCoinsView = view.findViewById(R.id.text_my_coins)
        textMoneyView = view.findViewById(R.id.text_my_coins_money)
        tasksView = view.findViewById(R.id.tasks_view)
        redPacketsView = view.findViewById(R.id.red_packets_view)
        if (NewLayoutSwitch.isEnabled()) {
            scrollView = view.findViewById(R.id.scrollView)
            imgTopBg = view.findViewById(R.id.img_top_bg)
            imgTopBg2 = view.findViewById(R.id.img_top_bg_2)
            bindScrollListener()
        }
        return view
    }


    /**
     * The lifecycle is marked DESTROYED before the bus observers are unregistered, and every
     * registration made in onCreate or registerListener is removed here before super.onDestroy.
     */
    override fun onDestroy() {
        signInView?.onDestroy()
        bannerAdView?.onDestroy()
        resumed = false
        lifecycleRegistry.markState(Lifecycle.State.DESTROYED)
        ChannelBus.unregister("benefit", observerTag)
        ChannelBus.unregister("benefit_withdraw", observerTag)
        AppContext.unregisterHandler(mMessageHandler)
        AdCallbackHub.unregister(adCallback)
        super.onDestroy()
    }

    override fun onDetach() {
        super.onDetach()
        BenefitUtils.setBaseAct(null)
    }

    override fun onPause() {
        super.onPause()
        resumed = false

    }

    /**
     * A refresh queued by the other instance is applied before resumed turns true, then any
     * deferred insert ad load runs. When the coin transform flag is set, bindData(true) refreshes
     * the header, and updateCoinWithAnim then plays the count-up.
     */
    override fun onResume() {
        super.onResume()
        Logger.log("fxa onResume,waitingResumeCallBack->$waitingResumeCallBack")
        doubleCheckUserInfoRefresh()
        resumed = true
        waitingResumeCallBack?.onCallback(1, null, null)
        if (zddCoinTransform()) {
            bindData(true)
        }
        bannerAdView?.onResume()
        // The flag is cleared before the task state is saved, so the save runs once per click;
        // tasksView reloads only after the save finishes.
        if (BenefitUtils.mWalletClockClick) {
            BenefitUtils.mWalletClockClick = false
            tasksView?.apply {
                saveTaskState(
                    BenefitFunType.DO_TASKS_WALLET_CLOCK.code
                ) {
                    tasksView?.load()
                }
            }
        }
    }

    /**
     * Runs every time the tab becomes visible: it applies any queued refresh, schedules the
     * debounced load and sets the page's status bar tint.
     */
    override fun onSelected(context: Context?, extras: Bundle?) {
        super.onSelected(context, extras)
        BenefitUtils.event("wf_welfare_show")
        doubleCheckUserInfoRefresh()
        initTintManager(context)
        requestLoadData()
        mTintManager?.setStatusBarTintColor(Color.parseColor("#FB3641"))
    }

    /**
     * Restores a different status bar tint and, when the base class provides an action bar, clears
     * its title and sets its background color.
     */
    override fun onUnSelected(context: Context?) {
        super.onUnSelected(context)
        initTintManager(context)
        mTintManager?.setStatusBarTintColor(Color.parseColor("#ff0285f0"))
        val actionBar = actionTopBar
        if (actionBar != null) {
            actionBar.setTitle("")
            actionBar.setBackgroundColor(Color.parseColor("#ff0285f0"))
        }
    }

    /**
     * The sign-in view is bound only when its module switch is on. The withdraw click records the
     * action in BenefitsClickMainActionHelper, which bindData later uses to queue a refresh.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (BenefitSwitcher.signInModuleOpen()) {
            signInView?.visibility = View.VISIBLE
            signInView?.onBindView()
        } else {
            signInView?.visibility = View.GONE
        }
        btnRefresh.click {
            BenefitUtils.event("wf_welfare_refresh_click")
            refresh()
        }

        view.findViewById<View>(R.id.text_tixian).setOnClickListener {
            BenefitUtils.event("wf_welfare_withdraw_click")
            BenefitUtils.toWithdrawalPage(activity)
            BenefitsClickMainActionHelper.updateClickMainAction()
        }
        BenefitUtils.check(activity)
        bindData(true)
    }

    companion object {
        /**
         * The what code of the debounced load message that the handler field processes.
         */
        const val MSG_LOAD_DATA = 1

    }

    override fun getLifecycle(): Lifecycle {
        return lifecycleRegistry
    }

    // The fragment's own registry: FragmentActivity lowers only that one on stop, and loops while
    // getLifecycle() still reads STARTED.
    private val lifecycleRegistry get() = super.getLifecycle() as LifecycleRegistry
    /**
     * Built with two what codes, and each message it handles is still filtered through
     * isCurPageAction. 128401 triggers load(true); 128803 carries a SendAuth.Resp from the WeChat
     * OpenSDK.
     */
    private val mMessageHandler = object : FilteredHandler(intArrayOf(128803, 128401)) {
        override fun handleMessage(msg: Message) {
            isCurPageAction {
                Log.e("fxa", "handleMessage")
                when (msg.what) {
                    128401 -> {
                        load(true)
                    }
                    128803 -> {
                        Logger.logInfo("weixing收到第三方登录消息 ")
                        Log.e("fxa", "weixing 收到第三方登录消息")
                        try {
                            // A wrong obj type throws ClassCastException here, which the catch
                            // below logs instead of crashing the handler.
                            val resp = msg.obj as SendAuth.Resp
                            when (resp.errCode) {
                                BaseResp.ErrCode.ERR_OK -> {
                                    val code = resp.code
                                    Logger.logInfo("weixing收到微信鉴权反馈 code = ***")
                                    Log.e("fxa", "code=***")
                                    // On success the code either goes straight back to the auth
                                    // listener as JSON, or is first sent to the server bind
                                    // request, whose response data goes to the listener instead.
                                    // Denied and other error codes are only logged.
                                    if (WXEntryActivity.isOnlyGetCode()) {
                                        WXEntryActivity.getAuthListener()?.onResp(wxResponseWithoutBind(code))
                                    } else {
                                        UserInfoRequest.requestBindWx(code) {
                                            WXEntryActivity.getAuthListener()?.onResp(it.data)
                                        }
                                    }
                                }
                                BaseResp.ErrCode.ERR_AUTH_DENIED -> Log.e("fxa", "error ERR_AUTH_DENIED")
                                else -> Log.e("fxa", "error ERR_OK")
                            }
                        } catch (e: Exception) {
                            Logger.logError(e.toString())
                        }
                    }
                    else -> {
                    }
                }
            }
        }
    }
}
