/*
 * Supplies InsuranceChapterResource to Dagger by pairing a MainApiV3 with an InsuranceChapterDao.
 * Both come from providers held since construction and are resolved only when get() is called,
 * after which a new resource is built from them.
 */
package ru.cylatra.rolf.main.domain.repositories;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cylatra.rolf.main.api.MainApiV3;
import ru.cylatra.rolf.main.persistance.InsuranceChapterDao;

public final class InsuranceChapterResource_Factory implements Factory<InsuranceChapterResource> {
  private final Provider<MainApiV3> apiProvider;

  private final Provider<InsuranceChapterDao> insuranceChapterDaoProvider;

  public InsuranceChapterResource_Factory(Provider<MainApiV3> apiProvider,
      Provider<InsuranceChapterDao> insuranceChapterDaoProvider) {
    this.apiProvider = apiProvider;
    this.insuranceChapterDaoProvider = insuranceChapterDaoProvider;
  }

  @Override
  public InsuranceChapterResource get() {
    // The api is resolved before the DAO, matching the constructor's parameter order, and each
    // call yields a separate InsuranceChapterResource.
    return newInstance(apiProvider.get(), insuranceChapterDaoProvider.get());
  }

  public static InsuranceChapterResource_Factory create(Provider<MainApiV3> apiProvider,
      Provider<InsuranceChapterDao> insuranceChapterDaoProvider) {
    return new InsuranceChapterResource_Factory(apiProvider, insuranceChapterDaoProvider);
  }

  /**
   * Direct construction path for callers that already have both dependencies at hand.
   */
  public static InsuranceChapterResource newInstance(MainApiV3 api,
      InsuranceChapterDao insuranceChapterDao) {
    return new InsuranceChapterResource(api, insuranceChapterDao);
  }
}
