/*
 * Screen for entering a new phone number. On creation the source from the arguments goes to the
 * view model, and the input field gets a Russian phone mask and a validity rule. A throttled tap
 * on done hides the keyboard, validates the number and sends it unformatted to the view model. A
 * change result then navigates to the code confirmation screen with the result's content and the
 * same source.
 */
package ru.cylatra.rolf.profile.features.edit.phone

import android.os.Bundle
import android.view.View

import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels

import by.kirich1409.viewbindingdelegate.viewBinding

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import pro.userx.UserX

import ru.cylatra.rolf.R
import ru.cylatra.rolf.core.BaseFragment2
import ru.cylatra.rolf.core.ext.setThrottleOnClickListener
import ru.cylatra.rolf.core.utils.MaskUtils
import ru.cylatra.rolf.core.validation.FuncRule
import ru.cylatra.rolf.core.validation.ValidatorsComposer
import ru.cylatra.rolf.core.x.failure
import ru.cylatra.rolf.databinding.ScreenPhoneEditBinding
import ru.cylatra.rolf.main.Screens

@AndroidEntryPoint
class PhoneEditFragment : Hilt_PhoneEditFragment(R.layout.screen_phone_edit) {

  private val viewModel by viewModels<PhoneEditViewModel>()
  private val binding by viewBinding(ScreenPhoneEditBinding::bind)

  @Inject
  lateinit var maskUtils: MaskUtils

  override val title: String
    get() = getString(R.string.phon_edit)

  private lateinit var phonValidator: ValidatorsComposer

  /**
   * Read from the arguments on each access; throws if the fragment was not built with getInstance
   * or the argument is missing.
   */
  private val source: EditPhoneCodeSource
    get() = requireArguments().getParcelable<EditPhoneCodeSource>(ARGUMENT_SOURCE)!!

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Runs on every creation, including recreation, so the view model receives the source each
    // time.
    viewModel.submitSource(source)
  }

  override fun bind() {
    with(viewModel) {

      observe(changeResult) { router.navigateTo(Screens.phoneCodeConfirm(it.peekContent(), source)) }
      loading(loading)
      failure(failure) { handleFailure(it) }
    }
  }

  override fun initViews(view: View) = with(binding) {
    UserX.addSensitiveView(phoneLabel)
    maskUtils.installRusPhoneWatcher(phone)

    // The rule strips the mask before checking, so formatting characters do not make the number
    // invalid.
    phonValidator = ValidatorsComposer(
      arrayOf(FuncRule(context, R.string.authorization_login_phone_error) { text: String ->
        maskUtils.isValidPhone(maskUtils.getPhoneUnformatted(text))
      }),
      editText = phone,
      label = phoneLabel,
      lifecycle = lifecycle
    )

    done.setThrottleOnClickListener { send() }
  }

  private fun send() {
    hideKeyboard()
    if (!ValidatorsComposer.isValid(phonValidator)) return

    // Sends the number without mask formatting, in the same form the rule checked.
    viewModel.change(maskUtils.getPhoneUnformatted(binding.phone.text.toString()))
  }

  companion object {
    fun getInstance(source: EditPhoneCodeSource): PhoneEditFragment {
      val fragment = PhoneEditFragment()
      fragment.arguments = bundleOf(ARGUMENT_SOURCE to source)
      return fragment
    }

    private const val ARGUMENT_SOURCE = "argument-source"
  }
}
