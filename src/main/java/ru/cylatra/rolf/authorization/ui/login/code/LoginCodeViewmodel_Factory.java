/*
 * Builds LoginCodeViewmodel instances for Dagger. get pulls one value from each of four providers
 * to call the constructor and then sets the analytics tracker on the finished object through the
 * base view model's injector. create wraps the five providers, and newInstance only runs the
 * constructor, leaving the tracker unset.
 */
package ru.cylatra.rolf.authorization.ui.login.code;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cylatra.rolf.authorization.repositories.LoginPhoneCallConfirmRepository;
import ru.cylatra.rolf.authorization.repositories.LoginPhoneCallRequestRepository;
import ru.cylatra.rolf.core.analytics.AnalyticsTracker;
import ru.cylatra.rolf.core.mvvm.BaseViewModel_MembersInjector;
import ru.cylatra.rolf.user_activity.interactor.SendUserActivityInteractor;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class LoginCodeViewmodel_Factory implements Factory<LoginCodeViewmodel> {
  // The holder comes first because the view model constructor takes it as its first argument; get
  // resolves the providers in that order.
  private final Provider<LoginCodeViewmodel.CodeInputResultHolder> codeInputResultHolderProvider;

  private final Provider<SendUserActivityInteractor> sendUserActivityInteractorProvider;

  // Named for its role in the view model rather than its type, and passed as the third constructor
  // argument.
  private final Provider<LoginPhoneCallRequestRepository> requestPhoneCallProvider;

  private final Provider<LoginPhoneCallConfirmRepository> sendPhoneCodeConfirmProvider;

  // Used only after construction, not as a constructor argument.
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  // Only stores the providers; nothing is resolved until get is called.
  public LoginCodeViewmodel_Factory(
      Provider<LoginCodeViewmodel.CodeInputResultHolder> codeInputResultHolderProvider,
      Provider<SendUserActivityInteractor> sendUserActivityInteractorProvider,
      Provider<LoginPhoneCallRequestRepository> requestPhoneCallProvider,
      Provider<LoginPhoneCallConfirmRepository> sendPhoneCodeConfirmProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.codeInputResultHolderProvider = codeInputResultHolderProvider;
    this.sendUserActivityInteractorProvider = sendUserActivityInteractorProvider;
    this.requestPhoneCallProvider = requestPhoneCallProvider;
    this.sendPhoneCodeConfirmProvider = sendPhoneCodeConfirmProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  @Override
  public LoginCodeViewmodel get() {
    LoginCodeViewmodel instance = newInstance(codeInputResultHolderProvider.get(), sendUserActivityInteractorProvider.get(), requestPhoneCallProvider.get(), sendPhoneCodeConfirmProvider.get());
    // The tracker is set after the constructor returns, so code running inside the
    // LoginCodeViewmodel constructor cannot rely on it.
    BaseViewModel_MembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
    return instance;
  }

  public static LoginCodeViewmodel_Factory create(
      Provider<LoginCodeViewmodel.CodeInputResultHolder> codeInputResultHolderProvider,
      Provider<SendUserActivityInteractor> sendUserActivityInteractorProvider,
      Provider<LoginPhoneCallRequestRepository> requestPhoneCallProvider,
      Provider<LoginPhoneCallConfirmRepository> sendPhoneCodeConfirmProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new LoginCodeViewmodel_Factory(codeInputResultHolderProvider, sendUserActivityInteractorProvider, requestPhoneCallProvider, sendPhoneCodeConfirmProvider, analyticsTrackerProvider);
  }

  // Calls the constructor alone; callers using this directly must set the analytics tracker
  // themselves, or it stays unset.
  public static LoginCodeViewmodel newInstance(
      LoginCodeViewmodel.CodeInputResultHolder codeInputResultHolder,
      SendUserActivityInteractor sendUserActivityInteractor,
      LoginPhoneCallRequestRepository requestPhoneCall,
      LoginPhoneCallConfirmRepository sendPhoneCodeConfirm) {
    return new LoginCodeViewmodel(codeInputResultHolder, sendUserActivityInteractor, requestPhoneCall, sendPhoneCodeConfirm);
  }
}
