/*
 * Callback with no arguments that forwards a remove request to the fragment's view model.
 */
package ru.cylatra.rolf.profile.features.documents.add

private class InitViewsRemoveDocument(
    private val fragment: DocumentAddFragment
) : () -> Unit {
    override fun invoke() {
        fragment.viewModel.removeDocument()
    }
}
