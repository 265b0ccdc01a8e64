/*
 * Assisted factory: the caller supplies the campaign, session id, targeting and callback, and the
 * implementation adds the remaining CampaignSession dependencies from injected providers.
 */
package xyz.dramenia.ui;

import dagger.assisted.Assisted;
import dagger.assisted.AssistedFactory;

import feedback.shared.sdk.api.network.entities.Campaign;
import feedback.shared.sdk.api.network.entities.Targeting;

@AssistedFactory
public interface PcFactory {
  CampaignSession createCampaignSession(@Assisted Campaign campaign, @Assisted String sessionId,
      @Assisted Targeting targeting, @Assisted CampaignCallback pageListener);
}
