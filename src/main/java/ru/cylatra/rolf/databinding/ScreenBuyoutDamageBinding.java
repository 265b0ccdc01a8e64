/*
 * Holds typed references to the four required child views of the screen_buyout_damage layout, two
 * MaterialButtons, a RecyclerView and a TextView, under a ConstraintLayout root. Both inflate
 * methods end in bind, which searches for each id in a fixed order and builds the instance only
 * when all are found. The fields are final, so one instance always points at the views of the tree
 * passed to bind.
 */
package ru.cylatra.rolf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import ru.cylatra.rolf.R;

public final class ScreenBuyoutDamageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton buttonAdd;

  @NonNull
  public final MaterialButton buttonNext;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Required like the others: bind fails if it is absent, and this class does not switch its
   * visibility between empty and filled states.
   */
  @NonNull
  public final TextView textViewEmptyDamages;

  private ScreenBuyoutDamageBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton buttonAdd, @NonNull MaterialButton buttonNext,
      @NonNull RecyclerView recyclerView, @NonNull TextView textViewEmptyDamages) {
    this.rootView = rootView;
    this.buttonAdd = buttonAdd;
    this.buttonNext = buttonNext;
    this.recyclerView = recyclerView;
    this.textViewEmptyDamages = textViewEmptyDamages;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenBuyoutDamageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenBuyoutDamageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself; when attachToParent is
    // true, addView below attaches it and needs parent to be non-null.
    View root = inflater.inflate(R.layout.screen_buyout_damage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreenBuyoutDamageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The first null lookup ends the scan; e.g. a missing buttonAdd stops bind before
      // buttonNext, recyclerView or textViewEmptyDamages are searched.
      id = R.id.buttonAdd;
      MaterialButton buttonAdd = ViewBindings.findChildViewById(rootView, id);
      if (buttonAdd == null) {
        break missingId;
      }

      id = R.id.buttonNext;
      MaterialButton buttonNext = ViewBindings.findChildViewById(rootView, id);
      if (buttonNext == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.textViewEmptyDamages;
      TextView textViewEmptyDamages = ViewBindings.findChildViewById(rootView, id);
      if (textViewEmptyDamages == null) {
        break missingId;
      }

      // The root is cast, not looked up, since findChildViewById matches only descendants; a
      // non-ConstraintLayout root throws a ClassCastException here.
      return new ScreenBuyoutDamageBinding((ConstraintLayout) rootView, buttonAdd, buttonNext,
          recyclerView, textViewEmptyDamages);
    }
    // id holds the lookup that broke out, and its full resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
