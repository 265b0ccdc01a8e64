/*
 * Holds the garage screen state: the car list, and whether the screen is in common mode or in edit
 * mode with an all-cars-selected flag.
 */
package ru.cylatra.rolf.main.ui.profile.garage.data

data class GarageState(
    val cars: List<GarageCar>,
    val garageMode: GarageMode,
) {
    sealed interface GarageMode {
        object Common : GarageMode

        /**
         * Edit mode
         *
         * @param allCarsSelected all cars selected
         */
        data class Edit(
            val allCarsSelected: Boolean,
        ) : GarageMode
    }
}
