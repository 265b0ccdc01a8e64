/*
 * Produces ExpertArticleFromEntityConverter objects, which take no dependencies. The factory is a
 * lazily created singleton returned by create, and get builds a new converter per call.
 */
package ru.cylatra.rolf.main.model.converter.article;

import dagger.internal.Factory;

public final class ExpertArticleFromEntityConverter_Factory
    implements Factory<ExpertArticleFromEntityConverter> {
  @Override
  public ExpertArticleFromEntityConverter get() {
    return newInstance();
  }

  /**
   * Every call returns the same holder instance, because the factory stores no state.
   */
  public static ExpertArticleFromEntityConverter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ExpertArticleFromEntityConverter newInstance() {
    return new ExpertArticleFromEntityConverter();
  }

  private static final class InstanceHolder {
    private static final ExpertArticleFromEntityConverter_Factory INSTANCE =
        new ExpertArticleFromEntityConverter_Factory();
  }
}
