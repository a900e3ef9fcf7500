package com.elbebex.dynamic.list.ui.baseadapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;

/** A list row that finds its views by id. */
public class BaseViewHolder extends RecyclerView.ViewHolder {

    public BaseViewHolder(View view) {
        super(view);
    }

    public <T extends View> T getView(int id) {
        return itemView.findViewById(id);
    }
}
