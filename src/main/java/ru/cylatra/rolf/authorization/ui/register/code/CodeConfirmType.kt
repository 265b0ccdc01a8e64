/*
 * Two parcelable singletons, Register and Restore, form a closed set that a when can check
 * exhaustively.
 */
package ru.cylatra.rolf.authorization.ui.register.code

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class CodeConfirmType: Parcelable {
    @Parcelize
    object Register: CodeConfirmType()
    @Parcelize
    object Restore: CodeConfirmType()
}
