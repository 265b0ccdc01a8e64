/*
 * Supplies the article view model's key string to Dagger through one shared factory. The holder
 * class creates that factory lazily on the first call to create.
 */
package ru.cylatra.rolf.expert.ui.article;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ExpertArticleViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ExpertArticleViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if the module method returns null, so a null key never reaches the key set.
    return Preconditions.checkNotNullFromProvides(ExpertArticleViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ExpertArticleViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ExpertArticleViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
