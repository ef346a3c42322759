/*
 * Fills DetailFragment's single injected field. injectMembers pulls a Factory from the provider
 * and assigns it directly to the package-private field, before onCreateView uses it to build the
 * ViewModel.
 */
package com.telsavia.kitabhukum.common.ui.detail;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("cast")
public final class DetailFragment_MembersInjector implements MembersInjector<DetailFragment> {
  private final Provider<DetailViewModel.Factory> factoryProvider;

  public DetailFragment_MembersInjector(Provider<DetailViewModel.Factory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<DetailFragment> create(
      Provider<DetailViewModel.Factory> factoryProvider) {
    return new DetailFragment_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(DetailFragment instance) {
    // The provider is asked on every injection; sharing depends on its scoping.
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectFactory(DetailFragment instance, DetailViewModel.Factory factory) {
    instance.factory = factory;
  }
}
