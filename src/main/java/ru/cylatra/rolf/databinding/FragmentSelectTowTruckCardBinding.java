/*
 * Inflates fragment_select_tow_truck_card and binds its ConstraintLayout root and eight children:
 * two CardViews, a title text and an icon text for each, and a shared title and description.
 * inflate delegates to bind, which finds each child by id in declaration order. bind stops at the
 * first missing child with a NullPointerException naming it, and otherwise passes all of them to
 * the private constructor, so every field is non-null.
 */
package ru.cylatra.rolf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.cylatra.rolf.R;

public final class FragmentSelectTowTruckCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView desc;

  @NonNull
  public final TextView evaIcon;

  @NonNull
  public final TextView evaTitle;

  @NonNull
  public final CardView selectEva;

  @NonNull
  public final CardView selectTech;

  /**
   * Declared as AppCompatTextView while evaIcon is a plain TextView, so the view with id techIcon
   * must be an AppCompatTextView or a subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatTextView techIcon;

  @NonNull
  public final TextView techTitle;

  @NonNull
  public final TextView title;

  /**
   * Receives references that bind has already null-checked and stores them without further checks.
   */
  private FragmentSelectTowTruckCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView desc, @NonNull TextView evaIcon, @NonNull TextView evaTitle,
      @NonNull CardView selectEva, @NonNull CardView selectTech,
      @NonNull AppCompatTextView techIcon, @NonNull TextView techTitle, @NonNull TextView title) {
    this.rootView = rootView;
    this.desc = desc;
    this.evaIcon = evaIcon;
    this.evaTitle = evaTitle;
    this.selectEva = selectEva;
    this.selectTech = selectTech;
    this.techIcon = techIcon;
    this.techTitle = techTitle;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelectTowTruckCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectTowTruckCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root rather than the parent, which is
    // what bind needs; addView below attaches it only on request and then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_select_tow_truck_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelectTowTruckCardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // All failures share the code after this block; id keeps the id being searched, so it
    // identifies the first missing child.
    missingId: {
      id = R.id.desc;
      TextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.evaIcon;
      TextView evaIcon = ViewBindings.findChildViewById(rootView, id);
      if (evaIcon == null) {
        break missingId;
      }

      id = R.id.evaTitle;
      TextView evaTitle = ViewBindings.findChildViewById(rootView, id);
      if (evaTitle == null) {
        break missingId;
      }

      id = R.id.selectEva;
      CardView selectEva = ViewBindings.findChildViewById(rootView, id);
      if (selectEva == null) {
        break missingId;
      }

      id = R.id.selectTech;
      CardView selectTech = ViewBindings.findChildViewById(rootView, id);
      if (selectTech == null) {
        break missingId;
      }

      id = R.id.techIcon;
      // If the view with this id is not an AppCompatTextView, this assignment throws
      // ClassCastException before the null check is reached.
      AppCompatTextView techIcon = ViewBindings.findChildViewById(rootView, id);
      if (techIcon == null) {
        break missingId;
      }

      id = R.id.techTitle;
      TextView techTitle = ViewBindings.findChildViewById(rootView, id);
      if (techTitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Runs only after all eight lookups passed; the root must be a ConstraintLayout for the cast
      // to succeed.
      return new FragmentSelectTowTruckCardBinding((ConstraintLayout) rootView, desc, evaIcon,
          evaTitle, selectEva, selectTech, techIcon, techTitle, title);
    }
    // Example: with desc and evaIcon present but evaTitle missing, the break happens with id equal
    // to R.id.evaTitle, so the message names evaTitle and the remaining five lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
