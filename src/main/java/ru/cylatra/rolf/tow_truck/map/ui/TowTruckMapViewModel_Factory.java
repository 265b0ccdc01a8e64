/*
 * Builds TowTruckMapViewModel in two steps: newInstance runs the constructor with the IO
 * dispatcher, the mediator and the interactor, and then get() sets the analytics tracker through
 * BaseViewModel_MembersInjector. The tracker is not a constructor argument, so it reaches the view
 * model only through get() or the separate members injector. A view model made by calling
 * newInstance directly has no tracker set by this code. create() merely stores the four providers.
 */
package ru.cylatra.rolf.tow_truck.map.ui;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import ru.cylatra.rolf.core.analytics.AnalyticsTracker;
import ru.cylatra.rolf.core.mvvm.BaseViewModel_MembersInjector;
import ru.cylatra.rolf.tow_truck.map.interactor.TowTruckMapInteractor;
import ru.cylatra.rolf.tow_truck.mediator.TowTruckMediator;

public final class TowTruckMapViewModel_Factory implements Factory<TowTruckMapViewModel> {
    /**
     * Supplies the dispatcher used as the first constructor argument.
     */
    private final Provider<CoroutineDispatcher> dISPATCHER_IOProvider;

    private final Provider<TowTruckMediator> towTruckMediatorProvider;

    private final Provider<TowTruckMapInteractor> towTruckMapInteractorProvider;

    /**
     * Used only after construction, for member injection, and never by newInstance.
     */
    private final Provider<AnalyticsTracker> analyticsTrackerProvider;

    public TowTruckMapViewModel_Factory(Provider<CoroutineDispatcher> dISPATCHER_IOProvider,
                                        Provider<TowTruckMediator> towTruckMediatorProvider, Provider<TowTruckMapInteractor> towTruckMapInteractorProvider,
                                        Provider<AnalyticsTracker> analyticsTrackerProvider) {
        this.dISPATCHER_IOProvider = dISPATCHER_IOProvider;
        this.towTruckMediatorProvider = towTruckMediatorProvider;
        this.towTruckMapInteractorProvider = towTruckMapInteractorProvider;
        this.analyticsTrackerProvider = analyticsTrackerProvider;
    }

    @Override
    public TowTruckMapViewModel get() {
        TowTruckMapViewModel instance = newInstance(dISPATCHER_IOProvider.get(), towTruckMediatorProvider.get(), towTruckMapInteractorProvider.get());
        // Runs after the constructor returns, so the tracker is assigned only once the object
        // exists. Without this line, view models from this factory would get no tracker.
        BaseViewModel_MembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
        return instance;
    }

    public static TowTruckMapViewModel_Factory create(
            Provider<CoroutineDispatcher> dISPATCHER_IOProvider,
            Provider<TowTruckMediator> towTruckMediatorProvider,
            Provider<TowTruckMapInteractor> towTruckMapInteractorProvider,
            Provider<AnalyticsTracker> analyticsTrackerProvider) {
        return new TowTruckMapViewModel_Factory(dISPATCHER_IOProvider, towTruckMediatorProvider, towTruckMapInteractorProvider, analyticsTrackerProvider);
    }

    public static TowTruckMapViewModel newInstance(CoroutineDispatcher DISPATCHER_IO,
                                                   TowTruckMediator towTruckMediator,
                                                   TowTruckMapInteractor towTruckMapInteractor) {
        return new TowTruckMapViewModel(DISPATCHER_IO, towTruckMediator, towTruckMapInteractor);
    }
}
