/*
 * Callback bound to one car that runs the fragment's post-save navigation for that car.
 */
package ru.cylatra.rolf.profile.features.documents.add

import ru.cylatra.rolf.main.model.Car

private class SaveDocumentsNavigate(
    private val fragment: DocumentAddFragment,
    private val car: Car
) : () -> Unit {
    override fun invoke() {
        fragment.navigateAfterSave(car)
    }
}
