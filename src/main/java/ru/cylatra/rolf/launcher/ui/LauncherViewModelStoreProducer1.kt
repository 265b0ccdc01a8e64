/*
 * Returns the activity's view-model store on each call, so view models are scoped to that
 * activity.
 */
package ru.cylatra.rolf.launcher.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

private class LauncherViewModelStoreProducer1(
    private val activity: ComponentActivity
) : () -> ViewModelStore {
    override operator fun invoke() = activity.viewModelStore
}
