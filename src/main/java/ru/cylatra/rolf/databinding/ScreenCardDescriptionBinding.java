/*
 * Binds the card description screen. inflate builds R.layout.screen_card_description and passes
 * the root to bind, which finds nine required children in a fixed order. It returns a binding
 * holding them, or throws naming the first missing id. The root must be a FrameLayout, and
 * cardBlock is a nested FrameLayout bound as its own field.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import ru.cylatra.rolf.R;

public final class ScreenCardDescriptionBinding implements ViewBinding {
  /**
   * Returned by getRoot and held as the FrameLayout type that bind casts the root to.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final MaterialButton call;

  @NonNull
  public final FrameLayout cardBlock;

  @NonNull
  public final TextView cardPolicyNumber;

  @NonNull
  public final TextView cardTitle;

  /**
   * Bound with its declared RecyclerView type, so the view under this id must be one.
   */
  @NonNull
  public final RecyclerView descriptionList;

  @NonNull
  public final TextView expiryDate;

  @NonNull
  public final TextView policyNumber;

  @NonNull
  public final TextView title;

  private ScreenCardDescriptionBinding(@NonNull FrameLayout rootView, @NonNull ImageView back,
      @NonNull MaterialButton call, @NonNull FrameLayout cardBlock,
      @NonNull TextView cardPolicyNumber, @NonNull TextView cardTitle,
      @NonNull RecyclerView descriptionList, @NonNull TextView expiryDate,
      @NonNull TextView policyNumber, @NonNull TextView title) {
    this.rootView = rootView;
    this.back = back;
    this.call = call;
    this.cardBlock = cardBlock;
    this.cardPolicyNumber = cardPolicyNumber;
    this.cardTitle = cardTitle;
    this.descriptionList = descriptionList;
    this.expiryDate = expiryDate;
    this.policyNumber = policyNumber;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenCardDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent for addView. When it is false, attaching is left
   * to the caller, and parent only shapes the root's layout params.
   */
  @NonNull
  public static ScreenCardDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.screen_card_description, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each step records id before searching, so when a lookup returns null the break leaves id on
   * that view's id and the throw names it. Example: with back and call found but cardBlock
   * missing, the message names cardBlock and the six later views are never searched.
   */
  @NonNull
  public static ScreenCardDescriptionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.call;
      MaterialButton call = ViewBindings.findChildViewById(rootView, id);
      if (call == null) {
        break missingId;
      }

      id = R.id.cardBlock;
      FrameLayout cardBlock = ViewBindings.findChildViewById(rootView, id);
      if (cardBlock == null) {
        break missingId;
      }

      id = R.id.cardPolicyNumber;
      TextView cardPolicyNumber = ViewBindings.findChildViewById(rootView, id);
      if (cardPolicyNumber == null) {
        break missingId;
      }

      id = R.id.cardTitle;
      TextView cardTitle = ViewBindings.findChildViewById(rootView, id);
      if (cardTitle == null) {
        break missingId;
      }

      id = R.id.descriptionList;
      RecyclerView descriptionList = ViewBindings.findChildViewById(rootView, id);
      if (descriptionList == null) {
        break missingId;
      }

      id = R.id.expiryDate;
      TextView expiryDate = ViewBindings.findChildViewById(rootView, id);
      if (expiryDate == null) {
        break missingId;
      }

      id = R.id.policyNumber;
      TextView policyNumber = ViewBindings.findChildViewById(rootView, id);
      if (policyNumber == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all nine views were found. A root of another class throws
      // ClassCastException on the FrameLayout cast.
      return new ScreenCardDescriptionBinding((FrameLayout) rootView, back, call, cardBlock,
          cardPolicyNumber, cardTitle, descriptionList, expiryDate, policyNumber, title);
    }
    // getResourceName gives the id's full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
