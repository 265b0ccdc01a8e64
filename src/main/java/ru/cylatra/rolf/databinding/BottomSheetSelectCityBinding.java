/*
 * Binds the bottom_sheet_select_city layout, a LinearLayout root with three text views: cityTitle,
 * moskowSelect and spbSelect. Callers inflate the layout or pass an existing tree to bind, which
 * resolves the three views in that order and returns a holder only when all of them exist.
 */
package ru.cylatra.rolf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.cylatra.rolf.R;

public final class BottomSheetSelectCityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cityTitle;

  @NonNull
  public final TextView moskowSelect;

  @NonNull
  public final TextView spbSelect;

  /**
   * Private, and each field is final and assigned once here, so a binding keeps pointing at the
   * same three views for its whole life.
   */
  private BottomSheetSelectCityBinding(@NonNull LinearLayout rootView, @NonNull TextView cityTitle,
      @NonNull TextView moskowSelect, @NonNull TextView spbSelect) {
    this.rootView = rootView;
    this.cityTitle = cityTitle;
    this.moskowSelect = moskowSelect;
    this.spbSelect = spbSelect;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetSelectCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetSelectCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching and then calling addView lets parent shape the layout parameters
    // even when the sheet is not added to it; attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.bottom_sheet_select_city, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetSelectCityBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id set to that view, so if only spbSelect is missing,
    // cityTitle and moskowSelect are found first and the message names spbSelect.
    missingId: {
      id = R.id.cityTitle;
      TextView cityTitle = ViewBindings.findChildViewById(rootView, id);
      if (cityTitle == null) {
        break missingId;
      }

      id = R.id.moskowSelect;
      TextView moskowSelect = ViewBindings.findChildViewById(rootView, id);
      if (moskowSelect == null) {
        break missingId;
      }

      id = R.id.spbSelect;
      TextView spbSelect = ViewBindings.findChildViewById(rootView, id);
      if (spbSelect == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout.
      return new BottomSheetSelectCityBinding((LinearLayout) rootView, cityTitle, moskowSelect,
          spbSelect);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
