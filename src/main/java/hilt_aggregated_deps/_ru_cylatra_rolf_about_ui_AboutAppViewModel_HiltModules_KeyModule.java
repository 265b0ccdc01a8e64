/*
 * Declares an empty public class with no fields, methods or annotations.
 */
package hilt_aggregated_deps;

public class _ru_cylatra_rolf_about_ui_AboutAppViewModel_HiltModules_KeyModule {}
