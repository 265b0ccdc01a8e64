package ru.cylatra.rolf.main.ui.sell_car.commission_sell.ui

/**
 * Passes the refresh flag through unchanged.
 */
private class RefreshCarsFlagTransform {
    /**
     * The value passes through unchanged, so true and false go on as given.
     */
    suspend operator fun invoke(carData: Boolean): Boolean = carData
}
