/*
 * Shows a colored subtitle on the home list row whose item id is 9, built from the defragmentation
 * cleaner's cumulative size and a display name for the device brand. A map from brand code to
 * brand name is filled once from a bundled JSON asset when the object is first used. Callers set
 * the pending flag with enableSubtitle and then call postSubtitleUpdate, which runs updateSubtitle
 * later on the RecyclerView's UI thread. updateSubtitle finds the row's view holder, picks one of
 * three messages, colors part of it, and clears the pending flag only after the text is set.
 */
package app.clean.home

import adapters.ItemAdapter
import android.os.Build
import android.support.v7.widget.AppCompatTextView
import android.support.v7.widget.RecyclerView
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.widget.TextView
import app.defrag.DefragCleaner
import base.FileUtils
import com.elbebex.dynamic.list.ui.baseadapter.BaseViewHolder
import com.elbebex.tools.clean.alone.R
import core.AppContext
import model.HomeListItem
import org.json.JSONArray
import res.ResourceUtils
import java.util.Locale

object DefragmentationHelper {

    /**
     * Keys come from the asset's "brand" fields as written, but lookups use the lowercased
     * Build.BRAND, so only lower-case codes in the asset can match.
     */
    private val brandNames = HashMap<String, String>()

    init {
        // Runs on first access to the object, so the asset is read on whichever thread first
        // touches DefragmentationHelper.
        loadBrandNames()
    }

    private fun updateSubtitle(adapter: ItemAdapter?, listView: RecyclerView) {
        // Returns here without changing the pending flag, so a later post can still apply the
        // update.
        if (!DefragCleaner.isUpdatePending || adapter == null || adapter.data.isEmpty()) return
        var subTitleView: TextView? = null
        try {
            val index = indexOfItemId(adapter.data, 9)
            val item = adapter.data.getOrNull(index)
            if (index == -1 || item == null) {
                return
            }
            // Returns null when the row is off screen or not laid out yet; the text is then left
            // alone and the flag stays pending.
            val holder = listView.findViewHolderForAdapterPosition(index) ?: return
            // Only a BaseViewHolder gives access to the subtitle view; any other holder leaves
            // subTitleView null, and the update below is skipped.
            if (holder is BaseViewHolder) {
                subTitleView = holder.getView<AppCompatTextView>(R.id.subTitleView)
            }
        } catch (e: Exception) {
            // A failed lookup is only logged; subTitleView stays null, so nothing is drawn and the
            // flag is not cleared.
            e.printStackTrace()
        }

        val context = AppContext.getContext()
        val resource = context.resources
        val colorRed = resource.getColor(R.color.dynamic_red_bg)
        val colorGrey = resource.getColor(R.color.dynamic_color_999999)
        subTitleView?.apply {
            // Each update creates a fresh cleaner, and its cumulativeSize and items choose one of
            // the three messages.
            val defragmentationCleaner = DefragCleaner().createDefaultCleaner()
            val cumulativeSize = defragmentationCleaner.cumulativeSize
            val subTitle = when {
                // 纯语录显示时的语句
                cumulativeSize <= 0 -> {
                    // This message has no number in it, so no span is applied.
                    resource.getString(R.string.wifitools_clean_defragmentation_limit_subtitle)
                }
                // 累计碎片显示语句
                !defragmentationCleaner.items.isNullOrEmpty()
                        && (defragmentationCleaner.items!!.size < ResourceUtils.getBrandTypes().size) -> {
                    // The span runs from index 4 to the digit count plus 5, end exclusive. For
                    // example, a cumulativeSize of 12 colors indices 4 to 7, which is the two
                    // digits and one more character. This relies on the resource placing the
                    // number at offset 4.
                    colorSpan(
                        resource.getString(
                            R.string.wifitools_clean_defragmentation_continue_subtitle,
                            cumulativeSize
                        ),
                        4,
                        cumulativeSize.toString().length + 5,
                        colorRed
                    )
                }
                // 初始化显示的语句
                else -> {
                    val defaultText =
                        resource.getString(R.string.wifitools_clean_defragmentation_brand_default)
                    val brandName = getBrandName()
                    val isBrandSupport = !TextUtils.isEmpty(brandName)
                    // The span starts at 0 and covers the digits, one more character and the brand
                    // name. For example, 250 with the brand "Abc" colors 0 to 7. When the default
                    // text is used instead, its length is not counted.
                    val colorEnd = cumulativeSize.toString().length + 1 +
                            (brandName?.length ?: 0)
                    colorSpan(
                        resource.getString(
                            R.string.wifitools_clean_defragmentation_init_subtitle,
                            cumulativeSize, if (isBrandSupport) brandName else defaultText
                        ),
                        0,
                        colorEnd,
                        colorRed
                    )
                }
            }
            setTextColor(colorGrey)
            setText(subTitle)
            // The flag is cleared only here, after the text is set, so any earlier return leaves
            // the update pending.
            DefragCleaner.isUpdatePending = false
        }

    }

