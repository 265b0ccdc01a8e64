package ru.cylatra.rolf.core.ui.recycler

import android.os.Bundle

/**
 * Saves item state to a Bundle; by default it stores nothing and restore returns false.
 */
interface ItemState {
    fun save(): Bundle = Bundle()
    fun restore(state: Bundle): Boolean = false
}
