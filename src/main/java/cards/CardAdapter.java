/*
 * Binds a list of card names to rows inflated from item_result_card. A "clean" or "access" card
 * shows its own title and button text, and its button starts an activity for the matching intent
 * action within this app's package. Any other name is an ad row. An ad row's visibility follows
 * the public adPending flag at bind time, so changing the flag takes effect only when rows are
 * bound again.
 */
package cards;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.elbebex.tools.clean.alone.R;

import java.util.List;

/**
 * The result screen's cards: "clean" and "access" offer the task not yet done and open its page;
 * "ad_feed_big_img" and "ad_feed_banner" hold an ad and stay hidden while it is pending.
 */
public class CardAdapter extends RecyclerView.Adapter<CardAdapter.CardHolder> {
    private final Context context;
    private final List<String> cards;
    /**
     * Starts true, so ad rows stay hidden until the flag is set false and the rows are rebound.
     */
    public boolean adPending = true;

    public CardAdapter(Context context, List<String> cards) {
        this.context = context;
        this.cards = cards;
    }

    @Override
    public CardHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CardHolder(LayoutInflater.from(context).inflate(R.layout.item_result_card, parent, false));
    }

    @Override
    public void onBindViewHolder(CardHolder holder, int position) {
        String card = cards.get(position);
        boolean clean = "clean".equals(card);
        if (clean || "access".equals(card)) {
            // Visibility is set back here because a recycled holder may have been hidden while it
            // showed an ad row.
            holder.itemView.setVisibility(View.VISIBLE);
            holder.title.setText(clean ? R.string.result_card_clean_title : R.string.result_card_access_title);
            holder.button.setText(clean ? R.string.result_card_clean_btn : R.string.result_card_access_btn);
            String action = clean ? "wifi.intent.action.clean" : "sqgj.intent.action.ACCESS";
            // setPackage limits the intent to activities of this app. The action is the one chosen
            // at bind time for this card.
            holder.button.setOnClickListener(v -> context.startActivity(new Intent(action).setPackage(context.getPackageName())));
        } else {
            holder.itemView.setVisibility(adPending ? View.GONE : View.VISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        return cards.size();
    }

    static class CardHolder extends RecyclerView.ViewHolder {
        final TextView title;
        final TextView button;

        CardHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.card_title);
            button = itemView.findViewById(R.id.card_btn);
        }
    }
}
