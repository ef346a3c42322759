/*
 * Gives the androidx.startup library an AppDatabase to create when the app starts. It declares no
 * prerequisite initializers.
 */
package com.telsavia.kitabhukum.common.startup;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.startup.Initializer;

import com.telsavia.kitabhukum.common.AppExecutors;
import com.telsavia.kitabhukum.common.database.AppDatabase;

import java.util.Collections;
import java.util.List;

public class DatabaseInitializer implements Initializer<AppDatabase> {
    @NonNull
    @Override
    public AppDatabase create(@NonNull Context context) {
        // Gets the database through AppDatabase.getInstance and hands it a newly built
        // AppExecutors.
        return AppDatabase.getInstance(context, new AppExecutors());
    }

    @NonNull
    @Override
    public List<Class<? extends Initializer<?>>> dependencies() {
        // An empty list means startup may run this initializer without running any other
        // initializer first.
        return Collections.emptyList();
    }

}
