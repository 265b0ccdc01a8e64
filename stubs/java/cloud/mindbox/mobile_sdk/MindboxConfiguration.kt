// Stand-in for the Mindbox SDK (not served): the SDK configuration and its builder.
package cloud.mindbox.mobile_sdk

import android.content.Context

class MindboxConfiguration private constructor(
    val packageName: String,
    val domain: String,
    val endpointId: String,
    val shouldCreateCustomer: Boolean,
    val subscribeCustomerIfCreated: Boolean,
) {
    class Builder(context: Context, private val domain: String, private val endpointId: String) {
        private val packageName: String = context.packageName
        private var shouldCreateCustomer = true
        private var subscribeCustomerIfCreated = false

        fun shouldCreateCustomer(shouldCreateCustomer: Boolean): Builder = apply {
            this.shouldCreateCustomer = shouldCreateCustomer
        }

        fun subscribeCustomerIfCreated(subscribe: Boolean): Builder = apply {
            subscribeCustomerIfCreated = subscribe
        }

        fun build(): MindboxConfiguration = MindboxConfiguration(
            packageName, domain, endpointId, shouldCreateCustomer, subscribeCustomerIfCreated
        )
    }
}
