/*
 * Lets the user pick a country from a searchable list and saves the choice in preferences. On
 * creation the list is loaded in one of two ways: if the countries_loaded flag is set, it is
 * parsed straight from the JSON stored under country_list; otherwise a background task first
 * stores a sorted copy of the bundled country.json asset under that key and then builds the list.
 * The RecyclerView adapter shows the countries, search text re-filters them, and a tap comes back
 * through onCountrySelected, which saves the calling code, name and code, sets countries_loaded
 * and closes the screen. Expanding or collapsing the search action runs a toolbar animation that
 * turns the bar white and then back to the theme's primary colour.
 */
package com.lorlelix.mobilenumberlocation.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewAnimationUtils;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.TranslateAnimation;

import androidx.annotation.AttrRes;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.view.MenuItemCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import app.adapter.CountryAdapter;
import app.callbacks.CountryCallback;
import app.prefs.AppUtils;
import app.prefs.PrefsHelper;

import com.lorlelix.mobilenumberlocation.R;
import com.lorlelix.mobilenumberlocation.custom.CountryList;
import com.lorlelix.mobilenumberlocation.custom.CountryModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Acts as its own search-text listener and as the adapter's selection callback, so the list, the
 * filter and the result handling all share the fields below.
 */
public class SelectCountryActivity extends BaseActivity implements SearchView.OnQueryTextListener, CountryCallback {

    private Toolbar toolbar;
    /**
     * Stays null until setupCountryList has parsed a stored list; filtering and selection both go
     * through it.
     */
    private CountryAdapter adapter;
    private RecyclerView recyclerView;

    /**
     * Does a case-insensitive substring match against the name, the two-letter code and the first
     * calling code, and keeps a model if any of the three contains the query, in the input order.
     * An empty query matches every model, so clearing the search brings back the full list. Each
     * model must have at least one calling code. Example: the query "IN" is lowered to "in" and
     * keeps a country whose code is "IN", as well as any country whose name contains "in".
     */
    private List<CountryModel> filterCountries(List<CountryModel> countryModels, String query) {
        query = query.toLowerCase();

        final List<CountryModel> filteredModelList = new ArrayList<>();
        for (CountryModel model : countryModels) {
            if (model.getName().toLowerCase().contains(query)
                    || model.getAlpha2Code().toLowerCase().contains(query)
                    || model.getCallingCodes().get(0).toLowerCase().contains(query)) {
                filteredModelList.add(model);
            }
        }
        return filteredModelList;
    }

    private MenuItem searchMenuItem;
    /**
     * Set from the backfrommain extra in onCreate; it decides whether a selection reopens
     * StartActivity or only closes this screen.
     */
    private boolean cameFromMain = false;

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        getMenuInflater().inflate(R.menu.menu_search, menu);

        searchMenuItem = menu.findItem(R.id.action_search);

        // The query listener has to be attached here, because the search view exists only once the
        // menu has been inflated.
        SearchView searchView = (SearchView) MenuItemCompat.getActionView(searchMenuItem);
        searchView.setOnQueryTextListener(this);
        searchView.setQueryHint(getResources().getString(R.string.string_query_txt));

        MenuItemCompat.setOnActionExpandListener(searchMenuItem, new MenuItemCompat.OnActionExpandListener() {
            @Override
            public boolean onMenuItemActionCollapse(MenuItem item) {
                // Runs the hide animation only if the action view still reports itself as
                // expanded; returning true lets the collapse go ahead.
                if (searchMenuItem.isActionViewExpanded()) {
                    animateToolbar(1, false, false);
                }//if ends
                return true;
            }//onMenuItemActionCollapse ends

            @Override
            public boolean onMenuItemActionExpand(MenuItem item) {
                // Passes one menu icon and the search-open flag, which together move the reveal
                // centre left by the overflow width and by half an action button.
                animateToolbar(1, true, true);
                return true;
            }//onMenuItemActionExpand ends
        });

