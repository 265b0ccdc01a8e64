/*
 * Shows the user's cars from the view model in a list with a footer row and an empty-state view,
 * and lets the user either pick a car or go to adding one by number. The parcelable argument read
 * in onCreate is handed to the view model, and a tapped car goes to submitCar. The fragment then
 * reacts to the typeResult the view model emits by opening the document add/edit screen or showing
 * a limit dialog.
 */
package ru.cylatra.rolf.profile.features.documents.cars

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.ConcatAdapter
import by.kirich1409.viewbindingdelegate.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import ru.cylatra.rolf.R
import ru.cylatra.rolf.core.analytics.AnalyticsEvent
import ru.cylatra.rolf.core.ext.setThrottleOnClickListener
import ru.cylatra.rolf.core.image_loading.ImageHelper
import ru.cylatra.rolf.core.x.failure
import ru.cylatra.rolf.databinding.ScreenServiceRequestCarsBinding
import ru.cylatra.rolf.launcher.ui.LauncherActivity
import ru.cylatra.rolf.main.Screens
import ru.cylatra.rolf.profile.features.documents.type.LimitDialog
import ru.cylatra.rolf.profile.features.documents.type.TypeResult
import ru.cylatra.rolf.sts.model.WithoutDocumentState

@AndroidEntryPoint
class CarsFragment : Hilt_CarsFragment(R.layout.screen_service_request_cars) {

    @Inject
    lateinit var imageHelper: ImageHelper

    private val viewModel by viewModels<DocumentsCarsViewmodel>()
    private val viewBinding by viewBinding(ScreenServiceRequestCarsBinding::bind)

    /**
     * Lazy, so imageHelper is read only on first use, after Hilt has injected the field; the click
     * lambda forwards the tapped car to the view model.
     */
    private val carsAdapter by lazy { Adapter(imageHelper) { car -> viewModel.submitCar(car) } }
    private val footerAdapter by lazy { FooterAdapter { router.navigateTo(Screens.carAddByGosNumber()) } }
    /**
     * Cars come first and the footer second, so the footer always renders below the last car.
     */
    private val concatAdapter by lazy { ConcatAdapter(carsAdapter, footerAdapter) }

    override val title: String? get() = context?.getString(R.string.redesign_service_request_cars_title)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.submitType(arguments?.getParcelable<DocumentCarsData>("argument-document-type"))
    }

    override fun bind() {
        with(viewModel) {
            observe(cars) { cars ->
                viewBinding.empty.isVisible = cars.isEmpty()
                carsAdapter.submitList(cars)
                // The footer holds one Unit item only when there are cars, so the add action
                // appears either in the footer or in the empty view, never both. For example,
                // three cars give a footer list of one item, while zero cars give an empty footer
                // and a visible empty view.
                footerAdapter.submitList(if(cars.isEmpty()) emptyList() else listOf(Unit))
            }
            // Add replaces this screen rather than pushing, so going back skips the car list;
            // Limit shows the dialog, and any other result is ignored.
            observe(typeResult) { result ->
                when (result) {
                    is TypeResult.Add -> router.replaceScreen(Screens.documentAddEdit(result.document, WithoutDocumentState.FromProfile))
                    is TypeResult.Limit -> LimitDialog(result.document, null).show(childFragmentManager, null)
                    else -> Unit
                }
            }
            failure(failure, ::handleFailure)
            loading(loading)
        }
    }

    override fun initViews(view: View) {
        with(viewBinding) {
            list.adapter = concatAdapter
            list.itemAnimator = null
            emptyAdd.setThrottleOnClickListener {
                // The analytics event is logged only when the host activity is LauncherActivity;
                // navigation happens either way.
                if (activity is LauncherActivity) tracker.logEvent(AnalyticsEvent.CarAddFromCabinet)
                router.navigateTo(Screens.carAddByGosNumber())
            }
        }
    }

    companion object {
        fun newInstance(data: DocumentCarsData?) = CarsFragment().apply {
            // This key must match the one read in onCreate, or the view model receives null.
            arguments = bundleOf("argument-document-type" to data)
        }
    }
}
