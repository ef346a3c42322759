/*
 * Lets Dagger obtain an AppDatabase on demand. It holds providers for the Context and
 * AppExecutors, resolves both only when get is called, and passes them to
 * AppModule.provideAppDatabase.
 */
package com.telsavia.kitabhukum.common.hilt;

import android.content.Context;

import com.telsavia.kitabhukum.common.AppExecutors;
import com.telsavia.kitabhukum.common.database.AppDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_ProvideAppDatabaseFactory implements Factory<AppDatabase> {
  private final Provider<Context> contextProvider;

  private final Provider<AppExecutors> appExecutorsProvider;

  public AppModule_ProvideAppDatabaseFactory(Provider<Context> contextProvider,
      Provider<AppExecutors> appExecutorsProvider) {
    this.contextProvider = contextProvider;
    this.appExecutorsProvider = appExecutorsProvider;
  }

  // Each call asks both providers again and calls the module method again. Any reuse of one
  // database comes from scoping applied outside this class.
  @Override
  public AppDatabase get() {
    return provideAppDatabase(contextProvider.get(), appExecutorsProvider.get());
  }

  public static AppModule_ProvideAppDatabaseFactory create(Provider<Context> contextProvider,
      Provider<AppExecutors> appExecutorsProvider) {
    return new AppModule_ProvideAppDatabaseFactory(contextProvider, appExecutorsProvider);
  }

  // checkNotNullFromProvides throws if the module method returns null, because this binding is not
  // marked nullable.
  public static AppDatabase provideAppDatabase(Context context, AppExecutors appExecutors) {
    return Preconditions.checkNotNullFromProvides(AppModule.provideAppDatabase(context, appExecutors));
  }
}
