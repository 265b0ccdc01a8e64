/*
 * Three RecyclerView holders render a SettingsContent as a service tile in M, S or XS size. Each
 * bind call shows the new badge, loads the drawable for its size and sends throttled image taps to
 * the onClick callback passed in by whoever creates the holder. The XS holder also shows a title.
 * The sealed base lets an adapter hold any of the three under one type.
 */
package ru.cylatra.rolf.main.ui.main.components.season_service

import android.view.View
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.viewBinding
import ru.cylatra.rolf.core.ext.setThrottleOnClickListener
import ru.cylatra.rolf.databinding.ItemListServiceMainMBinding
import ru.cylatra.rolf.databinding.ItemListServiceMainSBinding
import ru.cylatra.rolf.databinding.ItemListServiceMainXsBinding
import ru.cylatra.rolf.main.model.SettingsContent

sealed class Holders(view: View) : RecyclerView.ViewHolder(view) {

    class MHolder(
        view: View,
        val onClick: (SettingsContent) -> Unit
    ) : Holders(view) {

        val binding by viewBinding(ItemListServiceMainMBinding::bind)

        fun bind(content: SettingsContent) = with(binding) {
            // A null isNew counts as false, which hides the badge.
            newLabel.isVisible = content.isNew ?: false
            // With no drawable id for this size, the image view keeps the drawable it already had.
            // The context theme is passed so themed attributes inside the drawable resolve.
            content.getImageSizeM()?.let {
                image.setImageDrawable(
                    ResourcesCompat.getDrawable(image.resources, it, image.context.theme)
                )
            }
            // Taps pass the content from this bind call, not a stored field.
            image.setThrottleOnClickListener {
                onClick(content)
            }
        }
    }

    class SHolder(
        view: View,
        val onClick: (SettingsContent) -> Unit
    ) : Holders(view) {

        val binding by viewBinding(ItemListServiceMainSBinding::bind)

        fun bind(content: SettingsContent) = with(binding) {
            newLabel.isVisible = content.isNew ?: false
            content.getImageSizeS()?.let {
                image.setImageDrawable(
                    ResourcesCompat.getDrawable(image.resources, it, image.context.theme)
                )
            }
            image.setThrottleOnClickListener {
                onClick(content)
            }
        }
    }

    class XSHolder(
        view: View,
        val onClick: (SettingsContent) -> Unit
    ) : Holders(view) {

        val binding by viewBinding(ItemListServiceMainXsBinding::bind)

        fun bind(content: SettingsContent) = with(binding) {
            newLabel.isVisible = content.isNew ?: false
            content.getImageSizeXS()?.let {
                image.setImageDrawable(
                    ResourcesCompat.getDrawable(image.resources, it, image.context.theme)
                )
            }
            image.setThrottleOnClickListener {
                onClick(content)
            }
            // The same title resource feeds both the accessibility description and the visible
            // text. A null id yields an empty string for each.
            image.contentDescription = content.getTitleResId()?.let {
                title.resources.getString(it)
            }.orEmpty()
            title.text = content.getTitleResId()?.let {
                title.resources.getString(it)
            }.orEmpty()
        }
    }
}
