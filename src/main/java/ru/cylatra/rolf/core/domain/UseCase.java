package ru.cylatra.rolf.core.domain;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableSingleObserver;
import io.reactivex.schedulers.Schedulers;

/**
 * An Rx use case: buildUseCaseObservable makes the Single, execute runs it on the IO scheduler
 * and delivers to the observer on the main thread, dispose drops every running subscription.
 * Java, so Kotlin subclasses may take the params as nullable or not.
 */
public abstract class UseCase<T, Params> {

    private final CompositeDisposable disposables = new CompositeDisposable();

    protected abstract Single<T> buildUseCaseObservable(Params params);

    public void execute(DisposableSingleObserver<T> observer, Params params) {
        Single<T> single = buildUseCaseObservable(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        disposables.add(single.subscribeWith(observer));
    }

    public void dispose() {
        disposables.clear();
    }
}
