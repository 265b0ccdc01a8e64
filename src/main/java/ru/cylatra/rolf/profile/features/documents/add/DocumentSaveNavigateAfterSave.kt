/*
 * Wraps the fragment's post-save navigation for one car as a no-argument callback usable wherever
 * a () -> Unit is expected.
 */
package ru.cylatra.rolf.profile.features.documents.add

import ru.cylatra.rolf.main.model.Car

internal class DocumentSaveNavigateAfterSave(
    private val fragment: DocumentAddFragment,
    private val car: Car
) : () -> Unit {
    override operator fun invoke(): Unit = fragment.navigateAfterSave(car)
}
