/*
 * Holds a provider for the manager StoriesListView needs, and on each injectMembers call asks it
 * for a value and stores it in the view. The static injectGalveVoManager does only the store, for
 * callers that already have the value.
 */
package ru.cylatra.rolf.main.ui.components.stories_list;

import com.galvevo.sdk.GalveVoManager;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Gives StoriesListView its GalveVoManager by writing the field directly.
 */
public final class StoriesListView_MembersInjector implements MembersInjector<StoriesListView> {
  private final Provider<GalveVoManager> galveVoManagerProvider;

  public StoriesListView_MembersInjector(Provider<GalveVoManager> galveVoManagerProvider) {
    this.galveVoManagerProvider = galveVoManagerProvider;
  }

  public static MembersInjector<StoriesListView> create(
      Provider<GalveVoManager> galveVoManagerProvider) {
    return new StoriesListView_MembersInjector(galveVoManagerProvider);
  }

  @Override
  public void injectMembers(StoriesListView instance) {
    injectGalveVoManager(instance, galveVoManagerProvider.get());
  }

  public static void injectGalveVoManager(StoriesListView instance,
      GalveVoManager galveVoManager) {
    // No check is made here, so whatever the provider returned, including null, reaches the view's
    // galveVoManager field.
    instance.galveVoManager = galveVoManager;
  }
}
