/*
 * Registers InsurancePoliciesViewModel with Hilt's view model lookup. BindsModule puts the
 * instance into a ViewModel map keyed by the class's fully qualified name, and KeyModule adds the
 * same name to the key set. The two string literals must stay identical, or the key set and the
 * map entry no longer match.
 */
package ru.cylatra.rolf.insurance.policies;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class InsurancePoliciesViewModel_HiltModules {
  private InsurancePoliciesViewModel_HiltModules() {}

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {}

    /**
     * The binding adds no construction logic: the instance comes from InsurancePoliciesViewModel's
     * own factory and is only exposed as a ViewModel under the string key.
     */
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("ru.cylatra.rolf.insurance.policies.InsurancePoliciesViewModel")
    public abstract ViewModel binds(InsurancePoliciesViewModel vm);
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
      return "ru.cylatra.rolf.insurance.policies.InsurancePoliciesViewModel";
    }
  }
}
