/*
 * Builds AddPhotoViewModel instances on demand from six providers. The get method first runs the
 * constructor with the dispatcher, navigator, interactor and mediator. It then sets the analytics
 * tracker through the base view model's injector, and the image processor through
 * AddPhotoViewModel_MembersInjector. The static create wraps the providers in a factory, and
 * newInstance builds one view model from ready values without going through get.
 */
package ru.cylatra.rolf.buyout.ui.input_flow.add_photo;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import ru.cylatra.rolf.buyout.interactors.add_photo.AddPhotoInteractor;
import ru.cylatra.rolf.buyout.mediator.InputFlowMediator;
import ru.cylatra.rolf.buyout.ui.input_flow.navigator.local.InputFlowNavigator;
import ru.cylatra.rolf.core.analytics.AnalyticsTracker;
import ru.cylatra.rolf.core.mvvm.BaseViewModel_MembersInjector;
import ru.cylatra.rolf.core.utils.ImageProcessor;

public final class AddPhotoViewModel_Factory implements Factory<AddPhotoViewModel> {
  /**
   * Supplies the coroutine dispatcher that is passed as the constructor's first argument.
   */
  private final Provider<CoroutineDispatcher> iO_DISPATCHERProvider;

  private final Provider<InputFlowNavigator> inputFlowNavigatorProvider;

  private final Provider<AddPhotoInteractor> addPhotoInteractorProvider;

  private final Provider<InputFlowMediator> inputFlowMediatorProvider;

  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  private final Provider<ImageProcessor> imageProcessorProvider;

  public AddPhotoViewModel_Factory(Provider<CoroutineDispatcher> iO_DISPATCHERProvider,
      Provider<InputFlowNavigator> inputFlowNavigatorProvider,
      Provider<AddPhotoInteractor> addPhotoInteractorProvider,
      Provider<InputFlowMediator> inputFlowMediatorProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<ImageProcessor> imageProcessorProvider) {
    this.iO_DISPATCHERProvider = iO_DISPATCHERProvider;
    this.inputFlowNavigatorProvider = inputFlowNavigatorProvider;
    this.addPhotoInteractorProvider = addPhotoInteractorProvider;
    this.inputFlowMediatorProvider = inputFlowMediatorProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.imageProcessorProvider = imageProcessorProvider;
  }

  @Override
  public AddPhotoViewModel get() {
    // Order matters here. The constructor runs before either field is assigned, so the view
    // model's constructor and initializer code cannot use the tracker or the image processor yet.
    // Each get builds a new view model and calls every provider exactly once.
    AddPhotoViewModel instance = newInstance(iO_DISPATCHERProvider.get(), inputFlowNavigatorProvider.get(), addPhotoInteractorProvider.get(), inputFlowMediatorProvider.get());
    BaseViewModel_MembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
    AddPhotoViewModel_MembersInjector.injectImageProcessor(instance, imageProcessorProvider.get());
    return instance;
  }

  /**
   * Only stores the providers. Nothing is resolved until get is called.
   */
  public static AddPhotoViewModel_Factory create(
      Provider<CoroutineDispatcher> iO_DISPATCHERProvider,
      Provider<InputFlowNavigator> inputFlowNavigatorProvider,
      Provider<AddPhotoInteractor> addPhotoInteractorProvider,
      Provider<InputFlowMediator> inputFlowMediatorProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<ImageProcessor> imageProcessorProvider) {
    return new AddPhotoViewModel_Factory(iO_DISPATCHERProvider, inputFlowNavigatorProvider, addPhotoInteractorProvider, inputFlowMediatorProvider, analyticsTrackerProvider, imageProcessorProvider);
  }

  /**
   * Uses only the four constructor dependencies. A caller that uses this instead of get must set
   * the tracker and the image processor itself.
   */
  public static AddPhotoViewModel newInstance(CoroutineDispatcher IO_DISPATCHER,
      InputFlowNavigator inputFlowNavigator, AddPhotoInteractor addPhotoInteractor,
      InputFlowMediator inputFlowMediator) {
    return new AddPhotoViewModel(IO_DISPATCHER, inputFlowNavigator, addPhotoInteractor, inputFlowMediator);
  }
}
