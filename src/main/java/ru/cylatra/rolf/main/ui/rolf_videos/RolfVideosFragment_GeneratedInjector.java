/*
 * Lets a Hilt component inject dependencies into a RolfVideosFragment.
 */
package ru.cylatra.rolf.main.ui.rolf_videos;

public interface RolfVideosFragment_GeneratedInjector {
  void injectRolfVideosFragment(RolfVideosFragment rolfVideosFragment);
}
