/*
 * Binds a keypad laid out as a TableLayout: num0 through num9 and numBack as ButtonNumpad, plus
 * numDel and numFingerprint as ButtonImageNumpad. inflate creates the table, optionally adds it to
 * a parent, and passes it to bind. bind looks up all thirteen keys by id and throws, naming the
 * first one absent. Callers read the public fields to attach handlers; the binding itself keeps no
 * listeners and no state beyond these references.
 */
package ru.cylatra.rolf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.cylatra.rolf.R;
import ru.cylatra.rolf.core.ui.numpad.ButtonImageNumpad;
import ru.cylatra.rolf.core.ui.numpad.ButtonNumpad;

public final class ViewNumpadBinding implements ViewBinding {
  /**
   * bind casts the root to TableLayout only after every key lookup succeeds, so a root of the
   * wrong type surfaces as ClassCastException at construction.
   */
  @NonNull
  private final TableLayout rootView;

  /**
   * The ten num fields are separate, not an array, so a caller mapping a number to its key must
   * pick the field by name.
   */
  @NonNull
  public final ButtonNumpad num0;

  @NonNull
  public final ButtonNumpad num1;

  @NonNull
  public final ButtonNumpad num2;

  @NonNull
  public final ButtonNumpad num3;

  @NonNull
  public final ButtonNumpad num4;

  @NonNull
  public final ButtonNumpad num5;

  @NonNull
  public final ButtonNumpad num6;

  @NonNull
  public final ButtonNumpad num7;

  @NonNull
  public final ButtonNumpad num8;

  @NonNull
  public final ButtonNumpad num9;

  /**
   * numBack shares ButtonNumpad with the num keys while numDel and numFingerprint are
   * ButtonImageNumpad; a layout using the other type under one of these ids fails with
   * ClassCastException when the lookup result is assigned.
   */
  @NonNull
  public final ButtonNumpad numBack;

  @NonNull
  public final ButtonImageNumpad numDel;

  @NonNull
  public final ButtonImageNumpad numFingerprint;

  private ViewNumpadBinding(@NonNull TableLayout rootView, @NonNull ButtonNumpad num0,
      @NonNull ButtonNumpad num1, @NonNull ButtonNumpad num2, @NonNull ButtonNumpad num3,
      @NonNull ButtonNumpad num4, @NonNull ButtonNumpad num5, @NonNull ButtonNumpad num6,
      @NonNull ButtonNumpad num7, @NonNull ButtonNumpad num8, @NonNull ButtonNumpad num9,
      @NonNull ButtonNumpad numBack, @NonNull ButtonImageNumpad numDel,
      @NonNull ButtonImageNumpad numFingerprint) {
    this.rootView = rootView;
    this.num0 = num0;
    this.num1 = num1;
    this.num2 = num2;
    this.num3 = num3;
    this.num4 = num4;
    this.num5 = num5;
    this.num6 = num6;
    this.num7 = num7;
    this.num8 = num8;
    this.num9 = num9;
    this.numBack = numBack;
    this.numDel = numDel;
    this.numFingerprint = numFingerprint;
  }

  @Override
  @NonNull
  public TableLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNumpadBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the keypad detached and without layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewNumpadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed so layout params fit its type, while attachment is left to addView below.
    View root = inflater.inflate(R.layout.view_numpad, parent, false);
    // When attachToParent is true, parent must be non-null, otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewNumpadBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so that after a break it still holds the id that was not
    // found.
    int id;
    missingId: {
      // Lookups run in field order and stop at the first miss, so only one missing id is ever
      // reported even if several are absent.
      id = R.id.num0;
      ButtonNumpad num0 = ViewBindings.findChildViewById(rootView, id);
      if (num0 == null) {
        break missingId;
      }

      id = R.id.num1;
      ButtonNumpad num1 = ViewBindings.findChildViewById(rootView, id);
      if (num1 == null) {
        break missingId;
      }

      id = R.id.num2;
      ButtonNumpad num2 = ViewBindings.findChildViewById(rootView, id);
      if (num2 == null) {
        break missingId;
      }

      id = R.id.num3;
      ButtonNumpad num3 = ViewBindings.findChildViewById(rootView, id);
      if (num3 == null) {
        break missingId;
      }

      id = R.id.num4;
      ButtonNumpad num4 = ViewBindings.findChildViewById(rootView, id);
      if (num4 == null) {
        break missingId;
      }

      id = R.id.num5;
      ButtonNumpad num5 = ViewBindings.findChildViewById(rootView, id);
      if (num5 == null) {
        break missingId;
      }

      id = R.id.num6;
      ButtonNumpad num6 = ViewBindings.findChildViewById(rootView, id);
      if (num6 == null) {
        break missingId;
      }

      id = R.id.num7;
      ButtonNumpad num7 = ViewBindings.findChildViewById(rootView, id);
      if (num7 == null) {
        break missingId;
      }

      id = R.id.num8;
      ButtonNumpad num8 = ViewBindings.findChildViewById(rootView, id);
      if (num8 == null) {
        break missingId;
      }

      id = R.id.num9;
      ButtonNumpad num9 = ViewBindings.findChildViewById(rootView, id);
      if (num9 == null) {
        break missingId;
      }

      id = R.id.numBack;
      ButtonNumpad numBack = ViewBindings.findChildViewById(rootView, id);
      if (numBack == null) {
        break missingId;
      }

      id = R.id.numDel;
      ButtonImageNumpad numDel = ViewBindings.findChildViewById(rootView, id);
      if (numDel == null) {
        break missingId;
      }

      id = R.id.numFingerprint;
      ButtonImageNumpad numFingerprint = ViewBindings.findChildViewById(rootView, id);
      if (numFingerprint == null) {
        break missingId;
      }

      // The root is cast here, after all thirteen keys have been found.
      return new ViewNumpadBinding((TableLayout) rootView, num0, num1, num2, num3, num4, num5, num6,
          num7, num8, num9, numBack, numDel, numFingerprint);
    }
    // The failed id is turned into its resource name so the exception message names the key.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
