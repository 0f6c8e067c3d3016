/*
 * Hosts the app's main screen: a toolbar, a side drawer, a bottom navigation bar and a barcode
 * panel around one fragment container. onCreate loads the logged user through AuthManager and,
 * only once that user arrives, brands the toolbar and bottom bar with the user's banner colors,
 * builds the drawer, then the bottom bar, and opens any deep link passed in the intent. Both menus
 * route through selectFragment: drawer choices re-select the bottom bar item, whose listener calls
 * pushFragment to swap the container. pushFragment also refreshes the cached barcode settings that
 * decide whether the barcode panel shows. An age-gate flag set by onActivityResult is read by
 * onResume and onBackPressed.
 */
package com.elranor.tecmark.ui;

import android.Manifest;
import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.appboy.Appboy;
import com.appboy.services.AppboyLocationService;
import com.appboy.support.PermissionUtils;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationView;
import com.elranor.tecmark.AppExecutors;
import com.elranor.tecmark.FlavorAppType;
import com.elranor.tecmark.R;
import com.elranor.tecmark.api.models.BarcodeForScreen;
import com.elranor.tecmark.api.models.ErrorMessage;
import com.elranor.tecmark.db.models.User;
import com.elranor.tecmark.repository.AuthManager;
import com.elranor.tecmark.ui.account.AccountFragment;
import com.elranor.tecmark.ui.account.info.AccountInfoFragment;
import com.elranor.tecmark.ui.account.info.EditAccountInfoActivity;
import com.elranor.tecmark.ui.faq.FAQFragment;
import com.elranor.tecmark.ui.feedback.FeedbackFragment;
import com.elranor.tecmark.ui.home.HomeFragment;
import com.elranor.tecmark.ui.home.HomeRemodelledFragment;
import com.elranor.tecmark.ui.login.LoginActivity;
import com.elranor.tecmark.ui.more.MoreFragment;
import com.elranor.tecmark.ui.myoffers.MyOffersFragment;
import com.elranor.tecmark.ui.rewards.RewardsFragment;
import com.elranor.tecmark.ui.stores.StoresFragment;
import com.elranor.tecmark.util.BarcodeUtils;
import com.elranor.tecmark.util.BottomNavigationViewHelper;
import com.elranor.tecmark.util.BrandingUtils;
import com.elranor.tecmark.util.WlUtils;
import com.elranor.tecmark.util.images.ImageLoader;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasAndroidInjector;

import java.util.List;

import javax.inject.Inject;

/**
 * Supplies fragments with Dagger injection through androidInjector, which returns the injected
 * dispatcher.
 */
public class MainActivity extends AppCompatActivity implements HasAndroidInjector {

    /**
     * Back stack name for fragments pushed on top of the current screen;
     * an existing one is popped before the next fragment is pushed
     */
    private static final String TEMPORARY_FRAGMENT_TAG = "temporary_fragment";
    /**
     * Intent extra holding a deep link; onCreate reads it after the logged user loads and hands it
     * to navigateToScreen.
     */
    public static final String EXTRA_DEEP_LINK_URI = "extraDeepLinkUri";

    /**
     * Injected fields must be set before onCreate reaches authManager.getLoggedUser, or that call
     * fails.
     */
    @Inject AppExecutors appExecutors;
    @Inject DispatchingAndroidInjector<Object> dispatchingAndroidInjector;
    @Inject AuthManager authManager;
    @Inject ImageLoader imageLoader;

    /**
     * Barcode panel; its visibility follows setBarcodeVisibility and its text views get the member
     * number in setupBarcode or loadBarcodeDataFromApi.
     */
    View barcodeGroupView;
    /**
     * Set from the user's banner color in onCreate and passed to MoreFragment under the
     * "iconColor" argument; stays null if the user has no banner font color.
     */
    String basicIconColor;
    boolean isWhiteIcons = true;

