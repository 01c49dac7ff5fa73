/*
 * Gives the screens shared helpers: permission and network checks, starting screens and the store
 * page, one progress dialog, short toasts, and ads. Native ads are built by the static
 * loadNativeAd and placed into a container the caller names. Interstitials live in one field that
 * loadInterstitialAd replaces and showInterstitialAd shows. The subclasses hear about interstitial
 * progress through three empty hooks. showProgress and dismissProgress share the dialog field, so
 * they must be called in that order.
 */
package com.lorlelix.mobilenumberlocation.ui;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import app.prefs.AppUtils;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.lorlelix.mobilenumberlocation.R;

/**
 * Shared base of the screens: permissions, navigation, progress, messages and ads.
 */
public class BaseActivity extends AppCompatActivity {

    /**
     * Null until the first showProgress; each later call overwrites it, so dismissProgress closes
     * only the newest dialog.
     */
    private ProgressDialog progressDialog;
    /**
     * Null until loadInterstitialAd runs; the listener and showInterstitialAd both read whatever
     * ad this field holds at that moment.
     */
    private InterstitialAd interstitialAd;

    /**
     * Returns false at the first permission not granted, so true means every one is granted; an
     * empty array gives true.
     */
    public boolean hasPermissions(Context context, String[] permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // getActiveNetworkInfo returns null when there is no active network, hence the null check
        // before isConnected.
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public void openActivity(Class<?> screen) {
        startActivity(new Intent(this, screen));
    }

    // the toolbar's Up arrow goes back to the screen below, as back does
    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    public void openPlayStore(String packageName) {
        // startActivity throws ActivityNotFoundException when no installed app can handle the view
        // intent for this link.
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
    }

    public void showProgress(String message) {
        // Indeterminate and not cancelable: back does not close it, so only dismissProgress does.
        progressDialog = ProgressDialog.show(this, null, message, true, false);
    }

    public void dismissProgress() {
        // Throws NullPointerException if showProgress has never run on this screen.
        progressDialog.dismiss();
    }

    public void showMessage(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    public boolean canShowAds(Context context) {
        return AppUtils.isAdEnabled(context);
    }

    /**
     * Requests a native ad; once one arrives it is shown in the layout layoutId inside the view
     * group rootViewGroupId.
     */
    public void loadNativeAd(int rootViewGroupId, int layoutId) {
        // The view with rootViewGroupId must be a ViewGroup, or the cast throws.
        loadNativeAd(this, (ViewGroup) findViewById(rootViewGroupId), layoutId);
    }

    /**
     * The loaded ad replaces whatever the container holds. A failed load leaves it as it is.
     */
    public static void loadNativeAd(final Context context, final ViewGroup container, final int layoutId) {
        new AdLoader.Builder(context, context.getString(R.string.ad_native_ad))
                .forUnifiedNativeAd(new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {
                    @Override
                    public void onUnifiedNativeAdLoaded(UnifiedNativeAd ad) {
                        // The root of layoutId must be a UnifiedNativeAdView containing TextViews
                        // with ids ad_headline, ad_body and ad_call_to_action, or the casts below
                        // fail. It is inflated with no parent, so the root's layout_ attributes
                        // are not applied.
                        UnifiedNativeAdView adView = (UnifiedNativeAdView) LayoutInflater.from(context).inflate(layoutId, null);
                        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
                        adView.setBodyView(adView.findViewById(R.id.ad_body));
                        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
                        ((TextView) adView.getHeadlineView()).setText(ad.getHeadline());
                        ((TextView) adView.getBodyView()).setText(ad.getBody());
                        ((TextView) adView.getCallToActionView()).setText(ad.getCallToAction());
                        // The ad is bound only after its three views are registered, so the SDK
                        // knows which views belong to the ad.
                        adView.setNativeAd(ad);
                        // Clearing first leaves exactly one view in the container, even when a
                        // second ad arrives later.
                        container.removeAllViews();
                        container.addView(adView);
                    }
                })
                .build().loadAd(AppUtils.createAdRequest());
    }

    /**
     * With preload the loaded ad waits for showInterstitialAd; without it the ad shows as soon
     * as it has loaded, and showLoadingMessage runs while it loads.
     */
    public void loadInterstitialAd(final boolean preload) {
        // Each call builds a new ad and replaces the earlier one, so showInterstitialAd always
        // shows the latest ad.
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                // onAdStatus runs before show, so a subclass can react to the end of the load
                // before the ad covers the screen.
                onAdStatus(interstitialAd);
                if (!preload) {
                    interstitialAd.show();
                }
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                onAdStatus(interstitialAd);
            }

            @Override
            public void onAdClosed() {
                onInterstitialAdClosed();
            }
        });
        if (!preload) {
            // Called before loadAd, so the hook always runs before any listener callback for this
            // load.
            showLoadingMessage(interstitialAd);
        }
        interstitialAd.loadAd(AppUtils.createAdRequest());
    }

    public void showInterstitialAd() {
        // Before the first loadInterstitialAd the field is null and nothing happens.
        if (interstitialAd != null) {
            interstitialAd.show();
        }
    }

    /**
     * Hooks for the screens: this one runs when an interstitial is closed.
     */
    public void onInterstitialAdClosed() {
    }

    /**
     * Runs when an interstitial load has ended, loaded or failed.
     */
    public void onAdStatus(InterstitialAd ad) {
    }

    /**
     * Runs when an interstitial that is to show once loaded starts loading.
     */
    public void showLoadingMessage(InterstitialAd ad) {
    }
}
