/*
 * Fills a LoginCodeFragment's injected fields from five providers held since construction. The
 * analytics tracker goes first, through the base fragment's injector, and then the fragment's own
 * mask utility, login strategy factory, e-document confirmation strategy and document-signing
 * strategy factory are assigned. The public static inject methods let other code set one field at
 * a time without building the whole injector.
 */
package ru.cylatra.rolf.authorization.ui.login.code;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.cylatra.rolf.authorization.ui.login.code.strategy.ConfirmEdmCodeInputStrategy;
import ru.cylatra.rolf.authorization.ui.login.code.strategy.LoginCodeInputStrategy;
import ru.cylatra.rolf.authorization.ui.login.code.strategy.SignDocumentCodeInputStrategy;
import ru.cylatra.rolf.core.BaseFragment2_MembersInjector;
import ru.cylatra.rolf.core.analytics.AnalyticsTracker;
import ru.cylatra.rolf.core.utils.MaskUtils;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class LoginCodeFragment_MembersInjector implements MembersInjector<LoginCodeFragment> {
  // Each provider below is asked for a value once per injectMembers call, so whether fragments
  // share an object depends on how that provider is scoped.
  private final Provider<AnalyticsTracker> trackerProvider;

  private final Provider<MaskUtils> maskUtilsProvider;

  private final Provider<LoginCodeInputStrategy.Factory> loginCodeInputStrategyFactoryProvider;

  private final Provider<ConfirmEdmCodeInputStrategy> confirmEdmCodeInputStrategyProvider;

  private final Provider<SignDocumentCodeInputStrategy.Factory> signDocumentCodeInputStrategyFactoryProvider;

  // Stores the providers without calling them, so no dependency is created until injectMembers
  // runs.
  public LoginCodeFragment_MembersInjector(Provider<AnalyticsTracker> trackerProvider,
      Provider<MaskUtils> maskUtilsProvider,
      Provider<LoginCodeInputStrategy.Factory> loginCodeInputStrategyFactoryProvider,
      Provider<ConfirmEdmCodeInputStrategy> confirmEdmCodeInputStrategyProvider,
      Provider<SignDocumentCodeInputStrategy.Factory> signDocumentCodeInputStrategyFactoryProvider) {
    this.trackerProvider = trackerProvider;
    this.maskUtilsProvider = maskUtilsProvider;
    this.loginCodeInputStrategyFactoryProvider = loginCodeInputStrategyFactoryProvider;
    this.confirmEdmCodeInputStrategyProvider = confirmEdmCodeInputStrategyProvider;
    this.signDocumentCodeInputStrategyFactoryProvider = signDocumentCodeInputStrategyFactoryProvider;
  }

  // Static entry point that passes the providers straight to the constructor in the same order.
  public static MembersInjector<LoginCodeFragment> create(Provider<AnalyticsTracker> trackerProvider,
      Provider<MaskUtils> maskUtilsProvider,
      Provider<LoginCodeInputStrategy.Factory> loginCodeInputStrategyFactoryProvider,
      Provider<ConfirmEdmCodeInputStrategy> confirmEdmCodeInputStrategyProvider,
      Provider<SignDocumentCodeInputStrategy.Factory> signDocumentCodeInputStrategyFactoryProvider) {
    return new LoginCodeFragment_MembersInjector(trackerProvider, maskUtilsProvider, loginCodeInputStrategyFactoryProvider, confirmEdmCodeInputStrategyProvider, signDocumentCodeInputStrategyFactoryProvider);
  }

  @Override
  public void injectMembers(LoginCodeFragment instance) {
    // The tracker field belongs to the base fragment type, so its own injector is reused here
    // instead of assigning the field directly.
    BaseFragment2_MembersInjector.injectTracker(instance, trackerProvider.get());
    injectMaskUtils(instance, maskUtilsProvider.get());
    injectLoginCodeInputStrategyFactory(instance, loginCodeInputStrategyFactoryProvider.get());
    injectConfirmEdmCodeInputStrategy(instance, confirmEdmCodeInputStrategyProvider.get());
    injectSignDocumentCodeInputStrategyFactory(instance, signDocumentCodeInputStrategyFactoryProvider.get());
  }

  // Writes the field directly, which compiles only because LoginCodeFragment declares it
  // non-private in this same package; making it private would break this assignment.
  public static void injectMaskUtils(LoginCodeFragment instance, MaskUtils maskUtils) {
    instance.maskUtils = maskUtils;
  }

  // Stores the factory rather than a strategy, so the fragment itself decides when and with what
  // arguments a login strategy is built.
  public static void injectLoginCodeInputStrategyFactory(LoginCodeFragment instance,
      LoginCodeInputStrategy.Factory loginCodeInputStrategyFactory) {
    instance.loginCodeInputStrategyFactory = loginCodeInputStrategyFactory;
  }

  // Unlike its neighbours, this one injects a ready strategy instance rather than a factory.
  public static void injectConfirmEdmCodeInputStrategy(LoginCodeFragment instance,
      ConfirmEdmCodeInputStrategy confirmEdmCodeInputStrategy) {
    instance.confirmEdmCodeInputStrategy = confirmEdmCodeInputStrategy;
  }

  // Same direct field write as the others; passing null simply stores null.
  public static void injectSignDocumentCodeInputStrategyFactory(LoginCodeFragment instance,
      SignDocumentCodeInputStrategy.Factory signDocumentCodeInputStrategyFactory) {
    instance.signDocumentCodeInputStrategyFactory = signDocumentCodeInputStrategyFactory;
  }
}
