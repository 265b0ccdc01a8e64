/*
 * Registers RecallCampaignViewModel for Hilt's view-model lookup. BindsModule maps the class, as a
 * ViewModel, under its fully qualified name, and KeyModule adds the identical name to the set of
 * valid keys. If the two strings drift apart, the key set and the binding map no longer correspond
 * and the view model cannot be found.
 */
package ru.cylatra.rolf.main.ui.main.components.dialogs.recall_campaign;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class RecallCampaignViewModel_HiltModules {
  private RecallCampaignViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The key here has to stay identical to the value returned by KeyModule.provide() below.
     */
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("ru.cylatra.rolf.main.ui.main.components.dialogs.recall_campaign.RecallCampaignViewModel")
    public abstract ViewModel binds(RecallCampaignViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Adds the name to the key set, which is held apart from the binding map itself.
     */
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "ru.cylatra.rolf.main.ui.main.components.dialogs.recall_campaign.RecallCampaignViewModel";
    }
  }
}
