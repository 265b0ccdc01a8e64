package ru.cylatra.rolf.profile.features.fines.list

import androidx.recyclerview.widget.DiffUtil
import ru.cylatra.rolf.main.api.responses.FineDescription

/**
 * Both checks return false, like the row callbacks of the fine settings screen, so every submitted
 * list rebinds all fines.
 */
class FineCallback : DiffUtil.ItemCallback<FineDescription>() {

    override fun areItemsTheSame(oldItem: FineDescription, newItem: FineDescription): Boolean {
        return false
    }

    override fun areContentsTheSame(oldItem: FineDescription, newItem: FineDescription): Boolean {
        return false
    }
}
