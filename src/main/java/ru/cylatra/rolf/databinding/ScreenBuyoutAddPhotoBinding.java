/*
 * Holds typed references to the two required child views of the screen_buyout_add_photo layout, a
 * MaterialButton and a RecyclerView, under a ConstraintLayout root. inflate always ends in bind,
 * which finds both children by id and throws with the name of the first one that is missing.
 */
package ru.cylatra.rolf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import ru.cylatra.rolf.R;

public final class ScreenBuyoutAddPhotoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton buttonNext;

  /**
   * Only the view reference is held; nothing here sets an adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView recyclerViewImages;

  private ScreenBuyoutAddPhotoBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton buttonNext, @NonNull RecyclerView recyclerViewImages) {
    this.rootView = rootView;
    this.buttonNext = buttonNext;
    this.recyclerViewImages = recyclerViewImages;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenBuyoutAddPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenBuyoutAddPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout root; attaching happens only through addView
    // below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.screen_buyout_add_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreenBuyoutAddPhotoBinding bind(@NonNull View rootView) {
    int id;
    // Control leaves this labeled block without a result only through a break, and id then holds
    // the id that was not found.
    missingId: {
      id = R.id.buttonNext;
      MaterialButton buttonNext = ViewBindings.findChildViewById(rootView, id);
      if (buttonNext == null) {
        break missingId;
      }

      id = R.id.recyclerViewImages;
      RecyclerView recyclerViewImages = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewImages == null) {
        break missingId;
      }

      // Throws a ClassCastException if rootView is not a ConstraintLayout; this happens only after
      // both lookups have passed.
      return new ScreenBuyoutAddPhotoBinding((ConstraintLayout) rootView, buttonNext,
          recyclerViewImages);
    }
    // E.g. when buttonNext is found but recyclerViewImages is not, id still holds
    // R.id.recyclerViewImages and its full resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
