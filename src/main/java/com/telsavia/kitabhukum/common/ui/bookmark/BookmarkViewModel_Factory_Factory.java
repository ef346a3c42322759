/*
 * Dagger factory that builds a BookmarkViewModel.Factory from providers for the DAO and
 * AppExecutors.
 */
package com.telsavia.kitabhukum.common.ui.bookmark;

import com.telsavia.kitabhukum.common.AppExecutors;
import com.telsavia.kitabhukum.common.database.dao.BookmarkDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BookmarkViewModel_Factory_Factory implements Factory<BookmarkViewModel.Factory> {
  private final Provider<BookmarkDao> bookmarkDaoProvider;

  private final Provider<AppExecutors> appExecutorsProvider;

  public BookmarkViewModel_Factory_Factory(Provider<BookmarkDao> bookmarkDaoProvider,
      Provider<AppExecutors> appExecutorsProvider) {
    this.bookmarkDaoProvider = bookmarkDaoProvider;
    this.appExecutorsProvider = appExecutorsProvider;
  }

  @Override
  public BookmarkViewModel.Factory get() {
    // Each call to get() reads both providers and builds a new Factory. Nothing is cached at this
    // level.
    return newInstance(bookmarkDaoProvider.get(), appExecutorsProvider.get());
  }

  public static BookmarkViewModel_Factory_Factory create(Provider<BookmarkDao> bookmarkDaoProvider,
      Provider<AppExecutors> appExecutorsProvider) {
    // Only stores the providers. No dependency is resolved until get() is called.
    return new BookmarkViewModel_Factory_Factory(bookmarkDaoProvider, appExecutorsProvider);
  }

  /**
   * Builds a Factory straight from given values, bypassing the providers. Injection code can use
   * this once it has the dependencies.
   */
  public static BookmarkViewModel.Factory newInstance(BookmarkDao bookmarkDao,
      AppExecutors appExecutors) {
    return new BookmarkViewModel.Factory(bookmarkDao, appExecutors);
  }
}
