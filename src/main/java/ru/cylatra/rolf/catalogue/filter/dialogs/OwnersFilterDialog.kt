/*
 * A dialog that lets the user limit the catalogue filter to one owner or to no more than two
 * owners. It reads the current filter from the activity's view model and marks the matching row
 * with a check drawable. A tap on a row moves the mark, enables the reset button and records the
 * choice. Reset clears both marks and the choice, and done hands the choice (1, 2 or null) to the
 * selectedValue callback and closes the dialog.
 */
package ru.cylatra.rolf.catalogue.filter.dialogs

import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import by.kirich1409.viewbindingdelegate.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import ru.cylatra.rolf.R
import ru.cylatra.rolf.catalogue.filter.CatalogFilterViewmodel
import ru.cylatra.rolf.catalogue.filter.CatalogueCarFilter
import ru.cylatra.rolf.core.ext.setThrottleOnClickListener
import ru.cylatra.rolf.core.x.failure
import ru.cylatra.rolf.databinding.DialogOwnersFilterBinding

@AndroidEntryPoint
class OwnersFilterDialog(
    private val selectedValue: (Int?) -> Unit = {}
) : Hilt_OwnersFilterDialog(R.layout.dialog_owners_filter) {

    // Shared with the host activity, so the dialog sees the same filter state as the screen that
    // opened it.
    private val viewModel by activityViewModels<CatalogFilterViewmodel>()
    private val binding by viewBinding(DialogOwnersFilterBinding::bind)

    override fun bind() {
        with(viewModel) {

            // Only the first element of each emitted value is used, and each emission rebuilds the
            // marks and the listeners.
            observe(filterLookups) { model ->
                setButtons(model.first)
            }

            // Errors from the view model go to handleFailure.
            failure(failure, ::handleFailure)
        }
    }

    private fun setButtons(model: CatalogueCarFilter) {
        // Only an upper bound of exactly 1 or 2 marks a row. For example, an upper bound of 3 or a
        // null ownersCount leaves both rows as they are and leaves the reset button's state
        // unchanged.
        if (model.ownersCount?.to == 1) {
            setOneOwner()
        } else if (model.ownersCount?.to == 2) {
            setNoMoreThanTwoOwner()
        }

        // Each filterLookups emission reruns this, so listeners are set again with a selection
        // taken from the current filter.
        var selectedOwner: Int? = model.ownersCount?.to?.takeIf { it == 1 || it == 2 }
        with(binding) {
            // The row taps update the view and the captured selectedOwner, which done reads later.
            oneOwner.setThrottleOnClickListener {
                setOneOwner()
                selectedOwner = 1
            }

            noMoreThanTwoOwner.setThrottleOnClickListener {
                setNoMoreThanTwoOwner()
                selectedOwner = 2
            }

            reset.setThrottleOnClickListener {
                selectedOwner = null
                // The marks are cleared here directly because both selection helpers always enable
                // reset.
                oneOwner.setCompoundDrawablesWithIntrinsicBounds(
                    null,
                    null,
                    null,
                    null
                )
                noMoreThanTwoOwner.setCompoundDrawablesWithIntrinsicBounds(
                    null,
                    null,
                    null,
                    null
                )
                updateResetButtonState(false)
            }

            done.setThrottleOnClickListener {
                // Passes null after reset, or when nothing is marked and no button was tapped
                // since the listeners were last set.
                selectedValue(selectedOwner)
                // The callback fires before dismiss, so it runs while the dialog is still
                // attached.
                dismiss()
            }
        }
    }

    // Keeps the two rows mutually exclusive by clearing the other row first and then checking this
    // one.
    private fun setOneOwner() {
        with(binding) {
            updateResetButtonState(true)
            noMoreThanTwoOwner.setCompoundDrawablesWithIntrinsicBounds(
                null,
                null,
                null,
                null
            )
            // In this integer overload, 0 means no drawable, so only the end side shows the check.
            oneOwner.setCompoundDrawablesWithIntrinsicBounds(
                0,
                0,
                R.drawable.check,
                0
            )
        }
    }

    // This mirrors setOneOwner with the two rows swapped.
    private fun setNoMoreThanTwoOwner() {
        with(binding) {
            updateResetButtonState(true)
            oneOwner.setCompoundDrawablesWithIntrinsicBounds(
                null,
                null,
                null,
                null
            )
            noMoreThanTwoOwner.setCompoundDrawablesWithIntrinsicBounds(
                0,
                0,
                R.drawable.check,
                0
            )
        }
    }

    override fun initViews() {}

    // The button is red when enabled and gray when disabled. Both selection helpers pass true
    // here, and reset passes false.
    fun updateResetButtonState(isActive: Boolean) {
        binding.reset.isEnabled = isActive
        val color = if (isActive) R.color.red else R.color.gray
        binding.reset.setTextColor(ContextCompat.getColor(requireContext(), color))
    }
}
