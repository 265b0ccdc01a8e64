/*
 * Builds AddCarVinViewModel instances from eleven constructor dependencies, plus an analytics
 * tracker handed over afterwards. The constructor only stores providers. Each get() asks every
 * provider for a value in constructor-parameter order, calls newInstance, and then passes the
 * object to the base view-model injector. Nothing is fetched when the factory is created, so a
 * provider that fails shows up only when a view model is requested. Every provider,
 * SavedStateHandle included, is read anew on each get().
 */
package ru.cylatra.rolf.main.ui.banner_tow_truck;

import android.content.Context;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cylatra.rolf.core.analytics.AnalyticsTracker;
import ru.cylatra.rolf.core.mvvm.BaseViewModel_MembersInjector;
import ru.cylatra.rolf.core.utils.LicensePlates;
import ru.cylatra.rolf.main.domain.repositories.GetAutotekaCharacteristics;
import ru.cylatra.rolf.main.domain.repositories.GetFreeTowTruck;
import ru.cylatra.rolf.main.domain.repositories.GetRoadsideAssistanceCardsOptiFree;
import ru.cylatra.rolf.main.domain.repositories.GetRoadsideAssistanceCardsUltFree;
import ru.cylatra.rolf.main.domain.repositories.ProfileRepository;
import ru.cylatra.rolf.main.domain.repositories.SendOrderFreeTowTruck;
import ru.cylatra.rolf.main.domain.repositories.SendOrderOpti;
import ru.cylatra.rolf.main.domain.repositories.SendOrderUlt;

public final class AddCarVinViewModel_Factory implements Factory<AddCarVinViewModel> {
  /**
   * Supplies the Context passed as the first constructor argument.
   */
  private final Provider<Context> contextProvider;

  private final Provider<GetAutotekaCharacteristics> getAutotekaCharacteristicsProvider;

  private final Provider<LicensePlates> licensePlatesProvider;

  private final Provider<GetFreeTowTruck> getFreeTowTruckProvider;

  /**
   * Feeds the fifth constructor argument, which is typed GetRoadsideAssistanceCardsOptiFree.
   */
  private final Provider<GetRoadsideAssistanceCardsOptiFree> getFreeTowTruckOptiCardProvider;

  /**
   * Feeds the sixth argument, which is typed GetRoadsideAssistanceCardsUltFree and comes right
   * after the Opti source.
   */
  private final Provider<GetRoadsideAssistanceCardsUltFree> getFreeTowTruckUltCardProvider;

  /**
   * Supplies a ProfileRepository, the seventh argument, whatever the field name suggests.
   */
  private final Provider<ProfileRepository> getProfileRepositoryProvider;

  private final Provider<SendOrderFreeTowTruck> sendOrderFreeTowTruckProvider;

  private final Provider<SendOrderOpti> sendOrderOptiProvider;

  private final Provider<SendOrderUlt> sendOrderUltProvider;

