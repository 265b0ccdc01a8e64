/*
 * Builds ChatViewmodel instances for Dagger. get() reads each of the thirteen providers once.
 * Twelve of the values go into the constructor in a fixed order, and the analytics tracker is set
 * afterwards through the base view model's injector. Providers are read on every get(), so each
 * view model receives whatever they yield at that moment, fresh or shared according to their
 * scope. The static newInstance builds the object without the tracker, so a caller using it
 * directly must inject the tracker itself.
 */
package ru.cylatra.rolf.chat.ui;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cylatra.rolf.chat.ChatRefreshEvent;
import ru.cylatra.rolf.chat.model.ChatUser;
import ru.cylatra.rolf.core.analytics.AnalyticsTracker;
import ru.cylatra.rolf.core.mvvm.BaseViewModel_MembersInjector;
import ru.cylatra.rolf.core.storage.AuthStorage;
import ru.cylatra.rolf.main.domain.repositories.DownloadChatFile;
import ru.cylatra.rolf.main.domain.repositories.GetChatHistory;
import ru.cylatra.rolf.main.domain.repositories.ResolveChatAttachment;
import ru.cylatra.rolf.main.domain.repositories.SendChatFileMessage;
import ru.cylatra.rolf.main.domain.repositories.SetReadBefore;
import ru.cylatra.rolf.main.domain.repositories.SubscribeChatEvents;
import ru.cylatra.rolf.main.domain.resources.GetAuthStateRepository;
import ru.cylatra.rolf.main.domain.use_cases.SendChatMessage;

public final class ChatViewmodel_Factory implements Factory<ChatViewmodel> {
  /**
   * Each field holds one dependency source. None is read until get() runs, so creating the factory
   * resolves nothing by itself.
   */
  private final Provider<Context> appProvider;

  private final Provider<ChatUser> chatUserProvider;

  private final Provider<GetChatHistory> chatHistoryProvider;

  private final Provider<SubscribeChatEvents> subscribeChatEventsProvider;

  private final Provider<SendChatMessage> sendMessageProvider;

  private final Provider<SetReadBefore> setReadBeforeProvider;

  private final Provider<SendChatFileMessage> sendFileProvider;

  private final Provider<ResolveChatAttachment> resolveUriProvider;

  private final Provider<DownloadChatFile> downloadChatFileProvider;

  private final Provider<AuthStorage> authStorageProvider;

  private final Provider<GetAuthStateRepository> getAuthStateRepositoryProvider;

  private final Provider<ChatRefreshEvent> chatRefreshEventProvider;

  /**
   * This is the only provider not passed to the constructor; it feeds field injection after
   * construction.
   */
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  /**
   * Takes providers rather than values, so the factory can exist before any dependency is resolved
   * and resolve them per request.
   */
  public ChatViewmodel_Factory(Provider<Context> appProvider,
      Provider<ChatUser> chatUserProvider, Provider<GetChatHistory> chatHistoryProvider,
      Provider<SubscribeChatEvents> subscribeChatEventsProvider,
      Provider<SendChatMessage> sendMessageProvider, Provider<SetReadBefore> setReadBeforeProvider,
      Provider<SendChatFileMessage> sendFileProvider,
      Provider<ResolveChatAttachment> resolveUriProvider,
      Provider<DownloadChatFile> downloadChatFileProvider,
      Provider<AuthStorage> authStorageProvider,
      Provider<GetAuthStateRepository> getAuthStateRepositoryProvider,
      Provider<ChatRefreshEvent> chatRefreshEventProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.appProvider = appProvider;
    this.chatUserProvider = chatUserProvider;
    this.chatHistoryProvider = chatHistoryProvider;
    this.subscribeChatEventsProvider = subscribeChatEventsProvider;
    this.sendMessageProvider = sendMessageProvider;
    this.setReadBeforeProvider = setReadBeforeProvider;
    this.sendFileProvider = sendFileProvider;
    this.resolveUriProvider = resolveUriProvider;
    this.downloadChatFileProvider = downloadChatFileProvider;
    this.authStorageProvider = authStorageProvider;
    this.getAuthStateRepositoryProvider = getAuthStateRepositoryProvider;
    this.chatRefreshEventProvider = chatRefreshEventProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  @Override
  public ChatViewmodel get() {
    // Arguments follow newInstance's parameter order, which mirrors the ChatViewmodel constructor.
    // Adding a dependency means updating the field, this constructor, create, newInstance and this
    // call together.
    ChatViewmodel instance = newInstance(appProvider.get(), chatUserProvider.get(), chatHistoryProvider.get(), subscribeChatEventsProvider.get(), sendMessageProvider.get(), setReadBeforeProvider.get(), sendFileProvider.get(), resolveUriProvider.get(), downloadChatFileProvider.get(), authStorageProvider.get(), getAuthStateRepositoryProvider.get(), chatRefreshEventProvider.get());
    // The tracker is assigned only after the constructor returns, so it is still unset while the
    // ChatViewmodel constructor runs.
    BaseViewModel_MembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
    return instance;
  }

  /**
   * Static entry point that only wraps the thirteen providers, passing them in the order the
   * constructor expects.
   */
  public static ChatViewmodel_Factory create(Provider<Context> appProvider,
      Provider<ChatUser> chatUserProvider, Provider<GetChatHistory> chatHistoryProvider,
      Provider<SubscribeChatEvents> subscribeChatEventsProvider,
      Provider<SendChatMessage> sendMessageProvider, Provider<SetReadBefore> setReadBeforeProvider,
      Provider<SendChatFileMessage> sendFileProvider,
      Provider<ResolveChatAttachment> resolveUriProvider,
      Provider<DownloadChatFile> downloadChatFileProvider,
      Provider<AuthStorage> authStorageProvider,
      Provider<GetAuthStateRepository> getAuthStateRepositoryProvider,
      Provider<ChatRefreshEvent> chatRefreshEventProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new ChatViewmodel_Factory(appProvider, chatUserProvider, chatHistoryProvider, subscribeChatEventsProvider, sendMessageProvider, setReadBeforeProvider, sendFileProvider, resolveUriProvider, downloadChatFileProvider, authStorageProvider, getAuthStateRepositoryProvider, chatRefreshEventProvider, analyticsTrackerProvider);
  }

  /**
   * Plain construction from twelve already-resolved values; unlike get(), it leaves the analytics
   * tracker unassigned.
   */
  public static ChatViewmodel newInstance(Context app, ChatUser chatUser,
      GetChatHistory chatHistory, SubscribeChatEvents subscribeChatEvents,
      SendChatMessage sendMessage, SetReadBefore setReadBefore, SendChatFileMessage sendFile,
      ResolveChatAttachment resolveUri, DownloadChatFile downloadChatFile,
      AuthStorage authStorage, GetAuthStateRepository getAuthStateRepository,
      ChatRefreshEvent chatRefreshEvent) {
    return new ChatViewmodel(app, chatUser, chatHistory, subscribeChatEvents, sendMessage, setReadBefore, sendFile, resolveUri, downloadChatFile, authStorage, getAuthStateRepository, chatRefreshEvent);
  }
}
