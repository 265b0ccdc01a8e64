/*
 * Declares one method that takes a RolfVideosView so its dependencies can be injected into it.
 */
package ru.cylatra.rolf.main.ui.components.rolf_videos;

public interface RolfVideosView_GeneratedInjector {
  void injectRolfVideosView(RolfVideosView rolfVideosView);
}
