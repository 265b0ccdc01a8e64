/*
 * Registers ChatViewmodel with Hilt's view-model map. BindsModule puts it into the map under its
 * fully qualified class name, and KeyModule adds that same name to the key set. Both string keys
 * must stay identical so the two entries refer to the same view model.
 */
package ru.cylatra.rolf.chat.ui;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ChatViewmodel_HiltModules {
  private ChatViewmodel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("ru.cylatra.rolf.chat.ui.ChatViewmodel")
    public abstract ViewModel binds(ChatViewmodel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "ru.cylatra.rolf.chat.ui.ChatViewmodel";
    }
  }
}
