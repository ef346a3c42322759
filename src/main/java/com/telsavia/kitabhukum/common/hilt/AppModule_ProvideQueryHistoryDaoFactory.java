/*
 * Supplies QueryDao to Dagger. Each get call reads the AppDatabase provider and passes the
 * database to AppModule.provideQueryHistoryDao, which returns that database's queryDao.
 */
package com.telsavia.kitabhukum.common.hilt;

import com.telsavia.kitabhukum.common.database.AppDatabase;
import com.telsavia.kitabhukum.common.database.dao.QueryDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_ProvideQueryHistoryDaoFactory implements Factory<QueryDao> {
  private final Provider<AppDatabase> appDatabaseProvider;

  public AppModule_ProvideQueryHistoryDaoFactory(Provider<AppDatabase> appDatabaseProvider) {
    this.appDatabaseProvider = appDatabaseProvider;
  }

  // The provider is read lazily, so constructing this factory does not require the database to
  // exist yet.
  @Override
  public QueryDao get() {
    return provideQueryHistoryDao(appDatabaseProvider.get());
  }

  public static AppModule_ProvideQueryHistoryDaoFactory create(
      Provider<AppDatabase> appDatabaseProvider) {
    return new AppModule_ProvideQueryHistoryDaoFactory(appDatabaseProvider);
  }

  // Static entry point that is usable without a factory instance. It throws if the module yields a
  // null QueryDao.
  public static QueryDao provideQueryHistoryDao(AppDatabase appDatabase) {
    return Preconditions.checkNotNullFromProvides(AppModule.provideQueryHistoryDao(appDatabase));
  }
}
