/*
 * Covers the rule by which WifiBenefitManager shows the welfare entrance on the Connect tab. The
 * entrance shows three times, then stays hidden until the cold stamp lies far enough back, then
 * shows three more times. The reward is drawn between bounds from remote config, and a whole
 * switch of 0 hides the entrance. The first test drives the real main screen; the others call the
 * manager directly, with config written to the remote config preferences.
 */
package app.wifi2

import android.content.Context
import android.os.Looper
import android.view.View
import com.elbebex.tools.clean.main.CleanMainActivity
import com.elbebex.tools.connect.ConnectFragment
import core.AppContext
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class WifiBenefitManagerTest {
    /**
     * Writes one remote config entry; commit makes it readable by the next manager at once.
     */
    private fun config(key: String, json: String) =
        AppContext.get().getSharedPreferences("remote_config", Context.MODE_PRIVATE).edit().putString(key, json).commit()

    @Test
    fun connectPageShowsWelfareEntranceFromThirdVisit() {
        val c = Robolectric.buildActivity(CleanMainActivity::class.java).setup()
        val page = c.get()
        // Each pass leaves and re-enters the Connect tab, which counts as one visit.
        repeat(3) {
            page.selectTab("Clean")
            page.selectTab("Connect")
            shadowOf(Looper.getMainLooper()).idle()
        }
        val entrance = (page.supportFragmentManager.findFragmentByTag("Connect") as ConnectFragment).welfareEntrance!!
        assertEquals(View.VISIBLE, entrance.visibility)
        // The reward is the first number in the entrance text; with no config it falls between 10
        // and 49.
        val reward = Regex("\\d+").find(entrance.text)!!.value.toInt()
        assertTrue(reward in 10 until 50)
        entrance.performClick()
        assertEquals("com.quararex.lstt.benefits.MAIN", shadowOf(page).nextStartedActivity.action)
        c.pause().stop().destroy()
    }

    @Test
    fun threeShowsThenColdPeriodThenThreeMore() {
        val manager = WifiBenefitManager()
        assertTrue(manager.shouldShow())
        assertTrue(manager.shouldShow())
        assertTrue(manager.shouldShow())
        assertFalse(manager.shouldShow())

        // A cold stamp 73 hours back is far enough to open three more showings.
        manager.setColdStamp(System.currentTimeMillis() - 73 * 3600 * 1000L)
        assertTrue(manager.shouldShow())
        assertTrue(manager.shouldShow())
        assertTrue(manager.shouldShow())
        assertFalse(manager.shouldShow())
    }

    @Test
    fun equalRewardBoundsGiveThatReward() {
        config("connect_main_config", "{\"reward_start\":20,\"reward_end\":20}")
        // When start and end are equal, the draw can only give that value.
        assertEquals(20, WifiBenefitManager().randomReward())
    }

    @Test
    fun switchOffShowsNothing() {
        config("link_welfareentrance", "{\"whole_switch\":0}")
        assertFalse(WifiBenefitManager().shouldShow())
    }
}
