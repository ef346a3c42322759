/*
 * Hands out one shared executor backed by a single thread, so database tasks submitted through
 * diskIO run one at a time, in the order they were submitted.
 */
package com.telsavia.kitabhukum.common;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Background executor for database work, so it stays off the main thread.
 */
@Singleton
public class AppExecutors {
    private final Executor diskIO;

    @Inject
    public AppExecutors() {
        diskIO = Executors.newSingleThreadExecutor();
    }

    public Executor diskIO() {
        return diskIO;
    }
}
