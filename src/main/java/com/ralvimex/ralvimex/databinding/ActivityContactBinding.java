/*
 * Wraps the contact layout, a NestedScrollView root with one JustifiedTextView, so callers reach
 * that child through the typed description field instead of looking it up repeatedly. Both inflate
 * overloads end in bind, which finds the child once and returns a holder only when it exists.
 */
package com.ralvimex.ralvimex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import androidx.core.widget.NestedScrollView;
import com.uncopt.android.widget.text.justify.JustifiedTextView;

import com.ralvimex.ralvimex.R;

public final class ActivityContactBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final JustifiedTextView description;

  /**
   * Private, so an instance comes only from bind, after the child has been checked non-null.
   */
  private ActivityContactBinding(@NonNull NestedScrollView rootView, @NonNull JustifiedTextView description) {
    this.rootView = rootView;
    this.description = description;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityContactBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates with attachToParent false and attaches afterwards. A given parent still supplies
    // the root's LayoutParams. Passing attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityContactBinding bind(@NonNull View rootView) {
    int id;
    // Labelled block: a failed lookup breaks out with id still naming the missing view, so the
    // exception below reports exactly which one was absent.
    missingId: {
      id = R.id.description;
      JustifiedTextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a NestedScrollView; any other root type throws
      // ClassCastException here.
      return new ActivityContactBinding((NestedScrollView) rootView, description);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
