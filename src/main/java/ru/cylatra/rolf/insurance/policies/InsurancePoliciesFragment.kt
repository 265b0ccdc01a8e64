/*
 * Shows the user's insurance policies as a category strip above a policy list, with a
 * category-specific placeholder in place of the list when the chosen category has no policies.
 * Taps on a category go to the view model. The view model's categories, selected category and
 * selected policies streams then drive both adapters and the placeholder. The options menu opens
 * the archive for whichever category is selected.
 */
package ru.cylatra.rolf.insurance.policies

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import ru.cylatra.rolf.R
import ru.cylatra.rolf.core.BaseFragment2
import ru.cylatra.rolf.core.ui.recycler.NoLastDividerItemDecoration
import ru.cylatra.rolf.core.x.failure
import ru.cylatra.rolf.databinding.ScreenInsurancePoliciesBinding
import ru.cylatra.rolf.main.Screens
import ru.cylatra.rolf.main.api.responses.data.InsurancePolicy

@AndroidEntryPoint
class InsurancePoliciesFragment :
    Hilt_InsurancePoliciesFragment(R.layout.screen_insurance_policies) {

    companion object {

        /**
         * The chosen tab is kept in the fragment arguments under this key, so it survives
         * recreation of the fragment.
         */
        fun newInstance(selectedTab: InsurancePolicyCategory) = InsurancePoliciesFragment().also {
            it.arguments = bundleOf(
                "argument-insurance-policy-category" to selectedTab
            )
        }
    }

    override val title: String
        get() = this.getString(R.string.ins_my_policy_title)

    private val binding by viewBinding(ScreenInsurancePoliciesBinding::bind)

    private val viewModel: InsurancePoliciesViewModel by viewModels()

    /**
     * Lazy adapters are built once per fragment instance and reused if the view is recreated. The
     * click callback hands the tapped category to the view model, which is expected to emit it
     * through selectedCategory.
     */
    private val categoriesAdapter by lazy {
        InsurancePolicyCategoriesAdapter { category -> viewModel.selectCategory(category) }
    }
    private val policiesAdapter by lazy { InsurancePoliciesAdapter() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this call onCreateOptionsMenu is not invoked, so the archive item would never
        // show.
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.menu_policies, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean = when (item.itemId) {
        R.id.archive -> {
            // The category is read at tap time, so the archive opens on the tab currently
            // selected.
            router.navigateTo(Screens.insurancePoliciesArchive(viewModel.selectedCategory.value))
            true
        }
        else -> super.onOptionsItemSelected(item)
    }

    override fun bind() {
        observe(viewModel.categories) { categories ->
           categoriesAdapter.submitList(categories)
        }
        observe(viewModel.selectedCategory) { category ->
            binding.placeholderImage.setImageResource(category.placeholderImage())
            binding.placeholderTitle.setText(category.placeholderTitle())
        }
        // A null list is submitted but leaves visibility unchanged. An empty list hides the list
        // and shows the placeholder.
        observeNullable(viewModel.selectedPolicies) { policies ->
            policiesAdapter.submitList(policies)
            if (policies != null) {
                val empty = policies.isEmpty()
                binding.policies.isVisible = !empty
                binding.placeholder.isVisible = empty
                policiesAdapter.submitList(policies)
            }
        }

        loading(viewModel.loading)
        failure(viewModel.failure, ::handleFailure)
    }

    override fun initViews(view: View) = with(binding) {
        policies.isVisible = true
        categories.adapter = categoriesAdapter
        policies.adapter = policiesAdapter

        // The spacing drawable is set only if the resource resolves; otherwise the decoration is
        // added without one.
        policies.addItemDecoration(NoLastDividerItemDecoration(getContext(), RecyclerView.VERTICAL).apply {
            ContextCompat.getDrawable(requireContext(), R.drawable.divider_space_16)?.let { setDrawable(it) }
        })
    }
}
