/*
 * Bundles the providers PcFactoryImpl needs to build a CampaignSession: config, settings, API
 * client, IO scope, an integer map and the job map. It stores providers rather than values, so
 * nothing is resolved until a session is created. A scoped provider then yields the same object to
 * every session.
 */
package xyz.dramenia.ui;

import java.util.Map;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

public final class PcFactoryDeps {
  public final Provider<AppConfig> config;

  public final Provider<FeedbackSettings> settings;

  public final Provider<ApiClient> apiClient;

  public final Provider<CoroutineScope> ioScope;

  public final Provider<Map<String, Integer>> colors;

  public final Provider<Map<String, Job>> jobMap;

  public PcFactoryDeps(Provider<AppConfig> configParam, Provider<FeedbackSettings> settingsParam,
      Provider<ApiClient> apiClientParam, Provider<CoroutineScope> ioscopeParam,
      Provider<Map<String, Integer>> colorsParam, Provider<Map<String, Job>> jobMapParam) {
    this.config = configParam;
    this.settings = settingsParam;
    this.apiClient = apiClientParam;
    this.ioScope = ioscopeParam;
    this.colors = colorsParam;
    this.jobMap = jobMapParam;
  }
}
