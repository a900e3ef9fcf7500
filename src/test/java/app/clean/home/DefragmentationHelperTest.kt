/*
 * Drives the subtitle of item 9 in the home list through DefragmentationHelper and DefragCleaner.
 * The first test runs the real home screen: before any run the subtitle shows the gathered size. A
 * click on the row starts the defragmentation page, and once a run has finished there and the home
 * screen resumes, the subtitle switches to the limit string. The second test feeds a bare adapter
 * with a set brand and checks the coloured size prefix, then the text left by a run that stopped
 * partway. Both tests depend on the pending-update flag that DefragCleaner shares across
 * instances.
 */
package app.clean.home

import adapters.ItemAdapter
import android.app.Activity
import android.os.Looper
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.widget.Button
import android.widget.TextView
import app.defrag.DefragCleaner
import app.defrag.DefragmentationActivity
import com.elbebex.tools.clean.alone.R
import com.elbebex.tools.clean.main.CleanMainActivity
import com.scanfiles.defragmentation.model.DeFragmentationItemInfo
import model.HomeListItem
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowBuild
import java.time.Duration

/**
 * The tall screen matters because findViewHolderForAdapterPosition only returns rows that are laid
 * out, and the subtitle helper dereferences its result with !!.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h900dp")
class DefragmentationHelperTest {
    private var home: ActivityController<CleanMainActivity>? = null

    /** The home screen leaves the message hub. */
    @After
    fun destroy() {
        home?.pause()?.stop()?.destroy()
    }

    /**
     * Looks the row up by its item id rather than by a fixed position, so it works for the full
     * home list and for the two-item list of the second test.
     */
    private fun subtitle(list: RecyclerView): TextView {
        val index = DefragmentationHelper.indexOfItemId((list.adapter as ItemAdapter).data, 9)
        return list.findViewHolderForAdapterPosition(index)!!.itemView.findViewById(R.id.subTitleView)!!
    }

    /** The home tab's item 9 shows what gathered, opens the page, and after a run reports it. */
    @Test
    fun homeItemOpensThePageAndReportsTheRun() {
        // Raised before setup so the home screen's first subtitle pass has a refresh to apply.
        DefragCleaner.isUpdatePending = true
        val home = Robolectric.buildActivity(CleanMainActivity::class.java).setup()
        this.home = home
        // Runs the subtitle update that was posted to the main looper during setup.
        shadowOf(Looper.getMainLooper()).idle()
        val list = home.get().findViewById<RecyclerView>(R.id.home_list)!!
        // Robolectric's brand is not in the asset: the default name stands in
        assertEquals("300M手机碎片待整理", subtitle(list).text.toString())

        (subtitle(list).parent as android.view.View).performClick()
        val intent = shadowOf(home.get()).nextStartedActivity
        assertEquals("wifi.intent.action.defragmentation", intent.action)
        // The page is built from the very intent the row click fired, so it starts as the home
        // screen would start it.
        val page = Robolectric.buildActivity(DefragmentationActivity::class.java, intent).setup()
        page.get().findViewById<Button>(R.id.defrag_button)!!.performClick()
        // Moves the looper clock five seconds on so the page's delayed steps carry the run to its
        // end before the page is torn down.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        page.pause().stop().destroy()

        // Resuming the home screen is what makes it read the finished run and rewrite the
        // subtitle.
        home.pause().resume()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(home.get().getString(R.string.wifitools_clean_defragmentation_limit_subtitle), subtitle(list).text.toString())
    }

    @Test
    fun brandInTheAssetAndAnUnfinishedRun() {
        ShadowBuild.setBrand("HUAWEI")
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val list = RecyclerView(activity)
        list.layoutManager = LinearLayoutManager(activity)
        // Item 9 sits at position 1 here, after an item of id 1, so the lookup by id is really
        // exercised.
        val adapter = ItemAdapter(listOf(HomeListItem(1, "a", "b", ""), HomeListItem(9, "c", "d", ""))) {}
        list.adapter = adapter
        activity.setContentView(list)
        shadowOf(Looper.getMainLooper()).idle()

        DefragCleaner.isUpdatePending = true
        DefragmentationHelper.postSubtitleUpdate(list, adapter)
        shadowOf(Looper.getMainLooper()).idle()
        val text = subtitle(list).text as Spanned
        assertEquals("300M华为碎片待整理", text.toString())
        // The colour span stops at index 6: the four characters of 300M plus the two-character
        // brand name.
        assertEquals(6, text.getSpanEnd(text.getSpans(0, text.length, ForegroundColorSpan::class.java)[0]))

        // a run left after 15 of 35 M: 20 M wait in two of the four types
        DefragCleaner().apply { createDefaultCleaner() }.startClean(
            listOf(DeFragmentationItemInfo(0, 10), DeFragmentationItemInfo(1, 20), DeFragmentationItemInfo(2, 5)), 15)
        // Posted again after the run so the subtitle is rebuilt from the saved partial run instead
        // of the gathered size.
        DefragmentationHelper.postSubtitleUpdate(list, adapter)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("还有碎片20M待整理，继续整理", subtitle(list).text.toString())
    }
}
