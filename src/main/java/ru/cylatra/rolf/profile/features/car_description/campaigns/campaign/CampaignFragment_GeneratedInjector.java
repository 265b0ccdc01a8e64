/*
 * Lets a component inject dependencies into an existing CampaignFragment instance.
 */
package ru.cylatra.rolf.profile.features.car_description.campaigns.campaign;

public interface CampaignFragment_GeneratedInjector {
  void injectCampaignFragment(CampaignFragment campaignFragment);
}
