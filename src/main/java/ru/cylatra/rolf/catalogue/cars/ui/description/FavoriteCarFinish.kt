package ru.cylatra.rolf.catalogue.cars.ui.description

// Runs the finish callback once the favorite state is handled
private class FavoriteCarFinish(private val onFinish: () -> Unit) {
    operator fun invoke() {
        // Called once per invoke, and no result is passed along.
        onFinish.invoke()
    }
}
