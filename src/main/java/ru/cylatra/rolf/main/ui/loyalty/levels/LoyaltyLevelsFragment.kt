/*
 * Shows a snapping carousel of loyalty level images with one dot per level, and below it the
 * selected level's entry sum, name and privilege list. The levels come from the fragment
 * arguments. initViews wires both lists, builds the dots and renders the level at currentPosition.
 * Each snap sets currentPosition, which then drives the dot selection, the scroll position and
 * updatePrivilegesInfo. Tapping a privilege opens the privilege screen, and the host's bottom bar
 * is hidden between onStart and onStop.
 */
package ru.cylatra.rolf.main.ui.loyalty.levels

import android.view.View
import androidx.recyclerview.widget.PagerSnapHelper
import by.kirich1409.viewbindingdelegate.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import ru.cylatra.rolf.R
import ru.cylatra.rolf.core.ext.priceFormat
import ru.cylatra.rolf.core.ext.runTimeWithout
import ru.cylatra.rolf.core.ui.recycler.OnSnapPositionChangeListener
import ru.cylatra.rolf.core.ui.recycler.attachSnapHelperWithListener
import ru.cylatra.rolf.databinding.ScreenLoyaltyLevelsBinding
import ru.cylatra.rolf.launcher.ui.LauncherActivity
import ru.cylatra.rolf.main.Screens
import ru.cylatra.rolf.main.api.responses.data.ServiceType
import ru.cylatra.rolf.main.ui.loyalty.common.LoyaltyLevelImageAdapter
import ru.cylatra.rolf.main.ui.loyalty.data.ShortLoyaltyLevelInfo
import ru.cylatra.rolf.main.ui.loyalty.levels.adapter.LoyaltyLevelPrivilegeAdapter
import ru.cylatra.rolf.main.ui.loyalty.levels.data.LoyaltyLevelsPrivilegeItem
import ru.cylatra.rolf.main.ui.loyalty.privilege.data.LoyaltyPrivilegeData
import ru.cylatra.rolf.utils.bundle.withArgs

/**
 * Экран уровней лоялти с возможностью скролла
 */
@AndroidEntryPoint
class LoyaltyLevelsFragment : Hilt_LoyaltyLevelsFragment(R.layout.screen_loyalty_levels) {

    private val binding: ScreenLoyaltyLevelsBinding by viewBinding(ScreenLoyaltyLevelsBinding::bind)
    private val imageAdapter: LoyaltyLevelImageAdapter by lazy(::LoyaltyLevelImageAdapter)
    /**
     * A click builds LoyaltyPrivilegeData from the tapped item. The item name is used both as the
     * title and as the ServiceType name, servTypeId becomes the type id, and every other optional
     * field is null.
     */
    private val privilegeAdapter: LoyaltyLevelPrivilegeAdapter by lazy {
        LoyaltyLevelPrivilegeAdapter { item ->
            router.navigateTo(
                Screens.loyaltyPrivilege(
                    LoyaltyPrivilegeData(
                        item.name,
                        item.description,
                        false,
                        ServiceType(
                            item.servTypeId,
                            null,
                            item.name
                        ),
                        null,
                        null,
                        null,
                        null,
                        null,
                        null
                    )
                )
            )
        }
    }

    override val title: String
        get() = getString(R.string.loyalty_levels_information_new)

