/*
 * Binds the activity_main layout to typed fields; the layout combines a blur view, a bottom bar
 * and a flag carousel from third-party libraries with carbon widgets. inflate produces the view
 * tree, and bind looks up ten required views by id and passes them with the root to the private
 * constructor. getRoot returns that root ConstraintLayout. If any lookup returns null, bind throws
 * NullPointerException naming the id instead of returning a binding.
 */
package com.ralvimex.ralvimex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import carbon.widget.ImageView;
import carbon.widget.LinearLayout;
import carbon.widget.TextView;

import com.ralvimex.ralvimex.R;
import com.yarolegovich.discretescrollview.DiscreteScrollView;

import eightbitlab.com.blurview.BlurView;

import me.ibrahimsn.lib.SmoothBottomBar;

/**
 * Every field is final and set once in the constructor, so a binding never changes which views it
 * points to.
 */
public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BlurView blurView;

  @NonNull
  public final SmoothBottomBar bottomBar;

  @NonNull
  public final DiscreteScrollView flagScrollView;

  @NonNull
  public final ImageView langArrow;

  /**
   * A carbon TextView, because the simple name TextView here is imported from carbon.widget,
   * unlike the journal and login bindings, where it means android.widget.TextView.
   */
  @NonNull
  public final TextView languageTitle;

  @NonNull
  public final LinearLayout linLang;

  @NonNull
  public final ImageView logoLang;

  @NonNull
  public final ImageView logoProfile;

  @NonNull
  public final ImageView profile;

  /**
   * An androidx Toolbar found under the snake_case id tool_bar, while most other ids in this
   * layout are camelCase.
   */
  @NonNull
  public final Toolbar toolBar;

  /**
   * Takes ten views and the root. The four ImageView parameters must stay in the same order as
   * bind's call, since swapping them would still compile.
   */
  private ActivityMainBinding(@NonNull ConstraintLayout rootView, @NonNull BlurView blurView,
      @NonNull SmoothBottomBar bottomBar, @NonNull DiscreteScrollView flagScrollView,
      @NonNull ImageView langArrow, @NonNull TextView languageTitle, @NonNull LinearLayout linLang,
      @NonNull ImageView logoLang, @NonNull ImageView logoProfile, @NonNull ImageView profile,
      @NonNull Toolbar toolBar) {
    this.rootView = rootView;
    this.blurView = blurView;
    this.bottomBar = bottomBar;
    this.flagScrollView = flagScrollView;
    this.langArrow = langArrow;
    this.languageTitle = languageTitle;
    this.linLang = linLang;
    this.logoLang = logoLang;
    this.logoProfile = logoProfile;
    this.profile = profile;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so that the returned view is the layout root, then attaches by hand when
    // asked; a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Runs ten lookups from blurView to tool_bar. Each view found is kept in a local until all have
   * succeeded, and only then is the binding built.
   */
  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.blurView;
      // A view that has this id but is not a BlurView throws ClassCastException at this
      // assignment, since the generic result is cast to the local's type.
      BlurView blurView = ViewBindings.findChildViewById(rootView, id);
      if (blurView == null) {
        break missingId;
      }

      id = R.id.bottomBar;
      SmoothBottomBar bottomBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomBar == null) {
        break missingId;
      }

      id = R.id.flagScrollView;
      DiscreteScrollView flagScrollView = ViewBindings.findChildViewById(rootView, id);
      if (flagScrollView == null) {
        break missingId;
      }

      id = R.id.langArrow;
      ImageView langArrow = ViewBindings.findChildViewById(rootView, id);
      if (langArrow == null) {
        break missingId;
      }

      id = R.id.language_title;
      TextView languageTitle = ViewBindings.findChildViewById(rootView, id);
      if (languageTitle == null) {
        break missingId;
      }

      id = R.id.linLang;
      LinearLayout linLang = ViewBindings.findChildViewById(rootView, id);
      if (linLang == null) {
        break missingId;
      }

      id = R.id.logoLang;
      ImageView logoLang = ViewBindings.findChildViewById(rootView, id);
      if (logoLang == null) {
        break missingId;
      }

      id = R.id.logoProfile;
      ImageView logoProfile = ViewBindings.findChildViewById(rootView, id);
      if (logoProfile == null) {
        break missingId;
      }

      id = R.id.profile;
      ImageView profile = ViewBindings.findChildViewById(rootView, id);
      if (profile == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      Toolbar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      // The root must be an androidx ConstraintLayout or a subclass of it, otherwise this cast
      // throws.
      return new ActivityMainBinding((ConstraintLayout) rootView, blurView, bottomBar,
          flagScrollView, langArrow, languageTitle, linLang, logoLang, logoProfile, profile,
          toolBar);
    }
    // Reached only by a break. id then holds the lookup that returned null, for example
    // R.id.profile if profile is the first absent view, and its resource name goes into the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
