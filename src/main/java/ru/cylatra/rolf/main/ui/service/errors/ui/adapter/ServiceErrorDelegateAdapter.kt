/*
 * Shows ServiceError items as recycler rows: createViewBinding inflates the row layout, and
 * bindView wires a throttled click that passes the item to onClick, then loads the item's image.
 */
package ru.cylatra.rolf.main.ui.service.errors.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import ru.cylatra.rolf.core.ext.setThrottleOnClickListener
import ru.cylatra.rolf.core.image_loading.ImageHelper
import ru.cylatra.rolf.core.ui.recycler.SimpleDelegateAdapter
import ru.cylatra.rolf.databinding.ItemServiceErrorBinding
import ru.cylatra.rolf.main.api.responses.data.ServiceError

class ServiceErrorDelegateAdapter(
    val imageHelper: ImageHelper?,
    var onClick: (ServiceError) -> Unit = {}
) : SimpleDelegateAdapter<ServiceError, ItemServiceErrorBinding>(ServiceError::class) {
    override fun createViewBinding(parent: ViewGroup): ItemServiceErrorBinding {
        // attachToParent is false because the recycler adds the row to the parent itself.
        return ItemServiceErrorBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    }

    override fun SimpleDelegateAdapter.ViewHolder<ItemServiceErrorBinding>.bindView(
        item: ServiceError,
        items: List<Any>,
        pos: Int,
        payloads: List<Any>
    ) {
        // The listener is reset on every bind, so it captures the current item rather than one
        // from a recycled holder; onClick is read at click time, so reassigning it still takes
        // effect.
        binding.root.setThrottleOnClickListener {
            onClick(item)
        }
        // Image loading is skipped entirely when imageHelper is null.
        imageHelper?.displayImage(item.imageUrl, 0, binding.img)
    }
}
