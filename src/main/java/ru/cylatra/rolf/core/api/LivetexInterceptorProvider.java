/*
 * An injectable InterceptorProvider that keeps the HTTP logging interceptor it is given and hands
 * out an interceptor list from get().
 */
package ru.cylatra.rolf.core.api;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import okhttp3.Interceptor;
import okhttp3.logging.HttpLoggingInterceptor;

public class LivetexInterceptorProvider implements InterceptorProvider {

    private final HttpLoggingInterceptor loggingInterceptor;

    @Inject
    public LivetexInterceptorProvider(HttpLoggingInterceptor loggingInterceptor) {
        this.loggingInterceptor = loggingInterceptor;
    }

    @Override
    public List<? extends Interceptor> get() {
        // Returns a new, empty list on every call, so it holds no interceptors.
        return new ArrayList<>();
    }
}
