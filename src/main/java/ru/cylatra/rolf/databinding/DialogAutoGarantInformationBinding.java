/*
 * Inflates the dialog_auto_garant_information layout and binds its LinearLayout root with two
 * TextViews, tvTitle and tvInformation, looked up beneath it. bind either returns a binding with
 * both views set or throws a NullPointerException naming the first id it could not find.
 */
package ru.cylatra.rolf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.widget.LinearLayout;
import android.widget.TextView;
import ru.cylatra.rolf.R;

public final class DialogAutoGarantInformationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvInformation;

  private DialogAutoGarantInformationBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTitle, @NonNull TextView tvInformation) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
    this.tvInformation = tvInformation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAutoGarantInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAutoGarantInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached even when a parent is given, so the parent only supplies layout params.
    // addView then attaches the root if asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_auto_garant_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAutoGarantInformationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvInformation;
      TextView tvInformation = ViewBindings.findChildViewById(rootView, id);
      if (tvInformation == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view given to bind is not a LinearLayout.
      return new DialogAutoGarantInformationBinding((LinearLayout) rootView, tvTitle, tvInformation);
    }
    // id is the one whose lookup broke out of the block, either tvTitle or tvInformation.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
