/*
 * Checks the ads on the detail screen and the remove-ads setting. adsCount reads the number of
 * opened detail screens kept in default shared preferences under DetailActivity.SHOW_ADS_COUNT, or
 * 0 when it is unset. One test shows that tapping remove-ads without a store leaves the user
 * unpaid, and that a premium row hides both the setting and the banner. The other opens six pasal
 * in turn and expects the sixth back press to wait for the interstitial and reset the count.
 */
package com.telsavia.kitabhukum;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;
import android.view.View;
import android.view.ViewGroup;

import androidx.preference.Preference;
import androidx.preference.PreferenceManager;

import com.google.android.gms.ads.AdView;
import com.telsavia.kitabhukum.common.MainActivity;
import com.telsavia.kitabhukum.common.database.entity.PremiumEntity;
import com.telsavia.kitabhukum.common.ui.detail.DetailActivity;
import com.telsavia.kitabhukum.common.ui.setting.SettingsFragment;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/**
 * Jobs 11 and 12: the remove-ads purchase and the ads.
 */
public class PremiumAdsTest extends AppTestCase {

    private static int adsCount() {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
        return preferences.getInt(DetailActivity.SHOW_ADS_COUNT, 0);
    }

    @Test
    public void removeAdsStaysUnpaidWithoutStoreAndPremiumRowHidesAds() throws InterruptedException {
        MainActivity activity = main(R.id.nav_settings);
        SettingsFragment settings = (SettingsFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host);
        Preference category = settings.findPreference("premium_category");
        assertTrue(EventBus.getDefault().isRegistered(activity));

        settings.findPreference("hapus_iklan").performClick();
        settle();
        // With no store to complete the purchase, no premium row appears and the category stays
        // visible.
        assertFalse(await(database().premiumDao().isPremium(), premium -> true));
        assertTrue(category.isVisible());

        // Writing the row directly is what makes the user premium here.
        write(() -> database().premiumDao().insertAll(new PremiumEntity("hapus_iklan")));
        await(() -> !category.isVisible());
        DetailActivity detail = read(1);
        await(() -> detail.findViewById(R.id.ad_container).getVisibility() == View.GONE);
        // A premium user gets an empty container, and the count stays 0 even after id 1 is opened.
        assertEquals(0, ((ViewGroup) detail.findViewById(R.id.ad_container)).getChildCount());
        assertEquals(0, adsCount());
    }

    @Test
    public void interstitialAfterSixthPasalShowsOnBackAndResetsCount() {
        for (int id = 1; id <= 5; id++) {
            DetailActivity activity = read(id);
            // A final copy for the lambda; after opening id N the count is N.
            int count = id;
            await(() -> adsCount() == count);
            ViewGroup ads = activity.findViewById(R.id.ad_container);
            // Each of the first five screens shows a banner and leaves at once on back.
            assertTrue(ads.getChildAt(0) instanceof AdView);
            activity.onBackPressed();
            assertTrue(activity.isFinishing());
        }
        DetailActivity sixth = read(6);
        await(() -> adsCount() == 6);
        // An always-true await lets queued main-thread work, such as the interstitial's posted
        // load, run before back is pressed.
        await(() -> true);
        sixth.onBackPressed();
        // At six, back shows the interstitial instead of finishing; the screen finishes once it is
        // dismissed, and the count goes back to 0.
        assertFalse(sixth.isFinishing());
        await(sixth::isFinishing);
        assertEquals(0, adsCount());
    }
}
