package ru.cylatra.rolf.profile.features.documents.add

import android.net.Uri

import ru.cylatra.rolf.core.mvvm.Event

/** Возвращает uri, только если событие уже было обработано ранее */
internal object Scan1ImageFilter {

    fun filter(uri: Uri?, event: Event<*>): Uri? {
        // The event content is requested even when uri is null; uri passes only if that request
        // yields null.
        return if (event.getContentIfNotHandled() != null) null else uri
    }
}
