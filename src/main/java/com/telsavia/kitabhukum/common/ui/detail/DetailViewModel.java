/*
 * Wraps the pasal, bookmark, history, query and premium DAOs for the detail screens. Reads return
 * the DAO's LiveData unchanged, while writes are posted to the disk-IO executor so they leave the
 * calling thread at once. The nested Factory holds the same six dependencies, is built by
 * injection, and constructs the ViewModel when ViewModelProvider asks for it.
 */
package com.telsavia.kitabhukum.common.ui.detail;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.paging.LivePagedListBuilder;
import androidx.paging.PagedList;

import com.telsavia.kitabhukum.common.AppExecutors;
import com.telsavia.kitabhukum.common.database.dao.BookmarkDao;
import com.telsavia.kitabhukum.common.database.dao.HistoryDao;
import com.telsavia.kitabhukum.common.database.dao.PasalDao;
import com.telsavia.kitabhukum.common.database.dao.PremiumDao;
import com.telsavia.kitabhukum.common.database.dao.QueryDao;
import com.telsavia.kitabhukum.common.database.entity.BookmarkEntity;
import com.telsavia.kitabhukum.common.database.entity.HistoryEntity;
import com.telsavia.kitabhukum.common.database.entity.PasalEntity;
import com.telsavia.kitabhukum.common.database.entity.QueryEntity;
import com.telsavia.kitabhukum.common.mapper.PasalHistoryMapper;

import javax.inject.Inject;

@SuppressWarnings("all")
public class DetailViewModel extends ViewModel {
    
    private final PasalDao pasalDao;
    private final BookmarkDao bookmarkDao;
    private final HistoryDao historyDao;
    private final QueryDao queryDao;
    private final PremiumDao premiumDao;
    private final AppExecutors appExecutors;

    public DetailViewModel(PasalDao pasalDao, BookmarkDao bookmarkDao, HistoryDao historyDao, QueryDao queryDao, PremiumDao premiumDao, AppExecutors appExecutors) {
        this.pasalDao = pasalDao;
        this.bookmarkDao = bookmarkDao;
        this.historyDao = historyDao;
        this.queryDao = queryDao;
        this.premiumDao = premiumDao;
        this.appExecutors = appExecutors;
    }
    
    /**
     * Returns immediately; all history rows are deleted later on the disk-IO executor.
     */
    public void deleteAll() {
        appExecutors.diskIO().execute(() -> {
            historyDao.deleteAll();
        });
    }

    /**
     * DetailActivity calls this both in onCreate and on every menu tap, each time delegating to
     * the DAO.
     */
    public LiveData<PasalEntity> getPasalById(int id) {
        return pasalDao.getById(id);
    }

    /**
     * The pasal read, newest first, for the history screen.
     */
    public LiveData<PagedList<PasalEntity>> getHistory() {
        // Converts each page of history entities to PasalEntity with PasalHistoryMapper.to,
        // loading 50 items per page.
        return new LivePagedListBuilder<>(historyDao.getAll().mapByPage(new PasalHistoryMapper()::to), 50).build();
    }

    /**
     * Fire-and-forget insert; observers learn of the new row only through LiveData from the DAO.
     */
    public void saveHistory(HistoryEntity history) {
        appExecutors.diskIO().execute(() -> {
            historyDao.insertAll(history);
        });
    }

    public void bookmark(BookmarkEntity bookmark) {
        appExecutors.diskIO().execute(() -> {
            bookmarkDao.insertAll(bookmark);
        });
    }

    /**
     * Deletes by the same pasal id the activity uses for lookup and bookmark state.
     */
    public void unbookmark(int id) {
        appExecutors.diskIO().execute(() -> {
            bookmarkDao.deleteById(id);
        });
    }

    public LiveData<Boolean> isBookmark(int id) {
        return bookmarkDao.isBookmark(id);
    }

    public LiveData<QueryEntity> getLatest() {
        return queryDao.getLatest();
    }

    public LiveData<Boolean> isPremium() {
        return premiumDao.isPremium();
    }

    public static class Factory extends ViewModelProvider.NewInstanceFactory {
        private final PasalDao pasalDao;
        private final BookmarkDao bookmarkDao;
        private final HistoryDao historyDao;
        private final QueryDao queryDao;
        private final PremiumDao premiumDao;
        private final AppExecutors appExecutors;

        @Inject
        public Factory(PasalDao pasalDao, BookmarkDao bookmarkDao, HistoryDao historyDao, QueryDao queryDao, PremiumDao premiumDao, AppExecutors appExecutors) {
            this.pasalDao = pasalDao;
            this.bookmarkDao = bookmarkDao;
            this.historyDao = historyDao;
            this.queryDao = queryDao;
            this.premiumDao = premiumDao;
            this.appExecutors = appExecutors;
        }

        @SuppressWarnings("unchecked")
        @Override
        public <T extends ViewModel> T create(Class<T> modelClass) {
            // isAssignableFrom also holds when a supertype is requested, so
            // create(ViewModel.class) also returns a DetailViewModel.
            if(modelClass.isAssignableFrom(DetailViewModel.class)) {
                return (T) new DetailViewModel(this.pasalDao, this.bookmarkDao, this.historyDao, this.queryDao, this.premiumDao, this.appExecutors);
            }
            // Any class that DetailViewModel cannot be assigned to is rejected.
            throw new IllegalArgumentException("Unknown ViewModel class");
        }
    }
}
