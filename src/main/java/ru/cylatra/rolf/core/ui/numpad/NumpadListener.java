package ru.cylatra.rolf.core.ui.numpad;

/**
 * Told about the keys pressed on a Numpad and the input they build.
 */
public interface NumpadListener {

    void onNumClick(String num);

    void onDelClick();

    void onBackClick();

    void onFingerprintClick();

    /** input is the raw digits entered so far, formatted what the formatter makes of them. */
    void onChange(String input, String formatted);
}
