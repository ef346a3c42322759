/*
 * Starts MainActivity as the launcher would and checks the first state: the home fragment in the
 * nav host, night mode following the system, one shared database and its filled rows. It then taps
 * each bottom navigation item in turn and checks which fragment the nav host holds, ending back on
 * home.
 */
package com.telsavia.kitabhukum;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import androidx.appcompat.app.AppCompatDelegate;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.telsavia.kitabhukum.common.MainActivity;
import com.telsavia.kitabhukum.common.database.AppDatabase;
import com.telsavia.kitabhukum.common.ui.bookmark.BookmarkFragment;
import com.telsavia.kitabhukum.common.ui.history.HistoryFragment;
import com.telsavia.kitabhukum.common.ui.home.HomeFragment;
import com.telsavia.kitabhukum.common.ui.setting.SettingsFragment;

import org.junit.Test;
import org.robolectric.Robolectric;

/**
 * Job 1: the app starts as Android starts it and shows its home screen.
 */
public class StartTest extends AppTestCase {

    @Test
    public void startFillsDatabaseAndShowsHome() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        await(() -> activity.getSupportFragmentManager().findFragmentById(R.id.nav_host) != null);

        // Prints the first screen's texts to the test output for reading; nothing is asserted on
        // them.
        System.out.println("First screen: " + texts(activity.getWindow().getDecorView()));
        assertEquals(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM, AppCompatDelegate.getDefaultNightMode());
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.nav_host) instanceof HomeFragment);

        AppDatabase database = database();
        // getInstance returns the object the helpers use, so the app holds a single database.
        assertSame(database, AppDatabase.getInstance(activity, null));
        assertEquals("1", awaitFilled().get(0).getPasal());

        BottomNavigationView navigation = activity.findViewById(R.id.bottom_nav);
        // screens and items are parallel arrays, so item i must show screens[i]; home comes last,
        // so the loop also checks going back to it.
        Class<?>[] screens = {HistoryFragment.class, BookmarkFragment.class, SettingsFragment.class, HomeFragment.class};
        int[] items = {R.id.nav_history, R.id.nav_bookmark, R.id.nav_settings, R.id.nav_home};
        for (int i = 0; i < items.length; i++) {
            navigation.setSelectedItemId(items[i]);
            await(() -> true);
            assertEquals(screens[i], activity.getSupportFragmentManager().findFragmentById(R.id.nav_host).getClass());
        }
    }
}
