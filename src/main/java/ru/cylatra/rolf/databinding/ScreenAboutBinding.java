/*
 * Binds the views of R.layout.screen_about to typed fields, so callers reach them without repeated
 * lookups. Either inflate overload builds the view tree and passes it to bind. bind looks up all
 * thirteen required views in a fixed order and creates a binding only when every one is found;
 * otherwise it throws, naming the first missing ID. The root must be a RelativeLayout, because
 * bind casts it. A binding cannot change once built, since every field is final and set once in
 * the private constructor.
 */
package ru.cylatra.rolf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import ru.cylatra.rolf.R;
import ru.cylatra.rolf.core.RolfButton;

public final class ScreenAboutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView feedbackLabel;

  @NonNull
  public final TextInputLayout feedbackLayout;

  @NonNull
  public final AppCompatEditText mail;

  @NonNull
  public final TextInputLayout mailLayout;

  @NonNull
  public final AppCompatEditText name;

  @NonNull
  public final TextInputLayout nameLayout;

  @NonNull
  public final TextView rate;

  @NonNull
  public final RolfButton send;

  @NonNull
  public final TextView server;

  @NonNull
  public final TextView versionCode;

  @NonNull
  public final LinearLayout versionLayout;

  @NonNull
  public final TextView versionName;

  @NonNull
  public final TextInputEditText working;

  /**
   * Private, so instances come only from bind, which reaches this call only after every argument
   * has been found non-null.
   */
  private ScreenAboutBinding(@NonNull RelativeLayout rootView, @NonNull TextView feedbackLabel,
      @NonNull TextInputLayout feedbackLayout, @NonNull AppCompatEditText mail,
      @NonNull TextInputLayout mailLayout, @NonNull AppCompatEditText name,
      @NonNull TextInputLayout nameLayout, @NonNull TextView rate, @NonNull RolfButton send,
      @NonNull TextView server, @NonNull TextView versionCode, @NonNull LinearLayout versionLayout,
      @NonNull TextView versionName, @NonNull TextInputEditText working) {
    this.rootView = rootView;
    this.feedbackLabel = feedbackLabel;
    this.feedbackLayout = feedbackLayout;
    this.mail = mail;
    this.mailLayout = mailLayout;
    this.name = name;
    this.nameLayout = nameLayout;
    this.rate = rate;
    this.send = send;
    this.server = server;
    this.versionCode = versionCode;
    this.versionLayout = versionLayout;
    this.versionName = versionName;
    this.working = working;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same object bind received, typed as RelativeLayout rather than plain View.
    return rootView;
  }

  @NonNull
  public static ScreenAboutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's XML layout params are not resolved against any container, and
    // the returned tree is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that inflate returns the layout's own root rather than
    // the parent; parent only supplies layout params, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.screen_about, parent, false);
    // When attachToParent is true, parent must be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreenAboutBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up; after a break it still holds the ID that failed, so the
    // message names the first missing view in this order, not every missing one.
    int id;
    missingId: {
      id = R.id.feedback_label;
      // A null result leaves the labeled block at once, skipping the remaining lookups and the
      // constructor.
      TextView feedbackLabel = ViewBindings.findChildViewById(rootView, id);
      if (feedbackLabel == null) {
        break missingId;
      }

      id = R.id.feedback_layout;
      TextInputLayout feedbackLayout = ViewBindings.findChildViewById(rootView, id);
      if (feedbackLayout == null) {
        break missingId;
      }

      id = R.id.mail;
      AppCompatEditText mail = ViewBindings.findChildViewById(rootView, id);
      if (mail == null) {
        break missingId;
      }

      id = R.id.mail_layout;
      TextInputLayout mailLayout = ViewBindings.findChildViewById(rootView, id);
      if (mailLayout == null) {
        break missingId;
      }

      id = R.id.name;
      AppCompatEditText name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.name_layout;
      TextInputLayout nameLayout = ViewBindings.findChildViewById(rootView, id);
      if (nameLayout == null) {
        break missingId;
      }

      id = R.id.rate;
      TextView rate = ViewBindings.findChildViewById(rootView, id);
      if (rate == null) {
        break missingId;
      }

      id = R.id.send;
      RolfButton send = ViewBindings.findChildViewById(rootView, id);
      if (send == null) {
        break missingId;
      }

      id = R.id.server;
      TextView server = ViewBindings.findChildViewById(rootView, id);
      if (server == null) {
        break missingId;
      }

      id = R.id.version_code;
      TextView versionCode = ViewBindings.findChildViewById(rootView, id);
      if (versionCode == null) {
        break missingId;
      }

      id = R.id.version_layout;
      LinearLayout versionLayout = ViewBindings.findChildViewById(rootView, id);
      if (versionLayout == null) {
        break missingId;
      }

      id = R.id.version_name;
      TextView versionName = ViewBindings.findChildViewById(rootView, id);
      if (versionName == null) {
        break missingId;
      }

      id = R.id.working;
      TextInputEditText working = ViewBindings.findChildViewById(rootView, id);
      if (working == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout, for example when bind is
      // given a view inflated from another layout.
      return new ScreenAboutBinding((RelativeLayout) rootView, feedbackLabel, feedbackLayout, mail,
          mailLayout, name, nameLayout, rate, send, server, versionCode, versionLayout, versionName,
          working);
    }
    // getResourceName gives the "package:type/entry" form, e.g. "ru.cylatra.rolf:id/mail" when the
    // mail view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break, so no partly filled binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
