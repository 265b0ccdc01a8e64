/*
 * Dagger factory for the key string of ChooseIssueTypesViewModel. get and provide both return
 * KeyModule.provide() after a not-null check. The factory keeps no state, so create hands out one
 * shared instance, built on first access by the holder class.
 */
package ru.cylatra.rolf.feedback.features.ui.issue_types;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChooseIssueTypesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ChooseIssueTypesViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ChooseIssueTypesViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ChooseIssueTypesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ChooseIssueTypesViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
