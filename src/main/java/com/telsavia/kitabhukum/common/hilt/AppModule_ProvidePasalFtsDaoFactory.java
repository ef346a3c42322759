/*
 * Supplies PasalFtsDao to Dagger. It takes the database from the stored provider only when get
 * runs and passes it to AppModule.providePasalFtsDao.
 */
package com.telsavia.kitabhukum.common.hilt;

import com.telsavia.kitabhukum.common.database.AppDatabase;
import com.telsavia.kitabhukum.common.database.dao.PasalFtsDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_ProvidePasalFtsDaoFactory implements Factory<PasalFtsDao> {
  private final Provider<AppDatabase> appDatabaseProvider;

  public AppModule_ProvidePasalFtsDaoFactory(Provider<AppDatabase> appDatabaseProvider) {
    this.appDatabaseProvider = appDatabaseProvider;
  }

  // Resolving the provider at call time means the AppDatabase is not built until the first
  // PasalFtsDao is requested.
  @Override
  public PasalFtsDao get() {
    return providePasalFtsDao(appDatabaseProvider.get());
  }

  public static AppModule_ProvidePasalFtsDaoFactory create(
      Provider<AppDatabase> appDatabaseProvider) {
    return new AppModule_ProvidePasalFtsDaoFactory(appDatabaseProvider);
  }

  // The null check throws at once if the module ever returns no DAO, instead of letting a null
  // reach an injection site.
  public static PasalFtsDao providePasalFtsDao(AppDatabase appDatabase) {
    return Preconditions.checkNotNullFromProvides(AppModule.providePasalFtsDao(appDatabase));
  }
}
