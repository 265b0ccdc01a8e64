/*
 * Wraps the key module's string in a Dagger factory. get() and the static provide() both call
 * KeyModule.provide() under a not-null check, and create() always returns the same stateless
 * instance held in a nested class.
 */
package ru.cylatra.rolf.main.ui.main.components.dialogs.recall_campaign;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RecallCampaignViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static RecallCampaignViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if the module method returns null instead of letting a null key reach the set.
    return Preconditions.checkNotNullFromProvides(RecallCampaignViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Lazy holder: the instance is created when create() first loads this class, and JVM class
   * initialisation makes that thread-safe.
   */
  private static final class InstanceHolder {
    private static final RecallCampaignViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RecallCampaignViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
