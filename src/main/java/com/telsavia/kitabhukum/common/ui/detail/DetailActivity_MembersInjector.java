/*
 * Fills DetailActivity's injected fields. Each injectMembers call fetches a value from both
 * providers and assigns factory, then sf, by direct field access, which works only because those
 * fields are package-private in the same package.
 */
package com.telsavia.kitabhukum.common.ui.detail;

import android.content.SharedPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("cast")
public final class DetailActivity_MembersInjector implements MembersInjector<DetailActivity> {
  private final Provider<DetailViewModel.Factory> factoryProvider;

  private final Provider<SharedPreferences> sfProvider;

  public DetailActivity_MembersInjector(Provider<DetailViewModel.Factory> factoryProvider,
      Provider<SharedPreferences> sfProvider) {
    this.factoryProvider = factoryProvider;
    this.sfProvider = sfProvider;
  }

  public static MembersInjector<DetailActivity> create(
      Provider<DetailViewModel.Factory> factoryProvider, Provider<SharedPreferences> sfProvider) {
    return new DetailActivity_MembersInjector(factoryProvider, sfProvider);
  }

  @Override
  public void injectMembers(DetailActivity instance) {
    // The providers are asked again on each call; whether the same instances come back depends on
    // their scoping.
    injectFactory(instance, factoryProvider.get());
    injectSf(instance, sfProvider.get());
  }

  public static void injectFactory(DetailActivity instance, DetailViewModel.Factory factory) {
    instance.factory = factory;
  }

  public static void injectSf(DetailActivity instance, SharedPreferences sf) {
    instance.sf = sf;
  }
}
