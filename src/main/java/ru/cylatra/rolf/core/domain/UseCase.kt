package ru.cylatra.rolf.core.domain

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.observers.DisposableSingleObserver
import io.reactivex.schedulers.Schedulers

/**
 * An Rx use case: buildUseCaseObservable makes the Single, execute runs it on the IO scheduler
 * and delivers to the observer on the main thread, dispose drops every running subscription.
 */
abstract class UseCase<T, Params> {

    private val disposables = CompositeDisposable()

    protected abstract fun buildUseCaseObservable(params: Params): Single<T>

    open fun execute(observer: DisposableSingleObserver<T>, params: Params) {
        val single = buildUseCaseObservable(params)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        disposables.add(single.subscribeWith(observer))
    }

    open fun dispose() {
        disposables.clear()
    }
}
