/*
 * Assembles AgreementResponseConverter from two collaborators, a VehicleResponseConverter and a
 * StatusConverter, each taken from its own provider. The factory holds only the providers, so
 * nothing is resolved until get runs. get then fetches both and passes them to newInstance in the
 * constructor's parameter order, vehicle first and status second.
 */
package ru.cylatra.rolf.main.model.converter.agreement;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cylatra.rolf.main.model.converter.status.StatusConverter;

public final class AgreementResponseConverter_Factory
    implements Factory<AgreementResponseConverter> {
  private final Provider<VehicleResponseConverter> vehicleConverterProvider;

  private final Provider<StatusConverter> statusConverterProvider;

  public AgreementResponseConverter_Factory(
      Provider<VehicleResponseConverter> vehicleConverterProvider,
      Provider<StatusConverter> statusConverterProvider) {
    this.vehicleConverterProvider = vehicleConverterProvider;
    this.statusConverterProvider = statusConverterProvider;
  }

  @Override
  public AgreementResponseConverter get() {
    // Both providers are queried on every call, so any reuse of the converters depends on how
    // those providers are scoped, not on this factory.
    return newInstance(vehicleConverterProvider.get(), statusConverterProvider.get());
  }

  public static AgreementResponseConverter_Factory create(
      Provider<VehicleResponseConverter> vehicleConverterProvider,
      Provider<StatusConverter> statusConverterProvider) {
    return new AgreementResponseConverter_Factory(
        vehicleConverterProvider, statusConverterProvider);
  }

  public static AgreementResponseConverter newInstance(
      VehicleResponseConverter vehicleConverter, StatusConverter statusConverter) {
    return new AgreementResponseConverter(vehicleConverter, statusConverter);
  }
}
