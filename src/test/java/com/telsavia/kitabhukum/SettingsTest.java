/*
 * Tests the settings tab: the theme list and the preferences that open feedback, about, share and
 * the store. settings fetches the SettingsFragment from the nav host, choose sets a list value the
 * way the dialog would, and click taps a preference by key and returns the intent it starts. The
 * theme test also runs the application's onCreate again to check that the saved choice is applied
 * at start.
 */
package com.telsavia.kitabhukum;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.preference.ListPreference;
import androidx.preference.PreferenceManager;

import com.telsavia.kitabhukum.common.MainActivity;
import com.telsavia.kitabhukum.common.ui.about.AboutActivity;
import com.telsavia.kitabhukum.common.ui.feedback.FeedbackActivity;
import com.telsavia.kitabhukum.common.ui.setting.SettingsFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

/**
 * Jobs 9 and 10: the theme setting, and the feedback, about, share and rate links.
 */
public class SettingsTest extends AppTestCase {
    /**
     * The store page that the share text ends with and that the rate link opens.
     */
    private static final String STORE_PAGE = "https://play.google.com/store/apps/details?id=com.telsavia.kuhp";

    private static SettingsFragment settings(MainActivity activity) {
        return (SettingsFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host);
    }

    /** Picks a value the way the list dialog does. */
    private static void choose(ListPreference preference, String value) {
        // The value is stored only if the change listener accepts it, as in a list dialog;
        // setValue alone would skip the listener that sets the night mode.
        if (preference.callChangeListener(value)) preference.setValue(value);
        await(() -> true);
    }

    private static Intent click(MainActivity activity, String key) {
        settings(activity).findPreference(key).performClick();
        // Takes the started intent off the queue, so each click's intent is read once.
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void themeAppliesAtOnceAndAtNextStart() {
        MainActivity activity = main(R.id.nav_settings);
        ListPreference theme = settings(activity).findPreference("themePref");
        // Before any choice the value is "default".
        assertEquals("default", theme.getValue());

        choose(theme, "dark");
        // "dark" gives MODE_NIGHT_YES and "light" gives MODE_NIGHT_NO.
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
        choose(theme, "light");
        assertEquals(AppCompatDelegate.MODE_NIGHT_NO, AppCompatDelegate.getDefaultNightMode());
        // The choice is saved under themePref in default shared preferences.
        assertEquals("light", PreferenceManager.getDefaultSharedPreferences(activity).getString("themePref", null));

        // A new process starts with no night mode; App applies the saved choice.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_UNSPECIFIED);
        // Running onCreate again on the same application object imitates the next start.
        RuntimeEnvironment.getApplication().onCreate();
        assertEquals(AppCompatDelegate.MODE_NIGHT_NO, AppCompatDelegate.getDefaultNightMode());
    }

    @Test
    public void linksOpenFeedbackAboutShareAndStore() {
        MainActivity activity = main(R.id.nav_settings);

        Intent feedback = click(activity, "kritik_saran");
        assertEquals(FeedbackActivity.class.getName(), feedback.getComponent().getClassName());
        FeedbackActivity feedbackScreen = Robolectric.buildActivity(FeedbackActivity.class, feedback).setup().get();
        assertTrue(texts(feedbackScreen.getWindow().getDecorView()).contains("Kritik dan saran"));
        ((TextView) feedbackScreen.findViewById(R.id.message)).setText("Tambahkan pasal lain.");
        feedbackScreen.findViewById(R.id.send).performClick();
        // The started intent carries the email intent in EXTRA_INTENT, as a chooser does.
        Intent email = shadowOf(feedbackScreen).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, email.getAction());
        // The mailto data holds no address; the typed message goes in EXTRA_TEXT.
        assertEquals("mailto:", email.getDataString());
        assertEquals("Tambahkan pasal lain.", email.getStringExtra(Intent.EXTRA_TEXT));

        Intent about = click(activity, "tentang");
        assertEquals(AboutActivity.class.getName(), about.getComponent().getClassName());
        AboutActivity aboutScreen = Robolectric.buildActivity(AboutActivity.class, about).setup().get();
        // The about screen shows the app name and its version text.
        assertTrue(texts(aboutScreen.getWindow().getDecorView()).containsAll(Arrays.asList("KUHP", "Versi 3.0.1")));

        // Share also comes wrapped; the inner SEND intent carries the text.
        Intent share = click(activity, "bagikan").getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith(STORE_PAGE));

        Intent rate = click(activity, "rating");
        // Rating opens the store page with ACTION_VIEW.
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals(STORE_PAGE, rate.getDataString());
    }
}
