/*
 * Holds typed references to the views of the screen_insurance_policies layout: two RecyclerViews,
 * a LinearLayout placeholder, and the placeholder's image and title, all under a ConstraintLayout
 * root. Both inflate overloads end in bind, and bind can also be called on a root that is already
 * inflated. Each child is resolved by ID once, so every public field is final and non-null after
 * construction.
 */
package ru.cylatra.rolf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.cylatra.rolf.R;

public final class ScreenInsurancePoliciesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView categories;

  @NonNull
  public final LinearLayout placeholder;

  @NonNull
  public final ImageView placeholderImage;

  @NonNull
  public final TextView placeholderTitle;

  @NonNull
  public final RecyclerView policies;

  /**
   * Private, so the only way to get an instance is through bind, which checks every view before
   * calling this.
   */
  private ScreenInsurancePoliciesBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView categories, @NonNull LinearLayout placeholder,
      @NonNull ImageView placeholderImage, @NonNull TextView placeholderTitle,
      @NonNull RecyclerView policies) {
    this.rootView = rootView;
    this.categories = categories;
    this.placeholder = placeholder;
    this.placeholderImage = placeholderImage;
    this.placeholderTitle = placeholderTitle;
    this.policies = policies;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenInsurancePoliciesBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenInsurancePoliciesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so layout attributes resolve against it, but false for attaching: with true,
    // inflate would return the parent rather than the layout's own root, which bind needs.
    View root = inflater.inflate(R.layout.screen_insurance_policies, parent, false);
    // When attachToParent is true, parent must be non-null for addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreenInsurancePoliciesBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.categories;
      RecyclerView categories = ViewBindings.findChildViewById(rootView, id);
      if (categories == null) {
        break missingId;
      }

      id = R.id.placeholder;
      LinearLayout placeholder = ViewBindings.findChildViewById(rootView, id);
      if (placeholder == null) {
        break missingId;
      }

      id = R.id.placeholderImage;
      ImageView placeholderImage = ViewBindings.findChildViewById(rootView, id);
      if (placeholderImage == null) {
        break missingId;
      }

      id = R.id.placeholderTitle;
      TextView placeholderTitle = ViewBindings.findChildViewById(rootView, id);
      if (placeholderTitle == null) {
        break missingId;
      }

      id = R.id.policies;
      RecyclerView policies = ViewBindings.findChildViewById(rootView, id);
      if (policies == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; any other view throws
      // ClassCastException here, after all five children were found.
      return new ScreenInsurancePoliciesBinding((ConstraintLayout) rootView, categories,
          placeholder, placeholderImage, placeholderTitle, policies);
    }
    // id still holds the ID whose lookup failed, so the message names that view, for example the
    // policies ID when only that list is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
