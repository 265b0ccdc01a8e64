/*
 * Declares a single method for injecting dependencies into a TutorialFragment.
 */
package ru.cylatra.rolf.tutorial.ui;

public interface TutorialFragment_GeneratedInjector {
  void injectTutorialFragment(TutorialFragment tutorialFragment);
}
