/*
 * Lists whitelisted contacts in a RecyclerView, with a native ad row after every seven entries.
 * getItemViewType marks rows 8, 16, 24 and so on as ads, getItemCount adds those rows only when an
 * entry follows them, and itemIndex maps an entry row back to its list index. Binding, click
 * handling and the count all rely on this one layout. Ad rows fetch and fill their own ad when the
 * holder is created, through populateAdView. Entry rows report taps on the name or the delete icon
 * to the listener set through setListener.
 */
package app.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.lorlelix.mobilenumberlocation.R;
import com.lorlelix.mobilenumberlocation.custom.WhiteListModel;

import app.callbacks.WhiteListCallback;
import app.prefs.AppUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class WhiteListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public LayoutInflater inflater;
    /**
     * The constructor replaces this list with the one it is given, keeping that list by reference
     * rather than copying it.
     */
    private List<WhiteListModel> items = new ArrayList<>();
    private WhiteListCallback listener;
    private final Context context;

    public WhiteListAdapter(Context context, List<WhiteListModel> objects) {

        this.context = context;
        this.items = objects;
        // This inflater builds the ad layout inside the load callback; onCreateViewHolder creates
        // its own from the context.
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    /**
     * Registers each asset view with the ad view, then fills the assets the ad supplies. The ad is
     * attached with setNativeAd only after every asset is set. A missing icon is set to GONE so it
     * frees its space, while other missing assets are INVISIBLE and keep theirs.
     */
    private void populateAdView(UnifiedNativeAd nativeAd, UnifiedNativeAdView adView) {
        adView.setMediaView((MediaView) adView.findViewById(R.id.ad_media));
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.ad_app_icon));
        adView.setPriceView(adView.findViewById(R.id.ad_price));
        adView.setStarRatingView(adView.findViewById(R.id.ad_stars));
        adView.setStoreView(adView.findViewById(R.id.ad_store));
        adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser));

        ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());

        // Optional assets are hidden when the ad does not provide them.
        if (nativeAd.getBody() == null) {
            adView.getBodyView().setVisibility(View.INVISIBLE);
        } else {
            adView.getBodyView().setVisibility(View.VISIBLE);
            ((TextView) adView.getBodyView()).setText(nativeAd.getBody());
        }

        if (nativeAd.getCallToAction() == null) {
            adView.getCallToActionView().setVisibility(View.INVISIBLE);
        } else {
            adView.getCallToActionView().setVisibility(View.VISIBLE);
            ((Button) adView.getCallToActionView()).setText(nativeAd.getCallToAction());
        }

        if (nativeAd.getIcon() == null) {
            adView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(
                    nativeAd.getIcon().getDrawable());
            adView.getIconView().setVisibility(View.VISIBLE);
        }

        if (nativeAd.getPrice() == null) {
            adView.getPriceView().setVisibility(View.INVISIBLE);
        } else {
            adView.getPriceView().setVisibility(View.VISIBLE);
            ((TextView) adView.getPriceView()).setText(nativeAd.getPrice());
        }

        if (nativeAd.getStore() == null) {
            adView.getStoreView().setVisibility(View.INVISIBLE);
        } else {
            adView.getStoreView().setVisibility(View.VISIBLE);
            ((TextView) adView.getStoreView()).setText(nativeAd.getStore());
        }

        if (nativeAd.getStarRating() == null) {
            adView.getStarRatingView().setVisibility(View.INVISIBLE);
        } else {
            ((RatingBar) adView.getStarRatingView())
                    .setRating(nativeAd.getStarRating().floatValue());
            adView.getStarRatingView().setVisibility(View.VISIBLE);
        }

        if (nativeAd.getAdvertiser() == null) {
            adView.getAdvertiserView().setVisibility(View.INVISIBLE);
        } else {
            ((TextView) adView.getAdvertiserView()).setText(nativeAd.getAdvertiser());
            adView.getAdvertiserView().setVisibility(View.VISIBLE);
        }

        adView.setNativeAd(nativeAd);

        // The video controller is used only to attach lifecycle callbacks when the ad carries
        // video.
        VideoController vc = nativeAd.getVideoController();

        if (vc.hasVideoContent()) {
            vc.setVideoLifecycleCallbacks(new VideoController.VideoLifecycleCallbacks() {
                @Override
                public void onVideoEnd() {
                    super.onVideoEnd();

                }
            });
        }
    }

    /**
     * Must be set before any entry row is tapped, because the click handler calls it directly.
     */
    public void setListener(WhiteListCallback listener) {
        this.listener = listener;
    }

    /**
     * For 9 entries, (9 - 2) / 7 = 1 ad row, giving 10 rows: entries at 0 to 7, the ad at 8 and
     * the ninth entry at 9. For 8 entries, (8 - 2) / 7 = 0, so no ad is added after the last
     * entry. Integer division truncates toward zero, so 0 or 1 entries also add no ad row.
     */
    @Override
    public int getItemCount() {
        // Ad row k (at position 8k) follows 7k + 1 entries and is counted only when an entry
        // comes after it.
        return items.size() + (items.size() - 2) / 7;
    }

    /** The entry shown on a non-ad row: the row's position less the ad rows before it. */
    private int itemIndex(int position) {
        // For example, position 9 gives 9 - 9 / 8 = 8, the ninth entry, and position 17 gives 17 -
        // 2 = 15. It is meant for entry rows only.
        return position - position / 8;
    }

    @Override
    public int getItemViewType(int position) {
        // every 8th row (after the first two) shows a native ad
        int viewType = 1;
        // Position 0 also satisfies position % 8 == 0 and is excluded by position > 1, so ads
        // appear at 8, 16, 24 and so on, in addition to the entries.
        if (position > 1 && position % 8 == 0) {
            viewType = 2;
        }

        return viewType;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {


        // Ad rows need no binding because each NativeAdViewHolder loads its ad in its constructor,
        // and a recycled ad holder keeps the ad it already loaded.
        if (!(holder instanceof WhiteListViewHolder)) {
            return;
        }

        WhiteListModel item = items.get(itemIndex(position));
        WhiteListViewHolder viewholder = (WhiteListViewHolder) holder;

        if (item != null) {
            char firstLetter = item.getName().charAt(0);

            // The icon's background must be a GradientDrawable for this cast. Its fill is picked
            // at random from AppUtils.COLORS on every bind, so a row's colour can change each time
            // it is rebound.
            GradientDrawable backgroundCircle = (GradientDrawable) viewholder.iconView.getBackground();

            backgroundCircle.setColor(Color.parseColor("#" +
                    AppUtils.COLORS[new Random().nextInt(AppUtils.COLORS.length)]));

            viewholder.nameView.setText(item.getName());
            viewholder.numberView.setText(item.getNumber());
            // The icon shows the name's first character in upper case; for example "dentist" shows
            // "D".
            viewholder.iconView.setText((firstLetter + "").toUpperCase());
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        switch (viewType) {

            // Type 2 from getItemViewType gets the ad layout; every other type falls to the entry
            // layout.
            case 2:
                View adContainer = layoutInflater.inflate(R.layout.list_item_native_ad, parent, false);
                holder = new NativeAdViewHolder(adContainer);
                break;
            default:
                View view = layoutInflater.inflate(R.layout.item_place, parent, false);
                holder = new WhiteListViewHolder(view);
        }

        return holder;
    }

    public class WhiteListViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public TextView nameView;
        public TextView numberView;
        public TextView iconView;
        public ImageView deleteButton;

        public WhiteListViewHolder(View itemView) {

            super(itemView);

            deleteButton = (ImageView) itemView.findViewById(R.id.img_delete);
            nameView = (TextView) itemView.findViewById(R.id.tv_name);
            numberView = (TextView) itemView.findViewById(R.id.tv_number);
            iconView = (TextView) itemView.findViewById(R.id.tv_icon);

            // Only the delete icon and the name are clickable, and both remove the row's entry
            // through onRemove.
            deleteButton.setOnClickListener(this);
            nameView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // The adapter position goes through itemIndex so that ad rows above it do not shift
            // which entry is picked.
            int index = getAdapterPosition();
            listener.onRemove(items.get(itemIndex(index)));
        }
    }

    public class NativeAdViewHolder extends RecyclerView.ViewHolder {

        private final LinearLayout adContainer;

        public NativeAdViewHolder(View itemView) {
            super(itemView);
            adContainer = (LinearLayout) itemView.findViewById(R.id.nativeAd);
            // The container stays hidden unless an ad loads, so with ads disabled or a failed load
            // the ad row shows nothing.
            adContainer.setVisibility(View.GONE);

            if (AppUtils.isAdEnabled(context)) {
                // The ad unit id comes from the string resource ad_native_ad.
                AdLoader.Builder adLoader = new AdLoader.Builder(context, context.getResources().getString(R.string.ad_native_ad));
                adLoader.forUnifiedNativeAd(new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {
                    @Override
                    public void onUnifiedNativeAdLoaded(UnifiedNativeAd nativeAd) {

                        adContainer.setVisibility(View.VISIBLE);
                        // On load, a fresh ad view replaces anything already in the container and
                        // is then filled from the ad.
                        UnifiedNativeAdView adView = (UnifiedNativeAdView) inflater.inflate(R.layout.ad_app_install_image, null);
                        adContainer.removeAllViews();
                        adContainer.addView(adView);
                        populateAdView(nativeAd, adView);

                    }
                });

                // Video ads start muted.
                VideoOptions videoOptions = new VideoOptions.Builder()
                        .setStartMuted(true).build();

                NativeAdOptions adOptions = new NativeAdOptions.Builder()
                        .setVideoOptions(videoOptions).build();

                adLoader.withNativeAdOptions(adOptions);

                // Load failures do nothing, so the container stays hidden.
                adLoader.withAdListener(new AdListener() {
                    @Override
                    public void onAdFailedToLoad(int errorCode) {
                    }
                });

                adLoader.build().loadAd(AppUtils.createAdRequest());
            }
        }
    }
}
