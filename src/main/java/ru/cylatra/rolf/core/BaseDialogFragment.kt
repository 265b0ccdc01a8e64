/*
 * Base dialog fragment that gets a navigation router when it is created and runs a caller-set
 * callback when the dialog is cancelled.
 */
package ru.cylatra.rolf.core

import android.content.DialogInterface
import android.os.Bundle

import androidx.fragment.app.DialogFragment

import com.github.terrakok.cicerone.Router

import ru.cylatra.rolf.core.navigation.FakeRouter
import ru.cylatra.rolf.core.navigation.RouterProvider

abstract class BaseDialogFragment : DialogFragment(), RouterProvider {

    /**
     * Set in onCreate, so reading it earlier throws UninitializedPropertyAccessException.
     */
    override lateinit var router: Router

    var onRemoveDialog: () -> Unit = {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Take the router from the parent fragment, then the activity, else a no-op router
        router = (parentFragment as? RouterProvider)?.router
            ?: (activity as? RouterProvider)?.router
                    ?: FakeRouter()
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        // This runs only on cancel, not on a plain dismiss(); the default callback does nothing.
        onRemoveDialog()
    }
}
