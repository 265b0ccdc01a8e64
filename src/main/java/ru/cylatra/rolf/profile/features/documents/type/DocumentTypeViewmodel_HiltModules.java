/*
 * Registers DocumentTypeViewmodel with Hilt's view-model lookup. KeyModule contributes the class's
 * fully qualified name to the key set, and BindsModule adds the view model to the map under the
 * same name.
 */
package ru.cylatra.rolf.profile.features.documents.type;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

/**
 * Generated keys and module for {@link DocumentTypeViewmodel}.
 */
public final class DocumentTypeViewmodel_HiltModules {
  private DocumentTypeViewmodel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Has to match the StringKey on binds exactly. If the class moves or is renamed, both
      // strings change together.
      return "ru.cylatra.rolf.profile.features.documents.type.DocumentTypeViewmodel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("ru.cylatra.rolf.profile.features.documents.type.DocumentTypeViewmodel")
    public abstract ViewModel binds(DocumentTypeViewmodel vm);
  }
}
