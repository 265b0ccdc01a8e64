/*
 * Builds ApplicationInteractor instances from four providers: TowTruckTariffRemoteRepository,
 * ChangeDeliveryAvailableRemoteRepository, CheckEntryExistsRepositoryImpl and FeedbackDealers.
 * Unlike the view model factories in this package, it injects no fields after construction. get()
 * therefore just calls newInstance with one value from each provider.
 */
package ru.cylatra.rolf.tow_truck.application.interactor;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cylatra.rolf.feedback.repositories.FeedbackDealers;
import ru.cylatra.rolf.tow_truck.change_delivery_available.repository.ChangeDeliveryAvailableRemoteRepository;
import ru.cylatra.rolf.tow_truck.change_delivery_available.repository.CheckEntryExistsRepositoryImpl;
import ru.cylatra.rolf.tow_truck.tariff.repository.TowTruckTariffRemoteRepository;

public final class ApplicationInteractor_Factory implements Factory<ApplicationInteractor> {
  private final Provider<TowTruckTariffRemoteRepository> towTruckTariffRemoteRepositoryProvider;

  /**
   * The field name differs from its type, ChangeDeliveryAvailableRemoteRepository. Its second
   * position in get() and newInstance is what ties it to the constructor parameter.
   */
  private final Provider<ChangeDeliveryAvailableRemoteRepository> changeDeliveryTypeRemoteRepositoryProvider;

  /**
   * Typed as the concrete CheckEntryExistsRepositoryImpl rather than an abstraction, so the graph
   * has to be able to supply that class itself.
   */
  private final Provider<CheckEntryExistsRepositoryImpl> checkEntryExistsRepositoryImplProvider;

  private final Provider<FeedbackDealers> feedbackDealersProvider;

  public ApplicationInteractor_Factory(
      Provider<TowTruckTariffRemoteRepository> towTruckTariffRemoteRepositoryProvider,
      Provider<ChangeDeliveryAvailableRemoteRepository> changeDeliveryTypeRemoteRepositoryProvider,
      Provider<CheckEntryExistsRepositoryImpl> checkEntryExistsRepositoryImplProvider,
      Provider<FeedbackDealers> feedbackDealersProvider) {
    this.towTruckTariffRemoteRepositoryProvider = towTruckTariffRemoteRepositoryProvider;
    this.changeDeliveryTypeRemoteRepositoryProvider = changeDeliveryTypeRemoteRepositoryProvider;
    this.checkEntryExistsRepositoryImplProvider = checkEntryExistsRepositoryImplProvider;
    this.feedbackDealersProvider = feedbackDealersProvider;
  }

  /**
   * Returns a new interactor on each call. The four values are passed in the constructor's
   * declared order, and that order has to be kept if the constructor changes.
   */
  @Override
  public ApplicationInteractor get() {
    return newInstance(towTruckTariffRemoteRepositoryProvider.get(), changeDeliveryTypeRemoteRepositoryProvider.get(), checkEntryExistsRepositoryImplProvider.get(), feedbackDealersProvider.get());
  }

  public static ApplicationInteractor_Factory create(
      Provider<TowTruckTariffRemoteRepository> towTruckTariffRemoteRepositoryProvider,
      Provider<ChangeDeliveryAvailableRemoteRepository> changeDeliveryTypeRemoteRepositoryProvider,
      Provider<CheckEntryExistsRepositoryImpl> checkEntryExistsRepositoryImplProvider,
      Provider<FeedbackDealers> feedbackDealersProvider) {
    return new ApplicationInteractor_Factory(towTruckTariffRemoteRepositoryProvider, changeDeliveryTypeRemoteRepositoryProvider, checkEntryExistsRepositoryImplProvider, feedbackDealersProvider);
  }

  /**
   * Direct construction without providers, for callers that already hold all four dependencies.
   */
  public static ApplicationInteractor newInstance(
      TowTruckTariffRemoteRepository towTruckTariffRemoteRepository,
      ChangeDeliveryAvailableRemoteRepository changeDeliveryTypeRemoteRepository,
      CheckEntryExistsRepositoryImpl checkEntryExistsRepositoryImpl,
      FeedbackDealers feedbackDealers) {
    return new ApplicationInteractor(towTruckTariffRemoteRepository, changeDeliveryTypeRemoteRepository, checkEntryExistsRepositoryImpl, feedbackDealers);
  }
}
