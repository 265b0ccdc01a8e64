/*
 * Binds each SelectableMasterInfo into a list row showing the master's photo, the name with an
 * optional certified badge, the average rating, the visit count and a selection mark.
 * SimpleDelegateAdapter builds rows through createViewBinding and fills them in bindView. A tap
 * hands the item back through onClick, and the caller decides selection by supplying items whose
 * isSelected is already set.
 */
package ru.cylatra.rolf.fastservice.ui.master.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import ru.cylatra.rolf.R
import ru.cylatra.rolf.core.ext.setThrottleOnClickListener
import ru.cylatra.rolf.core.image_loading.ImageHelper
import ru.cylatra.rolf.core.ui.recycler.SimpleDelegateAdapter
import ru.cylatra.rolf.databinding.FastServiceMasterItemBinding
import ru.cylatra.rolf.fastservice.model.ui.SelectableMasterInfo

/**
 * onClick is a var that defaults to a no-op, so the owner can assign the handler after
 * construction.
 */
class MasterAdapter(
    val imageHelper: ImageHelper,
    var onClick: (SelectableMasterInfo) -> Unit = {}
) :
    SimpleDelegateAdapter<SelectableMasterInfo, FastServiceMasterItemBinding>(
        SelectableMasterInfo::class
    ) {
    override fun SimpleDelegateAdapter.ViewHolder<FastServiceMasterItemBinding>.bindView(
        item: SelectableMasterInfo,
        items: List<Any>,
        pos: Int,
        payloads: List<Any>
    ) {
        with(binding) {
            // The listener is set again on every bind, so a recycled row reports the item it now
            // shows. The lambda reads onClick only when tapped, so a handler assigned later also
            // reaches rows that are already bound.
            root.setThrottleOnClickListener {
                onClick.invoke(item)
            }
            masterPhoto.let {
                imageHelper.displayImageRoundedAuthorized(
                        item.realAvatarUrl,
                        R.drawable.ic_redesign_master,
                        it,
                        20
                    )
            }
            nameSurnameText.setText(item.fullName)
            nameSurnameText.contentDescription = item.fullName

            // A resource id of 0 means no drawable. This lets a recycled row that showed the badge
            // drop it when the new master is not certified.
            val icMasterCertified = if (item.isCertified) R.drawable.ic_master_certified else 0

            nameSurnameText.setCompoundDrawablesWithIntrinsicBounds(0, 0, icMasterCertified, 0)

            // Visibility follows whether averageRating is non-null. The text is assigned in both
            // cases but can only be seen when a rating exists.
            masterAverageRatingTextView.isVisible = item.averageRating != null
            masterAverageRatingTextView.text = item.averageRating.toString()
            masterAverageRatingTextView.contentDescription = item.averageRating.toString()

            // The count is hidden when it is 0 or below. For example, 3 visits shows the
            // service_request_visits string formatted with 3.
            masterVisitsCountText.isVisible = item.visitsCount > 0
            masterVisitsCountText.text =
                masterVisitsCountText.context.getString(R.string.service_request_visits, item.visitsCount)
            masterVisitsCountText.contentDescription =
                masterVisitsCountText.context.getString(R.string.service_request_visits, item.visitsCount)
            isMasterSelectedImage.isVisible = item.isSelected
        }
    }

    override fun createViewBinding(parent: ViewGroup): FastServiceMasterItemBinding =
        FastServiceMasterItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)

}
