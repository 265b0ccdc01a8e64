// Stand-in for the Mindbox SDK (not served): the operation body and the request models it holds,
// serialized with Gson (null fields are left out).
package cloud.mindbox.mobile_sdk.models.operation.request

import cloud.mindbox.mobile_sdk.models.operation.CustomFields
import cloud.mindbox.mobile_sdk.models.operation.DateOnly
import cloud.mindbox.mobile_sdk.models.operation.Ids
import com.google.gson.annotations.SerializedName

class OperationBodyRequest(
    val customer: CustomerRequest? = null,
    val order: OrderRequest? = null,
)

class CustomerRequest(
    val firstName: String? = null,
    val lastName: String? = null,
    val middleName: String? = null,
    val mobilePhone: String? = null,
    val email: String? = null,
    val birthDate: DateOnly? = null,
    val customFields: CustomFields? = null,
    val subscriptions: List<SubscriptionRequest>? = null,
)

class SubscriptionRequest(
    val pointOfContact: PointOfContactRequest? = null,
)

enum class PointOfContactRequest {
    @SerializedName("Email")
    EMAIL,

    @SerializedName("Sms")
    SMS,
}

class OrderRequest(
    val ids: Ids? = null,
    val cashdesk: CashdeskRequest? = null,
    val deliveryCost: Double? = null,
    val customFields: CustomFields? = null,
    val area: AreaRequest? = null,
    val totalPrice: Double? = null,
    val discounts: List<DiscountRequest>? = null,
    val lines: List<LineRequest>? = null,
    val email: String? = null,
    val mobilePhone: String? = null,
)

class CashdeskRequest(val ids: Ids? = null)

class AreaRequest(val ids: Ids? = null)

class DiscountRequest(
    val promoCode: PromoCodeRequest? = null,
    val amount: Double? = null,
)

class PromoCodeRequest(val ids: Ids? = null)

class LineRequest(
    val basePricePerItem: Double? = null,
    val quantity: Double? = null,
    val quantityType: String? = null,
    val discountedPricePerLine: Double? = null,
    val discounts: List<DiscountRequest>? = null,
    val status: String? = null,
    val lineId: String? = null,
    val lineNumber: Int? = null,
    val customFields: CustomFields? = null,
    val product: ProductRequest? = null,
)

class ProductRequest(val ids: Ids? = null)
