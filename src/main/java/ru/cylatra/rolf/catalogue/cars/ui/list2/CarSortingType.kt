/*
 * Models the five car-list orderings as parcelable singletons, each pairing a string resource for
 * its title with a sort field name and a direction. Each type is identified by its TYPE_ key,
 * which is also its toString() result, and that key drives equality and hashing. The companion
 * rebuilds a type from a TYPE_ key, from a numeric code, or from a field-and-direction pair. Every
 * unknown or null input falls back to AscPrice.
 */
package ru.cylatra.rolf.catalogue.cars.ui.list2

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.cylatra.rolf.R

@Parcelize
sealed class CarSortingType : Parcelable {

  @Parcelize
  object AscPrice : CarSortingType() {

    override fun title(): Int = R.string.redesign_catalog_cars_sort_ascending_price

    override fun sortBy(): String = SORT_BY_PRICE

    override fun sortByAscending(): Boolean = true

    override fun toString(): String = TYPE_ASC_PRICE

    /**
     * Equality and hash follow the TYPE_ key, so any two values whose keys match compare equal and
     * hash alike. A null argument stringifies to "null" and is never equal.
     */
    override fun equals(other: Any?): Boolean = toString() == other.toString()

    override fun hashCode(): Int = toString().hashCode()
  }

  @Parcelize
  object DescPrice : CarSortingType() {

    override fun title(): Int = R.string.redesign_catalog_cars_sort_descending_price

    override fun sortBy(): String = SORT_BY_PRICE

    override fun sortByAscending(): Boolean = false

    override fun toString(): String = TYPE_DESC_PRICE

    override fun equals(other: Any?): Boolean = toString() == other.toString()

    override fun hashCode(): Int = toString().hashCode()
  }

  @Parcelize
  object AscYear : CarSortingType() {

    override fun title(): Int = R.string.redesign_catalog_cars_sort_ascending_year

    override fun sortBy(): String = SORT_BY_YEAR

    override fun sortByAscending(): Boolean = true

    override fun toString(): String = TYPE_ASC_YEAR

    override fun equals(other: Any?): Boolean = toString() == other.toString()

    override fun hashCode(): Int = toString().hashCode()
  }

  @Parcelize
  object DescYear : CarSortingType() {

    override fun title(): Int = R.string.redesign_catalog_cars_sort_descending_year

    override fun sortBy(): String = SORT_BY_YEAR

    override fun sortByAscending(): Boolean = false

    override fun toString(): String = TYPE_DESC_YEAR

    override fun equals(other: Any?): Boolean = toString() == other.toString()

    override fun hashCode(): Int = toString().hashCode()
  }

  @Parcelize
  object Mileage : CarSortingType() {

    override fun title(): Int = R.string.redesign_catalog_cars_sort_mileage

    override fun sortBy(): String = SORT_BY_MILEAGE

    /**
     * Mileage is the only mileage ordering, so it always reports ascending.
     */
    override fun sortByAscending(): Boolean = true

    override fun toString(): String = TYPE_MILEAGE

    override fun equals(other: Any?): Boolean = toString() == other.toString()

    override fun hashCode(): Int = toString().hashCode()
  }

  /**
   * Returns a string resource id for the option's label.
   */
  abstract fun title(): Int

  abstract fun sortBy(): String

  abstract fun sortByAscending(): Boolean?

  companion object {

    // TYPE_ values are the keys that toString() returns and that from(String?) reads. SORT_BY_
    // values are the field names that sortBy() returns.
    const val TYPE_ASC_PRICE = "ASCENDING_PRICE"
    const val TYPE_DESC_PRICE = "DESCENDING_PRICE"
    const val TYPE_ASC_YEAR = "ASCENDING_YEAR_OF_ISSUE"
    const val TYPE_DESC_YEAR = "DESCENDING_YEAR_OF_ISSUE"
    const val TYPE_MILEAGE = "ASCENDING_MILEAGE"
    const val SORT_BY_MILEAGE = "mileage"
    const val SORT_BY_PRICE = "price"
    const val SORT_BY_YEAR = "year"

    // Matches the keys returned by toString(), so from(x.toString()) gives back x for all five
    // types.
    fun from(type: String?): CarSortingType = when (type) {
      TYPE_ASC_PRICE -> AscPrice
      TYPE_DESC_PRICE -> DescPrice
      TYPE_ASC_YEAR -> AscYear
      TYPE_DESC_YEAR -> DescYear
      TYPE_MILEAGE -> Mileage
      else -> AscPrice
    }

    // Maps a numeric order direction code to its sorting type
    fun from(orderDirection: Int?): CarSortingType = when (orderDirection) {
      // Null and codes outside 0..4 fall back to AscPrice; for example, 3 gives DescPrice.
      0 -> DescYear
      1 -> AscYear
      2 -> Mileage
      3 -> DescPrice
      4 -> AscPrice
      else -> AscPrice
    }

    // Reverses sortBy() and sortByAscending(). A null or false direction takes the descending
    // branch, so ("year", null) gives DescYear. "mileage" gives Mileage in both branches, and an
    // unknown field gives AscPrice even when descending.
    fun from(sortType: String?, isAscending: Boolean?): CarSortingType {
      return if (isAscending == true) {
        when (sortType) {
          SORT_BY_MILEAGE -> Mileage
          SORT_BY_PRICE -> AscPrice
          SORT_BY_YEAR -> AscYear
          else -> AscPrice
        }
      } else {
        when (sortType) {
          SORT_BY_MILEAGE -> Mileage
          SORT_BY_PRICE -> DescPrice
          SORT_BY_YEAR -> DescYear
          else -> AscPrice
        }
      }
    }
  }
}
