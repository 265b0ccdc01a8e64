/*
 * Renders a SingleSelectItem as a row with a name, a circle showing an image, a color or both, and
 * a check mark driven by isSelected. The delegate framework inflates the row in createViewBinding
 * and fills it in bindView, and taps go to the replaceable onClick callback.
 */
package ru.cylatra.rolf.buyout.ui.single_select.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import ru.cylatra.rolf.R
import ru.cylatra.rolf.buyout.model.other.SingleSelectItem
import ru.cylatra.rolf.core.ext.setThrottleOnClickListener
import ru.cylatra.rolf.core.image_loading.ImageHelper
import ru.cylatra.rolf.core.ui.recycler.SimpleDelegateAdapter
import ru.cylatra.rolf.databinding.ItemBuyoutSingleSelectBinding

class SingleSelectItemDelegateAdapter(
    val imageHelper: ImageHelper,
    var onClick: (SingleSelectItem) -> Unit = {}
) : SimpleDelegateAdapter<SingleSelectItem, ItemBuyoutSingleSelectBinding>(
    SingleSelectItem::class
) {
    override fun createViewBinding(parent: ViewGroup): ItemBuyoutSingleSelectBinding {
        return ItemBuyoutSingleSelectBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    }

    override fun SimpleDelegateAdapter.ViewHolder<ItemBuyoutSingleSelectBinding>.bindView(
        item: SingleSelectItem,
        items: List<Any>,
        pos: Int,
        payloads: List<Any>
    ) {
        binding.apply {
            // The circle hides only when both imageUrl and color are null, so an item with just a
            // color still shows it.
            imageViewCircle.isVisible = !(item.imageUrl == null && item.color == null)
            // Resetting the image and background keeps a reused row from showing the previous
            // item's picture or color.
            if (item.imageUrl == null) imageViewCircle.setImageResource(R.drawable.bg_circle)
            if (item.color == null) imageViewCircle.background = null
            item.imageUrl?.let {
                imageHelper.displayImage(
                    it,
                    R.drawable.bg_circle,
                    imageViewCircle
                )
            }
            item.color?.let { color ->
                imageViewCircle.setBackgroundColor(color)
            }

            textViewName.text = item.name
            imageViewChecked.isVisible = item.isSelected

            // Set on every bind so the click reports this item, not one previously bound to this
            // view holder.
            root.setThrottleOnClickListener { onClick(item) }
        }
    }
}
