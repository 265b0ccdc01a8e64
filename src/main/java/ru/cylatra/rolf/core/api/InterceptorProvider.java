/*
 * Supplies a list of OkHttp interceptors through the javax.inject Provider contract.
 */
package ru.cylatra.rolf.core.api;

import java.util.List;

import javax.inject.Provider;

import okhttp3.Interceptor;

public interface InterceptorProvider extends Provider<List<? extends Interceptor>> {}
