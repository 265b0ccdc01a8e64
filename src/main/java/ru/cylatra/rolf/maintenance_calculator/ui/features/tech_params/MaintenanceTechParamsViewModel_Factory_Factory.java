/*
 * Supplies MaintenanceTechParamsViewModel.Factory objects built from a single TechParams
 * dependency. get() takes a TechParams from its provider and passes it to the Factory constructor
 * through newInstance. The static create and newInstance let callers build either the wrapper or
 * the Factory without going through get().
 */
package ru.cylatra.rolf.maintenance_calculator.ui.features.tech_params;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cylatra.rolf.service.request.domain.TechParams;

public final class MaintenanceTechParamsViewModel_Factory_Factory implements Factory<MaintenanceTechParamsViewModel.Factory> {
  private final Provider<TechParams> getTechParamsProvider;

  public MaintenanceTechParamsViewModel_Factory_Factory(
      Provider<TechParams> getTechParamsProvider) {
    this.getTechParamsProvider = getTechParamsProvider;
  }

  @Override
  public MaintenanceTechParamsViewModel.Factory get() {
    // A new Factory is built and the TechParams provider is queried again on every call.
    return newInstance(getTechParamsProvider.get());
  }

  public static MaintenanceTechParamsViewModel_Factory_Factory create(
      Provider<TechParams> getTechParamsProvider) {
    return new MaintenanceTechParamsViewModel_Factory_Factory(getTechParamsProvider);
  }

  public static MaintenanceTechParamsViewModel.Factory newInstance(TechParams getTechParams) {
    return new MaintenanceTechParamsViewModel.Factory(getTechParams);
  }
}
