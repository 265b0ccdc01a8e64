/*
 * Creates NearRegistrationViewModel instances from eleven providers. Ten of them feed the
 * constructor, and the analytics tracker is applied afterwards through
 * BaseViewModel_MembersInjector. Each get resolves every constructor provider once, in this order:
 * profile repository, profile cars, the four card-information lookups, card creation, payment
 * invoices, mask utilities and saved state. It then builds a new view model and sets its tracker.
 * create wraps the constructor, and newInstance builds the view model from ready values.
 */
package ru.cylatra.rolf.main.ui.near_cards.registration;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cylatra.rolf.core.analytics.AnalyticsTracker;
import ru.cylatra.rolf.core.mvvm.BaseViewModel_MembersInjector;
import ru.cylatra.rolf.core.utils.MaskUtils;
import ru.cylatra.rolf.help_on_road.tech_card.repo.GetRoadsideAssistanceCardsEvaInformation;
import ru.cylatra.rolf.help_on_road.tech_card.repo.GetRoadsideAssistanceCardsOptiInformation;
import ru.cylatra.rolf.help_on_road.tech_card.repo.GetRoadsideAssistanceCardsTechInformation;
import ru.cylatra.rolf.help_on_road.tech_card.repo.GetRoadsideAssistanceCardsUltInformation;
import ru.cylatra.rolf.main.domain.repositories.CreateRoadsideAssistanceCard;
import ru.cylatra.rolf.main.domain.repositories.GetProfileCars;
import ru.cylatra.rolf.main.domain.repositories.ProfileRepository;
import ru.cylatra.rolf.service.auto_garant.repo.GetPaymentInvoicesById;

public final class NearRegistrationViewModel_Factory implements Factory<NearRegistrationViewModel> {
  private final Provider<ProfileRepository> profileRepositoryProvider;

  private final Provider<GetProfileCars> getProfileCarsProvider;

  /**
   * These four card-information providers have the same types that
   * NearCardsChoiceViewModel_Factory takes. Both factories pass them in Eva, Tech, Opti, Ult
   * order.
   */
  private final Provider<GetRoadsideAssistanceCardsEvaInformation> getEvaInformationProvider;

  private final Provider<GetRoadsideAssistanceCardsTechInformation> getTechInformationProvider;

  private final Provider<GetRoadsideAssistanceCardsOptiInformation> getOptiInformationProvider;

  private final Provider<GetRoadsideAssistanceCardsUltInformation> getUltInformationProvider;

  private final Provider<CreateRoadsideAssistanceCard> createRoadsideAssistanceCardProvider;

  private final Provider<GetPaymentInvoicesById> getPaymentInvoicesByIdProvider;

  private final Provider<MaskUtils> maskUtilsProvider;

  /**
   * This provider is called anew on every get, so each view model receives whatever handle the
   * provider returns at that moment rather than one stored in the factory.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  /**
   * This provider is kept apart from the constructor arguments. The tracker is set only after
   * newInstance returns, so it is absent while the view model is being constructed.
   */
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public NearRegistrationViewModel_Factory(
      Provider<ProfileRepository> profileRepositoryProvider,
      Provider<GetProfileCars> getProfileCarsProvider,
      Provider<GetRoadsideAssistanceCardsEvaInformation> getEvaInformationProvider,
      Provider<GetRoadsideAssistanceCardsTechInformation> getTechInformationProvider,
      Provider<GetRoadsideAssistanceCardsOptiInformation> getOptiInformationProvider,
      Provider<GetRoadsideAssistanceCardsUltInformation> getUltInformationProvider,
      Provider<CreateRoadsideAssistanceCard> createRoadsideAssistanceCardProvider,
      Provider<GetPaymentInvoicesById> getPaymentInvoicesByIdProvider,
      Provider<MaskUtils> maskUtilsProvider, Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.profileRepositoryProvider = profileRepositoryProvider;
    this.getProfileCarsProvider = getProfileCarsProvider;
    this.getEvaInformationProvider = getEvaInformationProvider;
    this.getTechInformationProvider = getTechInformationProvider;
    this.getOptiInformationProvider = getOptiInformationProvider;
    this.getUltInformationProvider = getUltInformationProvider;
    this.createRoadsideAssistanceCardProvider = createRoadsideAssistanceCardProvider;
    this.getPaymentInvoicesByIdProvider = getPaymentInvoicesByIdProvider;
    this.maskUtilsProvider = maskUtilsProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  @Override
  public NearRegistrationViewModel get() {
    // All ten arguments have distinct types, so passing them in the wrong order fails to compile
    // rather than silently handing a dependency to the wrong parameter.
    NearRegistrationViewModel instance = newInstance(profileRepositoryProvider.get(), getProfileCarsProvider.get(), getEvaInformationProvider.get(), getTechInformationProvider.get(), getOptiInformationProvider.get(), getUltInformationProvider.get(), createRoadsideAssistanceCardProvider.get(), getPaymentInvoicesByIdProvider.get(), maskUtilsProvider.get(), savedStateHandleProvider.get());
    // Runs after construction. Code in the view model's constructor that reads the tracker would
    // still see it unset.
    BaseViewModel_MembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
    return instance;
  }

  /**
   * A static shortcut taking the same eleven providers in the same order as the constructor.
   */
  public static NearRegistrationViewModel_Factory create(
      Provider<ProfileRepository> profileRepositoryProvider,
      Provider<GetProfileCars> getProfileCarsProvider,
      Provider<GetRoadsideAssistanceCardsEvaInformation> getEvaInformationProvider,
      Provider<GetRoadsideAssistanceCardsTechInformation> getTechInformationProvider,
      Provider<GetRoadsideAssistanceCardsOptiInformation> getOptiInformationProvider,
      Provider<GetRoadsideAssistanceCardsUltInformation> getUltInformationProvider,
      Provider<CreateRoadsideAssistanceCard> createRoadsideAssistanceCardProvider,
      Provider<GetPaymentInvoicesById> getPaymentInvoicesByIdProvider,
      Provider<MaskUtils> maskUtilsProvider, Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new NearRegistrationViewModel_Factory(profileRepositoryProvider, getProfileCarsProvider, getEvaInformationProvider, getTechInformationProvider, getOptiInformationProvider, getUltInformationProvider, createRoadsideAssistanceCardProvider, getPaymentInvoicesByIdProvider, maskUtilsProvider, savedStateHandleProvider, analyticsTrackerProvider);
  }

  /**
   * Takes resolved values, so the view model can be built with explicit dependencies, such as test
   * doubles, without any providers. The argument order mirrors the view model's constructor.
   */
  public static NearRegistrationViewModel newInstance(ProfileRepository profileRepository,
      GetProfileCars getProfileCars, GetRoadsideAssistanceCardsEvaInformation getEvaInformation,
      GetRoadsideAssistanceCardsTechInformation getTechInformation,
      GetRoadsideAssistanceCardsOptiInformation getOptiInformation,
      GetRoadsideAssistanceCardsUltInformation getUltInformation,
      CreateRoadsideAssistanceCard createRoadsideAssistanceCard,
      GetPaymentInvoicesById getPaymentInvoicesById, MaskUtils maskUtils,
      SavedStateHandle savedStateHandle) {
    return new NearRegistrationViewModel(profileRepository, getProfileCars, getEvaInformation, getTechInformation, getOptiInformation, getUltInformation, createRoadsideAssistanceCard, getPaymentInvoicesById, maskUtils, savedStateHandle);
  }
}
