/*
 * Builds CarEditViewModel instances for the injection graph. get() asks each of the eleven stored
 * providers for a value and passes ten of them to the constructor through newInstance. It then
 * sets the analytics tracker on the result through the base view model injector, so the tracker is
 * present only after construction has finished. create wraps a set of providers in a new factory.
 * newInstance constructs the view model from plain values, with no providers and no tracker step.
 */
package ru.cylatra.rolf.profile.features.car_edit_redesign;

import android.content.Context;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cylatra.rolf.core.analytics.AnalyticsTracker;
import ru.cylatra.rolf.core.mvvm.BaseViewModel_MembersInjector;
import ru.cylatra.rolf.core.utils.LicensePlates;
import ru.cylatra.rolf.main.domain.repositories.DeleteCarPriceProposal;
import ru.cylatra.rolf.main.domain.repositories.GetCarYears;
import ru.cylatra.rolf.main.domain.repositories.GetMyCarRepository;
import ru.cylatra.rolf.main.domain.repositories.UpdateCarRepository;
import ru.cylatra.rolf.main.domain.repositories.UpdateMileageRepository;
import ru.cylatra.rolf.main.model.converter.brand.BrandDataToBrandConverter;
import ru.cylatra.rolf.main.model.converter.brand.BrandToBrandDataConverter;

public final class CarEditViewModel_Factory implements Factory<CarEditViewModel> {
  /**
   * Providers are kept rather than values, so each get() call asks them again and receives
   * whatever their scoping returns at that moment.
   */
  private final Provider<Context> contextProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<LicensePlates> licensePlatesProvider;

  private final Provider<GetMyCarRepository> getMyCarRepositoryProvider;

  private final Provider<UpdateCarRepository> updateCarRepositoryProvider;

  private final Provider<BrandDataToBrandConverter> brandDataToBrandConverterProvider;

  private final Provider<BrandToBrandDataConverter> brandToBrandDataConverterProvider;

  private final Provider<GetCarYears> getCarYearsProvider;

  private final Provider<UpdateMileageRepository> updateMileageRepositoryProvider;

  private final Provider<DeleteCarPriceProposal> deleteCarPriceProposalProvider;

  /**
   * The only provider not passed to the constructor; its value is written into the instance after
   * construction.
   */
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  /**
   * Only stores the providers without calling them, so no dependency is resolved until get() runs.
   */
  public CarEditViewModel_Factory(Provider<Context> contextProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<LicensePlates> licensePlatesProvider,
      Provider<GetMyCarRepository> getMyCarRepositoryProvider,
      Provider<UpdateCarRepository> updateCarRepositoryProvider,
      Provider<BrandDataToBrandConverter> brandDataToBrandConverterProvider,
      Provider<BrandToBrandDataConverter> brandToBrandDataConverterProvider,
      Provider<GetCarYears> getCarYearsProvider,
      Provider<UpdateMileageRepository> updateMileageRepositoryProvider,
      Provider<DeleteCarPriceProposal> deleteCarPriceProposalProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.contextProvider = contextProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.licensePlatesProvider = licensePlatesProvider;
    this.getMyCarRepositoryProvider = getMyCarRepositoryProvider;
    this.updateCarRepositoryProvider = updateCarRepositoryProvider;
    this.brandDataToBrandConverterProvider = brandDataToBrandConverterProvider;
    this.brandToBrandDataConverterProvider = brandToBrandDataConverterProvider;
    this.getCarYearsProvider = getCarYearsProvider;
    this.updateMileageRepositoryProvider = updateMileageRepositoryProvider;
    this.deleteCarPriceProposalProvider = deleteCarPriceProposalProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  @Override
  public CarEditViewModel get() {
    // Each provider is called exactly once here, in the constructor's parameter order.
    CarEditViewModel instance = newInstance(contextProvider.get(), savedStateHandleProvider.get(), licensePlatesProvider.get(), getMyCarRepositoryProvider.get(), updateCarRepositoryProvider.get(), brandDataToBrandConverterProvider.get(), brandToBrandDataConverterProvider.get(), getCarYearsProvider.get(), updateMileageRepositoryProvider.get(), deleteCarPriceProposalProvider.get());
    // The tracker is injected after the constructor returns, so code inside the CarEditViewModel
    // constructor cannot rely on it being set.
    BaseViewModel_MembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
    return instance;
  }

  /**
   * Static entry point equivalent to the constructor; it does no checks on the providers it
   * receives.
   */
  public static CarEditViewModel_Factory create(Provider<Context> contextProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<LicensePlates> licensePlatesProvider,
      Provider<GetMyCarRepository> getMyCarRepositoryProvider,
      Provider<UpdateCarRepository> updateCarRepositoryProvider,
      Provider<BrandDataToBrandConverter> brandDataToBrandConverterProvider,
      Provider<BrandToBrandDataConverter> brandToBrandDataConverterProvider,
      Provider<GetCarYears> getCarYearsProvider,
      Provider<UpdateMileageRepository> updateMileageRepositoryProvider,
      Provider<DeleteCarPriceProposal> deleteCarPriceProposalProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new CarEditViewModel_Factory(contextProvider, savedStateHandleProvider, licensePlatesProvider, getMyCarRepositoryProvider, updateCarRepositoryProvider, brandDataToBrandConverterProvider, brandToBrandDataConverterProvider, getCarYearsProvider, updateMileageRepositoryProvider, deleteCarPriceProposalProvider, analyticsTrackerProvider);
  }

  /**
   * Constructs the view model directly from resolved values. Unlike get(), it leaves the analytics
   * tracker unset, so a caller using it must inject the tracker itself.
   */
  public static CarEditViewModel newInstance(Context context, SavedStateHandle savedStateHandle,
      LicensePlates licensePlates, GetMyCarRepository getMyCarRepository,
      UpdateCarRepository updateCarRepository,
      BrandDataToBrandConverter brandDataToBrandConverter,
      BrandToBrandDataConverter brandToBrandDataConverter, GetCarYears getCarYears,
      UpdateMileageRepository updateMileageRepository,
      DeleteCarPriceProposal deleteCarPriceProposal) {
    return new CarEditViewModel(context, savedStateHandle, licensePlates, getMyCarRepository, updateCarRepository, brandDataToBrandConverter, brandToBrandDataConverter, getCarYears, updateMileageRepository, deleteCarPriceProposal);
  }
}
