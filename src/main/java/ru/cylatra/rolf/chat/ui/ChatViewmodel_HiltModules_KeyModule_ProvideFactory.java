/*
 * Exposes KeyModule's string key as a Dagger factory. create() returns one shared instance, and
 * each get() returns the module's value after a non-null check that throws if provide() ever
 * yields null.
 */
package ru.cylatra.rolf.chat.ui;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChatViewmodel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ChatViewmodel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ChatViewmodel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ChatViewmodel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ChatViewmodel_HiltModules_KeyModule_ProvideFactory();
  }
}
