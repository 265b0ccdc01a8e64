/*
 * Builds CarAddRedesignViewModel instances for Dagger. Twelve providers feed the constructor in a
 * fixed order. A thirteenth provider supplies the analytics tracker, which get sets through
 * BaseViewModel_MembersInjector once the object exists. create only wraps the providers, and
 * newInstance builds from ready values and skips the tracker step.
 */
package ru.cylatra.rolf.service.request.ui.cars.add;

import android.content.Context;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cylatra.rolf.core.analytics.AnalyticsTracker;
import ru.cylatra.rolf.core.mvvm.BaseViewModel_MembersInjector;
import ru.cylatra.rolf.core.storage.UserStorage;
import ru.cylatra.rolf.core.utils.LicensePlates;
import ru.cylatra.rolf.main.domain.repositories.GetAutotekaCharacteristics;
import ru.cylatra.rolf.main.domain.repositories.GetAutotekaCharacteristicsByVin;
import ru.cylatra.rolf.main.domain.repositories.GetCarYears;
import ru.cylatra.rolf.main.model.converter.brand.BrandDataToBrandConverter;
import ru.cylatra.rolf.main.ui.garage_add_auto.repo.GetVehiclesCheck;
import ru.cylatra.rolf.main.ui.garage_add_auto.repo.GetVehiclesCheckByVin;
import ru.cylatra.rolf.service.request.domain.AddCarRepository;

