package ru.cylatra.rolf.about_company.ui;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

/**
 * Both modules use the fully qualified AboutCompanyViewModel class name. The set entry and the map
 * key must stay identical for the view model to be found.
 */
public final class AboutCompanyViewModel_HiltModules {
  private AboutCompanyViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "ru.cylatra.rolf.about_company.ui.AboutCompanyViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey(
        value = "ru.cylatra.rolf.about_company.ui.AboutCompanyViewModel"
    )
    public abstract ViewModel binds(AboutCompanyViewModel vm);
  }
}
