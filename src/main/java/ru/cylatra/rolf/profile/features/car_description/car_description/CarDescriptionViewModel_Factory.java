/*
 * Builds CarDescriptionViewModel objects on request for Dagger. The factory keeps one Provider per
 * dependency. Each get() asks all nineteen providers for a value, passes eighteen of them by
 * position to the view model constructor through newInstance, and then hands the analytics tracker
 * to BaseViewModel_MembersInjector once the object exists. create is the static way to wire the
 * providers in, and newInstance is the bare constructor call without the tracker step. Every
 * argument is positional, so create, the constructor, get and newInstance must all keep the
 * providers in the order of CarDescriptionViewModel's constructor parameters.
 */
package ru.cylatra.rolf.profile.features.car_description.car_description;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cylatra.rolf.buyout.mediator.InputFlowMediator;
import ru.cylatra.rolf.buyout.ui.send_application.SendApplicationViewModel;
import ru.cylatra.rolf.core.analytics.AnalyticsTracker;
import ru.cylatra.rolf.core.mvvm.BaseViewModel_MembersInjector;
import ru.cylatra.rolf.main.domain.repositories.ActivateCarRepository;
import ru.cylatra.rolf.main.domain.repositories.ArchiveCarRepository;
import ru.cylatra.rolf.main.domain.repositories.CampaignsRepository;
import ru.cylatra.rolf.main.domain.repositories.DeleteCarPriceProposal;
import ru.cylatra.rolf.main.domain.repositories.DeleteCarRepository;
import ru.cylatra.rolf.main.domain.repositories.GetCarPriceProposal;
import ru.cylatra.rolf.main.domain.repositories.GetMyCarRepository;
import ru.cylatra.rolf.main.domain.repositories.RecommendationsRepository;
import ru.cylatra.rolf.main.domain.repositories.SetCampaignVisited;
import ru.cylatra.rolf.main.domain.repositories.SetRecommendationVisited;
import ru.cylatra.rolf.main.domain.repositories.UpdateMileageRepository;
import ru.cylatra.rolf.main.domain.use_cases.GetAvailableDocuments;
import ru.cylatra.rolf.main.domain.use_cases.IsNextMaintenanceClosed;
import ru.cylatra.rolf.main.domain.use_cases.UpdateNextMaintenanceClosed;
import ru.cylatra.rolf.profile.features.car_description.car_description.interactor.CreateApplicationInteractor;
import ru.cylatra.rolf.profile.features.car_description.car_description.mediator.FromMainPageMediator;

/**
 * Implements Dagger's Factory, so get() is the one method callers use to obtain a view model. The
 * class holds no state beyond its final provider references, and it never changes them after
 * construction.
 */
public final class CarDescriptionViewModel_Factory implements Factory<CarDescriptionViewModel> {
  /**
   * Each provider field is read only inside get(), never at construction, so a dependency is
   * resolved at the moment a view model is built and not when the factory is made.
   */
  private final Provider<GetMyCarRepository> getMyCarRepositoryProvider;

  private final Provider<UpdateMileageRepository> updateMileageRepositoryProvider;

  private final Provider<ArchiveCarRepository> archiveCarRepositoryProvider;

  private final Provider<ActivateCarRepository> activateCarRepositoryProvider;

  /**
   * Supplies the GetAvailableDocuments use case, which lands in the constructor slot named
   * userDocuments.
   */
  private final Provider<GetAvailableDocuments> userDocumentsProvider;

  private final Provider<DeleteCarRepository> deleteCarRepositoryProvider;

  private final Provider<RecommendationsRepository> recommendationsRepositoryProvider;

  private final Provider<CampaignsRepository> campaignsRepositoryProvider;

  private final Provider<UpdateNextMaintenanceClosed> updateNextMaintenanceClosedProvider;

  /**
   * IsNextMaintenanceClosed and UpdateNextMaintenanceClosed come from the use_cases package, like
   * GetAvailableDocuments. The repositories come from the repositories package. All of them are
   * resolved the same way, only when get() runs.
   */
  private final Provider<IsNextMaintenanceClosed> isNextMaintenanceClosedProvider;

  private final Provider<GetCarPriceProposal> getCarPriceProposalProvider;

  private final Provider<DeleteCarPriceProposal> deleteCarPriceProposalProvider;

  private final Provider<SetRecommendationVisited> setRecommendationVisitedProvider;

  private final Provider<SetCampaignVisited> setCampaignVisitedProvider;

  /**
   * InputFlowMediator comes from the buyout package, while FromMainPageMediator below comes from
   * this feature's own mediator package. Both reach the view model only through its constructor.
   */
  private final Provider<InputFlowMediator> inputFlowMediatorProvider;

