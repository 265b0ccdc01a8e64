/*
 * Gives typed access to the two buttons, the image and the two text views of the
 * dialog_scheduled_maintenance layout, whose root is a ConstraintLayout. inflate builds the tree
 * and delegates to bind. bind resolves each child in order and fails with the first missing id's
 * resource name. The binding is created only after all five views are found.
 */
package ru.cylatra.rolf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import ru.cylatra.rolf.R;

public final class DialogScheduledMaintenanceBinding implements ViewBinding {
  /**
   * bind casts the root to ConstraintLayout, unlike the LinearLayout roots of similar dialog
   * bindings, so the layout must keep that top element.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnCancel;

  @NonNull
  public final MaterialButton btnRun;

  @NonNull
  public final ImageView ivPlanTo;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  private DialogScheduledMaintenanceBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnCancel, @NonNull MaterialButton btnRun,
      @NonNull ImageView ivPlanTo, @NonNull TextView tvContent, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnRun = btnRun;
    this.ivPlanTo = ivPlanTo;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogScheduledMaintenanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogScheduledMaintenanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only, so the returned view is the layout root.
    // attachToParent true requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.dialog_scheduled_maintenance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogScheduledMaintenanceBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // btn_cancel, btn_run, iv_plan_to, tv_content and tv_title share R.id values with other dialog
    // layouts. Each lookup searches only below this rootView, so it cannot return a view from
    // another dialog.
    missingId: {
      id = R.id.btn_cancel;
      MaterialButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_run;
      MaterialButton btnRun = ViewBindings.findChildViewById(rootView, id);
      if (btnRun == null) {
        break missingId;
      }

      id = R.id.iv_plan_to;
      ImageView ivPlanTo = ViewBindings.findChildViewById(rootView, id);
      if (ivPlanTo == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogScheduledMaintenanceBinding((ConstraintLayout) rootView, btnCancel, btnRun,
          ivPlanTo, tvContent, tvTitle);
    }
    // id still holds the failing id when this line is reached. For example, a layout without
    // iv_plan_to reports iv_plan_to even if tv_content and tv_title are also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
