package ru.cylatra.rolf.main.api.responses.data

object Tiguan : PredefinedModel() {

    /**
     * Returns a new model on each call. brandCode is the leading segment of carModelId.
     */
    override fun carModel() = CatalogueCarModel(
        carModelId = "CAR/VOLKSWAGEN/TIGUAN",
        modelName = "Tiguan",
        brandCode = "CAR/VOLKSWAGEN"
    )
}
