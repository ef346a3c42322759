/*
 * Application class that publishes itself through a static field for App.get(), applies the saved
 * theme when the process starts, and holds one Billing object for the whole process.
 */
package com.telsavia.kitabhukum;

import android.app.Application;
import android.content.SharedPreferences;

import androidx.preference.PreferenceManager;

import com.telsavia.kitabhukum.common.ThemeHelper;

import dagger.hilt.android.HiltAndroidApp;

import javax.annotation.Nonnull;

import org.solovyev.android.checkout.Billing;

@HiltAndroidApp(Application.class)
public class App extends Hilt_App {

    private static App sInstance;

    @Override
    public void onCreate() {
        super.onCreate();
        final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
        // Falls back to "default" when no theme has been saved yet.
        ThemeHelper.applyTheme(prefs.getString("themePref", "default"));
    }

    public App() {
        sInstance = this;
    }

    /**
     * Built during construction, before the constructor body sets sInstance.
     */
    private final Billing mBilling = new Billing(this, new Billing.DefaultConfiguration() {
        @Override
        public String getPublicKey() {
            return "YOUR_PLAY_LICENSE_PUBLIC_KEY";
        }
    });

    @Nonnull
    public Billing getBilling() {
        return mBilling;
    }

    public static App get() {
        return sInstance;
    }
}
