/*
 * Hosts the four main screens by swapping one fragment into nav_host for each bottom navigation
 * item, and runs the remove-ads purchase through the Checkout library. onCreate starts billing and
 * asks the store for its inventory. That answer, and any successful purchase, is written to the
 * premium table on the disk executor. A PremiumEvent received while the activity is started opens
 * the purchase flow once billing is ready, and onActivityResult must pass results to checkout for
 * that flow to finish.
 */
package com.telsavia.kitabhukum.common;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.telsavia.kitabhukum.App;
import com.telsavia.kitabhukum.R;
import com.telsavia.kitabhukum.common.database.dao.PremiumDao;
import com.telsavia.kitabhukum.common.database.entity.PremiumEntity;
import com.telsavia.kitabhukum.common.ui.bookmark.BookmarkFragment;
import com.telsavia.kitabhukum.common.ui.history.HistoryFragment;
import com.telsavia.kitabhukum.common.ui.home.HomeFragment;
import com.telsavia.kitabhukum.common.ui.setting.SettingsFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.solovyev.android.checkout.ActivityCheckout;
import org.solovyev.android.checkout.BillingRequests;
import org.solovyev.android.checkout.Checkout;
import org.solovyev.android.checkout.EmptyRequestListener;
import org.solovyev.android.checkout.Inventory;
import org.solovyev.android.checkout.ProductTypes;
import org.solovyev.android.checkout.Purchase;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * Launcher screen: Home, History, Bookmark and Settings behind a bottom navigation. It also runs
 * the remove-ads purchase; what the store reports decides the premium row.
 */
@AndroidEntryPoint(AppCompatActivity.class)
public class MainActivity extends Hilt_MainActivity {
    /**
     * The product id asked of the store, and the key of the premium row written when the user owns
     * it.
     */
    static final String SKU_PREMIUM = "hapus_iklan";

    @Inject
    PremiumDao premiumDao;

    @Inject
    AppExecutors appExecutors;

    private ActivityCheckout checkout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        setSupportActionBar(findViewById(R.id.toolbar));

        BottomNavigationView navigation = findViewById(R.id.bottom_nav);
        navigation.setOnItemSelectedListener(item -> {
            show(item.getItemId());
            return true;
        });
        // After recreation the fragment manager restores the shown fragment itself; replacing it
        // here would jump back to Home.
        if (savedInstanceState == null) show(R.id.nav_home);

        // onPremiumEvent, onActivityResult and onDestroy all use checkout, so it must be set
        // before any of them runs.
        checkout = Checkout.forActivity(this, App.get().getBilling());
        checkout.start();
        // The purchase flow is created once here and fetched again in onPremiumEvent through
        // getPurchaseFlow. A purchase that succeeds marks the user premium at once, without
        // waiting for a new inventory load.
        checkout.createPurchaseFlow(new EmptyRequestListener<Purchase>() {
            @Override
            public void onSuccess(@NonNull Purchase purchase) {
                savePremium(true);
            }
        });
        // Asks for all owned purchases plus the details of SKU_PREMIUM. The callback receives
        // products grouped by type, and only the in-app group is read.
        checkout.loadInventory(Inventory.Request.create().loadAllPurchases()
                .loadSkus(ProductTypes.IN_APP, SKU_PREMIUM), products -> {
            Inventory.Product product = products.get(ProductTypes.IN_APP);
            // Without a store the product is unsupported and the saved state stays as it is.
            if (product.supported) savePremium(product.isPurchased(SKU_PREMIUM));
        });
    }

    /**
     * Any id other than history, bookmark or settings, including nav_home, shows Home. Each call
     * builds a new fragment instance.
     */
    private void show(int itemId) {
        Fragment fragment;
        if (itemId == R.id.nav_history) {
            fragment = new HistoryFragment();
        } else if (itemId == R.id.nav_bookmark) {
            fragment = new BookmarkFragment();
        } else if (itemId == R.id.nav_settings) {
            fragment = new SettingsFragment();
        } else {
            fragment = new HomeFragment();
        }
        getSupportFragmentManager().beginTransaction().replace(R.id.nav_host, fragment).commit();
    }

    /**
     * Room writes must stay off the main thread, so both cases run on the single disk thread in
     * call order. true inserts the row and false deletes every premium row, so a store answer of
     * not owned clears premium saved earlier.
     */
    private void savePremium(boolean owned) {
        appExecutors.diskIO().execute(() -> {
            if (owned) {
                premiumDao.insertAll(new PremiumEntity(SKU_PREMIUM));
            } else {
                premiumDao.deleteAll();
            }
        });
    }

    /**
     * Delivered on the main thread, and only between onStart and onStop while the activity is
     * registered; a PremiumEvent posted while it is stopped does not reach it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPremiumEvent(PremiumEvent event) {
        // Defers the purchase request until billing is ready to take requests.
        checkout.whenReady(new Checkout.EmptyListener() {
            @Override
            public void onReady(@NonNull BillingRequests requests) {
                requests.purchase(ProductTypes.IN_APP, SKU_PREMIUM, null, checkout.getPurchaseFlow());
            }
        });
    }

    @Override
    protected void onStart() {
        super.onStart();
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Checkout reads the purchase result here; without this call the purchase flow would never
        // report success.
        checkout.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        // Stops billing for this activity; checkout is not used after this.
        checkout.stop();
        super.onDestroy();
    }
}
