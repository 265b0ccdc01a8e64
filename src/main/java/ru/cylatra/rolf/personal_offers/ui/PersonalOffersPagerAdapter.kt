/*
 * Backs the personal offers pager with exactly six pages, each a fresh
 * PersonalOffersCategoryFragment; the position is not passed to the page, so all pages are built
 * alike.
 */
package ru.cylatra.rolf.personal_offers.ui

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

import ru.cylatra.rolf.personal_offers.ui.list.PersonalOffersCategoryFragment

class PersonalOffersPagerAdapter(fragment: Fragment) :
    FragmentStateAdapter(fragment) {

    companion object {
        const val PAGE_COUNT = 6
    }

    override fun getItemCount(): Int = PAGE_COUNT

    override fun createFragment(position: Int): Fragment {
        return PersonalOffersCategoryFragment()
    }
}
