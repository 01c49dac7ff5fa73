/*
 * Entry screen that gates the app on accepting the privacy policy. A flag "privacycheck" in the
 * package-named preferences decides the path. If it is set, a background task waits 3 seconds and
 * then opens the next screen. If not, the consent layout with the policy link is shown, and the
 * start button sets the flag and moves on. Both paths end in openNextScreen, which goes to
 * StartActivity once countries are loaded and to SelectCountryActivity before that.
 */
package com.lorlelix.mobilenumberlocation.ui;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.prefs.PrefsHelper;

import com.lorlelix.mobilenumberlocation.R;

public class PrivacyActivity extends AppCompatActivity {
    TextView privacyText;
    RelativeLayout privacyLayout;
    Button startButton;
    /** The splash delay; cancelled when the screen is destroyed, so it opens no screen after. */
    AsyncTask<Void, Void, String> asyncTask;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacy);
        privacyText = (TextView) findViewById(R.id.myprivacytext);
        SharedPreferences preferences = getSharedPreferences(getPackageName(), MODE_PRIVATE);
        startButton = (Button) findViewById(R.id.getstart);

        privacyLayout = (RelativeLayout) findViewById(R.id.privacyLayout);
        // Hidden until the flag is known to be unset, so returning users see only the splash.
        privacyLayout.setVisibility(View.GONE);

        privacyText.setClickable(true);
        // Makes the anchor in the HTML text tappable so it opens the privacy_url address.
        privacyText.setMovementMethod(LinkMovementMethod.getInstance());
        String text = "By continuing I agree to the <a href='"+getResources().getString(R.string.privacy_url)+"'> Privacy Policy</a>";
        privacyText.setText(Html.fromHtml(text));

        boolean privacycheck = preferences.getBoolean("privacycheck", false);
        if (privacycheck) {

            asyncTask = new SplashDelayTask();
            // From API 11 the task runs on the thread pool, so its sleep does not queue behind
            // other AsyncTasks on the serial executor.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                asyncTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
            } else {
                asyncTask.execute();
            }
        } else
            privacyLayout.setVisibility(View.VISIBLE);

        startButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                SharedPreferences appSharedPrefs = getSharedPreferences(getPackageName(), Activity.MODE_PRIVATE);
                SharedPreferences.Editor prefsEditor = appSharedPrefs.edit();
                prefsEditor.putBoolean("privacycheck", true);
                // commit writes synchronously, so the flag is stored before this screen finishes.
                prefsEditor.commit();
                openNextScreen();
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // cancel(true) interrupts the sleep, and a cancelled task skips onPostExecute, so
        // openNextScreen is not reached.
        if (asyncTask != null) asyncTask.cancel(true);
    }

    private void openNextScreen() {
        // Finishing first keeps this screen out of the back stack; the next activity is still
        // started below.
        finish();

        boolean countries_loaded = PrefsHelper.getBoolean(PrivacyActivity.this, "countries_loaded", false);
        if (countries_loaded) {
            startActivity(new Intent(PrivacyActivity.this, StartActivity.class));
        } else {
            startActivity(new Intent(PrivacyActivity.this, SelectCountryActivity.class));
        }
    }

    class SplashDelayTask extends AsyncTask<Void, Void, String> {

        @Override
        protected String doInBackground(Void... params) {
            try {
                Thread.sleep(3000);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            return null;
        }

        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);
            PrivacyActivity.this.openNextScreen();
        }
    }
}
