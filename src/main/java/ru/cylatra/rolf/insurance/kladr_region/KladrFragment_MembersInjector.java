/*
 * Fills a KladrFragment's injected fields from four providers given at construction. Three of them
 * feed the fields inherited from BaseFragment through BaseFragment_MembersInjector, and the fourth
 * feeds getKladrList. Each injectMembers call asks every provider for a value, so whether
 * fragments share an instance depends on how each provider is bound.
 */
package ru.cylatra.rolf.insurance.kladr_region;

import com.github.terrakok.cicerone.Router;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import ru.cylatra.rolf.core.BaseFragment_MembersInjector;
import ru.cylatra.rolf.core.analytics.AnalyticsTracker;
import ru.cylatra.rolf.core.storage.AuthStorage;
import ru.cylatra.rolf.main.domain.use_cases.GetKladrList;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class KladrFragment_MembersInjector implements MembersInjector<KladrFragment> {
  // The first three providers back the BaseFragment fields; only getKladrListProvider serves a
  // field declared on KladrFragment.
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  private final Provider<Router> routerProvider;

  private final Provider<AuthStorage> authStorageProvider;

  private final Provider<GetKladrList> getKladrListProvider;

  public KladrFragment_MembersInjector(Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<Router> routerProvider, Provider<AuthStorage> authStorageProvider,
      Provider<GetKladrList> getKladrListProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.routerProvider = routerProvider;
    this.authStorageProvider = authStorageProvider;
    this.getKladrListProvider = getKladrListProvider;
  }

  public static MembersInjector<KladrFragment> create(
      Provider<AnalyticsTracker> analyticsTrackerProvider, Provider<Router> routerProvider,
      Provider<AuthStorage> authStorageProvider, Provider<GetKladrList> getKladrListProvider) {
    // Static factory that passes its arguments to the constructor in the same order.
    return new KladrFragment_MembersInjector(analyticsTrackerProvider, routerProvider, authStorageProvider, getKladrListProvider);
  }

  @Override
  public void injectMembers(KladrFragment instance) {
    // Inherited fields are set before the fragment's own field, in the same order on every call.
    BaseFragment_MembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
    BaseFragment_MembersInjector.injectRouter(instance, routerProvider.get());
    BaseFragment_MembersInjector.injectAuthStorage(instance, authStorageProvider.get());
    injectGetKladrList(instance, getKladrListProvider.get());
  }

  @InjectedFieldSignature("ru.cylatra.rolf.insurance.kladr_region.KladrFragment.getKladrList")
  public static void injectGetKladrList(KladrFragment instance, GetKladrList getKladrList) {
    // The field is written directly, so KladrFragment.getKladrList must stay visible from this
    // package; a private field would break this assignment.
    instance.getKladrList = getKladrList;
  }
}
