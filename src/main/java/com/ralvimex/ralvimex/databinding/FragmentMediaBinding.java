/*
 * Binds the media layout: thirteen views under a platform LinearLayout root. They are TextViews
 * for a package title, description and price plus a second title and description, ImageViews named
 * imageLabel, gradient, play and backgroundPrimary, two ConstraintLayouts, a basket TextView and a
 * RecyclerView. bind resolves them in declaration order and returns a holder only when all
 * thirteen are present; both inflate overloads go through bind. Because of the carbon imports,
 * every TextView, ImageView and ConstraintLayout field here is the carbon type.
 */
package com.ralvimex.ralvimex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import carbon.widget.ConstraintLayout;
import carbon.widget.ImageView;
import carbon.widget.TextView;

import com.ralvimex.ralvimex.R;

public final class FragmentMediaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView titlePackage;

  @NonNull
  public final TextView descriptionPackage;

  @NonNull
  public final TextView price;

  /**
   * title and description are views separate from titlePackage and descriptionPackage, each with
   * its own id. Setting one of a pair leaves the other unchanged.
   */
  @NonNull
  public final TextView title;

  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView imageLabel;

  @NonNull
  public final ImageView gradient;

  @NonNull
  public final ImageView play;

  @NonNull
  public final ImageView backgroundPrimary;

  @NonNull
  public final ConstraintLayout layoutBackground;

  /**
   * shoppingBasket is a container and textShoppingBasket is a separate TextView. Text for the
   * basket is written to textShoppingBasket, not to the container.
   */
  @NonNull
  public final ConstraintLayout shoppingBasket;

  @NonNull
  public final TextView textShoppingBasket;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Private, so the thirteen references are always checked in bind before an instance exists.
   */
  private FragmentMediaBinding(@NonNull LinearLayout rootView, @NonNull TextView titlePackage, @NonNull TextView descriptionPackage, @NonNull TextView price, @NonNull TextView title, @NonNull TextView description, @NonNull ImageView imageLabel, @NonNull ImageView gradient, @NonNull ImageView play, @NonNull ImageView backgroundPrimary, @NonNull ConstraintLayout layoutBackground, @NonNull ConstraintLayout shoppingBasket, @NonNull TextView textShoppingBasket, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.titlePackage = titlePackage;
    this.descriptionPackage = descriptionPackage;
    this.price = price;
    this.title = title;
    this.description = description;
    this.imageLabel = imageLabel;
    this.gradient = gradient;
    this.play = play;
    this.backgroundPrimary = backgroundPrimary;
    this.layoutBackground = layoutBackground;
    this.shoppingBasket = shoppingBasket;
    this.textShoppingBasket = textShoppingBasket;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMediaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMediaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The root is inflated detached and attached only when attachToParent is true, which requires
    // a non-null parent. A given parent still supplies the root's layout params.
    View root = inflater.inflate(R.layout.fragment_media, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMediaBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first null. If play is missing, the seven lookups before it succeed, id
    // holds R.id.play, background_primary through recycler_view are never searched, and the
    // exception names play alone.
    missingId: {
      id = R.id.title_package;
      TextView titlePackage = ViewBindings.findChildViewById(rootView, id);
      if (titlePackage == null) {
        break missingId;
      }

      id = R.id.description_package;
      TextView descriptionPackage = ViewBindings.findChildViewById(rootView, id);
      if (descriptionPackage == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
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

      id = R.id.image_label;
      ImageView imageLabel = ViewBindings.findChildViewById(rootView, id);
      if (imageLabel == null) {
        break missingId;
      }

      id = R.id.gradient;
      ImageView gradient = ViewBindings.findChildViewById(rootView, id);
      if (gradient == null) {
        break missingId;
      }

      id = R.id.play;
      ImageView play = ViewBindings.findChildViewById(rootView, id);
      if (play == null) {
        break missingId;
      }

      id = R.id.background_primary;
      ImageView backgroundPrimary = ViewBindings.findChildViewById(rootView, id);
      if (backgroundPrimary == null) {
        break missingId;
      }

      id = R.id.layout_background;
      // The layout's view must be a carbon ConstraintLayout. An androidx ConstraintLayout with
      // this id would throw ClassCastException at this assignment instead of reaching the
      // missing-id path.
      ConstraintLayout layoutBackground = ViewBindings.findChildViewById(rootView, id);
      if (layoutBackground == null) {
        break missingId;
      }

      id = R.id.shopping_basket;
      ConstraintLayout shoppingBasket = ViewBindings.findChildViewById(rootView, id);
      if (shoppingBasket == null) {
        break missingId;
      }

      id = R.id.text_shopping_basket;
      TextView textShoppingBasket = ViewBindings.findChildViewById(rootView, id);
      if (textShoppingBasket == null) {
        break missingId;
      }

      // The recycler_view id is also used in the filter, journal and learn layouts. This lookup
      // searches only below this root, so those layouts have no effect on it.
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root must be a platform android.widget.LinearLayout for this cast to succeed.
      return new FragmentMediaBinding((LinearLayout) rootView, titlePackage, descriptionPackage, price, title, description, imageLabel, gradient, play, backgroundPrimary, layoutBackground, shoppingBasket, textShoppingBasket, recyclerView);
    }
    // getResourceName produces the package:id/name form of the failing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
