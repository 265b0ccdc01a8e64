/*
 * Builds GetAgreementLong objects for Dagger's dependency graph from three providers: an API
 * client, a status converter and an agreement-response converter. The providers are fixed when the
 * factory is constructed. Each get() call asks all three providers for a value and passes the
 * results to a new GetAgreementLong.
 */
package ru.cylatra.rolf.main.domain.repositories;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cylatra.rolf.main.api.MainApiV3;
import ru.cylatra.rolf.main.model.converter.agreement.AgreementResponseConverter;
import ru.cylatra.rolf.main.model.converter.status.StatusConverter;

public final class GetAgreementLong_Factory implements Factory<GetAgreementLong> {
  private final Provider<MainApiV3> apiProvider;

  private final Provider<StatusConverter> statusConverterProvider;

  private final Provider<AgreementResponseConverter> converterProvider;

  public GetAgreementLong_Factory(Provider<MainApiV3> apiProvider,
      Provider<StatusConverter> statusConverterProvider,
      Provider<AgreementResponseConverter> converterProvider) {
    this.apiProvider = apiProvider;
    this.statusConverterProvider = statusConverterProvider;
    this.converterProvider = converterProvider;
  }

  @Override
  public GetAgreementLong get() {
    // Java evaluates arguments left to right, so the providers are queried in the order API,
    // status converter, converter. A new object is returned on every call, and nothing is cached
    // here.
    return new GetAgreementLong(apiProvider.get(), statusConverterProvider.get(), converterProvider.get());
  }

  /**
   * Static entry point that wraps the three providers; it does nothing beyond calling the
   * constructor.
   */
  public static GetAgreementLong_Factory create(Provider<MainApiV3> apiProvider,
      Provider<StatusConverter> statusConverterProvider,
      Provider<AgreementResponseConverter> converterProvider) {
    return new GetAgreementLong_Factory(apiProvider, statusConverterProvider, converterProvider);
  }

  /**
   * Builds the object directly from dependencies the caller already holds, without consulting any
   * provider.
   */
  public static GetAgreementLong newInstance(MainApiV3 api, StatusConverter statusConverter,
      AgreementResponseConverter converter) {
    return new GetAgreementLong(api, statusConverter, converter);
  }
}
