/*
 * Settings screen with two checkboxes stored as the boolean preferences incoming_key and
 * outgoing_key, both treated as checked when unset. Each change is written at once by its
 * listener. When online, the screen loads a native ad and counts visits under "adcount" to decide
 * when to request an interstitial. MainActivity resets that counter to zero in onDestroy.
 */
package com.lorlelix.mobilenumberlocation.ui;

import android.os.Bundle;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import androidx.appcompat.widget.Toolbar;

import app.prefs.PrefsHelper;

import com.google.android.gms.ads.InterstitialAd;
import com.lorlelix.mobilenumberlocation.R;

public class MySettingsScreen extends BaseActivity {

    CheckBox incomingCheckBox;
    CheckBox outgoingCheckBox;

    /**
     * Shows a plain text message while an interstitial loads.
     */
    @Override
    public void showLoadingMessage(InterstitialAd interstitialAd) {
        showMessage("Loading Please wait.....");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_settings_screen);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        boolean isOnline = isNetworkAvailable(this);
        // Keys that were never saved therefore show as checked.
        Boolean defaultValue = true;
        if (isOnline) {
            loadNativeAd(R.id.rootViewGroup, R.layout.ad_install_image_extra);
            {
                // Every third visit also triggers the interstitial
                int count = PrefsHelper.getInt(this, "adcount", 0);
                // The count is read before it is increased: visits with counts 0, 3, 6 request the
                // ad, and 1, 2, 4, 5 do not. The counter only moves while online.
                if (count % 3 == 0) {
                    loadInterstitialAd(false);
                }
                PrefsHelper.putInt(this, "adcount", count + 1);
            }
        }
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        incomingCheckBox = (CheckBox) this.findViewById(R.id.incomcheck);
        outgoingCheckBox = (CheckBox) this.findViewById(R.id.outcheck);

        // The stored values are applied before the listeners are attached, so setting them does
        // not write them back.
        boolean incomingCheckBoxValue = PrefsHelper.getBoolean(this, "incoming_key", defaultValue);
        boolean outgoingCheckBoxValue = PrefsHelper.getBoolean(this, "outgoing_key", defaultValue);
        incomingCheckBox.setChecked(incomingCheckBoxValue);
        outgoingCheckBox.setChecked(outgoingCheckBoxValue);

        incomingCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Saved on every toggle; there is no separate save step.
                PrefsHelper.putBoolean(MySettingsScreen.this, "incoming_key", isChecked);
            }
        });

        outgoingCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                PrefsHelper.putBoolean(MySettingsScreen.this, "outgoing_key", isChecked);
            }
        });
    }


}
