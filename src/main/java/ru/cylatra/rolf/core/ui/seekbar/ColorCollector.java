/*
 * Single-method hook that takes an int array of section track colors and returns a boolean.
 */
package ru.cylatra.rolf.core.ui.seekbar;

public interface ColorCollector {

    boolean collectSectionTrackColor(final int[] colors);
}
