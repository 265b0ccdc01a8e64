package ru.cylatra.rolf.service.entry

import androidx.annotation.ColorInt
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import ru.cylatra.rolf.core.x.setStatusBarColor

// Paints the status bar and all app bars with the given colour, then cancels the scope it ran in.
internal fun updateHeaderColor(
    scope: CoroutineScope,
    fragment: ServiceEntryScrollableFragment,
    @ColorInt color: Int
) {
    fragment.setStatusBarColor(color)
    fragment.binding.appbarOld.setBackgroundColor(color)
    fragment.binding.appbarNew.setBackgroundColor(color)
    fragment.binding.appbarLayoutNew.setBackgroundColor(color)
    // Cancels the caller's scope after painting, so any other coroutine still running in it stops;
    // keep this call last.
    scope.cancel()
}
