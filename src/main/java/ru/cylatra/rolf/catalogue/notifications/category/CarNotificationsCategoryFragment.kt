/*
 * Shows the user's car price subscriptions for one CarBrandType and lets them open or delete each
 * entry. When the view is created, GetListCarSubsribes runs with the brand type read from the
 * arguments, and SubscribeObserver hands the resulting list to the adapter. The adapter's two
 * callbacks either navigate to the car description screen or run DeleteCarSubsribe. For each
 * deletion, DeleteObserver logs an analytics event marked with whether the deletion succeeded.
 */
package ru.cylatra.rolf.catalogue.notifications.category

import android.os.Bundle
import android.view.View
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import ru.cylatra.rolf.R
import ru.cylatra.rolf.catalogue.CarBrandType
import ru.cylatra.rolf.core.BaseFragment
import ru.cylatra.rolf.core.analytics.AnalyticsEvent
import ru.cylatra.rolf.core.domain.BaseObserver
import ru.cylatra.rolf.main.Screens
import ru.cylatra.rolf.main.api.responses.data.CatalogueCar
import ru.cylatra.rolf.main.domain.use_cases.DeleteCarSubsribe
import ru.cylatra.rolf.main.domain.use_cases.GetListCarSubsribes

@AndroidEntryPoint
class CarNotificationsCategoryFragment : Hilt_CarNotificationsCategoryFragment() {

    companion object {
        /**
         * Key under which newInstance stores the whole CarBrandType parcelable that carBrandType
         * later reads back.
         */
        const val ARGUMENT_IS_MOTO: String = "argument-is-moto"

        fun newInstance(type: CarBrandType) =
            CarNotificationsCategoryFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(ARGUMENT_IS_MOTO, type)
                }
            }
    }

    @Inject
    lateinit var subscribes: GetListCarSubsribes

    @Inject
    lateinit var deleteSubscribe: DeleteCarSubsribe

    override fun getTitle(): String = getString(R.string.title_car_notifications)

    override fun getEmptyId(): Int = R.layout.empty_car_notifications

    /**
     * Null when the fragment was created without newInstance arguments; that null is passed
     * unchanged into the list request.
     */
    private val carBrandType by lazy { arguments?.getParcelable<CarBrandType>(ARGUMENT_IS_MOTO) }
    /**
     * Built on first use. The first lambda receives the tapped car, and the second builds fresh
     * Params for each delete so that DeleteObserver logs exactly what was sent.
     */
    private val adapter: CarNotificationAdapter by lazy {
        CarNotificationAdapter(
            this,
            { router.navigateTo(Screens.catalogCarDescription(it)) },
            {
                DeleteCarSubsribe.Params(it).let { params ->
                    deleteSubscribe.execute(DeleteObserver(this, params), params)
                }
            })
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the list use case's work once the fragment itself is destroyed, not when only
        // its view is.
        subscribes.dispose()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs on every view creation, so returning to this fragment from the back stack reloads
        // the list.
        subscribes.execute(SubscribeObserver(this), GetListCarSubsribes.Params(carBrandType))
    }

    inner class SubscribeObserver(fragment: BaseFragment) : BaseObserver<List<CatalogueCar>>(fragment) {
        override fun onSuccess(cars: List<CatalogueCar>) {
            super.onSuccess(cars)
            adapter.set(cars)
        }
    }

    inner class DeleteObserver(fragment: BaseFragment, private val args: DeleteCarSubsribe.Params) :
        BaseObserver<Boolean>(fragment) {
        override fun onSuccess(t: Boolean) {
            super.onSuccess(t)
            analyticsTracker.logEvent(AnalyticsEvent.CarPriceUnsubscribe(true, args))
        }

        override fun onError(e: Throwable) {
            super.onError(e)
            analyticsTracker.logEvent(AnalyticsEvent.CarPriceUnsubscribe(false, args))
        }
    }

    override fun createAdapter(): CarNotificationAdapter {
        return adapter
    }
}
