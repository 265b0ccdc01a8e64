/*
 * Ties one RxJava Single to a BaseFragment, keeping the fragment's loading counter and error
 * display in step with it. onStart raises the counter and, for OnEmptyListener fragments, signals
 * loading. onSuccess or onError lowers the counter again, so each subscription leaves it unchanged
 * overall. onError turns network failures and HTTP error bodies into a message passed to
 * showSystemMessage.
 */
package ru.cylatra.rolf.core.domain;

import com.google.gson.Gson;

import io.reactivex.observers.DisposableSingleObserver;

import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import retrofit2.HttpException;

import ru.cylatra.rolf.R;
import ru.cylatra.rolf.core.BaseFragment;
import ru.cylatra.rolf.core.data.BaseResponse;
import ru.cylatra.rolf.core.ui.OnEmptyListener;

@Deprecated
public abstract class BaseObserver<T> extends DisposableSingleObserver<T> {

    protected BaseFragment fragment;

    public BaseObserver(BaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(T t) {
        // Subclasses that override onSuccess must call super so that the increment made in onStart
        // is matched.
        fragment.decrementLoading();
    }

    @Override
    protected void onStart() {
        super.onStart();
        fragment.incrementLoading();
        if (fragment instanceof OnEmptyListener) {
            ((OnEmptyListener) fragment).onLoading();
        }
    }

    @Override
    public void onError(Throwable e) {
        fragment.decrementLoading();
        // Timeouts and unresolved hosts get fixed string resources, and the null-context check
        // returns before anything is shown, which also skips the OnEmptyListener call at the end.
        if (e instanceof SocketTimeoutException) {
            if (fragment.getContext() == null) return;
            fragment.showSystemMessage(fragment.getContext().getString(R.string.error_no_connection));
        } else if (e instanceof UnknownHostException) {
            if (fragment.getContext() == null) return;
            fragment.showSystemMessage(fragment.getContext().getString(R.string.error_no_connection_toast));
        } else {
            try {
                // Any error that is not an HttpException fails this cast with ClassCastException,
                // and the catch below turns it into the generic unknown-error message; an error
                // body that cannot be parsed ends up there too.
                HttpException error = (HttpException) e;
                Gson gson = new Gson();
                BaseResponse resp = gson.fromJson(error.response().errorBody().charStream(), BaseResponse.class);
                // A 504 code inside the parsed body is shown as a connection error instead of the
                // server's text, and the early return skips the OnEmptyListener call.
                if (resp.code == 504) {
                    fragment.showSystemMessage(fragment.getContext().getString(R.string.error_no_connection));
                    return;
                }
                fragment.showSystemMessage(resp.error.message);
            } catch (Exception e1) {
                if (fragment.getContext() == null) return;
                fragment.showSystemMessage(fragment.getContext().getString(R.string.error_unknown));
            }
        }
        if (fragment instanceof OnEmptyListener) {
            ((OnEmptyListener) fragment).onError();
        }
    }
}
