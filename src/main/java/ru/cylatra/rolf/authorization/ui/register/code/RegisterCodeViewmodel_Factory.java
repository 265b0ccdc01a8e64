/*
 * Builds RegisterCodeViewmodel instances for the dependency graph. The factory holds twelve
 * providers. Each get call asks eleven of them for a value and passes those to the view model's
 * constructor through newInstance, in a fixed argument order. It then sets the analytics tracker
 * from the twelfth provider as a field, through the base view model's injector. The tracker is not
 * a constructor argument, so only a view model returned by get has it set by this class. One
 * created with newInstance alone does not.
 */
package ru.cylatra.rolf.authorization.ui.register.code;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cylatra.rolf.authorization.repositories.AppMetricaRepository;
import ru.cylatra.rolf.authorization.repositories.RegisterConfirmPhoneRepository;
import ru.cylatra.rolf.authorization.repositories.RegisterConfirmRepository;
import ru.cylatra.rolf.authorization.repositories.RegisterUser;
import ru.cylatra.rolf.authorization.repositories.RegisterUserByPhone;
import ru.cylatra.rolf.authorization.repositories.SendPersonalProcessingDataRepository;
import ru.cylatra.rolf.chat.model.ChatUser;
import ru.cylatra.rolf.core.analytics.AnalyticsTracker;
import ru.cylatra.rolf.core.mvvm.BaseViewModel_MembersInjector;
import ru.cylatra.rolf.main.domain.repositories.RegistrationInLoyalty;
import ru.cylatra.rolf.main.domain.repositories.SendProfilePromocodeRepository;
import ru.cylatra.rolf.user_activity.interactor.SendUserActivityInteractor;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RegisterCodeViewmodel_Factory implements Factory<RegisterCodeViewmodel> {
  // Each field holds a provider rather than a value, so every get call requests its dependencies
  // again. Whether that yields a new object or a shared one depends on the scope behind the
  // provider.
  private final Provider<RegisterUser> registerUserProvider;

  private final Provider<RegisterUserByPhone> registerUserByPhoneProvider;

  private final Provider<RegisterConfirmRepository> registerConfirmProvider;

  private final Provider<RegisterConfirmPhoneRepository> registerConfirmPhoneProvider;

  private final Provider<ChatUser> chatUserProvider;

  private final Provider<SendPersonalProcessingDataRepository> sendPersonalProcessingDataRepositoryProvider;

  private final Provider<SendUserActivityInteractor> sendUserActivityInteractorProvider;

  private final Provider<AppMetricaRepository> appMetricaRepositoryProvider;

  private final Provider<RegistrationInLoyalty> registrationInLoyaltyProvider;

  private final Provider<SendProfilePromocodeRepository> sendProfilePromocodeRepositoryProvider;

  // The Context is a constructor argument like the repositories; which context is supplied is
  // decided by the provider passed in.
  private final Provider<Context> contextProvider;

  // Used only after construction to set the inherited tracker field, never as a constructor
  // argument.
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  // Stores the providers without calling them, so no dependency is created until get runs. The
  // parameter order is the same as in create.
  public RegisterCodeViewmodel_Factory(Provider<RegisterUser> registerUserProvider,
      Provider<RegisterUserByPhone> registerUserByPhoneProvider,
      Provider<RegisterConfirmRepository> registerConfirmProvider,
      Provider<RegisterConfirmPhoneRepository> registerConfirmPhoneProvider,
      Provider<ChatUser> chatUserProvider,
      Provider<SendPersonalProcessingDataRepository> sendPersonalProcessingDataRepositoryProvider,
      Provider<SendUserActivityInteractor> sendUserActivityInteractorProvider,
      Provider<AppMetricaRepository> appMetricaRepositoryProvider,
      Provider<RegistrationInLoyalty> registrationInLoyaltyProvider,
      Provider<SendProfilePromocodeRepository> sendProfilePromocodeRepositoryProvider,
      Provider<Context> contextProvider, Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.registerUserProvider = registerUserProvider;
    this.registerUserByPhoneProvider = registerUserByPhoneProvider;
    this.registerConfirmProvider = registerConfirmProvider;
    this.registerConfirmPhoneProvider = registerConfirmPhoneProvider;
    this.chatUserProvider = chatUserProvider;
    this.sendPersonalProcessingDataRepositoryProvider = sendPersonalProcessingDataRepositoryProvider;
    this.sendUserActivityInteractorProvider = sendUserActivityInteractorProvider;
    this.appMetricaRepositoryProvider = appMetricaRepositoryProvider;
    this.registrationInLoyaltyProvider = registrationInLoyaltyProvider;
    this.sendProfilePromocodeRepositoryProvider = sendProfilePromocodeRepositoryProvider;
    this.contextProvider = contextProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  @Override
  public RegisterCodeViewmodel get() {
    // Each of the eleven providers is asked once, in the order of the view model's constructor
    // parameters. The loyalty provider feeds the parameter that newInstance names
    // registrationInLoyaltyInteractor. If any provider throws, construction stops before the
    // tracker step.
    RegisterCodeViewmodel instance = newInstance(registerUserProvider.get(), registerUserByPhoneProvider.get(), registerConfirmProvider.get(), registerConfirmPhoneProvider.get(), chatUserProvider.get(), sendPersonalProcessingDataRepositoryProvider.get(), sendUserActivityInteractorProvider.get(), appMetricaRepositoryProvider.get(), registrationInLoyaltyProvider.get(), sendProfilePromocodeRepositoryProvider.get(), contextProvider.get());
    // Field injection runs after the constructor returns, so the tracker field is not yet set
    // while the view model's constructor body executes.
    BaseViewModel_MembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
    return instance;
  }

  // Static entry point for wiring. It only wraps the providers, the same as calling the
  // constructor, and creates no dependencies.
  public static RegisterCodeViewmodel_Factory create(
      Provider<RegisterUser> registerUserProvider,
      Provider<RegisterUserByPhone> registerUserByPhoneProvider,
      Provider<RegisterConfirmRepository> registerConfirmProvider,
      Provider<RegisterConfirmPhoneRepository> registerConfirmPhoneProvider,
      Provider<ChatUser> chatUserProvider,
      Provider<SendPersonalProcessingDataRepository> sendPersonalProcessingDataRepositoryProvider,
      Provider<SendUserActivityInteractor> sendUserActivityInteractorProvider,
      Provider<AppMetricaRepository> appMetricaRepositoryProvider,
      Provider<RegistrationInLoyalty> registrationInLoyaltyProvider,
      Provider<SendProfilePromocodeRepository> sendProfilePromocodeRepositoryProvider,
      Provider<Context> contextProvider, Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new RegisterCodeViewmodel_Factory(registerUserProvider, registerUserByPhoneProvider, registerConfirmProvider, registerConfirmPhoneProvider, chatUserProvider, sendPersonalProcessingDataRepositoryProvider, sendUserActivityInteractorProvider, appMetricaRepositoryProvider, registrationInLoyaltyProvider, sendProfilePromocodeRepositoryProvider, contextProvider, analyticsTrackerProvider);
  }

  // Builds the view model without the tracker step. The result lacks the analytics tracker until
  // something injects it, for example RegisterCodeViewmodel_MembersInjector.
  public static RegisterCodeViewmodel newInstance(RegisterUser registerUser,
      RegisterUserByPhone registerUserByPhone, RegisterConfirmRepository registerConfirm,
      RegisterConfirmPhoneRepository registerConfirmPhone, ChatUser chatUser,
      SendPersonalProcessingDataRepository sendPersonalProcessingDataRepository,
      SendUserActivityInteractor sendUserActivityInteractor,
      AppMetricaRepository appMetricaRepository,
      RegistrationInLoyalty registrationInLoyaltyInteractor,
      SendProfilePromocodeRepository sendProfilePromocodeRepository, Context context) {
    return new RegisterCodeViewmodel(registerUser, registerUserByPhone, registerConfirm, registerConfirmPhone, chatUser, sendPersonalProcessingDataRepository, sendUserActivityInteractor, appMetricaRepository, registrationInLoyaltyInteractor, sendProfilePromocodeRepository, context);
  }
}
