/*
 * Registers ChooseIssueTypesViewModel with Hilt's view model lookup. BindsModule puts the view
 * model into the ViewModel map under its fully qualified class name, and KeyModule adds that same
 * name to the key set. The two string literals are identical, so the key set entry and the map key
 * name the same binding.
 */
package ru.cylatra.rolf.feedback.features.ui.issue_types;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ChooseIssueTypesViewModel_HiltModules {
  private ChooseIssueTypesViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("ru.cylatra.rolf.feedback.features.ui.issue_types.ChooseIssueTypesViewModel")
    public abstract ViewModel binds(ChooseIssueTypesViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "ru.cylatra.rolf.feedback.features.ui.issue_types.ChooseIssueTypesViewModel";
    }
  }
}
