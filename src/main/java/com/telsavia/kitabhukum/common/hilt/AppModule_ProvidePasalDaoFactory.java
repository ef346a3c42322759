/*
 * Supplies PasalDao to Dagger. On each get call it takes the AppDatabase from its provider and
 * hands it to AppModule.providePasalDao.
 */
package com.telsavia.kitabhukum.common.hilt;

import com.telsavia.kitabhukum.common.database.AppDatabase;
import com.telsavia.kitabhukum.common.database.dao.PasalDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_ProvidePasalDaoFactory implements Factory<PasalDao> {
  private final Provider<AppDatabase> appDatabaseProvider;

  public AppModule_ProvidePasalDaoFactory(Provider<AppDatabase> appDatabaseProvider) {
    this.appDatabaseProvider = appDatabaseProvider;
  }

  // The database is fetched here, not in the constructor, so creating the factory does not build
  // the database.
  @Override
  public PasalDao get() {
    return providePasalDao(appDatabaseProvider.get());
  }

  public static AppModule_ProvidePasalDaoFactory create(
      Provider<AppDatabase> appDatabaseProvider) {
    return new AppModule_ProvidePasalDaoFactory(appDatabaseProvider);
  }

  // Static, so it can be called with an AppDatabase already in hand. A null DAO from the module
  // makes it throw.
  public static PasalDao providePasalDao(AppDatabase appDatabase) {
    return Preconditions.checkNotNullFromProvides(AppModule.providePasalDao(appDatabase));
  }
}
