/*
 * Holds references into the item_vertical_store layout: inflate creates the views and bind looks
 * up eight children (a star icon, the main image, a background image and five labels) and keeps
 * them in public final fields for a caller to fill. Most views are carbon widgets, but
 * imageBackground is a plain android.widget.ImageView, and content is the root ConstraintLayout
 * itself rather than a child.
 */
package com.ralvimex.ralvimex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import carbon.widget.ConstraintLayout;
import carbon.widget.ImageView;
import carbon.widget.TextView;

import com.ralvimex.ralvimex.R;

public final class ItemVerticalStoreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final ImageView iconStar;

  @NonNull
  public final ImageView image;

  /**
   * Typed as the platform ImageView rather than the carbon one used for iconStar and image, so
   * changing the view type in the layout means changing this field, the constructor parameter and
   * the local in bind together.
   */
  @NonNull
  public final android.widget.ImageView imageBackground;

  @NonNull
  public final TextView newPrice;

  @NonNull
  public final TextView oldPrice;

  @NonNull
  public final TextView rate;

  @NonNull
  public final TextView sale;

  @NonNull
  public final TextView title;

  private ItemVerticalStoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout content, @NonNull ImageView iconStar, @NonNull ImageView image,
      @NonNull android.widget.ImageView imageBackground, @NonNull TextView newPrice,
      @NonNull TextView oldPrice, @NonNull TextView rate, @NonNull TextView sale,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.content = content;
    this.iconStar = iconStar;
    this.image = image;
    this.imageBackground = imageBackground;
    this.newPrice = newPrice;
    this.oldPrice = oldPrice;
    this.rate = rate;
    this.sale = sale;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVerticalStoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVerticalStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching; attachment, if requested, is done by
    // parent.addView so that bind receives the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.item_vertical_store, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVerticalStoreBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    missingId: {
      ConstraintLayout content = (ConstraintLayout) rootView;

      id = R.id.icon_star;
      // findChildViewById is generic, so the cast to the declared type is implicit here; a view of
      // another class under this id throws ClassCastException instead of being reported as
      // missing.
      ImageView iconStar = ViewBindings.findChildViewById(rootView, id);
      if (iconStar == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.image_background;
      android.widget.ImageView imageBackground = ViewBindings.findChildViewById(rootView, id);
      if (imageBackground == null) {
        break missingId;
      }

      id = R.id.new_price;
      TextView newPrice = ViewBindings.findChildViewById(rootView, id);
      if (newPrice == null) {
        break missingId;
      }

      id = R.id.old_price;
      TextView oldPrice = ViewBindings.findChildViewById(rootView, id);
      if (oldPrice == null) {
        break missingId;
      }

      // If rate and title are both absent, this is the first failing check, so the message names
      // rate and the title check never runs.
      id = R.id.rate;
      TextView rate = ViewBindings.findChildViewById(rootView, id);
      if (rate == null) {
        break missingId;
      }

      id = R.id.sale;
      TextView sale = ViewBindings.findChildViewById(rootView, id);
      if (sale == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Every argument has passed its null check by this point, which is what lets the fields
      // carry NonNull.
      return new ItemVerticalStoreBinding((ConstraintLayout) rootView, content, iconStar, image,
          imageBackground, newPrice, oldPrice, rate, sale, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
