/*
 * Holds typed references to the filter screen's views: two carbon ImageViews, a carbon EditText
 * and a RecyclerView under a ConstraintLayout root. Callers inflate or bind once and then use the
 * public final fields. bind is the one place that resolves and checks every view, so a view added
 * to the layout needs a field, a constructor parameter and a lookup step here.
 */
package com.ralvimex.ralvimex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import carbon.widget.EditText;
import carbon.widget.ImageView;

import com.ralvimex.ralvimex.R;

public final class ActivityFilterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView iconBack;

  @NonNull
  public final ImageView iconSearch;

  @NonNull
  public final EditText search;

  @NonNull
  public final RecyclerView recyclerView;

  private ActivityFilterBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView iconBack, @NonNull ImageView iconSearch, @NonNull EditText search, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.iconBack = iconBack;
    this.iconSearch = iconSearch;
    this.search = search;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflation and attachment are kept separate. parent, when given, still shapes the root's
    // layout params, and addView runs only on request. With attachToParent true and a null parent,
    // addView throws.
    View root = inflater.inflate(R.layout.activity_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFilterBinding bind(@NonNull View rootView) {
    int id;
    // Views are resolved in field order and the first null ends the chain. If icon_search is
    // absent, id stays R.id.icon_search, the search and recycler_view lookups never run, and the
    // message names icon_search.
    missingId: {
      id = R.id.icon_back;
      ImageView iconBack = ViewBindings.findChildViewById(rootView, id);
      if (iconBack == null) {
        break missingId;
      }

      id = R.id.icon_search;
      ImageView iconSearch = ViewBindings.findChildViewById(rootView, id);
      if (iconSearch == null) {
        break missingId;
      }

      id = R.id.search;
      EditText search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast assumes the root is an androidx ConstraintLayout; another root type fails with
      // ClassCastException.
      return new ActivityFilterBinding((ConstraintLayout) rootView, iconBack, iconSearch, search, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName turns the int id into its package:type/entry name so the message is
    // readable.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
