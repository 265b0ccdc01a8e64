/*
 * Binds each ImageData slot of the photo grid and passes user actions back through the constructor
 * callbacks. The thumbnail comes from the uri first, then the stored path, and shows the hint
 * drawable when both are empty. Tapping the image reports the slot's uri and path. The small
 * select icon shows an add or edit glyph and opens a popup with camera, gallery and remove
 * entries. The popupMenu field is shared by all rows, so only the latest popup stays open.
 */
package ru.cylatra.rolf.buyout.ui.input_flow.add_photo.adapter

import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.PopupMenu
import ru.cylatra.rolf.R
import ru.cylatra.rolf.buyout.model.other.ImageData
import ru.cylatra.rolf.core.ext.context
import ru.cylatra.rolf.core.ext.setThrottleOnClickListener
import ru.cylatra.rolf.core.image_loading.ImageHelper
import ru.cylatra.rolf.core.ui.recycler.SimpleDelegateAdapter
import ru.cylatra.rolf.databinding.ItemBuyoutImageBinding

class ImageAdapter(
    val imageHelper: ImageHelper,
    var onAddFromGalleryClick: (ImageData) -> Unit = {},
    var onAddFromCameraClick: (ImageData) -> Unit = {},
    var onRemoveClick: (ImageData) -> Unit = {},
    var onImageClick: (Uri?, String?) -> Unit = { _, _ -> },
) : SimpleDelegateAdapter<ImageData, ItemBuyoutImageBinding>(ImageData::class) {

    // This single field is shared by every row rather than kept per ViewHolder, so a new popup
    // from any row closes the previous one.
    private var popupMenu: PopupMenu? = null

    override fun createViewBinding(parent: ViewGroup) =
        ItemBuyoutImageBinding.inflate(LayoutInflater.from(parent.context), parent, false)

    override fun ViewHolder<ItemBuyoutImageBinding>.bindView(
        item: ImageData,
        items: List<Any>,
        pos: Int,
        payloads: List<Any>
    ) {
        with(binding) {

            // The uri takes priority because it holds a photo just picked on the device. That
            // photo replaces the stored path in the save request built by the view model.
            if (item.photoUri != null) {
                imageHelper.displayImageRounded(
                    item.photoUri,
                    placeHolderId = R.drawable.placeholder_car,
                    imageView = imageView,
                    radius = 8
                )
            } else if (item.photoPath.isNullOrBlank()) {
                // No placeholder is passed here because the hint drawable is itself a local
                // resource.
                imageHelper.displayImageRounded(item.hintImage, imageView, radius = 8)
            } else {
                imageHelper.displayImageRounded(
                    item.photoPath,
                    placeHolderId = R.drawable.placeholder_car,
                    imageView = imageView,
                    radius = 8
                )
            }

            itemView.setThrottleOnClickListener {
                onImageClick.invoke(item.photoUri, item.photoPath)
            }

            imageViewSelectPhoto.setImageDrawable(
                AppCompatResources.getDrawable(
                    context,
                    if (item.photoPath.isNullOrBlank() && item.photoUri == null) {
                        R.drawable.ic_add_photo
                    } else R.drawable.ic_edit_photo
                )
            )

            imageViewSelectPhoto.setThrottleOnClickListener {
                popupMenu?.dismiss()
                val popup = PopupMenu(context, imageViewSelectPhoto)
                popup.menuInflater.inflate(R.menu.menu_buyback_image_select, popup.menu)
                // Remove shows whenever either field is non-null. The path check tests for null
                // only, not for blank.
                popup.menu.findItem(R.id.remove).isVisible =
                    item.photoPath != null || item.photoUri != null

                popup.setOnMenuItemClickListener {
                    when (it.itemId) {
                        // Each callback gets the bound item, so the view model can find the slot
                        // by equality, for example through indexOf in removePhoto.
                        R.id.addFromCamera -> onAddFromCameraClick.invoke(item)
                        R.id.addFromGallery -> onAddFromGalleryClick.invoke(item)
                        R.id.remove -> onRemoveClick.invoke(item)
                    }
                    true
                }
                popup.show()
                popupMenu = popup
            }
        }
    }
}
