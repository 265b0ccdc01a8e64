/*
 * Fills the injected fields of an ImportProgramFragment from four providers kept since
 * construction. injectMembers reads each provider once per call and writes the three base-class
 * values through BaseFragment_MembersInjector's static methods. It then sets importProgram itself,
 * so one call fully populates a fragment.
 */
package ru.cylatra.rolf.catalogue.compare.ui.importprogram;

import com.github.terrakok.cicerone.Router;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.cylatra.rolf.core.BaseFragment_MembersInjector;
import ru.cylatra.rolf.core.analytics.AnalyticsTracker;
import ru.cylatra.rolf.core.storage.AuthStorage;
import ru.cylatra.rolf.main.domain.use_cases.GetImportProgramDescription;

public final class ImportProgramFragment_MembersInjector implements MembersInjector<ImportProgramFragment> {
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  private final Provider<Router> routerProvider;

  private final Provider<AuthStorage> authStorageProvider;

  private final Provider<GetImportProgramDescription> importProgramProvider;

  public ImportProgramFragment_MembersInjector(Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<Router> routerProvider, Provider<AuthStorage> authStorageProvider,
      Provider<GetImportProgramDescription> importProgramProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.routerProvider = routerProvider;
    this.authStorageProvider = authStorageProvider;
    this.importProgramProvider = importProgramProvider;
  }

  public static MembersInjector<ImportProgramFragment> create(
      Provider<AnalyticsTracker> analyticsTrackerProvider, Provider<Router> routerProvider,
      Provider<AuthStorage> authStorageProvider,
      Provider<GetImportProgramDescription> importProgramProvider) {
    return new ImportProgramFragment_MembersInjector(analyticsTrackerProvider, routerProvider, authStorageProvider, importProgramProvider);
  }

  /**
   * Each call asks every provider afresh, so whether the fragment gets a shared or a new instance
   * depends on how that provider is scoped. The steps run in order, so a provider that throws
   * leaves the fields before it already set.
   */
  @Override
  public void injectMembers(ImportProgramFragment instance) {
    BaseFragment_MembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
    BaseFragment_MembersInjector.injectRouter(instance, routerProvider.get());
    BaseFragment_MembersInjector.injectAuthStorage(instance, authStorageProvider.get());
    injectImportProgram(instance, importProgramProvider.get());
  }

  /**
   * Writes the field directly, so importProgram must be reachable from this package. Being static,
   * it can set this one field without building an injector.
   */
  public static void injectImportProgram(ImportProgramFragment instance,
      GetImportProgramDescription importProgram) {
    instance.importProgram = importProgram;
  }
}
