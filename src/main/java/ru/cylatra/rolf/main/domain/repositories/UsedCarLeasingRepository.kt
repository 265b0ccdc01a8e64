/*
 * Sends a used-car leasing request through MainApiV3 and reports whether the response's data field
 * equals true. The nested Params holds the chosen car and the form fields. toUsedCarLeasing folds
 * the payment terms and the optional comment into one text and copies the car's fields into the
 * request. run passes that request to the api inside execute.
 */
package ru.cylatra.rolf.main.domain.repositories

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import ru.cylatra.rolf.core.data.Repository2
import ru.cylatra.rolf.core.data.Resource
import ru.cylatra.rolf.main.api.MainApiV3
import ru.cylatra.rolf.main.api.requests.UsedCarLeasing
import ru.cylatra.rolf.main.api.responses.data.CatalogueCar

class UsedCarLeasingRepository @Inject constructor(
    private val api: MainApiV3
) : Repository2.NoConverter<Boolean, UsedCarLeasingRepository.Params>() {

    override suspend fun run(params: Params): Flow<Resource<Boolean>> = execute {
        // A null or false data field both give false, because only an exact true passes the
        // comparison.
        api.usedCarLeasing(params.toUsedCarLeasing()).data == true
    }

    class Params(
        val car: CatalogueCar,
        val comment: String?,
        val userFullName: String,
        val phoneNumber: String,
        val firstPayment: Int,
        val loanTermsMonths: Int,
        val lastPayment: Int
    ) {
        fun toUsedCarLeasing(): UsedCarLeasing {
            val builder = StringBuilder("Заявка на лизинг.")
            // firstPayment and lastPayment are written with a percent sign and loanTermsMonths in
            // months, so 20, 36 and 10 give three terms in that order.
            builder.append(" Первоначальный взнос: $firstPayment%,")
            builder.append(" Срок лизинга: $loanTermsMonths мес.,")
            builder.append(" Размер последнего платежа: $lastPayment%.")
            // A null or empty comment adds nothing, and the text then ends after the last-payment
            // term.
            if (!comment.isNullOrEmpty())
                builder.append(" Комментарий: $comment")
            val finalMessage = builder.toString()
            // price prefers a positive specialPrice, e.g. specialPrice 0 and price 1500000 send
            // "1500000".
            return UsedCarLeasing(
                brandId = car.markId,
                dcId = car.dcId,
                price = if (car.specialPrice > 0) "${car.specialPrice}" else "${car.price}",
                comments = finalMessage,
                vin = car.vin,
                carUID = car.carUID,
                cityId = car.dcCityId,
                userName = userFullName,
                userPhone = phoneNumber
            )
        }
    }

}
