/*
 * Holds the search state for the results screen and turns it into a paged list of PasalEntity
 * rows. The query lives in a SavedStateHandle under "query"; setQuery writes it there. switchMap
 * then builds a new LivePagedListBuilder for each value: the full table for null, empty, "**" or
 * "%%", and an FTS search otherwise. Page fetches and the history writes in saveQueryHistory and
 * markAsShown run on the diskIO executor, so callers may call them from the main thread. Factory
 * exists because the constructor takes arguments.
 */
package com.telsavia.kitabhukum.common.ui.result;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.paging.LivePagedListBuilder;
import androidx.paging.PagedList;

import com.telsavia.kitabhukum.common.AppExecutors;
import com.telsavia.kitabhukum.common.database.dao.PasalFtsDao;
import com.telsavia.kitabhukum.common.database.dao.QueryDao;
import com.telsavia.kitabhukum.common.database.entity.PasalEntity;
import com.telsavia.kitabhukum.common.database.entity.QueryEntity;

import java.util.Calendar;

import javax.inject.Inject;

public class ResultViewModel extends ViewModel {
    private static final String TAG = "ResultViewModel";
    private static final String QUERY_KEY = "query";
    private final QueryDao queryDao;
    private final AppExecutors appExecutors;
    private final SavedStateHandle mSavedStateHandle;
    /**
     * Assigned once in the constructor. A new query replaces the inner PagedList, not this
     * LiveData, so observers attached once keep receiving results.
     */
    public LiveData<PagedList<PasalEntity>> pagedListLiveData;

    public ResultViewModel(PasalFtsDao pasalFtsDao, QueryDao queryDao, AppExecutors appExecutors, SavedStateHandle savedStateHandle) {
        this.queryDao = queryDao;
        this.appExecutors = appExecutors;
        mSavedStateHandle = savedStateHandle;

        // Starts as null when nothing is saved, which sends the first switchMap call to the
        // full-table branch. A query restored from saved state resumes that search instead.
        LiveData<CharSequence> savedState = savedStateHandle.getLiveData(QUERY_KEY, null);

        // Loads pages of 50 rows and starts loading more once scrolling comes within 150 items of
        // the loaded edge. Placeholders let the list report its full size before the rows arrive.
        PagedList.Config pagedListConfig = new PagedList.Config.Builder()
                .setPageSize(50)
                .setPrefetchDistance(150)
                .setEnablePlaceholders(true)
                .build();

        pagedListLiveData = Transformations.switchMap(savedState, query -> {
            // Blank and wildcard-only input lists every row instead of running a search.
            if (query == null || query.equals("") || query.equals("**") || query.equals("%%")) {
                return new LivePagedListBuilder<>(pasalFtsDao.getAll(), pagedListConfig)
                        .setFetchExecutor(appExecutors.diskIO())
                        .build();
            } else {
                // Wraps the input in the search pattern before passing it to searchByTerm; for
                // example, pidana becomes *{pidana}*.
                String formattedQuery = String.format("*{%s}*", query.toString());
                return new LivePagedListBuilder<>(pasalFtsDao.searchByTerm(formattedQuery), pagedListConfig)
                        .setFetchExecutor(appExecutors.diskIO())
                        .build();
            }
        });
    }

    public void saveQueryHistory(String query) {
        appExecutors.diskIO().execute(() -> {
            // Each entry is stamped with the current time when the disk task runs, not when the
            // method is called.
            QueryEntity q = new QueryEntity(Calendar.getInstance().getTime(), query, false);
            queryDao.insert(q);
        });
    }

    public void markAsShown() {
        appExecutors.diskIO().execute(queryDao::markAllQueryAsShown);
    }

    public void setQuery(CharSequence s) {
        Log.d(TAG, "setQuery: " + s);
        // Writing the key makes savedState emit, and switchMap then builds a fresh paged list for
        // the new query.
        mSavedStateHandle.set(QUERY_KEY, s);
    }

    public static class Factory extends ViewModelProvider.NewInstanceFactory {
        private final PasalFtsDao pasalFtsDao;
        private final QueryDao queryDao;
        private final AppExecutors appExecutors;
        private final SavedStateHandle savedStateHandle;

        @Inject
        public Factory(PasalFtsDao pasalFtsDao, QueryDao queryDao, AppExecutors appExecutors, SavedStateHandle savedStateHandle) {
            this.pasalFtsDao = pasalFtsDao;
            this.queryDao = queryDao;
            this.appExecutors = appExecutors;
            this.savedStateHandle = savedStateHandle;
        }

        @NonNull
        @Override
        public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
            if (modelClass.isAssignableFrom(ResultViewModel.class)) {
                // Builds a ResultViewModel for any requested class it can be assigned to; any
                // other class reaches the exception below.
                return (T) new ResultViewModel(pasalFtsDao, queryDao, appExecutors, savedStateHandle);
            }
            throw new IllegalArgumentException("Unknown ViewModel class");
        }
    }
}
