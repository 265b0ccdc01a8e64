/*
 * Builds InsuranceServiceResource for Dagger from a MainApiV3, an InsuranceServiceDao and an
 * integer chapter id, each obtained from its own provider. The chapter id is bound like any other
 * dependency, so the Integer binding in the graph decides which chapter every new resource is
 * built for.
 */
package ru.cylatra.rolf.main.domain.repositories;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cylatra.rolf.main.api.MainApiV3;
import ru.cylatra.rolf.main.api.responses.data.InsuranceServiceDao;

public final class InsuranceServiceResource_Factory implements Factory<InsuranceServiceResource> {
  private final Provider<MainApiV3> apiProvider;

  private final Provider<InsuranceServiceDao> insuranceServiceDaoProvider;

  /**
   * The type is a boxed Integer because providers hold objects; the value is unboxed when it is
   * passed to newInstance.
   */
  private final Provider<Integer> chapterIdProvider;

  public InsuranceServiceResource_Factory(Provider<MainApiV3> apiProvider,
      Provider<InsuranceServiceDao> insuranceServiceDaoProvider,
      Provider<Integer> chapterIdProvider) {
    this.apiProvider = apiProvider;
    this.insuranceServiceDaoProvider = insuranceServiceDaoProvider;
    this.chapterIdProvider = chapterIdProvider;
  }

  @Override
  public InsuranceServiceResource get() {
    // Passing chapterIdProvider.get() to the int parameter unboxes it, so a null Integer from that
    // provider throws NullPointerException here before any resource is built.
    return newInstance(apiProvider.get(), insuranceServiceDaoProvider.get(), chapterIdProvider.get());
  }

  public static InsuranceServiceResource_Factory create(Provider<MainApiV3> apiProvider,
      Provider<InsuranceServiceDao> insuranceServiceDaoProvider,
      Provider<Integer> chapterIdProvider) {
    return new InsuranceServiceResource_Factory(apiProvider, insuranceServiceDaoProvider, chapterIdProvider);
  }

  public static InsuranceServiceResource newInstance(MainApiV3 api,
      InsuranceServiceDao insuranceServiceDao, int chapterId) {
    return new InsuranceServiceResource(api, insuranceServiceDao, chapterId);
  }
}
