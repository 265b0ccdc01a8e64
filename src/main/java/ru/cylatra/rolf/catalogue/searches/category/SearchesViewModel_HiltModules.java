/*
 * Registers SearchesViewModel with Hilt's view-model lookup. BindsModule puts the instance into
 * the ViewModel map under its fully qualified class name, and KeyModule adds that same name to the
 * key set. The two strings must stay identical so the key set and the map refer to the same entry.
 */
package ru.cylatra.rolf.catalogue.searches.category;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SearchesViewModel_HiltModules {
  private SearchesViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("ru.cylatra.rolf.catalogue.searches.category.SearchesViewModel")
    public abstract ViewModel binds(SearchesViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "ru.cylatra.rolf.catalogue.searches.category.SearchesViewModel";
    }
  }
}
