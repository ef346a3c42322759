/*
 * Applies the chosen theme preference app-wide by setting AppCompat's default night mode.
 */
package com.telsavia.kitabhukum.common;

import androidx.appcompat.app.AppCompatDelegate;

/**
 * Maps the themePref values ("light", "dark", "default") to AppCompat's night mode.
 */
public class ThemeHelper {
    public static final String LIGHT_MODE = "light";
    public static final String DARK_MODE = "dark";

    public static void applyTheme(String themePref) {
        // themePref must not be null, because switching on a null String throws
        // NullPointerException. Any value other than the two constants, such as "default" or an
        // unknown string, follows the system setting.
        switch (themePref) {
            case LIGHT_MODE:
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
                break;
            case DARK_MODE:
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
                break;
            default:
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
                break;
        }
    }
}
