/*
 * Binds the item_journal layout: a MaterialRippleLayout root with an image and a title found below
 * it. bind casts the root and looks up image, then title. It either builds the binding or throws a
 * NullPointerException naming the first ID it could not find.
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

public final class ItemJournalBinding implements ViewBinding {
  @NonNull
  private final MaterialRippleLayout rootView;

  /**
   * Refers to the root itself, not to a child; getRoot returns the same object.
   */
  @NonNull
  public final MaterialRippleLayout rippleLayout;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView title;

  private ItemJournalBinding(@NonNull MaterialRippleLayout rootView, @NonNull MaterialRippleLayout rippleLayout, @NonNull ImageView image, @NonNull TextView title) {
    this.rootView = rootView;
    this.rippleLayout = rippleLayout;
    this.image = image;
    this.title = title;
  }

  @Override
  @NonNull
  public MaterialRippleLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemJournalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching and adds the root by hand when asked, so bind always receives the
   * item root; attachToParent true needs a non-null parent.
   */
  @NonNull
  public static ItemJournalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_journal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemJournalBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      MaterialRippleLayout rippleLayout = (MaterialRippleLayout) rootView;

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // Reached only once image was found, so a layout missing both views reports R.id.image.
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ItemJournalBinding((MaterialRippleLayout) rootView, rippleLayout, image, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
