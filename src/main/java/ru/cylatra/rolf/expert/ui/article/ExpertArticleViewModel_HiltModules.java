/*
 * Registers ExpertArticleViewModel with Hilt's view model map. BindsModule puts the injected view
 * model into a map under its fully qualified class name, and KeyModule contributes that same
 * string to the key set. The two literals must stay identical, or the key set and the map will
 * disagree for this view model.
 */
package ru.cylatra.rolf.expert.ui.article;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ExpertArticleViewModel_HiltModules {
  private ExpertArticleViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("ru.cylatra.rolf.expert.ui.article.ExpertArticleViewModel")
    public abstract ViewModel binds(ExpertArticleViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "ru.cylatra.rolf.expert.ui.article.ExpertArticleViewModel";
    }
  }
}
