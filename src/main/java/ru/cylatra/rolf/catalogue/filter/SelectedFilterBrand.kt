/*
 * Holds one brand selection with optional lists of models, generations and submodels, and moves it
 * through a Parcel by hand. writeToParcel and the private Parcel constructor mirror each other
 * field by field: a presence flag per field, then for lists a size and a presence flag per element
 * before the element's data. isEmpty and isSame test a selection without full data-class equality.
 */
package ru.cylatra.rolf.catalogue.filter

import android.os.Parcel
import android.os.Parcelable
import ru.cylatra.rolf.main.api.responses.data.CatalogueCarBrand
import ru.cylatra.rolf.main.api.responses.data.CatalogueCarGeneration
import ru.cylatra.rolf.main.api.responses.data.CatalogueCarModel
import ru.cylatra.rolf.main.api.responses.data.CatalogueCarSubModel

data class SelectedFilterBrand(
    val brand: CatalogueCarBrand? = null,
    val model: List<CatalogueCarModel?>? = null,
    val generation: List<CatalogueCarGeneration?>? = null,
    val submodels: List<CatalogueCarSubModel?>? = null
) : Parcelable {
    /**
     * Reads fields in the exact order writeToParcel writes them: brand, model, generation,
     * submodels; if the two orders differ, later fields read the wrong bytes.
     */
    private constructor(parcel: Parcel) : this(
            brand = parcel.run {
                if (readInt() != 0) {
                    CatalogueCarBrand.CREATOR.createFromParcel(parcel)
                } else null
            },
            model = parcel.run {
                if (readInt() != 0) {
                    // MutableList calls the lambda once per index, so each element consumes its
                    // own flag. Example: [m1, null] is read as flag 1, size 2, flag 1 plus m1's
                    // data, then flag 0.
                    MutableList(readInt()) {
                        if (readInt() != 0) {
                            CatalogueCarModel.CREATOR.createFromParcel(parcel)
                        } else null
                    }
                } else null
            },
            generation = parcel.run {
                if (readInt() != 0) {
                    MutableList(readInt()) {
                        if (readInt() != 0) {
                            CatalogueCarGeneration.CREATOR.createFromParcel(parcel)
                        } else null
                    }
                } else null
            },
            submodels = parcel.run {
                if (readInt() != 0) {
                    MutableList(readInt()) {
                        if (readInt() != 0) {
                            CatalogueCarSubModel.CREATOR.createFromParcel(parcel)
                        } else null
                    }
                } else null
            }
    )

    /**
     * True when there is no brand and model and generation are each null or empty; submodels are
     * not part of the check.
     */
    val isEmpty: Boolean get() = brand == null && model.isNullOrEmpty() && generation.isNullOrEmpty()

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A 0 flag marks a null field and is all that is written for it; a 1 is followed by the
        // value's data.
        if (brand == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            brand.writeToParcel(parcel, flags)
        }
        if (model == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Size goes after the presence flag and before the elements, matching the read order
            // in the constructor.
            parcel.writeInt(model.size)
            model.forEach { model ->
                if (model == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    model.writeToParcel(parcel, flags)
                }
            }
        }
        if (generation == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(generation.size)
            generation.forEach { generation ->
                if (generation == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    generation.writeToParcel(parcel, flags)
                }
            }
        }
        if (submodels == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(submodels.size)
            submodels.forEach { model ->
                if (model == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    model.writeToParcel(parcel, flags)
                }
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    // Same brand, and every selected model, generation and submodel id is also selected in other
    fun isSame(other: SelectedFilterBrand): Boolean {
        if (this === other) return true
        if (javaClass != other.javaClass) return false

        // Two null brands give equal null ids and pass this check.
        if (brand?.id != other.brand?.id) return false
        // A null this.model skips the check; otherwise every id must appear in other.model.
        // Example: this [3] against other [3, 5] passes, the reverse fails, so the check is
        // one-directional.
        if (model?.all { model -> other.model?.any { it?.id == model?.id } == true } == false) return false
        if (generation?.all { g -> other.generation?.any { it?.id == g?.id } == true } == false) return false
        if (submodels?.all { model -> other.submodels?.any { it?.id == model?.id } == true } == false) return false

        return true
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<SelectedFilterBrand> {
            override fun createFromParcel(parcel: Parcel): SelectedFilterBrand {
                // Delegates to the private Parcel constructor, the only code that reads this
                // layout.
                return SelectedFilterBrand(parcel)
            }

            override fun newArray(size: Int): Array<SelectedFilterBrand?> {
                return arrayOfNulls(size)
            }
        }
    }
}
