package ru.cylatra.rolf.sale_offer.ui.dealer

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

import ru.cylatra.rolf.sale_offer.ui.dealer.list.SaleOfferDealerListFragment
import ru.cylatra.rolf.sale_offer.ui.dealer.map.SaleOfferDealerMapFragment

/**
 * Адаптер таб-вью, управляющий фрагментами для SaleOfferDealer фичи: список и карта дилеров.
 */
class SaleOfferDealerTabAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {

    override fun getItemCount(): Int {
        return TAB_COUNT
    }

    override fun createFragment(position: Int): Fragment {
        return when (position) {
            DEALERSHIPS_LIST -> SaleOfferDealerListFragment()
            DEALERSHIPS_MAP -> SaleOfferDealerMapFragment()
            else -> {
                // Для неизвестной позиции возвращается пустой фрагмент
                Fragment()
            }
        }
    }

    /**
     * TAB_COUNT must match the positions handled in createFragment. Positions run from 0 to
     * TAB_COUNT - 1, so the empty fragment appears only if the count grows without a matching
     * case.
     */
    companion object {
        const val DEALERSHIPS_LIST = 0
        const val DEALERSHIPS_MAP = 1

        // Количество элементов (вкладок)
        const val TAB_COUNT = 2
    }
}
