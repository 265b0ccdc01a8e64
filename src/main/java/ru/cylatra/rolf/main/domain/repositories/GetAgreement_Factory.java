/*
 * Supplies GetAgreement instances to Dagger from two providers, one for the API client and one for
 * the agreement-response converter. Each get() call asks both providers for a value and wraps the
 * results in a fresh GetAgreement.
 */
package ru.cylatra.rolf.main.domain.repositories;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cylatra.rolf.main.api.MainApiV3;
import ru.cylatra.rolf.main.model.converter.agreement.AgreementResponseConverter;

public final class GetAgreement_Factory implements Factory<GetAgreement> {
  private final Provider<MainApiV3> apiProvider;

  private final Provider<AgreementResponseConverter> agreementResponseConverterProvider;

  public GetAgreement_Factory(Provider<MainApiV3> apiProvider,
      Provider<AgreementResponseConverter> agreementResponseConverterProvider) {
    this.apiProvider = apiProvider;
    this.agreementResponseConverterProvider = agreementResponseConverterProvider;
  }

  @Override
  public GetAgreement get() {
    // No instance is cached here, so any reuse of the API client or converter depends on what the
    // providers return.
    return new GetAgreement(apiProvider.get(), agreementResponseConverterProvider.get());
  }

  public static GetAgreement_Factory create(Provider<MainApiV3> apiProvider,
      Provider<AgreementResponseConverter> agreementResponseConverterProvider) {
    return new GetAgreement_Factory(apiProvider, agreementResponseConverterProvider);
  }

  /**
   * Builds the object directly from ready dependencies without consulting the providers.
   */
  public static GetAgreement newInstance(MainApiV3 api, AgreementResponseConverter agreementResponseConverter) {
    return new GetAgreement(api, agreementResponseConverter);
  }
}
