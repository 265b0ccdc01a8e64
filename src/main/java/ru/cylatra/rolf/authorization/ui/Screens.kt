/*
 * Builds Cicerone FragmentScreen destinations for the login, registration, recovery and
 * code-confirmation flows. Each one wraps a fragment factory call in a lambda, so the fragment is
 * built only when the screen's creator is invoked during navigation. Three screens reuse
 * LoginCodeFragment and differ by InputStrategy: LOGIN, CONFIRM_EDM and SIGN_DOCUMENT. Two screens
 * share RegisterFragment, one seeded with a phone and one with RegisterData.
 */
package ru.cylatra.rolf.authorization.ui

import com.github.terrakok.cicerone.androidx.FragmentScreen

import ru.cylatra.rolf.authorization.ui.login.code.LoginCodeFragment
import ru.cylatra.rolf.authorization.ui.login.code.strategy.InputStrategy
import ru.cylatra.rolf.authorization.ui.login.phone.LoginPhoneFragment
import ru.cylatra.rolf.authorization.ui.register.RegisterData
import ru.cylatra.rolf.authorization.ui.register.code.CodeConfirmType
import ru.cylatra.rolf.authorization.ui.register.code.RegisterCodeFragment
import ru.cylatra.rolf.authorization.ui.register.code.RegisterLimitFragment
import ru.cylatra.rolf.authorization.ui.register.esopd.EsopdRegisterFragment
import ru.cylatra.rolf.authorization.ui.register.name.RegisterFragment
import ru.cylatra.rolf.authorization.ui.register.recovery.RecoveryAccountFragment
import ru.cylatra.rolf.main.api.responses.data.ServiceHistoryEntry

object Screens {

    /**
     * Both arguments default to null and are passed unchanged to LoginPhoneFragment.newInstance.
     */
    fun loginPhone(resultKey: String? = null, phone: String? = null) =
        FragmentScreen {
            LoginPhoneFragment.newInstance(resultKey, phone)
        }

    /**
     * Uses LOGIN mode. Only phone is required, and it may be null. The optional registerData is
     * forwarded so the code screen can carry registration details.
     */
    fun loginPhoneCode(
        phone: String?,
        resultKey: String? = null,
        registerData: RegisterData? = null,
    ) = FragmentScreen {
        LoginCodeFragment.newInstance(
            phone = phone,
            resultKey = resultKey,
            strategy = InputStrategy.LOGIN,
            registerData = registerData
        )
    }

    /**
     * Passes only a phone and leaves RegisterFragment's other argument to its default.
     * registerName does the reverse.
     */
    fun registerWithPhone(phone: String?) = FragmentScreen {
        RegisterFragment.newInstance(phone)
    }

    fun registerName(registerData: RegisterData) = FragmentScreen {
        RegisterFragment.newInstance(registerData = registerData)
    }

    /**
     * isFromProfile defaults to false. A null data is passed through as is, together with the
     * confirm type.
     */
    fun registerCode(
        data: RegisterData?,
        codeConfirmType: CodeConfirmType,
        isFromProfile: Boolean = false
    ) =
        FragmentScreen {
            RegisterCodeFragment.newInstance(
                registerData = data,
                confirmType = codeConfirmType,
                isFromProfile = isFromProfile
            )
        }

    /**
     * isFullScreenMode defaults to false, while code must be given and is passed first to the
     * fragment.
     */
    fun esopdRegister(
        code: String,
        data: RegisterData?,
        isFullScreenMode: Boolean = false
    ) = FragmentScreen {
        EsopdRegisterFragment.newInstance(code, data, isFullScreenMode)
    }

    /**
     * Takes no arguments. The fragment is created with its constructor rather than a newInstance
     * factory.
     */
    fun registerLimit() = FragmentScreen {
        RegisterLimitFragment()
    }

    fun recovery(registerData: RegisterData?, message: String?) = FragmentScreen {
        RecoveryAccountFragment.newInstance(registerData, message)
    }

    /**
     * Uses CONFIRM_EDM mode with a non-null phone and no RegisterData.
     */
    fun confirmEdm(phone: String, resultKey: String?) =
        FragmentScreen {
            LoginCodeFragment.newInstance(phone = phone, resultKey = resultKey, strategy = InputStrategy.CONFIRM_EDM)
        }

    /**
     * Uses SIGN_DOCUMENT mode. This is the only screen that passes dcId, fileId and a
     * ServiceHistoryEntry to LoginCodeFragment.
     */
    fun signDocument(
        phone: String,
        dcId: Int,
        fileId: Int,
        resultKey: String?,
        entry: ServiceHistoryEntry
    ) =
        FragmentScreen {
            LoginCodeFragment.newInstance(
                phone = phone,
                dcId = dcId,
                fileId = fileId,
                strategy = InputStrategy.SIGN_DOCUMENT,
                resultKey = resultKey,
                entry = entry
            )
        }
}
