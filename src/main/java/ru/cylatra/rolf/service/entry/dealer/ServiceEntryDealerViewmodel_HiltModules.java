/*
 * Registers ServiceEntryDealerViewmodel with Hilt's view-model lookup. BindsModule puts the view
 * model into a ViewModel map under its fully qualified class name, and KeyModule adds the same
 * name to the key set, so both strings must stay identical.
 */
package ru.cylatra.rolf.service.entry.dealer;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ServiceEntryDealerViewmodel_HiltModules {
  private ServiceEntryDealerViewmodel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds the concrete view model as a ViewModel map entry. The StringKey must equal the string
     * KeyModule.provide returns.
     */
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("ru.cylatra.rolf.service.entry.dealer.ServiceEntryDealerViewmodel")
    public abstract ViewModel binds(ServiceEntryDealerViewmodel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must match BindsModule's StringKey exactly, including the package path.
      return "ru.cylatra.rolf.service.entry.dealer.ServiceEntryDealerViewmodel";
    }
  }
}
