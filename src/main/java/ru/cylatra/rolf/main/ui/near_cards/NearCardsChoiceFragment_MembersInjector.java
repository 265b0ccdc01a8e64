/*
 * Fills the injectable fields of a NearCardsChoiceFragment from two providers. The constructor and
 * create only keep the providers, and nothing is fetched until injectMembers runs. injectMembers
 * first passes an AnalyticsTracker to BaseFragment2_MembersInjector.injectTracker, then stores an
 * AuthStorage directly in the fragment's authStorage field.
 */
package ru.cylatra.rolf.main.ui.near_cards;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.cylatra.rolf.core.BaseFragment2_MembersInjector;
import ru.cylatra.rolf.core.analytics.AnalyticsTracker;
import ru.cylatra.rolf.core.storage.AuthStorage;

public final class NearCardsChoiceFragment_MembersInjector implements MembersInjector<NearCardsChoiceFragment> {
  private final Provider<AnalyticsTracker> trackerProvider;

  private final Provider<AuthStorage> authStorageProvider;

  public NearCardsChoiceFragment_MembersInjector(Provider<AnalyticsTracker> trackerProvider,
      Provider<AuthStorage> authStorageProvider) {
    this.trackerProvider = trackerProvider;
    this.authStorageProvider = authStorageProvider;
  }

  public static MembersInjector<NearCardsChoiceFragment> create(
      Provider<AnalyticsTracker> trackerProvider, Provider<AuthStorage> authStorageProvider) {
    return new NearCardsChoiceFragment_MembersInjector(trackerProvider, authStorageProvider);}

  @Override
  public void injectMembers(NearCardsChoiceFragment instance) {
    BaseFragment2_MembersInjector.injectTracker(instance, trackerProvider.get());
    injectAuthStorage(instance, authStorageProvider.get());
  }

  /**
   * This is a direct field write, so authStorage must not be private, and it must be reachable
   * from this package. The method is static, so the same assignment can be made with a ready value
   * and no provider.
   */
  public static void injectAuthStorage(NearCardsChoiceFragment instance, AuthStorage authStorage) {
    instance.authStorage = authStorage;
  }
}
