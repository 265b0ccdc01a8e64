/*
 * Declares the entry point through which the dependency component fills a
 * DescriptionImageFragment's injectable fields.
 */
package ru.cylatra.rolf.expert.ui.article.description;

public interface DescriptionImageFragment_GeneratedInjector {
  void injectDescriptionImageFragment(DescriptionImageFragment descriptionImageFragment);
}
