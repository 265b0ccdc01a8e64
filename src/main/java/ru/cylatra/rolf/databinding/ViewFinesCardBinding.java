/*
 * Binds the four views of the view_fines_card layout, a CustomCardView, two TextViews and an
 * ImageView, after inflate has placed the layout into the caller's parent, which becomes the root.
 * bind looks up finesCard, finesCount, finesDescription and finesInfoImage in that order and
 * constructs the binding only when all four are present.
 */
package ru.cylatra.rolf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.cylatra.rolf.R;
import ru.cylatra.rolf.core.view.CustomCardView;

public final class ViewFinesCardBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final CustomCardView finesCard;

  @NonNull
  public final TextView finesCount;

  @NonNull
  public final TextView finesDescription;

  @NonNull
  public final ImageView finesInfoImage;

  private ViewFinesCardBinding(@NonNull View rootView, @NonNull CustomCardView finesCard,
      @NonNull TextView finesCount, @NonNull TextView finesDescription,
      @NonNull ImageView finesInfoImage) {
    this.rootView = rootView;
    this.finesCard = finesCard;
    this.finesCount = finesCount;
    this.finesDescription = finesDescription;
    this.finesInfoImage = finesInfoImage;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFinesCardBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The explicit null check gives a clear exception for Java callers that ignore @NonNull.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Views are attached to parent by this call and parent is returned, so parent is what bind
    // inspects.
    inflater.inflate(R.layout.view_fines_card, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewFinesCardBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.finesCard;
      CustomCardView finesCard = ViewBindings.findChildViewById(rootView, id);
      if (finesCard == null) {
        break missingId;
      }

      id = R.id.finesCount;
      // The generic lookup result is cast on assignment, so a view with this id that is not a
      // TextView throws ClassCastException here rather than returning null.
      TextView finesCount = ViewBindings.findChildViewById(rootView, id);
      if (finesCount == null) {
        break missingId;
      }

      id = R.id.finesDescription;
      TextView finesDescription = ViewBindings.findChildViewById(rootView, id);
      if (finesDescription == null) {
        break missingId;
      }

      id = R.id.finesInfoImage;
      ImageView finesInfoImage = ViewBindings.findChildViewById(rootView, id);
      if (finesInfoImage == null) {
        break missingId;
      }

      return new ViewFinesCardBinding(rootView, finesCard, finesCount, finesDescription,
          finesInfoImage);
    }
    // Example: with finesCount absent, the lookup stops at the second step, id stays
    // R.id.finesCount, and the message reports that name; getResourceName itself throws if the id
    // is unknown to the resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
