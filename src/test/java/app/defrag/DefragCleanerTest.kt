/*
 * Exercises the state DefragCleaner saves in the CLEAN_DEFRAGMENTATION preferences, as read back
 * through IncompleteInfoGetter. The next createDefaultCleaner resumes from a run saved by
 * startClean, and a cleaned size of zero wipes that run. Whether a run counts as done depends on
 * the remote switch and on the run being non-empty. With no saved run, the gathered size grows
 * with the stored timestamp. The last test drives the whole page through its button.
 */
package app.defrag

import android.content.Context
import android.os.Looper
import android.widget.Button
import android.widget.TextView
import bluefay.app.BaseApplication
import com.elbebex.tools.clean.alone.R
import com.scanfiles.defragmentation.model.DeFragmentationItemInfo
import core.AppContext
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class DefragCleanerTest {
    /**
     * Three types of 10, 20 and 5 M, 35 M in all.
     */
    private val items = listOf(DeFragmentationItemInfo(0, 10), DeFragmentationItemInfo(1, 20), DeFragmentationItemInfo(2, 5))

    /**
     * Turns the remote switch on or off by writing its JSON into the remote config preferences;
     * commit makes the write visible to the next read at once.
     */
    private fun switch(on: Int) = AppContext.getContext().getSharedPreferences("remote_config", Context.MODE_PRIVATE)
        .edit().putString("switch_config", "{\"V1_LSKEY_103117\":$on}").commit()

    private fun prefs() = AppContext.getContext().getSharedPreferences("CLEAN_DEFRAGMENTATION", Context.MODE_PRIVATE)

    @Test
    fun runIsSavedAndReadBackWithCumulativeSizes() {
        val cleaner = DefragCleaner()
        cleaner.createDefaultCleaner()
        cleaner.startClean(items, 15)

        val info = IncompleteInfoGetter()!!
        // Running totals by type: 10, then 10 plus 20, then plus 5.
        assertEquals(listOf(0 to 10L, 1 to 30L, 2 to 35L), cleaner.cumulativeSizes(info))
        assertEquals(15L, info.cleanedSize())
        // a second launch continues with what is left
        val engine = DefragCleaner().createDefaultCleaner()
        // The 15 M cleaned come off the front: type 0's 10 M are gone, type 1 keeps 20 minus 5,
        // and type 2 keeps its 5, which leaves the 20 M total.
        assertEquals(listOf(1 to 15L, 2 to 5L), engine.items!!.map { it.type to it.size })
        assertEquals(20L, engine.cumulativeSize)
    }

    @Test
    fun cancelDropsTheRun() {
        val cleaner = DefragCleaner()
        cleaner.createDefaultCleaner()
        cleaner.startClean(items, 15)
        // Cleared here so the assertion below proves that the cancel raised it again.
        DefragCleaner.isUpdatePending = false
        // A cleaned size of 0 acts as a cancel: the saved run is blanked to an empty string.
        cleaner.startClean(items, 0)

        assertTrue(DefragCleaner.isUpdatePending)
        assertEquals("", prefs().getString("key_incomplete_clean_info", null))
        // never cleaned: the config's initial 300 M over the four types
        assertEquals(List(4) { 75L }, DefragCleaner().createDefaultCleaner().items!!.map { it.size })
    }

    @Test
    fun doneOnlyWithSwitchOnAndSomethingCleaned() {
        // With the switch off, even a run that cleaned all 35 M is not done.
        switch(0)
        DefragCleaner().apply { createDefaultCleaner() }.startClean(items, 35)
        assertFalse(IncompleteInfoGetter()!!.isCleanDone())

        switch(1)
        // The only item is 0 M, so this run is not done even with the switch on and 1 M reported.
        DefragCleaner().apply { createDefaultCleaner() }.startClean(listOf(DeFragmentationItemInfo(0, 0)), 1)
        assertFalse(IncompleteInfoGetter()!!.isCleanDone())

        DefragCleaner().apply { createDefaultCleaner() }.startClean(items, 35)
        val info = IncompleteInfoGetter()!!
        assertTrue(info.isCleanDone())
        // A done run also stamps the time it finished.
        assertTrue(info.cleanTime > 0)
    }

    @Test
    fun gatheredSizeGrowsDailyUpToTheMax() {
        val day = 24 * 3600 * 1000L
        // A stamp two days back yields 100 M gathered; one a hundred days back stops at the 1024 M
        // ceiling.
        TimestampSetter((System.currentTimeMillis() - 2 * day).toString())
        assertEquals(100L, DefragCleaner().createDefaultCleaner().cumulativeSize)
        TimestampSetter((System.currentTimeMillis() - 100 * day).toString())
        assertEquals(1024L, DefragCleaner().createDefaultCleaner().cumulativeSize)
    }

    @Test
    fun pageRunsTheCleanToTheEnd() {
        switch(1)
        val page = Robolectric.buildActivity(DefragmentationActivity::class.java).setup().get()
        page.findViewById<Button>(R.id.defrag_button)!!.performClick()
        // Five seconds of looper time let the page finish the run its button started.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))

        assertEquals(page.getString(R.string.defragmentation_done, 300), page.findViewById<TextView>(R.id.defrag_text)!!.text.toString())
        assertTrue(IncompleteInfoGetter()!!.isCompleted)
        // Once the page's run completes, nothing is left for the next cleaner to gather.
        assertEquals(0L, DefragCleaner().createDefaultCleaner().cumulativeSize)
    }
}
