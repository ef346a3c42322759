/*
 * Shows the about screen and fills its version line with the build's version name.
 */
package com.telsavia.kitabhukum.common.ui.about;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.telsavia.kitabhukum.BuildConfig;
import com.telsavia.kitabhukum.R;

/**
 * The app's name and version.
 */
public class AboutActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);
        TextView version = findViewById(R.id.version);
        // The versi string is a format that takes the version name as its argument.
        version.setText(getString(R.string.versi, BuildConfig.VERSION_NAME));
    }
}
