/*
 * Fills a ProfileMainFragment's injected members from three Dagger providers. The providers are
 * stored by create or by the constructor, and injectMembers takes one value from each and writes
 * it into the fragment. The analytics tracker goes through BaseFragment2_MembersInjector, which
 * owns that base-class member. The image helper and the logout object are written straight into
 * the fragment's own fields by the static helpers, which can also be called on their own.
 */
package ru.cylatra.rolf.profile.main;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.cylatra.rolf.authorization.repositories.Logout;
import ru.cylatra.rolf.core.BaseFragment2_MembersInjector;
import ru.cylatra.rolf.core.analytics.AnalyticsTracker;
import ru.cylatra.rolf.core.image_loading.ImageHelper;

@SuppressWarnings({
    "unchecked",
    "cast",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ProfileMainFragment_MembersInjector implements MembersInjector<ProfileMainFragment> {
  private final Provider<AnalyticsTracker> trackerProvider;

  private final Provider<ImageHelper> imageHelperProvider;

  private final Provider<Logout> logoutProvider;

  public ProfileMainFragment_MembersInjector(Provider<AnalyticsTracker> trackerProvider,
      Provider<ImageHelper> imageHelperProvider, Provider<Logout> logoutProvider) {
    this.trackerProvider = trackerProvider;
    this.imageHelperProvider = imageHelperProvider;
    this.logoutProvider = logoutProvider;
  }

  public static MembersInjector<ProfileMainFragment> create(Provider<AnalyticsTracker> trackerProvider,
      Provider<ImageHelper> imageHelperProvider, Provider<Logout> logoutProvider) {
    return new ProfileMainFragment_MembersInjector(trackerProvider, imageHelperProvider, logoutProvider);
  }

  // Each call asks every provider again, so whether instances are shared depends on the providers'
  // scopes. The base-class tracker is set first, then the fragment's own members.
  @Override
  public void injectMembers(ProfileMainFragment instance) {
    BaseFragment2_MembersInjector.injectTracker(instance, trackerProvider.get());
    injectImageHelper(instance, imageHelperProvider.get());
    injectLogout(instance, logoutProvider.get());
  }

  public static void injectImageHelper(ProfileMainFragment instance, ImageHelper imageHelper) {
    instance.imageHelper = imageHelper;
  }

  public static void injectLogout(ProfileMainFragment instance, Logout logout) {
    instance.logout = logout;
  }
}
