/*
 * Implements PcFactory by combining the four caller arguments with values read from PcFactoryDeps
 * at call time. Each call returns a new CampaignSession; whether sessions share the config, client
 * or scope depends on those providers.
 */
package xyz.dramenia.ui;

import feedback.shared.sdk.api.network.entities.Campaign;
import feedback.shared.sdk.api.network.entities.Targeting;

public final class PcFactoryImpl implements PcFactory {
  public final PcFactoryDeps deps;

  public PcFactoryImpl(PcFactoryDeps depsParam) {
    this.deps = depsParam;
  }

  @Override
  public final CampaignSession createCampaignSession(Campaign campaign, String sessionId,
      Targeting targeting, CampaignCallback pageListener) {
    return new CampaignSession(campaign, sessionId, targeting, pageListener, deps.config.get(),
        deps.settings.get(), deps.apiClient.get(), deps.ioScope.get(), deps.colors.get(),
        deps.jobMap.get());
  }
}
