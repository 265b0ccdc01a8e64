/*
 * Gives typed access to the four required children of the screen_to_package layout, whose root
 * must be a LinearLayout. Both inflate overloads create the tree and pass its root to bind, which
 * finds each child by ID in declaration order and throws on the first one missing, so a returned
 * binding always has every field set.
 */
package ru.cylatra.rolf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import ru.cylatra.rolf.R;

public final class ScreenToPackageBinding implements ViewBinding {
  /**
   * Same object that bind received and cast to LinearLayout; getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton apply;

  @NonNull
  public final MaterialButton miss;

  @NonNull
  public final LinearLayout placeholder;

  @NonNull
  public final RecyclerView toPackage;

  private ScreenToPackageBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton apply,
      @NonNull MaterialButton miss, @NonNull LinearLayout placeholder,
      @NonNull RecyclerView toPackage) {
    this.rootView = rootView;
    this.apply = apply;
    this.miss = miss;
    this.placeholder = placeholder;
    this.toPackage = toPackage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenToPackageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent, when given, supplies layout params; attaching happens only if attachToParent is
   * true, and then parent must not be null.
   */
  @NonNull
  public static ScreenToPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.screen_to_package, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Fails with ClassCastException if rootView is not a LinearLayout, but only after all four
   * children have been found.
   */
  @NonNull
  public static ScreenToPackageBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this block by break skips the return, and id then holds the ID of the view that was
    // not found.
    missingId: {
      id = R.id.apply;
      MaterialButton apply = ViewBindings.findChildViewById(rootView, id);
      if (apply == null) {
        break missingId;
      }

      id = R.id.miss;
      MaterialButton miss = ViewBindings.findChildViewById(rootView, id);
      if (miss == null) {
        break missingId;
      }

      id = R.id.placeholder;
      LinearLayout placeholder = ViewBindings.findChildViewById(rootView, id);
      if (placeholder == null) {
        break missingId;
      }

      id = R.id.to_package;
      RecyclerView toPackage = ViewBindings.findChildViewById(rootView, id);
      if (toPackage == null) {
        break missingId;
      }

      // The argument order matches the constructor, where apply and miss are both MaterialButton
      // and could be swapped without a compile error.
      return new ScreenToPackageBinding((LinearLayout) rootView, apply, miss, placeholder,
          toPackage);
    }
    // Turns the failing ID into its full resource name so the exception message shows which view
    // was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
