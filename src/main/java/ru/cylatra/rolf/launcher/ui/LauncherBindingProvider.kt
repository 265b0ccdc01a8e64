/*
 * Builds the launcher's view binding by binding the generated ActivityLauncherBinding to the root
 * view found in the host activity.
 */
package ru.cylatra.rolf.launcher.ui

import androidx.activity.ComponentActivity
import androidx.viewbinding.ViewBinding
import by.kirich1409.viewbindingdelegate.internal.findRootView
import ru.cylatra.rolf.databinding.ActivityLauncherBinding

private class LauncherBindingProvider : (ComponentActivity) -> ViewBinding {

    override fun invoke(host: ComponentActivity): ViewBinding {
        return ActivityLauncherBinding.bind(findRootView(host))
    }

}
