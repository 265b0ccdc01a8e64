/*
 * Shows a themed Material alert dialog built from optional parts, and opens this app's system
 * details screen.
 */
@file:JvmName("ContextExtKt")

package ru.cylatra.rolf.core.ext

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.appcompat.app.AlertDialog
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import ru.cylatra.rolf.R

fun Context.showSimpleAlertDialog(
    title: CharSequence? = null,
    message: CharSequence? = null,
    positiveButtonText: CharSequence? = null,
    positiveButtonAction: (() -> Unit)? = null,
    negativeButtonText: CharSequence? = null,
    negativeButtonAction: (() -> Unit)? = null,
    cancelAction: (() -> Unit)? = null,
    dismissAction: (() -> Unit)? = null,
    isCancelable: Boolean = true
): AlertDialog =
    MaterialAlertDialogBuilder(this, R.style.CustomAlertDialogTheme).apply {
        title?.let { setTitle(it) }
        message?.let { setMessage(it) }
        // A button is added only when its text is given. Its action may still be null, and then
        // the button just closes the dialog.
        positiveButtonText?.let { setPositiveButton(it) { _, _ -> positiveButtonAction?.invoke() } }
        negativeButtonText?.let { setNegativeButton(it) { _, _ -> negativeButtonAction?.invoke() } }
        // Cancel and dismiss listeners are always set; a null action does nothing.
        setOnCancelListener { cancelAction?.invoke() }
        setOnDismissListener { dismissAction?.invoke() }
        setCancelable(isCancelable)
    }.show()


fun Context.openSettings() =
    startActivity(Intent(
        Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
        Uri.fromParts("package", this.packageName, null)
    ))
