/*
 * Dagger members injector that fills BookmarkFragment's package-private factory field.
 * injectMembers takes a value from the provider each time it runs. The static injectFactory lets a
 * caller assign an already-built factory directly.
 */
package com.telsavia.kitabhukum.common.ui.bookmark;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BookmarkFragment_MembersInjector implements MembersInjector<BookmarkFragment> {
  private final Provider<BookmarkViewModel.Factory> factoryProvider;

  public BookmarkFragment_MembersInjector(Provider<BookmarkViewModel.Factory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<BookmarkFragment> create(
      Provider<BookmarkViewModel.Factory> factoryProvider) {
    return new BookmarkFragment_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(BookmarkFragment instance) {
    // The provider is asked again on each injection, so whether instances are shared depends on
    // the provider's own scoping.
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectFactory(BookmarkFragment instance, BookmarkViewModel.Factory factory) {
    // Direct field assignment works because the field is package-private and this class is in the
    // same package.
    instance.factory = factory;
  }
}
