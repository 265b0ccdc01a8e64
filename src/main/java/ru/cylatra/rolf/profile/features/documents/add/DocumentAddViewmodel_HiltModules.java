/*
 * Registers DocumentAddViewmodel with Hilt's view-model map. BindsModule maps the class's full
 * name to the instance as a ViewModel, and KeyModule adds the same name to the key set. Both
 * strings must stay identical to each other and to the class's full name, or lookups for this view
 * model will not match.
 */
package ru.cylatra.rolf.profile.features.documents.add;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class DocumentAddViewmodel_HiltModules {
  private DocumentAddViewmodel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("ru.cylatra.rolf.profile.features.documents.add.DocumentAddViewmodel")
    public abstract ViewModel binds(DocumentAddViewmodel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "ru.cylatra.rolf.profile.features.documents.add.DocumentAddViewmodel";
    }
  }
}
