/*
 * Dagger factory that builds a CampaignScreenModel from seven providers. The constructor only
 * stores the providers, and each get call asks every one of them again. Each call therefore
 * creates a new model, while its parts are shared or fresh according to what those providers
 * return.
 */
package xyz.dramenia.ui;

import dagger.internal.Factory;

import feedback.shared.sdk.api.network.entities.Campaign;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class CampaignScreenFactory implements Factory {
  public final Provider<Campaign> campaign;

  public final Provider<SurveySource> source;

  public final Provider<PageListener> pageListener;

  public final Provider<CompositeDisposable> disposables;

  public final Provider<ActionHandler> actionHandler;

  public final Provider<ParamsMap> paramsMap;

  public final Provider<CoroutineScope> scope;

  public CampaignScreenFactory(Factory campaignParam, Provider sourceParam,
      Factory pageListenerParam, Provider disposablesParam,
      Provider actionHandlerParam, Provider paramsMapParam,
      Provider scopeParam) {
    this.campaign = campaignParam;
    this.source = sourceParam;
    this.pageListener = pageListenerParam;
    this.disposables = disposablesParam;
    this.actionHandler = actionHandlerParam;
    this.paramsMap = paramsMapParam;
    this.scope = scopeParam;
  }

  @Override
  public final Object get() {
    // Arguments follow the model constructor's order: campaign, source, listener, disposables,
    // handler, params map, scope.
    return new CampaignScreenModel(campaign.get(), source.get(), pageListener.get(), disposables.get(), actionHandler.get(), paramsMap.get(), scope.get());
  }
}