    Toolbar toolbar;
    DrawerLayout drawerLayout;
    ActionBarDrawerToggle actionBarDrawerToggle;
    NavigationView navView;
    public BottomNavigationView bottomNavigationView;
    /**
     * True while the toolbar shows a back arrow; onOptionsItemSelected reads it to choose between
     * going back and opening the drawer.
     */
    private boolean toolBarNavigationIsArrow;
    /**
     * Cached from the user in pushFragment's callback and reused by the barcode setup paths; null
     * until that callback has run.
     */
    private List<BarcodeForScreen> barcodeSettings;
    /**
     * Keeps the location permission prompt to at most one request per activity instance, even
     * though the user callback can run again.
     */
    private boolean requestedLocationPermissions;

    /**
     * Set by onActivityResult when the edit account screen reports an age gate; makes onResume
     * open the account info screen and changes what back does.
     */
    private boolean isAgeGate = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        toolbar = findViewById(R.id.toolbar);
        drawerLayout = findViewById(R.id.grp_drawer);
        bottomNavigationView = findViewById(R.id.bottom_nav);
        barcodeGroupView = findViewById(R.id.grp_barcode);

        // White-label builds replace the default bottom menu with one of two menus chosen by
        // WlUtils.isKeithsType; the menu must be in place before setupBottomNavigation reads item
        // 0.
        if (FlavorAppType.TYPE.isWhiteLabel() ) {
            bottomNavigationView.getMenu().clear();
            if (WlUtils.isKeithsType()) {
                bottomNavigationView.inflateMenu(R.menu.bottom_nav_menu_keiths);
            }  else {
                bottomNavigationView.inflateMenu(R.menu.bottom_nav_menu_minnoco);
            }
        }

