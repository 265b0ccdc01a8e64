/*
 * List selection mode: a single item or several items at once.
 */
package xyz.dramenia.ui;

public enum ListMode {
  Single,
  Multi
}
