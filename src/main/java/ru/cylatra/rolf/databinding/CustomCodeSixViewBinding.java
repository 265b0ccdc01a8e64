/*
 * Wraps the custom_code_six_view layout: six single-character EditText fields plus a seventh,
 * codeFocus, all under a FrameLayout root. inflate builds the tree, optionally attaches it, and
 * calls bind, which finds the seven fields by id in order and either builds the binding or throws,
 * naming the first missing id. The binding only exposes the fields; nothing here moves focus or
 * joins the digits, so that work is left to whoever uses the fields.
 */
package ru.cylatra.rolf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.cylatra.rolf.R;

/**
 * Has the same shape as the four-field code binding, with code5 and code6 added; the field count
 * must match the layout, since bind requires every id.
 */
public final class CustomCodeSixViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final EditText code1;

  @NonNull
  public final EditText code2;

  @NonNull
  public final EditText code3;

  @NonNull
  public final EditText code4;

  @NonNull
  public final EditText code5;

  @NonNull
  public final EditText code6;

  /**
   * Looked up and required like the numbered fields, so a layout without code_focus fails in bind
   * even if all six numbered fields are present.
   */
  @NonNull
  public final EditText codeFocus;

  private CustomCodeSixViewBinding(@NonNull FrameLayout rootView, @NonNull EditText code1,
      @NonNull EditText code2, @NonNull EditText code3, @NonNull EditText code4,
      @NonNull EditText code5, @NonNull EditText code6, @NonNull EditText codeFocus) {
    this.rootView = rootView;
    this.code1 = code1;
    this.code2 = code2;
    this.code3 = code3;
    this.code4 = code4;
    this.code5 = code5;
    this.code6 = code6;
    this.codeFocus = codeFocus;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomCodeSixViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes false to the inflater and attaches by hand, so bind receives the FrameLayout root; with
   * attachToParent true, a null parent throws a NullPointerException at addView.
   */
  @NonNull
  public static CustomCodeSixViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_code_six_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks ids in the order code1 to code6, then code_focus; for example, if only code4 is
   * missing, the error names code4 and code5, code6 and code_focus are never looked up.
   */
  @NonNull
  public static CustomCodeSixViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Breaking out of this block skips the return, so control reaches the throw only with id set
    // to the lookup that returned null.
    missingId: {
      id = R.id.code1;
      EditText code1 = ViewBindings.findChildViewById(rootView, id);
      if (code1 == null) {
        break missingId;
      }

      id = R.id.code2;
      EditText code2 = ViewBindings.findChildViewById(rootView, id);
      if (code2 == null) {
        break missingId;
      }

      id = R.id.code3;
      EditText code3 = ViewBindings.findChildViewById(rootView, id);
      if (code3 == null) {
        break missingId;
      }

      id = R.id.code4;
      EditText code4 = ViewBindings.findChildViewById(rootView, id);
      if (code4 == null) {
        break missingId;
      }

      id = R.id.code5;
      EditText code5 = ViewBindings.findChildViewById(rootView, id);
      if (code5 == null) {
        break missingId;
      }

      id = R.id.code6;
      EditText code6 = ViewBindings.findChildViewById(rootView, id);
      if (code6 == null) {
        break missingId;
      }

      id = R.id.code_focus;
      EditText codeFocus = ViewBindings.findChildViewById(rootView, id);
      if (codeFocus == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, so a different root type fails here with a
      // ClassCastException rather than a missing-id error.
      return new CustomCodeSixViewBinding((FrameLayout) rootView, code1, code2, code3, code4, code5,
          code6, codeFocus);
    }
    // The failed id is turned into its resource name so the exception message shows which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
