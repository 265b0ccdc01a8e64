/*
 * Returns a constant Hyundai catalogue entry of type CAR with brandId 22, created afresh whenever
 * carBrand() is called.
 */
package ru.cylatra.rolf.main.api.responses.data

object CarHyundai: PredefinedBrand() {

    override fun carBrand(): CatalogueCarBrand {
        // hasNewCars and hasUsedCars both use this value, so both come out true.
        val b = true
        return CatalogueCarBrand(id = "CAR/HYUNDAI", name = "Hyundai", cyrillicName = "Хендай",
                                 imageUrl = "http://avatars.mds.yandex.net/get-verba/787013/2a00000164d563b0e656d35bf0579cf83b44/dealer_logo",
                                 carBrandType = "CAR", hasNewCars = b, hasUsedCars = b,
                                 relatedDc = listOf(14, 12, 24, 8, 17, 28),
                                 brandId = 22)
    }

}
