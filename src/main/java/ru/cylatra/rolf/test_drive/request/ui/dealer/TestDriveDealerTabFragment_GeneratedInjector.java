/*
 * Single-method contract for filling in a TestDriveDealerTabFragment's injected dependencies.
 */
package ru.cylatra.rolf.test_drive.request.ui.dealer;

public interface TestDriveDealerTabFragment_GeneratedInjector {
  void injectTestDriveDealerTabFragment(TestDriveDealerTabFragment testDriveDealerTabFragment);
}
