/*
 * Binds the item_footer_test_drive_entries layout, which consists of one MaterialButton as its
 * root. Inflation always goes through bind, which casts that root and exposes it under both
 * getRoot() and the request field.
 */
package ru.cylatra.rolf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

import ru.cylatra.rolf.R;

public final class ItemFooterTestDriveEntriesBinding implements ViewBinding {
@NonNull
private final MaterialButton rootView;

@NonNull
public final MaterialButton request;

private ItemFooterTestDriveEntriesBinding(@NonNull MaterialButton rootView, @NonNull MaterialButton request) {
    this.rootView = rootView;
    this.request = request;
}

@Override
@NonNull
public MaterialButton getRoot() {
    return rootView;
}

@NonNull
public static ItemFooterTestDriveEntriesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
}

@NonNull
public static ItemFooterTestDriveEntriesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and is added to parent only when attachToParent is true. In
    // that case a null parent fails in addView.
    View root = inflater.inflate(R.layout.item_footer_test_drive_entries, parent, false);
    if (attachToParent) {
        parent.addView(root);
    }
    return bind(root);
}

@NonNull
public static ItemFooterTestDriveEntriesBinding bind(@NonNull View rootView) {
    // Annotations don't stop a null at runtime, so this check reports it as a NullPointerException
    // labelled rootView.
    if (rootView == null) {
        throw new NullPointerException("rootView");
    }

    // The button itself is the root of this layout
    MaterialButton request = (MaterialButton) rootView;

    // If the inflated root were not a MaterialButton, the cast just above would already have
    // thrown ClassCastException, so both arguments are the same button.
    return new ItemFooterTestDriveEntriesBinding(request, request);
}
}
