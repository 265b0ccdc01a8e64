/*
 * Loads a loyalty card, the current loyalty level and a list of level summaries through two
 * interactors, each in its own coroutine. Each result is published as its own state flow and is
 * also merged into one LoyaltyStatusModel snapshot. The loaders may finish in any order, and each
 * writes only its own fields into the model, so values from the others are kept. A shared counter
 * holds the loading flag true until every started loader has finished. nextLevel and
 * privilegesList are derived from these flows.
 */
package ru.cylatra.rolf.main.ui.loyalty.status

import androidx.annotation.DrawableRes
import androidx.lifecycle.viewModelScope
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicInteger
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.stateIn
import org.joda.time.LocalDate
import ru.cylatra.rolf.R
import ru.cylatra.rolf.core.mvvm.BaseViewModel
import ru.cylatra.rolf.main.model.loyalty.LoyaltyLevel
import ru.cylatra.rolf.main.persistance.LoyaltyCard
import ru.cylatra.rolf.main.ui.loyalty.data.ShortLoyaltyLevelInfo
import ru.cylatra.rolf.main.ui.loyalty.interactor.LoyaltyCardInteractor
import ru.cylatra.rolf.main.ui.loyalty.interactor.LoyaltyLevelsInteractor
import timber.log.Timber

class LoyaltyStatusViewModel @Inject internal constructor(
    private val loyaltyCardInteractor: LoyaltyCardInteractor,
    private val loyaltyLevelsInteractor: LoyaltyLevelsInteractor
) : BaseViewModel() {

    /**
     * Null until getCard stores a result; nextLevel finds no match while this is null.
     */
    private val mCard = MutableStateFlow<LoyaltyCard?>(null)
    val card: StateFlow<LoyaltyCard?> = mCard.asStateFlow()

    private val mCurrentLevel = MutableStateFlow<LoyaltyLevel?>(null)
    val currentLevel: StateFlow<LoyaltyLevel?> = mCurrentLevel.asStateFlow()

    private val mLevelsInfo = MutableStateFlow<List<ShortLoyaltyLevelInfo>?>(null)
    val levelsInfo: StateFlow<List<ShortLoyaltyLevelInfo>?> = mLevelsInfo.asStateFlow()

    /**
     * Number of loaders currently running. Each loader increments it at its start and decrements
     * it in finally, so a failed or cancelled load still lowers the count.
     */
    private val activeLoads = AtomicInteger(0)

    /**
     * Starts with every field null and fills in as each loader succeeds.
     */
    private val mLoyaltyStatusModel = MutableStateFlow(LoyaltyStatusModel())
    val loyaltyStatusModel: StateFlow<LoyaltyStatusModel> = mLoyaltyStatusModel.asStateFlow()

    // The level whose id directly follows the card's current level id
    val nextLevel: SharedFlow<ShortLoyaltyLevelInfo?> = levelsInfo.combine(card) { list, card ->
        list?.firstOrNull { it.id == card?.loyaltyLevelId?.plus(1) }
    }.shareIn(viewModelScope, SharingStarted.WhileSubscribed(), replay = 1)

    /**
     * Skips nulls, so collectors see the initial null and then only real levels. WhileSubscribed()
     * with no timeout stops the upstream as soon as the last collector leaves.
     */
    val privilegesList: StateFlow<LoyaltyLevel?> =
        mCurrentLevel.filterNotNull().stateIn(viewModelScope, SharingStarted.WhileSubscribed(), null)

    /**
     * Fetches the card and, on success, fills the card-related model fields and the card flow.
     */
    fun getCard() {
        launch {
            try {
                activeLoads.incrementAndGet()
                mLoading.value = true
                val result = loyaltyCardInteractor.getLoyaltyCard()

                // The model and card are updated only when handleErrorByDefault returns true;
                // otherwise both keep their previous values.
                if (handleErrorByDefault(result.error)) {
                    // copy starts from the current snapshot, so fields written by the other two
                    // loaders survive. If data is null, all six card fields become null.
                    mLoyaltyStatusModel.value = mLoyaltyStatusModel.value.copy(
                        loyaltyLevelName = result.data?.loyaltyLevelName,
                        userInternalId = result.data?.userInternalId,
                        loyaltyUserId = result.data?.loyaltyUserId,
                        loyaltyLevelId = result.data?.loyaltyLevelId,
                        nextLevelThreshold = result.data?.nextLevelThreshold,
                        currentImplementation = result.data?.currentImplementation
                    )
                    mCard.value = result.data
                }
            } catch (e: CancellationException) {
                Timber.e(e)
            } catch (e: Throwable) {
                Timber.e(e)
            } finally {
                // mLoading is shared by all three loaders, so it is set to false only when the
                // last running loader finishes.
                if (activeLoads.decrementAndGet() == 0) mLoading.value = false
            }
        }
    }

    /**
     * Fetches the current level. The model's id comes from this level, not from the card's
     * loyaltyLevelId.
     */
    fun getCurrentLevel() {
        launch {
            try {
                activeLoads.incrementAndGet()
                mLoading.value = true
                val result = loyaltyLevelsInteractor.getCurrentLoyaltyLevels()

                if (handleErrorByDefault(result.error)) {
                    // Overwrites only the eight level fields; card and levels-info fields are
                    // carried over from the current snapshot.
                    mLoyaltyStatusModel.value = mLoyaltyStatusModel.value.copy(
                        id = result.data?.id,
                        totalLimit = result.data?.totalLimit,
                        isTotalLimited = result.data?.isTotalLimited,
                        isTimeLimited = result.data?.isTimeLimited,
                        renewalDate = result.data?.renewalDate,
                        renewalPeriodMonth = result.data?.renewalPeriodMonth,
                        minValue = result.data?.minValue,
                        privileges = result.data?.privileges
                    )
                    mCurrentLevel.value = result.data
                }
            } catch (e: CancellationException) {
                Timber.e(e)
            } catch (e: Throwable) {
                Timber.e(e)
            } finally {
                // With three loaders started, the count goes from 3 to 2 to 1 while loading stays
                // true; only the last finish, reaching 0, clears the flag.
                if (activeLoads.decrementAndGet() == 0) mLoading.value = false
            }
        }
    }

    /**
     * Fetches the summaries of all levels.
     */
    fun getLevelsInfo() {
        launch {
            try {
                activeLoads.incrementAndGet()
                mLoading.value = true
                val result = loyaltyLevelsInteractor.getLoyaltyLevelsInfo()

                if (handleErrorByDefault(result.error)) {
                    // Sorted ascending by id, so ids 38, 36, 37 become 36, 37, 38; null data stays
                    // null.
                    val sortedInfo = result.data?.sortedBy { it.id }
                    mLoyaltyStatusModel.value = mLoyaltyStatusModel.value.copy(
                        shortLevelsInfo = sortedInfo
                    )
                    // A new list makes nextLevel search again against the current card.
                    mLevelsInfo.value = sortedInfo
                }
            } catch (e: CancellationException) {
                Timber.e(e)
            } catch (e: Throwable) {
                Timber.e(e)
            } finally {
                if (activeLoads.decrementAndGet() == 0) mLoading.value = false
            }
        }
    }

    /**
     * Flat snapshot merged from all three loaders; any field stays null until its loader succeeds.
     */
    data class LoyaltyStatusModel(
        val id: Int? = null,
        val loyaltyLevelName: String? = null,
        val userInternalId: Long? = null,
        val loyaltyUserId: Long? = null,
        val loyaltyLevelId: Int? = null,
        val nextLevelThreshold: Double? = null,
        val currentImplementation: Double? = null,
        val totalLimit: Int? = null,
        val isTotalLimited: Boolean? = null,
        val isTimeLimited: Boolean? = null,
        val renewalDate: LocalDate? = null,
        val renewalPeriodMonth: Int? = null,
        val minValue: Int? = null,
        val privileges: List<LoyaltyLevel.Privilege>? = null,
        val shortLevelsInfo: List<ShortLoyaltyLevelInfo>? = null
    ) {
        /**
         * True only for id 39, the same id that drawableCard maps to the gold image.
         */
        val isMaximumLevel
            get() = id == 39

        /**
         * Returns a wide card image for ids 36 to 39; any other id, including null, returns null.
         */
        @DrawableRes
        fun drawableCard(): Int? = when (id) {
            36 -> R.drawable.ic_loyalty_welcome_wide
            37 -> R.drawable.ic_loyalty_bronze_wide
            38 -> R.drawable.ic_loyalty_silver_wide
            39 -> R.drawable.ic_loyalty_gold_wide
            else -> null
        }
    }
}
