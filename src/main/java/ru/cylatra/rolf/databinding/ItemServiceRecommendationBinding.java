/*
 * Inflates or binds the item_service_recommendation layout and keeps its LinearLayout root with an
 * ImageView and a TextView. Both inflate overloads reach bind, which finds colorCircle and then
 * name. It throws a NullPointerException with the resource name of the first one that is absent.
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

public final class ItemServiceRecommendationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView colorCircle;

  @NonNull
  public final TextView name;

  /**
   * Only bind calls this, after confirming that both children are non-null.
   */
  private ItemServiceRecommendationBinding(@NonNull LinearLayout rootView, @NonNull ImageView colorCircle, @NonNull TextView name) {
    this.rootView = rootView;
    this.colorCircle = colorCircle;
    this.name = name;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemServiceRecommendationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemServiceRecommendationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false to the inflater keeps the returned view as the item root. Attaching, if
    // requested, is done by addView just below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_service_recommendation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemServiceRecommendationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.colorCircle;
      ImageView colorCircle = ViewBindings.findChildViewById(rootView, id);
      if (colorCircle == null) {
        break missingId;
      }

      // Checked only after colorCircle was found, so a layout missing both reports colorCircle.
      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      return new ItemServiceRecommendationBinding((LinearLayout) rootView, colorCircle, name);
    }
    // getResourceName gives a package:id/name string, so a missing name child yields a message
    // ending in id/name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
