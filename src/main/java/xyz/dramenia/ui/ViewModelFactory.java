/*
 * Dagger factory that builds a new ViewModel2 from repository, helper and context holder providers
 * on each get call. The providers are read only inside get, so their values are not created until
 * a model is requested.
 */
package xyz.dramenia.ui;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ViewModelFactory implements Factory {
  public final Provider<DataRepository> repository;

  public final Provider<ViewModelHelper> helper;

  public final Provider<ContextHolder> contextHolder;

  public ViewModelFactory(Provider repositoryParam,
      Provider helperParam, Factory contextParam) {
    this.repository = repositoryParam;
    this.helper = helperParam;
    this.contextHolder = contextParam;
  }

  @Override
  public final Object get() {
    return new ViewModel2(repository.get(), helper.get(), contextHolder.get());
  }
}
