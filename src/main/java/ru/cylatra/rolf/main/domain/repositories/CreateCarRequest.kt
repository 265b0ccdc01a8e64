/*
 * Builds a car purchase request from a catalogue car and the user's choices, then posts it through
 * MainApiV3 and reports success as a Boolean. run calls Params.toCarRequest, which derives the
 * title, credit text, price summary and comments from the car's new, used and moto flags. It sends
 * the request inside execute, which wraps the outcome in a Resource flow.
 */
package ru.cylatra.rolf.main.domain.repositories

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

import ru.cylatra.rolf.core.data.Repository2
import ru.cylatra.rolf.core.data.Resource
import ru.cylatra.rolf.core.x.toInt
import ru.cylatra.rolf.main.api.MainApiV3
import ru.cylatra.rolf.main.api.requests.CarRequest
import ru.cylatra.rolf.main.api.responses.BuyCarChannel
import ru.cylatra.rolf.main.api.responses.BuyCarPeriod
import ru.cylatra.rolf.main.api.responses.data.CatalogueCar

class CreateCarRequest @Inject constructor(val api: MainApiV3) : Repository2.NoConverter<Boolean, CreateCarRequest.Params>() {
    class Params(
        val car: CatalogueCar,
        val tradein: Boolean,
        val credit: Boolean,
        val isRegister: Boolean? = null,
        val selectedPeriod: BuyCarPeriod?,
        val selectedChannel: BuyCarChannel?,
        val email: String?
    ) {
        /**
         * Several fields hinge on car.isNew(). When it is false, the title, requestText and
         * isRegister are all null.
         */
        fun toCarRequest(): CarRequest {
            // Only new cars get a title, with separate wording for a new motorcycle and a new car.
            val title = when {
                car.isNew() && !car.isMoto -> "покупка нового автомобиля"
                car.isNew() && car.isMoto -> "покупка нового мотоцикла"
                else -> null
            }
            // This local shadows the credit property, which is why isCredit below uses
            // this.credit.
            val credit = when {
                car.isNew() -> when (credit) {
                    true -> "Кредит: Да"
                    false -> "Кредит: Нет"
                }
                else -> null
            }
            // The price and every discount are joined into one readable text, which is sent in the
            // price field rather than as numbers.
            val modelName = "цена: ${car.price}, скидка при покупке каско: ${car.insuranceDiscount}, скидка при trade-in: ${car.tradeinDiscount}, скидка при покупке в кредит: ${car.creditDiscount}, максимальная скидка: ${car.maxDiscount}"
            val communication = StringBuilder()
            // Comments get an email line only for an email channel with a non-empty email. In
            // every other case comments is sent as an empty string.
            if (selectedChannel?.isEmailChannel() == true && !email.isNullOrEmpty()) {
                if (!communication.isBlank()) {
                    communication.append("\n")
                }
                communication.append("E-mail: ${email}")
            }
            // New cars send isRegister and the credit text. Used cars send isCredit, plus carUID
            // when it is positive. contactChannelId carries the channel id.
            return CarRequest(
                brandId = car.markId,
                dcId = car.dcId,
                price = modelName,
                target = title,
                bodyForm = car.bodyTypeValue,
                requestText = credit,
                isTradeIn = tradein.toInt(),
                isCredit = if (car.isUsed) this.credit.toInt() else null,
                vin = car.vin,
                carUID = if (car.isUsed && car.carUID > 0) car.carUID else null,
                cityId = car.dcCityId,
                isRegister = if (car.isNew()) isRegister else null,
                comments = communication.toString(),
                contactTimeId = selectedPeriod?.id,
                contactChannelId = selectedChannel?.id
            )
        }
    }

    override suspend fun run(params: Params): Flow<Resource<Boolean>> {
        return execute {
            val data = params.toCarRequest()
            // Comparing with true turns a null or false data field into false.
            api.createCarRequest(data).data == true
        }
    }
}
