/*
 * Entry point the generated component implements to inject an AboutCompanyFragment's fields.
 */
package ru.cylatra.rolf.about_company.ui;

public interface AboutCompanyFragment_GeneratedInjector {
  void injectAboutCompanyFragment(AboutCompanyFragment aboutCompanyFragment);
}
