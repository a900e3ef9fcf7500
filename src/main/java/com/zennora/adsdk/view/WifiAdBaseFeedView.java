/*
 * Shows a feed-style ad item on top of WifiAdBaseView, adding a tag strip and a dislike icon.
 * refreshTags builds the tag list from adInfo, lets a single extras tag replace it, and passes the
 * list to tagsRootView with the stored display config. It also shows the dislike icon only when
 * the ad has dislike reasons. A click on that icon opens a DislikePopup wired to the stored
 * dislikeListener; other clicks go to the superclass. The dislike listener and display config are
 * read at click or refresh time, so they must be set beforehand to apply.
 */
package com.zennora.adsdk.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import com.zennora.adsdk.R;
import com.zennora.adsdk.strategy.AbsDislikeView;

import d10.AdExtras;
import d10.AdTag;
import d10.AdItem;
import d10.AdInfo;

import i10.DisplayConfig;

import java.util.ArrayList;
import java.util.List;

import k10.DislikeListener;

import s10.AdClickHandler;
import s10.DislikeCallback;
import s10.DislikePopup;

import v10.Logger;
import v10.ViewUtils;

public class WifiAdBaseFeedView extends WifiAdBaseView
        implements WifiAdTagsRootView.OnTagClickListener, PopupWindow.OnDismissListener {
    public ImageView dislikeImageView;
    public WifiAdTagsRootView tagsRootView;
    public DislikeListener dislikeListener;
    public DislikePopup dislikePopup;
    public RelativeLayout contentLayout;
    public RelativeLayout bottomLayout;
    public DisplayConfig displayConfig;

    /**
     * Null and empty input both become "", so callers get a non-null string.
     */
    public String emptyIfNull(String str) {
        return TextUtils.isEmpty(str) ? "" : str;
    }

    public int getDividerColor() {
        return getResources().getColor(R.color.feed_list_divider);
    }

    public int getDividerHeight() {
        // Raw pixels, not converted from dp like the padding getters below.
        return 2;
    }

    public int getItemPaddingBottom() {
        // All four paddings use the same 10 dp, converted through ViewUtils for the current
        // screen.
        return ViewUtils.dp2px(getContext(), 10f);
    }

    public int getItemPaddingLeft() {
        return ViewUtils.dp2px(getContext(), 10f);
    }

    public int getItemPaddingRight() {
        return ViewUtils.dp2px(getContext(), 10f);
    }

    public int getItemPaddingTop() {
        return ViewUtils.dp2px(getContext(), 10f);
    }

    public void onPrepare() {
    }

    @Override
    public void onTagClick(View view, String clickUrl) {
        Logger.debug("onTagClick clickUrl = " + clickUrl);
        // Tags without a URL are ignored, so no click reaches the shared handler.
        if (!TextUtils.isEmpty(clickUrl)) {
            AdClickHandler.getInstance().handleClick(clickUrl, null, getContext());
        }
    }

    @Override
    public void onDismiss() {
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (R.id.feed_item_dislike == id) {
            // Each dislike click builds a new layout and popup, replacing the reference held in
            // dislikePopup.
            AbsDislikeView dislikeLayout = new WifiAdDislikeLayout(this.getContext());
            dislikeLayout.setDislikeListener(this.dislikeListener);
            dislikeLayout.init();
            this.dislikePopup = new DislikePopup(dislikeLayout);
            this.dislikePopup.show(this.adWrapper.getAd(), view);
            // The dismiss listener is attached after show(), and onDismiss here does nothing.
            this.dislikePopup.setOnDismissListener(this);
        } else {
            super.onClick(view);
        }
    }

    public WifiAdBaseFeedView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public void setDislikeListener(DislikeListener dislikeListener) {
        this.dislikeListener = dislikeListener;
    }

    public void setDislikeDialog(DislikeCallback dislikeCallback) {
    }

    public void setDisplayConfig(DisplayConfig displayConfig) {
        this.displayConfig = displayConfig;
    }

    @Override
    public void refreshTags() {
        // Without adInfo nothing is refreshed, including the dislike icon's visibility.
        if (null != this.adInfo) {
            List<AdItem> adItems = this.adInfo.getTags();
            // A null tag list becomes an empty one, so an extras tag can still be shown.
            if (adItems == null) {
                adItems = new ArrayList<>();
            }

            // A tag from the ad extras replaces all other tags
            AdExtras adExtras = this.adWrapper.getAd().getExtras();
            if (adExtras != null) {
                AdTag adTag = adExtras.getAdTag();
                if (adTag != null) {
                    adItems.clear();
                    adItems.add(adTag);
                }
            }

            // With no tags, tagsRootView is not touched and keeps whatever it showed before.
            if (adItems.size() > 0) {
                this.tagsRootView.setDisplayConfig(this.displayConfig);
                this.tagsRootView.setOnTagClickListener(this);
                this.tagsRootView.setDataToView(adItems);
            }

            // The dislike icon shows only for an ad with dislike reasons.
            if (this.adWrapper.getAd().getDislikeReasons() == null || this.adWrapper.getAd().getDislikeReasons().size() == 0) {
                // GONE rather than INVISIBLE also frees the icon's layout space.
                this.dislikeImageView.setVisibility(View.GONE);
            } else {
                this.dislikeImageView.setVisibility(View.VISIBLE);
            }

        }
    }
}
