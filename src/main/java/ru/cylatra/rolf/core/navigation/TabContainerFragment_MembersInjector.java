/*
 * Sets the LocalCiceroneHolder on a TabContainerFragment after construction, following Dagger's
 * MembersInjector contract. injectMembers takes a value from the provider and hands it to the
 * static setter, which can also be called on its own.
 */
package ru.cylatra.rolf.core.navigation;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TabContainerFragment_MembersInjector implements MembersInjector<TabContainerFragment> {
  private final Provider<LocalCiceroneHolder> ciceroneHolderProvider;

  public TabContainerFragment_MembersInjector(
      Provider<LocalCiceroneHolder> ciceroneHolderProvider) {
    this.ciceroneHolderProvider = ciceroneHolderProvider;
  }

  public static MembersInjector<TabContainerFragment> create(
      Provider<LocalCiceroneHolder> ciceroneHolderProvider) {
    return new TabContainerFragment_MembersInjector(ciceroneHolderProvider);
  }

  @Override
  public void injectMembers(TabContainerFragment instance) {
    // Whether each fragment gets the same holder depends on the scope of the provider behind this
    // call.
    injectCiceroneHolder(instance, ciceroneHolderProvider.get());
  }

  public static void injectCiceroneHolder(TabContainerFragment instance,
      LocalCiceroneHolder ciceroneHolder) {
    instance.ciceroneHolder = ciceroneHolder;
  }
}
