/*
 * Pager adapter that creates one notifications category fragment per tab, with the tab count and
 * titles taken from a string array resource.
 */
package ru.cylatra.rolf.catalogue.notifications

import android.content.Context
import androidx.fragment.app.FragmentManager
import ru.cylatra.rolf.R
import ru.cylatra.rolf.catalogue.CarBrandType
import ru.cylatra.rolf.catalogue.notifications.category.CarNotificationsCategoryFragment
import ru.cylatra.rolf.core.ui.FragmentStatePagerAdapter

class CarNotificationsAdapter(
    context: Context,
    fm: FragmentManager
) : FragmentStatePagerAdapter(fm) {

    private val titles = context.resources.getStringArray(R.array.car_notifications_titles)

    /**
     * Each position is turned into a brand type, so the order of the titles array must match the
     * index mapping in CarBrandType.from.
     */
    override fun getItem(position: Int): CarNotificationsCategoryFragment {
        return CarNotificationsCategoryFragment.newInstance(
            CarBrandType.from(position)
        )
    }

    override fun getCount(): Int = titles.size

    override fun getPageTitle(position: Int): CharSequence = titles[position]
}
