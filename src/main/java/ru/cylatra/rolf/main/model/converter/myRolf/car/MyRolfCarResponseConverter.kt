/*
 * Converts a car response into the MyRolfCar model. Brand and model responses are delegated to
 * BrandResponseConverter and CarModelResponseConverter, and the service invitation list is rebuilt
 * element by element as ServiceInvitationDetails. Every other field, including flags, warranty
 * status and registration number, is copied unchanged.
 */
package ru.cylatra.rolf.main.model.converter.myRolf.car

import javax.inject.Inject

import ru.cylatra.rolf.common.mvvm.converter.BaseDataConverter
import ru.cylatra.rolf.common.mvvm.converter.nullable
import ru.cylatra.rolf.main.api.responses.data.MyRolfCarResponse
import ru.cylatra.rolf.main.model.MyRolfCar
import ru.cylatra.rolf.main.model.ServiceInvitationDetails
import ru.cylatra.rolf.main.model.converter.brand.BrandResponseConverter
import ru.cylatra.rolf.main.model.converter.car.CarModelResponseConverter

/**
 * Both delegate converters come from dependency injection, so changes in how brands or models are
 * mapped show up here without edits to this class.
 */
class MyRolfCarResponseConverter @Inject constructor(
    private val carModelResponseConverter: CarModelResponseConverter,
    private val brandResponseConverter: BrandResponseConverter
) : BaseDataConverter<MyRolfCarResponse, MyRolfCar> {

    /**
     * brand and carModel go through the nullable() form of their converters.
     * lastInspectionServiceRequestDate is passed on unparsed.
     */
    override fun convert(response: MyRolfCarResponse): MyRolfCar {
        // Fields are passed by name, so the argument order here need not match the constructor of
        // MyRolfCar.
        return MyRolfCar(
            carId = response.carId,
            brand = brandResponseConverter.nullable().convert(response.brand),
            carPower = response.carPower,
            vin = response.vin,
            carModel = carModelResponseConverter.nullable().convert(response.carModel),
            carYear = response.carYear,
            carRegNumber = response.carRegNumber,
            sellCarRequestEnabled = response.sellCarRequestEnabled,
            isFromRolfData = response.isFromRolfData,
            inspectionServiceWarrantyStatus = response.inspectionServiceWarrantyStatus,
            lastInspectionServiceRequestDate = response.lastInspectionServiceRequestDate,
            isInvitedToService = response.isInvitedToService,
            serviceInvitationDetails = response.serviceInvitationDetails?.map {
                // A null invitation list stays null, an empty one stays empty, and map keeps the
                // response order. Each invitation is copied field by field, createDate included,
                // with no parsing or filtering, so duplicates in the response remain duplicates.
                ServiceInvitationDetails(
                    worksheetId = it.worksheetId,
                    dealerCenterId = it.dealerCenterId,
                    dealerCenterName = it.dealerCenterName,
                    createDate = it.createDate,
                    carId = it.carId,
                    description = it.description,
                    services = it.services
                )
            },
            archived = response.archived,
            isStsDoc = response.isStsDoc
        )
    }
}
