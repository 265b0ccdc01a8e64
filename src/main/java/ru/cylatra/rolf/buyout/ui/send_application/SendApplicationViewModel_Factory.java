/*
 * Builds SendApplicationViewModel instances for the dependency graph. The constructor and create
 * only store six providers, and nothing is resolved until get is called. get takes five values
 * from the providers and passes them to newInstance, which hands them to the view model
 * constructor by position. The analytics tracker is not a constructor argument: get sets it on the
 * finished instance through BaseViewModel_MembersInjector. Calling newInstance directly therefore
 * yields a view model with no tracker set.
 */
package ru.cylatra.rolf.buyout.ui.send_application;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cylatra.rolf.buyout.interactors.send_application.ProfileInfoInteractor;
import ru.cylatra.rolf.buyout.interactors.send_application.SendApplicationInteractor;
import ru.cylatra.rolf.buyout.mediator.InputFlowMediator;
import ru.cylatra.rolf.buyout.ui.single_select.SingleSelectViewModel;
import ru.cylatra.rolf.core.analytics.AnalyticsTracker;
import ru.cylatra.rolf.core.mvvm.BaseViewModel_MembersInjector;

public final class SendApplicationViewModel_Factory implements Factory<SendApplicationViewModel> {
  /**
   * Each provider is asked for a value on every get call. Whether this holder is the same object
   * the SingleSelectViewModel receives depends on how the provider is scoped, not on this class.
   */
  private final Provider<SingleSelectViewModel.SingleSelectResultHolder> singleSelectResultHolderProvider;

  private final Provider<SendApplicationInteractor> sendApplicationInteractorProvider;

  private final Provider<InputFlowMediator> inputFlowMediatorProvider;

  private final Provider<SendApplicationViewModel.SendApplicationResultHolder> sendApplicationResultHolderProvider;

  private final Provider<ProfileInfoInteractor> profileInfoInteractorProvider;

  /**
   * Kept apart from the other five because its value is set on the view model after construction,
   * not passed to the constructor.
   */
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public SendApplicationViewModel_Factory(
      Provider<SingleSelectViewModel.SingleSelectResultHolder> singleSelectResultHolderProvider,
      Provider<SendApplicationInteractor> sendApplicationInteractorProvider,
      Provider<InputFlowMediator> inputFlowMediatorProvider,
      Provider<SendApplicationViewModel.SendApplicationResultHolder> sendApplicationResultHolderProvider,
      Provider<ProfileInfoInteractor> profileInfoInteractorProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.singleSelectResultHolderProvider = singleSelectResultHolderProvider;
    this.sendApplicationInteractorProvider = sendApplicationInteractorProvider;
    this.inputFlowMediatorProvider = inputFlowMediatorProvider;
    this.sendApplicationResultHolderProvider = sendApplicationResultHolderProvider;
    this.profileInfoInteractorProvider = profileInfoInteractorProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  /**
   * Each call builds a new view model. It asks all six providers for values, in the order they are
   * written.
   */
  @Override
  public SendApplicationViewModel get() {
    // Arguments are passed by position. Any change to the SendApplicationViewModel constructor has
    // to be repeated here, in newInstance and in the provider fields.
    SendApplicationViewModel instance = newInstance(singleSelectResultHolderProvider.get(), sendApplicationInteractorProvider.get(), inputFlowMediatorProvider.get(), sendApplicationResultHolderProvider.get(), profileInfoInteractorProvider.get());
    // The tracker is set only after the constructor returns, so code inside the
    // SendApplicationViewModel constructor cannot use it.
    BaseViewModel_MembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
    return instance;
  }

  /**
   * Same effect as the public constructor. It resolves none of the providers.
   */
  public static SendApplicationViewModel_Factory create(
      Provider<SingleSelectViewModel.SingleSelectResultHolder> singleSelectResultHolderProvider,
      Provider<SendApplicationInteractor> sendApplicationInteractorProvider,
      Provider<InputFlowMediator> inputFlowMediatorProvider,
      Provider<SendApplicationViewModel.SendApplicationResultHolder> sendApplicationResultHolderProvider,
      Provider<ProfileInfoInteractor> profileInfoInteractorProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new SendApplicationViewModel_Factory(singleSelectResultHolderProvider, sendApplicationInteractorProvider, inputFlowMediatorProvider, sendApplicationResultHolderProvider, profileInfoInteractorProvider, analyticsTrackerProvider);
  }

  /**
   * Constructs the view model from values the caller already holds. The tracker is left unset, and
   * only get adds it.
   */
  public static SendApplicationViewModel newInstance(
      SingleSelectViewModel.SingleSelectResultHolder singleSelectResultHolder,
      SendApplicationInteractor sendApplicationInteractor, InputFlowMediator inputFlowMediator,
      SendApplicationViewModel.SendApplicationResultHolder sendApplicationResultHolder,
      ProfileInfoInteractor profileInfoInteractor) {
    return new SendApplicationViewModel(singleSelectResultHolder, sendApplicationInteractor, inputFlowMediator, sendApplicationResultHolder, profileInfoInteractor);
  }
}
