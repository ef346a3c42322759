/*
 * Supplies PremiumDao to Dagger. The AppDatabase provider is stored at construction and read on
 * each get call, and the result goes to AppModule.providePremiumDao.
 */
package com.telsavia.kitabhukum.common.hilt;

import com.telsavia.kitabhukum.common.database.AppDatabase;
import com.telsavia.kitabhukum.common.database.dao.PremiumDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_ProvidePremiumDaoFactory implements Factory<PremiumDao> {
  private final Provider<AppDatabase> appDatabaseProvider;

  public AppModule_ProvidePremiumDaoFactory(Provider<AppDatabase> appDatabaseProvider) {
    this.appDatabaseProvider = appDatabaseProvider;
  }

  // No instance is kept here, so each call reaches the module method again. A single shared
  // PremiumDao depends on the @Singleton scope of that binding.
  @Override
  public PremiumDao get() {
    return providePremiumDao(appDatabaseProvider.get());
  }

  public static AppModule_ProvidePremiumDaoFactory create(
      Provider<AppDatabase> appDatabaseProvider) {
    return new AppModule_ProvidePremiumDaoFactory(appDatabaseProvider);
  }

  // A null result from the module is rejected by checkNotNullFromProvides with an exception.
  public static PremiumDao providePremiumDao(AppDatabase appDatabase) {
    return Preconditions.checkNotNullFromProvides(AppModule.providePremiumDao(appDatabase));
  }
}
