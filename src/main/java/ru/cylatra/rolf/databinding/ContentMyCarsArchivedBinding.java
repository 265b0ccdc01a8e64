/*
 * Binds the content_my_cars_archived card layout into typed fields for its two labels, an add
 * button and an image, with the root card itself exposed again as cardMyCarsArchived. Both inflate
 * overloads end in bind, which checks four children in a fixed order and throws a
 * NullPointerException naming the first one missing, so a returned binding holds every view.
 */
package ru.cylatra.rolf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.cylatra.rolf.R;
import ru.cylatra.rolf.core.RolfButton;

public final class ContentMyCarsArchivedBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView addCarLabel;

  @NonNull
  public final CardView cardMyCarsArchived;

  @NonNull
  public final RolfButton carsArchivedAddNew;

  @NonNull
  public final ImageView carsMoreAllArchived;

  @NonNull
  public final TextView myCarsLabel;

  private ContentMyCarsArchivedBinding(@NonNull CardView rootView, @NonNull TextView addCarLabel,
      @NonNull CardView cardMyCarsArchived, @NonNull RolfButton carsArchivedAddNew,
      @NonNull ImageView carsMoreAllArchived, @NonNull TextView myCarsLabel) {
    this.rootView = rootView;
    this.addCarLabel = addCarLabel;
    this.cardMyCarsArchived = cardMyCarsArchived;
    this.carsArchivedAddNew = carsArchivedAddNew;
    this.carsMoreAllArchived = carsMoreAllArchived;
    this.myCarsLabel = myCarsLabel;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentMyCarsArchivedBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentMyCarsArchivedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed for attach, so the parent only supplies layout params. attachToParent
    // true with a null parent throws from addView.
    View root = inflater.inflate(R.layout.content_my_cars_archived, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentMyCarsArchivedBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.add_car_label;
      TextView addCarLabel = ViewBindings.findChildViewById(rootView, id);
      if (addCarLabel == null) {
        break missingId;
      }

      // A root that is not a CardView throws ClassCastException here, after add_car_label is found
      // but before the other three lookups.
      CardView cardMyCarsArchived = (CardView) rootView;

      id = R.id.cars_archived_add_new;
      RolfButton carsArchivedAddNew = ViewBindings.findChildViewById(rootView, id);
      if (carsArchivedAddNew == null) {
        break missingId;
      }

      id = R.id.cars_more_all_archived;
      ImageView carsMoreAllArchived = ViewBindings.findChildViewById(rootView, id);
      if (carsMoreAllArchived == null) {
        break missingId;
      }

      id = R.id.my_cars_label;
      TextView myCarsLabel = ViewBindings.findChildViewById(rootView, id);
      if (myCarsLabel == null) {
        break missingId;
      }

      // The root is cast again and passed as both rootView and cardMyCarsArchived, so getRoot and
      // that field return one object.
      return new ContentMyCarsArchivedBinding((CardView) rootView, addCarLabel, cardMyCarsArchived,
          carsArchivedAddNew, carsMoreAllArchived, myCarsLabel);
    }
    // id names the lookup that broke. With add_car_label and cars_archived_add_new present but
    // cars_more_all_archived absent, the message names cars_more_all_archived.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
