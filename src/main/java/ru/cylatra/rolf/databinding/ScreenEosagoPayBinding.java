/*
 * Wraps the screen_eosago_pay layout, whose root is itself a WebView, so rootView and webView
 * refer to the same object. inflate builds the view and hands it to bind, which does no child
 * lookup and only checks the root for null before casting it.
 */
package ru.cylatra.rolf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.cylatra.rolf.R;

public final class ScreenEosagoPayBinding implements ViewBinding {
    @NonNull
    private final WebView rootView;

    @NonNull
    public final WebView webView;

    private ScreenEosagoPayBinding(@NonNull WebView rootView, @NonNull WebView webView) {
        this.rootView = rootView;
        this.webView = webView;
    }

    @Override
    @NonNull
    public WebView getRoot() {
        return rootView;
    }

    @NonNull
    public static ScreenEosagoPayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ScreenEosagoPayBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, if given, only supplies layout params; attaching is the explicit addView
        // step, which needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.screen_eosago_pay, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ScreenEosagoPayBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The cast fails with ClassCastException if the root is not a WebView; no id is checked,
        // so any WebView is accepted.
        WebView webView = (WebView) rootView;

        return new ScreenEosagoPayBinding((WebView) rootView, webView);
    }
}
