/*
 * Main tabbed screen: a ViewPager holding five fragments, with a TabLayout that shows only icons.
 * Tab positions follow the order in setupViewPager, and the two icon arrays and updateTitle use
 * those same positions. onCreate has to create the pager, attach the tabs, and only then set the
 * icons and the listener. Selecting a tab swaps the icons, moves the pager and changes the title.
 * onDestroy resets the ad counter that MySettingsScreen reads.
 */
package com.lorlelix.mobilenumberlocation.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import app.address.BlackListFragment;
import app.address.ContactSearchFragment;
import app.address.IsdFragment;
import app.address.StdCodeFragment;
import app.address.WhiteListFragment;
import app.prefs.PrefsHelper;

import com.google.android.material.tabs.TabLayout;
import com.lorlelix.mobilenumberlocation.R;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends BaseActivity {
    private Toolbar toolbar;
    private ViewPager viewPager;
    private TabLayout tabLayout;
    /**
     * Indexed by tab position, in the order the fragments are added; adding a tab needs entries
     * here, in unselectedTabIcons and in updateTitle.
     */
    private int[] selectedTabIcons = {
            R.drawable.black_list_pres, R.drawable.white_list_press, R.drawable.search_press, R.drawable.std_num_press,
            R.drawable.isd_num_press};
    private int[] unselectedTabIcons = {
            R.drawable.black_list_normal, R.drawable.white_list_normal, R.drawable.search_normal,
            R.drawable.std_num_normal, R.drawable.isd_num_normal};

    /**
     * Any index outside 0 to 4 leaves the title unchanged.
     */
    private void updateTitle(int index) {
        switch (index) {
            case 0:
                this.setTitle(getResources().getString(R.string.title_blacklist));
                break;
            case 1:
                this.setTitle(getResources().getString(R.string.title_whitelist));
                break;
            case 2:
                this.setTitle(getResources().getString(R.string.app_name));
                break;
            case 3:
                this.setTitle(getResources().getString(R.string.title_std));
                break;
            case 4:
                this.setTitle(getResources().getString(R.string.title_isd));
                break;
        }

    }
    /**
     * Left empty: nothing happens here when an interstitial closes.
     */
    @Override
    public void onInterstitialAdClosed() {

    }

    /**
     * Each fragment is created once and held by the adapter, which returns the same instance for
     * its position.
     */
    private void setupViewPager(ViewPager viewPager) {
        TabPagerAdapter adapter = new TabPagerAdapter(getSupportFragmentManager());
        adapter.addFragment(new BlackListFragment(), "Black List");
        adapter.addFragment(new WhiteListFragment(), "White List");
        adapter.addFragment(new ContactSearchFragment(), "Search");
        adapter.addFragment(new StdCodeFragment(), "STD");
        adapter.addFragment(new IsdFragment(), "ISD");
        viewPager.setAdapter(adapter);
    }

    /**
     * Must run after setupWithViewPager, which creates the tabs; before that getTabAt returns
     * null. The search tab, which the screen opens on, starts with its selected icon; the others
     * with their unselected one.
     */
    private void setupTabIcons() {

        ImageView tabOne = (ImageView) LayoutInflater.from(this).inflate(R.layout.custom_tab, null);
        tabOne.setImageResource(R.drawable.black_list_normal);
        tabLayout.getTabAt(0).setCustomView(tabOne);

        ImageView tabTwo = (ImageView) LayoutInflater.from(this).inflate(R.layout.custom_tab, null);
        tabTwo.setImageResource(R.drawable.white_list_normal);
        tabLayout.getTabAt(1).setCustomView(tabTwo);

        ImageView tabThree = (ImageView) LayoutInflater.from(this).inflate(R.layout.custom_tab, null);
        tabThree.setImageResource(R.drawable.search_press);
        tabLayout.getTabAt(2).setCustomView(tabThree);

        ImageView tabFour = (ImageView) LayoutInflater.from(this).inflate(R.layout.custom_tab, null);
            tabFour.setImageResource(R.drawable.std_num_normal);
            tabLayout.getTabAt(3).setCustomView(tabFour);

        ImageView tabfive = (ImageView) LayoutInflater.from(this).inflate(R.layout.custom_tab, null);
        tabfive.setImageResource(R.drawable.isd_num_normal);
        tabLayout.getTabAt(4).setCustomView(tabfive);

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        viewPager = (ViewPager) findViewById(R.id.viewpager);
        setupViewPager(viewPager);
        // Opens on the search page; setupWithViewPager then selects the tab that matches this
        // page.
        viewPager.setCurrentItem(2, true);

        tabLayout = (TabLayout) findViewById(R.id.tabs);
        tabLayout.setupWithViewPager(viewPager);
        setupTabIcons();

        // Registered after the initial selection, so it does not fire for it; that is why
        // setupTabIcons gives the search tab its pressed icon directly.
        tabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {

                // Casting the custom view works only because setupTabIcons gave every tab an
                // ImageView.
                ImageView tabSelected = (ImageView) tab.getCustomView();
                tabSelected.setImageResource(selectedTabIcons[tab.getPosition()]);
                tab.setCustomView(tabSelected);
                viewPager.setCurrentItem(tab.getPosition());
                // With a limit of 3, being on position 2 keeps pages 0 to 4 alive, while position
                // 0 keeps 0 to 3. Until the first tab change, the pager's default limit applies.
                viewPager.setOffscreenPageLimit(3);
                updateTitle(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

                ImageView tabUnSelected = (ImageView) tab.getCustomView();
                tabUnSelected.setImageResource(unselectedTabIcons[tab.getPosition()]);
                tab.setCustomView(tabUnSelected);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });


    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_main_settings, menu);
        return true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Resetting the counter to 0 means the next settings visit satisfies count % 3 == 0 and
        // requests an interstitial.
        PrefsHelper.putInt(this, "adcount", 0);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        super.onOptionsItemSelected(item);
        switch (item.getItemId()) {
            case R.id.action_settings: {
                try {
                    openActivity(MySettingsScreen.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            return true;
        }
        return false;
    }

    @Override
    public void onResume() {
        super.onResume();

    }
 /**
  * Keeps fragments and titles in two lists filled in step by addFragment; getCount and getItem use
  * only the fragment list.
  */
 class TabPagerAdapter extends FragmentPagerAdapter {
        private final List<Fragment> fragments = new ArrayList<>();
        private final List<String> titles = new ArrayList<>();

        public TabPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        public void addFragment(Fragment fragment, String title) {
            fragments.add(fragment);
            titles.add(title);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Tabs show only icons
            return null;
        }
    }
}
