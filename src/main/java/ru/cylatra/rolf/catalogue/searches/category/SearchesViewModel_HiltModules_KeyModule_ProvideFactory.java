/*
 * Supplies the SearchesViewModel key string to the graph as a Factory. create always returns one
 * shared instance, held by the nested holder class. provide delegates to KeyModule.provide and
 * passes the result through checkNotNullFromProvides, which rejects null.
 */
package ru.cylatra.rolf.catalogue.searches.category;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SearchesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SearchesViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(SearchesViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class is initialised on first access, so the single instance is created lazily when
   * create is first called.
   */
  private static final class InstanceHolder {
    private static final SearchesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SearchesViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
