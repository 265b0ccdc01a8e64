/*
 * Registers FeedbackViewmodel with Hilt's view model lookup. BindsModule binds it into the
 * ViewModel map under its fully qualified class name, and KeyModule adds the same name to the key
 * set. Both string literals stay identical so that they name one binding.
 */
package ru.cylatra.rolf.feedback.ui;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class FeedbackViewmodel_HiltModules {
  private FeedbackViewmodel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("ru.cylatra.rolf.feedback.ui.FeedbackViewmodel")
    public abstract ViewModel binds(FeedbackViewmodel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "ru.cylatra.rolf.feedback.ui.FeedbackViewmodel";
    }
  }
}
