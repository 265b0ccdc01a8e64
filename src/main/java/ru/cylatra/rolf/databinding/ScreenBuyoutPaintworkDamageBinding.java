/*
 * Binds the ConstraintLayout root of screen_buyout_paintwork_damage to its four children:
 * buttonAdd, buttonNext, recyclerView and textViewEmptyPaintworks. Both inflate overloads inflate
 * the layout, add it to a parent only when asked, and pass the root to bind. bind looks the
 * children up one by one in that order and constructs the binding only when every lookup succeeds.
 * Otherwise it throws NullPointerException carrying the resource name of the first absent id.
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

/**
 * Typed references to the views of the screen_buyout_paintwork_damage layout.
 */
public final class ScreenBuyoutPaintworkDamageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton buttonAdd;

  @NonNull
  public final MaterialButton buttonNext;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textViewEmptyPaintworks;

  private ScreenBuyoutPaintworkDamageBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton buttonAdd, @NonNull MaterialButton buttonNext, @NonNull RecyclerView recyclerView, @NonNull TextView textViewEmptyPaintworks) {
    this.rootView = rootView;
    this.buttonAdd = buttonAdd;
    this.buttonNext = buttonNext;
    this.recyclerView = recyclerView;
    this.textViewEmptyPaintworks = textViewEmptyPaintworks;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenBuyoutPaintworkDamageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root stays detached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenBuyoutPaintworkDamageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, parent only supplies layout params. The addView below does the
    // attaching, and parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.screen_buyout_paintwork_damage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreenBuyoutPaintworkDamageBinding bind(@NonNull View rootView) {
    int id;
    // The four lookups share one exit: any null breaks out with id set to that lookup's id. For
    // example, if buttonAdd and buttonNext are found but recyclerView is not, the message names
    // recyclerView, and textViewEmptyPaintworks is never searched.
    missingId: {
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

      id = R.id.textViewEmptyPaintworks;
      TextView textViewEmptyPaintworks = ViewBindings.findChildViewById(rootView, id);
      if (textViewEmptyPaintworks == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout. The arguments follow the
      // constructor's order.
      return new ScreenBuyoutPaintworkDamageBinding((ConstraintLayout) rootView, buttonAdd, buttonNext, recyclerView, textViewEmptyPaintworks);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
