package ru.cylatra.rolf.profile.features.documents.add

import android.net.Uri

import ru.cylatra.rolf.core.mvvm.Event

/** Возвращает uri, только если событие уже было обработано ранее */
internal object Scan2ImageFilter {

    fun filter(uri: Uri?, event: Event<*>): Uri? {
        // The same rule as Scan1ImageFilter, with the check inverted: uri passes only when the
        // content is null.
        return if (event.getContentIfNotHandled() == null) uri else null
    }
}
