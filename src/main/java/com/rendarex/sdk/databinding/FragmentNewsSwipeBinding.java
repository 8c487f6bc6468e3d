/*
 * Holds typed references to the views of the fragment_news_swipe layout, rooted in a
 * CoordinatorLayout: a WebView, a ProgressBar, a NewsSwipeAnimView and several container layouts.
 * Both inflate methods build the tree and hand its root to bind. bind resolves each of the eight
 * ids in a fixed order, throws NullPointerException naming the first id it cannot find, and
 * otherwise passes all views to the private constructor. Every field of a returned binding is
 * therefore non-null, and the instance holds nothing but these references.
 */
package com.rendarex.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendarex.sdk.R;
import com.rendarex.sdk.view.animation.NewsSwipeAnimView;

public final class FragmentNewsSwipeBinding implements ViewBinding {
  /**
   * The exact object bind received, returned unchanged by getRoot.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final WebView articleWebView;

  @NonNull
  public final FrameLayout introBackground;

  @NonNull
  public final LinearLayout newsBottomBarContainer;

  @NonNull
  public final ProgressBar newsLoadingProgress;

  @NonNull
  public final LinearLayout newsNextContainer;

  @NonNull
  public final LinearLayout newsPreviousContainer;

  @NonNull
  public final FrameLayout swipeBackground;

  @NonNull
  public final NewsSwipeAnimView viewIntro;

  private FragmentNewsSwipeBinding(@NonNull CoordinatorLayout rootView,
      @NonNull WebView articleWebView, @NonNull FrameLayout introBackground,
      @NonNull LinearLayout newsBottomBarContainer, @NonNull ProgressBar newsLoadingProgress,
      @NonNull LinearLayout newsNextContainer, @NonNull LinearLayout newsPreviousContainer,
      @NonNull FrameLayout swipeBackground, @NonNull NewsSwipeAnimView viewIntro) {
    this.rootView = rootView;
    this.articleWebView = articleWebView;
    this.introBackground = introBackground;
    this.newsBottomBarContainer = newsBottomBarContainer;
    this.newsLoadingProgress = newsLoadingProgress;
    this.newsNextContainer = newsNextContainer;
    this.newsPreviousContainer = newsPreviousContainer;
    this.swipeBackground = swipeBackground;
    this.viewIntro = viewIntro;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * No parent: parent-derived LayoutParams are skipped, and the caller must attach getRoot()
   * itself.
   */
  @NonNull
  public static FragmentNewsSwipeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewsSwipeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root and not parent; attaching
    // happens below only when asked.
    View root = inflater.inflate(R.layout.fragment_news_swipe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewsSwipeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // Lookups run from article_web_view to view_intro, and the first null one ends the block with
    // id still set to it. A layout lacking both news_next_container and view_intro reports
    // news_next_container.
    missingId: {
      id = R.id.article_web_view;
      WebView articleWebView = ViewBindings.findChildViewById(rootView, id);
      if (articleWebView == null) {
        break missingId;
      }

      id = R.id.intro_background;
      FrameLayout introBackground = ViewBindings.findChildViewById(rootView, id);
      if (introBackground == null) {
        break missingId;
      }

      id = R.id.news_bottom_bar_container;
      LinearLayout newsBottomBarContainer = ViewBindings.findChildViewById(rootView, id);
      if (newsBottomBarContainer == null) {
        break missingId;
      }

      id = R.id.news_loading_progress;
      ProgressBar newsLoadingProgress = ViewBindings.findChildViewById(rootView, id);
      if (newsLoadingProgress == null) {
        break missingId;
      }

      id = R.id.news_next_container;
      LinearLayout newsNextContainer = ViewBindings.findChildViewById(rootView, id);
      if (newsNextContainer == null) {
        break missingId;
      }

      id = R.id.news_previous_container;
      LinearLayout newsPreviousContainer = ViewBindings.findChildViewById(rootView, id);
      if (newsPreviousContainer == null) {
        break missingId;
      }

      id = R.id.swipe_background;
      FrameLayout swipeBackground = ViewBindings.findChildViewById(rootView, id);
      if (swipeBackground == null) {
        break missingId;
      }

      id = R.id.view_intro;
      // NewsSwipeAnimView is a project view class; if the view with this id is of another class,
      // the generic assignment throws ClassCastException instead of the missing-view error.
      NewsSwipeAnimView viewIntro = ViewBindings.findChildViewById(rootView, id);
      if (viewIntro == null) {
        break missingId;
      }

      // The root is cast to CoordinatorLayout only here, after all eight lookups, so a missing
      // child is reported before a wrong root type.
      return new FragmentNewsSwipeBinding((CoordinatorLayout) rootView, articleWebView,
          introBackground, newsBottomBarContainer, newsLoadingProgress, newsNextContainer,
          newsPreviousContainer, swipeBackground, viewIntro);
    }
    // getResourceName yields package:id/entry, so the message names the exact layout id that was
    // not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
