/*
 * Single-method contract for filling in a TestDriveDealerListFragment's injected dependencies.
 */
package ru.cylatra.rolf.test_drive.request.ui.dealer.list;

public interface TestDriveDealerListFragment_GeneratedInjector {
  void injectTestDriveDealerListFragment(TestDriveDealerListFragment testDriveDealerListFragment);
}