  private final Provider<CreateApplicationInteractor> createApplicationInteractorProvider;

  /**
   * The holder type is nested in SendApplicationViewModel. Here it is only fetched and passed on
   * like the other dependencies.
   */
  private final Provider<SendApplicationViewModel.SendApplicationResultHolder> sendApplicationResultHolderProvider;

  private final Provider<FromMainPageMediator> fromMainPageMediatorProvider;

  /**
   * This is the one provider not passed to the constructor. Its value is set on the instance after
   * construction, in get().
   */
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  /**
   * Only stores the providers. Nothing is checked for null here, so a null provider shows up as a
   * NullPointerException the first time get() calls it, not at wiring time.
   */
  public CarDescriptionViewModel_Factory(
      Provider<GetMyCarRepository> getMyCarRepositoryProvider,
      Provider<UpdateMileageRepository> updateMileageRepositoryProvider,
      Provider<ArchiveCarRepository> archiveCarRepositoryProvider,
      Provider<ActivateCarRepository> activateCarRepositoryProvider,
      Provider<GetAvailableDocuments> userDocumentsProvider,
      Provider<DeleteCarRepository> deleteCarRepositoryProvider,
      Provider<RecommendationsRepository> recommendationsRepositoryProvider,
      Provider<CampaignsRepository> campaignsRepositoryProvider,
      Provider<UpdateNextMaintenanceClosed> updateNextMaintenanceClosedProvider,
      Provider<IsNextMaintenanceClosed> isNextMaintenanceClosedProvider,
      Provider<GetCarPriceProposal> getCarPriceProposalProvider,
      Provider<DeleteCarPriceProposal> deleteCarPriceProposalProvider,
      Provider<SetRecommendationVisited> setRecommendationVisitedProvider,
      Provider<SetCampaignVisited> setCampaignVisitedProvider,
      Provider<InputFlowMediator> inputFlowMediatorProvider,
      Provider<CreateApplicationInteractor> createApplicationInteractorProvider,
      Provider<SendApplicationViewModel.SendApplicationResultHolder> sendApplicationResultHolderProvider,
      Provider<FromMainPageMediator> fromMainPageMediatorProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    // Plain assignments that match the parameters one to one. No provider is called here, and none
    // is wrapped.
    this.getMyCarRepositoryProvider = getMyCarRepositoryProvider;
    this.updateMileageRepositoryProvider = updateMileageRepositoryProvider;
    this.archiveCarRepositoryProvider = archiveCarRepositoryProvider;
    this.activateCarRepositoryProvider = activateCarRepositoryProvider;
    this.userDocumentsProvider = userDocumentsProvider;
    this.deleteCarRepositoryProvider = deleteCarRepositoryProvider;
    this.recommendationsRepositoryProvider = recommendationsRepositoryProvider;
    this.campaignsRepositoryProvider = campaignsRepositoryProvider;
    this.updateNextMaintenanceClosedProvider = updateNextMaintenanceClosedProvider;
    this.isNextMaintenanceClosedProvider = isNextMaintenanceClosedProvider;
    this.getCarPriceProposalProvider = getCarPriceProposalProvider;
    this.deleteCarPriceProposalProvider = deleteCarPriceProposalProvider;
    this.setRecommendationVisitedProvider = setRecommendationVisitedProvider;
    this.setCampaignVisitedProvider = setCampaignVisitedProvider;
    this.inputFlowMediatorProvider = inputFlowMediatorProvider;
    this.createApplicationInteractorProvider = createApplicationInteractorProvider;
    this.sendApplicationResultHolderProvider = sendApplicationResultHolderProvider;
    this.fromMainPageMediatorProvider = fromMainPageMediatorProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  /**
   * Each call builds and injects one view model: constructor dependencies first, then the tracker.
   */
  @Override
  public CarDescriptionViewModel get() {
    // Java evaluates these arguments left to right, so the providers are queried in the listed
    // order. If any of them throws, no view model is created and the later providers are never
    // called.
    CarDescriptionViewModel instance = newInstance(getMyCarRepositoryProvider.get(), updateMileageRepositoryProvider.get(), archiveCarRepositoryProvider.get(), activateCarRepositoryProvider.get(), userDocumentsProvider.get(), deleteCarRepositoryProvider.get(), recommendationsRepositoryProvider.get(), campaignsRepositoryProvider.get(), updateNextMaintenanceClosedProvider.get(), isNextMaintenanceClosedProvider.get(), getCarPriceProposalProvider.get(), deleteCarPriceProposalProvider.get(), setRecommendationVisitedProvider.get(), setCampaignVisitedProvider.get(), inputFlowMediatorProvider.get(), createApplicationInteractorProvider.get(), sendApplicationResultHolderProvider.get(), fromMainPageMediatorProvider.get());
    // The tracker arrives only after the constructor returns. Any code that runs inside
    // CarDescriptionViewModel's constructor therefore executes before this injection happens.
    BaseViewModel_MembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
    // Every call returns a newly constructed object, because this factory keeps no reference to
    // earlier results.
    return instance;
  }

  /**
   * Static entry point that wraps the given providers in a new factory. It does no work beyond the
   * constructor call, and it resolves none of the providers.
   */
  public static CarDescriptionViewModel_Factory create(
      Provider<GetMyCarRepository> getMyCarRepositoryProvider,
      Provider<UpdateMileageRepository> updateMileageRepositoryProvider,
      Provider<ArchiveCarRepository> archiveCarRepositoryProvider,
      Provider<ActivateCarRepository> activateCarRepositoryProvider,
      Provider<GetAvailableDocuments> userDocumentsProvider,
      Provider<DeleteCarRepository> deleteCarRepositoryProvider,
      Provider<RecommendationsRepository> recommendationsRepositoryProvider,
      Provider<CampaignsRepository> campaignsRepositoryProvider,
      Provider<UpdateNextMaintenanceClosed> updateNextMaintenanceClosedProvider,
      Provider<IsNextMaintenanceClosed> isNextMaintenanceClosedProvider,
      Provider<GetCarPriceProposal> getCarPriceProposalProvider,
      Provider<DeleteCarPriceProposal> deleteCarPriceProposalProvider,
      Provider<SetRecommendationVisited> setRecommendationVisitedProvider,
      Provider<SetCampaignVisited> setCampaignVisitedProvider,
      Provider<InputFlowMediator> inputFlowMediatorProvider,
      Provider<CreateApplicationInteractor> createApplicationInteractorProvider,
      Provider<SendApplicationViewModel.SendApplicationResultHolder> sendApplicationResultHolderProvider,
      Provider<FromMainPageMediator> fromMainPageMediatorProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    // Passes the providers through unchanged and in the order the constructor expects.
    return new CarDescriptionViewModel_Factory(getMyCarRepositoryProvider, updateMileageRepositoryProvider, archiveCarRepositoryProvider, activateCarRepositoryProvider, userDocumentsProvider, deleteCarRepositoryProvider, recommendationsRepositoryProvider, campaignsRepositoryProvider, updateNextMaintenanceClosedProvider, isNextMaintenanceClosedProvider, getCarPriceProposalProvider, deleteCarPriceProposalProvider, setRecommendationVisitedProvider, setCampaignVisitedProvider, inputFlowMediatorProvider, createApplicationInteractorProvider, sendApplicationResultHolderProvider, fromMainPageMediatorProvider, analyticsTrackerProvider);
  }

  /**
   * Calls the constructor with dependencies that are already resolved, and skips the tracker step.
   * A caller that uses newInstance directly must therefore inject the AnalyticsTracker itself, for
   * example through CarDescriptionViewModel_MembersInjector.
   */
  public static CarDescriptionViewModel newInstance(GetMyCarRepository getMyCarRepository,
      UpdateMileageRepository updateMileageRepository, ArchiveCarRepository archiveCarRepository,
      ActivateCarRepository activateCarRepository, GetAvailableDocuments userDocuments,
      DeleteCarRepository deleteCarRepository, RecommendationsRepository recommendationsRepository,
      CampaignsRepository campaignsRepository,
      UpdateNextMaintenanceClosed updateNextMaintenanceClosed,
      IsNextMaintenanceClosed isNextMaintenanceClosed, GetCarPriceProposal getCarPriceProposal,
      DeleteCarPriceProposal deleteCarPriceProposal, SetRecommendationVisited setRecommendationVisited,
      SetCampaignVisited setCampaignVisited, InputFlowMediator inputFlowMediator,
      CreateApplicationInteractor createApplicationInteractor,
      SendApplicationViewModel.SendApplicationResultHolder sendApplicationResultHolder,
      FromMainPageMediator fromMainPageMediator) {
    return new CarDescriptionViewModel(getMyCarRepository, updateMileageRepository, archiveCarRepository, activateCarRepository, userDocuments, deleteCarRepository, recommendationsRepository, campaignsRepository, updateNextMaintenanceClosed, isNextMaintenanceClosed, getCarPriceProposal, deleteCarPriceProposal, setRecommendationVisited, setCampaignVisited, inputFlowMediator, createApplicationInteractor, sendApplicationResultHolder, fromMainPageMediator);
  }
}
