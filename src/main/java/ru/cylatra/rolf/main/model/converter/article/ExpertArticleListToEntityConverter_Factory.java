/*
 * Supplies ExpertArticleListToEntityConverter objects, which need no constructor arguments. One
 * shared factory lives in InstanceHolder, and each get call constructs a separate converter
 * through newInstance.
 */
package ru.cylatra.rolf.main.model.converter.article;

import dagger.internal.Factory;

public final class ExpertArticleListToEntityConverter_Factory
    implements Factory<ExpertArticleListToEntityConverter> {
  @Override
  public ExpertArticleListToEntityConverter get() {
    return newInstance();
  }

  public static ExpertArticleListToEntityConverter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Bypasses the factory entirely for callers that just need a converter.
   */
  public static ExpertArticleListToEntityConverter newInstance() {
    return new ExpertArticleListToEntityConverter();
  }

  private static final class InstanceHolder {
    private static final ExpertArticleListToEntityConverter_Factory INSTANCE =
        new ExpertArticleListToEntityConverter_Factory();
  }
}
