/*
 * Creates NotificationViewModel instances from nine stored providers. Eight of them feed the
 * constructor. The analytics tracker is set afterwards through the base view-model injector. The
 * providers are only stored when the factory is built and are asked for values inside get(), so
 * each new view model receives what each provider returns at that moment. create and newInstance
 * are static shortcuts for building the factory or the view model from ready values.
 */
package ru.cylatra.rolf.notification.ui;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cylatra.rolf.core.analytics.AnalyticsTracker;
import ru.cylatra.rolf.core.mvvm.BaseViewModel_MembersInjector;
import ru.cylatra.rolf.core.utils.DateUtils;
import ru.cylatra.rolf.main.domain.repositories.BroadcastNotificationsRepository;
import ru.cylatra.rolf.main.domain.repositories.GetAgreement;
import ru.cylatra.rolf.main.domain.repositories.GetInvoice;
import ru.cylatra.rolf.main.domain.repositories.GetNotificationsRepository;
import ru.cylatra.rolf.main.domain.repositories.GetSearchFilterById;
import ru.cylatra.rolf.main.domain.repositories.MarkAllAsRead;
import ru.cylatra.rolf.main.domain.repositories.MarkAsRead;

public final class NotificationViewModel_Factory implements Factory<NotificationViewModel> {
  private final Provider<GetNotificationsRepository> getNotificationsRepositoryProvider;

  private final Provider<MarkAllAsRead> markAllAsReadProvider;

  private final Provider<GetSearchFilterById> getSearchFilterByIdProvider;

  private final Provider<MarkAsRead> markAsReadProvider;

  private final Provider<GetAgreement> getAgreementProvider;

  private final Provider<DateUtils> dateUtilsProvider;

  private final Provider<BroadcastNotificationsRepository> broadcastNotificationsRepositoryProvider;

  private final Provider<GetInvoice> getInvoiceProvider;

  /**
   * This provider is separate from the constructor ones because the tracker is not a constructor
   * argument. get() sets it only after the view model exists.
   */
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public NotificationViewModel_Factory(
      Provider<GetNotificationsRepository> getNotificationsRepositoryProvider,
      Provider<MarkAllAsRead> markAllAsReadProvider,
      Provider<GetSearchFilterById> getSearchFilterByIdProvider,
      Provider<MarkAsRead> markAsReadProvider, Provider<GetAgreement> getAgreementProvider,
      Provider<DateUtils> dateUtilsProvider,
      Provider<BroadcastNotificationsRepository> broadcastNotificationsRepositoryProvider,
      Provider<GetInvoice> getInvoiceProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    // The constructor only stores the providers and calls none of them, so building the factory
    // creates no dependencies.
    this.getNotificationsRepositoryProvider = getNotificationsRepositoryProvider;
    this.markAllAsReadProvider = markAllAsReadProvider;
    this.getSearchFilterByIdProvider = getSearchFilterByIdProvider;
    this.markAsReadProvider = markAsReadProvider;
    this.getAgreementProvider = getAgreementProvider;
    this.dateUtilsProvider = dateUtilsProvider;
    this.broadcastNotificationsRepositoryProvider = broadcastNotificationsRepositoryProvider;
    this.getInvoiceProvider = getInvoiceProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  @Override
  public NotificationViewModel get() {
    // Java evaluates these arguments left to right, so the eight constructor providers are queried
    // once each in newInstance's parameter order. That order matters if any provider has side
    // effects.
    NotificationViewModel instance = newInstance(getNotificationsRepositoryProvider.get(), markAllAsReadProvider.get(), getSearchFilterByIdProvider.get(), markAsReadProvider.get(), getAgreementProvider.get(), dateUtilsProvider.get(), broadcastNotificationsRepositoryProvider.get(), getInvoiceProvider.get());
    // This happens after construction, so the view model's constructor cannot see a tracker set by
    // this factory.
    BaseViewModel_MembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
    return instance;
  }

  public static NotificationViewModel_Factory create(
      Provider<GetNotificationsRepository> getNotificationsRepositoryProvider,
      Provider<MarkAllAsRead> markAllAsReadProvider,
      Provider<GetSearchFilterById> getSearchFilterByIdProvider,
      Provider<MarkAsRead> markAsReadProvider, Provider<GetAgreement> getAgreementProvider,
      Provider<DateUtils> dateUtilsProvider,
      Provider<BroadcastNotificationsRepository> broadcastNotificationsRepositoryProvider,
      Provider<GetInvoice> getInvoiceProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    // The argument order matches the constructor exactly. All nine types differ, so a mismatch
    // here would fail to compile rather than bind the wrong value.
    return new NotificationViewModel_Factory(getNotificationsRepositoryProvider, markAllAsReadProvider, getSearchFilterByIdProvider, markAsReadProvider, getAgreementProvider, dateUtilsProvider, broadcastNotificationsRepositoryProvider, getInvoiceProvider, analyticsTrackerProvider);
  }

  /**
   * Unlike get(), this method does not inject the analytics tracker, so a view model built only
   * through it has no tracker set by this class.
   */
  public static NotificationViewModel newInstance(
      GetNotificationsRepository getNotificationsRepository, MarkAllAsRead markAllAsRead,
      GetSearchFilterById getSearchFilterById, MarkAsRead markAsRead, GetAgreement getAgreement,
      DateUtils dateUtils,
      BroadcastNotificationsRepository broadcastNotificationsRepository, GetInvoice getInvoice) {
    return new NotificationViewModel(getNotificationsRepository, markAllAsRead, getSearchFilterById, markAsRead, getAgreement, dateUtils, broadcastNotificationsRepository, getInvoice);
  }
}
