/*
 * Generic callback receiving the clicked item; marked deprecated by its annotation.
 */
package ru.cylatra.rolf.core.ui;

@Deprecated
public interface ItemClickListener<T> {
    void click(T item);
}