    @Suppress("UNCHECKED_CAST")
    override fun initViews(view: View) {
        // Missing arguments or a non-List value give an empty list, which means no images, no dots
        // and the default texts. The element type is not checked by the cast.
        val loyaltyLevels =
            arguments?.getSerializable(LOYALTY_LEVELS) as? List<ShortLoyaltyLevelInfo>
                ?: emptyList()
        binding.loyaltyLevels.adapter = imageAdapter
        // PagerSnapHelper stops the carousel on one level per fling, and the listener then
        // receives that level's index.
        binding.loyaltyLevels.attachSnapHelperWithListener(
            PagerSnapHelper(),
            object : OnSnapPositionChangeListener {
                override fun onSnapPositionChange(position: Int) {
                    currentPosition = position
                    binding.dots.getTabAt(currentPosition)?.select()
                    binding.loyaltyLevels.scrollToPosition(currentPosition)
                    updatePrivilegesInfo(loyaltyLevels)
                }
            }
        )
        binding.loyaltyPrivilege.adapter = privilegeAdapter
        // Without an animator, swapping the privilege list on every snap replaces the rows without
        // change animations.
        binding.loyaltyPrivilege.itemAnimator = null
        imageAdapter.submitList(loyaltyLevels)
        // Clearing first keeps the dot count equal to the level count if views are initialised
        // again.
        binding.dots.removeAllTabs()
        repeat(loyaltyLevels.size) {
            binding.dots.addTab(binding.dots.newTab())
        }
        // Restores the shared position, so if it was 2, dot 2 is selected and the carousel shows
        // the third level.
        binding.dots.getTabAt(currentPosition)?.select()
        binding.loyaltyLevels.scrollToPosition(currentPosition)
        updatePrivilegesInfo(loyaltyLevels)
    }

    override fun bind() = Unit

    override fun onResume() {
        super.onResume()
        runTimeWithout(
            {
                binding.loyaltyLevels.smoothScrollToPosition(currentPosition)
            },
            500L
        )
    }

    private fun updatePrivilegesInfo(
        loyaltyLevels: List<ShortLoyaltyLevelInfo>
    ) {
        // If the index is past the end, getOrNull gives null. The sum then shows the free text,
        // the name is formatted with null and null is submitted as the privileges.
        val currentLevelInfo = loyaltyLevels.getOrNull(currentPosition)
        // For example, a minValue of 150000 is formatted as 150000.0 with a ruble sign for
        // loyalty_level_sum, while 0 or null picks loyalty_level_free_all.
        binding.loyaltySum.text = when {
            (currentLevelInfo?.minValue ?: 0) > 0 -> {
                getString(
                    R.string.loyalty_level_sum,
                    String.format("%s \u20bd", currentLevelInfo?.minValue?.toDouble()?.priceFormat())
                )
            }

            else -> {
                getString(R.string.loyalty_level_free_all)
            }
        }
        binding.loyaltyName.text = getString(R.string.loyalty_levels_name, currentLevelInfo?.name)
        // The content description repeats the visible name text for accessibility services.
        binding.loyaltyName.contentDescription =
            getString(R.string.loyalty_levels_name, currentLevelInfo?.name)
        val privileges = currentLevelInfo?.privileges
            ?.map {
                LoyaltyLevelsPrivilegeItem(
                    it.name,
                    it.description,
                    it.servTypeId
                )
            }
        privilegeAdapter.submitList(privileges)
    }

    /**
     * The bottom bar is hidden only when the host is a LauncherActivity; otherwise nothing
     * happens.
     */
    override fun onStart() {
        super.onStart()
        (activity as? LauncherActivity)?.hideBottomBar()
    }

    /**
     * Stopping restores the bottom bar hidden in onStart.
     */
    override fun onStop() {
        super.onStop()
        (activity as? LauncherActivity)?.showBottomBar()
    }

    companion object {

        /**
         * Фрагмент с данными об уровнях лоялти
         *
         * @param levels информация о лоялти
         */
        fun newInstance(
            levels: List<ShortLoyaltyLevelInfo>,
            currentLevelId: Int
        ): LoyaltyLevelsFragment =
            LoyaltyLevelsFragment().withArgs(
                LOYALTY_LEVELS to levels,
                CURRENT_LEVEL_ID to currentLevelId
            )

        /**
         * This field lives in the companion object, so every instance shares it and it outlives
         * any single fragment's view.
         */
        private var currentPosition: Int = 0

        private const val LOYALTY_LEVELS = "loyalty_levels"
        private const val CURRENT_LEVEL_ID = "current_level_id"
    }
}