  /**
   * Supplies the SavedStateHandle, the last of the eleven constructor arguments.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  /**
   * This is not a constructor argument. Its value reaches the built object through
   * injectAnalyticsTracker.
   */
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  /**
   * Takes the twelve providers in the same order as create(). If a dependency is added, both must
   * change together with newInstance.
   */
  public AddCarVinViewModel_Factory(Provider<Context> contextProvider,
      Provider<GetAutotekaCharacteristics> getAutotekaCharacteristicsProvider,
      Provider<LicensePlates> licensePlatesProvider,
      Provider<GetFreeTowTruck> getFreeTowTruckProvider,
      Provider<GetRoadsideAssistanceCardsOptiFree> getFreeTowTruckOptiCardProvider,
      Provider<GetRoadsideAssistanceCardsUltFree> getFreeTowTruckUltCardProvider,
      Provider<ProfileRepository> getProfileRepositoryProvider,
      Provider<SendOrderFreeTowTruck> sendOrderFreeTowTruckProvider,
      Provider<SendOrderOpti> sendOrderOptiProvider, Provider<SendOrderUlt> sendOrderUltProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.contextProvider = contextProvider;
    this.getAutotekaCharacteristicsProvider = getAutotekaCharacteristicsProvider;
    this.licensePlatesProvider = licensePlatesProvider;
    this.getFreeTowTruckProvider = getFreeTowTruckProvider;
    this.getFreeTowTruckOptiCardProvider = getFreeTowTruckOptiCardProvider;
    this.getFreeTowTruckUltCardProvider = getFreeTowTruckUltCardProvider;
    this.getProfileRepositoryProvider = getProfileRepositoryProvider;
    this.sendOrderFreeTowTruckProvider = sendOrderFreeTowTruckProvider;
    this.sendOrderOptiProvider = sendOrderOptiProvider;
    this.sendOrderUltProvider = sendOrderUltProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  @Override
  public AddCarVinViewModel get() {
    // The arguments are taken in the exact order of AddCarVinViewModel's constructor, with the
    // Opti card source fifth and the Ult card source sixth. Each get() call creates a separate
    // view model with freshly fetched dependencies.
    AddCarVinViewModel instance = newInstance(contextProvider.get(), getAutotekaCharacteristicsProvider.get(), licensePlatesProvider.get(), getFreeTowTruckProvider.get(), getFreeTowTruckOptiCardProvider.get(), getFreeTowTruckUltCardProvider.get(), getProfileRepositoryProvider.get(), sendOrderFreeTowTruckProvider.get(), sendOrderOptiProvider.get(), sendOrderUltProvider.get(), savedStateHandleProvider.get());
    // injectAnalyticsTracker runs only after the constructor returns, so the constructor never
    // receives the tracker value.
    BaseViewModel_MembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
    return instance;
  }

  /**
   * Wraps the twelve providers without calling any of them.
   */
  public static AddCarVinViewModel_Factory create(Provider<Context> contextProvider,
      Provider<GetAutotekaCharacteristics> getAutotekaCharacteristicsProvider,
      Provider<LicensePlates> licensePlatesProvider,
      Provider<GetFreeTowTruck> getFreeTowTruckProvider,
      Provider<GetRoadsideAssistanceCardsOptiFree> getFreeTowTruckOptiCardProvider,
      Provider<GetRoadsideAssistanceCardsUltFree> getFreeTowTruckUltCardProvider,
      Provider<ProfileRepository> getProfileRepositoryProvider,
      Provider<SendOrderFreeTowTruck> sendOrderFreeTowTruckProvider,
      Provider<SendOrderOpti> sendOrderOptiProvider, Provider<SendOrderUlt> sendOrderUltProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new AddCarVinViewModel_Factory(contextProvider, getAutotekaCharacteristicsProvider, licensePlatesProvider, getFreeTowTruckProvider, getFreeTowTruckOptiCardProvider, getFreeTowTruckUltCardProvider, getProfileRepositoryProvider, sendOrderFreeTowTruckProvider, sendOrderOptiProvider, sendOrderUltProvider, savedStateHandleProvider, analyticsTrackerProvider);
  }

  /**
   * Calls the constructor directly and skips injectAnalyticsTracker. An object built here gets no
   * tracker from this factory.
   */
  public static AddCarVinViewModel newInstance(Context context,
      GetAutotekaCharacteristics getAutotekaCharacteristics, LicensePlates licensePlates,
      GetFreeTowTruck getFreeTowTruck,
      GetRoadsideAssistanceCardsOptiFree getFreeTowTruckOptiCard,
      GetRoadsideAssistanceCardsUltFree getFreeTowTruckUltCard,
      ProfileRepository getProfileRepository, SendOrderFreeTowTruck sendOrderFreeTowTruck,
      SendOrderOpti sendOrderOpti, SendOrderUlt sendOrderUlt, SavedStateHandle savedStateHandle) {
    return new AddCarVinViewModel(context, getAutotekaCharacteristics, licensePlates, getFreeTowTruck, getFreeTowTruckOptiCard, getFreeTowTruckUltCard, getProfileRepository, sendOrderFreeTowTruck, sendOrderOpti, sendOrderUlt, savedStateHandle);
  }
}
