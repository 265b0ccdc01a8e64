package ru.cylatra.rolf.launcher.ui

/**
 * No-argument callback that does nothing when invoked and returns Unit.
 */
private object LoginBottomSheetCallback : () -> Unit {

    override fun invoke() = Unit

}
