/*
 * Builds TestDriveBrands objects for Dagger from a provider of the API client and a provider of
 * BrandDataResponseConverter. get asks each provider for a value at call time, so whether the
 * instances are shared or fresh depends on the providers given to create or the constructor, not
 * on this class.
 */
package ru.cylatra.rolf.test_drive.request.domain;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cylatra.rolf.main.api.MainApiV3;
import ru.cylatra.rolf.main.model.converter.brand.BrandDataResponseConverter;

public final class TestDriveBrands_Factory implements Factory<TestDriveBrands> {
  private final Provider<MainApiV3> apiProvider;

  private final Provider<BrandDataResponseConverter> converterProvider;

  public TestDriveBrands_Factory(Provider<MainApiV3> apiProvider,
      Provider<BrandDataResponseConverter> converterProvider) {
    this.apiProvider = apiProvider;
    this.converterProvider = converterProvider;
  }

  @Override
  public TestDriveBrands get() {
    return newInstance(apiProvider.get(), converterProvider.get());
  }

  public static TestDriveBrands_Factory create(Provider<MainApiV3> apiProvider,
      Provider<BrandDataResponseConverter> converterProvider) {
    return new TestDriveBrands_Factory(apiProvider, converterProvider);
  }

  public static TestDriveBrands newInstance(MainApiV3 api,
      BrandDataResponseConverter converter) {
    return new TestDriveBrands(api, converter);
  }
}
