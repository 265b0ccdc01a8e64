/*
 * Bundles fixed string, color and drawable resource ids for each tow truck card style as a sealed
 * class with one singleton data object per style, so a when over TowTruckUiCard can be exhaustive.
 */
package ru.cylatra.rolf.help_on_road.tech_card.data

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

import ru.cylatra.rolf.R

/**
 * The annotations let lint check that each argument is the right resource kind.
 */
sealed class TowTruckUiCard(
    @StringRes val titleResId: Int,
    @ColorRes val backgroundColorResId: Int,
    @DrawableRes val costIconResId: Int,
    @DrawableRes val badgeIconResId: Int,
    @ColorRes val textColorResId: Int
) {

    /**
     * Eva, Opti and Ult all use ic_rub_free and white_two text, differing only in title,
     * background and badge.
     */
    data object Eva : TowTruckUiCard(
        titleResId = R.string.banner_tow_free_title,
        backgroundColorResId = R.color.red_eva,
        costIconResId = R.drawable.ic_rub_free,
        badgeIconResId = R.drawable.ic_eva_badge,
        textColorResId = R.color.white_two
    )

    data object Opti : TowTruckUiCard(
        titleResId = R.string.rolf_near_opti_card_free_title,
        backgroundColorResId = R.color.green_optima,
        costIconResId = R.drawable.ic_rub_free,
        badgeIconResId = R.drawable.ic_optima_badge,
        textColorResId = R.color.white_two
    )

    /**
     * Tech inverts the scheme: white_two becomes the background, text uses text_black, and the
     * cost icon is the gray variant.
     */
    data object Tech : TowTruckUiCard(
        titleResId = R.string.rolf_near_tech_card_free_title,
        backgroundColorResId = R.color.white_two,
        costIconResId = R.drawable.ic_rub_free_gray,
        badgeIconResId = R.drawable.ic_tech_badge,
        textColorResId = R.color.text_black
    )

    /**
     * Ult uses text_black as its background, the color Tech uses for text.
     */
    data object Ult : TowTruckUiCard(
        titleResId = R.string.rolf_near_ult_card_free_title,
        backgroundColorResId = R.color.text_black,
        costIconResId = R.drawable.ic_rub_free,
        badgeIconResId = R.drawable.ic_ult_badge,
        textColorResId = R.color.white_two
    )
}
