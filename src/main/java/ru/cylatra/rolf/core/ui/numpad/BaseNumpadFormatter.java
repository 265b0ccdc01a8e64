package ru.cylatra.rolf.core.ui.numpad;

/**
 * Shapes the input of a Numpad: when to stop taking digits and how to show them.
 */
public interface BaseNumpadFormatter {

    /** True when input is complete, so a further digit is ignored. */
    boolean needStop(String input);

    String formatInput(String input);
}
