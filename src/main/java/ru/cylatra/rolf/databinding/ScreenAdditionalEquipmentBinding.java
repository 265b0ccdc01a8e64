/*
 * Binds the additional-equipment layout, whose root view is itself a RecyclerView. The binding
 * needs no child lookups, and rootView and equipmentsRecycler are the same object.
 */
package ru.cylatra.rolf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import ru.cylatra.rolf.R;

public final class ScreenAdditionalEquipmentBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  /**
   * The same instance as rootView, kept as a separate field so callers can refer to the list by
   * name.
   */
  @NonNull
  public final RecyclerView equipmentsRecycler;

  private ScreenAdditionalEquipmentBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView equipmentsRecycler) {
    this.rootView = rootView;
    this.equipmentsRecycler = equipmentsRecycler;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenAdditionalEquipmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenAdditionalEquipmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here, and attaching happens below, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.screen_additional_equipment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreenAdditionalEquipmentBinding bind(@NonNull View rootView) {
    // This explicit check is needed because no lookup runs here that would fail on a null
    // argument; the exception message names the argument.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root itself is cast, so a layout whose root is not a RecyclerView fails here with a
    // ClassCastException.
    RecyclerView equipmentsRecycler = (RecyclerView) rootView;

    return new ScreenAdditionalEquipmentBinding((RecyclerView) rootView, equipmentsRecycler);
  }
}
