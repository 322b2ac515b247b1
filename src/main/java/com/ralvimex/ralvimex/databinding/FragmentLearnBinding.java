/*
 * Binds the learn layout: a RecyclerView, a ViewPager and a DotsIndicator under a LinearLayout
 * root, the same views and ids the journal binding uses. bind resolves all three in order and
 * returns a holder only when each is found.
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
import androidx.viewpager.widget.ViewPager;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

import com.ralvimex.ralvimex.R;

public final class FragmentLearnBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The pager and the dots indicator are separate fields with no connection made here. The caller
   * must attach the indicator to the pager.
   */
  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final DotsIndicator dotsIndicator;

  /**
   * Private, so an instance always holds three verified references.
   */
  private FragmentLearnBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView recyclerView, @NonNull ViewPager viewPager, @NonNull DotsIndicator dotsIndicator) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.viewPager = viewPager;
    this.dotsIndicator = dotsIndicator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLearnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLearnBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates detached and adds to parent only on request. A null parent with attachToParent true
    // throws at addView.
    View root = inflater.inflate(R.layout.fragment_learn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLearnBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup is scoped to this rootView. Layouts that reuse recycler_view, view_pager or
    // dots_indicator do not interfere. If dots_indicator is missing, the first two lookups succeed
    // and the exception names dots_indicator.
    missingId: {
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.dots_indicator;
      DotsIndicator dotsIndicator = ViewBindings.findChildViewById(rootView, id);
      if (dotsIndicator == null) {
        break missingId;
      }

      // Casting fails if the learn layout's root is not a platform LinearLayout.
      return new FragmentLearnBinding((LinearLayout) rootView, recyclerView, viewPager, dotsIndicator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
