/*
 * Inflates the car request layout, or binds an existing view tree of it, and exposes each required
 * child view as a final field, with the card held as a nested binding. Both inflate overloads lead
 * into bind, which looks up every child by resource ID in a fixed order, stops at the first one
 * that is absent and throws a NullPointerException naming that ID. Only when all lookups succeed
 * does bind call the private constructor, so a constructed instance never holds a null field. The
 * root must be a ScrollView, and the scrollView field refers to that same root object.
 */
package ru.cylatra.rolf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.TextInputLayout;

import ru.cylatra.rolf.R;

public final class ScreenCatalogueCarRequestBinding implements ViewBinding {
  /**
   * Root of the whole tree, returned by getRoot; it is the view passed to bind, cast to
   * ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Binding for the included card layout, built by ViewCarCardBinding.bind on the view found under
   * R.id.card, not the raw view itself.
   */
  @NonNull
  public final ViewCarCardBinding card;

  @NonNull
  public final RecyclerView channelsList;

  @NonNull
  public final MaterialCardView chooseCommunicationChannel;

  @NonNull
  public final ImageView communicationChannelArrow;

  @NonNull
  public final MaterialCardView communicationChannels;

  @NonNull
  public final EditText email;

  @NonNull
  public final TextInputLayout emailLabel;

  @NonNull
  public final SwitchMaterial isCredit;

  @NonNull
  public final SwitchMaterial isRegister;

  @NonNull
  public final SwitchMaterial isTradeIn;

  @NonNull
  public final RecyclerView periodFeedback;

  @NonNull
  public final LinearLayout purchaseParameters;

  /**
   * Same object as rootView: bind assigns it from the cast root, not from an ID lookup.
   */
  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final MaterialButton send;

  @NonNull
  public final View separator;

  @NonNull
  public final View separatorRegister;

  /**
   * Only bind calls this, after every lookup has succeeded; it stores the references without
   * checking them again.
   */
  private ScreenCatalogueCarRequestBinding(@NonNull ScrollView rootView,
      @NonNull ViewCarCardBinding card, @NonNull RecyclerView channelsList,
      @NonNull MaterialCardView chooseCommunicationChannel,
      @NonNull ImageView communicationChannelArrow,
      @NonNull MaterialCardView communicationChannels, @NonNull EditText email,
      @NonNull TextInputLayout emailLabel, @NonNull SwitchMaterial isCredit,
      @NonNull SwitchMaterial isRegister, @NonNull SwitchMaterial isTradeIn,
      @NonNull RecyclerView periodFeedback, @NonNull LinearLayout purchaseParameters,
      @NonNull ScrollView scrollView, @NonNull MaterialButton send, @NonNull View separator,
      @NonNull View separatorRegister) {
    this.rootView = rootView;
    this.card = card;
    this.channelsList = channelsList;
    this.chooseCommunicationChannel = chooseCommunicationChannel;
    this.communicationChannelArrow = communicationChannelArrow;
    this.communicationChannels = communicationChannels;
    this.email = email;
    this.emailLabel = emailLabel;
    this.isCredit = isCredit;
    this.isRegister = isRegister;
    this.isTradeIn = isTradeIn;
    this.periodFeedback = periodFeedback;
    this.purchaseParameters = purchaseParameters;
    this.scrollView = scrollView;
    this.send = send;
    this.separator = separator;
    this.separatorRegister = separatorRegister;
  }

  /**
   * Returns the root view that bind received, typed as ScrollView so callers need no cast.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is attached
   * nowhere.
   */
  @NonNull
  public static ScreenCatalogueCarRequestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing attachToParent as true needs a non-null parent, since addView is then called on it
   * directly.
   */
  @NonNull
  public static ScreenCatalogueCarRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false and attaches by hand afterwards, so the returned view is the
    // layout root itself rather than parent, which is what bind must receive.
    View root = inflater.inflate(R.layout.screen_catalogue_car_request, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so a missing ID throws while the view is already inside
    // parent.
    return bind(root);
  }

  /**
   * Also works on a tree inflated elsewhere; rootView must be a ScrollView, or the casts below
   * throw ClassCastException.
   */
  @NonNull
  public static ScreenCatalogueCarRequestBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // id is set before each lookup, so after a break it holds the ID that failed; if card and
    // channels_list resolve but choose_communication_channel does not, id is
    // R.id.choose_communication_channel when the block exits.
    missingId: {
      id = R.id.card;
      View card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }
      // The card binding is built before the remaining lookups, so any failure it raises comes
      // before the later IDs here are checked.
      ViewCarCardBinding binding_card = ViewCarCardBinding.bind(card);

      id = R.id.channels_list;
      // The result is assigned to the declared type, so a view of some other class under this ID
      // fails with ClassCastException, not with the missing-view message.
      RecyclerView channelsList = ViewBindings.findChildViewById(rootView, id);
      if (channelsList == null) {
        break missingId;
      }

      id = R.id.choose_communication_channel;
      MaterialCardView chooseCommunicationChannel = ViewBindings.findChildViewById(rootView, id);
      if (chooseCommunicationChannel == null) {
        break missingId;
      }

      id = R.id.communication_channel_arrow;
      ImageView communicationChannelArrow = ViewBindings.findChildViewById(rootView, id);
      if (communicationChannelArrow == null) {
        break missingId;
      }

      id = R.id.communication_channels;
      MaterialCardView communicationChannels = ViewBindings.findChildViewById(rootView, id);
      if (communicationChannels == null) {
        break missingId;
      }

      id = R.id.email;
      EditText email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.email_label;
      TextInputLayout emailLabel = ViewBindings.findChildViewById(rootView, id);
      if (emailLabel == null) {
        break missingId;
      }

      id = R.id.isCredit;
      SwitchMaterial isCredit = ViewBindings.findChildViewById(rootView, id);
      if (isCredit == null) {
        break missingId;
      }

      id = R.id.isRegister;
      SwitchMaterial isRegister = ViewBindings.findChildViewById(rootView, id);
      if (isRegister == null) {
        break missingId;
      }

      id = R.id.isTradeIn;
      SwitchMaterial isTradeIn = ViewBindings.findChildViewById(rootView, id);
      if (isTradeIn == null) {
        break missingId;
      }

      id = R.id.period_feedback;
      RecyclerView periodFeedback = ViewBindings.findChildViewById(rootView, id);
      if (periodFeedback == null) {
        break missingId;
      }

      id = R.id.purchase_parameters;
      LinearLayout purchaseParameters = ViewBindings.findChildViewById(rootView, id);
      if (purchaseParameters == null) {
        break missingId;
      }

      // Taken from the root rather than looked up, because the child search only covers views
      // below rootView.
      ScrollView scrollView = (ScrollView) rootView;

      id = R.id.send;
      MaterialButton send = ViewBindings.findChildViewById(rootView, id);
      if (send == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.separator_register;
      View separatorRegister = ViewBindings.findChildViewById(rootView, id);
      if (separatorRegister == null) {
        break missingId;
      }

      return new ScreenCatalogueCarRequestBinding((ScrollView) rootView, binding_card, channelsList,
          chooseCommunicationChannel, communicationChannelArrow, communicationChannels, email,
          emailLabel, isCredit, isRegister, isTradeIn, periodFeedback, purchaseParameters, scrollView,
          send, separator, separatorRegister);
    }
    // getResourceName gives a full name of the form package:id/entry and throws
    // Resources.NotFoundException if the ID cannot be resolved.
    String missingId = rootView.getResources().getResourceName(id);
    // For example, when only the send button is absent, the message ends with the full name of
    // R.id.send.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
