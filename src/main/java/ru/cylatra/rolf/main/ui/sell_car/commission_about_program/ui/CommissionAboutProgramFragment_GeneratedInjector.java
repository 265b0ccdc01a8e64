/*
 * Declares the method through which Dagger injects dependencies into a
 * CommissionAboutProgramFragment instance.
 */
package ru.cylatra.rolf.main.ui.sell_car.commission_about_program.ui;

public interface CommissionAboutProgramFragment_GeneratedInjector {
  void injectCommissionAboutProgramFragment(CommissionAboutProgramFragment commissionAboutProgramFragment);
}
