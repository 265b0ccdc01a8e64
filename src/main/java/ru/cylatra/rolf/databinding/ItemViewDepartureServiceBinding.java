/*
 * Inflates or binds the item_view_departure_service layout and keeps its LinearLayout root with
 * two ImageViews and two TextViews as non-null final fields. Each inflate overload passes the new
 * view to bind, which looks up image, title, cost and info in that order. At the first missing
 * one, it throws a NullPointerException carrying that id's resource name. The constructor is
 * private, so instances come only from these static methods.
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

public final class ItemViewDepartureServiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView cost;

  @NonNull
  public final ImageView info;

  private ItemViewDepartureServiceBinding(@NonNull LinearLayout rootView, @NonNull ImageView image, @NonNull TextView title, @NonNull TextView cost, @NonNull ImageView info) {
    this.rootView = rootView;
    this.image = image;
    this.title = title;
    this.cost = cost;
    this.info = info;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemViewDepartureServiceBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root without LayoutParams and unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemViewDepartureServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the item root. If parent is null and
    // attachToParent is true, the addView call below throws.
    View root = inflater.inflate(R.layout.item_view_departure_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemViewDepartureServiceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.cost;
      TextView cost = ViewBindings.findChildViewById(rootView, id);
      if (cost == null) {
        break missingId;
      }

      // This is the last lookup: if image, title and cost are present but info is not, the message
      // ends in id/info.
      id = R.id.info;
      ImageView info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      // The cast requires the root itself to be a LinearLayout.
      return new ItemViewDepartureServiceBinding((LinearLayout) rootView, image, title, cost, info);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
