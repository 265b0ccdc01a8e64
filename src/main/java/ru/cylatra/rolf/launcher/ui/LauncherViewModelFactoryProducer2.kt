/*
 * Returns the activity's defaultViewModelProviderFactory each time it is invoked, so view models
 * use the activity's own factory.
 */
package ru.cylatra.rolf.launcher.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

private class LauncherViewModelFactoryProducer2(
    private val activity: ComponentActivity
) : () -> ViewModelProvider.Factory {
    override operator fun invoke() = activity.defaultViewModelProviderFactory
}
