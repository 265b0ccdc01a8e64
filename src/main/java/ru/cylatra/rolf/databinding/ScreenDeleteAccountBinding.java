/*
 * Binds the screen_delete_account layout, whose root is a ConstraintLayout, and exposes four of
 * its descendants, btnDelete, commentLabel, etComment and rvReasons, as public final fields.
 * inflate builds the tree and calls bind. bind looks up the four ids in that order and throws
 * NullPointerException naming the first one absent, so a returned binding never has a null field.
 */
package ru.cylatra.rolf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import ru.cylatra.rolf.R;

public final class ScreenDeleteAccountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnDelete;

  @NonNull
  public final TextInputLayout commentLabel;

  @NonNull
  public final TextInputEditText etComment;

  @NonNull
  public final RecyclerView rvReasons;

  /**
   * Private and reached only through bind, so all four references arrive already checked for null.
   */
  private ScreenDeleteAccountBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnDelete, @NonNull TextInputLayout commentLabel,
      @NonNull TextInputEditText etComment, @NonNull RecyclerView rvReasons) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.commentLabel = commentLabel;
    this.etComment = etComment;
    this.rvReasons = rvReasons;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenDeleteAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenDeleteAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so this call returns the layout root itself, which bind
    // requires, while still taking layout params from a non-null parent.
    View root = inflater.inflate(R.layout.screen_delete_account, parent, false);
    // Manual attach; a null parent here would throw before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreenDeleteAccountBinding bind(@NonNull View rootView) {
    // Stops at the first missing view, leaving its id for the error message.
    int id;
    // Each lookup that returns null breaks out of this block to the throw below, with id holding
    // the id that failed; for example, if etComment and rvReasons are both absent, etComment is
    // reported.
    missingId: {
      id = R.id.btnDelete;
      MaterialButton btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.commentLabel;
      TextInputLayout commentLabel = ViewBindings.findChildViewById(rootView, id);
      if (commentLabel == null) {
        break missingId;
      }

      id = R.id.etComment;
      TextInputEditText etComment = ViewBindings.findChildViewById(rootView, id);
      if (etComment == null) {
        break missingId;
      }

      id = R.id.rvReasons;
      RecyclerView rvReasons = ViewBindings.findChildViewById(rootView, id);
      if (rvReasons == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout and throws ClassCastException
      // otherwise.
      return new ScreenDeleteAccountBinding((ConstraintLayout) rootView, btnDelete, commentLabel,
          etComment, rvReasons);
    }
    // The failed id becomes a readable package:type/entry resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
