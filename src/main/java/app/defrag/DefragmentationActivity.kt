/*
 * Lists the items a DefragCleaner reports and their summed size. A button press then advances a
 * byte counter on the main thread every 100 ms and hands the counter to the cleaner each time.
 * Progress counts the entries whose cumulative size the counter has reached. When the counter
 * reaches the total, the cleaner is told to complete. Steps still pending are dropped when the
 * page is destroyed.
 */
package app.defrag

import android.app.Activity
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.widget.Button
import android.widget.TextView
import com.elbebex.tools.clean.alone.R
import com.scanfiles.defragmentation.model.DeFragmentationItemInfo
import res.ResourceUtils

/** The defragmentation page: lists what waits to be cleaned and runs the clean, one step each 100 ms. */
class DefragmentationActivity : Activity() {
    private val cleaner = DefragCleaner()
    private val handler = Handler(Looper.getMainLooper())
    private lateinit var textView: TextView
    private var items: List<DeFragmentationItemInfo> = emptyList()
    private var total = 0L
    private var cur = 0L

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_defragmentation)
        textView = findViewById<TextView>(R.id.defrag_text)!!
        val button = findViewById<Button>(R.id.defrag_button)!!
        items = cleaner.createDefaultCleaner().items.orEmpty()
        total = items.sumOf { it.size }
        // An empty list or a zero total disables the button, so step never runs with a total of 0.
        if (total <= 0) {
            textView.setText(R.string.wifitools_clean_defragmentation_limit_subtitle)
            button.isEnabled = false
            return
        }
        val names = ResourceUtils.getBrandTypes()
        textView.text = items.joinToString("\n") { getString(R.string.defragmentation_item, names[it.type], it.size) }
        button.setOnClickListener {
            button.isEnabled = false
            step()
        }
    }

    private fun step() {
        // Each step moves a twentieth of the total, at least 1, capped at the total. With a total
        // of 1000 the counter goes 50, 100 and on to 1000 in 20 steps. With a total of 10, total /
        // 20 is 0, so it moves by 1.
        cur = minOf(total, cur + maxOf(1, total / 20))
        cleaner.startClean(items, cur)
        // When no info comes back, this step ends and no further step is posted, and the button
        // stays disabled.
        val info = IncompleteInfoGetter() ?: return
        val done = cleaner.cumulativeSizes(info).count { it.second <= cur }
        if (cur < total) {
            textView.text = getString(R.string.defragmentation_progress, done, items.size)
            handler.postDelayed(::step, 100)
        } else {
            cleaner.complete(info)
            textView.text = getString(R.string.defragmentation_done, total)
        }
    }

    override fun onDestroy() {
        handler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }
}
