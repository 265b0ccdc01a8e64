/*
 * Shows the warranty program screen from a fixed layout with a title from resources; bind and
 * initViews do nothing.
 */
package ru.cylatra.rolf.warranty.ui

import android.view.View

import dagger.hilt.android.AndroidEntryPoint

import ru.cylatra.rolf.R

@AndroidEntryPoint
class WarrantyProgramFragment: Hilt_WarrantyProgramFragment(
    R.layout.screen_warranty_program
) {

    override val title: String get() =
        getString(R.string.title_more_warranty)

    override fun bind() {}

    override fun initViews(view: View) {}
}
