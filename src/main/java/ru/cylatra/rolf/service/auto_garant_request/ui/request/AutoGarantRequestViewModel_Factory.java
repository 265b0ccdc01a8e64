/*
 * Builds AutoGarantRequestViewModel instances for dependency injection. get draws one value from
 * each of six providers (the chat user, the inspection request and promo code price repositories,
 * the application documents, the settings phone repository and the auth state repository) and
 * passes them to the constructor through newInstance in that order. It then sets the analytics
 * tracker through BaseViewModel_MembersInjector, so the tracker only exists once construction is
 * done. create gathers the seven providers into a new factory.
 */
package ru.cylatra.rolf.service.auto_garant_request.ui.request;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cylatra.rolf.chat.model.ChatUser;
import ru.cylatra.rolf.core.analytics.AnalyticsTracker;
import ru.cylatra.rolf.core.mvvm.BaseViewModel_MembersInjector;
import ru.cylatra.rolf.help_on_road.tech_card.repo.GetApplicationDocuments;
import ru.cylatra.rolf.main.domain.repositories.SettingsContentPhoneRepository;
import ru.cylatra.rolf.main.domain.resources.GetAuthStateRepository;
import ru.cylatra.rolf.service.auto_garant_request.repository.GetInspectionPricesPromocode;
import ru.cylatra.rolf.service.auto_garant_request.repository.SendInspectionRequestRepository;

public final class AutoGarantRequestViewModel_Factory implements Factory<AutoGarantRequestViewModel> {
  /**
   * Supplies a ChatUser, which the view model receives as its userStorage argument.
   */
  private final Provider<ChatUser> userStorageProvider;

  private final Provider<SendInspectionRequestRepository> sendInspectionRequestRepositoryProvider;

  private final Provider<GetInspectionPricesPromocode> getInspectionPricesPromocodeProvider;

  private final Provider<GetApplicationDocuments> getApplicationDocumentsProvider;

  private final Provider<SettingsContentPhoneRepository> settingsContentPhoneRepositoryProvider;

  private final Provider<GetAuthStateRepository> getAuthStateRepositoryProvider;

  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public AutoGarantRequestViewModel_Factory(Provider<ChatUser> userStorageProvider,
      Provider<SendInspectionRequestRepository> sendInspectionRequestRepositoryProvider,
      Provider<GetInspectionPricesPromocode> getInspectionPricesPromocodeProvider,
      Provider<GetApplicationDocuments> getApplicationDocumentsProvider,
      Provider<SettingsContentPhoneRepository> settingsContentPhoneRepositoryProvider,
      Provider<GetAuthStateRepository> getAuthStateRepositoryProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.userStorageProvider = userStorageProvider;
    this.sendInspectionRequestRepositoryProvider = sendInspectionRequestRepositoryProvider;
    this.getInspectionPricesPromocodeProvider = getInspectionPricesPromocodeProvider;
    this.getApplicationDocumentsProvider = getApplicationDocumentsProvider;
    this.settingsContentPhoneRepositoryProvider = settingsContentPhoneRepositoryProvider;
    this.getAuthStateRepositoryProvider = getAuthStateRepositoryProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  @Override
  public AutoGarantRequestViewModel get() {
    // The argument order must match the view model's constructor parameters exactly, and each
    // provider is read on every get, so whether instances are new or shared depends on how each
    // binding is scoped.
    AutoGarantRequestViewModel instance = newInstance(userStorageProvider.get(), sendInspectionRequestRepositoryProvider.get(), getInspectionPricesPromocodeProvider.get(), getApplicationDocumentsProvider.get(), settingsContentPhoneRepositoryProvider.get(), getAuthStateRepositoryProvider.get());
    // The tracker is assigned only after the constructor returns, so nothing run in the
    // constructor can use it.
    BaseViewModel_MembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
    return instance;
  }

  public static AutoGarantRequestViewModel_Factory create(
      Provider<ChatUser> userStorageProvider,
      Provider<SendInspectionRequestRepository> sendInspectionRequestRepositoryProvider,
      Provider<GetInspectionPricesPromocode> getInspectionPricesPromocodeProvider,
      Provider<GetApplicationDocuments> getApplicationDocumentsProvider,
      Provider<SettingsContentPhoneRepository> settingsContentPhoneRepositoryProvider,
      Provider<GetAuthStateRepository> getAuthStateRepositoryProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    // The providers are stored in the same order the constructor expects, and get relies on that
    // order.
    return new AutoGarantRequestViewModel_Factory(userStorageProvider, sendInspectionRequestRepositoryProvider, getInspectionPricesPromocodeProvider, getApplicationDocumentsProvider, settingsContentPhoneRepositoryProvider, getAuthStateRepositoryProvider, analyticsTrackerProvider);
  }

  /**
   * Creates the view model with its six constructor dependencies but no analytics tracker, so a
   * direct caller must set the tracker separately, for example through
   * AutoGarantRequestViewModel_MembersInjector.
   */
  public static AutoGarantRequestViewModel newInstance(ChatUser userStorage,
      SendInspectionRequestRepository sendInspectionRequestRepository,
      GetInspectionPricesPromocode getInspectionPricesPromocode,
      GetApplicationDocuments getApplicationDocuments,
      SettingsContentPhoneRepository settingsContentPhoneRepository,
      GetAuthStateRepository getAuthStateRepository) {
    return new AutoGarantRequestViewModel(userStorage, sendInspectionRequestRepository, getInspectionPricesPromocode, getApplicationDocuments, settingsContentPhoneRepository, getAuthStateRepository);
  }
}
