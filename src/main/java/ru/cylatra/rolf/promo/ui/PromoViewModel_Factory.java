/*
 * Builds a new PromoViewModel each time get is called, using seven stored providers. get pulls the
 * six constructor arguments and passes them to newInstance in the constructor's parameter order.
 * Only after construction does it set the analytics tracker through BaseViewModel_MembersInjector.
 * Because the tracker is injected as a member and not through the constructor, the injected
 * tracker is not available inside the PromoViewModel constructor. create and the public
 * constructor build the same factory.
 */
package ru.cylatra.rolf.promo.ui;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cylatra.rolf.core.analytics.AnalyticsTracker;
import ru.cylatra.rolf.core.mvvm.BaseViewModel_MembersInjector;
import ru.cylatra.rolf.core.storage.AuthStorage;
import ru.cylatra.rolf.main.domain.repositories.DeletePromoReaction;
import ru.cylatra.rolf.main.domain.repositories.GetPromoDetails;
import ru.cylatra.rolf.main.domain.repositories.GetPromoReactionState;
import ru.cylatra.rolf.main.domain.repositories.SetPromoDislike;
import ru.cylatra.rolf.main.domain.repositories.SetPromoLike;

public final class PromoViewModel_Factory implements Factory<PromoViewModel> {
  private final Provider<GetPromoDetails> getPromoDetailsProvider;

  private final Provider<SetPromoLike> setPromoLikeProvider;

  private final Provider<SetPromoDislike> setPromoDislikeProvider;

  private final Provider<GetPromoReactionState> getPromoReactionStateProvider;

  private final Provider<DeletePromoReaction> deletePromoReactionProvider;

  private final Provider<AuthStorage> authStorageProvider;

  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public PromoViewModel_Factory(Provider<GetPromoDetails> getPromoDetailsProvider,
      Provider<SetPromoLike> setPromoLikeProvider,
      Provider<SetPromoDislike> setPromoDislikeProvider,
      Provider<GetPromoReactionState> getPromoReactionStateProvider,
      Provider<DeletePromoReaction> deletePromoReactionProvider,
      Provider<AuthStorage> authStorageProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.getPromoDetailsProvider = getPromoDetailsProvider;
    this.setPromoLikeProvider = setPromoLikeProvider;
    this.setPromoDislikeProvider = setPromoDislikeProvider;
    this.getPromoReactionStateProvider = getPromoReactionStateProvider;
    this.deletePromoReactionProvider = deletePromoReactionProvider;
    this.authStorageProvider = authStorageProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  /**
   * Every call returns a distinct view model and asks each provider for one value, in argument
   * order with the tracker last. Whether the dependencies themselves are shared depends on how the
   * providers were bound.
   */
  @Override
  public PromoViewModel get() {
    PromoViewModel instance = newInstance(getPromoDetailsProvider.get(), setPromoLikeProvider.get(), setPromoDislikeProvider.get(), getPromoReactionStateProvider.get(), deletePromoReactionProvider.get(), authStorageProvider.get());
    // This step has to follow construction because the tracker is assigned as a field on the
    // finished instance. Dropping it would leave the tracker unset on the returned view model.
    BaseViewModel_MembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
    return instance;
  }

  public static PromoViewModel_Factory create(Provider<GetPromoDetails> getPromoDetailsProvider,
      Provider<SetPromoLike> setPromoLikeProvider,
      Provider<SetPromoDislike> setPromoDislikeProvider,
      Provider<GetPromoReactionState> getPromoReactionStateProvider,
      Provider<DeletePromoReaction> deletePromoReactionProvider,
      Provider<AuthStorage> authStorageProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    // Arguments must follow the constructor's parameter order. The seven parameters are Provider
    // types of distinct classes, so swapping two of them fails to compile rather than miswiring.
    return new PromoViewModel_Factory(getPromoDetailsProvider, setPromoLikeProvider, setPromoDislikeProvider, getPromoReactionStateProvider, deletePromoReactionProvider, authStorageProvider, analyticsTrackerProvider);
  }

  /**
   * Constructs the view model without a tracker, so a caller using this directly must inject the
   * tracker afterwards as get does. A change to PromoViewModel's constructor parameters must be
   * mirrored here and in get.
   */
  public static PromoViewModel newInstance(GetPromoDetails getPromoDetails,
      SetPromoLike setPromoLike, SetPromoDislike setPromoDislike,
      GetPromoReactionState getPromoReactionState, DeletePromoReaction deletePromoReaction,
      AuthStorage authStorage) {
    return new PromoViewModel(getPromoDetails, setPromoLike, setPromoDislike, getPromoReactionState, deletePromoReaction, authStorage);
  }
}
