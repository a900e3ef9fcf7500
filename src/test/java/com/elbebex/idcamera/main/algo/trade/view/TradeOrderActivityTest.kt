/*
 * Checks that the orders action from AltaLinManager resolves to TradeOrderActivity, that the
 * opened page takes its title from the my-orders string, and that the manager's order text is
 * 我的订单.
 */
package com.elbebex.idcamera.main.algo.trade.view

import android.content.Intent
import altalin.AltaLinManager
import com.elbebex.idcamera.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class TradeOrderActivityTest {
    @Test
    fun orderActionOpensMyOrders() {
        val intent = Intent(AltaLinManager.getOrderAction())
        // !! fails the test outright when no activity matches the action.
        val target = RuntimeEnvironment.getApplication().packageManager.resolveActivity(intent, 0)!!
        assertEquals(TradeOrderActivity::class.java.name, target.activityInfo.name)

        val activity = Robolectric.buildActivity(TradeOrderActivity::class.java, intent).setup().get()
        assertEquals(activity.getString(R.string.norm_actionbar_my_orders), activity.title.toString())
        assertEquals("我的订单", AltaLinManager.getOrderText())
    }
}
