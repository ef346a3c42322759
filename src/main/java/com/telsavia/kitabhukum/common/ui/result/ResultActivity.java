/*
 * Shows the search-results screen. It inflates the binding layout and installs the toolbar as the
 * action bar, with a title and an Up arrow. It reads the "query" string extra from the launching
 * Intent and puts a ResultFragment built from that query into the container view. The Up arrow is
 * handled the same way as the back button.
 */
package com.telsavia.kitabhukum.common.ui.result;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.telsavia.kitabhukum.R;
import com.telsavia.kitabhukum.databinding.ActivityResultBinding;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint(AppCompatActivity.class)
public class ResultActivity extends Hilt_ResultActivity {
    ActivityResultBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityResultBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // This must run before getSupportActionBar so that the call returns the toolbar rather
        // than any action bar from the theme.
        setSupportActionBar(binding.toolbar);

        ActionBar actionBar = getSupportActionBar();
        setUpActionBar(actionBar);

        // Null when the launching Intent has no "query" extra; the value goes to
        // ResultFragment.newInstance unchanged.
        String query = getIntent().getStringExtra("query");

        getSupportFragmentManager().beginTransaction()
                .replace(R.id.container, ResultFragment.newInstance(query))
                .commit();
    }

    private void setUpActionBar(ActionBar actionBar) {
        // getSupportActionBar returns null when no action bar is present, so the title and Up
        // arrow are only set when one exists.
        if (actionBar != null) {
            actionBar.setTitle("Hasil Pencarian");
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // android.R.id.home is the id the platform gives the Up arrow that setUpActionBar enables.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }

        return super.onOptionsItemSelected(item);
    }

}
