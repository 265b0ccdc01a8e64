/*
 * Registers CampaignViewModel with Hilt's view model lookup. KeyModule adds the class's fully
 * qualified name to the set of view model keys. BindsModule maps that same name to the view model
 * so it can be created by its key. Both strings are identical, so a key taken from the set finds
 * its entry in the map.
 */
package ru.cylatra.rolf.profile.features.car_description.campaigns.campaign;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CampaignViewModel_HiltModules {
  private CampaignViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "ru.cylatra.rolf.profile.features.car_description.campaigns.campaign.CampaignViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("ru.cylatra.rolf.profile.features.car_description.campaigns.campaign.CampaignViewModel")
    public abstract ViewModel binds(CampaignViewModel vm);
  }
}
