/*
 * Ties the views of the near-cards choice layout to typed fields so callers reach each child
 * without repeated id lookups. The inflate overloads build the view tree from the layout resource,
 * optionally attach it to a parent, and hand the root to bind. bind looks up every required child
 * by id, wraps the four card subviews in their own ViewNearCardBinding, and only then calls the
 * constructor. If any child is absent it throws instead of returning, so every field of a
 * constructed instance holds a found view.
 */
package ru.cylatra.rolf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import ru.cylatra.rolf.R;

public final class FragmentNearCardsChoiceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final LinearLayout cardsContainer;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final NestedScrollView contentScroll;

  @NonNull
  public final LinearLayout errorGroup;

  @NonNull
  public final MaterialButton errorRetryButton;

  @NonNull
  public final TextView errorText;

  /**
   * Held as a nested binding rather than a raw view, so the card's inner views are reached through
   * ViewNearCardBinding's fields; the optiCard, techCard and ultCard fields work the same way.
   */
  @NonNull
  public final ViewNearCardBinding evaCard;

  @NonNull
  public final ViewNearCardBinding optiCard;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final LinearLayout stepIndicator;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final ViewNearCardBinding techCard;

  @NonNull
  public final TextView title;

  @NonNull
  public final ConstraintLayout topBar;

  @NonNull
  public final ViewNearCardBinding ultCard;

  /**
   * Private so that bind is the only way to create an instance, which means every argument has
   * already passed its null check.
   */
  private FragmentNearCardsChoiceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton backButton, @NonNull LinearLayout cardsContainer,
      @NonNull ImageButton closeButton, @NonNull NestedScrollView contentScroll,
      @NonNull LinearLayout errorGroup, @NonNull MaterialButton errorRetryButton,
      @NonNull TextView errorText, @NonNull ViewNearCardBinding evaCard,
      @NonNull ViewNearCardBinding optiCard, @NonNull ProgressBar progress,
      @NonNull LinearLayout stepIndicator, @NonNull TextView subtitle,
      @NonNull ViewNearCardBinding techCard, @NonNull TextView title,
      @NonNull ConstraintLayout topBar, @NonNull ViewNearCardBinding ultCard) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.cardsContainer = cardsContainer;
    this.closeButton = closeButton;
    this.contentScroll = contentScroll;
    this.errorGroup = errorGroup;
    this.errorRetryButton = errorRetryButton;
    this.errorText = errorText;
    this.evaCard = evaCard;
    this.optiCard = optiCard;
    this.progress = progress;
    this.stepIndicator = stepIndicator;
    this.subtitle = subtitle;
    this.techCard = techCard;
    this.title = title;
    this.topBar = topBar;
    this.ultCard = ultCard;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNearCardsChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from the root's
    // layout_ attributes, and the returned tree is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNearCardsChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is still given to the inflater so it can create matching layout params, but
    // attaching is done by hand below. This way the returned root is always the layout's own view
    // and not the parent.
    View root = inflater.inflate(R.layout.fragment_near_cards_choice, parent, false);
    if (attachToParent) {
      // When attachToParent is true the parent must be non-null, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNearCardsChoiceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id in id before searching, so a break leaves id naming exactly the
    // view that was not found. A successful pass returns from inside the block, so the code after
    // it runs only on failure.
    missingId: {
      id = R.id.backButton;
      // Searches the descendants of rootView for this id and yields null when none matches, which
      // the check below turns into a break.
      ImageButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.cardsContainer;
      LinearLayout cardsContainer = ViewBindings.findChildViewById(rootView, id);
      if (cardsContainer == null) {
        break missingId;
      }

      id = R.id.closeButton;
      ImageButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.contentScroll;
      NestedScrollView contentScroll = ViewBindings.findChildViewById(rootView, id);
      if (contentScroll == null) {
        break missingId;
      }

      id = R.id.errorGroup;
      LinearLayout errorGroup = ViewBindings.findChildViewById(rootView, id);
      if (errorGroup == null) {
        break missingId;
      }

      id = R.id.errorRetryButton;
      MaterialButton errorRetryButton = ViewBindings.findChildViewById(rootView, id);
      if (errorRetryButton == null) {
        break missingId;
      }

      id = R.id.errorText;
      TextView errorText = ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      id = R.id.evaCard;
      // Found as a plain View because the card is bound separately; ViewNearCardBinding.bind then
      // checks the card's own children and can fail on its own.
      View evaCard = ViewBindings.findChildViewById(rootView, id);
      if (evaCard == null) {
        break missingId;
      }
      ViewNearCardBinding binding_evaCard = ViewNearCardBinding.bind(evaCard);

      id = R.id.optiCard;
      View optiCard = ViewBindings.findChildViewById(rootView, id);
      if (optiCard == null) {
        break missingId;
      }
      ViewNearCardBinding binding_optiCard = ViewNearCardBinding.bind(optiCard);

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.stepIndicator;
      LinearLayout stepIndicator = ViewBindings.findChildViewById(rootView, id);
      if (stepIndicator == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.techCard;
      View techCard = ViewBindings.findChildViewById(rootView, id);
      if (techCard == null) {
        break missingId;
      }
      ViewNearCardBinding binding_techCard = ViewNearCardBinding.bind(techCard);

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.topBar;
      ConstraintLayout topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.ultCard;
      View ultCard = ViewBindings.findChildViewById(rootView, id);
      if (ultCard == null) {
        break missingId;
      }
      ViewNearCardBinding binding_ultCard = ViewNearCardBinding.bind(ultCard);

      // The cast requires the root to be a ConstraintLayout; any other root type throws a
      // ClassCastException here after all lookups have succeeded.
      return new FragmentNearCardsChoiceBinding((ConstraintLayout) rootView, backButton,
          cardsContainer, closeButton, contentScroll, errorGroup, errorRetryButton, errorText,
          binding_evaCard, binding_optiCard, progress, stepIndicator, subtitle, binding_techCard,
          title, topBar, binding_ultCard);
    }
    // getResourceName returns the qualified form package:type/entry, so a missing techCard yields
    // a message ending in id/techCard.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing loudly here means callers never receive an instance with a null field, matching the
    // NonNull annotations on every field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
