/*
 * Binds the bottom_sheet_autogarant_promocode layout: it finds a MaterialButton, a
 * TextInputEditText and a TextInputLayout under a LinearLayout root. inflate creates the view tree
 * and hands it to bind. bind looks up the three views in order and builds the binding only when
 * all of them exist.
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

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import ru.cylatra.rolf.R;

public final class BottomSheetAutogarantPromocodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnApplyPromocode;

  /**
   * The edit text and its TextInputLayout are bound separately, each by its own ID, so code can
   * reach either one directly without going through the other.
   */
  @NonNull
  public final TextInputEditText promocodeEditText;

  @NonNull
  public final TextInputLayout promocodeInputLayout;

  private BottomSheetAutogarantPromocodeBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnApplyPromocode, @NonNull TextInputEditText promocodeEditText,
      @NonNull TextInputLayout promocodeInputLayout) {
    this.rootView = rootView;
    this.btnApplyPromocode = btnApplyPromocode;
    this.promocodeEditText = promocodeEditText;
    this.promocodeInputLayout = promocodeInputLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetAutogarantPromocodeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attaching, the root is returned detached, with no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetAutogarantPromocodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the sheet's own root. Attaching, when asked,
    // is done below with addView.
    View root = inflater.inflate(R.layout.bottom_sheet_autogarant_promocode, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetAutogarantPromocodeBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing is reported by its ID.
    int id;
    missingId: {
      // The button is checked first, so if it is missing, neither input view is looked up before
      // the exception is thrown.
      id = R.id.btnApplyPromocode;
      MaterialButton btnApplyPromocode = ViewBindings.findChildViewById(rootView, id);
      if (btnApplyPromocode == null) {
        break missingId;
      }

      id = R.id.promocodeEditText;
      TextInputEditText promocodeEditText = ViewBindings.findChildViewById(rootView, id);
      if (promocodeEditText == null) {
        break missingId;
      }

      id = R.id.promocodeInputLayout;
      TextInputLayout promocodeInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (promocodeInputLayout == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root; any other root type throws ClassCastException.
      return new BottomSheetAutogarantPromocodeBinding((LinearLayout) rootView, btnApplyPromocode,
          promocodeEditText, promocodeInputLayout);
    }
    // The message names the one ID whose lookup ended the block, resolved by getResourceName to
    // its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
