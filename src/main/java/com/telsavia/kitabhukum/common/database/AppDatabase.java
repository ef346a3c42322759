/*
 * Holds the Room database as a process-wide singleton, built lazily, with its six entities and the
 * DAOs over them. The first open of a new database file triggers a creation callback that queues a
 * fill of the pasal table on the disk executor; later opens of the same file skip it. Date fields
 * in entities pass through DateConverter.
 */
package com.telsavia.kitabhukum.common.database;

import android.content.Context;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.TypeConverters;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.telsavia.kitabhukum.common.AppExecutors;
import com.telsavia.kitabhukum.common.database.dao.BookmarkDao;
import com.telsavia.kitabhukum.common.database.dao.HistoryDao;
import com.telsavia.kitabhukum.common.database.dao.PasalDao;
import com.telsavia.kitabhukum.common.database.dao.PasalFtsDao;
import com.telsavia.kitabhukum.common.database.dao.PremiumDao;
import com.telsavia.kitabhukum.common.database.dao.QueryDao;
import com.telsavia.kitabhukum.common.database.entity.BookmarkEntity;
import com.telsavia.kitabhukum.common.database.entity.HistoryEntity;
import com.telsavia.kitabhukum.common.database.entity.PasalEntity;
import com.telsavia.kitabhukum.common.database.entity.PasalFtsEntity;
import com.telsavia.kitabhukum.common.database.entity.PremiumEntity;
import com.telsavia.kitabhukum.common.database.entity.QueryEntity;
import com.telsavia.kitabhukum.common.database.prebuild.DataGenerator;

import java.io.IOException;

/**
 * The app's one database. It is created on first use and then filled from res/raw/kuhp.json.
 */
@Database(entities = {PasalEntity.class, PasalFtsEntity.class, BookmarkEntity.class,
        HistoryEntity.class, QueryEntity.class, PremiumEntity.class}, version = 1, exportSchema = false)
@TypeConverters(DateConverter.class)
public abstract class AppDatabase extends RoomDatabase {
    private static final String TAG = "AppDatabase";
    public static final String DATABASE_NAME = "kitabhukum.db";

    // volatile so that a thread seeing it non-null also sees the fully built database, which the
    // double-checked locking in getInstance relies on.
    private static volatile AppDatabase sInstance;

    public abstract PasalDao pasalDao();

    public abstract PasalFtsDao pasalFtsDao();

    public abstract BookmarkDao bookmarkDao();

    public abstract HistoryDao historyDao();

    public abstract QueryDao queryDao();

    public abstract PremiumDao premiumDao();

    // Only the first call builds the database; later calls return the same instance and ignore
    // their arguments, including appExecutors.
    public static AppDatabase getInstance(Context context, AppExecutors appExecutors) {
        if (sInstance == null) {
            synchronized (AppDatabase.class) {
                if (sInstance == null) {
                    // The application context is kept so the database never holds an activity
                    // alive.
                    sInstance = buildDatabase(context.getApplicationContext(), appExecutors);
                }
            }
        }
        return sInstance;
    }

    private static AppDatabase buildDatabase(Context appContext, AppExecutors appExecutors) {
        // build does not open the file, so onCreate below fires at the first query, by which time
        // sInstance is already set.
        return Room.databaseBuilder(appContext, AppDatabase.class, DATABASE_NAME)
                .addCallback(new Callback() {
                    @Override
                    public void onCreate(@NonNull SupportSQLiteDatabase db) {
                        super.onCreate(db);
                        // Only on the first creation of the file: fill the pasal table.
                        appExecutors.diskIO().execute(() -> {
                            try {
                                // getInstance here returns the sInstance already set, not a new
                                // build.
                                getInstance(appContext, appExecutors).pasalDao()
                                        .insertAll(DataGenerator.getData(appContext));
                            } catch (IOException e) {
                                Log.e(TAG, "Cannot read the pasal data", e);
                            }
                        });
                    }
                })
                .build();
    }
}
