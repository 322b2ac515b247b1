/*
 * Binds the views of the activity_journal layout to typed fields. inflate turns the layout into a
 * view tree and passes its root to bind. bind finds fifteen required child views by id and hands
 * them, with the root, to the private constructor, and getRoot gives back that root
 * ConstraintLayout. Every field is final and non-null once an instance exists, because bind throws
 * instead of building a binding when any lookup fails.
 */
package com.ralvimex.ralvimex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import carbon.widget.ImageView;

import com.ralvimex.ralvimex.R;

/**
 * The constructor is private, so instances come only from bind, either directly or through
 * inflate.
 */
public final class ActivityJournalBinding implements ViewBinding {
  /**
   * Holds the layout's top view, which bind casts to the androidx ConstraintLayout; it is exposed
   * only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView backgroundPrimary;

  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView iconCalendar;

  @NonNull
  public final ImageView iconMenu;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView languageTitle;

  /**
   * Written fully qualified because the simple name ConstraintLayout already means the androidx
   * class imported above; this field holds the carbon widget class.
   */
  @NonNull
  public final carbon.widget.ConstraintLayout layoutBackground;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * Uses the carbon TextView, while description and languageTitle use android.widget.TextView from
   * the import; a view of the other class under this id makes bind throw ClassCastException.
   */
  @NonNull
  public final carbon.widget.TextView textCalendar;

  @NonNull
  public final carbon.widget.TextView textMenu;

  @NonNull
  public final carbon.widget.TextView title;

  @NonNull
  public final Toolbar toolBar;

  /**
   * Takes the root followed by the fifteen views in the order bind passes them. Reordering
   * parameters of the same type, such as the five ImageViews, would swap fields silently with no
   * compile error.
   */
  private ActivityJournalBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView back,
      @NonNull ImageView backgroundPrimary, @NonNull TextView description,
      @NonNull ImageView iconCalendar, @NonNull ImageView iconMenu, @NonNull ImageView image,
      @NonNull TextView languageTitle, @NonNull carbon.widget.ConstraintLayout layoutBackground,
      @NonNull ImageView logo, @NonNull RelativeLayout relativeLayout,
      @NonNull NestedScrollView scrollView, @NonNull carbon.widget.TextView textCalendar,
      @NonNull carbon.widget.TextView textMenu,
      @NonNull carbon.widget.TextView title, @NonNull Toolbar toolBar) {
    this.rootView = rootView;
    this.back = back;
    this.backgroundPrimary = backgroundPrimary;
    this.description = description;
    this.iconCalendar = iconCalendar;
    this.iconMenu = iconMenu;
    this.image = image;
    this.languageTitle = languageTitle;
    this.layoutBackground = layoutBackground;
    this.logo = logo;
    this.relativeLayout = relativeLayout;
    this.scrollView = scrollView;
    this.textCalendar = textCalendar;
    this.textMenu = textMenu;
    this.title = title;
    this.toolBar = toolBar;
  }

  /**
   * Narrows the ViewBinding return type from View to ConstraintLayout, so callers get the concrete
   * root without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityJournalBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent is allowed here because attachToParent is false, so addView is never called.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJournalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false and adds the view by hand afterwards. When asked
    // to attach, LayoutInflater.inflate returns the parent instead of the layout root, and bind
    // needs the layout root. Passing parent still lets the inflater build layout parameters from
    // it.
    View root = inflater.inflate(R.layout.activity_journal, parent, false);
    // When attachToParent is true, parent must not be null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up views in field order, back first, then background_primary, and so on, and stops at
   * the first one missing. If both back and logo were absent, only back would be named.
   */
  @NonNull
  public static ActivityJournalBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.back;
      // The generic result is cast to the local's type at this assignment. A view that has this id
      // but another class therefore throws ClassCastException rather than yielding null.
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        // Leaving the labeled block skips the return below and reaches the exception code, with id
        // still holding the failed lookup.
        break missingId;
      }

      id = R.id.background_primary;
      ImageView backgroundPrimary = ViewBindings.findChildViewById(rootView, id);
      if (backgroundPrimary == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.icon_calendar;
      ImageView iconCalendar = ViewBindings.findChildViewById(rootView, id);
      if (iconCalendar == null) {
        break missingId;
      }

      id = R.id.icon_menu;
      ImageView iconMenu = ViewBindings.findChildViewById(rootView, id);
      if (iconMenu == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.language_title;
      TextView languageTitle = ViewBindings.findChildViewById(rootView, id);
      if (languageTitle == null) {
        break missingId;
      }

      id = R.id.layout_background;
      carbon.widget.ConstraintLayout layoutBackground = ViewBindings.findChildViewById(rootView, id);
      if (layoutBackground == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.relative_layout;
      RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.text_calendar;
      carbon.widget.TextView textCalendar = ViewBindings.findChildViewById(rootView, id);
      if (textCalendar == null) {
        break missingId;
      }

      id = R.id.text_menu;
      carbon.widget.TextView textMenu = ViewBindings.findChildViewById(rootView, id);
      if (textMenu == null) {
        break missingId;
      }

      id = R.id.title;
      carbon.widget.TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      Toolbar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root class throws
      // ClassCastException here.
      return new ActivityJournalBinding((ConstraintLayout) rootView, back, backgroundPrimary,
          description, iconCalendar, iconMenu, image, languageTitle, layoutBackground, logo,
          relativeLayout, scrollView, textCalendar, textMenu, title, toolBar);
    }
    // This turns the last recorded id into its full resource name, for example
    // "com.ralvimex.ralvimex:id/back", so the message says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view always ends in this exception, never in a binding with null fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
