/*
 * Shows insurance policies grouped by category. A category list sends the user's choice to the
 * view model, which publishes the matching policies to a second list. bind connects the view
 * model's observable state to both adapters and switches between the policy list and a
 * placeholder. initViews attaches the adapters and spacing. newInstance stores the starting
 * category in the fragment arguments.
 */
package ru.cylatra.rolf.insurance.policies_archive

import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.DividerItemDecoration
import by.kirich1409.viewbindingdelegate.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import ru.cylatra.rolf.R
import ru.cylatra.rolf.core.BaseFragment2
import ru.cylatra.rolf.core.ui.recycler.NoLastDividerItemDecoration
import ru.cylatra.rolf.core.x.failure
import ru.cylatra.rolf.databinding.ScreenInsurancePoliciesArchiveBinding
import ru.cylatra.rolf.insurance.policies.InsurancePoliciesAdapter
import ru.cylatra.rolf.insurance.policies.InsurancePolicyCategoriesAdapter
import ru.cylatra.rolf.insurance.policies.InsurancePolicyCategory

@AndroidEntryPoint
class InsurancePoliciesArchiveFragment :
    Hilt_InsurancePoliciesArchiveFragment(R.layout.screen_insurance_policies_archive) {

    private val binding: ScreenInsurancePoliciesArchiveBinding by viewBinding(
        ScreenInsurancePoliciesArchiveBinding::bind
    )
    private val viewModel: InsurancePoliciesArchiveViewModel by viewModels()
    override val title: String get() = getString(R.string.title_ins_policies_archive)

    /**
     * Created lazily, so one adapter is kept for the fragment's lifetime. Each tapped category is
     * forwarded to selectCategory, which in turn updates selectedPolicies.
     */
    private val categoriesAdapter by lazy {
        InsurancePolicyCategoriesAdapter {
            viewModel.selectCategory(it)
        }
    }

    private val policiesAdapter by lazy {
        InsurancePoliciesAdapter(true)
    }

    override fun bind() {
        with(viewModel) {
            observe(categories) { categoriesAdapter.submitList(it) }
            // A null value is still handed to the adapter but leaves visibility untouched. A
            // non-null list shows either the list (items present) or the placeholder (zero items).
            observeNullable(selectedPolicies) { policies ->
                policiesAdapter.submitList(policies)
                policies?.let {
                    val isEmpty = it.isEmpty()
                    binding.policies.isVisible = !isEmpty
                    binding.placeholder.isVisible = isEmpty
                    policiesAdapter.submitList(it)
                }
            }
            loading(this.loading)
            failure(this.failure, ::handleFailure)
        }
    }

    override fun initViews(view: View) {
        with (binding) {
            categories.adapter = categoriesAdapter
            policies.adapter = policiesAdapter
            // The drawable is set only if the resource resolves. Otherwise the decoration keeps
            // its default divider.
            policies.addItemDecoration(NoLastDividerItemDecoration(context, DividerItemDecoration.VERTICAL).apply {
                ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.divider_space_16
                )?.let { setDrawable(it) }
            })
        }
    }

    companion object {
        /**
         * The category travels under a fixed string key, so whatever reads it must use the
         * identical key.
         */
        fun newInstance(insurancePolicyCategory: InsurancePolicyCategory) =
            InsurancePoliciesArchiveFragment().apply {
                arguments = bundleOf(
                    "argument-insurance-policy-category" to insurancePolicyCategory
                )
            }
    }
}
