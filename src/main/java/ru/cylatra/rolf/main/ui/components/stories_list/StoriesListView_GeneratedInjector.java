/*
 * Declares one method that takes a StoriesListView so its dependencies can be injected into it.
 */
package ru.cylatra.rolf.main.ui.components.stories_list;

public interface StoriesListView_GeneratedInjector {
  void injectStoriesListView(StoriesListView storiesListView);
}
