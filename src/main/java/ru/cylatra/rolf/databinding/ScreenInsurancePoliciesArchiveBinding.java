/*
 * Binds the screen_insurance_policies_archive layout: a ConstraintLayout root with two
 * RecyclerViews, a LinearLayout, an ImageView and a TextView. bind finds the five children by id
 * in a fixed order and builds the object only when all are present. The first null result stops it
 * with a NullPointerException that names that id. inflate creates the tree from the layout and
 * always ends in bind, so both ways in share the same checks.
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

public final class ScreenInsurancePoliciesArchiveBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView categories;

  /**
   * placeholder, placeholderImage and placeholderTitle are each looked up on their own under
   * rootView, so the image and title fields are never reached through placeholder.
   */
  @NonNull
  public final LinearLayout placeholder;

  @NonNull
  public final ImageView placeholderImage;

  @NonNull
  public final TextView placeholderTitle;

  @NonNull
  public final RecyclerView policies;

  /**
   * Private; bind calls it only when all five lookups have returned views.
   */
  private ScreenInsurancePoliciesArchiveBinding(@NonNull ConstraintLayout rootView,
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
  public static ScreenInsurancePoliciesArchiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenInsurancePoliciesArchiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters here; attaching happens below and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.screen_insurance_policies_archive, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreenInsurancePoliciesArchiveBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // categories is checked first, so it is the id reported when several children are absent.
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

      // Requires rootView to be a ConstraintLayout; any other root type fails this cast even after
      // all five lookups have passed.
      return new ScreenInsurancePoliciesArchiveBinding((ConstraintLayout) rootView, categories,
          placeholder, placeholderImage, placeholderTitle, policies);
    }
    // For example, if only policies is missing, the first four lookups succeed and this resolves
    // R.id.policies to a name ending in id/policies.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
