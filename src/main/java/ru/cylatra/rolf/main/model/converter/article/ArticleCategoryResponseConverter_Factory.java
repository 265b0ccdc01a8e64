/*
 * Makes ArticleCategoryResponseConverter objects, which need no dependencies. create hands out one
 * shared factory from InstanceHolder, and its get returns a fresh converter each time.
 */
package ru.cylatra.rolf.main.model.converter.article;

import dagger.internal.Factory;

public final class ArticleCategoryResponseConverter_Factory
    implements Factory<ArticleCategoryResponseConverter> {
  @Override
  public ArticleCategoryResponseConverter get() {
    return newInstance();
  }

  public static ArticleCategoryResponseConverter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ArticleCategoryResponseConverter newInstance() {
    return new ArticleCategoryResponseConverter();
  }

  /**
   * Loading this nested class on first use creates the singleton lazily without explicit locking.
   */
  private static final class InstanceHolder {
    private static final ArticleCategoryResponseConverter_Factory INSTANCE =
        new ArticleCategoryResponseConverter_Factory();
  }
}
