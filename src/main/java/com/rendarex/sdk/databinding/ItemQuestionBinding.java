/*
 * Holds typed references to the views of item_question: the question text, a RecyclerView for its
 * answers, a ProgressBar and a message TextView. Instances come from the static inflate and bind
 * methods, which hand R.layout.item_question to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind. A missing component is filled from DataBindingUtil.getDefaultComponent().
 * The protected constructor only stores the views passed in by a subclass.
 */
package com.rendarex.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.rendarex.sdk.R;

/**
 * Views of item_question: a poll question with its answers, a loader and a message.
 */
public abstract class ItemQuestionBinding extends ViewDataBinding {
  /**
   * No adapter is set here; whoever binds the row must supply one before any answers appear.
   */
  @NonNull
  public final RecyclerView list;

  @NonNull
  public final TextView message;

  /**
   * This class changes the visibility of neither progress nor message.
   */
  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView question;

  /**
   * Parameters follow alphabetical field order, not layout order. The subclass maps its slots to
   * match, for example slot 4 to list and slot 1 to question.
   */
  protected ItemQuestionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView list,
      TextView message,
      ProgressBar progress,
      TextView question) {
    super(_bindingComponent, _root, _localFieldCount);
    this.list = list;
    this.message = message;
    this.progress = progress;
    this.question = question;
  }

  @NonNull
  public static ItemQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params for the inflated root.
    return ViewDataBinding.<ItemQuestionBinding>inflateInternal(inflater, R.layout.item_question, root, attachToRoot, component);
  }

  @NonNull
  public static ItemQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller attaches the returned root.
    return ViewDataBinding.<ItemQuestionBinding>inflateInternal(inflater, R.layout.item_question, null, false, component);
  }

  public static ItemQuestionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemQuestionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from item_question.
    return (ItemQuestionBinding)bind(component, view, R.layout.item_question);
  }
}
