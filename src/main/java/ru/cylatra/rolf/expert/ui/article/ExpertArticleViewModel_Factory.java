/*
 * Creates ExpertArticleViewModel instances for Dagger. It holds seven providers. Six of them feed
 * the constructor: GetExpertArticle, GetPromoReactionState, SetPromoLike, SetPromoDislike,
 * DeletePromoReaction and AuthStorage. The seventh supplies the analytics tracker, which is set
 * after construction through the base view model's injector. get() builds a fresh instance on
 * every call, while newInstance builds one from values the caller already holds and leaves the
 * tracker unset.
 */
package ru.cylatra.rolf.expert.ui.article;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cylatra.rolf.core.analytics.AnalyticsTracker;
import ru.cylatra.rolf.core.mvvm.BaseViewModel_MembersInjector;
import ru.cylatra.rolf.core.storage.AuthStorage;
import ru.cylatra.rolf.main.domain.repositories.DeletePromoReaction;
import ru.cylatra.rolf.main.domain.repositories.GetExpertArticle;
import ru.cylatra.rolf.main.domain.repositories.GetPromoReactionState;
import ru.cylatra.rolf.main.domain.repositories.SetPromoDislike;
import ru.cylatra.rolf.main.domain.repositories.SetPromoLike;

public final class ExpertArticleViewModel_Factory implements Factory<ExpertArticleViewModel> {
  private final Provider<GetExpertArticle> getExpertArticleProvider;

  private final Provider<GetPromoReactionState> getReactionProvider;

  private final Provider<SetPromoLike> setLikeProvider;

  private final Provider<SetPromoDislike> setDislikeProvider;

  private final Provider<DeletePromoReaction> deleteReactionProvider;

  private final Provider<AuthStorage> authStorageProvider;

  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public ExpertArticleViewModel_Factory(Provider<GetExpertArticle> getExpertArticleProvider,
      Provider<GetPromoReactionState> getReactionProvider,
      Provider<SetPromoLike> setLikeProvider, Provider<SetPromoDislike> setDislikeProvider,
      Provider<DeletePromoReaction> deleteReactionProvider,
      Provider<AuthStorage> authStorageProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.getExpertArticleProvider = getExpertArticleProvider;
    this.getReactionProvider = getReactionProvider;
    this.setLikeProvider = setLikeProvider;
    this.setDislikeProvider = setDislikeProvider;
    this.deleteReactionProvider = deleteReactionProvider;
    this.authStorageProvider = authStorageProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  @Override
  public ExpertArticleViewModel get() {
    // Arguments go to newInstance in its parameter order, which must follow the view model
    // constructor. All six types differ, so swapping two arguments would not compile.
    ExpertArticleViewModel instance = newInstance(getExpertArticleProvider.get(), getReactionProvider.get(), setLikeProvider.get(), setDislikeProvider.get(), deleteReactionProvider.get(), authStorageProvider.get());
    // The tracker is assigned only after the constructor returns, so it is not yet set while the
    // constructor runs.
    BaseViewModel_MembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
    return instance;
  }

  /**
   * Static entry point that takes the same seven providers, in the same order, as the constructor.
   */
  public static ExpertArticleViewModel_Factory create(
      Provider<GetExpertArticle> getExpertArticleProvider,
      Provider<GetPromoReactionState> getReactionProvider,
      Provider<SetPromoLike> setLikeProvider, Provider<SetPromoDislike> setDislikeProvider,
      Provider<DeletePromoReaction> deleteReactionProvider,
      Provider<AuthStorage> authStorageProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new ExpertArticleViewModel_Factory(getExpertArticleProvider, getReactionProvider, setLikeProvider, setDislikeProvider, deleteReactionProvider, authStorageProvider, analyticsTrackerProvider);
  }

  /**
   * Plain construction with no tracker injection. A caller that needs the tracker must set it
   * afterwards.
   */
  public static ExpertArticleViewModel newInstance(GetExpertArticle getExpertArticle,
      GetPromoReactionState getReaction, SetPromoLike setLike, SetPromoDislike setDislike,
      DeletePromoReaction deleteReaction, AuthStorage authStorage) {
    return new ExpertArticleViewModel(getExpertArticle, getReaction, setLike, setDislike, deleteReaction, authStorage);
  }
}
