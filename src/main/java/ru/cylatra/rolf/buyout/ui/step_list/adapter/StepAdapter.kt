package ru.cylatra.rolf.buyout.ui.step_list.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import ru.cylatra.rolf.R
import ru.cylatra.rolf.buyout.model.application.ApplicationStep
import ru.cylatra.rolf.core.ext.context
import ru.cylatra.rolf.core.ext.setThrottleOnClickListener
import ru.cylatra.rolf.core.ui.recycler.SimpleDelegateAdapter
import ru.cylatra.rolf.databinding.ItemBuyoutStageBinding

class StepAdapter(var onClick: (item: ApplicationStep) -> Unit = {}) :
    SimpleDelegateAdapter<ApplicationStep, ItemBuyoutStageBinding>(ApplicationStep::class) {

    override fun createViewBinding(parent: ViewGroup): ItemBuyoutStageBinding {
        return ItemBuyoutStageBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    }

    override fun SimpleDelegateAdapter.ViewHolder<ItemBuyoutStageBinding>.bindView(
        item: ApplicationStep,
        items: List<Any>,
        pos: Int,
        payloads: List<Any>
    ) {
        with(binding) {
            // A custom step name wins; a null name falls back to the string resource of the step
            // type's title.
            textViewTitle.text = item.name ?: context.getString(item.type.title)
            textViewTitle.setTextColor(
                if (item.isAvailable)
                    context.getColor(R.color.black)
                else
                    context.getColor(R.color.gray_400)
            )
            // The last step has no divider below it
            divider.isVisible = (pos != items.size - 1)
            // Unavailable steps are drawn grey and marked not clickable; the flag is set after the
            // listener, since attaching a listener makes the row clickable again.
            root.setThrottleOnClickListener { onClick.invoke(item) }
            root.isClickable = item.isAvailable
        }
    }

}
