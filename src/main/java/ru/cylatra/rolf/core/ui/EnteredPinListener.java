/*
 * Callback reporting whether the PIN field currently holds four or more digits.
 */
package ru.cylatra.rolf.core.ui;

public interface EnteredPinListener {
    void enteredPin(boolean isEntered);
}
