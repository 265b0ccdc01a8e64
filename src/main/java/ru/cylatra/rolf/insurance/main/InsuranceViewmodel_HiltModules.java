/*
 * Registers InsuranceViewmodel with Hilt's view model lookup. BindsModule puts the instance into a
 * ViewModel map keyed by the class's fully qualified name, and KeyModule adds that same name to
 * the key set. Both string literals must stay identical, or the key set and the map entry no
 * longer match.
 */
package ru.cylatra.rolf.insurance.main;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class InsuranceViewmodel_HiltModules {
  private InsuranceViewmodel_HiltModules() {}

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {}

    /**
     * The binding adds no construction logic: the instance comes from InsuranceViewmodel's own
     * factory and is only exposed as a ViewModel under the string key.
     */
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("ru.cylatra.rolf.insurance.main.InsuranceViewmodel")
    public abstract ViewModel binds(InsuranceViewmodel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {}

    /**
     * Supplies the key string that is added to the key set alongside the map entry above.
     */
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "ru.cylatra.rolf.insurance.main.InsuranceViewmodel";
    }
  }
}
