/*
 * Shows one pasal, chosen by the int "id" intent extra. The activity observes the pasal through
 * DetailViewModel, swaps in a DetailFragment holding its text, saves a history entry and titles
 * the toolbar. A premium LiveData decides whether a banner goes into the ad container. Each
 * non-premium emission bumps a counter kept in SharedPreferences, and past five an interstitial is
 * loaded. Back navigation shows that interstitial when one is loaded and the user is not premium,
 * then finishes only after the ad closes or fails. Menu actions for copy, share and bookmark run
 * once the pasal has arrived.
 */
package com.telsavia.kitabhukum.common.ui.detail;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.material.snackbar.Snackbar;
import com.telsavia.kitabhukum.R;
import com.telsavia.kitabhukum.common.AppUtil;
import com.telsavia.kitabhukum.common.ScreenUtil;
import com.telsavia.kitabhukum.common.database.entity.BookmarkEntity;
import com.telsavia.kitabhukum.common.database.entity.HistoryEntity;
import com.telsavia.kitabhukum.common.database.entity.PasalEntity;
import com.telsavia.kitabhukum.common.mapper.PasalBookmarkMapper;
import com.telsavia.kitabhukum.common.mapper.PasalHistoryMapper;
import com.telsavia.kitabhukum.databinding.ActivityDetailBinding;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

@SuppressWarnings("all")
@AndroidEntryPoint(AppCompatActivity.class)
public class DetailActivity extends Hilt_DetailActivity {
    private static final String TAG = "DetailActivity";
    /**
     * SharedPreferences key for the count of non-premium banner placements; it survives across
     * activities and is reset to 0 when an interstitial is shown.
     */
    public static final String SHOW_ADS_COUNT = "SHOW_ADS_COUNT";

    private DetailViewModel viewModel;
    private ActivityDetailBinding binding;
    private AdView adView;
    /**
     * Holds the LiveData observed by the most recent onPrepareOptionsMenu, so the next preparation
     * can detach its observer first.
     */
    private LiveData<Boolean> bookmarkState;
    /**
     * Defaults to 0 when the extra is absent; the same value drives the lookup, the bookmark state
     * and unbookmark.
     */
    private int id;

    @Inject
    DetailViewModel.Factory factory;

    @Inject
    SharedPreferences sf;

    /**
     * Null until loadInter succeeds, and set back to null on a load failure or once shown, so each
     * loaded ad is shown at most once.
     */
    private InterstitialAd mInterstitialAd;
    /**
     * Starts false, so until the premium LiveData first emits, onBackPressed treats the user as
     * non-premium.
     */
    private Boolean isPremium = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = new ViewModelProvider(this, factory).get(DetailViewModel.class);
        binding = ActivityDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        id = getIntent().getIntExtra("id", 0);

        setSupportActionBar(binding.toolbar);

        // Runs on every emission, not just the first, so each one replaces the fragment and writes
        // another history entry.
        viewModel.getPasalById(id).observe(this, entity -> {
            getSupportFragmentManager()
                    .beginTransaction()
                    .replace(R.id.container, DetailFragment.newInstance(entity.getBunyi()))
                    .commit();

            HistoryEntity history = new PasalHistoryMapper().toEntity(entity);
            viewModel.saveHistory(history);

            if (getSupportActionBar() != null) {
                getSupportActionBar().setTitle("Pasal " + entity.getPasal());
                getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            }
        });

