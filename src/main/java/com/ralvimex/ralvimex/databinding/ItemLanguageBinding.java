/*
 * Binds the item_language layout to typed fields: its MaterialRippleLayout root plus seven views
 * found below it. bind casts the root, then looks up poster, title, description, rate, time, play
 * and divider in that order. The first missing ID breaks out of the labelled block and is reported
 * in a NullPointerException.
 */
package com.ralvimex.ralvimex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import carbon.widget.ImageView;
import carbon.widget.TextView;
import com.balysv.materialripple.MaterialRippleLayout;

import com.ralvimex.ralvimex.R;

public final class ItemLanguageBinding implements ViewBinding {
  @NonNull
  private final MaterialRippleLayout rootView;

  /**
   * Set from the same cast as rootView, so the two fields refer to one object.
   */
  @NonNull
  public final MaterialRippleLayout rippleLayout;

  @NonNull
  public final ImageView poster;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView rate;

  @NonNull
  public final TextView time;

  @NonNull
  public final ImageView play;

  /**
   * Typed as plain View, so the lookup accepts whatever view class the layout uses for this ID.
   */
  @NonNull
  public final View divider;

  private ItemLanguageBinding(@NonNull MaterialRippleLayout rootView, @NonNull MaterialRippleLayout rippleLayout, @NonNull ImageView poster, @NonNull TextView title, @NonNull TextView description, @NonNull TextView rate, @NonNull TextView time, @NonNull ImageView play, @NonNull View divider) {
    this.rootView = rootView;
    this.rippleLayout = rippleLayout;
    this.poster = poster;
    this.title = title;
    this.description = description;
    this.rate = rate;
    this.time = time;
    this.play = play;
    this.divider = divider;
  }

  @Override
  @NonNull
  public MaterialRippleLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, since addView is then called on it directly.
   */
  @NonNull
  public static ItemLanguageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLanguageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // A root of another type fails here with ClassCastException, before any lookup.
      MaterialRippleLayout rippleLayout = (MaterialRippleLayout) rootView;

      id = R.id.poster;
      ImageView poster = ViewBindings.findChildViewById(rootView, id);
      if (poster == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.rate;
      TextView rate = ViewBindings.findChildViewById(rootView, id);
      if (rate == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.play;
      ImageView play = ViewBindings.findChildViewById(rootView, id);
      if (play == null) {
        break missingId;
      }

      // Last lookup; a layout lacking only this ID still throws, after the six earlier lookups
      // have succeeded.
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      return new ItemLanguageBinding((MaterialRippleLayout) rootView, rippleLayout, poster, title, description, rate, time, play, divider);
    }
    // Turns the int ID back into its resource name, so the message reads as package:id/name rather
    // than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
