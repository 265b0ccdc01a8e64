/*
 * Holds direct references to the views of the screen_buyout_send_application layout, so callers
 * reach them as typed fields instead of repeated lookups. Both inflate overloads build the view
 * tree from that layout and hand its root to bind. bind finds each of the 28 required child views
 * by ID, in a fixed order, and passes them all to the private constructor. bind is the only path
 * to an instance, so every public field is non-null once an object exists; a layout lacking any of
 * these IDs throws instead of yielding a partial binding. Instances keep no state beyond these
 * final references.
 */
package ru.cylatra.rolf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import ru.cylatra.rolf.R;
import ru.cylatra.rolf.customviews.EmptyStateTextInputLayout;
import ru.cylatra.rolf.customviews.ExternalInputView;

/**
 * Instances are immutable: every field is final and assigned once in the private constructor, so a
 * binding always describes the single view tree it was built from; inflate a new one rather than
 * reassigning views.
 */
public final class ScreenBuyoutSendApplicationBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; its ConstraintLayout type comes from the cast
   * at the end of bind, not from a lookup.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public view field below was found by ID inside the root and checked for null in bind
   * before construction, so callers can use it without a null check.
   */
  @NonNull
  public final MaterialButton buttonSend;

  @NonNull
  public final CardView cardFeedback;

  @NonNull
  public final CardView cardFeedbackChannels;

  @NonNull
  public final View dividerMessenger;

  @NonNull
  public final View dividerPhone;

  /**
   * Its class is a project view type; bind only checks that a view with this ID exists and can be
   * assigned to it.
   */
  @NonNull
  public final ExternalInputView externalInputType;

  @NonNull
  public final AppCompatImageView feedbackChannelsEmailChecker;

  @NonNull
  public final AppCompatImageView feedbackChannelsEmailIcon;

  @NonNull
  public final TextView feedbackChannelsEmailTitle;

  @NonNull
  public final AppCompatImageView feedbackChannelsMessengerChecker;

  @NonNull
  public final AppCompatImageView feedbackChannelsMessengerIcon;

  @NonNull
  public final TextView feedbackChannelsMessengerTitle;

  @NonNull
  public final AppCompatImageView feedbackChannelsPhoneChecker;

  @NonNull
  public final AppCompatImageView feedbackChannelsPhoneIcon;

  @NonNull
  public final TextView feedbackChannelsPhoneTitle;

  @NonNull
  public final AppCompatImageView imageViewFeedbackArrow;

  /**
   * Although this is a ConstraintLayout like the root, it is a separate container found by its own
   * ID beneath the root, not the root itself.
   */
  @NonNull
  public final ConstraintLayout phoneContainer;

  @NonNull
  public final RecyclerView recyclerViewTime;

  @NonNull
  public final AppCompatEditText textInputEditTextClient;

  @NonNull
  public final AppCompatEditText textInputEditTextComment;

  @NonNull
  public final AppCompatEditText textInputEditTextEmail;

  @NonNull
  public final AppCompatEditText textInputEditTextPrice;

  @NonNull
  public final EmptyStateTextInputLayout textInputLayoutClient;

  @NonNull
  public final EmptyStateTextInputLayout textInputLayoutComment;

  @NonNull
  public final EmptyStateTextInputLayout textInputLayoutEmail;

  @NonNull
  public final EmptyStateTextInputLayout textInputLayoutPrice;

  @NonNull
  public final TextView textViewFeedbackCardTitle;

  @NonNull
  public final TextView textViewFeedbackTitle;

  /**
   * Parameters arrive in the exact order bind passes them. Several neighbours share a type, for
   * example the four AppCompatEditText parameters for client, comment, email and price, so
   * swapping two of them would still compile but wire the wrong view to a field.
   */
  private ScreenBuyoutSendApplicationBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton buttonSend, @NonNull CardView cardFeedback,
      @NonNull CardView cardFeedbackChannels, @NonNull View dividerMessenger,
      @NonNull View dividerPhone, @NonNull ExternalInputView externalInputType,
      @NonNull AppCompatImageView feedbackChannelsEmailChecker,
      @NonNull AppCompatImageView feedbackChannelsEmailIcon,
      @NonNull TextView feedbackChannelsEmailTitle,
      @NonNull AppCompatImageView feedbackChannelsMessengerChecker,
      @NonNull AppCompatImageView feedbackChannelsMessengerIcon,
      @NonNull TextView feedbackChannelsMessengerTitle,
      @NonNull AppCompatImageView feedbackChannelsPhoneChecker,
      @NonNull AppCompatImageView feedbackChannelsPhoneIcon,
      @NonNull TextView feedbackChannelsPhoneTitle,
      @NonNull AppCompatImageView imageViewFeedbackArrow,
      @NonNull ConstraintLayout phoneContainer, @NonNull RecyclerView recyclerViewTime,
      @NonNull AppCompatEditText textInputEditTextClient,
      @NonNull AppCompatEditText textInputEditTextComment,
      @NonNull AppCompatEditText textInputEditTextEmail,
      @NonNull AppCompatEditText textInputEditTextPrice,
      @NonNull EmptyStateTextInputLayout textInputLayoutClient,
      @NonNull EmptyStateTextInputLayout textInputLayoutComment,
      @NonNull EmptyStateTextInputLayout textInputLayoutEmail,
      @NonNull EmptyStateTextInputLayout textInputLayoutPrice,
      @NonNull TextView textViewFeedbackCardTitle, @NonNull TextView textViewFeedbackTitle) {
    // Plain assignments with no checks; the non-null guarantee relies entirely on bind having
    // rejected every null lookup first.
    this.rootView = rootView;
    this.buttonSend = buttonSend;
    this.cardFeedback = cardFeedback;
    this.cardFeedbackChannels = cardFeedbackChannels;
    this.dividerMessenger = dividerMessenger;
    this.dividerPhone = dividerPhone;
    this.externalInputType = externalInputType;
    this.feedbackChannelsEmailChecker = feedbackChannelsEmailChecker;
    this.feedbackChannelsEmailIcon = feedbackChannelsEmailIcon;
    this.feedbackChannelsEmailTitle = feedbackChannelsEmailTitle;
    this.feedbackChannelsMessengerChecker = feedbackChannelsMessengerChecker;
    this.feedbackChannelsMessengerIcon = feedbackChannelsMessengerIcon;
    this.feedbackChannelsMessengerTitle = feedbackChannelsMessengerTitle;
    this.feedbackChannelsPhoneChecker = feedbackChannelsPhoneChecker;
    this.feedbackChannelsPhoneIcon = feedbackChannelsPhoneIcon;
    this.feedbackChannelsPhoneTitle = feedbackChannelsPhoneTitle;
    this.imageViewFeedbackArrow = imageViewFeedbackArrow;
    this.phoneContainer = phoneContainer;
    this.recyclerViewTime = recyclerViewTime;
    this.textInputEditTextClient = textInputEditTextClient;
    this.textInputEditTextComment = textInputEditTextComment;
    this.textInputEditTextEmail = textInputEditTextEmail;
    this.textInputEditTextPrice = textInputEditTextPrice;
    this.textInputLayoutClient = textInputLayoutClient;
    this.textInputLayoutComment = textInputLayoutComment;
    this.textInputLayoutEmail = textInputLayoutEmail;
    this.textInputLayoutPrice = textInputLayoutPrice;
    this.textViewFeedbackCardTitle = textViewFeedbackCardTitle;
    this.textViewFeedbackTitle = textViewFeedbackTitle;
  }

  /**
   * Returns the stored root on every call; the ConstraintLayout return type narrows the View
   * declared by ViewBinding.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Builds the tree with no parent and without attaching it, so the root's layout_ attributes are
   * not turned into LayoutParams until a caller adds it to a container.
   */
  @NonNull
  public static ScreenBuyoutSendApplicationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenBuyoutSendApplicationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets the inflater build LayoutParams matching the
    // parent's type while leaving attachment to the next step; when attachToParent is true, parent
    // must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.screen_buyout_send_application, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attachment, so a failed lookup in bind throws with the root
    // already added to parent.
    return bind(root);
  }

  /**
   * Looks up 28 views in a fixed order, stopping at the first null, and only then casts the root
   * and constructs the binding; nothing is built or partially returned on failure.
   */
  @NonNull
  public static ScreenBuyoutSendApplicationBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // The labeled block has one normal exit, the return at its end; every break skips past it to
    // the exception code below.
    missingId: {
      // id is overwritten before each lookup so that, at any break, it still holds the ID of the
      // view that just failed.
      id = R.id.buttonSend;
      // findChildViewById searches the root's descendants, not the root itself; its generic result
      // is cast to the declared type on assignment, so a view with this ID but another class
      // throws ClassCastException here rather than yielding null.
      MaterialButton buttonSend = ViewBindings.findChildViewById(rootView, id);
      if (buttonSend == null) {
        break missingId;
      }

      id = R.id.cardFeedback;
      CardView cardFeedback = ViewBindings.findChildViewById(rootView, id);
      if (cardFeedback == null) {
        break missingId;
      }

      id = R.id.cardFeedbackChannels;
      CardView cardFeedbackChannels = ViewBindings.findChildViewById(rootView, id);
      if (cardFeedbackChannels == null) {
        break missingId;
      }

      id = R.id.dividerMessenger;
      View dividerMessenger = ViewBindings.findChildViewById(rootView, id);
      if (dividerMessenger == null) {
        break missingId;
      }

      id = R.id.dividerPhone;
      View dividerPhone = ViewBindings.findChildViewById(rootView, id);
      if (dividerPhone == null) {
        break missingId;
      }

      id = R.id.externalInputType;
      ExternalInputView externalInputType = ViewBindings.findChildViewById(rootView, id);
      if (externalInputType == null) {
        break missingId;
      }

      id = R.id.feedbackChannelsEmailChecker;
      AppCompatImageView feedbackChannelsEmailChecker = ViewBindings.findChildViewById(rootView, id);
      if (feedbackChannelsEmailChecker == null) {
        break missingId;
      }

      id = R.id.feedbackChannelsEmailIcon;
      AppCompatImageView feedbackChannelsEmailIcon = ViewBindings.findChildViewById(rootView, id);
      if (feedbackChannelsEmailIcon == null) {
        break missingId;
      }

      id = R.id.feedbackChannelsEmailTitle;
      TextView feedbackChannelsEmailTitle = ViewBindings.findChildViewById(rootView, id);
      if (feedbackChannelsEmailTitle == null) {
        break missingId;
      }

      id = R.id.feedbackChannelsMessengerChecker;
      AppCompatImageView feedbackChannelsMessengerChecker = ViewBindings.findChildViewById(rootView, id);
      if (feedbackChannelsMessengerChecker == null) {
        break missingId;
      }

      id = R.id.feedbackChannelsMessengerIcon;
      AppCompatImageView feedbackChannelsMessengerIcon = ViewBindings.findChildViewById(rootView, id);
      if (feedbackChannelsMessengerIcon == null) {
        break missingId;
      }

      id = R.id.feedbackChannelsMessengerTitle;
      TextView feedbackChannelsMessengerTitle = ViewBindings.findChildViewById(rootView, id);
      if (feedbackChannelsMessengerTitle == null) {
        break missingId;
      }

      id = R.id.feedbackChannelsPhoneChecker;
      AppCompatImageView feedbackChannelsPhoneChecker = ViewBindings.findChildViewById(rootView, id);
      if (feedbackChannelsPhoneChecker == null) {
        break missingId;
      }

      id = R.id.feedbackChannelsPhoneIcon;
      AppCompatImageView feedbackChannelsPhoneIcon = ViewBindings.findChildViewById(rootView, id);
      if (feedbackChannelsPhoneIcon == null) {
        break missingId;
      }

      id = R.id.feedbackChannelsPhoneTitle;
      TextView feedbackChannelsPhoneTitle = ViewBindings.findChildViewById(rootView, id);
      if (feedbackChannelsPhoneTitle == null) {
        break missingId;
      }

      id = R.id.imageViewFeedbackArrow;
      AppCompatImageView imageViewFeedbackArrow = ViewBindings.findChildViewById(rootView, id);
      if (imageViewFeedbackArrow == null) {
        break missingId;
      }

      id = R.id.phoneContainer;
      ConstraintLayout phoneContainer = ViewBindings.findChildViewById(rootView, id);
      if (phoneContainer == null) {
        break missingId;
      }

      id = R.id.recyclerViewTime;
      RecyclerView recyclerViewTime = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewTime == null) {
        break missingId;
      }

      id = R.id.textInputEditTextClient;
      AppCompatEditText textInputEditTextClient = ViewBindings.findChildViewById(rootView, id);
      if (textInputEditTextClient == null) {
        break missingId;
      }

      id = R.id.textInputEditTextComment;
      AppCompatEditText textInputEditTextComment = ViewBindings.findChildViewById(rootView, id);
      if (textInputEditTextComment == null) {
        break missingId;
      }

      id = R.id.textInputEditTextEmail;
      AppCompatEditText textInputEditTextEmail = ViewBindings.findChildViewById(rootView, id);
      if (textInputEditTextEmail == null) {
        break missingId;
      }

      id = R.id.textInputEditTextPrice;
      AppCompatEditText textInputEditTextPrice = ViewBindings.findChildViewById(rootView, id);
      if (textInputEditTextPrice == null) {
        break missingId;
      }

      id = R.id.textInputLayoutClient;
      EmptyStateTextInputLayout textInputLayoutClient = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutClient == null) {
        break missingId;
      }

      id = R.id.textInputLayoutComment;
      EmptyStateTextInputLayout textInputLayoutComment = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutComment == null) {
        break missingId;
      }

      id = R.id.textInputLayoutEmail;
      EmptyStateTextInputLayout textInputLayoutEmail = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutEmail == null) {
        break missingId;
      }

      id = R.id.textInputLayoutPrice;
      EmptyStateTextInputLayout textInputLayoutPrice = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutPrice == null) {
        break missingId;
      }

      id = R.id.textViewFeedbackCardTitle;
      TextView textViewFeedbackCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewFeedbackCardTitle == null) {
        break missingId;
      }

      // Last check: once this passes, all 28 locals are non-null.
      id = R.id.textViewFeedbackTitle;
      TextView textViewFeedbackTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewFeedbackTitle == null) {
        break missingId;
      }

      // The root is cast only after every child is found, so a root that is not a ConstraintLayout
      // fails with ClassCastException even when all IDs are present.
      return new ScreenBuyoutSendApplicationBinding((ConstraintLayout) rootView, buttonSend,
          cardFeedback, cardFeedbackChannels, dividerMessenger, dividerPhone, externalInputType,
          feedbackChannelsEmailChecker, feedbackChannelsEmailIcon, feedbackChannelsEmailTitle,
          feedbackChannelsMessengerChecker, feedbackChannelsMessengerIcon,
          feedbackChannelsMessengerTitle, feedbackChannelsPhoneChecker, feedbackChannelsPhoneIcon,
          feedbackChannelsPhoneTitle, imageViewFeedbackArrow, phoneContainer, recyclerViewTime,
          textInputEditTextClient, textInputEditTextComment, textInputEditTextEmail,
          textInputEditTextPrice, textInputLayoutClient, textInputLayoutComment,
          textInputLayoutEmail, textInputLayoutPrice, textViewFeedbackCardTitle,
          textViewFeedbackTitle);
    }
    // Reached only via break. getResourceName turns the numeric ID into package:type/entry form;
    // for example, if buttonSend, cardFeedback and cardFeedbackChannels are found but
    // dividerMessenger is not, the fourth break leaves id at R.id.dividerMessenger and the message
    // ends with the entry name dividerMessenger.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view is reported; any later missing IDs surface one at a time as each
    // earlier one is fixed.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
