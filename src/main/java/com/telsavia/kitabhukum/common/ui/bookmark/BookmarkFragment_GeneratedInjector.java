/*
 * The hook that Hilt's components call to inject a BookmarkFragment.
 */
package com.telsavia.kitabhukum.common.ui.bookmark;

public interface BookmarkFragment_GeneratedInjector {
  void injectBookmarkFragment(BookmarkFragment bookmarkFragment);
}