        // All view setup waits for the user, since the toolbar and bottom bar colors come from the
        // user record; with no user nothing is set up here.
        authManager.getLoggedUser(new AuthManager.LoadLoggedUserCallback() {
            @Override
            public void onLoggedUserLoaded(User loggedUser) {

                if (loggedUser.getBannerFontColor() != null) {
                    basicIconColor = loggedUser.getBannerColor();
                }

                if (loggedUser.getUsername() != null) {
                    // The username is upper-cased before it is passed as the Appboy user id, so
                    // the same name in any case maps to one id.
                    Appboy.getInstance(MainActivity.this).changeUser(loggedUser.getUsername().toUpperCase());
                }

                AppboyLocationService.requestInitialization(MainActivity.this);
                // Runtime permission requests exist only from API 23, so older devices skip the
                // prompt.
                if (Build.VERSION.SDK_INT >= 23 && !requestedLocationPermissions &&
                        !PermissionUtils.hasPermission(getApplicationContext(), Manifest.permission.ACCESS_FINE_LOCATION)) {
                    requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 40);
                    requestedLocationPermissions = true;
                }

                // Order matters: setupNavigationDrawer creates actionBarDrawerToggle, which the
                // bottom bar listener uses through initHamburgerOrArrow, and the deep link is
                // handled only after the bottom bar is ready.
                setupToolbar(loggedUser.getBannerColor(), loggedUser.getBannerFontColor());
                setupNavigationDrawer();
                setupBottomNavigation(loggedUser.getBannerColor(), loggedUser.getBannerFontColor());

                if (getIntent() != null && getIntent().getStringExtra(EXTRA_DEEP_LINK_URI) != null) {
                    navigateToScreen(getIntent().getStringExtra(EXTRA_DEEP_LINK_URI));
                }
            }

            @Override
            public void onNoLoggedInUserFound() {

            }
        });
    }

    /**
     * Maps a deep link to a bottom bar item and loads its screen; deepLink must contain a "/" or
     * substring throws.
     */
    public void navigateToScreen(String deepLink) {
        String screen = deepLink.substring(0,deepLink.lastIndexOf("/")) + "/{id}";
        // position of the matching item in the bottom navigation menu
        int index;
        switch (screen) {
            case "shortstop://home/{id}" :
                bottomNavigationView.setSelectedItemId(R.id.item_home);
                index = 0;
                break;
            case "shortstop://myOffers/{id}" :
                bottomNavigationView.setSelectedItemId(R.id.item_my_offers);
                index = 3;
                break;
            case "shortstop://rewards/{id}" :
                bottomNavigationView.setSelectedItemId(R.id.item_rewards);
                index = 2;
                break;
            case "shortstop://account/{id}" :
                bottomNavigationView.setSelectedItemId(R.id.item_account);
                index = 4;
                break;
            default:
                index = 0;
                break;
        }
        // The item is taken by position, not by id, so the title and screen come from whatever
        // menu item sits at that index.
        MenuItem item = bottomNavigationView.getMenu().getItem(index);
        // The my offers screen does not get its title set here, unlike the other items.
        if(item.getItemId() != R.id.item_my_offers){
            if(getSupportActionBar() != null) {
                getSupportActionBar().setTitle(item.getTitle());
            }
        }
        selectFragment(item, false);
    }

    /**
     * Tints the icon of every item in the menu with one color; items without an icon are skipped.
     */
    public static void tintAllIcons(Menu menu, final int color) {
        for (int i = 0; i < menu.size(); ++i) {
            final MenuItem item = menu.getItem(i);
            tintMenuItemIcon(color, item);
        }
    }

    private static void tintMenuItemIcon(int color, MenuItem item) {
        final Drawable drawable = item.getIcon();
        if (drawable != null) {
            final Drawable wrapped = DrawableCompat.wrap(drawable);
            // mutate gives this drawable its own state, so the tint does not spread to other users
            // of the same icon resource.
            drawable.mutate();
            DrawableCompat.setTint(wrapped, color);
            item.setIcon(drawable);
        }
    }

    /**
     * Runs after onActivityResult, so an age gate flagged there is acted on here by pushing the
     * account info screen onto the back stack.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if(isAgeGate) {
            pushFragment(new AccountInfoFragment(), true);
        }
        // Re-applies the user's colors on every resume so the bars match the latest user record;
        // Color.parseColor throws on a string that is not a valid color.
        authManager.getLoggedUser(new AuthManager.LoadLoggedUserCallback() {
            @Override
            public void onLoggedUserLoaded(User loggedUser) {

                setupToolbar(loggedUser.getBannerColor(), loggedUser.getBannerFontColor());
                // Empty or null banner color leaves the bottom bar background unchanged; a
                // transparent item background lets the new color show through.
                if (loggedUser.getBannerColor() != null && loggedUser.getBannerColor().length() > 0) {
                    bottomNavigationView.setBackground(new ColorDrawable(Color.parseColor(loggedUser.getBannerColor())));
                    bottomNavigationView.setItemBackgroundResource(R.drawable.transparent);
                }

                if(loggedUser.getBannerFontColor() != null){
                    toolbar.setTitleTextColor(Color.parseColor(loggedUser.getBannerFontColor()));
                    bottomNavigationView.setItemTextColor(ColorStateList.valueOf(Color.parseColor(loggedUser.getBannerFontColor())));
                    bottomNavigationView.setItemIconTintList(ColorStateList.valueOf(Color.parseColor(loggedUser.getBannerFontColor())));
                }

                if (loggedUser.getBannerFontColor() != null) {
                    PorterDuffColorFilter colorFilter = new PorterDuffColorFilter(Color.parseColor(loggedUser.getBannerFontColor()), PorterDuff.Mode.SRC_ATOP);

                    // Toolbar navigation and action icons are ImageButton children; SRC_ATOP
                    // paints their opaque pixels with the font color.
                    for (int i = 0; i < toolbar.getChildCount(); i++) {
                        View v = toolbar.getChildAt(i);
                        if(v instanceof ImageButton) {
                            ((ImageButton) v).setColorFilter(colorFilter);
                        }
                    }
                }
            }

            @Override
            public void onNoLoggedInUserFound() {

            }
        });
    }

    /**
     * Last banner color given to setupToolbar, exposed through getToolbarColor; may be null.
     */
    String toolbarColor;
    /**
     * Colors the action bar, status bar and recents entry from the banner color, falling back to
     * the default branding colors when it is null or empty.
     */
    private void setupToolbar(String toolbarColor, String toolbarTitleColor) {
        this.toolbarColor = toolbarColor;
        // Must run before any getSupportActionBar call below, which relies on the toolbar being
        // installed as the action bar.
        setSupportActionBar(toolbar);
        Window window = getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

        if (toolbarColor != null && toolbarColor.length() > 0) {
            // The recents entry gets the banner color; the status bar gets a darker shade of it
            // from BrandingUtils.
            setTaskDescription(new ActivityManager.TaskDescription(null, null, Color.parseColor(toolbarColor)));
            if (getSupportActionBar() != null) {
                getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor(toolbarColor)));
            }
            window.setStatusBarColor(BrandingUtils.darkenColor(Color.parseColor(toolbarColor)));
        } else {
            if (getSupportActionBar() != null) {
                getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.default_branding_color)));
            }
            window.setStatusBarColor(ContextCompat.getColor(MainActivity.this, R.color.default_dark_branding_color));
        }

        Fragment currentFragment = getSupportFragmentManager().findFragmentById(R.id.grp_container);
        // The flag is false only when the title color string is exactly "#000000"; "#000" or null
        // both pass true.
        if(currentFragment instanceof AccountFragment){
            ((AccountFragment)currentFragment).setupTabs(toolbarColor, !"#000000".equals(toolbarTitleColor));
        }

        // The title is rewrapped in a span so its color follows the banner font color; with a null
        // font color the text keeps its default color.
        Spannable text = new SpannableString(getSupportActionBar().getTitle());
        if(toolbarTitleColor != null) {
            text.setSpan(new ForegroundColorSpan(Color.parseColor(toolbarTitleColor)), 0, text.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        }
        getSupportActionBar().setTitle(text);
    }

    /**
     * Sets up the bottom bar and loads the home screen; the color parameters are not read here.
     */
    private void setupBottomNavigation(String color, String iconColor) {
        BottomNavigationViewHelper.disableShiftMode(bottomNavigationView);
        // The listener is attached only after this call, so selecting home here does not trigger
        // it and the home screen is loaded explicitly by selectFragment just below.
        bottomNavigationView.setSelectedItemId(R.id.item_home);
        MenuItem selectedItem = bottomNavigationView.getMenu().getItem(0);
        selectFragment(selectedItem, false);
        bottomNavigationView.setOnNavigationItemSelectedListener(item -> {
            if(getSupportActionBar() != null) {
                getSupportActionBar().setTitle(item.getTitle());
                initHamburgerOrArrow(false);
            }
            selectFragment(item, false);
            // Returning false leaves the checked state to selectFragment, which checks the item
            // itself.
            return false;
        });
        setupBarcode();
    }

    /**
     * Shows the member number on the barcode panel, refreshing the user from the API when the
     * stored data is stale; with no user it restarts at the login screen.
     */
    private void setupBarcode() {
        authManager.getLoggedUser(new AuthManager.LoadLoggedUserCallback() {
            @Override
            public void onLoggedUserLoaded(User loggedUser) {
                if( loggedUser != null && isDataFresh(loggedUser.getMemberInfoLastUpdatedAt())) {
                    String barCodeId = loggedUser.getMemberNumber();
                    // A home fragment is built only to ask BarcodeUtils whether the home screen
                    // shows a barcode; it is never displayed.
                    Fragment homeFragment = WlUtils.hasNewHomeScreen() ? new HomeRemodelledFragment() : new HomeFragment();
                    setBarcodeVisibility(BarcodeUtils.hasBarcode(homeFragment, barcodeSettings));
                    ((TextView) barcodeGroupView.findViewById(R.id.txt_barcode_id_one)).setText(String.format(getString(R.string.member_number_formatted), barCodeId));
                    ((TextView) barcodeGroupView.findViewById(R.id.txt_barcode_id_two)).setText(String.format(getString(R.string.member_number_formatted), barCodeId));
                    ((TextView) barcodeGroupView.findViewById(R.id.txt_label_loyalty_id)).setText(String.format(getString(R.string.loyalty_id_label), barCodeId));
                } else {
                    loadBarcodeDataFromApi();
                }
            }

            @Override
            public void onNoLoggedInUserFound() {
                // Login is started on the main thread with a cleared task, so back cannot return
                // to this screen.
                appExecutors.mainThread().execute(() -> {
                    Intent intent = new Intent(MainActivity.this, LoginActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                            | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    MainActivity.this.startActivity(intent);
                });
            }
        });
    }

    /**
     * Data counts as fresh for one minute: updated 30000 ms ago gives 30000 <= 60000, fresh; 90000
     * ms ago is stale.
     */
    private boolean isDataFresh(long latestUpdate) {
        return (System.currentTimeMillis() - latestUpdate) <= 60000;
    }

    /**
     * Fetches fresh user info and fills the barcode panel the same way as the fresh path in
     * setupBarcode; a failure leaves the panel as it was.
     */
    private void loadBarcodeDataFromApi() {
        authManager.updateUserExtraInfo(new AuthManager.UpdateUserInfoCallback() {
            @Override
            public void onInfoUpdated(User loggedUser) {
                String barCodeId = loggedUser.getMemberNumber();
                Fragment homeFragment = WlUtils.hasNewHomeScreen() ? new HomeRemodelledFragment() : new HomeFragment();
                setBarcodeVisibility(BarcodeUtils.hasBarcode(homeFragment, barcodeSettings));
                ((TextView) barcodeGroupView.findViewById(R.id.txt_barcode_id_one)).setText(String.format(getString(R.string.member_number_formatted), barCodeId));
                ((TextView) barcodeGroupView.findViewById(R.id.txt_barcode_id_two)).setText(String.format(getString(R.string.member_number_formatted), barCodeId));
                ((TextView) barcodeGroupView.findViewById(R.id.txt_label_loyalty_id)).setText(String.format(getString(R.string.loyalty_id_label), barCodeId));
            }

            @Override
            public void onInfoUpdateFailure(ErrorMessage errorMessage) {

            }
        });
    }

    /**
     * Builds the drawer only when an action bar exists; it must run before anything calls
     * initHamburgerOrArrow, which uses the toggle it creates.
     */
    private void setupNavigationDrawer() {
        if (getSupportActionBar() != null) {
            actionBarDrawerToggle = new ActionBarDrawerToggle(MainActivity.this, drawerLayout,
                    toolbar, R.string.app_name, R.string.app_name) {

                @Override
                public void onDrawerOpened(View drawerView) {
                    super.onDrawerOpened(drawerView);
                    // Opening the drawer closes the keyboard and reloads the header logo in case
                    // the user's program image changed.
                    hideKeyboard();
                    updateDrawerLogo();
                }
            };

            initHamburgerOrArrow(false);
            drawerLayout.addDrawerListener(actionBarDrawerToggle);

            navView = findViewById(R.id.navigation_view);
            if (FlavorAppType.TYPE.isWhiteLabel()) {
                navView.getMenu().clear();
                if (WlUtils.isKeithsType()) {
                    navView.inflateMenu(R.menu.drawer_menu_keiths);
                }  else {
                    navView.inflateMenu(R.menu.drawer_menu_minnoco);
                }
            }
            // Drawer choices go through selectFragment with isHamburgerMenu true, which re-selects
            // the bottom bar item where there is one; the drawer is closed afterwards.
            navView.setNavigationItemSelectedListener(menuItem -> {
                if(menuItem.getItemId() != R.id.item_my_offers){
                    getSupportActionBar().setTitle(menuItem.getTitle());
                }
                selectFragment(menuItem, true);
                if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
                    drawerLayout.closeDrawer(GravityCompat.START);
                }
                return false;
            });

            updateDrawerLogo();
        }
    }

    /**
     * Returns false for a null context or an activity that is finishing or destroyed, so image
     * loading is skipped once the screen is going away.
     */
    public static boolean isValidContextForGlide(final Context context) {
        if (context == null) {
            return false;
        }
        if (context instanceof Activity) {
            final Activity activity = (Activity) context;
            if (activity.isDestroyed() || activity.isFinishing()) {
                return false;
            }
        }
        return true;
    }

    private void updateDrawerLogo() {
        // The user lookup starts on the disk executor; the header logo falls back to the custom or
        // default logo drawable depending on WlUtils.hasCustomLogo.
        appExecutors.diskIO().execute(() -> authManager.getLoggedUser(new AuthManager.LoadLoggedUserCallback() {
            @Override
            public void onLoggedUserLoaded(User loggedUser) {
                ImageView programLogo = navView.getHeaderView(0).findViewById(R.id.img_program_logo);
                if (isValidContextForGlide(MainActivity.this)) {
                    imageLoader.load(loggedUser.getProgramImage(), programLogo, WlUtils.hasCustomLogo() ? R.drawable.logo_custom : R.drawable.logo);
                }
            }

            @Override
            public void onNoLoggedInUserFound() {
                appExecutors.mainThread().execute(() -> {
                    Intent intent = new Intent(MainActivity.this, LoginActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                            | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    MainActivity.this.startActivity(intent);
                });
            }
        }));
    }

    /**
     * Selecting the item runs the bottom bar listener, which loads the home screen.
     */
    public void navigateToHomeScreen() {
        bottomNavigationView.setSelectedItemId(R.id.item_home);
    }

    /**
     * Loads the screen for a menu item; with isHamburgerMenu true, items present in the bottom bar
     * are re-selected there so its listener loads the screen and the bottom bar stays in step.
     */
    public void selectFragment(MenuItem item, boolean isHamburgerMenu) {
        item.setChecked(true);
        // Default elevation restored on each selection; the more and account branches set it to 0
        // for a flat toolbar.
        toolbar.setElevation(4.0F);
        int itemId = item.getItemId();
        if (itemId == R.id.item_home) {
            if (isHamburgerMenu) {
                bottomNavigationView.setSelectedItemId(R.id.item_home);
            } else {
                pushFragment(WlUtils.hasNewHomeScreen() ? new HomeRemodelledFragment() : new HomeFragment());
            }
        } else if (itemId == R.id.item_my_offers) {
            if (isHamburgerMenu) {
                bottomNavigationView.setSelectedItemId(R.id.item_my_offers);
            } else {
                if (FlavorAppType.TYPE.isWhiteLabel()) {
                    pushFragment(MyOffersFragment.newInstance(0, 6, 2, false, "amountOffPPU"));
                } else {
                    pushFragment(new MyOffersFragment());
                }
            }
        } else if (itemId == R.id.item_fuel_saver) {
            if (isHamburgerMenu) {
                bottomNavigationView.setSelectedItemId(R.id.item_fuel_saver);
            } else {
                pushFragment(MyOffersFragment.newInstance(1, 5, 2, true, null));
            }
        } else if (itemId == R.id.item_instant_rewards) {
            if (isHamburgerMenu) {
                bottomNavigationView.setSelectedItemId(R.id.item_instant_rewards);
            } else {
                pushFragment(MyOffersFragment.newInstance(2, 6, 1, true, null));
            }
        } else if (itemId == R.id.item_more) {
            if (isHamburgerMenu) {
                bottomNavigationView.setSelectedItemId(R.id.item_more);
            } else {
                Bundle data = new Bundle();
                data.putString("iconColor", basicIconColor);
                MoreFragment moreFragment = new MoreFragment();
                moreFragment.setArguments(data);
                pushFragment(moreFragment);
            }
            toolbar.setElevation(0.0F);
        } else if (itemId == R.id.item_rewards) {
            if (isHamburgerMenu) {
                bottomNavigationView.setSelectedItemId(R.id.item_rewards);
            } else {
                pushFragment(new RewardsFragment());
            }
        } else if (itemId == R.id.item_stores) {
            if (isHamburgerMenu) {
                bottomNavigationView.setSelectedItemId(R.id.item_stores);
            } else {
                pushFragment(new StoresFragment());
            }
        } else if (itemId == R.id.item_account) {
            if (isHamburgerMenu) {
                bottomNavigationView.setSelectedItemId(R.id.item_account);
            } else {
                pushFragment(new AccountFragment());
            }
            toolbar.setElevation(0.0F);
        } else if (itemId == R.id.item_faq) {
            // FAQ and feedback are pushed directly whichever menu they came from.
            pushFragment(new FAQFragment());
        } else if (itemId == R.id.item_feedback) {
            pushFragment(new FeedbackFragment());
        }
    }

    public void pushFragment(Fragment fragmentNew) {
        pushFragment(fragmentNew, false);
    }

    /**
     * Replaces the container with fragmentNew; with saveOldFragment true the old screen goes onto
     * the back stack and the toolbar shows a back arrow.
     */
    public void pushFragment(Fragment fragmentNew, boolean saveOldFragment) {
        // The keyboard is hidden even when fragmentNew is null and nothing else happens.
        hideKeyboard();

        if (fragmentNew == null) {
            return;
        }

        // Barcode visibility is decided per destination fragment from the user's barcode settings,
        // which are cached for the barcode setup paths.
        authManager.getLoggedUser(new AuthManager.LoadLoggedUserCallback() {
            @Override
            public void onLoggedUserLoaded(User loggedUser) {
                barcodeSettings = loggedUser.getBarcodeSettings();
                setBarcodeVisibility(BarcodeUtils.hasBarcode(fragmentNew, barcodeSettings));
            }


            @Override
            public void onNoLoggedInUserFound() {

            }
        });

        FragmentManager fragmentManager = getSupportFragmentManager();
        if (fragmentManager != null) {
            Fragment existingTempFragment = fragmentManager.findFragmentByTag(TEMPORARY_FRAGMENT_TAG);
            // At most one temporary screen stays on the back stack: an existing one is popped
            // before the new screen replaces the container.
            if(existingTempFragment != null) {
                fragmentManager.popBackStackImmediate(TEMPORARY_FRAGMENT_TAG, FragmentManager.POP_BACK_STACK_INCLUSIVE);
            }

            FragmentTransaction transaction = fragmentManager.beginTransaction();
            if (transaction != null) {
                transaction.setCustomAnimations(R.anim.fade_in, R.anim.fade_out);
                transaction.replace(R.id.grp_container, fragmentNew);
                if (saveOldFragment) {
                    transaction.addToBackStack(TEMPORARY_FRAGMENT_TAG);
                    initHamburgerOrArrow(true);
                }
               // Allows the commit after the activity state is saved, as can happen when this runs
               // from an async callback; the change may then be lost on restore.
               transaction.commitAllowingStateLoss();
            }
        }
    }

    /**
     * Switches the toolbar button between a back arrow with the drawer locked shut and the
     * hamburger with the drawer usable; needs the action bar and actionBarDrawerToggle to exist.
     */
    public void initHamburgerOrArrow(boolean isArrow) {
        if (isArrow) {
            drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
            actionBarDrawerToggle.setDrawerIndicatorEnabled(false);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_back_arrow);
            toolBarNavigationIsArrow = true;
        } else {
            drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            actionBarDrawerToggle.setDrawerIndicatorEnabled(true);
            getSupportActionBar().setHomeButtonEnabled(true);
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_menu_white);
            actionBarDrawerToggle.setToolbarNavigationClickListener(null);
            toolBarNavigationIsArrow = false;
        }
    }

    /**
     * Does nothing when no view has focus, since there is then no window token to hide the
     * keyboard from.
     */
    public void hideKeyboard() {
        if (getCurrentFocus() != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
            }
        }
    }

    /**
     * Showing waits 100 ms while hiding is immediate, so a hide made within 100 ms of a show is
     * undone by the delayed show.
     */
    public void setBottomNavigationVisibility(boolean isBottomNavigationVisible) {
        if (isBottomNavigationVisible) {
            new Handler().postDelayed(() -> {
                if (bottomNavigationView != null) {
                    bottomNavigationView.setVisibility(View.VISIBLE);
                }
            }, 100);
        } else {
            if (bottomNavigationView != null) {
                bottomNavigationView.setVisibility(View.GONE);
            }
        }
    }

    public void setBarcodeVisibility(boolean isBarcodeVisible) {
        if (isBarcodeVisible) {
            barcodeGroupView.setVisibility(View.VISIBLE);
        } else {
            barcodeGroupView.setVisibility(View.GONE);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        hideKeyboard();
        // The toolbar button opens the drawer in hamburger mode and acts as back in arrow mode.
        if (item.getItemId() == android.R.id.home) {
            if (!toolBarNavigationIsArrow) {
                drawerLayout.openDrawer(GravityCompat.START);
            } else {
                onBackPressed();
            }
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // Back closes an open drawer first; under the age gate it returns home from the account
        // info screen and clears the flag, and in both cases the activity is not left.
        if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
            drawerLayout.closeDrawer(GravityCompat.START);
        } else if(isAgeGate) {
            Fragment currentFragment = getSupportFragmentManager().findFragmentById(R.id.grp_container);
            if (currentFragment instanceof AccountInfoFragment) {
                navigateToHomeScreen();
            }
            isAgeGate = false;
        } else {
            super.onBackPressed();
        }
    }

    public String getToolbarColor() {
        return toolbarColor;
    }

    public boolean isWhiteIcons() {
        return isWhiteIcons;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The edit account request returns "extra_is_age_gate"; when true, the account item is checked
        // and the account title is shown, and onResume pushes the account info screen.
        if(requestCode == EditAccountInfoActivity.REQUEST_CODE) {
            // A missing result intent counts as no age gate.
            boolean isAgeGateCorrect = data != null && data.getBooleanExtra("extra_is_age_gate", false);
            if(isAgeGateCorrect){
                isAgeGate = true;
                MenuItem item = bottomNavigationView.getMenu().findItem(R.id.item_account);
                if(getSupportActionBar() != null){
                    getSupportActionBar().setTitle(R.string.my_account);
                }
                // The minnoco menu reaches the account through More and holds no account item.
                if (item != null) {
                    item.setChecked(true);
                }
            } else {
                isAgeGate = false;
                super.onActivityResult(requestCode, resultCode, data);
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Refreshes the home screen data only when the redesigned home screen is the visible content;
     * otherwise it does nothing.
     */
    public void refreshDataOnHomeRemodelledScreen(){
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.grp_container);
        // verify if the Remodelled Home is currently on the Top of the Stack
        if(fragment instanceof HomeRemodelledFragment && fragment.isVisible()){
            ((HomeRemodelledFragment) fragment).refreshHomeScreenData();
        }
    }

    @Override
    public AndroidInjector<Object> androidInjector() {
        return dispatchingAndroidInjector;
    }
}
