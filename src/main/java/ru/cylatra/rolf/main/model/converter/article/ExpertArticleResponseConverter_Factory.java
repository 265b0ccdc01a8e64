/*
 * Builds ExpertArticleResponseConverter instances that depend on an
 * ArticleCategoryResponseConverter. get resolves the category converter from the stored provider
 * and hands it to newInstance, producing a new response converter on each call.
 */
package ru.cylatra.rolf.main.model.converter.article;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExpertArticleResponseConverter_Factory
    implements Factory<ExpertArticleResponseConverter> {
  private final Provider<ArticleCategoryResponseConverter> categoryConverterProvider;

  public ExpertArticleResponseConverter_Factory(Provider<ArticleCategoryResponseConverter> categoryConverterProvider) {this.categoryConverterProvider = categoryConverterProvider;}

  @Override
  public ExpertArticleResponseConverter get() {
    return newInstance(categoryConverterProvider.get());
  }

  /**
   * Returns a new factory on each call, because each factory stores the provider passed in. There
   * is no shared holder instance as in the dependency-free converter factories.
   */
  public static ExpertArticleResponseConverter_Factory create(Provider<ArticleCategoryResponseConverter> categoryConverterProvider) {return new ExpertArticleResponseConverter_Factory(categoryConverterProvider);}

  /**
   * Lets a caller that already holds a category converter construct the response converter
   * directly.
   */
  public static ExpertArticleResponseConverter newInstance(ArticleCategoryResponseConverter categoryConverter) {return new ExpertArticleResponseConverter(categoryConverter);}
}
