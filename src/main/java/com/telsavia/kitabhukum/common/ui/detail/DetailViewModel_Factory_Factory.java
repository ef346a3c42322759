/*
 * Supplies DetailViewModel.Factory to the dependency graph. It keeps one provider per constructor
 * dependency, and get() pulls a value from each and passes them to newInstance, so each call
 * builds a new Factory. create and newInstance are static entry points for building this provider
 * or a Factory directly.
 */
package com.telsavia.kitabhukum.common.ui.detail;

import com.telsavia.kitabhukum.common.AppExecutors;
import com.telsavia.kitabhukum.common.database.dao.BookmarkDao;
import com.telsavia.kitabhukum.common.database.dao.HistoryDao;
import com.telsavia.kitabhukum.common.database.dao.PasalDao;
import com.telsavia.kitabhukum.common.database.dao.PremiumDao;
import com.telsavia.kitabhukum.common.database.dao.QueryDao;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("cast")
public final class DetailViewModel_Factory_Factory implements Factory<DetailViewModel.Factory> {
  private final Provider<PasalDao> pasalDaoProvider;

  private final Provider<BookmarkDao> bookmarkDaoProvider;

  private final Provider<HistoryDao> historyDaoProvider;

  private final Provider<QueryDao> queryDaoProvider;

  private final Provider<PremiumDao> premiumDaoProvider;

  private final Provider<AppExecutors> appExecutorsProvider;

  public DetailViewModel_Factory_Factory(Provider<PasalDao> pasalDaoProvider,
      Provider<BookmarkDao> bookmarkDaoProvider, Provider<HistoryDao> historyDaoProvider,
      Provider<QueryDao> queryDaoProvider, Provider<PremiumDao> premiumDaoProvider,
      Provider<AppExecutors> appExecutorsProvider) {
    this.pasalDaoProvider = pasalDaoProvider;
    this.bookmarkDaoProvider = bookmarkDaoProvider;
    this.historyDaoProvider = historyDaoProvider;
    this.queryDaoProvider = queryDaoProvider;
    this.premiumDaoProvider = premiumDaoProvider;
    this.appExecutorsProvider = appExecutorsProvider;
  }

  @Override
  public DetailViewModel.Factory get() {
    // Arguments follow the Factory constructor's order: pasal, bookmark, history, query and
    // premium DAOs, then executors.
    return newInstance(pasalDaoProvider.get(), bookmarkDaoProvider.get(), historyDaoProvider.get(), queryDaoProvider.get(), premiumDaoProvider.get(), appExecutorsProvider.get());
  }

  public static DetailViewModel_Factory_Factory create(Provider<PasalDao> pasalDaoProvider,
      Provider<BookmarkDao> bookmarkDaoProvider, Provider<HistoryDao> historyDaoProvider,
      Provider<QueryDao> queryDaoProvider, Provider<PremiumDao> premiumDaoProvider,
      Provider<AppExecutors> appExecutorsProvider) {
    return new DetailViewModel_Factory_Factory(pasalDaoProvider, bookmarkDaoProvider, historyDaoProvider, queryDaoProvider, premiumDaoProvider, appExecutorsProvider);
  }

  public static DetailViewModel.Factory newInstance(PasalDao pasalDao, BookmarkDao bookmarkDao,
      HistoryDao historyDao, QueryDao queryDao, PremiumDao premiumDao,
      AppExecutors appExecutors) {
    // A plain constructor call with no caching, so any sharing comes from how this provider is
    // scoped.
    return new DetailViewModel.Factory(pasalDao, bookmarkDao, historyDao, queryDao, premiumDao, appExecutors);
  }
}
