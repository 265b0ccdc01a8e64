/*
 * Fills the injectable fields of a MaintenanceBrandsFragment from three providers when
 * injectMembers runs. The base-class tracker is set through BaseFragment2_MembersInjector. Then
 * the fragment's vmFactory and imageHelper fields are assigned directly, so those fields must
 * remain visible within this package.
 */
package ru.cylatra.rolf.maintenance_calculator.ui.features.brand;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.cylatra.rolf.core.BaseFragment2_MembersInjector;
import ru.cylatra.rolf.core.analytics.AnalyticsTracker;
import ru.cylatra.rolf.core.image_loading.ImageHelper;

public final class MaintenanceBrandsFragment_MembersInjector implements MembersInjector<MaintenanceBrandsFragment> {
  private final Provider<AnalyticsTracker> trackerProvider;

  /**
   * This yields a MaintenanceBrandsViewModel.Factory, not a ViewModel. That factory is built from
   * AllBrands alone, so the CarType that the ViewModel constructor also needs does not come
   * through this injector.
   */
  private final Provider<MaintenanceBrandsViewModel.Factory> vmFactoryProvider;

  private final Provider<ImageHelper> imageHelperProvider;

  public MaintenanceBrandsFragment_MembersInjector(Provider<AnalyticsTracker> trackerProvider,
      Provider<MaintenanceBrandsViewModel.Factory> vmFactoryProvider,
      Provider<ImageHelper> imageHelperProvider) {
    this.trackerProvider = trackerProvider;
    this.vmFactoryProvider = vmFactoryProvider;
    this.imageHelperProvider = imageHelperProvider;
  }

  public static MembersInjector<MaintenanceBrandsFragment> create(
      Provider<AnalyticsTracker> trackerProvider,
      Provider<MaintenanceBrandsViewModel.Factory> vmFactoryProvider,
      Provider<ImageHelper> imageHelperProvider) {
    return new MaintenanceBrandsFragment_MembersInjector(trackerProvider, vmFactoryProvider, imageHelperProvider);
  }

  @Override
  public void injectMembers(MaintenanceBrandsFragment instance) {
    // The order is fixed: the base-class field is set first, then the fragment's own fields.
    // Whether each get() returns a new object depends on the binding's scope.
    BaseFragment2_MembersInjector.injectTracker(instance, trackerProvider.get());
    injectVmFactory(instance, vmFactoryProvider.get());
    injectImageHelper(instance, imageHelperProvider.get());
  }

  public static void injectVmFactory(MaintenanceBrandsFragment instance,
      MaintenanceBrandsViewModel.Factory vmFactory) {
    instance.vmFactory = vmFactory;
  }

  public static void injectImageHelper(MaintenanceBrandsFragment instance,
      ImageHelper imageHelper) {
    instance.imageHelper = imageHelper;
  }
}
