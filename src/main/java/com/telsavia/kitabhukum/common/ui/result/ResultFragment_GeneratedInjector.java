/*
 * Declares the fragment-level entry point through which Hilt's FragmentComponent injects a
 * ResultFragment; it has no other members.
 */
package com.telsavia.kitabhukum.common.ui.result;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ResultFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ResultFragment_GeneratedInjector {
  void injectResultFragment(ResultFragment resultFragment);
}
