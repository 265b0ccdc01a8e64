package ru.cylatra.rolf.buyout.ui.input_flow.navigator.remote

import com.github.terrakok.cicerone.androidx.FragmentScreen
import ru.cylatra.rolf.main.api.responses.data.Document
import ru.cylatra.rolf.profile.features.documents.add.DocumentAddFragment

/**
 * Screens the input flow opens outside its own pages.
 */
object Screens {

    /**
     * The profile's document form, in buyout mode: the saved document is reported back under
     * DocumentsFragment.DOC_RESULT_KEY.
     */
    fun navigateToDocumentCreateScreen(
        document: Document?,
        extraFieldsVisible: Boolean,
        isBuyOutFlow: Boolean?,
        ownersNumber: Int? = null,
        documentsType: Int? = null
    ) = FragmentScreen {
        DocumentAddFragment.newInstance(
            document,
            extraFieldsVisible,
            isBuyOutFlow,
            ownersNumber,
            documentsType
        )
    }
}