        // The whole ad path repeats on each emission of the premium flag.
        viewModel.isPremium().observe(this, isPremium -> {
            this.isPremium = isPremium;
            binding.adContainer.setVisibility(isPremium ? View.GONE : View.VISIBLE);

            // Premium users get a hidden container, no ad request and no counter increment.
            if (isPremium) return;

            // A later non-premium emission replaces the banner instead of adding another.
            if (adView != null) adView.destroy();
            binding.adContainer.removeAllViews();
            adView = new AdView(this);
            adView.setAdUnitId(getString(R.string.ads_banner));
            AdSize adSize = ScreenUtil.getAdSize(this);
            adView.setAdSize(adSize);

            AdRequest adRequest = new AdRequest.Builder().build();
            adView.loadAd(adRequest);

            binding.adContainer.addView(adView);

            // Load an interstitial once the banner has been shown more than five times
            sf.edit().putInt(SHOW_ADS_COUNT, sf.getInt(SHOW_ADS_COUNT, 0) + 1).apply();
            // Example: a stored count of 5 becomes 6 here, which exceeds 5, so loadInter runs; it
            // keeps running on later emissions until a shown interstitial resets the count.
            if (sf.getInt(SHOW_ADS_COUNT, 0) > 5) loadInter();
        });

    }

    /**
     * The load is asynchronous; a back press before onAdLoaded finds mInterstitialAd null and
     * navigates back normally.
     */
    private void loadInter() {
        AdRequest adRequest = new AdRequest.Builder().build();
        InterstitialAd.load(this, getString(R.string.ads_inter), adRequest, new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                        mInterstitialAd = interstitialAd;
                        Log.i(TAG, "onAdLoaded");
                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        Log.i(TAG, loadAdError.getMessage());
                        mInterstitialAd = null;
                    }
                });
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // Home goes through onBackPressed so it can also trigger the interstitial; control still
        // falls through to the observer below, which matches none of the three actions for home.
        if (item.getItemId() == android.R.id.home) onBackPressed();

        // Menu actions run inside an observer of the pasal, so they act only once the entity has
        // been delivered. The observer removes itself then, so a later emission repeats no tap.
        LiveData<PasalEntity> pasal = viewModel.getPasalById(id);
        pasal.observe(this, entity -> {
            pasal.removeObservers(this);
            if (item.getItemId() == R.id.action_copy) {
                String copyText = String.format(getString(R.string.app_name) + ": Pasal %s", entity.getPasal()) + "\n\n" + entity.getBunyi();
                AppUtil.copyText(this, copyText);
                Snackbar.make(binding.getRoot(), "Pasal berhasil di salin.", Snackbar.LENGTH_SHORT).show();
            } else if (item.getItemId() == R.id.action_share) {
                String shareContent = String.format(getString(R.string.app_name) + ": Pasal %s", entity.getPasal()) + "\n\n" + entity.getBunyi();
                AppUtil.shareText(this, shareContent);
            } else if (item.getItemId() == R.id.action_bookmark) {
                // isChecked mirrors bookmarkState as set in onPrepareOptionsMenu, so an unchecked
                // item means not yet bookmarked and the tap adds the bookmark, while a checked
                // item removes it by id.
                if (!item.isChecked()) {
                    BookmarkEntity bookmark = new PasalBookmarkMapper().toEntity(entity);
                    viewModel.bookmark(bookmark);
                    Snackbar.make(binding.getRoot(), R.string.berhasil_dibookmark, Snackbar.LENGTH_SHORT).show();
                } else {
                    viewModel.unbookmark(id);
                    Snackbar.make(binding.getRoot(), R.string.berhasil_diunbookmark, Snackbar.LENGTH_SHORT).show();
                }
            }

        });
        // Returns before the observer has necessarily run, so the action itself may happen later.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        MenuItem item = menu.findItem(R.id.action_bookmark);
        // Checked state and icon follow the bookmark LiveData, so they change after bookmark or
        // unbookmark writes without rebuilding the menu. The previous preparation's observer is
        // dropped, so only the current item follows.
        if (bookmarkState != null) bookmarkState.removeObservers(this);
        bookmarkState = viewModel.isBookmark(id);
        // Each emission, including those after bookmark or unbookmark writes, sets both the
        // checked flag and the matching icon.
        bookmarkState.observe(this, aBoolean -> {
            item.setChecked(aBoolean);
            if (aBoolean) {
                item.setIcon(R.drawable.ic_baseline_bookmark_24);
            } else {
                item.setIcon(R.drawable.ic_baseline_bookmark_border_24);
            }
        });
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_detail, menu);
        // Returning true makes the inflated menu visible.
        return true;
    }

    @Override
    protected void onDestroy() {
        // Releases the banner created in the premium observer, if one was ever made.
        if (adView != null) adView.destroy();
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        Log.d(TAG, "onBackPressed: " + isPremium);
        // With an ad ready, the back navigation is not done here; the callback finishes it once
        // the ad is dismissed or fails to show.
        if (mInterstitialAd != null && !isPremium) {
            mInterstitialAd.show(this);

            mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                @Override
                public void onAdDismissedFullScreenContent() {
                    Log.d("TAG", "The ad was dismissed.");
                    DetailActivity.super.onBackPressed();
                }

                @Override
                public void onAdFailedToShowFullScreenContent(AdError adError) {
                    Log.d("TAG", "The ad failed to show.");
                    DetailActivity.super.onBackPressed();
                }

                @Override
                public void onAdShowedFullScreenContent() {
                    // Clearing the ad and resetting the count means another six non-premium
                    // emissions are needed before the next interstitial is loaded.
                    mInterstitialAd = null;
                    sf.edit().putInt(SHOW_ADS_COUNT, 0).apply();
                    Log.d("TAG", "The ad was shown.");
                }
            });
        } else {
            super.onBackPressed();
        }
    }
}
