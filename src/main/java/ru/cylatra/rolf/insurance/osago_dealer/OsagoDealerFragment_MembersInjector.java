/*
 * Fills an OsagoDealerFragment's injected fields from six providers. injectMembers sets the three
 * BaseFragment fields through BaseFragment_MembersInjector. It then sets getDealersList, dateUtils
 * and imageHelper through this class's static setters, pulling one value from each provider per
 * call. The fragment later builds its adapter from dateUtils and imageHelper, so injection has to
 * finish before that adapter is created.
 */
package ru.cylatra.rolf.insurance.osago_dealer;

import com.github.terrakok.cicerone.Router;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import ru.cylatra.rolf.core.BaseFragment_MembersInjector;
import ru.cylatra.rolf.core.analytics.AnalyticsTracker;
import ru.cylatra.rolf.core.image_loading.ImageHelper;
import ru.cylatra.rolf.core.storage.AuthStorage;
import ru.cylatra.rolf.core.utils.DateUtils;
import ru.cylatra.rolf.main.domain.use_cases.GetDealersByCity;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OsagoDealerFragment_MembersInjector implements MembersInjector<OsagoDealerFragment> {
  // The first three providers back BaseFragment fields; the last three back fields declared on
  // OsagoDealerFragment.
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  private final Provider<Router> routerProvider;

  private final Provider<AuthStorage> authStorageProvider;

  // The provider's type is GetDealersByCity while the target field is named getDealersList; the
  // setter's annotation links the two.
  private final Provider<GetDealersByCity> getDealersListProvider;

  private final Provider<DateUtils> dateUtilsProvider;

  private final Provider<ImageHelper> imageHelperProvider;

  public OsagoDealerFragment_MembersInjector(Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<Router> routerProvider, Provider<AuthStorage> authStorageProvider,
      Provider<GetDealersByCity> getDealersListProvider, Provider<DateUtils> dateUtilsProvider,
      Provider<ImageHelper> imageHelperProvider) {
    // Providers are stored as given; create passes its arguments in this same positional order.
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.routerProvider = routerProvider;
    this.authStorageProvider = authStorageProvider;
    this.getDealersListProvider = getDealersListProvider;
    this.dateUtilsProvider = dateUtilsProvider;
    this.imageHelperProvider = imageHelperProvider;
  }

  public static MembersInjector<OsagoDealerFragment> create(
      Provider<AnalyticsTracker> analyticsTrackerProvider, Provider<Router> routerProvider,
      Provider<AuthStorage> authStorageProvider, Provider<GetDealersByCity> getDealersListProvider,
      Provider<DateUtils> dateUtilsProvider, Provider<ImageHelper> imageHelperProvider) {
    // Static factory equivalent to the constructor.
    return new OsagoDealerFragment_MembersInjector(analyticsTrackerProvider, routerProvider, authStorageProvider, getDealersListProvider, dateUtilsProvider, imageHelperProvider);
  }

  @Override
  public void injectMembers(OsagoDealerFragment instance) {
    // Inherited fields are set first, then the fragment's own, in the order the fragment declares
    // them.
    BaseFragment_MembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
    BaseFragment_MembersInjector.injectRouter(instance, routerProvider.get());
    BaseFragment_MembersInjector.injectAuthStorage(instance, authStorageProvider.get());
    injectGetDealersList(instance, getDealersListProvider.get());
    injectDateUtils(instance, dateUtilsProvider.get());
    injectImageHelper(instance, imageHelperProvider.get());
  }

  @InjectedFieldSignature("ru.cylatra.rolf.insurance.osago_dealer.OsagoDealerFragment.getDealersList")
  public static void injectGetDealersList(OsagoDealerFragment instance,
      GetDealersByCity getDealersList) {
    // The write is a direct field assignment, so the fragment's fields must stay non-private for
    // access from this package to compile.
    instance.getDealersList = getDealersList;
  }

  @InjectedFieldSignature("ru.cylatra.rolf.insurance.osago_dealer.OsagoDealerFragment.dateUtils")
  public static void injectDateUtils(OsagoDealerFragment instance, DateUtils dateUtils) {
    // Feeds the adapter's date handling; this must be set before the fragment's createAdapter
    // first runs.
    instance.dateUtils = dateUtils;
  }

  @InjectedFieldSignature("ru.cylatra.rolf.insurance.osago_dealer.OsagoDealerFragment.imageHelper")
  public static void injectImageHelper(OsagoDealerFragment instance, ImageHelper imageHelper) {
    // Also passed to the adapter on its first creation, so it must be set before then.
    instance.imageHelper = imageHelper;
  }
}
