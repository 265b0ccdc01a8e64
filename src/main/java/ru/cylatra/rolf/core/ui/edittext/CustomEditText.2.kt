package ru.cylatra.rolf.core.ui.edittext

import android.os.Parcelable
import android.util.SparseArray
import android.view.ViewGroup
import androidx.core.view.children

/**
 * Child states share one array keyed by view id, so children need distinct ids or they overwrite
 * each other.
 */
fun ViewGroup.saveChildViewStates(): SparseArray<Parcelable> {
    val childViewStates: SparseArray<Parcelable> = SparseArray()
    for (child in children) {
        child.saveHierarchyState(childViewStates)
    }
    return childViewStates
}

fun ViewGroup.restoreChildViewStates(childViewStates: SparseArray<Parcelable>) {
    for (child in children) {
        child.restoreHierarchyState(childViewStates)
    }
}
