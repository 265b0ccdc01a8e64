/*
 * Shows the import program text for one car passed in through the fragment's arguments.
 * onViewCreated binds the two views and starts the description use case with that car, and the
 * observer's success callback passes the result to updateProgram.
 */
package ru.cylatra.rolf.catalogue.compare.ui.importprogram

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import ru.cylatra.rolf.R
import ru.cylatra.rolf.core.BaseFragment
import ru.cylatra.rolf.core.domain.BaseObserver
import ru.cylatra.rolf.main.api.responses.data.CatalogueCar
import ru.cylatra.rolf.main.domain.use_cases.GetImportProgramDescription

@AndroidEntryPoint
class ImportProgramFragment : Hilt_ImportProgramFragment() {
    companion object {
        const val ARGUMENT_CAR = "argument-car"

        fun newInstance(data: CatalogueCar) = ImportProgramFragment().apply {
            arguments = Bundle().apply { putParcelable(ARGUMENT_CAR, data) }
        }
    }

    @Inject
    lateinit var importProgram: GetImportProgramDescription

    /**
     * Read once, on first use; the car must have been put under ARGUMENT_CAR, as newInstance does,
     * or the non-null assertions throw.
     */
    private val car by lazy { arguments!!.getParcelable<CatalogueCar>(ARGUMENT_CAR)!! }

    private var text: TextView? = null
    private var icon: ImageView? = null

    override fun getTitle(): String = getString(R.string.title_import_program)

    override fun getLayoutRes(): Int {
        return R.layout.screen_import_program
    }

    override fun onDestroy() {
        super.onDestroy()
        // The use case is disposed only when the fragment itself is destroyed, not when just its
        // view goes away.
        importProgram.dispose()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        text = view.findViewById(R.id.text)
        icon = view.findViewById(R.id.icon)

        importProgram.execute(ProgramObserver(this), GetImportProgramDescription.Params(car))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // With the views cleared, a result arriving after the view is gone passes through the safe
        // calls in updateProgram and touches no stale view.
        text = null
        icon = null
    }

    private fun updateProgram(program: String) {
        // A drawable id of zero or below means no icon, so the layout's own image stays.
        car.getImporterProgramDrawable().takeIf { it > 0 }?.run {
            icon?.setImageResource(this)
        }
        text?.text = program
    }

    inner class ProgramObserver(fragment: BaseFragment) : BaseObserver<String>(fragment) {
        override fun onSuccess(program: String) {
            super.onSuccess(program)
            updateProgram(program)
        }
    }
}
