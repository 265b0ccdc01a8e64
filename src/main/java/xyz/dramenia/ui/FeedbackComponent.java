/*
 * Builds and owns the SDK object graph: initialize wires each dependency as a Dagger provider,
 * using DoubleCheck for objects kept once per component and InstanceFactory for fixed values. The
 * inject methods and getters then hand those objects out. The constructor stores the raw arguments
 * and calls initialize, so every provider exists before any inject or getter call. Factories
 * receive provider fields by value when they are constructed, which fixes the order of the steps
 * in initialize. newChildComponent passes this component to a child so the child can reach the
 * same providers.
 */
package xyz.dramenia.ui;

import android.content.Context;

import com.google.gson.Gson;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.InstanceFactory;

import feedback.shared.sdk.api.network.entities.Campaign;

import java.util.Map;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

public final class FeedbackComponent implements SdkComponent {
  public Provider<Map<String, Campaign>> campaignCache;

  public Factory storageConfig;

  public Provider<CoroutineScope> ioScope;

  public Provider<SessionHolder> sessionHolder;

  public Factory appInfo;

  public Factory themeConfig;

  public Provider<ApiClient> apiClient;

  public Provider<ParamsMap> paramsMap;

  public Provider<Gson> gson;

  public Provider<PageCoordinator> pageCoordinator;

  public Provider<CoroutineScope> mainScope;

  public Provider<DialogRotateHelper> screenState;

  public Factory appContext;

  public Provider<PageModel> pageModel;

  public Provider<Map<String, Job>> jobMap;

  public Factory pcFactory;

  public Factory apiFactory;

  public Provider<SurveyRepository> surveyRepository;

  public Factory appId;

  public Factory baseUrl;

  public Provider<FeedbackService> feedbackService;

  public Provider<RequestQueueDatabase> contextState;

  public Factory storage;

  public Provider<CopyrightHolder> copyrightHolder;

  public Factory navigator;

  public Provider<AppConfig> config;

  public Factory sdkConfig;

  /**
   * Always refers to this instance; newChildComponent passes it so a child resolves dependencies
   * from this graph.
   */
  public final FeedbackComponent self;

  public final EventsSink appComponent;

  public final Context contextHolder;

  public final FeedbackSettings settings;

  /**
   * Fixed SDK version string returned by getVersion.
   */
  public final String version;

  public final ContextHolder logger;

  public FeedbackComponent(FeedbackModule moduleParam, Context contextParam,
      String apiKeyParam, AppSettings settingsParam, EventsAdapter appComponentParam,
      ThemeConfig themeParam, AppContextHolder loggerParam) {
    this.self = this;
    this.appComponent = appComponentParam;
    this.contextHolder = contextParam;
    this.settings = settingsParam;
    this.version = "3.0.2";
    this.logger = loggerParam;
    initialize(moduleParam, contextParam, apiKeyParam, settingsParam, appComponentParam, themeParam, loggerParam);
  }

