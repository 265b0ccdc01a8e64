/*
 * Builds a bottom bar whose content is a custom view: make inflates the layout into a
 * CatalogSnackbarView, fills it with the message, icon and optional text style, then wraps it in
 * the bar with the given duration. The same view is passed as both the bar's content and its
 * animation callback.
 */
package ru.cylatra.rolf.core.ui.compare_favorites_snackbar

import android.graphics.drawable.Drawable
import android.text.SpannableString
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.annotation.CheckResult
import androidx.core.content.ContextCompat

import com.google.android.material.snackbar.BaseTransientBottomBar

import ru.cylatra.rolf.R

@Suppress("ALL")
class CatalogSnackbar(
    parent: ViewGroup,
    content: CatalogSnackbarView
) : BaseTransientBottomBar<CatalogSnackbar>(
    parent,
    content,
    content
) {
    /**
     * Clears the bar's own background and padding so only the inflated content is seen.
     */
    init {
        view.setBackgroundColor(ContextCompat.getColor(view.context, android.R.color.transparent))
        view.setPadding(0, 0, 0, 0)
    }

    companion object {
        /**
         * Shared by all bars: each make call replaces it with the newly inflated view.
         */
        lateinit var customView: CatalogSnackbarView

        @CheckResult
        fun make(
            viewGroup: ViewGroup,
            message: SpannableString,
            icon: Drawable?,
            duration: Int,
            textStyle: Int? = null
        ): CatalogSnackbar {
            val inflater = LayoutInflater.from(viewGroup.context)
            // Inflated without attaching; the cast throws if the layout root isn't a
            // CatalogSnackbarView.
            customView = inflater.inflate(
                R.layout.compare_favorites_snackbar_view, viewGroup, false
            ) as CatalogSnackbarView

            customView.setView(
                text = message,
                icon = icon,
                textStyle = textStyle
            )

            // The caller still has to show the returned bar.
            return CatalogSnackbar(viewGroup, customView)
                .setDuration(duration)
        }
    }
}
