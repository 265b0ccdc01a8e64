/*
 * Binds the item_recommendation_check layout: a ConstraintLayout root with a color circle, a name
 * label, an inner recommendation container and a Material checkbox. Both inflate overloads inflate
 * the layout and pass it to bind, which fills all four child fields or throws, so an instance
 * never holds a null view.
 */
package ru.cylatra.rolf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.checkbox.MaterialCheckBox;

import ru.cylatra.rolf.R;

public final class ItemRecommendationCheckBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView colorCircle;

  @NonNull
  public final TextView name;

  /**
   * Unlike in the plain recommendation item, this is a separate child found by ID, not the root
   * itself.
   */
  @NonNull
  public final ConstraintLayout recommendation;

  @NonNull
  public final MaterialCheckBox recommendationCheck;

  private ItemRecommendationCheckBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView colorCircle, @NonNull TextView name,
      @NonNull ConstraintLayout recommendation,
      @NonNull MaterialCheckBox recommendationCheck) {
    this.rootView = rootView;
    this.colorCircle = colorCircle;
    this.name = name;
    this.recommendation = recommendation;
    this.recommendationCheck = recommendationCheck;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecommendationCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecommendationCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false and attaches afterwards with addView, so parent may be
    // null only when attachToParent is false.
    View root = inflater.inflate(R.layout.item_recommendation_check, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecommendationCheckBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required child that is missing.
    int id;
    // Checks run in the order color_circle, name, recommendation, recommendation_check. The first
    // lookup that returns null ends the block with id still set to that view's ID, so only one
    // missing view is reported even if several are absent.
    missingId: {
      id = R.id.color_circle;
      ImageView colorCircle = ViewBindings.findChildViewById(rootView, id);
      if (colorCircle == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.recommendation;
      ConstraintLayout recommendation = ViewBindings.findChildViewById(rootView, id);
      if (recommendation == null) {
        break missingId;
      }

      id = R.id.recommendation_check;
      MaterialCheckBox recommendationCheck = ViewBindings.findChildViewById(rootView, id);
      if (recommendationCheck == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if bind is given a view that is not a
      // ConstraintLayout.
      return new ItemRecommendationCheckBinding((ConstraintLayout) rootView, colorCircle, name,
          recommendation, recommendationCheck);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
