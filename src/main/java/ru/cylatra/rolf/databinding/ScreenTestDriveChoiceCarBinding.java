/*
 * Binds the screen_test_drive_choice_car layout, a LinearLayout root holding three
 * AutoCompleteTextViews, brand, model and type, each paired with a TextInputLayout label, plus a
 * next MaterialButton. The inflate overloads inflate the layout and hand the root to bind, which
 * finds all seven children by id and builds the instance from them. If any child is missing, bind
 * throws NullPointerException with the resource name of the first absent id.
 */
package ru.cylatra.rolf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

import ru.cylatra.rolf.R;

/**
 * Class with generated binding for screen_test_drive_choice_car.xml.
 */
public final class ScreenTestDriveChoiceCarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AutoCompleteTextView brand;

  /**
   * Found under the layout id brand_label; the label ids use underscores, so error messages show
   * brand_label, model_label or type_label rather than the field names.
   */
  @NonNull
  public final TextInputLayout brandLabel;

  @NonNull
  public final AutoCompleteTextView model;

  @NonNull
  public final TextInputLayout modelLabel;

  @NonNull
  public final MaterialButton next;

  @NonNull
  public final AutoCompleteTextView type;

  @NonNull
  public final TextInputLayout typeLabel;

  /**
   * Private; only bind creates instances, after all seven lookups returned views.
   */
  private ScreenTestDriveChoiceCarBinding(@NonNull LinearLayout rootView,
      @NonNull AutoCompleteTextView brand, @NonNull TextInputLayout brandLabel,
      @NonNull AutoCompleteTextView model, @NonNull TextInputLayout modelLabel,
      @NonNull MaterialButton next, @NonNull AutoCompleteTextView type,
      @NonNull TextInputLayout typeLabel) {
    this.rootView = rootView;
    this.brand = brand;
    this.brandLabel = brandLabel;
    this.model = model;
    this.modelLabel = modelLabel;
    this.next = next;
    this.type = type;
    this.typeLabel = typeLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenTestDriveChoiceCarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenTestDriveChoiceCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; the conditional addView attaches the root and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.screen_test_drive_choice_car, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreenTestDriveChoiceCarBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, after a break, getResourceName receives the id that failed;
    // with brand present and brand_label absent, the message ends in id/brand_label.
    int id;
    missingId: {
      id = R.id.brand;
      AutoCompleteTextView brand = ViewBindings.findChildViewById(rootView, id);
      if (brand == null) {
        break missingId;
      }

      id = R.id.brand_label;
      TextInputLayout brandLabel = ViewBindings.findChildViewById(rootView, id);
      if (brandLabel == null) {
        break missingId;
      }

      id = R.id.model;
      AutoCompleteTextView model = ViewBindings.findChildViewById(rootView, id);
      if (model == null) {
        break missingId;
      }

      id = R.id.model_label;
      TextInputLayout modelLabel = ViewBindings.findChildViewById(rootView, id);
      if (modelLabel == null) {
        break missingId;
      }

      id = R.id.next;
      MaterialButton next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      id = R.id.type;
      AutoCompleteTextView type = ViewBindings.findChildViewById(rootView, id);
      if (type == null) {
        break missingId;
      }

      id = R.id.type_label;
      TextInputLayout typeLabel = ViewBindings.findChildViewById(rootView, id);
      if (typeLabel == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new ScreenTestDriveChoiceCarBinding((LinearLayout) rootView, brand, brandLabel, model,
          modelLabel, next, type, typeLabel);
    }
    // Resolves the failed id to its package:type/entry name so the NullPointerException message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
