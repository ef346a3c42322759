/*
 * Holds the paged bookmark list for the bookmark screen and deletes all bookmarks on a background
 * executor. The LiveData is built once from the DAO when the ViewModel is constructed, so it
 * outlives recreated fragment views. The nested Factory receives the DAO and executors through
 * injection and is the only way the fragment creates this ViewModel.
 */
package com.telsavia.kitabhukum.common.ui.bookmark;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.paging.LivePagedListBuilder;
import androidx.paging.PagedList;

import com.telsavia.kitabhukum.common.AppExecutors;
import com.telsavia.kitabhukum.common.database.dao.BookmarkDao;
import com.telsavia.kitabhukum.common.database.entity.BookmarkEntity;

import javax.inject.Inject;

public class BookmarkViewModel extends ViewModel {
    private final BookmarkDao bookmarkDao;
    private final AppExecutors appExecutors;

    /**
     * Public and non-final, so any caller can replace it. The fragment observes whatever value
     * this field holds when it reads it.
     */
    public LiveData<PagedList<BookmarkEntity>> bookmarkList;

    public BookmarkViewModel(BookmarkDao bookmarkDao, AppExecutors appExecutors) {
        // The page size is 50, so the list loads bookmarks in chunks of 50 as the user scrolls.
        bookmarkList = new LivePagedListBuilder<>(bookmarkDao.getAll(), 50).build();
        this.bookmarkDao = bookmarkDao;
        this.appExecutors = appExecutors;
    }

    public void deleteAll() {
        // deleteAll runs on the disk I/O executor, which keeps database writes off the main
        // thread.
        appExecutors.diskIO().execute(bookmarkDao::deleteAll);
    }

    public static class Factory extends ViewModelProvider.NewInstanceFactory {
        private final BookmarkDao bookmarkDao;
        private final AppExecutors appExecutors;

        @Inject
        public Factory(BookmarkDao bookmarkDao, AppExecutors appExecutors) {
            this.bookmarkDao = bookmarkDao;
            this.appExecutors = appExecutors;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        @Override
        public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
            // isAssignableFrom accepts BookmarkViewModel itself or any supertype of it, such as
            // ViewModel.class. Every other class throws.
            if (modelClass.isAssignableFrom(BookmarkViewModel.class)) {
                return (T) new BookmarkViewModel(bookmarkDao, appExecutors);
            }
            throw new IllegalArgumentException("Unknown ViewModel class");
        }
    }
}
