/*
 * Single-method contract for filling in a TestDriveDealerMapFragment's injected dependencies.
 */
package ru.cylatra.rolf.test_drive.request.ui.dealer.map;

public interface TestDriveDealerMapFragment_GeneratedInjector {
  void injectTestDriveDealerMapFragment(TestDriveDealerMapFragment testDriveDealerMapFragment);
}
