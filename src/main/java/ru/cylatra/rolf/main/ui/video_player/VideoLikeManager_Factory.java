/*
 * Creates VideoLikeManager instances for Dagger from six providers: the Android context, auth and
 * user storage, the unauthorized user manager, the base URL config holder and an OkHttp client.
 * get pulls one value from each provider and passes them in a fixed order to the constructor
 * through newInstance. The factory holds no state besides the providers and does no caching, so
 * each get call returns a new manager unless an outer provider scopes it.
 */
package ru.cylatra.rolf.main.ui.video_player;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import ru.cylatra.rolf.core.debug_menu.BaseUrlConfigHolder;
import ru.cylatra.rolf.core.storage.AuthStorage;
import ru.cylatra.rolf.core.storage.UserStorage;
import ru.cylatra.rolf.core.unauthorized.UnauthorizedUserManager;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class VideoLikeManager_Factory implements Factory<VideoLikeManager> {
  // The providers are only queried inside get, never in the constructor.
  private final Provider<Context> contextProvider;

  private final Provider<AuthStorage> authStorageProvider;

  private final Provider<UserStorage> userStorageProvider;

  private final Provider<UnauthorizedUserManager> unauthorizedUserManagerProvider;

  private final Provider<BaseUrlConfigHolder> baseUrlConfigHolderProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public VideoLikeManager_Factory(Provider<Context> contextProvider,
      Provider<AuthStorage> authStorageProvider, Provider<UserStorage> userStorageProvider,
      Provider<UnauthorizedUserManager> unauthorizedUserManagerProvider,
      Provider<BaseUrlConfigHolder> baseUrlConfigHolderProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.contextProvider = contextProvider;
    this.authStorageProvider = authStorageProvider;
    this.userStorageProvider = userStorageProvider;
    this.unauthorizedUserManagerProvider = unauthorizedUserManagerProvider;
    this.baseUrlConfigHolderProvider = baseUrlConfigHolderProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public VideoLikeManager get() {
    // Argument order must match newInstance's parameters. All six are distinct types, so a
    // mismatch fails to compile, but a change to the constructor's parameters requires updating
    // this line, create and newInstance together.
    return newInstance(contextProvider.get(), authStorageProvider.get(), userStorageProvider.get(), unauthorizedUserManagerProvider.get(), baseUrlConfigHolderProvider.get(), okHttpClientProvider.get());
  }

  public static VideoLikeManager_Factory create(Provider<Context> contextProvider,
      Provider<AuthStorage> authStorageProvider, Provider<UserStorage> userStorageProvider,
      Provider<UnauthorizedUserManager> unauthorizedUserManagerProvider,
      Provider<BaseUrlConfigHolder> baseUrlConfigHolderProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    return new VideoLikeManager_Factory(contextProvider, authStorageProvider, userStorageProvider, unauthorizedUserManagerProvider, baseUrlConfigHolderProvider, okHttpClientProvider);
  }

  // Lets callers build a manager from ready values without going through providers.
  public static VideoLikeManager newInstance(Context context, AuthStorage authStorage,
      UserStorage userStorage, UnauthorizedUserManager unauthorizedUserManager,
      BaseUrlConfigHolder baseUrlConfigHolder, OkHttpClient okHttpClient) {
    return new VideoLikeManager(context, authStorage, userStorage, unauthorizedUserManager, baseUrlConfigHolder, okHttpClient);
  }
}
