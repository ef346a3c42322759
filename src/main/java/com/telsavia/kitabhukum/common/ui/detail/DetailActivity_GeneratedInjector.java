/*
 * Declares the method through which Hilt injects DetailActivity's fields.
 */
package com.telsavia.kitabhukum.common.ui.detail;

public interface DetailActivity_GeneratedInjector {
  void injectDetailActivity(DetailActivity detailActivity);
}
