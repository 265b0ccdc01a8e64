/*
 * Shows a two-picker dialog for choosing lower and upper bounds on one catalogue filter range
 * (year, mileage, engine volume or power), with the range type read from the activity-scoped view
 * model. When the view model emits filter lookups, setPickers builds the value list from the
 * lookup limits. It fills the from picker and a to picker whose options are narrowed by the
 * current from value, then restores the bounds already stored in the filter. Picker changes are
 * debounced and rebuild the to options through rebuildToOptions, while the isUpdating flag marks
 * programmatic value changes. Done passes the chosen bounds, with null for an unset side, to
 * selectedValue and dismisses.
 */
package ru.cylatra.rolf.catalogue.filter.dialogs

import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import by.kirich1409.viewbindingdelegate.viewBinding
import com.shawnlin.numberpicker.NumberPicker
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import kotlin.math.roundToInt
import ru.cylatra.rolf.R
import ru.cylatra.rolf.catalogue.filter.CatalogFilterRangeType
import ru.cylatra.rolf.catalogue.filter.CatalogFilterViewmodel
import ru.cylatra.rolf.catalogue.filter.CatalogueCarFilter
import ru.cylatra.rolf.core.ext.setThrottleOnClickListener
import ru.cylatra.rolf.core.x.failure
import ru.cylatra.rolf.databinding.DialogFromToRangeBinding
import ru.cylatra.rolf.main.api.responses.data.CatalogueCarLookupModel

