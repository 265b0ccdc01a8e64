/*
 * Supplies HideInsurancePolicyRepository to Dagger. Among the factories here, it is the only one
 * whose product depends on a single InsurancePolicyDao and on no MainApiV3.
 */
package ru.cylatra.rolf.main.domain.repositories;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cylatra.rolf.main.persistance.InsurancePolicyDao;

public final class HideInsurancePolicyRepository_Factory implements Factory<HideInsurancePolicyRepository> {
  private final Provider<InsurancePolicyDao> daoProvider;

  public HideInsurancePolicyRepository_Factory(Provider<InsurancePolicyDao> daoProvider) {
    this.daoProvider = daoProvider;
  }

  @Override
  public HideInsurancePolicyRepository get() {
    // The DAO is fetched from its provider on each call and handed to a newly constructed
    // repository.
    return newInstance(daoProvider.get());
  }

  public static HideInsurancePolicyRepository_Factory create(
      Provider<InsurancePolicyDao> daoProvider) {
    return new HideInsurancePolicyRepository_Factory(daoProvider);
  }

  public static HideInsurancePolicyRepository newInstance(InsurancePolicyDao dao) {
    return new HideInsurancePolicyRepository(dao);
  }
}
