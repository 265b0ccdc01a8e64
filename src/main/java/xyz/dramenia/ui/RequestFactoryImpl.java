/*
 * Builds a new ApiRequest on each create call, combining the caller's params with the settings,
 * app id, base URL and API version read from deps.
 */
package xyz.dramenia.ui;

public final class RequestFactoryImpl implements RequestFactory {
  public final RequestFactoryDeps deps;

  public RequestFactoryImpl(RequestFactoryDeps depsParam) {
    this.deps = depsParam;
  }

  @Override
  public final ApiRequest create(RequestParams settings) {
    return new ApiRequest(settings, deps.settings.get(), deps.appId.get(), deps.baseUrl.get(), deps.apiVersion.get());
  }
}
