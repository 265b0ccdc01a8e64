/*
 * Supplies the two pages of a ViewPager2 inside the given fragment. Position 0 is the entries
 * request screen and position 1 is an AutoGarantFragment created with true.
 */
package ru.cylatra.rolf.service.auto_garant_request.ui.entries

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

import ru.cylatra.rolf.service.auto_garant.ui.AutoGarantFragment
import ru.cylatra.rolf.service.auto_garant_request.ui.entries.request.AutoGarantEntriesRequestFragment

class EntriesAutoGarantAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {
	override fun getItemCount(): Int = 2

	override fun createFragment(position: Int): Fragment {
		return when (position) {
			0 -> AutoGarantEntriesRequestFragment()
			1 -> AutoGarantFragment.newInstance(true)
			else -> AutoGarantEntriesRequestFragment()
		}
	}
}
