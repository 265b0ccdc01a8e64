/*
 * Supplies the CampaignViewModel key string through one shared factory instance. provide reads the
 * module's value and throws if that value is null. The holder class creates the single instance
 * the first time create reaches it.
 */
package ru.cylatra.rolf.profile.features.car_description.campaigns.campaign;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CampaignViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CampaignViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(CampaignViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final CampaignViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CampaignViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
