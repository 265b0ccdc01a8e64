/*
 * Deprecated callback set for empty, non-empty, loading and error states.
 */
package ru.cylatra.rolf.core.ui;

@Deprecated
public interface OnEmptyListener {
    void onEmpty();
    void onNotEmpty();
    void onLoading();
    void onError();
}
