/*
 * Dagger factory that returns a new ActionHandler on every get call; checkNotNullFromProvides
 * throws if the result is null.
 */
package xyz.dramenia.ui;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideActionHandlerFactory implements Factory {
  public final CampaignScreenModule module;

  public ProvideActionHandlerFactory(CampaignScreenModule moduleParam) {
    this.module = moduleParam;
  }

  @Override
  public final Object get() {
    return Preconditions.checkNotNullFromProvides(new ActionHandler());
  }
}