        return true;
    }


    @Override
    public boolean onQueryTextSubmit(String query) {
        return false;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        // countryList and adapter are set in setupCountryList, so the list must have loaded
        // before any typing.
        final List<CountryModel> filteredModelList = filterCountries(countryList.getCountries(), newText);
        adapter.setCountries(filteredModelList);
        return true;

    }

    /**
     * Turns the toolbar white, then either reveals it or hides it with an animation. On hide, the
     * theme's colorPrimary is restored when the animation ends, so the white shows only while
     * search is open. Before Lollipop a slide is used instead of the circular reveal.
     */
    public void animateToolbar(final int numberOfMenuIcon, boolean isSearchOpened, boolean reveal) {
        toolbar.setBackgroundColor(ContextCompat.getColor(this, android.R.color.white));
        if (reveal) {

            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                //noinspection ResourceType
                Animation anim = new TranslateAnimation(0, 0, -toolbar.getHeight(), 0);
                anim.setDuration(220);
                toolbar.clearAnimation();
                toolbar.startAnimation(anim);
            } else {
                // The reveal centre x is the toolbar width, minus the overflow button width when
                // search is open, minus half the width of numberOfMenuIcon action buttons.
                // Example: width 1000, overflow 100, button 96 and one icon give 1000 - 100 - 48 =
                // 852.
                int width = toolbar.getWidth() -
                        (isSearchOpened ? getResources().getDimensionPixelSize(R.dimen.abc_action_button_min_width_overflow_material) : 0) -
                        ((getResources().getDimensionPixelSize(R.dimen.abc_action_button_min_width_material) * numberOfMenuIcon) / 2);

                // In right-to-left layouts the centre is mirrored, so 852 becomes 1000 - 852 =
                // 148.
                int cx = isRtl(getResources()) ? toolbar.getWidth() - width : width;
                int cy = toolbar.getHeight() / 2;

                // The radius grows from 0 to the same width value over 250 ms.
                Animator anim = ViewAnimationUtils.createCircularReveal(toolbar, cx, cy, 0, (float) width);
                anim.setDuration(250);
                anim.start();
            }//else ends
        } else {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                //noinspection ResourceType
                Animation empty = new AlphaAnimation(1.0f, 0.0f);
                TranslateAnimation anim = new TranslateAnimation(0, 0, 0, -toolbar.getHeight());
                AnimationSet set = new AnimationSet(true);
                set.addAnimation(empty);
                set.addAnimation(anim);
                set.setDuration(220);
                set.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        // Restores the primary colour once the bar has moved away, undoing the
                        // white set at the start of animateToolbar.
                        toolbar.setBackgroundColor(resolveThemeColor(SelectCountryActivity.this, R.attr.colorPrimary));
                    }

                    @Override

                    public void onAnimationRepeat(Animation animation) {

                    }
                });
                toolbar.startAnimation(set);
            } else {
                int width = toolbar.getWidth() -
                        (isSearchOpened ? getResources().getDimensionPixelSize(R.dimen.abc_action_button_min_width_overflow_material) : 0) -
                        ((getResources().getDimensionPixelSize(R.dimen.abc_action_button_min_width_material) * numberOfMenuIcon) / 2);

                int cx = isRtl(getResources()) ? toolbar.getWidth() - width : width;
                int cy = toolbar.getHeight() / 2;
                Animator anim =
                        ViewAnimationUtils.createCircularReveal(toolbar, cx, cy, (float) width, 0);
                anim.setDuration(250);
                anim.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        toolbar.setBackgroundColor(resolveThemeColor(SelectCountryActivity.this, R.attr.colorPrimary));
                    }
                });
                anim.start();
            }
        }
    }

    /**
     * Layout direction can only be read from API 17 on; older devices are treated as
     * left-to-right.
     */
    private boolean isRtl(Resources resources) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1)
            return resources.getConfiguration().getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
        else
            return false;
    }

    /**
     * Reads one colour attribute from the context's current theme and falls back to 0 when the
     * attribute cannot be resolved. The TypedArray is recycled after reading because these arrays
     * are pooled.
     */
    private static int resolveThemeColor(@NonNull Context context, @AttrRes int colorAttribute) {
        final TypedArray typedArray = context.getTheme().obtainStyledAttributes(new int[]{colorAttribute});
        int color = typedArray.getColor(0, 0);
        typedArray.recycle();
        return color;
    }

    @Override
    public void onCountrySelected(CountryModel country) {
        // Saves the model's first calling code, so the model needs at least one.
        PrefsHelper.putString(SelectCountryActivity.this, "user_country_phone_code", country.getCallingCodes().get(0));
        PrefsHelper.putString(SelectCountryActivity.this, "user_country_name", country.getName());
        PrefsHelper.putString(SelectCountryActivity.this, "user_country_code", country.getAlpha2Code());
        // Marks the list as loaded, so later visits parse the stored JSON directly instead of
        // running the background task.
        PrefsHelper.putBoolean(this, "countries_loaded", true);

        // The flag is read before finish. When the screen was not opened with backfrommain, the
        // start screen is opened after this one closes.
        boolean go = cameFromMain;
        finish();
        if(!go){
            openActivity(StartActivity.class);
        }
    }

    private CountryList countryList;
    /**
     * Builds the adapter from the JSON stored under country_list, then finds the saved country in
     * that list. If the preference holds nothing parsable, countryList stays null, no adapter is
     * set and the lookup below is skipped.
     */
    private void setupCountryList() {
        Gson gson = new Gson();
        countryList = gson.fromJson(PrefsHelper.getString(this, "country_list"), CountryList.class);
        if (countryList != null) {
            adapter = new CountryAdapter(this, countryList.getCountries());
            recyclerView.setAdapter(adapter);
        }//if ends
        // Starts from the saved index, 0 by default, which is kept if no country matches the saved
        // code.
        countryIndex = PrefsHelper.getInt(SelectCountryActivity.this, "user_country_index", 0);
        String countryCode = PrefsHelper.getString(SelectCountryActivity.this, "user_country_code");
        // Loop in the list of countries and set the selected country
        String countryInitialCode = "";
        int itemIndex = 0;

        if (countryList != null)
        for (CountryModel countryModel : countryList.getCountries()) {
            // The match ignores case and requires a non-empty calling-code list, and the first
            // match wins. Example: the saved code "in" matches a model with code "IN" at position
            // 5, which gives index 5 and that model's first calling code.
            if (countryModel.getAlpha2Code().equalsIgnoreCase(countryCode)
                    && countryModel.getCallingCodes() != null && countryModel.getCallingCodes().size() > 0) {
                countryInitialCode = countryModel.getCallingCodes().get(0);
                countryIndex = itemIndex;
                // Break the 'foreach' loop once a match has been found
                break;
            }
            itemIndex++;
        }
        // Both values are written back even when nothing matched; in that case the saved phone
        // code becomes the empty string.
        PrefsHelper.putInt(this,"user_country_index",countryIndex);
        PrefsHelper.putString(SelectCountryActivity.this, "user_country_phone_code", countryInitialCode);
    }

    int countryIndex;
    /**
     * Picks the load path from the countries_loaded flag. The background path ends by calling
     * setupCountryList on the main thread.
     */
    private void loadCountries(){
        boolean countriesLoaded = PrefsHelper.getBoolean(this,"countries_loaded",false);
        if(countriesLoaded){
            setupCountryList();
        }else{
            new AsyncTask<Void, Void, CountryModel>() {
                @Override
                protected CountryModel doInBackground(Void... voids) {
                    try {
                        String json = null;
                        // load country list from the country.json file
                        if(PrefsHelper.getString(SelectCountryActivity.this,"country_list")==null){
                            json = AppUtils.readAssetFile(getAssets(), "country.json");

                            Gson gson = new Gson();
                            CountryList countries = gson.fromJson(json, CountryList.class);
                            // Sorts by CountryModel's natural ordering; the list is stored already
                            // sorted, so the adapter shows it in that order.
                            Collections.sort(countries.getCountries());

                            PrefsHelper.putString(SelectCountryActivity.this, "country_list" , new Gson().toJson(countries));
                        }
                        return null;
                    } catch (Exception e) {
                        e.printStackTrace();
                        return null;
                    }//try-catch ends
                }//doInBackground(Void... voids) ends

                @Override
                protected void onPostExecute(CountryModel countryModel) {
                    super.onPostExecute(countryModel);
                    dismissProgress();
                    // With no result, a hard-coded default country name and code are stored before
                    // the list is built.
                    if (countryModel == null) {
                        PrefsHelper.putString(SelectCountryActivity.this, "user_country_name","INDIA");
                        PrefsHelper.putString(SelectCountryActivity.this, "user_country_code","IN");
                    } else if (countryModel.isSuccess()) {
                        PrefsHelper.putString(SelectCountryActivity.this, "user_country_name",countryModel.getCountry());
                        PrefsHelper.putString(SelectCountryActivity.this, "user_country_code",countryModel.getCountryCode());
                        PrefsHelper.putBoolean(SelectCountryActivity.this, "countries_loaded",true);
                    } else {
                        // A result that reports failure leaves the list unbuilt.
                        return;
                    }//if-else ends

                    setupCountryList();

                }//onPostExecute(CountryModel countryModel) ends

                @Override
                protected void onPreExecute() {
                    super.onPreExecute();
                    // Runs on the main thread before the background work starts; the matching
                    // dismissProgress is in onPostExecute.
                    showProgress("Loading...");
                }//onPreExecute() ends

            }.execute();

        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_country_layout);

        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        if (canShowAds(this)) {
            //set up ad view
            loadNativeAd(R.id.rootViewGroup, R.layout.item_app_install_ad);
        }//if ends

        // The RecyclerView must be set up before loadCountries runs, because the synchronous path
        // attaches the adapter right away.
        recyclerView = findViewById(R.id.recyclerview);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(recyclerView.getContext(), layoutManager.getOrientation());
        dividerItemDecoration.setDrawable(ContextCompat.getDrawable(this, R.drawable.divider));
        recyclerView.addItemDecoration(dividerItemDecoration);

        setTitle("Select Country");

        loadCountries();
        // The flag is set after loading starts; this order works because the flag is read only
        // when a country is tapped.
        if(getIntent().getBooleanExtra("backfrommain",false)){
            cameFromMain = true;
        }else{
            cameFromMain = false;
        }//if-else ends
    }//onCreate(Bundle savedInstanceState) ends

    @Override
    public void onResume() {
        super.onResume();
    }//onResume() ends

}//SelectCountryActivity class ends
