/*
 * Declares one method that injects dependencies into a given ExpertArticleFragment instance.
 */
package ru.cylatra.rolf.expert.ui.article;

public interface ExpertArticleFragment_GeneratedInjector {
  void injectExpertArticleFragment(ExpertArticleFragment expertArticleFragment);
}
