/*
 * Builds the score card and the config-driven tool list when the view is created. Once the view
 * exists it creates HomePresenter with this fragment as its StateListener, joins EventBus, starts
 * the presenter's task and attaches the card. Card actions and bus events both go to the
 * presenter. List taps open each item's action as an intent inside this app. The bus subscription
 * lasts from onViewCreated to onDestroyView.
 */
package com.elbebex.tools.clean.main.cleanhome

import android.content.Intent
import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import adapters.ItemAdapter
import app.callback.StateListener
import app.clean.home.DefragmentationHelper
import app.clean.home.HomePresenter
import app.clean2.getLevelColor
import bluefay.app.ViewPagerFragment
import com.airbnb.lottie.LottieAnimationView
import com.elbebex.tools.clean.alone.R
import com.elbebex.tools.clean.main.config.HomeListConfig
import config.ConfigManager
import event.MessageEvent
import model.HomeListItem
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import uikit.ToastUtil

/** The clean home tab's page: the score card driven by HomePresenter, and the home tool list. */
open class CleanHomeFragment : ViewPagerFragment(), StateListener {
    /**
     * Null until onViewCreated, so every later call goes through a safe call.
     */
    private var presenter: HomePresenter? = null
    private var scoreView: CleanMainScoreView? = null
    /**
     * The last state the presenter passed to setState; it is only stored here.
     */
    private var state = 0

    /** True once the page's view is gone: the presenter then leaves the card alone. */
    override val isViewDestroyed: Boolean
        get() = view == null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = inflater.inflate(R.layout.clean_home_fragment, container, false)
        val score = root.findViewById<CleanMainScoreView>(R.id.score_view)!!
        scoreView = score
        // Card clicks go to performItemClick, and the second callback recolours the header with
        // getLevelColor.
        score.setListeners(::performItemClick) {
            root.findViewById<View>(R.id.home_header)!!.setBackgroundResource(getLevelColor())
        }
        // Items are read from HomeListConfig when the view is built, so a config change shows only
        // in a newly created view.
        val items = ConfigManager.getInstance(inflater.context).getConfig(HomeListConfig::class.java).items
        val list = root.findViewById<RecyclerView>(R.id.home_list)!!
        list.layoutManager = LinearLayoutManager(inflater.context)
        list.adapter = ItemAdapter(items) { onItemClick(it) }
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val presenter = HomePresenter(this, ::performItemClick)
        this.presenter = presenter
        EventBus.getDefault().register(this)
        presenter.initTask()
        // scoreView is set in onCreateView, which runs first; without it the !! would throw.
        presenter.attachView(scoreView!!, true)
    }

    override fun onResume() {
        super.onResume()
        presenter?.onResume()
        val list = view?.findViewById<RecyclerView>(R.id.home_list)
        // Once the view is gone, list and adapter are passed on as null.
        DefragmentationHelper.postSubtitleUpdate(list, list?.adapter as? ItemAdapter)
    }

    override fun onDestroyView() {
        // Pairs with the register in onViewCreated; EventBus refuses to register the same
        // subscriber twice, so a recreated view needs this unregister first.
        EventBus.getDefault().unregister(this)
        super.onDestroyView()
    }

    /**
     * MAIN delivers each event on the main thread before it reaches the presenter.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: MessageEvent) {
        presenter?.onEvent(event)
    }

    /** 1 opens the clean page, 2 the speed-up page. */
    fun performItemClick(action: Int): Any {
        presenter?.handleAction(action)
        // The action comes back unchanged, boxed as Any.
        return action
    }

    private fun onItemClick(item: HomeListItem) {
        // setPackage keeps the implicit intent inside this app, and the presenter adds the item's
        // extras with the source "home".
        val intent = Intent(item.action).setPackage(requireContext().packageName)
        presenter?.putItemExtras(activity, intent, item, "home")
        ToastUtil.openActivity(requireContext(), intent, false)
    }

    override fun setState(state: Int) {
        this.state = state
    }

    /** Nothing is left to scan: the card's scan animation stops. */
    override fun release() {
        scoreView?.findViewById<LottieAnimationView>(R.id.animation_view)?.cancelAnimation()
    }
}
