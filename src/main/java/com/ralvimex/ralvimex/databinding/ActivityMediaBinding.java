/*
 * Gives typed access to the views of the activity_media layout, so an activity can reach each
 * child view through a final field instead of looking it up by ID. Callers either use an inflate
 * overload, which inflates the layout and then calls bind, or pass an already inflated root to
 * bind directly. bind resolves all eighteen child views by ID, in a fixed order, and stops at the
 * first one it cannot find by throwing with that ID's resource name. Only a complete set of views
 * reaches the private constructor, so a returned binding never holds a null view.
 */
package com.ralvimex.ralvimex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import carbon.widget.ImageView;
import carbon.widget.LinearLayout;
import carbon.widget.TextView;

import com.ralvimex.ralvimex.R;
import com.uncopt.android.widget.text.justify.JustifiedTextView;

public final class ActivityMediaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView backgroundPrimary;

  @NonNull
  public final ImageView backgroundWhite;

  @NonNull
  public final TextView btnPlayAudio;

  @NonNull
  public final LinearLayout btnPractice;

  @NonNull
  public final TextView description;

  @NonNull
  public final JustifiedTextView descriptionText;

  @NonNull
  public final TextView descriptionTitle;

  @NonNull
  public final ImageView gradient;

  @NonNull
  public final ImageView imageLabel;

  /**
   * This field uses the platform TextView, while the other text fields use the carbon TextView.
   * The view the layout declares under this ID must be assignable to this type, or the assignment
   * in bind throws a ClassCastException.
   */
  @NonNull
  public final android.widget.TextView languageTitle;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final TextView packageName;

  @NonNull
  public final ImageView play;

  @NonNull
  public final ImageView playAudio;

  @NonNull
  public final TextView session;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolBar;

  /**
   * Private, so bind is the only way in; bind calls it only after every lookup has returned a
   * non-null view.
   */
  private ActivityMediaBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView back,
      @NonNull ImageView backgroundPrimary, @NonNull ImageView backgroundWhite,
      @NonNull TextView btnPlayAudio, @NonNull LinearLayout btnPractice,
      @NonNull TextView description, @NonNull JustifiedTextView descriptionText,
      @NonNull TextView descriptionTitle, @NonNull ImageView gradient,
      @NonNull ImageView imageLabel, @NonNull android.widget.TextView languageTitle,
      @NonNull ImageView logo,
      @NonNull TextView packageName, @NonNull ImageView play, @NonNull ImageView playAudio,
      @NonNull TextView session, @NonNull TextView title, @NonNull Toolbar toolBar) {
    this.rootView = rootView;
    this.back = back;
    this.backgroundPrimary = backgroundPrimary;
    this.backgroundWhite = backgroundWhite;
    this.btnPlayAudio = btnPlayAudio;
    this.btnPractice = btnPractice;
    this.description = description;
    this.descriptionText = descriptionText;
    this.descriptionTitle = descriptionTitle;
    this.gradient = gradient;
    this.imageLabel = imageLabel;
    this.languageTitle = languageTitle;
    this.logo = logo;
    this.packageName = packageName;
    this.play = play;
    this.playAudio = playAudio;
    this.session = session;
    this.title = title;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMediaBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is inflated without parent layout params and is
    // not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with false and attaches by hand below. Passing a parent still lets the
    // inflater build layout params from it. If attachToParent is true, parent must not be null, or
    // addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_media, parent, false);
    if (attachToParent) {
      // The root is attached before bind runs, so if bind then throws, the view stays in the
      // parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMediaBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Before each lookup, the ID is stored in id, so a break out of this labelled block leaves id
    // holding the ID whose view was missing. The lookups run in the order written, so when several
    // views are absent, the first one in this order is the one reported.
    missingId: {
      id = R.id.back;
      // Searches the descendants of rootView for the ID and returns null when no view has it.
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.background_primary;
      ImageView backgroundPrimary = ViewBindings.findChildViewById(rootView, id);
      if (backgroundPrimary == null) {
        break missingId;
      }

      id = R.id.background_white;
      ImageView backgroundWhite = ViewBindings.findChildViewById(rootView, id);
      if (backgroundWhite == null) {
        break missingId;
      }

      id = R.id.btnPlayAudio;
      TextView btnPlayAudio = ViewBindings.findChildViewById(rootView, id);
      if (btnPlayAudio == null) {
        break missingId;
      }

      id = R.id.btnPractice;
      LinearLayout btnPractice = ViewBindings.findChildViewById(rootView, id);
      if (btnPractice == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.description_text;
      JustifiedTextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.description_title;
      TextView descriptionTitle = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTitle == null) {
        break missingId;
      }

      id = R.id.gradient;
      ImageView gradient = ViewBindings.findChildViewById(rootView, id);
      if (gradient == null) {
        break missingId;
      }

      id = R.id.image_label;
      ImageView imageLabel = ViewBindings.findChildViewById(rootView, id);
      if (imageLabel == null) {
        break missingId;
      }

      id = R.id.language_title;
      android.widget.TextView languageTitle = ViewBindings.findChildViewById(rootView, id);
      if (languageTitle == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.package_name;
      TextView packageName = ViewBindings.findChildViewById(rootView, id);
      if (packageName == null) {
        break missingId;
      }

      id = R.id.play;
      ImageView play = ViewBindings.findChildViewById(rootView, id);
      if (play == null) {
        break missingId;
      }

      id = R.id.playAudio;
      ImageView playAudio = ViewBindings.findChildViewById(rootView, id);
      if (playAudio == null) {
        break missingId;
      }

      id = R.id.session;
      TextView session = ViewBindings.findChildViewById(rootView, id);
      if (session == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      Toolbar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a ConstraintLayout; any other root type throws a
      // ClassCastException here.
      return new ActivityMediaBinding((ConstraintLayout) rootView, back, backgroundPrimary,
          backgroundWhite, btnPlayAudio, btnPractice, description, descriptionText,
          descriptionTitle, gradient, imageLabel, languageTitle, logo, packageName, play,
          playAudio, session, title, toolBar);
    }
    // Reached only through a break. Suppose the back and background_primary views are found but
    // background_white is not. Then id is R.id.background_white, and getResourceName returns the
    // full package:type/entry name, here com.ralvimex.ralvimex:id/background_white.
    String missingId = rootView.getResources().getResourceName(id);
    // The error is thrown as a NullPointerException whose message names the missing view, for
    // example "Missing required view with ID: com.ralvimex.ralvimex:id/background_white".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
