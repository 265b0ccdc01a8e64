package ru.cylatra.rolf.service.auto_garant_request.ui.adapters.packages

import android.os.Parcelable

/**
 * An item of the auto-garant price lists: a package (AutoGarantUiPackage) or a single service
 * (AutoGarantUiService). The info dialog shows only its name and description.
 */
sealed class AutoGarantUi(
    open val name: String,
    open val description: String?,
    // Services pass null here; packages leave it out.
    val tag: Any? = null
) : Parcelable
