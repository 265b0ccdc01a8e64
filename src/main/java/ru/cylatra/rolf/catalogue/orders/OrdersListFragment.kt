/*
 * Shows the user's orders in a list. The injected MyOrders use case delivers them to
 * OrdersObserver, which submits them to OrdersAdapter and switches between the empty and filled
 * states. Tapping an order that has a car opens that car's description. The phone action in a row,
 * or the call button, starts a phone call. The use case is disposed when the fragment is
 * destroyed.
 */
package ru.cylatra.rolf.catalogue.orders

import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import ru.cylatra.rolf.R
import ru.cylatra.rolf.core.BaseFragment
import ru.cylatra.rolf.core.RolfButton
import ru.cylatra.rolf.core.domain.BaseObserver
import ru.cylatra.rolf.core.ext.setThrottleOnClickListener
import ru.cylatra.rolf.core.image_loading.ImageHelper
import ru.cylatra.rolf.core.utils.DateUtils
import ru.cylatra.rolf.main.Screens
import ru.cylatra.rolf.main.api.responses.data.Order
import ru.cylatra.rolf.main.domain.use_cases.MyOrders
import ru.cylatra.rolf.utils.navigation.RootScreens

@AndroidEntryPoint
class OrdersListFragment : Hilt_OrdersListFragment() {

    @Inject
    lateinit var imageHelper: ImageHelper

    @Inject
    lateinit var dateUtils: DateUtils

    @Inject
    lateinit var myOrders: MyOrders

    private var call: RolfButton? = null

    /**
     * The adapter is built on first access rather than at construction, because dateUtils and
     * imageHelper are only set by injection. Reading them earlier would throw
     * UninitializedPropertyAccessException.
     */
    private val adapter by lazy {
        OrdersAdapter(dateUtils, imageHelper, {
            // Orders whose car is null ignore the tap. Otherwise both the car and its order are
            // passed on.
            it.car?.let { car -> router.navigateTo(Screens.catalogCarDescription(car, it)) }
        }, {
            router.navigateTo(RootScreens.phoneCall(it))
        })
    }

    override fun createAdapter(): RecyclerView.Adapter<*> {
        return adapter
    }

    override fun getTitle(): String = getString(R.string.title_orders_list)

    override fun onDestroy() {
        super.onDestroy()
        myOrders.dispose()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        call = view.findViewById(R.id.call)

        getData(0)

        call?.setThrottleOnClickListener {
            router.navigateTo(RootScreens.phoneCall(getString(R.string.register_support_phone)))
        }
    }

    override fun getData(skipCount: Int) {
        super.getData(skipCount)
        myOrders.execute(OrdersObserver(this), null)
    }

    override fun getEmptyId(): Int{
        return R.layout.empty_car_orders
    }

    inner class OrdersObserver(val fragment: BaseFragment) : BaseObserver<List<Order>>(fragment) {

        override fun onSuccess(t: List<Order>) {
            super.onSuccess(t)
            adapter.submitList(t)
            // The list is submitted before the state switch, so an empty result also clears any
            // rows shown before.
            if (t.isEmpty())
                onEmpty()
            else onNotEmpty()
        }
    }

}
