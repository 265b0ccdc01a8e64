/*
 * Binds one damage row in a delegate-based list, showing its photo, part name, damage type and
 * error text, and forwards each user action to a replaceable callback lambda. The photo comes from
 * localPhotoUri when set, otherwise from item.photo. Tapping the image opens a popup offering
 * gallery, camera or photo removal. The popupMenu field is shared by every row, so only the latest
 * popup stays open.
 */
package ru.cylatra.rolf.buyout.ui.input_flow.damage.adapter

import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.PopupMenu
import ru.cylatra.rolf.R
import ru.cylatra.rolf.buyout.model.input_damage.DamageStepItem
import ru.cylatra.rolf.core.ext.getContext
import ru.cylatra.rolf.core.ext.setThrottleOnClickListener
import ru.cylatra.rolf.core.image_loading.ImageHelper
import ru.cylatra.rolf.core.ui.recycler.SimpleDelegateAdapter
import ru.cylatra.rolf.databinding.ItemDamageAddBinding

class DamageAddAdapter(
    val imageHelper: ImageHelper,
    var onRemoveClick: (DamageStepItem) -> Unit = {},
    var onAddTypeClick: (item: DamageStepItem, position: Int) -> Unit = { _, _ -> },
    var onAddFromGalleryClick: (position: Int) -> Unit = {},
    var onAddFromCameraClick: (position: Int) -> Unit = {},
    var onPhotoRemoveClick: (item: DamageStepItem, position: Int) -> Unit = { _, _ -> },
    var onImageClick: (Uri) -> Unit = {},
) : SimpleDelegateAdapter<DamageStepItem, ItemDamageAddBinding>(DamageStepItem::class) {

    // Holds the last popup shown by any row, so the next image tap can dismiss it before opening
    // another.
    private var popupMenu: PopupMenu? = null

    override fun createViewBinding(parent: ViewGroup): ItemDamageAddBinding {
        return ItemDamageAddBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    }

    override fun ViewHolder<ItemDamageAddBinding>.bindView(
        item: DamageStepItem,
        items: List<Any>,
        pos: Int,
        payloads: List<Any>,
    ) {
        with(binding) {
            // A local Uri wins over item.photo; both branches use the same placeholder and
            // rounding value.
            item.localPhotoUri?.let { uri ->
                imageHelper.displayImageRounded(
                    uri,
                    R.drawable.ic_add_damage_placeholder,
                    binding.imageView,
                    8
                )
            } ?: run {
                imageHelper.displayImageRounded(
                        item.photo,
                        R.drawable.ic_add_damage_placeholder,
                        binding.imageView,
                        8
                    )
            }

            // The divider shows only when pos < items.size - 2; with 5 items, rows 0 to 2 get it
            // and rows 3 and 4 do not.
            dividerView.visibility = if (pos < items.size - 2) View.VISIBLE else View.GONE
            textViewDamageTitle.text = item.partName
            inputView.value = item.workDamageName
            inputView.error = item.errorText

            // Listeners are reassigned on every bind, so they capture the item and pos of the
            // current binding rather than those of a recycled one.
            imageViewRemoveDamage.setOnClickListener {
                onRemoveClick(item)
            }
            inputView.setOnClickListener {
                onAddTypeClick(item, pos)
            }

            binding.imageView.setThrottleOnClickListener {
                popupMenu?.dismiss()
                val menu = PopupMenu(this@with.getContext(), binding.imageView)
                menu.menuInflater.inflate(R.menu.menu_buyback_image_select, menu.menu)
                // Remove is offered only when item.photo is non-null, whatever localPhotoUri
                // holds.
                menu.menu.findItem(R.id.remove).isVisible = item.photo != null
                menu.setOnMenuItemClickListener {
                    when (it.itemId) {
                        R.id.addFromGallery -> onAddFromGalleryClick(pos)
                        R.id.addFromCamera -> onAddFromCameraClick(pos)
                        R.id.remove -> onPhotoRemoveClick(item, pos)
                    }
                    // Returns true for every click, which marks the event as handled even for an
                    // id that no branch matches.
                    true
                }

                menu.show()
                // Stored after showing, so a later tap on any row dismisses this popup.
                popupMenu = menu
            }
        }
    }
}