@AndroidEntryPoint
class FromToRangeDialog(
    private val selectedValue: (Pair<Float?, Float?>) -> Unit = {}
) : Hilt_FromToRangeDialog(R.layout.dialog_from_to_range) {

    private val viewModel: CatalogFilterViewmodel by activityViewModels()

    private val binding by viewBinding(DialogFromToRangeBinding::bind)

    override fun initViews() {
    }

    override fun bind() {

        // Only emissions whose second element (the lookups) is non-null rebuild the pickers. The
        // first element is the current filter, used to restore earlier bounds. Each such emission
        // rebuilds both pickers and replaces their listeners.
        observe(viewModel.filterLookups) {
            if (it.second != null) {
                setPickers(it.second!!, it.first)
            }
        }

        failure(viewModel.failure) { handleFailure(it) }
    }

    private fun setPickers(lookups: CatalogueCarLookupModel, filter: CatalogueCarFilter): Unit = with(binding) {

        val rangeList = getRangeList(lookups)

        // Without a selected range type the dialog keeps whatever the pickers showed before;
        // getRangeList returns an empty list in the same case.
        val selectedRangeType = viewModel.selectedRangeType.value ?: return

        title.text = getString(selectedRangeType.title())

        val initialValues = getInitialValues(selectedRangeType, filter)

        val isYear = selectedRangeType == CatalogFilterRangeType.Year
        // Year is filtered as ascending regardless of sortAsc. Other types follow sortAsc, so a
        // descending scale keeps upper-bound options at or below the from value.
        val treatAsAscending = if (isYear) true else selectedRangeType.sortAsc()

        val filterArray = rangeList.toTypedArray()

        val fromLabel = getString(R.string.tires_filter_from)
        val toLabel = getString(R.string.tires_filter_to)

        // Index 0 of both arrays is a label, not a number. The done handler maps index 0 to null,
        // and updateResetButtonState treats index 0 on both pickers as no selection.
        val fromArray = arrayOf(fromLabel) + filterArray

        val fullToList = mutableListOf<String>().apply {
            // The leading spaces keep this label different from any range string. toNumeric
            // returns null for it, so the filter in rebuildToOptions never removes it.
            add("  $toLabel")
            addAll(filterArray)
            // Outside the year scale the first range value is not offered as an upper bound
            if (!isYear && size > 2) {
                removeAt(1)
            }
        }.toList()

        val fromPlaceholder = fromArray.first()
        val toPlaceholder = fullToList.first()

        var isUpdating = false

        // Accepts a comma as the decimal separator so that a locale-formatted value still parses;
        // labels and other non-numeric text give null.
        fun String?.toNumeric(): Float? {
            if (this == null) return null
            val trimmed = this.trim()
            val normalized = trimmed.replace(',', '.')
            val result = normalized.toFloatOrNull()
            return result
        }

        // Picks the first candidate present in options, first the preferred value and then
        // fromNow, and falls back to index 0 (the placeholder) when neither is found.
        fun resolveToIndex(preferredTo: String?, options: Array<String>, fromNow: String?): Int {
            if (preferredTo != null) {
                val idx = options.indexOf(preferredTo)
                if (idx >= 0) return idx
            }
            if (fromNow != null) {
                val idx = options.indexOf(fromNow)
                if (idx >= 0) return idx
            }
            return 0
        }

        // Must produce exactly the strings built in getRangeList, because the pickers are
        // positioned by indexOf. For example, engine volume 2.0 becomes "2.0" and mileage 50000.0
        // becomes "50000".
        fun formatInitialValue(value: Float?): String? {
            if (value == null) return null
            val text = when (selectedRangeType) {
                CatalogFilterRangeType.EngineVolume -> String.format(Locale.US, "%.1f", value)
                else -> value.toInt().toString()
            }
            return text
        }

        var filteredToArray = fullToList.toTypedArray()

        fun rebuildToOptions(selectedFrom: String?, selectedTo: String?) {
            isUpdating = true
            // A null, placeholder or non-numeric from selection leaves the full to list in place.
            val fromValue = selectedFrom.takeIf { it != fromPlaceholder }?.toNumeric()

            filteredToArray = if (fromValue == null) {
                fullToList.toTypedArray()
            } else {
                // For example, on an ascending mileage scale with from "50000", the list keeps the
                // label, "50000", "60000" and so on, dropping smaller values.
                fullToList.filter { option ->
                    val optionVal = option.toNumeric() ?: return@filter true
                    val keep = if (treatAsAscending) optionVal >= fromValue else optionVal <= fromValue
                    keep
                }.toTypedArray()
            }

            setToPicker(filteredToArray)
            val targetTo = selectedTo ?: toPlaceholder
            // If the previous to value was filtered out, the to picker lands on the from value
            // when that value is still offered, and on the placeholder otherwise. For example, to
            // "30000" with from "50000" moves to "50000".
            val fromNow = selectedFrom.takeIf { it != null && filteredToArray.contains(it) }
            val nextToIndex = resolveToIndex(
                targetTo.takeIf { filteredToArray.contains(it) },
                filteredToArray,
                fromNow ?: toPlaceholder
            )
            toPicker.value = nextToIndex.coerceIn(0, filteredToArray.lastIndex.coerceAtLeast(0))
            isUpdating = false
        }

        setFromPicker(fromArray)
        setToPicker(filteredToArray)

        val fromInit = formatInitialValue(initialValues.first)
        val toInit = formatInitialValue(initialValues.second)

        // A stored bound that is not on the generated scale gives -1 from indexOf, which becomes
        // 0, so the picker shows the placeholder.
        val fromIndex = if (fromInit != null) fromArray.indexOf(fromInit).coerceAtLeast(0) else 0

        isUpdating = true
        fromPicker.value = fromIndex
        isUpdating = false

        rebuildToOptions(selectedFrom = fromInit, selectedTo = toInit)

        updateResetButtonState()

        val debouncedFromChange = debounce(200L, viewLifecycleOwner.lifecycleScope) { picker: NumberPicker, _: Int, _: Int ->
            if (isUpdating) return@debounce
            val currentFrom = picker.value
            val fromValue = fromArray.getOrNull(currentFrom)
            val currentTo = filteredToArray.getOrNull(toPicker.value)
            rebuildToOptions(selectedFrom = fromValue, selectedTo = currentTo)
            updateResetButtonState()
        }
        fromPicker.setOnValueChangedListener(debouncedFromChange)

        val debouncedToChange = debounce(200L, viewLifecycleOwner.lifecycleScope) { picker: NumberPicker, _: Int, _: Int ->
            if (isUpdating) return@debounce
            val currentFrom = fromPicker.value
            val fromValue = fromArray.getOrNull(currentFrom)
            val currentTo = filteredToArray.getOrNull(picker.value)

            val fromNum = fromValue.takeIf { it != null && it != fromPlaceholder }?.toNumeric()
            val toNum = currentTo.takeIf { it != null && it != toPlaceholder }?.toNumeric()
            // Flags a to value on the wrong side of the from value for the scale direction, such
            // as to 40000 under from 50000 on an ascending scale. The to picker then moves back to
            // the from value or to the placeholder.
            val crossed = if (fromNum != null && toNum != null) {
                val isInvalid = if (treatAsAscending) toNum < fromNum else toNum > fromNum
                isInvalid
            } else {
                false
            }

            if (crossed) {
                val desiredTo = fromValue.takeIf { it != null && filteredToArray.contains(it) } ?: toPlaceholder
                val targetIndex = resolveToIndex(desiredTo, filteredToArray, toPlaceholder)
                isUpdating = true
                toPicker.value = targetIndex
                isUpdating = false
            }

            updateResetButtonState()
        }
        toPicker.setOnValueChangedListener(debouncedToChange)

        reset.setThrottleOnClickListener {
            isUpdating = true
            fromPicker.value = 0
            isUpdating = false
            rebuildToOptions(selectedFrom = null, selectedTo = null)
            updateResetButtonState()
        }

        done.setThrottleOnClickListener {
            // Only engine volume checks the order before closing, and it compares the raw numbers
            // whatever the scale direction. Any other type emits the pair unchecked.
            if (selectedRangeType == CatalogFilterRangeType.EngineVolume) {
                val fromIndex = fromPicker.value
                val toIndex = toPicker.value
                val fromVal = if (fromIndex == 0) null else fromArray.getOrNull(fromIndex)?.toNumeric()
                val toVal = if (toIndex == 0) null else filteredToArray.getOrNull(toIndex)?.toNumeric()
                if (fromVal != null && toVal != null && fromVal > toVal) {
                    Toast.makeText(
                        requireContext(),
                        "Выберите корректный диапазон",
                        Toast.LENGTH_SHORT
                    ).show()
                } else {
                    selectedValue(Pair(fromVal, toVal))
                    dismiss()
                }
            } else {
                val fromIndex = fromPicker.value
                val toIndex = toPicker.value
                val fromVal = if (fromIndex == 0) null else fromArray.getOrNull(fromIndex)?.toNumeric()
                val toVal = if (toIndex == 0) null else filteredToArray.getOrNull(toIndex)?.toNumeric()
                selectedValue(Pair(fromVal, toVal))
                dismiss()
            }
        }

        // Runs last in setPickers, so the reset state after a rebuild depends on whether the
        // filter already had bounds. This replaces the state computed by updateResetButtonState
        // above.
        val hasSelection = initialValues.first != null || initialValues.second != null
        reset.isEnabled = hasSelection
        val color = ContextCompat.getColor(requireContext(), if (hasSelection) R.color.red else R.color.gray)
        reset.setTextColor(color)
    }

    private fun updateResetButtonState() = with(binding) {
        // Reset is enabled when either picker is away from its placeholder at index 0.
        val available = !(fromPicker.value <= 0 && toPicker.value <= 0)
        reset.isEnabled = available
        val color = ContextCompat.getColor(requireContext(), if (available) R.color.red else R.color.gray)
        reset.setTextColor(color)
    }

    private fun getInitialValues(
        rangeType: CatalogFilterRangeType,
        filter: CatalogueCarFilter
    ): Pair<Float?, Float?> {
        val res = when (rangeType) {
            // Each range type reads its own from/to pair in the filter. A missing range object or
            // side gives null.
            CatalogFilterRangeType.Year -> Pair(filter.years?.from?.toFloat(), filter.years?.to?.toFloat())
            CatalogFilterRangeType.Mileage -> Pair(filter.mileage?.from?.toFloat(), filter.mileage?.to?.toFloat())
            CatalogFilterRangeType.EngineVolume -> Pair(filter.engineSize?.from?.toFloat(), filter.engineSize?.to?.toFloat())
            CatalogFilterRangeType.EnginePower -> Pair(filter.horsePower?.from?.toFloat(), filter.horsePower?.to?.toFloat())
        }
        return res
    }

    private fun setFromPicker(arr: Array<String>) = with(binding) {
        fromPicker.apply {
            // The displayed values are cleared before the bounds change so that the old array
            // never has to match the new min/max range. The arrays passed here contain at least
            // the placeholder, so maxValue is never below 0.
            displayedValues = null
            minValue = 0
            maxValue = arr.size - 1
            displayedValues = arr
        }
    }

    private fun setToPicker(arr: Array<String>) = with(binding) {
        toPicker.apply {
            displayedValues = null
            minValue = 0
            maxValue = arr.size - 1
            displayedValues = arr
        }
    }

    private fun getRangeList(lookups: CatalogueCarLookupModel): List<String> {
        val res = mutableListOf<String>()
        val rangeType = viewModel.selectedRangeType.value ?: return res
        val step = rangeType.step()
        val minValue: Float
        val maxValue: Float
        when (rangeType) {
            CatalogFilterRangeType.Year -> {
                // The year scale starts at the newest year and ends one step below the oldest, so
                // that extra year is included on a descending walk.
                minValue = lookups.yearMax.toFloat()
                maxValue = lookups.yearMin - step
            }
            CatalogFilterRangeType.Mileage -> {
                minValue = lookups.mileageMin.toFloat()
                // Rounds the maximum mileage to the nearest step and adds one more step. For
                // example, 153000 with step 10000 gives 15 × 10000 + 10000 = 160000.
                val manualEndM = (lookups.mileageMax / step).roundToInt() * step + step
                maxValue = manualEndM
            }
            CatalogFilterRangeType.EngineVolume -> {
                minValue = lookups.engineVolumeMin.toFloat()
                // Adding one step lets the loop emit one value past the maximum. For example, a
                // 1.0 to 3.0 range with step 0.5 yields 1.0 through 3.5.
                maxValue = (lookups.engineVolumeMax.toFloat() + step)
            }
            CatalogFilterRangeType.EnginePower -> {
                minValue = lookups.horsePowerMin.toFloat()
                maxValue = (lookups.horsePowerMax + step)
            }
            else -> {
                minValue = 0f
                maxValue = 0f
            }
        }

        if (rangeType.sortAsc()) {
            var current = minValue
            // The loop accumulates floats, so engine volumes are formatted to one decimal to keep
            // the strings stable. Both branches' locales produce a dot separator, matching
            // toNumeric and formatInitialValue.
            while (current <= maxValue) {
                val item = if (rangeType == CatalogFilterRangeType.EngineVolume) {
                    String.format(Locale.US, "%.1f", current)
                } else {
                    current.toInt().toString()
                }
                res.add(item)
                current += step
            }
        } else {
            var current = minValue
            while (current >= maxValue) {
                val item = if (rangeType == CatalogFilterRangeType.EngineVolume) {
                    String.format(Locale.ROOT, "%.1f", current)
                } else {
                    current.toInt().toString()
                }
                res.add(item)
                current -= step
            }
        }

        return res
    }

}
