/*
 * Entry point of the SDK: init stores an initializer and the application context in ContextHolder,
 * and the three public calls check a QR or subscription URL before returning a Flow of banks,
 * showing a bottom sheet, or building a fragment. Each public call first resolves the
 * BankDictionaryRepository from the Koin app in BankJsonUtils and casts it to
 * BankInfoRepositoryImpl, so a binding of another type fails with ClassCastException. The URL
 * checks run in one order: null throws, then the QR test, then the subscription test, and anything
 * else throws InvalidUrlStringException carrying the URL.
 */
package sbp.payments.sdk

import android.content.Context
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import b.BankInfoRepositoryImpl
import bank.list.BankListBottomSheetDialogFragment
import core.ContextHolder
import core.DefaultInitializer
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import d.BankDictionaryRepository
import utils.BankJsonUtils
import java.lang.ref.WeakReference
import kotlinx.coroutines.flow.Flow
import sbp.payments.sdk.entity.BankDictionary
import sbp.payments.sdk.exception.InvalidUrlStringException
import sbp.payments.sdk.presentation.BankListFragment

object SBP {

    internal const val REQUEST_KEY = "sbp.payments.sdk.request.key"
    internal const val PARAM_OPENED = "sbp.payments.sdk.opened"

    /**
     * Инициализация SDK.
     * @param context в приложении, к примеру: "context = this@MainApp.applicationContext".
     */
    fun init(context: Context) {
        // The initializer is set only when none is present, so a value already in ContextHolder is
        // kept on later calls.
        if (ContextHolder.initializer == null) {
            ContextHolder.initializer = DefaultInitializer
        }
        // The context is replaced only when no reference exists or it has been cleared; storing
        // applicationContext rather than the passed context keeps an Activity out of the holder.
        if (ContextHolder.contextRef?.get() == null) {
            ContextHolder.contextRef = WeakReference(context.applicationContext)
        }
    }

    // Проверяет ссылку и возвращает поток списка банков для неё
    fun getBankList(url: String?) : Flow<List<BankDictionary>> {
        val repository = BankJsonUtils.getKoinApp().koin.get<BankDictionaryRepository>() as BankInfoRepositoryImpl
        when {
            // Because this branch throws, url is smart-cast to non-null for the rest of the
            // method; the values of the verify calls are discarded.
            url == null -> throw InvalidUrlStringException(null)
            (BankJsonUtils.isQrUrl(url)) -> BankInfoRepositoryImpl.verifyQrUrl(url)
            (BankJsonUtils.isSubUrl(url)) -> BankInfoRepositoryImpl.verifySubUrl(url)
            else -> throw InvalidUrlStringException(url)
        }
        return repository.getBanksFlow(url)
    }


    /**
     * Показера фрагмента выбора банка в виде диалогового окна. Реализация окна - [BottomSheetDialogFragment]
     * @param fragmentManager FragmentManager в который будет добавлен [BottomSheetDialogFragment].
     * к примеру: "fragmentManager = activity.supportFragmentManager".
     * @param url - ссылка на оплату по QR-коду или на подписку.
     */
    fun showBankSelectorBottomSheetDialog(fragmentManager: FragmentManager, url: String?) {
        BankJsonUtils.getKoinApp().koin.get<BankDictionaryRepository>() as BankInfoRepositoryImpl
        when {
            url == null -> throw InvalidUrlStringException(null)
            (BankJsonUtils.isQrUrl(url)) -> BankInfoRepositoryImpl.verifyQrUrl(url)
            (BankJsonUtils.isSubUrl(url)) -> BankInfoRepositoryImpl.verifySubUrl(url)
            else -> throw InvalidUrlStringException(url)
        }

        // The tag lookup stops a second dialog from being shown while one with this tag is still
        // in the manager, for example after a repeated tap.
        if (fragmentManager.findFragmentByTag("sbp.payments.sdk.presentation.BankListDialogFragment") == null) {
            BankListBottomSheetDialogFragment().apply {
                arguments = bundleOf("sbp.payments.sdk.presentation.url" to url)
            }.show(fragmentManager, "sbp.payments.sdk.presentation.BankListDialogFragment")
        }
    }

    /**
     * Сборка фрагмента для выбора банка.
     * @param url - ссылка на оплату по QR-коду или на подписку.
     */
    fun showBankSelectorFragment(url: String?) : BankListFragment {
        BankJsonUtils.getKoinApp().koin.get<BankDictionaryRepository>() as BankInfoRepositoryImpl
        when {
            url == null -> throw InvalidUrlStringException(null)
            (BankJsonUtils.isQrUrl(url)) -> BankInfoRepositoryImpl.verifyQrUrl(url)
            (BankJsonUtils.isSubUrl(url)) -> BankInfoRepositoryImpl.verifySubUrl(url)
            else -> throw InvalidUrlStringException(url)
        }
        return BankListFragment.newInstance(url)
    }
}
