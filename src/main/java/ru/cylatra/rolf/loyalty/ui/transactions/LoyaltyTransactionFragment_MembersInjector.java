/*
 * Fills a LoyaltyTransactionFragment's injected fields. injectMembers fetches one value from each
 * of the four providers. It sets the three fields inherited from BaseFragment through that class's
 * injector, then sets the fragment's own use case field. Every call queries the providers again,
 * so repeated injection may store different instances, depending on how each provider is scoped.
 */
package ru.cylatra.rolf.loyalty.ui.transactions;

import com.github.terrakok.cicerone.Router;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.cylatra.rolf.core.BaseFragment_MembersInjector;
import ru.cylatra.rolf.core.analytics.AnalyticsTracker;
import ru.cylatra.rolf.core.storage.AuthStorage;
import ru.cylatra.rolf.main.domain.use_cases.GetLoyaltyTransaction;

public final class LoyaltyTransactionFragment_MembersInjector implements MembersInjector<LoyaltyTransactionFragment> {
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  private final Provider<Router> routerProvider;

  private final Provider<AuthStorage> authStorageProvider;

  /**
   * Supplies the use case that the fragment calls from onViewCreated and disposes in onDestroy.
   * Injection therefore has to finish before the fragment's view is created.
   */
  private final Provider<GetLoyaltyTransaction> loyaltyTransactionUseCaseProvider;

  public LoyaltyTransactionFragment_MembersInjector(
      Provider<AnalyticsTracker> analyticsTrackerProvider, Provider<Router> routerProvider,
      Provider<AuthStorage> authStorageProvider,
      Provider<GetLoyaltyTransaction> loyaltyTransactionUseCaseProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.routerProvider = routerProvider;
    this.authStorageProvider = authStorageProvider;
    this.loyaltyTransactionUseCaseProvider = loyaltyTransactionUseCaseProvider;
  }

  public static MembersInjector<LoyaltyTransactionFragment> create(
      Provider<AnalyticsTracker> analyticsTrackerProvider, Provider<Router> routerProvider,
      Provider<AuthStorage> authStorageProvider,
      Provider<GetLoyaltyTransaction> loyaltyTransactionUseCaseProvider) {
    return new LoyaltyTransactionFragment_MembersInjector(analyticsTrackerProvider, routerProvider, authStorageProvider, loyaltyTransactionUseCaseProvider);
  }

  @Override
  public void injectMembers(LoyaltyTransactionFragment instance) {
    // The analytics tracker, router and auth storage belong to BaseFragment, so they are set
    // through that class's injector rather than here.
    BaseFragment_MembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
    BaseFragment_MembersInjector.injectRouter(instance, routerProvider.get());
    BaseFragment_MembersInjector.injectAuthStorage(instance, authStorageProvider.get());
    // The subclass field is set last, after all inherited fields.
    injectLoyaltyTransactionUseCase(instance, loyaltyTransactionUseCaseProvider.get());
  }

  /**
   * Writes the fragment's package-visible field directly. Calling it again replaces the earlier
   * use case.
   */
  public static void injectLoyaltyTransactionUseCase(LoyaltyTransactionFragment instance,
      GetLoyaltyTransaction loyaltyTransactionUseCase) {
    instance.loyaltyTransactionUseCase = loyaltyTransactionUseCase;
  }
}
