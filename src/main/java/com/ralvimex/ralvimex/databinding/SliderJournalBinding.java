/*
 * Binds the slider_journal layout: a RelativeLayout root containing a carbon ConstraintLayout
 * card, a main image, comment and eye icons with their text labels, and a journal title. inflate
 * creates the views and defers to bind, which looks up all seven children in alphabetical order of
 * their ids and returns them in public final fields; no field aliases the root.
 */
package com.ralvimex.ralvimex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import carbon.widget.ConstraintLayout;
import carbon.widget.ImageView;
import carbon.widget.TextView;

import com.ralvimex.ralvimex.R;

public final class SliderJournalBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView iconComment;

  @NonNull
  public final ImageView iconEye;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView journalTitle;

  /**
   * A child card container, distinct from the RelativeLayout root returned by getRoot.
   */
  @NonNull
  public final ConstraintLayout layoutCard;

  @NonNull
  public final TextView textComment;

  @NonNull
  public final TextView textEye;

  private SliderJournalBinding(@NonNull RelativeLayout rootView, @NonNull ImageView iconComment,
      @NonNull ImageView iconEye, @NonNull ImageView image, @NonNull TextView journalTitle,
      @NonNull ConstraintLayout layoutCard, @NonNull TextView textComment,
      @NonNull TextView textEye) {
    this.rootView = rootView;
    this.iconComment = iconComment;
    this.iconEye = iconEye;
    this.image = image;
    this.journalTitle = journalTitle;
    this.layoutCard = layoutCard;
    this.textComment = textComment;
    this.textEye = textEye;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SliderJournalBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent: the root gets no container layout params and stays detached
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SliderJournalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.slider_journal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SliderJournalBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    missingId: {
      // Children are checked icon_comment first and text_eye last, so with several missing views
      // the message names the earliest in this sequence.
      id = R.id.icon_comment;
      ImageView iconComment = ViewBindings.findChildViewById(rootView, id);
      if (iconComment == null) {
        break missingId;
      }

      id = R.id.icon_eye;
      ImageView iconEye = ViewBindings.findChildViewById(rootView, id);
      if (iconEye == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.journal_title;
      TextView journalTitle = ViewBindings.findChildViewById(rootView, id);
      if (journalTitle == null) {
        break missingId;
      }

      id = R.id.layout_card;
      // The ConstraintLayout here is the carbon class; a plain androidx ConstraintLayout under
      // layout_card would throw ClassCastException rather than the missing-view exception.
      ConstraintLayout layoutCard = ViewBindings.findChildViewById(rootView, id);
      if (layoutCard == null) {
        break missingId;
      }

      id = R.id.text_comment;
      TextView textComment = ViewBindings.findChildViewById(rootView, id);
      if (textComment == null) {
        break missingId;
      }

      id = R.id.text_eye;
      TextView textEye = ViewBindings.findChildViewById(rootView, id);
      if (textEye == null) {
        break missingId;
      }

      // The root is cast only here, after every child lookup succeeds, so a root of the wrong type
      // surfaces as ClassCastException only when all seven children exist.
      return new SliderJournalBinding((RelativeLayout) rootView, iconComment, iconEye, image,
          journalTitle, layoutCard, textComment, textEye);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
