/*
 * Binds a list of HomeListItem values to RecyclerView rows inflated from home_list_item. Each row
 * shows the item's title and subtitle, and a click on it passes that item to the function given at
 * construction. The size of data is the row count.
 */
package adapters

import android.support.v7.widget.AppCompatTextView
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.ViewGroup
import com.elbebex.dynamic.list.ui.baseadapter.BaseViewHolder
import com.elbebex.tools.clean.alone.R
import model.HomeListItem

/** The home tool list: one row (title, subtitle) per item; a click hands the item on. */
class ItemAdapter(
    val data: List<HomeListItem>,
    private val onItemClick: (HomeListItem) -> Unit,
) : RecyclerView.Adapter<BaseViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder =
        BaseViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.home_list_item, parent, false))

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        val item = data[position]
        holder.getView<AppCompatTextView>(R.id.titleView).text = item.title
        holder.getView<AppCompatTextView>(R.id.subTitleView).text = item.subTitle
        // The listener is set again on every bind, so a recycled row reports the item it now shows
        // rather than the item it showed before.
        holder.itemView.setOnClickListener { onItemClick(item) }
    }

    override fun getItemCount(): Int = data.size
}
