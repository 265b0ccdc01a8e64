/*
 * Creates AllBrands objects for Dagger from the MainApiV3 client and a BrandDataResponseConverter.
 * create wraps both providers. Each get call resolves them and builds a new AllBrands through
 * newInstance, which callers holding ready values can also use directly.
 */
package ru.cylatra.rolf.service.request.domain;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cylatra.rolf.main.api.MainApiV3;
import ru.cylatra.rolf.main.model.converter.brand.BrandDataResponseConverter;

public final class AllBrands_Factory implements Factory<AllBrands> {
  private final Provider<MainApiV3> apiProvider;

  private final Provider<BrandDataResponseConverter> converterProvider;

  public AllBrands_Factory(Provider<MainApiV3> apiProvider,
      Provider<BrandDataResponseConverter> converterProvider) {
    this.apiProvider = apiProvider;
    this.converterProvider = converterProvider;
  }

  @Override
  public AllBrands get() {
    // The order matches the AllBrands constructor: api first, converter second.
    return newInstance(apiProvider.get(), converterProvider.get());
  }

  public static AllBrands_Factory create(Provider<MainApiV3> apiProvider,
      Provider<BrandDataResponseConverter> converterProvider) {
    return new AllBrands_Factory(apiProvider, converterProvider);
  }

  public static AllBrands newInstance(MainApiV3 api, BrandDataResponseConverter converter) {
    return new AllBrands(api, converter);
  }
}
