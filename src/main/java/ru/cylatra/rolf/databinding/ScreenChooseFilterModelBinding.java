/*
 * Gives typed access to the screen_choose_filter_model layout: a choose button, a message card
 * with its AppCompatEditText field, a model list and a selected-brand text, under a FrameLayout
 * root. Both inflate overloads hand the root to bind, which finds the five views in a fixed order
 * and fails on the first one missing. After construction the holder only returns the stored
 * references.
 */
package ru.cylatra.rolf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import ru.cylatra.rolf.R;

public final class ScreenChooseFilterModelBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialButton choose;

  @NonNull
  public final CardView message;

  @NonNull
  public final AppCompatEditText messageText;

  @NonNull
  public final RecyclerView modelRecycle;

  /**
   * Looked up by the camel-case id selectedBrand, unlike the underscore ids of the other views.
   */
  @NonNull
  public final TextView selectedBrand;

  /**
   * Private, so instances come only from bind once all five views were found.
   */
  private ScreenChooseFilterModelBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialButton choose, @NonNull CardView message,
      @NonNull AppCompatEditText messageText, @NonNull RecyclerView modelRecycle,
      @NonNull TextView selectedBrand) {
    this.rootView = rootView;
    this.choose = choose;
    this.message = message;
    this.messageText = messageText;
    this.modelRecycle = modelRecycle;
    this.selectedBrand = selectedBrand;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenChooseFilterModelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenChooseFilterModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params but the inflater does not attach; attachToParent true then
    // adds the root here and needs a non-null parent.
    View root = inflater.inflate(R.layout.screen_choose_filter_model, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreenChooseFilterModelBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    // For example, with choose and message present but message_text missing, the break leaves id
    // at R.id.message_text, and model_recycle and selectedBrand are never searched.
    missingId: {
      id = R.id.choose;
      MaterialButton choose = ViewBindings.findChildViewById(rootView, id);
      if (choose == null) {
        break missingId;
      }

      id = R.id.message;
      CardView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.message_text;
      AppCompatEditText messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.model_recycle;
      RecyclerView modelRecycle = ViewBindings.findChildViewById(rootView, id);
      if (modelRecycle == null) {
        break missingId;
      }

      id = R.id.selectedBrand;
      TextView selectedBrand = ViewBindings.findChildViewById(rootView, id);
      if (selectedBrand == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded; the FrameLayout cast is the last step that
      // can fail.
      return new ScreenChooseFilterModelBinding((FrameLayout) rootView, choose, message,
          messageText, modelRecycle, selectedBrand);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
