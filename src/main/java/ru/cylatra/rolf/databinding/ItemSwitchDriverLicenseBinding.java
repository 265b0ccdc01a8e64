/*
 * Wraps a layout whose root is a LinearLayout holding one SwitchMaterial with id isDriverLicense,
 * giving callers typed access to both. Either inflate overload creates the view tree and hands it
 * to bind. bind finds the switch, or throws a NullPointerException naming the id if it is absent.
 */
package ru.cylatra.rolf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.switchmaterial.SwitchMaterial;

import ru.cylatra.rolf.R;

public final class ItemSwitchDriverLicenseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SwitchMaterial isDriverLicense;

  private ItemSwitchDriverLicenseBinding(@NonNull LinearLayout rootView,
      @NonNull SwitchMaterial isDriverLicense) {
    this.rootView = rootView;
    this.isDriverLicense = isDriverLicense;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSwitchDriverLicenseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSwitchDriverLicenseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the new view.
    // Attaching is done by hand below, so a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.item_switch_driver_license, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSwitchDriverLicenseBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      SwitchMaterial isDriverLicense = ViewBindings.findChildViewById(rootView, R.id.isDriverLicense);
      if (isDriverLicense == null) {
        id = R.id.isDriverLicense;
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ItemSwitchDriverLicenseBinding((LinearLayout) rootView, isDriverLicense);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
