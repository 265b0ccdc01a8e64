package ru.cylatra.rolf.buyout.ui.input_flow.add_photo

private const val KEY_IS_FROM_EXTRA = "is_from_extra"
private const val MAX_IMAGES_COUNT = 10
private const val BUYOUT_ADD_PHOTO_MODE = "buyout_add_photo_mode"
