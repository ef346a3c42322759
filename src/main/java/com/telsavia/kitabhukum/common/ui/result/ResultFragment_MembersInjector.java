/*
 * Fills ResultFragment's factory field from a Provider of ResultViewModel.Factory. On each call,
 * injectMembers takes a value from the provider and writes it through the static injectFactory,
 * which other callers can also use to set the field directly. create only wraps the provider in a
 * new injector.
 */
package com.telsavia.kitabhukum.common.ui.result;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ResultFragment_MembersInjector implements MembersInjector<ResultFragment> {
  private final Provider<ResultViewModel.Factory> factoryProvider;

  public ResultFragment_MembersInjector(Provider<ResultViewModel.Factory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<ResultFragment> create(
      Provider<ResultViewModel.Factory> factoryProvider) {
    return new ResultFragment_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(ResultFragment instance) {
    // The provider is read at injection time, so its scope decides whether fragments share one
    // Factory.
    injectFactory(instance, factoryProvider.get());
  }

  @InjectedFieldSignature("com.telsavia.kitabhukum.common.ui.result.ResultFragment.factory")
  public static void injectFactory(ResultFragment instance, ResultViewModel.Factory factory) {
    instance.factory = factory;
  }
}
