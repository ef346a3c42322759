/*
 * Shows the settings screen from R.xml.preferences and wires each entry to its action once the
 * view exists. A premium flag from PremiumDao is observed for the view's lifetime. It hides the
 * premium category for premium users, and the ad-removal entry posts a PremiumEvent on the default
 * EventBus for some subscriber to handle. Theme changes apply at once through ThemeHelper; the
 * feedback, share, rating and about entries open screens or call AppUtil. Wiring happens in
 * onViewCreated because it needs getViewLifecycleOwner and the inflated preference tree.
 */
package com.telsavia.kitabhukum.common.ui.setting;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.preference.ListPreference;
import androidx.preference.Preference;
import androidx.preference.PreferenceCategory;
import androidx.preference.PreferenceFragmentCompat;

import com.telsavia.kitabhukum.R;
import com.telsavia.kitabhukum.common.AppUtil;
import com.telsavia.kitabhukum.common.PremiumEvent;
import com.telsavia.kitabhukum.common.ThemeHelper;
import com.telsavia.kitabhukum.common.database.dao.PremiumDao;
import com.telsavia.kitabhukum.common.ui.about.AboutActivity;
import com.telsavia.kitabhukum.common.ui.feedback.FeedbackActivity;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

import org.greenrobot.eventbus.EventBus;

@AndroidEntryPoint(PreferenceFragmentCompat.class)
public class SettingsFragment extends Hilt_SettingsFragment {
    private static final String TAG = "SettingsFragment";
    /**
     * Hilt sets this when the fragment attaches, before onViewCreated reads it.
     */
    @Inject
    PremiumDao premiumDao;

    @Override
    public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
        setPreferencesFromResource(R.xml.preferences, rootKey);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs again on every emission, so the category visibility and click listener are
        // reapplied whenever the premium flag changes. The view lifecycle owner stops delivery
        // once the view is destroyed.
        premiumDao.isPremium().observe(getViewLifecycleOwner(), aBoolean -> {
            // findPreference returns null when a key is missing from the XML, which is why each
            // lookup is checked.
            PreferenceCategory premiumCategory = findPreference("premium_category");
            if (premiumCategory != null) {
                // Hidden when the flag is true and shown when it is false.
                premiumCategory.setVisible(!aBoolean);
            }

            Preference hapusIklan = findPreference("hapus_iklan");
            if (hapusIklan != null) {
                hapusIklan.setOnPreferenceClickListener(preference -> {
                    // user want to show ad removal
                    PremiumEvent premiumEvent = new PremiumEvent();
                    EventBus.getDefault().post(premiumEvent);
                    // Returning false reports the click as not handled, so the preference's
                    // default click handling still runs after the event is posted.
                    return false;
                });
            }
        });

        ListPreference changeTheme = findPreference("themePref");
        if (changeTheme != null) {
            // Returning true lets the ListPreference store the chosen value. The cast holds
            // because a ListPreference's entry values are strings.
            changeTheme.setOnPreferenceChangeListener((preference, o) -> {
                ThemeHelper.applyTheme((String) o);
                return true;
            });
        }

        Preference kritikSaran = findPreference("kritik_saran");
        if (kritikSaran != null) {
            // Returning true in this and the later listeners marks the click as handled once the
            // action has started.
            kritikSaran.setOnPreferenceClickListener(preference -> {
                Intent toFeedbackActivity = new Intent(requireContext(), FeedbackActivity.class);
                startActivity(toFeedbackActivity);
                return true;
            });
        }

        Preference share = findPreference("bagikan");
        if (share != null) {
            share.setOnPreferenceClickListener(preference -> {
                AppUtil.share(requireContext());
                return true;
            });
        }

        Preference rate = findPreference("rating");
        if (rate != null) {
            rate.setOnPreferenceClickListener(preference -> {
                AppUtil.rate(requireContext());
                return true;
            });
        }

        Preference about = findPreference("tentang");
        if (about != null) {
            about.setOnPreferenceClickListener(preference -> {
                Intent toAboutActivity = new Intent(requireContext(), AboutActivity.class);
                startActivity(toAboutActivity);
                return true;
            });
        }

    }
}
