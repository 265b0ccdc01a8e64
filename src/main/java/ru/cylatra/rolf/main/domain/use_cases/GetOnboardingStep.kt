/*
 * Decides which onboarding chain to show for a fragment by checking a stored version record keyed
 * by the chain's string form. The chain built from the fragment and the first flag is looked up in
 * OnboardingVersionDao. A stored version of "1" yields OnboardingChain.Empty; any other version,
 * or a lookup error, emits the chain itself. Whenever a non-empty chain is emitted, a record built
 * from the user's id and the chain string is inserted.
 */
package ru.cylatra.rolf.main.domain.use_cases

import io.reactivex.Single
import io.reactivex.observers.DisposableSingleObserver
import javax.inject.Inject
import ru.cylatra.rolf.chat.model.ChatUser
import ru.cylatra.rolf.core.BaseFragment
import ru.cylatra.rolf.core.domain.UseCase
import ru.cylatra.rolf.main.persistance.OnboardingChain
import ru.cylatra.rolf.main.persistance.OnboardingVersion
import ru.cylatra.rolf.main.persistance.OnboardingVersionDao
import timber.log.Timber

class GetOnboardingStep @Inject constructor(
    private val onboardingDao: OnboardingVersionDao,
    private val user: ChatUser
): UseCase<OnboardingChain, GetOnboardingStep.Params>() {

    class Params @JvmOverloads constructor(
        val fragment: BaseFragment,
        val first: Boolean = true
    )

    override fun buildUseCaseObservable(params: Params): Single<OnboardingChain> {
        val chain = OnboardingChain.from(params.fragment, params.first)
        return Single.create<OnboardingChain> { emitter ->
            onboardingDao.data(chain.toString())
                .subscribeWith(object : DisposableSingleObserver<OnboardingVersion>() {
                    override fun onSuccess(version: OnboardingVersion) {
                        val left =
                            if (version.version == "1") {
                                OnboardingChain.Empty
                            } else {
                                chain
                            }
                        emitter.onSuccess(left)
                    }

                    // A failed lookup still succeeds with the full chain, so DAO errors do not
                    // reach the subscriber.
                    override fun onError(e: Throwable) {
                        emitter.onSuccess(chain)
                    }
                })
        }.doOnSuccess {
            Timber.d("$it")
            // Empty means the chain was already marked, so nothing is inserted for it.
            if (it != OnboardingChain.Empty) {
                onboardingDao.insert(OnboardingVersion(user.id(), chain.toString()))
            }
        }
    }

}
