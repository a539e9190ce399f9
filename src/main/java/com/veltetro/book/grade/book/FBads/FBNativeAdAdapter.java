/*
 * Wraps another RecyclerView adapter and puts one native ad row after each full group of
 * `interval` of its rows. Positions are mapped by arithmetic alone. isAd picks out the ad slots,
 * and itemPosition turns any other position back into the wrapped adapter's index. getItemViewType
 * and onBindViewHolder route through both of these. Ad rows have their own view type and an empty
 * container that their ad loads into later. Build it through Builder, and call adItemInterval
 * before build.
 */
package com.veltetro.book.grade.book.FBads;

import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeAdView;

/**
 * Shows the wrapped adapter's rows with one Audience Network native ad row after every
 * `interval` of them, so n rows become n + n / interval.
 */
public class FBNativeAdAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * View type kept for ad rows. The wrapped adapter must not use -1 itself, or its rows would be
     * built as ads.
     */
    private static final int TYPE_AD = -1;

    private final String placementId;
    private final RecyclerView.Adapter<RecyclerView.ViewHolder> adapter;
    private final int interval;

    private FBNativeAdAdapter(Builder builder) {
        this.placementId = builder.placementId;
        this.adapter = builder.adapter;
        this.interval = builder.interval;
    }

    private boolean isAd(int position) {
        // Every (interval + 1)th position is an ad. With interval 2, positions 2, 5 and 8 are ads,
        // because 3, 6 and 9 divide by 3.
        return (position + 1) % (interval + 1) == 0;
    }

    /** The wrapped adapter's position for a row that is not an ad. */
    private int itemPosition(int position) {
        // Subtracts the ad rows above this one. With interval 2, position 4 has 4 / 3 = 1 ad above
        // it, so it maps to item 3.
        return position - position / (interval + 1);
    }

    @Override
    public int getItemCount() {
        int count = adapter.getItemCount();
        // An ad follows only full groups, so 5 items at interval 2 give 5 + 2 = 7 rows, with no ad
        // after the short last group. interval must be positive, or this divides by zero.
        return count + count / interval;
    }

    @Override
    public int getItemViewType(int position) {
        return isAd(position) ? TYPE_AD : adapter.getItemViewType(itemPosition(position));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Any other view type comes from the wrapped adapter, so its own holders are created
        // unchanged.
        if (viewType != TYPE_AD) return adapter.onCreateViewHolder(parent, viewType);

        FrameLayout container = new FrameLayout(parent.getContext());
        container.setLayoutParams(new RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // A new ad is requested for each ad holder that is created. A recycled ad holder keeps the
        // ad it already loaded.
        NativeAd nativeAd = new NativeAd(parent.getContext(), placementId);
        nativeAd.loadAd(nativeAd.buildLoadAdConfig().withAdListener(new NativeAdListener() {
            @Override
            public void onAdLoaded(Ad ad) {
                // The load finishes later, so the row starts empty and grows once the rendered ad
                // is added.
                container.addView(NativeAdView.render(parent.getContext(), nativeAd));
            }

            // A failed load leaves the row empty.
            @Override
            public void onError(Ad ad, AdError adError) { }

            @Override
            public void onMediaDownloaded(Ad ad) { }

            @Override
            public void onAdClicked(Ad ad) { }

            @Override
            public void onLoggingImpression(Ad ad) { }
        }).build());
        return new RecyclerView.ViewHolder(container) { };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Ad rows are never bound. Their content comes only from the load started in
        // onCreateViewHolder.
        if (!isAd(position)) adapter.onBindViewHolder(holder, itemPosition(position));
    }

    public static class Builder {
        private final String placementId;
        private final RecyclerView.Adapter<RecyclerView.ViewHolder> adapter;
        private int interval;

        /**
         * Storing the raw adapter under the generic field type is an unchecked conversion, which
         * this annotation silences.
         */
        @SuppressWarnings("unchecked")
        private Builder(String placementId, RecyclerView.Adapter adapter) {
            this.placementId = placementId;
            this.adapter = adapter;
        }

        public static Builder with(String placementId, RecyclerView.Adapter adapter) {
            return new Builder(placementId, adapter);
        }

        public Builder adItemInterval(int interval) {
            this.interval = interval;
            return this;
        }

        public FBNativeAdAdapter build() {
            return new FBNativeAdAdapter(this);
        }
    }
}
