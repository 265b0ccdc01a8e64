/*
 * Binds the six required views of the screen_tires_producer layout to typed final fields under a
 * LinearLayout root. inflate builds the layout and passes its root to bind, which can also be
 * called on an existing tree. bind checks apply, clear, fragment_toolbar, message, message_text
 * and producers in that order, and throws a NullPointerException naming the first ID it cannot
 * find. Otherwise the private constructor stores the views.
 */
package ru.cylatra.rolf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

import ru.cylatra.rolf.R;

public final class ScreenTiresProducerBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final MaterialButton apply;

    @NonNull
    public final TextView clear;

    @NonNull
    public final MaterialToolbar fragmentToolbar;

    /**
     * message and messageText come from separate lookups below the root, so bind does not check
     * that the text field sits inside the card.
     */
    @NonNull
    public final CardView message;

    @NonNull
    public final AppCompatEditText messageText;

    @NonNull
    public final RecyclerView producers;

    private ScreenTiresProducerBinding(@NonNull LinearLayout rootView,
            @NonNull MaterialButton apply, @NonNull TextView clear,
            @NonNull MaterialToolbar fragmentToolbar, @NonNull CardView message,
            @NonNull AppCompatEditText messageText, @NonNull RecyclerView producers) {
        this.rootView = rootView;
        this.apply = apply;
        this.clear = clear;
        this.fragmentToolbar = fragmentToolbar;
        this.message = message;
        this.messageText = messageText;
        this.producers = producers;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ScreenTiresProducerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ScreenTiresProducerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the returned view is the layout's root, not parent. The
        // addView below attaches it when asked, which needs a non-null parent.
        View root = inflater.inflate(R.layout.screen_tires_producer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ScreenTiresProducerBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; the first missing one is reported by its ID.
        int id;
        // A failed lookup breaks out of this block and skips the return, with id still set to the
        // ID just tried; a missing message_text leaves id equal to R.id.message_text.
        missingId: {
            id = R.id.apply;
            MaterialButton apply = ViewBindings.findChildViewById(rootView, id);
            if (apply == null) {
                break missingId;
            }

            id = R.id.clear;
            TextView clear = ViewBindings.findChildViewById(rootView, id);
            if (clear == null) {
                break missingId;
            }

            id = R.id.fragment_toolbar;
            MaterialToolbar fragmentToolbar = ViewBindings.findChildViewById(rootView, id);
            if (fragmentToolbar == null) {
                break missingId;
            }

            id = R.id.message;
            CardView message = ViewBindings.findChildViewById(rootView, id);
            if (message == null) {
                break missingId;
            }

            id = R.id.message_text;
            AppCompatEditText messageText = ViewBindings.findChildViewById(rootView, id);
            if (messageText == null) {
                break missingId;
            }

            id = R.id.producers;
            RecyclerView producers = ViewBindings.findChildViewById(rootView, id);
            if (producers == null) {
                break missingId;
            }

            // Reached only when all six views were found; the cast throws ClassCastException if
            // the root is not a LinearLayout.
            return new ScreenTiresProducerBinding((LinearLayout) rootView, apply, clear,
                    fragmentToolbar, message, messageText, producers);
        }
        // Turns the int ID into its resource name so the exception message says which view is
        // absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
