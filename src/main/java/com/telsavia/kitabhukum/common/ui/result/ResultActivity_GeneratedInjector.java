/*
 * Declares the activity-level entry point through which Hilt's ActivityComponent injects a
 * ResultActivity; it has no other members.
 */
package com.telsavia.kitabhukum.common.ui.result;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ResultActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ResultActivity_GeneratedInjector {
  void injectResultActivity(ResultActivity resultActivity);
}
