/*
 * Inflates the dialog_add_car_vin layout and binds seven views under its LinearLayout root: two
 * text titles, two CustomEditText fields named gosNumber and gosVin, a result label, a progress
 * bar and a MaterialButton. The no-parent inflate delegates to the three-argument one, which
 * inflates detached, optionally adds the root to the parent and then calls bind. bind looks the
 * views up one at a time and throws on the first absent id, so every field of a returned binding
 * is set.
 */
package ru.cylatra.rolf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import ru.cylatra.rolf.R;
import ru.cylatra.rolf.core.ui.edittext.CustomEditText;

public final class DialogAddCarVinBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView cardTitle;

  @NonNull
  public final CustomEditText gosNumber;

  @NonNull
  public final CustomEditText gosVin;

  @NonNull
  public final TextView requestResultInfoLabel;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final MaterialButton continueBtn;

  private DialogAddCarVinBinding(@NonNull LinearLayout rootView, @NonNull TextView title, @NonNull TextView cardTitle, @NonNull CustomEditText gosNumber, @NonNull CustomEditText gosVin, @NonNull TextView requestResultInfoLabel, @NonNull ProgressBar progressBar, @NonNull MaterialButton continueBtn) {
    this.rootView = rootView;
    this.title = title;
    this.cardTitle = cardTitle;
    this.gosNumber = gosNumber;
    this.gosVin = gosVin;
    this.requestResultInfoLabel = requestResultInfoLabel;
    this.progressBar = progressBar;
    this.continueBtn = continueBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddCarVinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddCarVinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding the view afterwards keeps one path for both
    // values of attachToParent. When attachToParent is true, parent must be non-null or addView
    // throws.
    View root = inflater.inflate(R.layout.dialog_add_car_vin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddCarVinBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The labeled block lets every failed lookup jump to the single error path below while id
    // still names the view that was not found.
    missingId: {
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.cardTitle;
      TextView cardTitle = ViewBindings.findChildViewById(rootView, id);
      if (cardTitle == null) {
        break missingId;
      }

      id = R.id.gosNumber;
      CustomEditText gosNumber = ViewBindings.findChildViewById(rootView, id);
      if (gosNumber == null) {
        break missingId;
      }

      id = R.id.gosVin;
      CustomEditText gosVin = ViewBindings.findChildViewById(rootView, id);
      if (gosVin == null) {
        break missingId;
      }

      id = R.id.requestResultInfoLabel;
      TextView requestResultInfoLabel = ViewBindings.findChildViewById(rootView, id);
      if (requestResultInfoLabel == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.continueBtn;
      MaterialButton continueBtn = ViewBindings.findChildViewById(rootView, id);
      if (continueBtn == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so passing bind any other kind of view throws
      // ClassCastException.
      return new DialogAddCarVinBinding((LinearLayout) rootView, title, cardTitle, gosNumber, gosVin, requestResultInfoLabel, progressBar, continueBtn);
    }
    // getResourceName turns the numeric id into a readable name. A layout missing progressBar
    // yields a message ending in id/progressBar rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
