/*
 * Declares one hook, injectDocumentFragment, that fills a DocumentFragment's injected members.
 */
package ru.cylatra.rolf.edm.ui.document;

public interface DocumentFragment_GeneratedInjector {
  void injectDocumentFragment(DocumentFragment documentFragment);
}
