/*
 * Supplies a new, empty SavedStateHandle on each get call through
 * AppModule.provideSavedStateHandle. Having no dependencies, the factory itself is one shared
 * instance.
 */
package com.telsavia.kitabhukum.common.hilt;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_ProvideSavedStateHandleFactory implements Factory<SavedStateHandle> {
  @Override
  public SavedStateHandle get() {
    return provideSavedStateHandle();
  }

  public static AppModule_ProvideSavedStateHandleFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SavedStateHandle provideSavedStateHandle() {
    return Preconditions.checkNotNullFromProvides(AppModule.provideSavedStateHandle());
  }

  // The holder class delays creating that instance until create first runs. The JVM's class
  // initialization ensures it is created once.
  private static final class InstanceHolder {
    private static final AppModule_ProvideSavedStateHandleFactory INSTANCE = new AppModule_ProvideSavedStateHandleFactory();
  }
}
