/*
 * Declares the single method through which the dependency graph fills the injected members of a
 * RecallCampaignDialog.
 */
package ru.cylatra.rolf.main.ui.main.components.dialogs.recall_campaign;

public interface RecallCampaignDialog_GeneratedInjector {
  void injectRecallCampaignDialog(RecallCampaignDialog recallCampaignDialog);
}
