/*
 * Holds typed references to the views of the fragment_store layout, so callers need no repeated
 * findViewById lookups. Both inflate overloads inflate R.layout.fragment_store and pass the root
 * to bind. bind looks up each of the thirteen child views by ID in a fixed order, then passes them
 * to the private constructor together with the root cast to LinearLayout. The first ID that finds
 * no view ends the lookups and throws a NullPointerException naming that ID, so a binding object
 * exists only with every field set.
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
import carbon.widget.EditText;
import carbon.widget.ImageView;
import carbon.widget.TextView;

import com.ralvimex.ralvimex.R;

public final class FragmentStoreBinding implements ViewBinding {
  /**
   * The view that bind received, cast to LinearLayout; kept private and exposed only through
   * getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Like every public field below, final and set once by the constructor from a lookup that bind
   * has already checked for null.
   */
  @NonNull
  public final RecyclerView recyclerViewDiscount;

  @NonNull
  public final RecyclerView recyclerViewNewest;

  @NonNull
  public final RecyclerView recyclerViewBestselling;

  @NonNull
  public final EditText search;

  @NonNull
  public final ImageView iconSearch;

  @NonNull
  public final ImageView filter;

  @NonNull
  public final ImageView backgroundPrimary;

  @NonNull
  public final ConstraintLayout layoutCart;

  @NonNull
  public final ImageView iconCart;

  @NonNull
  public final TextView cartName;

  @NonNull
  public final ImageView iconMoreCart;

  @NonNull
  public final ConstraintLayout layoutBackground;

  @NonNull
  public final ConstraintLayout layoutSearch;

  /**
   * Private, so instances come only from bind, which has checked that none of the arguments is
   * null.
   */
  private FragmentStoreBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView recyclerViewDiscount, @NonNull RecyclerView recyclerViewNewest, @NonNull RecyclerView recyclerViewBestselling, @NonNull EditText search, @NonNull ImageView iconSearch, @NonNull ImageView filter, @NonNull ImageView backgroundPrimary, @NonNull ConstraintLayout layoutCart, @NonNull ImageView iconCart, @NonNull TextView cartName, @NonNull ImageView iconMoreCart, @NonNull ConstraintLayout layoutBackground, @NonNull ConstraintLayout layoutSearch) {
    this.rootView = rootView;
    this.recyclerViewDiscount = recyclerViewDiscount;
    this.recyclerViewNewest = recyclerViewNewest;
    this.recyclerViewBestselling = recyclerViewBestselling;
    this.search = search;
    this.iconSearch = iconSearch;
    this.filter = filter;
    this.backgroundPrimary = backgroundPrimary;
    this.layoutCart = layoutCart;
    this.iconCart = iconCart;
    this.cartName = cartName;
    this.iconMoreCart = iconMoreCart;
    this.layoutBackground = layoutBackground;
    this.layoutSearch = layoutSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is attached
   * nowhere.
   */
  @NonNull
  public static FragmentStoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, since addView is then called on it directly.
   */
  @NonNull
  public static FragmentStoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passes false even when attaching, because with true LayoutInflater returns the parent rather
    // than the inflated root, and bind needs the root; the parent still supplies layout params.
    View root = inflater.inflate(R.layout.fragment_store, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStoreBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up, so after a break it still names the view that was missing.
    int id;
    // A labelled block: any failed lookup breaks out to the error path below, while success
    // returns from inside it.
    missingId: {
      id = R.id.recycler_view_discount;
      // findChildViewById searches the views below rootView, not rootView itself, so the root's
      // own ID never matches here.
      RecyclerView recyclerViewDiscount = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewDiscount == null) {
        break missingId;
      }

      id = R.id.recycler_view_newest;
      RecyclerView recyclerViewNewest = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewNewest == null) {
        break missingId;
      }

      id = R.id.recycler_view_bestselling;
      RecyclerView recyclerViewBestselling = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewBestselling == null) {
        break missingId;
      }

      id = R.id.search;
      EditText search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      id = R.id.icon_search;
      ImageView iconSearch = ViewBindings.findChildViewById(rootView, id);
      if (iconSearch == null) {
        break missingId;
      }

      id = R.id.filter;
      ImageView filter = ViewBindings.findChildViewById(rootView, id);
      if (filter == null) {
        break missingId;
      }

      id = R.id.background_primary;
      ImageView backgroundPrimary = ViewBindings.findChildViewById(rootView, id);
      if (backgroundPrimary == null) {
        break missingId;
      }

      id = R.id.layout_cart;
      ConstraintLayout layoutCart = ViewBindings.findChildViewById(rootView, id);
      if (layoutCart == null) {
        break missingId;
      }

      id = R.id.icon_cart;
      ImageView iconCart = ViewBindings.findChildViewById(rootView, id);
      if (iconCart == null) {
        break missingId;
      }

      id = R.id.cart_name;
      TextView cartName = ViewBindings.findChildViewById(rootView, id);
      if (cartName == null) {
        break missingId;
      }

      id = R.id.icon_more_cart;
      ImageView iconMoreCart = ViewBindings.findChildViewById(rootView, id);
      if (iconMoreCart == null) {
        break missingId;
      }

      id = R.id.layout_background;
      ConstraintLayout layoutBackground = ViewBindings.findChildViewById(rootView, id);
      if (layoutBackground == null) {
        break missingId;
      }

      id = R.id.layout_search;
      ConstraintLayout layoutSearch = ViewBindings.findChildViewById(rootView, id);
      if (layoutSearch == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the view handed to bind is not a LinearLayout,
      // even if every child was found.
      return new FragmentStoreBinding((LinearLayout) rootView, recyclerViewDiscount, recyclerViewNewest, recyclerViewBestselling, search, iconSearch, filter, backgroundPrimary, layoutCart, iconCart, cartName, iconMoreCart, layoutBackground, layoutSearch);
    }
    // getResourceName turns the int back into a name of the form package:id/name, for example
    // ending in id/layout_search when only the last lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