public final class CarAddRedesignViewModel_Factory implements Factory<CarAddRedesignViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<LicensePlates> licensePlatesProvider;

  /**
   * Its value is passed to the constructor as the third argument. It is a different provider from
   * analyticsTrackerProvider, which fills the base class field after construction.
   */
  private final Provider<AnalyticsTracker> trackerProvider;

  private final Provider<AddCarRepository> addCarProvider;

  private final Provider<BrandDataToBrandConverter> brandDataToBrandConverterProvider;

  private final Provider<GetCarYears> getCarYearsProvider;

  private final Provider<GetVehiclesCheck> getVehiclesCheckProvider;

  /**
   * The plain lookup and the lookup keyed by VIN arrive as separate providers and separate
   * constructor arguments; the same holds for the two Autoteka lookups.
   */
  private final Provider<GetVehiclesCheckByVin> getVehiclesCheckByVinProvider;

  private final Provider<GetAutotekaCharacteristics> getAutotekaCharacteristicsProvider;

  private final Provider<GetAutotekaCharacteristicsByVin> getAutotekaCharacteristicsByVinProvider;

  private final Provider<UserStorage> userStorageProvider;

  /**
   * Supplies the SavedStateHandle that Hilt creates for each view model, holding state that
   * survives process recreation.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  /**
   * Has the same type as trackerProvider, but feeds only the base view model field injection in
   * get.
   */
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  /**
   * The two AnalyticsTracker parameters are told apart only by position: the third is
   * trackerProvider and the last is analyticsTrackerProvider. Swapping them still compiles but
   * routes each value to the wrong place.
   */
  public CarAddRedesignViewModel_Factory(Provider<Context> contextProvider,
      Provider<LicensePlates> licensePlatesProvider, Provider<AnalyticsTracker> trackerProvider,
      Provider<AddCarRepository> addCarProvider,
      Provider<BrandDataToBrandConverter> brandDataToBrandConverterProvider,
      Provider<GetCarYears> getCarYearsProvider,
      Provider<GetVehiclesCheck> getVehiclesCheckProvider,
      Provider<GetVehiclesCheckByVin> getVehiclesCheckByVinProvider,
      Provider<GetAutotekaCharacteristics> getAutotekaCharacteristicsProvider,
      Provider<GetAutotekaCharacteristicsByVin> getAutotekaCharacteristicsByVinProvider,
      Provider<UserStorage> userStorageProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    // Only stores the providers; no dependency is resolved while the factory itself is built.
    this.contextProvider = contextProvider;
    this.licensePlatesProvider = licensePlatesProvider;
    this.trackerProvider = trackerProvider;
    this.addCarProvider = addCarProvider;
    this.brandDataToBrandConverterProvider = brandDataToBrandConverterProvider;
    this.getCarYearsProvider = getCarYearsProvider;
    this.getVehiclesCheckProvider = getVehiclesCheckProvider;
    this.getVehiclesCheckByVinProvider = getVehiclesCheckByVinProvider;
    this.getAutotekaCharacteristicsProvider = getAutotekaCharacteristicsProvider;
    this.getAutotekaCharacteristicsByVinProvider = getAutotekaCharacteristicsByVinProvider;
    this.userStorageProvider = userStorageProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  @Override
  public CarAddRedesignViewModel get() {
    // Every call asks each provider anew and passes the values in newInstance's parameter order,
    // with trackerProvider in third place.
    CarAddRedesignViewModel instance = newInstance(contextProvider.get(), licensePlatesProvider.get(), trackerProvider.get(), addCarProvider.get(), brandDataToBrandConverterProvider.get(), getCarYearsProvider.get(), getVehiclesCheckProvider.get(), getVehiclesCheckByVinProvider.get(), getAutotekaCharacteristicsProvider.get(), getAutotekaCharacteristicsByVinProvider.get(), userStorageProvider.get(), savedStateHandleProvider.get());
    // Runs after construction, so the constructor cannot see this base field yet; the value comes
    // from a different provider than the tracker passed third.
    BaseViewModel_MembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
    return instance;
  }

  /**
   * Only wraps the providers; nothing is fetched until get is called.
   */
  public static CarAddRedesignViewModel_Factory create(Provider<Context> contextProvider,
      Provider<LicensePlates> licensePlatesProvider, Provider<AnalyticsTracker> trackerProvider,
      Provider<AddCarRepository> addCarProvider,
      Provider<BrandDataToBrandConverter> brandDataToBrandConverterProvider,
      Provider<GetCarYears> getCarYearsProvider,
      Provider<GetVehiclesCheck> getVehiclesCheckProvider,
      Provider<GetVehiclesCheckByVin> getVehiclesCheckByVinProvider,
      Provider<GetAutotekaCharacteristics> getAutotekaCharacteristicsProvider,
      Provider<GetAutotekaCharacteristicsByVin> getAutotekaCharacteristicsByVinProvider,
      Provider<UserStorage> userStorageProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new CarAddRedesignViewModel_Factory(contextProvider, licensePlatesProvider, trackerProvider, addCarProvider, brandDataToBrandConverterProvider, getCarYearsProvider, getVehiclesCheckProvider, getVehiclesCheckByVinProvider, getAutotekaCharacteristicsProvider, getAutotekaCharacteristicsByVinProvider, userStorageProvider, savedStateHandleProvider, analyticsTrackerProvider);
  }

  /**
   * Builds without the base tracker field, so a direct caller must set it, as get does.
   */
  public static CarAddRedesignViewModel newInstance(Context context, LicensePlates licensePlates,
      AnalyticsTracker tracker, AddCarRepository addCar,
      BrandDataToBrandConverter brandDataToBrandConverter, GetCarYears getCarYears,
      GetVehiclesCheck getVehiclesCheck, GetVehiclesCheckByVin getVehiclesCheckByVin,
      GetAutotekaCharacteristics getAutotekaCharacteristics,
      GetAutotekaCharacteristicsByVin getAutotekaCharacteristicsByVin, UserStorage userStorage,
      SavedStateHandle savedStateHandle) {
    return new CarAddRedesignViewModel(context, licensePlates, tracker, addCar, brandDataToBrandConverter, getCarYears, getVehiclesCheck, getVehiclesCheckByVin, getAutotekaCharacteristics, getAutotekaCharacteristicsByVin, userStorage, savedStateHandle);
  }
}
