/*
 * Shows a list of document types and turns the user's pick into the next step of adding a
 * document. Optional car id and OSAGO flag arrive as fragment arguments, and onCreate passes them
 * to the view model before bind starts observing. Tapping a type logs an analytics event and
 * submits the type to the view model. The view model's typeResult then decides whether to open car
 * selection, open the add/edit screen or show LimitDialog.
 */
package ru.cylatra.rolf.profile.features.documents.type

import android.os.Bundle
import android.view.View

import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels

import by.kirich1409.viewbindingdelegate.viewBinding

import dagger.hilt.android.AndroidEntryPoint

import ru.cylatra.rolf.R
import ru.cylatra.rolf.core.BaseFragment2
import ru.cylatra.rolf.core.analytics.AnalyticsEvent
import ru.cylatra.rolf.databinding.ScreenAddDocumentFragmentBinding
import ru.cylatra.rolf.main.Screens
import ru.cylatra.rolf.main.api.responses.data.DocumentSource
import ru.cylatra.rolf.profile.features.documents.cars.DocumentCarsData

@AndroidEntryPoint
class DocumentTypeFragment : Hilt_DocumentTypeFragment(R.layout.screen_add_document_fragment) {
    override val title: String
        get() = getString(R.string.title_document_add)

    private val binding by viewBinding(ScreenAddDocumentFragmentBinding::bind)

    internal val viewModel by viewModels<DocumentTypeViewmodel>()

    private val documentsAdapter by lazy {
        DocumentTypeAdapter(tracker) {
            tracker.logEvent(AnalyticsEvent.MyDocumentsTypeChosen)
            viewModel.submitType(it)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The key is checked with get rather than containsKey because the pair overload can store
        // a null car id; getInt would then read it as 0.
        if (arguments?.get("arg_car_id") != null) {
            viewModel.submitCarId(arguments?.getInt("arg_car_id"))
        }

        // containsKey is used so that an explicit false is still submitted, while a missing key
        // leaves the view model untouched.
        if (arguments?.containsKey("arg_osago") == true) {
            viewModel.submitIsOsago(arguments?.getBoolean("arg_osago"))
        }
    }

    override fun bind() {
        with(viewModel) {
            observe(docuemntTypes) { documentsAdapter.submitList(it) }

            observe(typeResult) {
                when (it) {
                    is TypeResult.SelectCar -> {
                        // Passes the chosen type and the view model's current documents to car
                        // selection.
                        router.navigateTo(Screens.documentCars(DocumentCarsData(it.document?.type, documents.value)))
                    }
                    is TypeResult.Add -> {
                        // Documents added from a car's screen are attributed to the garage
                        val document = if (carId.value == null) {
                            it.document
                        } else {
                            it.document?.copy(source = DocumentSource.Garage)
                        }
                        router.navigateTo(Screens.documentAddEdit(document, null))
                    }
                    is TypeResult.Limit -> {
                        // The dialog gets the pending document and car id and is owned by this
                        // fragment's child manager.
                        LimitDialog(
                                document = it.document,
                                carId = carId.value,
                        ).show(childFragmentManager, null)
                    }
                }
            }

            loading(loading)
        }
    }

    override fun initViews(view: View) = with(binding) {
        rvAddDocumentList.adapter = documentsAdapter
        rvAddDocumentList.itemAnimator = null
    }

    companion object {
        /**
         * A null car id creates no arguments, so onCreate submits nothing.
         */
        fun newInstance(carId: Int?) = DocumentTypeFragment().apply {
            if (carId != null) {
                arguments = bundleOf("arg_car_id" to carId)
            }
        }

        fun newInstance(osagoCarId: Pair<Boolean, Int?>?) = DocumentTypeFragment().apply {
            if (osagoCarId != null) {
                arguments = bundleOf(
                        "arg_osago" to osagoCarId.first,
                        "arg_car_id" to osagoCarId.second
                )
            }
        }
    }
}
