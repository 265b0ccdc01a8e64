/*
 * Dagger factory that builds a new CoroutineScope on Dispatchers.Main for each get call, so work
 * launched in it runs on the main thread; sharing one scope needs a scoped provider.
 */
package xyz.dramenia.ui;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

public final class MainScopeFactory implements Factory {
  public final FeedbackModule module;

  public MainScopeFactory(FeedbackModule moduleParam) {
    this.module = moduleParam;
  }

  @Override
  public final Object get() {
    return Preconditions.checkNotNullFromProvides(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()));
  }
}
