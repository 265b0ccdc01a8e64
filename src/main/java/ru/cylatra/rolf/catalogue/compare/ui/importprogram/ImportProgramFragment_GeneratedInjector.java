/*
 * Declares the single method that performs field injection on an ImportProgramFragment.
 */
package ru.cylatra.rolf.catalogue.compare.ui.importprogram;

public interface ImportProgramFragment_GeneratedInjector {
  void injectImportProgramFragment(ImportProgramFragment importProgramFragment);
}
