/*
 * Binds the extra-photo row, whose whole root opens a popup offering camera or gallery with the
 * remove entry hidden. The callbacks take no arguments, since the row stands for adding a new
 * photo rather than an existing slot. One popupMenu field is shared across all rows, so opening a
 * popup dismisses the one opened before it.
 */
package ru.cylatra.rolf.buyout.ui.input_flow.add_photo.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.PopupMenu
import ru.cylatra.rolf.R
import ru.cylatra.rolf.buyout.model.add_photo.ExtraImage
import ru.cylatra.rolf.core.ext.context
import ru.cylatra.rolf.core.ext.setThrottleOnClickListener
import ru.cylatra.rolf.core.ui.recycler.SimpleDelegateAdapter
import ru.cylatra.rolf.databinding.ItemBuyoutImageExtraBinding

class ExtraImageAdapter(
    var onAddFromGalleryClick: () -> Unit = {},
    var onAddFromCameraClick: () -> Unit = {}
) :
    SimpleDelegateAdapter<ExtraImage, ItemBuyoutImageExtraBinding>(ExtraImage::class) {

    private var popupMenu: PopupMenu? = null

    override fun createViewBinding(parent: ViewGroup) =
        ItemBuyoutImageExtraBinding.inflate(LayoutInflater.from(parent.context), parent, false)

    override fun ViewHolder<ItemBuyoutImageExtraBinding>.bindView(
        item: ExtraImage,
        items: List<Any>,
        pos: Int,
        payloads: List<Any>
    ) {
        with(binding) {
            root.setThrottleOnClickListener {
                popupMenu?.dismiss()
                val popup = PopupMenu(context, root)
                popup.menuInflater.inflate(R.menu.menu_buyback_image_select, popup.menu)
                // This row has nothing to remove, so only the two add entries show.
                popup.menu.findItem(R.id.remove).isVisible = false
                popup.setOnMenuItemClickListener {
                    when (it.itemId) {
                        R.id.addFromCamera -> onAddFromCameraClick.invoke()
                        R.id.addFromGallery -> onAddFromGalleryClick.invoke()
                        else -> {}
                    }
                    // Returning true marks every click as handled, including ids that match no
                    // branch.
                    true
                }
                popup.show()
                popupMenu = popup
            }
        }
    }
}
