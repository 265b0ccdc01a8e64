/*
 * Single-method contract for filling in a TestDriveDealerCard's injected dependencies.
 */
package ru.cylatra.rolf.test_drive.request.ui.dealer.map;

public interface TestDriveDealerCard_GeneratedInjector {
  void injectTestDriveDealerCard(TestDriveDealerCard testDriveDealerCard);
}
