/*
 * Binds the bottom_sheet_tire_service layout, giving typed access to twelve views under a
 * ConstraintLayout root: back and close images, three switches, a diameter input and its
 * TextInputLayout, a save button, a linear group, a storage text view with a separating view, and
 * a title. Both inflate overloads hand the tree to bind, which resolves the twelve children in a
 * fixed order and constructs the binding only when every one is present. Because the constructor
 * is private and every field is final, a caller holding an instance can use any field without a
 * null check.
 */
package ru.cylatra.rolf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import ru.cylatra.rolf.R;

public final class BottomSheetTireServiceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView backBtn;

  @NonNull
  public final AppCompatImageView closeBtn;

  /**
   * Typed as plain View, so any kind of view with this id satisfies the lookup.
   */
  @NonNull
  public final View delimiterTireStorage;

  /**
   * lowProfile, ranflat and wash are all SwitchMaterial, so each of them exposes its own checked
   * state independently of the others.
   */
  @NonNull
  public final SwitchMaterial lowProfile;

  @NonNull
  public final SwitchMaterial ranflat;

  @NonNull
  public final MaterialButton saveTireConfigBtn;

  /**
   * tireDiameter is the editable field and tireDiameterLabel the TextInputLayout found by its own
   * id; both must exist for bind to succeed.
   */
  @NonNull
  public final TextInputEditText tireDiameter;

  @NonNull
  public final TextInputLayout tireDiameterLabel;

  @NonNull
  public final LinearLayout tireGroup;

  @NonNull
  public final TextView tireStorageTv;

  @NonNull
  public final TextView title;

  @NonNull
  public final SwitchMaterial wash;

  private BottomSheetTireServiceBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView backBtn, @NonNull AppCompatImageView closeBtn,
      @NonNull View delimiterTireStorage, @NonNull SwitchMaterial lowProfile,
      @NonNull SwitchMaterial ranflat, @NonNull MaterialButton saveTireConfigBtn,
      @NonNull TextInputEditText tireDiameter, @NonNull TextInputLayout tireDiameterLabel,
      @NonNull LinearLayout tireGroup, @NonNull TextView tireStorageTv, @NonNull TextView title,
      @NonNull SwitchMaterial wash) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.closeBtn = closeBtn;
    this.delimiterTireStorage = delimiterTireStorage;
    this.lowProfile = lowProfile;
    this.ranflat = ranflat;
    this.saveTireConfigBtn = saveTireConfigBtn;
    this.tireDiameter = tireDiameter;
    this.tireDiameterLabel = tireDiameterLabel;
    this.tireGroup = tireGroup;
    this.tireStorageTv = tireStorageTv;
    this.title = title;
    this.wash = wash;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetTireServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetTireServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters here because attachToRoot is false; the returned view
    // is the sheet root, and the optional addView below needs a non-null parent.
    View root = inflater.inflate(R.layout.bottom_sheet_tire_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetTireServiceBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each of the twelve checks leave with a single break while id keeps
    // the value of the lookup that failed; for example, if only wash is missing, the eleven
    // earlier lookups succeed and the message names wash.
    missingId: {
      id = R.id.backBtn;
      AppCompatImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.closeBtn;
      AppCompatImageView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      // The layout ids delimiter_tire_storage and tire_storage_tv are snake case while their
      // fields are camel case, so searching the code for the field name will not find these ids.
      id = R.id.delimiter_tire_storage;
      View delimiterTireStorage = ViewBindings.findChildViewById(rootView, id);
      if (delimiterTireStorage == null) {
        break missingId;
      }

      id = R.id.lowProfile;
      SwitchMaterial lowProfile = ViewBindings.findChildViewById(rootView, id);
      if (lowProfile == null) {
        break missingId;
      }

      // lowProfile is checked before ranflat, so if both switches are missing only lowProfile is
      // reported.
      id = R.id.ranflat;
      SwitchMaterial ranflat = ViewBindings.findChildViewById(rootView, id);
      if (ranflat == null) {
        break missingId;
      }

      id = R.id.saveTireConfigBtn;
      MaterialButton saveTireConfigBtn = ViewBindings.findChildViewById(rootView, id);
      if (saveTireConfigBtn == null) {
        break missingId;
      }

      id = R.id.tireDiameter;
      TextInputEditText tireDiameter = ViewBindings.findChildViewById(rootView, id);
      if (tireDiameter == null) {
        break missingId;
      }

      id = R.id.tireDiameterLabel;
      TextInputLayout tireDiameterLabel = ViewBindings.findChildViewById(rootView, id);
      if (tireDiameterLabel == null) {
        break missingId;
      }

      id = R.id.tireGroup;
      LinearLayout tireGroup = ViewBindings.findChildViewById(rootView, id);
      if (tireGroup == null) {
        break missingId;
      }

      id = R.id.tire_storage_tv;
      TextView tireStorageTv = ViewBindings.findChildViewById(rootView, id);
      if (tireStorageTv == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.wash;
      SwitchMaterial wash = ViewBindings.findChildViewById(rootView, id);
      if (wash == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded; the argument order must match the
      // constructor exactly, since several parameters share a type and a swap would still compile.
      return new BottomSheetTireServiceBinding((ConstraintLayout) rootView, backBtn, closeBtn,
          delimiterTireStorage, lowProfile, ranflat, saveTireConfigBtn, tireDiameter,
          tireDiameterLabel, tireGroup, tireStorageTv, title, wash);
    }
    // getResourceName turns the failed id into a name of the form package:id/entry, which becomes
    // the text of the NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