  /**
   * Order matters: each factory constructor captures the current value of the provider fields it
   * receives, so a field read before it is assigned would be captured as null. For example, config
   * must exist before PcFactoryDeps, and surveyRepository before pageModel and pageCoordinator.
   */
  @SuppressWarnings("unchecked")
  public final void initialize(final FeedbackModule moduleParam, final Context contextParam,
      final String apiKeyParam, final AppSettings settingsParam,
      final EventsAdapter appComponentParam, final ThemeConfig themeParam,
      final AppContextHolder loggerParam) {
    this.appInfo = InstanceFactory.create(settingsParam);
    this.themeConfig = InstanceFactory.create(themeParam);
    // One shared ApiClient, built from the settings, the theme and a fixed string.
    this.apiClient = DoubleCheck.provider(new ApiClientFactory(appInfo, themeConfig, InstanceFactory.create("SurveySdk")));
    this.paramsMap = DoubleCheck.provider(new ProvideParamsMapFactory(moduleParam));
    this.campaignCache = DoubleCheck.provider(new ProvideCampaignCacheFactory(moduleParam));
    this.storageConfig = InstanceFactory.create(loggerParam);
    // A single SessionHolder built from the holder passed as loggerParam, shared by
    // injectDependencies, getSessionHolder and the session-state provider.
    Provider<SessionHolder> sessionHolderProvider = DoubleCheck.provider(new SessionFactory(storageConfig));
    this.sessionHolder = sessionHolderProvider;
    this.jobMap = DoubleCheck.provider(new ProvideJobMapFactory(moduleParam));
    this.appId = InstanceFactory.create(apiKeyParam);
    this.baseUrl = InstanceFactory.create("https://public-api.service.example");
    // The settings, API key, base address and a fixed number string are read on each create call;
    // InstanceFactory returns the same value every time.
    RequestFactoryDeps requestFactoryDeps = new RequestFactoryDeps(appInfo, appId, baseUrl, InstanceFactory.create("14"));
    // A single RequestFactoryImpl; each create call on it builds a new ApiRequest.
    this.apiFactory = InstanceFactory.create(new RequestFactoryImpl(requestFactoryDeps));
    this.appContext = InstanceFactory.create(contextParam);
    // AppConfig is built on the first get and then reused by PcFactoryDeps, the survey repository,
    // the page model and the lazy handle from injectLazyState.
    this.config = DoubleCheck.provider(new ConfigFactory(apiFactory, appInfo, appContext));
    this.ioScope = DoubleCheck.provider(new IoScopeFactory(moduleParam));
    // A string-to-integer map built once and shared by every campaign session that pcFactory
    // creates.
    Provider parallel = DoubleCheck.provider(new ProvideColorsFactory(moduleParam));
    PcFactoryDeps pcModuleParams = new PcFactoryDeps(config, appInfo, apiClient, ioScope, parallel, jobMap);
    // pcFactory always returns this one PcFactoryImpl, but each createCampaignSession call builds
    // a new session that shares the scoped config, client, scope and maps.
    this.pcFactory = InstanceFactory.create(new PcFactoryImpl(pcModuleParams));
    this.feedbackService = DoubleCheck.provider(new ProvideFeedbackServiceFactory(moduleParam, appContext, appInfo));
    this.gson = DoubleCheck.provider(new ProvideGsonFactory(moduleParam));
    // getStorage always returns this same LocalStorageFactory; the Context is read only when that
    // factory's get runs.
    Factory storageProvider = InstanceFactory.create(new LocalStorageFactory(new ContextHolder3(appContext)));
    this.storage = storageProvider;
    Factory viewFactoryProvider = InstanceFactory.create(new ViewFactoryImpl(new ViewFactoryDeps()));
    this.navigator = viewFactoryProvider;
    this.contextState = DoubleCheck.provider(new ContextStateFactory(appContext));
    this.sdkConfig = InstanceFactory.create(appComponentParam);
    this.copyrightHolder = DoubleCheck.provider(new ProvideCopyrightHolderFactory(moduleParam));
    Provider<SurveyRepository> surveyRepositoryProvider = DoubleCheck.provider(new ProvideSurveyRepositoryFactory(moduleParam, config, apiClient, appInfo, contextState, sdkConfig, campaignCache, copyrightHolder));
    this.surveyRepository = surveyRepositoryProvider;
    Provider<PageModel> pageModelProvider = DoubleCheck.provider(new PageModelFactory(config, surveyRepository, apiClient, ioScope));
    this.pageModel = pageModelProvider;
    // Kept local because only pageCoordinator receives the session state.
    Provider sessionStateProvider = DoubleCheck.provider(new ProvideSessionStateFactory(moduleParam, sessionHolder));
    Provider<PageCoordinator> pageCoordinatorProvider = DoubleCheck.provider(new PageCoordinatorFactory(apiClient, surveyRepository, campaignCache, sdkConfig, sessionStateProvider, paramsMap, appInfo, ioScope));
    this.pageCoordinator = pageCoordinatorProvider;
    this.mainScope = DoubleCheck.provider(new MainScopeFactory(moduleParam));
    // The shared factory builds a new helper on every get, so DoubleCheck is what keeps one helper
    // per component.
    this.screenState = DoubleCheck.provider(DialogRotateHelperFactory.InstanceHolder.INSTANCE);
  }

  public final ChildComponent newChildComponent() {
    return new ChildComponent(self);
  }

  /**
   * Scoped providers give every controller the same shared instances; eventsSink is the adapter
   * passed to the constructor.
   */
  public final void injectDependencies(SdkController param) {
    param.apiClient = apiClient.get();
    param.eventsSink = appComponent;
    param.paramsMap = paramsMap.get();
    param.campaignCache = campaignCache.get();
    param.sessionHolder = sessionHolder.get();
    param.jobMap = jobMap.get();
    // The cast is needed because pcFactory is stored as a raw Factory.
    param.pcFactory = (PcFactory) pcFactory.get();
  }

  /**
   * Hands over a Lazy around config, so AppConfig is not built until the holder first calls get;
   * later calls reuse the scoped instance.
   */
  public final void injectLazyState(NetworkApiHolder param) {
    param.networkApi = DoubleCheck.lazy(config);
  }

  public final void injectFeedbackService(FeedbackInjectTarget param) {
    param.service = feedbackService.get();
  }

  @Override
  public final String getVersion() {
    return this.version;
  }

  @Override
  public final Context getContext() {
    return this.contextHolder;
  }

  /**
   * Returns the same SessionHolder that injectDependencies gives to controllers.
   */
  public final SessionHolder getSessionHolder() {
    return this.sessionHolder.get();
  }

  /**
   * navigator wraps one ViewFactoryImpl, so each call returns that same instance.
   */
  public final ViewFactory getNavigator() {
    return (ViewFactory) this.navigator.get();
  }

  public final Gson getGson() {
    return this.gson.get();
  }

  public final ApiClient getApiClient() {
    return this.apiClient.get();
  }

  public final StorageProvider getStorage() {
    return (StorageProvider) this.storage.get();
  }

  public final FeedbackSettings getSettings() {
    return this.settings;
  }

  public final PageModel getPageModel() {
    return this.pageModel.get();
  }

  /**
   * Returns the single RequestFactoryImpl created in initialize.
   */
  public final RequestFactory getRequestFactory() {
    return (RequestFactory) this.apiFactory.get();
  }
}
