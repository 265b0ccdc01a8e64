/*
 * Wraps the custom_code_view layout: four single-character EditText fields plus codeFocus under a
 * FrameLayout root. inflate builds and optionally attaches the tree, then bind finds the five
 * fields by id in order and either builds the binding or throws, naming the first missing id.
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
 * Matches the six-field code binding except that code5 and code6 are absent, so the two classes
 * cannot be used for each other's layout.
 */
public final class CustomCodeViewBinding implements ViewBinding {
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

  /**
   * Required like the four code fields; bind fails when the layout has no code_focus view.
   */
  @NonNull
  public final EditText codeFocus;

  private CustomCodeViewBinding(@NonNull FrameLayout rootView, @NonNull EditText code1,
      @NonNull EditText code2, @NonNull EditText code3, @NonNull EditText code4,
      @NonNull EditText codeFocus) {
    this.rootView = rootView;
    this.code1 = code1;
    this.code2 = code2;
    this.code3 = code3;
    this.code4 = code4;
    this.codeFocus = codeFocus;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomCodeViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null; bind always receives the inflated root,
   * never the parent.
   */
  @NonNull
  public static CustomCodeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_code_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Order is code1 to code4, then code_focus; the first null result stops the search and becomes
   * the reported id.
   */
  @NonNull
  public static CustomCodeViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each break leaves id at the lookup that failed and jumps to the throw.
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

      id = R.id.code_focus;
      EditText codeFocus = ViewBindings.findChildViewById(rootView, id);
      if (codeFocus == null) {
        break missingId;
      }

      // Casting the root to FrameLayout throws a ClassCastException when the layout's root is of
      // another type.
      return new CustomCodeViewBinding((FrameLayout) rootView, code1, code2, code3, code4,
          codeFocus);
    }
    // The message carries the full resource name of the missing view rather than its integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
