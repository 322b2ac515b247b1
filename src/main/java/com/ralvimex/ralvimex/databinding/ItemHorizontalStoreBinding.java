/*
 * Binds the item_horizontal_store layout, whose root is a MaterialRippleLayout, to typed fields.
 * inflate creates the views and defers to bind. bind takes the root itself as rippleLayout, then
 * finds five child views by ID in a fixed order. The first missing view stops the search and
 * throws a NullPointerException naming its ID, so a returned binding has every field non-null.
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

public final class ItemHorizontalStoreBinding implements ViewBinding {
  @NonNull
  private final MaterialRippleLayout rootView;

  /**
   * The same object as rootView: bind assigns both from one cast of the root view.
   */
  @NonNull
  public final MaterialRippleLayout rippleLayout;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView oldPrice;

  @NonNull
  public final TextView newPrice;

  @NonNull
  public final TextView sale;

  @NonNull
  public final TextView rate;

  private ItemHorizontalStoreBinding(@NonNull MaterialRippleLayout rootView, @NonNull MaterialRippleLayout rippleLayout, @NonNull ImageView image, @NonNull TextView title, @NonNull TextView oldPrice, @NonNull TextView newPrice, @NonNull TextView sale, @NonNull TextView rate) {
    this.rootView = rootView;
    this.rippleLayout = rippleLayout;
    this.image = image;
    this.title = title;
    this.oldPrice = oldPrice;
    this.newPrice = newPrice;
    this.sale = sale;
    this.rate = rate;
  }

  @Override
  @NonNull
  public MaterialRippleLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHorizontalStoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent requires a non-null parent; inflation itself never attaches, so bind
   * receives the item root and not the parent.
   */
  @NonNull
  public static ItemHorizontalStoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_horizontal_store, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHorizontalStoreBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Casting first means a root of any other type fails with ClassCastException before any
      // child lookup runs.
      MaterialRippleLayout rippleLayout = (MaterialRippleLayout) rootView;

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.old_price;
      TextView oldPrice = ViewBindings.findChildViewById(rootView, id);
      if (oldPrice == null) {
        break missingId;
      }

      id = R.id.new_price;
      TextView newPrice = ViewBindings.findChildViewById(rootView, id);
      if (newPrice == null) {
        break missingId;
      }

      id = R.id.sale;
      TextView sale = ViewBindings.findChildViewById(rootView, id);
      if (sale == null) {
        break missingId;
      }

      id = R.id.rate;
      TextView rate = ViewBindings.findChildViewById(rootView, id);
      if (rate == null) {
        break missingId;
      }

      return new ItemHorizontalStoreBinding((MaterialRippleLayout) rootView, rippleLayout, image, title, oldPrice, newPrice, sale, rate);
    }
    // id still holds the lookup that failed; for example, R.id.old_price when image and title were
    // found but the old price was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
