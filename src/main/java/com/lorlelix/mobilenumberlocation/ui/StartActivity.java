/*
 * Home screen that gates its two main buttons behind contacts and phone-state permissions, then
 * opens either the number search or the main screen. Each button checks all three permissions. If
 * any is missing, it shows a consent dialog whose Request button asks for them with code 1 or 2,
 * and onRequestPermissionsResult re-checks them and either opens the same target or offers the app
 * settings page. Ads are loaded on creation, an interstitial is shown after navigation when
 * canShowAds allows, and a new one is loaded each time one closes. Back opens a rating dialog
 * instead of leaving directly.
 */
package com.lorlelix.mobilenumberlocation.ui;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;

import app.prefs.AppUtils;

import com.lorlelix.mobilenumberlocation.R;

public class StartActivity extends BaseActivity {

    @Override
    public void onInterstitialAdClosed() {
        // Loads the next interstitial as soon as one closes, so a later navigation has one ready.
        loadInterstitialAd(true);
    }


    /**
     * The code given here comes back in onRequestPermissionsResult and picks the destination: 1
     * for number search, 2 for the main screen. The dialog can't be cancelled from outside, so the
     * user must choose a button; Cancel only closes it.
     */
    private void showPermissionDialog(final int code){
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setIcon(R.mipmap.ic_launcher);
        builder.setTitle(getResources().getString(R.string.consent_header));
        builder.setCancelable(false);
        builder.setMessage(AppUtils.formatHtml(getResources().getString(R.string.consent_content)));
        builder.setPositiveButton("Request", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                ActivityCompat.requestPermissions(StartActivity.this,permissions,code);
            }
        });
        builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.show();
    }

    private void openAppSettings(){

        // Opens this app's system details page through a package: URI, where permissions can be
        // granted by hand.
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.parse("package:" + getPackageName()));
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);

    }//openAppSettings() ends

    /**
     * All three must be granted before either main button goes on.
     */
    String[] permissions = {
            Manifest.permission.READ_CONTACTS,
            Manifest.permission.WRITE_CONTACTS,
            Manifest.permission.READ_PHONE_STATE
    };

    /**
     * Shown when permissions are still missing after a request; the positive button leads to the
     * settings page.
     */
    public void showPermissionRationale(){
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(getResources().getString(R.string.perm_title));
        builder.setCancelable(false);
        builder.setMessage(getResources().getString(R.string.perm_msg));
        builder.setPositiveButton(R.string.perm_ok, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                openAppSettings();
            }
        });
        builder.setNegativeButton(R.string.perm_cancel, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.show();
    }

    private void showRateDialog(){
        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        // Cancelable, so tapping outside or pressing back just closes the dialog and keeps the app
        // open.
        builder.setCancelable(true);
        builder.setMessage("If you love our app,please take a moment to rate it.");
        builder.setTitle("Rate our App!");

        builder.setNegativeButton("Exit App", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                // From the back button, only Exit App finishes this screen, since back itself just
                // opens this dialog.
                finish();
            }//onClick ends
        });


        builder.setPositiveButton("Rate Us", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                openPlayStore(getPackageName());
            }//onClick ends
        });

        builder.setNeutralButton("No Thanks", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }//onClick ends
        });

        builder.show();
    }

    @Override
    public void onBackPressed() {
        showRateDialog();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {


        // Re-checks all three permissions through this.permissions, the field that the parameter
        // of the same name shadows, instead of reading grantResults, so a partial grant counts as
        // denied. Code 1 leads to number search and code 2 to the main screen.
        switch (requestCode) {
            case 1:
                try {
                    if (!hasPermissions(StartActivity.this, this.permissions)) {
                        showPermissionRationale();
                        return;
                    } else {

                        // The interstitial is shown only after the next screen has been started.
                        openActivity(NumberSearchActivity.class);

                        if (canShowAds(StartActivity.this)) {
                            showInterstitialAd();
                        }
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
                break;
            case 2:
                try {
                    //check permissions again
                    if (!hasPermissions(StartActivity.this, this.permissions)) {
                        showPermissionRationale();
                        return;
                    } else {

                        openActivity(MainActivity.class);

                        if (canShowAds(StartActivity.this)) {
                            showInterstitialAd();
                        }
                    }

                }catch (Exception e){
                    e.printStackTrace();
                }
                break;
            default:
                break;
        }//switch ends
    }//onRequestPermissionsResult ends

    /**
     * Each main button repeats the permission check; when all three are granted it navigates at
     * once, without a dialog.
     */
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.btnSearch:
                try {

                    if (!hasPermissions(StartActivity.this, this.permissions)) {
                        showPermissionDialog(1);
                        return;
                    } else {

                        openActivity(NumberSearchActivity.class);

                        if (canShowAds(StartActivity.this)) {
                            showInterstitialAd();
                        }
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }//try-catch ends
                break;
            case R.id.btnStart:
                try {

                    if (!hasPermissions(StartActivity.this, this.permissions)) {
                        showPermissionDialog(2);
                        return;
                    } else {
                        openActivity(MainActivity.class);
                        if (canShowAds(StartActivity.this)) {
                            showInterstitialAd();
                        }
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }//try-catch ends
                break;

            case R.id.btnAd1:
                // Opens the store listing for a hard-coded package name.
                String packageName = "com.lorlelix.photovideo.funmaker";
                openPlayStore(packageName);
                break;
            case R.id.btnAd2:
                String packageName2 = "com.lorlelix.allindiavillagemap";
                openPlayStore(packageName2);
                break;
        }//switch ends

    }//onClick(View view) ends

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start);
        // The native ad and the first interstitial are loaded only when canShowAds allows.
        if (canShowAds(StartActivity.this)) {
            loadNativeAd(R.id.rootViewGroup, R.layout.ad_unified_small);
            loadInterstitialAd(true);
        }//if ends
    }

}//StartActivity ends
