/*
 * Dagger factory that builds a new CoroutineScope on Dispatchers.IO for each get call;
 * checkNotNullFromProvides throws if the result is null, and sharing one scope needs a scoped
 * provider.
 */
package xyz.dramenia.ui;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

public final class IoScopeFactory implements Factory {
  public final FeedbackModule module;

  public IoScopeFactory(FeedbackModule moduleParam) {
    this.module = moduleParam;
  }

  @Override
  public final Object get() {
    return Preconditions.checkNotNullFromProvides(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()));
  }
}
