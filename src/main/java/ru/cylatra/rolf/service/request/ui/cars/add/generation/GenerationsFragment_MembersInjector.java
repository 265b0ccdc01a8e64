/*
 * Fills a GenerationsFragment's dependencies: the analytics tracker through the shared
 * BaseFragment2 injector, then the fragment's own view-model factory field, each value pulled from
 * its Provider during injection.
 */
package ru.cylatra.rolf.service.request.ui.cars.add.generation;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.cylatra.rolf.core.BaseFragment2_MembersInjector;
import ru.cylatra.rolf.core.analytics.AnalyticsTracker;

public final class GenerationsFragment_MembersInjector implements MembersInjector<GenerationsFragment> {
  private final Provider<AnalyticsTracker> trackerProvider;

  private final Provider<GenerationsViewModel.Factory> vmFactoryProvider;

  public GenerationsFragment_MembersInjector(Provider<AnalyticsTracker> trackerProvider,
      Provider<GenerationsViewModel.Factory> vmFactoryProvider) {
    this.trackerProvider = trackerProvider;
    this.vmFactoryProvider = vmFactoryProvider;
  }

  public static MembersInjector<GenerationsFragment> create(
      Provider<AnalyticsTracker> trackerProvider,
      Provider<GenerationsViewModel.Factory> vmFactoryProvider) {
    return new GenerationsFragment_MembersInjector(trackerProvider, vmFactoryProvider);
  }

  @Override
  public void injectMembers(GenerationsFragment instance) {
    // The tracker belongs to BaseFragment2's injector, so it is set through that class's static
    // method first; get() runs at each injection, not at construction.
    BaseFragment2_MembersInjector.injectTracker(instance, trackerProvider.get());
    injectVmFactory(instance, vmFactoryProvider.get());
  }

  /**
   * Writes the field directly, so vmFactory must be visible from this package; static so a caller
   * with a ready value can skip the Provider.
   */
  public static void injectVmFactory(GenerationsFragment instance,
      GenerationsViewModel.Factory vmFactory) {
    instance.vmFactory = vmFactory;
  }
}
