/*
 * Builds PersonalOfferViewModel objects on demand for the dependency graph. The constructor stores
 * seven providers. get() draws one value from six of them to call the view model's constructor,
 * then draws the analytics tracker and hands it to the base view model's member injector, so the
 * tracker reaches the object only after construction ends. create() is a static shortcut for the
 * constructor, and newInstance() builds a view model with no tracker set.
 */
package ru.cylatra.rolf.personal_offer.ui;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cylatra.rolf.core.analytics.AnalyticsTracker;
import ru.cylatra.rolf.core.mvvm.BaseViewModel_MembersInjector;
import ru.cylatra.rolf.core.storage.AuthStorage;
import ru.cylatra.rolf.main.domain.repositories.DeletePromoReaction;
import ru.cylatra.rolf.main.domain.repositories.GetPersonalOfferDetails;
import ru.cylatra.rolf.main.domain.repositories.GetPromoReactionState;
import ru.cylatra.rolf.main.domain.repositories.SetPromoDislike;
import ru.cylatra.rolf.main.domain.repositories.SetPromoLike;

public final class PersonalOfferViewModel_Factory implements Factory<PersonalOfferViewModel> {
  private final Provider<GetPersonalOfferDetails> getPersonalOfferDetailsProvider;

  private final Provider<GetPromoReactionState> getPersonalOfferReactionProvider;

  private final Provider<SetPromoLike> setPersonalOfferLikeProvider;

  private final Provider<SetPromoDislike> setPersonalOfferDislikeProvider;

  private final Provider<DeletePromoReaction> deleteReactionProvider;

  private final Provider<AuthStorage> authStorageProvider;

  /**
   * This is the only provider whose value is not passed to the view model constructor; get() uses
   * it to fill the tracker held by the base view model.
   */
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public PersonalOfferViewModel_Factory(
      Provider<GetPersonalOfferDetails> getPersonalOfferDetailsProvider,
      Provider<GetPromoReactionState> getPersonalOfferReactionProvider,
      Provider<SetPromoLike> setPersonalOfferLikeProvider,
      Provider<SetPromoDislike> setPersonalOfferDislikeProvider,
      Provider<DeletePromoReaction> deleteReactionProvider,
      Provider<AuthStorage> authStorageProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.getPersonalOfferDetailsProvider = getPersonalOfferDetailsProvider;
    this.getPersonalOfferReactionProvider = getPersonalOfferReactionProvider;
    this.setPersonalOfferLikeProvider = setPersonalOfferLikeProvider;
    this.setPersonalOfferDislikeProvider = setPersonalOfferDislikeProvider;
    this.deleteReactionProvider = deleteReactionProvider;
    this.authStorageProvider = authStorageProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  @Override
  public PersonalOfferViewModel get() {
    // Every call draws from each of the six providers and constructs a new view model. The factory
    // keeps no instance between calls, so whether dependencies are shared depends on how the
    // providers behave.
    PersonalOfferViewModel instance = newInstance(getPersonalOfferDetailsProvider.get(), getPersonalOfferReactionProvider.get(), setPersonalOfferLikeProvider.get(), setPersonalOfferDislikeProvider.get(), deleteReactionProvider.get(), authStorageProvider.get());
    // This must follow construction because the tracker is set on the finished object; code
    // running inside the view model constructor cannot see it yet.
    BaseViewModel_MembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
    return instance;
  }

  /**
   * Same as calling the constructor: the providers are stored, not invoked, so nothing is resolved
   * until get() runs.
   */
  public static PersonalOfferViewModel_Factory create(
      Provider<GetPersonalOfferDetails> getPersonalOfferDetailsProvider,
      Provider<GetPromoReactionState> getPersonalOfferReactionProvider,
      Provider<SetPromoLike> setPersonalOfferLikeProvider,
      Provider<SetPromoDislike> setPersonalOfferDislikeProvider,
      Provider<DeletePromoReaction> deleteReactionProvider,
      Provider<AuthStorage> authStorageProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new PersonalOfferViewModel_Factory(getPersonalOfferDetailsProvider, getPersonalOfferReactionProvider, setPersonalOfferLikeProvider, setPersonalOfferDislikeProvider, deleteReactionProvider, authStorageProvider, analyticsTrackerProvider);
  }

  /**
   * This only constructs the object. The result has no analytics tracker injected, so a caller
   * that skips get() must inject it separately.
   */
  public static PersonalOfferViewModel newInstance(
      GetPersonalOfferDetails getPersonalOfferDetails,
      GetPromoReactionState getPersonalOfferReaction, SetPromoLike setPersonalOfferLike,
      SetPromoDislike setPersonalOfferDislike, DeletePromoReaction deleteReaction,
      AuthStorage authStorage) {
    return new PersonalOfferViewModel(getPersonalOfferDetails, getPersonalOfferReaction, setPersonalOfferLike, setPersonalOfferDislike, deleteReaction, authStorage);
  }
}
