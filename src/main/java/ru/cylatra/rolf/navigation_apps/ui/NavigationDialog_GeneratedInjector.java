/*
 * Declares the one method through which a component injects fields into a NavigationDialog.
 */
package ru.cylatra.rolf.navigation_apps.ui;

public interface NavigationDialog_GeneratedInjector {
  void injectNavigationDialog(NavigationDialog navigationDialog);
}
