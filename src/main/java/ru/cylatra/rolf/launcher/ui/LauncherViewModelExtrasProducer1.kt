/*
 * Supplies view-model creation extras from the passed producer when it is non-null, and otherwise
 * from the activity's default creation extras.
 */
package ru.cylatra.rolf.launcher.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

private class LauncherViewModelExtrasProducer1(
    private val extrasProducer: (() -> CreationExtras)?,
    private val activity: ComponentActivity
) : () -> CreationExtras {
    override operator fun invoke() = extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
}
