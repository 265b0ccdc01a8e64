/*
 * Carries the catalogue filter lookup data (lists of cities, brands, models, generations and other
 * options, plus numeric min/max bounds) and moves it across Android Parcels in a hand-written
 * format. writeToParcel and CREATOR.createFromParcel must handle the fields in the same order and
 * with the same encoding, because the reader knows only positions, not names. Each nullable list
 * becomes a presence flag, then a count, then its elements, each written by its own writeToParcel.
 * sortAndFilter returns a tidied copy for display and leaves the receiver unchanged.
 */
package ru.cylatra.rolf.main.api.responses.data

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

/**
 * sortAndFilter sorts cities, brands, models, submodels and generations by name, and sorts each
 * brand's relatedDc. It filters transmissions, bodyTypes, weelDrive and engines with isNullOrBlank
 * but importerPrograms with isNullOrEmpty, so an importer whose name is only spaces survives.
 * Generations are sorted by their own name first and only then renamed to the name of the model
 * whose id equals their modelId, or null when no model matches, so the result stays ordered by the
 * old names. carBrandTypes, dc, colors and the numeric bounds pass through unchanged. The
 * ownersCountMin default of 1 applies only to direct construction, because the parcel path passes
 * the stored value.
 */
data class CatalogueCarLookupValues(
    val cities: List<CatalogueCarCity>?,
    val brands: List<CatalogueCarBrand>?,
    val carBrandTypes: List<CarBrandTypeLookup?>?,
    val models: List<CatalogueCarModel>?,
    val submodels: List<CatalogueCarSubModel>?,
    val generations: List<CatalogueCarGeneration>?,
    val transmissions: List<CatalogueCarTransmission>?,
    val yearMin: Int,
    val yearMax: Int,
    val priceMin: Long,
    val priceMax: Long,
    val bodyTypes: List<CatalogueCarBody>?,
    val weelDrive: List<CatalogueCarDrive>?,
    val engines: List<CatalogueCarEngine>?,
    val engineVolumeMin: Double,
    val engineVolumeMax: Double,
    val horsePowerMin: Int,
    val horsePowerMax: Int,
    val mileageMin: Int,
    val mileageMax: Int,
    val ownersCountMin: Int = 1,
    val ownersCountMax: Int,
    val importerPrograms: List<CatalogueCarImporter>?,
    val dc: List<CatalogueCarDealer>?,
    val colors: List<BodyColor>?
) : Parcelable {
    // Sorts the lookup lists by name and drops entries without a usable name
    fun sortAndFilter() = this.copy(
        cities = cities?.sortedBy { it.name },
        brands = brands?.sortedBy { it.name }?.map { brand ->
            brand.copy(relatedDc = brand.relatedDc?.sorted())
        },
        models = models?.sortedBy { model -> model.name },
        submodels = submodels?.sortedBy { model -> model.name },
        generations = generations?.sortedBy { model -> model.name }?.map { generation ->
            generation.copy(name = models?.find { it.id == generation.modelId }?.name)
        },
        transmissions = transmissions?.filter { !it.name.isNullOrBlank() },
        bodyTypes = bodyTypes?.filter { !it.name.isNullOrBlank() },
        weelDrive = weelDrive?.filter { !it.name.isNullOrBlank() },
        engines = engines?.filter { !it.name.isNullOrBlank() },
        importerPrograms = importerPrograms?.filter { !it.name.isNullOrEmpty() }
    )

    /**
     * Companion object that doubles as the CREATOR the Android framework looks up to rebuild
     * instances from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<CatalogueCarLookupValues> {
        override fun createFromParcel(parcel: Parcel): CatalogueCarLookupValues {
            // Arguments are positional, so each read below lines up with the constructor parameter
            // at the same position. Adding or reordering a field means changing the constructor
            // call, this reader and writeToParcel together. For every list the first int is the
            // presence flag: 0 yields null, any other value counts as present, and the next int is
            // the element count. A negative count makes the ArrayList constructor throw
            // IllegalArgumentException.
            return CatalogueCarLookupValues(
                if (parcel.readInt() == 0) null else parcel.readInt().let { size ->
                    ArrayList<CatalogueCarCity>(size).apply {
                        // Each element reads its own fields from the shared parcel cursor. An
                        // element reader that consumes more or fewer values than its writer wrote
                        // shifts every later field.
                        for (i in 0 until size) add(
                            CatalogueCarCity.createFromParcel(parcel)
                        )
                    }
                },
                if (parcel.readInt() == 0) null else parcel.readInt().let { size ->
                    ArrayList<CatalogueCarBrand>(size).apply {
                        for (i in 0 until size) add(
                            CatalogueCarBrand.createFromParcel(parcel)
                        )
                    }
                },
                if (parcel.readInt() == 0) null else parcel.readInt().let { size ->
                    ArrayList<CarBrandTypeLookup?>(size).apply {
                        // Unlike the other lists, carBrandTypes may hold null elements, so each
                        // element carries its own 0/1 flag ahead of its data. For example, a list
                        // [A, null] is read as 1, 2, 1, A's fields, 0.
                        for (i in 0 until size) {
                            add(
                                if (parcel.readInt() == 0) null else {
                                    CarBrandTypeLookup.CREATOR.createFromParcel(parcel)
                                }
                            )
                        }
                    }
                },

                if (parcel.readInt() == 0) null else parcel.readInt().let { size ->
                    ArrayList<CatalogueCarModel>(size).apply {
                        for (i in 0 until size) add(CatalogueCarModel.CREATOR.createFromParcel(parcel))
                    }
                },
                if (parcel.readInt() == 0) null else parcel.readInt().let { size ->
                    ArrayList<CatalogueCarSubModel>(size).apply {
                        for (i in 0 until size) {
                            add(
                                CatalogueCarSubModel.CREATOR.createFromParcel(parcel)
                            )
                        }
                    }
                },
                if (parcel.readInt() == 0) null else parcel.readInt().let { size ->
                    ArrayList<CatalogueCarGeneration>(size).apply {
                        for (i in 0 until size) add(
                            CatalogueCarGeneration.createFromParcel(parcel)
                        )
                    }
                },
                if (parcel.readInt() == 0) null else parcel.readInt().let { size ->
                    ArrayList<CatalogueCarTransmission>(size).apply {
                        for (i in 0 until size) add(
                            CatalogueCarTransmission.CREATOR.createFromParcel(parcel)
                        )
                    }
                },
                parcel.readInt(),
                parcel.readInt(),
                parcel.readLong(),
                parcel.readLong(),
                if (parcel.readInt() == 0) null else parcel.readInt().let { size ->
                    ArrayList<CatalogueCarBody>(size).apply {
                        // Just before this list, yearMin, yearMax, priceMin and priceMax are read
                        // as int, int, long, long, mirroring the writes of those four fields.
                        for (i in 0 until size) add(
                            CatalogueCarBody.createFromParcel(parcel)
                        )
                    }
                },
                if (parcel.readInt() == 0) null else parcel.readInt().let { size ->
                    ArrayList<CatalogueCarDrive>(size).apply {
                        for (i in 0 until size) add(
                            CatalogueCarDrive.CREATOR.createFromParcel(parcel)
                        )
                    }
                },
                if (parcel.readInt() == 0) null else parcel.readInt().let { size ->
                    ArrayList<CatalogueCarEngine>(size).apply {
                        for (i in 0 until size) add(
                            CatalogueCarEngine.CREATOR.createFromParcel(parcel)
                        )
                    }
                },
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt().let { size ->
                    ArrayList<CatalogueCarImporter>(size).apply {
                        // Just before this list, six bound pairs are read: engineVolumeMin/Max as
                        // doubles, then horsePowerMin/Max, mileageMin/Max and ownersCountMin/Max
                        // as ints. Importer elements are built through the creator that
                        // kotlinx.parcelize's parcelableCreator returns for CatalogueCarImporter,
                        // rather than through a creator referenced directly.
                        for (i in 0 until size) add(parcelableCreator<CatalogueCarImporter>().createFromParcel(parcel))
                    }
                },
                if (parcel.readInt() == 0) null else parcel.readInt().let { size ->
                    ArrayList<CatalogueCarDealer>(size).apply {
                        for (i in 0 until size) add(CatalogueCarDealer.createFromParcel(parcel))
                    }
                },
                if (parcel.readInt() == 0) null else parcel.readInt().let { size ->
                    ArrayList<BodyColor>(size).apply {
                        for (i in 0 until size) add(BodyColor.CREATOR.createFromParcel(parcel))
                    }
                }
            )
        }

        // Returns an array of the requested length with every slot null, as the Parcelable.Creator
        // contract allows.
        override fun newArray(size: Int): Array<CatalogueCarLookupValues?> = arrayOfNulls(size)
    }

    /**
     * Writes fields in declaration order. A null list costs one int, while an empty list costs two
     * (flag 1 and count 0), so null and empty stay distinct after a round trip. For example, two
     * cities are written as 1, 2, then each city's own fields.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (cities == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(cities.size)
            cities.forEach {
                it.writeToParcel(parcel, flags)
            }
        }

        if (brands == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(brands.size)
            brands.forEach {
                it.writeToParcel(parcel, flags)
            }
        }

        if (carBrandTypes == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(carBrandTypes.size)
            carBrandTypes.forEach {
                // Per-element null flag that matches the read in createFromParcel. This is the
                // only list that writes one.
                if (it == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    it.writeToParcel(parcel, flags)
                }
            }
        }


        if (models == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(models.size)
            models.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
        if (submodels == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(submodels.size)
            submodels.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
        if (generations == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(generations.size)
            generations.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
        if (transmissions == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(transmissions.size)
            transmissions.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
        // These scalars sit at fixed points between the lists, and their types (int, int, long,
        // long) must match the reads exactly.
        parcel.writeInt(yearMin)
        parcel.writeInt(yearMax)
        parcel.writeLong(priceMin)
        parcel.writeLong(priceMax)
        if (bodyTypes == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(bodyTypes.size)
            bodyTypes.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
        if (weelDrive == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(weelDrive.size)
            weelDrive.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
        if (engines == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(engines.size)
            engines.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
        // The engine volume bounds are written as doubles and the horse power, mileage and owners
        // bounds as ints, in the same order createFromParcel reads them.
        parcel.writeDouble(engineVolumeMin)
        parcel.writeDouble(engineVolumeMax)
        parcel.writeInt(horsePowerMin)
        parcel.writeInt(horsePowerMax)

        parcel.writeInt(mileageMin)
        parcel.writeInt(mileageMax)

        parcel.writeInt(ownersCountMin)
        parcel.writeInt(ownersCountMax)
        if (importerPrograms == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(importerPrograms.size)
            importerPrograms.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
        if (dc == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(dc.size)
            dc.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
        // colors is the last field written, so anything appended after it must also be read after
        // the colors list.
        if (colors == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(colors.size)
            colors.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
    }

    /**
     * Returns 0, meaning the parcelled contents include no special objects such as file
     * descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

}