    fun postSubtitleUpdate(listView: RecyclerView?, adapter: ItemAdapter?) {
        if (!isSubtitleEnabled()) return
        // A null listView skips the update. Otherwise the work runs later from the view's message
        // queue on the UI thread.
        listView?.post {
            updateSubtitle(adapter, listView)
        }
    }

    fun isSubtitleEnabled(): Boolean {
        return DefragCleaner.isFeatureEnabled()
    }

    fun enableSubtitle() {
        DefragCleaner.isUpdatePending = true
    }

    /**
     * Returns the first matching position, or -1 for a null list, an empty list or no match. For
     * example, ids [3, 9, 9] searched for 9 give 1.
     */
    fun indexOfItemId(list: List<HomeListItem>?, id: Int): Int {
        if (list.isNullOrEmpty()) return -1
        var index = -1

        run {
            list.forEachIndexed { i, item ->
                if (item.getId() == id) {
                    index = i
                    // Leaving the run block ends forEachIndexed at the first match, so later
                    // duplicates are ignored.
                    return@run
                }
            }
        }

        return index
    }

    /**
     * Returns "" when the device brand or the map is empty. Otherwise it returns the mapped name
     * or, for an unknown brand, null.
     */
    fun getBrandName(): String? {
        val brand = Build.BRAND
        if (TextUtils.isEmpty(brand)) {
            return ""
        }
        if (brandNames.isNotEmpty()) {
            // Indexing with [] does not use the withDefault default, which only getValue applies,
            // so a missing brand gives null here.
            return brandNames.withDefault { "" }[brand?.lowercase(Locale.ROOT)]
        }
        return ""
    }

    private fun colorSpan(
        content: String?,
        startColorIndex: Int,
        endColorIndex: Int,
        color: Int
    ): SpannableString? {
        // Only null content gives null. If the indices fall outside the text, setSpan throws; the
        // error is logged and the uncolored text is returned.
        if (content == null) return null
        val spannable = SpannableString(content)
        try {
            spannable.setSpan(
                ForegroundColorSpan(color),
                startColorIndex, endColorIndex,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return spannable
    }

    private fun loadBrandNames() {
        // Clearing first means a reload replaces the map instead of merging into it.
        brandNames.clear()
        val json = FileUtils.readAsset(AppContext.getContext(), "defragmentation_brand.json")
        if (!TextUtils.isEmpty(json)) {
            try {
                val array = JSONArray(json)
                val len = array.length()
                (0 until len).forEach {
                    // A non-object entry gives null here, and the following optString call then
                    // throws. The catch logs it, and the load stops with only the entries read
                    // before it. Missing fields become empty strings, and a duplicate code keeps
                    // the last name.
                    val jsonObject = array.optJSONObject(it)
                    val code = jsonObject.optString("brand")
                    val name = jsonObject.optString("name")
                    brandNames.put(code, name)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
