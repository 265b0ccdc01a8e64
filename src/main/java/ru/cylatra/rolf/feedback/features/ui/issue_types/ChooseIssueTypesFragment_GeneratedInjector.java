/*
 * Declares the hook that injects dependencies into a ChooseIssueTypesFragment instance.
 */
package ru.cylatra.rolf.feedback.features.ui.issue_types;

public interface ChooseIssueTypesFragment_GeneratedInjector {
  void injectChooseIssueTypesFragment(ChooseIssueTypesFragment chooseIssueTypesFragment);
}
