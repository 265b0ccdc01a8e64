/*
 * Binds the item_recommendation layout: a LinearLayout root holding a color circle image and a
 * name text, exposed as final fields alongside the root. Both inflate overloads funnel into bind,
 * which checks the children in a fixed order and either returns a full binding or throws an
 * exception naming the absent view.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.cylatra.rolf.R;

public final class ItemRecommendationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView colorCircle;

  @NonNull
  public final TextView name;

  /**
   * Same object as the root view; bind assigns it from rootView rather than looking it up.
   */
  @NonNull
  public final LinearLayout recommendation;

  private ItemRecommendationBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView colorCircle, @NonNull TextView name,
      @NonNull LinearLayout recommendation) {
    this.rootView = rootView;
    this.colorCircle = colorCircle;
    this.name = name;
    this.recommendation = recommendation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecommendationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecommendationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only for layout parameters. Attaching happens below and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_recommendation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecommendationBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required child that is missing.
    int id;
    // Because id is updated just before each lookup, breaking out leaves it holding the first
    // missing ID. For example, if color_circle is found but name is not, id is R.id.name and the
    // message ends with its resource name, in the form package:id/name.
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

      LinearLayout recommendation = (LinearLayout) rootView;

      return new ItemRecommendationBinding((LinearLayout) rootView, colorCircle, name,
          recommendation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
