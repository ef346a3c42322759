/*
 * Tells Dagger how to build the app's shared objects. It provides the default SharedPreferences
 * and one AppDatabase, which comes from AppDatabase.getInstance with the application context and
 * AppExecutors. Each DAO is then taken from that same database. Every provider except the
 * SavedStateHandle one is @Singleton, so within the singleton component each object is created
 * once and reused. Because of this, all DAOs come from a single database instance.
 */
package com.telsavia.kitabhukum.common.hilt;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.lifecycle.SavedStateHandle;
import androidx.preference.PreferenceManager;

import com.telsavia.kitabhukum.common.AppExecutors;
import com.telsavia.kitabhukum.common.database.AppDatabase;
import com.telsavia.kitabhukum.common.database.dao.BookmarkDao;
import com.telsavia.kitabhukum.common.database.dao.HistoryDao;
import com.telsavia.kitabhukum.common.database.dao.PasalDao;
import com.telsavia.kitabhukum.common.database.dao.PasalFtsDao;
import com.telsavia.kitabhukum.common.database.dao.PremiumDao;
import com.telsavia.kitabhukum.common.database.dao.QueryDao;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.qualifiers.ApplicationContext;

import javax.inject.Singleton;

@Module
final class AppModule {

    @Provides
    @Singleton
    static SharedPreferences provideSharedPreferences(
            @ApplicationContext Context context
    ) {
        // The application context is used rather than an activity context, so the singleton
        // preferences object does not keep a screen alive.
        return PreferenceManager.getDefaultSharedPreferences(context);
    }

    @Provides
    @Singleton
    static AppDatabase provideAppDatabase(
            @ApplicationContext Context context,
            AppExecutors appExecutors
    ) {
        return AppDatabase.getInstance(context, appExecutors);
    }

    @Provides
    @Singleton
    static PasalDao providePasalDao(AppDatabase appDatabase) {
        return appDatabase.pasalDao();
    }

    @Provides
    @Singleton
    static PasalFtsDao providePasalFtsDao(AppDatabase appDatabase) {
        return appDatabase.pasalFtsDao();
    }

    @Provides
    @Singleton
    static BookmarkDao provideBookmarkDao(AppDatabase appDatabase) {
        return appDatabase.bookmarkDao();
    }

    @Provides
    @Singleton
    static HistoryDao provideHistoryDao(AppDatabase appDatabase) {
        return appDatabase.historyDao();
    }

    @Provides
    @Singleton
    static QueryDao provideQueryHistoryDao(AppDatabase appDatabase) {
        return appDatabase.queryDao();
    }

    @Provides
    @Singleton
    static PremiumDao providePremiumDao(AppDatabase appDatabase) {
        return appDatabase.premiumDao();
    }

    /**
     * Unscoped, so each injection point gets a fresh, empty SavedStateHandle rather than one
     * restored from saved state.
     */
    @Provides
    static SavedStateHandle provideSavedStateHandle() {
        return new SavedStateHandle();
    }
}
