/*
 * Declares the method through which Hilt injects DetailFragment's fields.
 */
package com.telsavia.kitabhukum.common.ui.detail;

public interface DetailFragment_GeneratedInjector {
  void injectDetailFragment(DetailFragment detailFragment);
}
