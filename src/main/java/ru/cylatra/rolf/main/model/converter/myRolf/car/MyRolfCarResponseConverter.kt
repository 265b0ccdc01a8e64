package ru.cylatra.rolf.main.model.converter.myRolf.car

import javax.inject.Inject

import ru.cylatra.rolf.common.mvvm.converter.BaseDataConverter
import ru.cylatra.rolf.common.mvvm.converter.nullable
import ru.cylatra.rolf.main.api.responses.data.MyRolfCarResponse
import ru.cylatra.rolf.main.model.MyRolfCar
import ru.cylatra.rolf.main.model.ServiceInvitationDetails
import ru.cylatra.rolf.main.model.converter.brand.BrandResponseConverter
import ru.cylatra.rolf.main.model.converter.car.CarModelResponseConverter

class MyRolfCarResponseConverter @Inject constructor(
    private val carModelResponseConverter: CarModelResponseConverter,
    private val brandResponseConverter: BrandResponseConverter
) : BaseDataConverter<MyRolfCarResponse, MyRolfCar> {

    /**
     * brand and carModel go through the nullable() form of their converters. Flags are renamed:
     * isFromRolfData to fromRolfData, isInvitedToService to invitedToService, archived to
     * isArchive, isStsDoc to isStsScanned. lastInspectionServiceRequestDate is passed on unparsed.
     */
    override fun convert(response: MyRolfCarResponse): MyRolfCar {
        return MyRolfCar(
            carId = response.carId,
            brand = brandResponseConverter.nullable().convert(response.brand),
            carPower = response.carPower,
            vin = response.vin,
            model = carModelResponseConverter.nullable().convert(response.carModel),
            carYear = response.carYear,
            carRegNumber = response.carRegNumber,
            sellCarRequestEnabled = response.sellCarRequestEnabled,
            fromRolfData = response.isFromRolfData,
            inspectionServiceWarrantyStatus = response.inspectionServiceWarrantyStatus,
            lastInspectionServiceRequestDate = response.lastInspectionServiceRequestDate,
            invitedToService = response.isInvitedToService,
            serviceInvitationDetails = response.serviceInvitationDetails?.map {
                // A null invitation list stays null and an empty one stays empty. Otherwise each
                // entry is copied field by field, in order.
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
            isArchive = response.archived,
            isStsScanned = response.isStsDoc
        )
    }
}
