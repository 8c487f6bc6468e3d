/*
 * Holds typed references to the two views of the fragment_news_articles layout: a RecyclerView and
 * a LinearLayout under a FrameLayout root. inflate builds the tree and passes its root to bind.
 * bind looks up both ids and throws NullPointerException naming the first one not found, so a
 * returned binding holds no null view.
 */
package com.rendarex.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendarex.sdk.R;

public final class FragmentNewsArticlesBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView newsArticleList;

  @NonNull
  public final LinearLayout newsRecylcerContainer;

  private FragmentNewsArticlesBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView newsArticleList, @NonNull LinearLayout newsRecylcerContainer) {
    this.rootView = rootView;
    this.newsArticleList = newsArticleList;
    this.newsRecylcerContainer = newsRecylcerContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewsArticlesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewsArticlesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_news_articles, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewsArticlesBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // If news_article_list is missing, id still holds its value when the break leaves the block,
    // so the message names it and the container is never looked up.
    missingId: {
      id = R.id.news_article_list;
      RecyclerView newsArticleList = ViewBindings.findChildViewById(rootView, id);
      if (newsArticleList == null) {
        break missingId;
      }

      id = R.id.news_recylcer_container;
      LinearLayout newsRecylcerContainer = ViewBindings.findChildViewById(rootView, id);
      if (newsRecylcerContainer == null) {
        break missingId;
      }

      // The root is cast only after both lookups pass; a root that is not a FrameLayout throws
      // ClassCastException here.
      return new FragmentNewsArticlesBinding((FrameLayout) rootView, newsArticleList,
          newsRecylcerContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
