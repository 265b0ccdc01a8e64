/*
 * Supplies CreationExtras for view models scoped to the fragment's host activity.
 */
package ru.cylatra.rolf.chat.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

public class ActivityCreationExtrasProducer(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val fragment: Fragment
) : () -> CreationExtras {

    override fun invoke(): CreationExtras {
        val extras: CreationExtras
        // Falls back to the activity's default extras when no producer is given or when it returns
        // null.
        extras = if (extrasProducer != null) {
            extrasProducer.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
        } else {
            fragment.requireActivity().defaultViewModelCreationExtras
        }
        return extras
    }
}
