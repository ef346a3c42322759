/*
 * Produces ResultViewModel.Factory instances for the dependency graph from four Providers, one per
 * constructor argument. On every call, get takes a value from each provider and passes them to
 * newInstance. newInstance calls the Factory constructor in the order pasalFtsDao, queryDao,
 * appExecutors, savedStateHandle. create is a static wrapper around this class's constructor. Each
 * get returns a new Factory, so any sharing of the DAOs, executors or saved state comes only from
 * how the providers scope their values.
 */
package com.telsavia.kitabhukum.common.ui.result;

import androidx.lifecycle.SavedStateHandle;

import com.telsavia.kitabhukum.common.AppExecutors;
import com.telsavia.kitabhukum.common.database.dao.PasalFtsDao;
import com.telsavia.kitabhukum.common.database.dao.QueryDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ResultViewModel_Factory_Factory implements Factory<ResultViewModel.Factory> {
  private final Provider<PasalFtsDao> pasalFtsDaoProvider;

  private final Provider<QueryDao> queryDaoProvider;

  private final Provider<AppExecutors> appExecutorsProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public ResultViewModel_Factory_Factory(Provider<PasalFtsDao> pasalFtsDaoProvider,
      Provider<QueryDao> queryDaoProvider, Provider<AppExecutors> appExecutorsProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.pasalFtsDaoProvider = pasalFtsDaoProvider;
    this.queryDaoProvider = queryDaoProvider;
    this.appExecutorsProvider = appExecutorsProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public ResultViewModel.Factory get() {
    // The argument order must match newInstance's parameters; the four types differ, so a swapped
    // pair would not compile.
    return newInstance(pasalFtsDaoProvider.get(), queryDaoProvider.get(), appExecutorsProvider.get(), savedStateHandleProvider.get());
  }

  public static ResultViewModel_Factory_Factory create(
      Provider<PasalFtsDao> pasalFtsDaoProvider, Provider<QueryDao> queryDaoProvider,
      Provider<AppExecutors> appExecutorsProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new ResultViewModel_Factory_Factory(pasalFtsDaoProvider, queryDaoProvider, appExecutorsProvider, savedStateHandleProvider);
  }

  public static ResultViewModel.Factory newInstance(PasalFtsDao pasalFtsDao, QueryDao queryDao,
      AppExecutors appExecutors, SavedStateHandle savedStateHandle) {
    // Every call makes a new Factory, so two callers never share one unless a provider above
    // caches it.
    return new ResultViewModel.Factory(pasalFtsDao, queryDao, appExecutors, savedStateHandle);
  }
}
