/*
 * Builds TiresStorageViewModel instances in two steps. First it calls the constructor with the two
 * tire repositories. Then it sets the analytics tracker field, which the view model takes from its
 * BaseViewModel parent. Every get() call asks all three providers for values and returns a new
 * view model. newInstance does only the constructor step.
 */
package ru.cylatra.rolf.service.tire_storage;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cylatra.rolf.core.analytics.AnalyticsTracker;
import ru.cylatra.rolf.core.mvvm.BaseViewModel_MembersInjector;
import ru.cylatra.rolf.main.domain.repositories.GetTiresRepository;
import ru.cylatra.rolf.main.domain.repositories.HasTiresRepository;

public final class TiresStorageViewModel_Factory implements Factory<TiresStorageViewModel> {
    private final Provider<GetTiresRepository> getTiresRepositoryProvider;

    private final Provider<HasTiresRepository> hasTiresRepositoryProvider;

    private final Provider<AnalyticsTracker> analyticsTrackerProvider;

    public TiresStorageViewModel_Factory(Provider<GetTiresRepository> getTiresRepositoryProvider,
            Provider<HasTiresRepository> hasTiresRepositoryProvider,
            Provider<AnalyticsTracker> analyticsTrackerProvider) {
        this.getTiresRepositoryProvider = getTiresRepositoryProvider;
        this.hasTiresRepositoryProvider = hasTiresRepositoryProvider;
        this.analyticsTrackerProvider = analyticsTrackerProvider;
    }

    /**
     * The tracker is set after construction because the constructor does not take it, so code in
     * the constructor cannot use it yet.
     */
    @Override
    public TiresStorageViewModel get() {
        TiresStorageViewModel instance = newInstance(getTiresRepositoryProvider.get(), hasTiresRepositoryProvider.get());
        BaseViewModel_MembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
        return instance;
    }

    /**
     * Keeps the providers only; nothing is built until get() is called.
     */
    public static TiresStorageViewModel_Factory create(
            Provider<GetTiresRepository> getTiresRepositoryProvider,
            Provider<HasTiresRepository> hasTiresRepositoryProvider,
            Provider<AnalyticsTracker> analyticsTrackerProvider) {
        return new TiresStorageViewModel_Factory(getTiresRepositoryProvider, hasTiresRepositoryProvider, analyticsTrackerProvider);
    }

    /**
     * Returns a view model whose analytics tracker is still unset; callers that skip get() must
     * inject it themselves, for example with BaseViewModel_MembersInjector.
     */
    public static TiresStorageViewModel newInstance(GetTiresRepository getTiresRepository,
            HasTiresRepository hasTiresRepository) {
        return new TiresStorageViewModel(getTiresRepository, hasTiresRepository);
    }
}
