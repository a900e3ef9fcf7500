/*
 * Robolectric tests for the red-packet overlay that BenefitsCheckUtils.check adds to an activity's
 * decor view on result screens, run against a local BenefitsServer. A plain Activity hosts it, and
 * overlays counts the decor view's children, so the new box is found at the index taken before the
 * call. In that box, child 1 is the red packet image and child 3 is the reward text. tearDown
 * destroys the activity before it stops the server.
 */
package com.quararex.lstt.benefits

import android.app.Activity
import android.os.Looper
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import benefitserver.BenefitsServer
import com.benefit.BenefitsCheckUtils
import com.quararex.lstt.benefits.BenefitsTesting.startServer
import com.quararex.lstt.benefits.BenefitsTesting.waitUntil
import com.quararex.lstt.benefits.dialog.RewardResultDialogActivity
import com.quararex.lstt.benefits.request.BenefitHttp
import core.AppContext
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class BenefitCheckGuidHelperTest {
    private lateinit var server: BenefitsServer
    private lateinit var controller: ActivityController<Activity>

    @Before
    fun setUp() {
        server = startServer()
        controller = Robolectric.buildActivity(Activity::class.java).setup()
    }

    @After
    fun tearDown() {
        controller.pause().stop().destroy()
        server.stop()
    }

    private fun overlays(): Int = (controller.get().window.decorView as ViewGroup).childCount

    @Test
    fun resultRedPacketClaimsAutomaticallyThenOnTap() {
        val before = overlays()
        BenefitsCheckUtils.check(controller.get(), BenefitsCheckUtils.Check.clean_result)
        val box = (controller.get().window.decorView as ViewGroup).getChildAt(before) as FrameLayout
        val redPacket = box.getChildAt(1) as ImageView
        val rewardText = box.getChildAt(3) as TextView

        // 3.1 seconds of looper time starts the automatic claim; the test then waits for "+10" and
        // a server balance of 10.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3100))
        waitUntil("automatic claim") { rewardText.text == "+10" }
        assertEquals(10, server.coins(BenefitHttp.uid()))

        redPacket.performClick()
        // A tap claims again for a total of 40, so the dialog is expected to report 40 - 10 = 30
        // rewards.
        waitUntil("claim on tap") { server.coins(BenefitHttp.uid()) == 40 }
        waitUntil("reward dialog") { shadowOf(controller.get()).peekNextStartedActivity() != null }
        val shown = shadowOf(controller.get()).nextStartedActivity
        assertEquals(RewardResultDialogActivity::class.java.name, shown.component!!.className)
        assertEquals(30, shown.getIntExtra("rewards", 0))
        assertFalse(BenefitCheckGuidHelper.second)
        assertFalse(BenefitCheckGuidHelper.chuiziAnimator!!.isRunning)
    }

    @Test
    fun switchedOffShowsNothingAndTapBeforeTheRingOpensBenefitsPage() {
        // whole_switch 0 in the remote config turns the overlay off, so no child is added.
        AppContext.get().getSharedPreferences("remote_config", 0).edit()
            .putString("check_result_circle", "{\"whole_switch\":0}").commit()
        val before = overlays()
        BenefitsCheckUtils.check(controller.get(), BenefitsCheckUtils.Check.access_result)
        assertEquals(before, overlays())

        // Once the key is removed, tapping the packet before the ring runs is expected to open the
        // benefits page and credit nothing.
        AppContext.get().getSharedPreferences("remote_config", 0).edit().remove("check_result_circle").commit()
        BenefitsCheckUtils.check(controller.get(), BenefitsCheckUtils.Check.access_result)
        val box = (controller.get().window.decorView as ViewGroup).getChildAt(before) as FrameLayout
        box.getChildAt(1).performClick()
        assertEquals("com.quararex.lstt.benefits.MAIN", shadowOf(controller.get()).nextStartedActivity.action)
        assertEquals(0, server.coins(BenefitHttp.uid()))
    }
}
