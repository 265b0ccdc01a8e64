/*
 * Builds TestDriveRequestViewmodel objects for Dagger from twelve providers. Eleven of them feed
 * the constructor through newInstance; the twelfth, the analytics tracker, is not a constructor
 * argument and is set afterwards through BaseViewModel_MembersInjector. get therefore works in a
 * fixed order: construct, inject the tracker, return. create and the public constructor only store
 * the providers, so no dependency is resolved until get is called.
 */
package ru.cylatra.rolf.test_drive.request.ui;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cylatra.rolf.core.analytics.AnalyticsTracker;
import ru.cylatra.rolf.core.mvvm.BaseViewModel_MembersInjector;
import ru.cylatra.rolf.core.storage.UserStorage;
import ru.cylatra.rolf.core.utils.DateUtils;
import ru.cylatra.rolf.feedback.repositories.FeedbackDealers;
import ru.cylatra.rolf.main.domain.repositories.GetDealerships;
import ru.cylatra.rolf.main.model.converter.brand.BrandDataToBrandConverter;
import ru.cylatra.rolf.service.request.domain.CurrentLocation;
import ru.cylatra.rolf.test_drive.request.domain.SendTestDriveRequest;
import ru.cylatra.rolf.test_drive.request.domain.TestDriveBrands;
import ru.cylatra.rolf.test_drive.request.domain.TestDriveDealers;
import ru.cylatra.rolf.test_drive.request.domain.TestDriveModels;
import ru.cylatra.rolf.test_drive.request.domain.TestDriveTimeSlots;

public final class TestDriveRequestViewmodel_Factory implements Factory<TestDriveRequestViewmodel> {
  private final Provider<TestDriveDealers> testDriveDealersProvider;

  private final Provider<CurrentLocation> currentLocationProvider;

  private final Provider<SendTestDriveRequest> sendTestDriveRequestProvider;

  private final Provider<TestDriveBrands> testDriveBrandsProvider;

  private final Provider<TestDriveModels> testDriveModelsProvider;

  /**
   * Supplies the TestDriveTimeSlots value that fills the constructor parameter named getTimeSlots.
   */
  private final Provider<TestDriveTimeSlots> getTimeSlotsProvider;

  private final Provider<DateUtils> dateUtilsProvider;

  private final Provider<UserStorage> userStorageProvider;

  private final Provider<GetDealerships> getDealershipsProvider;

  private final Provider<FeedbackDealers> feedbackDealersProvider;

  private final Provider<BrandDataToBrandConverter> brandDataToBrandConverterProvider;

  /**
   * Used only after construction, for the tracker injection into the base view model; it is never
   * passed to newInstance.
   */
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  /**
   * Stores each provider without calling it, so building the factory has no side effects on the
   * dependencies.
   */
  public TestDriveRequestViewmodel_Factory(
      Provider<TestDriveDealers> testDriveDealersProvider,
      Provider<CurrentLocation> currentLocationProvider,
      Provider<SendTestDriveRequest> sendTestDriveRequestProvider,
      Provider<TestDriveBrands> testDriveBrandsProvider,
      Provider<TestDriveModels> testDriveModelsProvider,
      Provider<TestDriveTimeSlots> getTimeSlotsProvider, Provider<DateUtils> dateUtilsProvider,
      Provider<UserStorage> userStorageProvider, Provider<GetDealerships> getDealershipsProvider,
      Provider<FeedbackDealers> feedbackDealersProvider,
      Provider<BrandDataToBrandConverter> brandDataToBrandConverterProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.testDriveDealersProvider = testDriveDealersProvider;
    this.currentLocationProvider = currentLocationProvider;
    this.sendTestDriveRequestProvider = sendTestDriveRequestProvider;
    this.testDriveBrandsProvider = testDriveBrandsProvider;
    this.testDriveModelsProvider = testDriveModelsProvider;
    this.getTimeSlotsProvider = getTimeSlotsProvider;
    this.dateUtilsProvider = dateUtilsProvider;
    this.userStorageProvider = userStorageProvider;
    this.getDealershipsProvider = getDealershipsProvider;
    this.feedbackDealersProvider = feedbackDealersProvider;
    this.brandDataToBrandConverterProvider = brandDataToBrandConverterProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  @Override
  public TestDriveRequestViewmodel get() {
    // Each provider is asked for its value once per call, left to right in the constructor's
    // parameter order; if any provider throws, no view model is returned and the tracker is never
    // requested.
    TestDriveRequestViewmodel instance = newInstance(testDriveDealersProvider.get(), currentLocationProvider.get(), sendTestDriveRequestProvider.get(), testDriveBrandsProvider.get(), testDriveModelsProvider.get(), getTimeSlotsProvider.get(), dateUtilsProvider.get(), userStorageProvider.get(), getDealershipsProvider.get(), feedbackDealersProvider.get(), brandDataToBrandConverterProvider.get());
    // The tracker is set after the constructor returns, so it is not yet available while the view
    // model's constructor runs, only to code that runs on the instance later.
    BaseViewModel_MembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
    return instance;
  }

  /**
   * Static entry point that does the same as the constructor and takes the same twelve providers
   * in the same order.
   */
  public static TestDriveRequestViewmodel_Factory create(
      Provider<TestDriveDealers> testDriveDealersProvider,
      Provider<CurrentLocation> currentLocationProvider,
      Provider<SendTestDriveRequest> sendTestDriveRequestProvider,
      Provider<TestDriveBrands> testDriveBrandsProvider,
      Provider<TestDriveModels> testDriveModelsProvider,
      Provider<TestDriveTimeSlots> getTimeSlotsProvider, Provider<DateUtils> dateUtilsProvider,
      Provider<UserStorage> userStorageProvider, Provider<GetDealerships> getDealershipsProvider,
      Provider<FeedbackDealers> feedbackDealersProvider,
      Provider<BrandDataToBrandConverter> brandDataToBrandConverterProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new TestDriveRequestViewmodel_Factory(testDriveDealersProvider, currentLocationProvider, sendTestDriveRequestProvider, testDriveBrandsProvider, testDriveModelsProvider, getTimeSlotsProvider, dateUtilsProvider, userStorageProvider, getDealershipsProvider, feedbackDealersProvider, brandDataToBrandConverterProvider, analyticsTrackerProvider);
  }

  /**
   * Builds the view model directly from resolved values and sets no tracker; a caller using this
   * instead of get must inject the analytics tracker itself, for example through
   * BaseViewModel_MembersInjector.injectAnalyticsTracker.
   */
  public static TestDriveRequestViewmodel newInstance(TestDriveDealers testDriveDealers,
      CurrentLocation currentLocation, SendTestDriveRequest sendTestDriveRequest,
      TestDriveBrands testDriveBrands, TestDriveModels testDriveModels,
      TestDriveTimeSlots getTimeSlots, DateUtils dateUtils, UserStorage userStorage,
      GetDealerships getDealerships, FeedbackDealers feedbackDealers,
      BrandDataToBrandConverter brandDataToBrandConverter) {
    return new TestDriveRequestViewmodel(testDriveDealers, currentLocation, sendTestDriveRequest, testDriveBrands, testDriveModels, getTimeSlots, dateUtils, userStorage, getDealerships, feedbackDealers, brandDataToBrandConverter);
  }
}
