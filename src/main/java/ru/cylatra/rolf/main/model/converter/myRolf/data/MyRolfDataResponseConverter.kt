/*
 * Builds the MyRolfData model from the MyRolfDataResponse API response. Each nested list goes to
 * its own injected element converter, and scalar fields are copied as they are. Optional parts
 * keep their absence, so a null section in the response becomes a null field in the model rather
 * than an empty list or a default object.
 */
package ru.cylatra.rolf.main.model.converter.myRolf.data

import javax.inject.Inject

import ru.cylatra.rolf.common.mvvm.converter.BaseDataConverter
import ru.cylatra.rolf.common.mvvm.converter.convertList
import ru.cylatra.rolf.main.model.LoyaltyInfoData
import ru.cylatra.rolf.main.model.MyRolfData
import ru.cylatra.rolf.main.api.responses.data.MyRolfDataResponse
import ru.cylatra.rolf.main.model.converter.article.ExpertArticleResponseConverter
import ru.cylatra.rolf.main.model.converter.myRolf.car.MyRolfCarResponseConverter
import ru.cylatra.rolf.main.model.converter.personalOffer.PersonalOfferResponseConverter
import ru.cylatra.rolf.main.model.converter.promoEvent.PromoEventResponseConverter

class MyRolfDataResponseConverter @Inject constructor(
        private val promoEventConverter: PromoEventResponseConverter,
        private val personalOfferConverter: PersonalOfferResponseConverter,
        private val myRolfCarConverter: MyRolfCarResponseConverter,
        private val expertArticleConverter: ExpertArticleResponseConverter
) : BaseDataConverter<MyRolfDataResponse, MyRolfData> {

    override fun convert(response: MyRolfDataResponse): MyRolfData =
            response.run {
                MyRolfData(
                        loyaltyInfo = loyaltyInfo?.let { LoyaltyInfoData(it.cardNumber, it.loyaltyLevelName, it.discountDkpz, it.discountZn) },
                        promoEvents = promoEvents?.convertList(promoEventConverter),
                        personalOffers = personalOffers?.convertList(personalOfferConverter),
                        carInfo = carInfo?.convertList(myRolfCarConverter),
                        expertArticles = expertArticles?.convertList(expertArticleConverter),
                        carsCount = carsCount,
                        sentLoyaltyCardRequest = sentLoyaltyCardRequest,
                        finesMonitoringEnabled = finesMonitoringEnabled
                )
            }

}
