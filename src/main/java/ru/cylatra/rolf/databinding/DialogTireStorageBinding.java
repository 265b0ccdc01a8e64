/*
 * Binds the dialog_tire_storage layout, whose root is a FrameLayout, to seven child views: a back
 * image, two divider views, a close image and three text views. inflate creates the tree and
 * passes the root to bind. bind resolves the ids in a fixed order and passes the results to the
 * private constructor, which stores them in final fields. Any missing id makes bind throw a
 * NullPointerException naming the first one not found, so a binding always carries all seven
 * views.
 */
package ru.cylatra.rolf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.cylatra.rolf.R;

public final class DialogTireStorageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView backBtn;

  /**
   * Typed as plain View, so whatever widget carries this id satisfies the lookup; only its
   * presence is checked.
   */
  @NonNull
  public final View delimiterTireStorage1;

  @NonNull
  public final View delimiterTireStorage2;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvTireStorageOption1;

  @NonNull
  public final TextView tvTireStorageOption2;

  @NonNull
  public final TextView tvTireStorageTitle;

  /**
   * Only bind calls this, and only after every lookup has returned non-null.
   */
  private DialogTireStorageBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView backBtn, @NonNull View delimiterTireStorage1,
      @NonNull View delimiterTireStorage2, @NonNull ImageView ivClose,
      @NonNull TextView tvTireStorageOption1, @NonNull TextView tvTireStorageOption2,
      @NonNull TextView tvTireStorageTitle) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.delimiterTireStorage1 = delimiterTireStorage1;
    this.delimiterTireStorage2 = delimiterTireStorage2;
    this.ivClose = ivClose;
    this.tvTireStorageOption1 = tvTireStorageOption1;
    this.tvTireStorageOption2 = tvTireStorageOption2;
    this.tvTireStorageTitle = tvTireStorageTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTireStorageBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is detached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTireStorageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets layout params come from parent while inflate
    // still returns the inflated view. With true, inflate would return parent, and the FrameLayout
    // cast in bind would be applied to the wrong view.
    View root = inflater.inflate(R.layout.dialog_tire_storage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTireStorageBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each break leaves id pointing at the failed lookup, and later ids are skipped. For example,
    // if backBtn and delimiter_tire_storage_1 resolve but delimiter_tire_storage_2 does not, the
    // error names delimiter_tire_storage_2 and iv_close is never searched.
    missingId: {
      id = R.id.backBtn;
      // The result is assigned as AppCompatImageView, so a view with this id of an unrelated type
      // would fail with a ClassCastException rather than the missing-view error.
      AppCompatImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.delimiter_tire_storage_1;
      View delimiterTireStorage1 = ViewBindings.findChildViewById(rootView, id);
      if (delimiterTireStorage1 == null) {
        break missingId;
      }

      id = R.id.delimiter_tire_storage_2;
      View delimiterTireStorage2 = ViewBindings.findChildViewById(rootView, id);
      if (delimiterTireStorage2 == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_tire_storage_option_1;
      TextView tvTireStorageOption1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTireStorageOption1 == null) {
        break missingId;
      }

      id = R.id.tv_tire_storage_option_2;
      TextView tvTireStorageOption2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTireStorageOption2 == null) {
        break missingId;
      }

      id = R.id.tv_tire_storage_title;
      TextView tvTireStorageTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTireStorageTitle == null) {
        break missingId;
      }

      // The layout root must be a FrameLayout for this cast to succeed; otherwise a
      // ClassCastException is thrown here.
      return new DialogTireStorageBinding((FrameLayout) rootView, backBtn, delimiterTireStorage1,
          delimiterTireStorage2, ivClose, tvTireStorageOption1, tvTireStorageOption2,
          tvTireStorageTitle);
    }
    // Only a failed lookup leads here; the stored id is converted to its resource name for the
    // exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
