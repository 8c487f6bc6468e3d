/*
 * Binds the dynamic form layout, giving typed access to its field list, image, title, subtitle,
 * scroll container, submit button, submission area and loader. The inflate methods build the tree
 * from the layout resource and pass it to bind. bind looks up nine children by id in field order
 * and throws, naming the first that is missing. The root is not looked up; it is cast and stored
 * both as rootView and as mainConstraintLayout.
 */
package com.rendarex.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendarex.common.view.ParameterizableButton;
import com.rendarex.sdk.R;

public final class FragmentDynamicFormBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView fieldRecyclerview;

  /**
   * This is a ConstraintLayout found by id below the root, unlike mainConstraintLayout, which is
   * the root itself.
   */
  @NonNull
  public final ConstraintLayout formConstraintLayout;

  @NonNull
  public final ImageView formImage;

  @NonNull
  public final NestedScrollView formScrollView;

  @NonNull
  public final ParameterizableButton formSubmitButton;

  @NonNull
  public final TextView formSubtitle;

  @NonNull
  public final TextView formTitle;

  /**
   * Not searched for: bind sets it to the root, so it is the same object getRoot() returns.
   */
  @NonNull
  public final ConstraintLayout mainConstraintLayout;

  @NonNull
  public final ConstraintLayout submissionLayout;

  @NonNull
  public final ProgressBar submitLoader;

  /**
   * Private. Only bind calls it, after every lookup returned non-null.
   */
  private FragmentDynamicFormBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView fieldRecyclerview,
      @NonNull ConstraintLayout formConstraintLayout, @NonNull ImageView formImage,
      @NonNull NestedScrollView formScrollView,
      @NonNull ParameterizableButton formSubmitButton, @NonNull TextView formSubtitle,
      @NonNull TextView formTitle, @NonNull ConstraintLayout mainConstraintLayout,
      @NonNull ConstraintLayout submissionLayout, @NonNull ProgressBar submitLoader) {
    this.rootView = rootView;
    this.fieldRecyclerview = fieldRecyclerview;
    this.formConstraintLayout = formConstraintLayout;
    this.formImage = formImage;
    this.formScrollView = formScrollView;
    this.formSubmitButton = formSubmitButton;
    this.formSubtitle = formSubtitle;
    this.formTitle = formTitle;
    this.mainConstraintLayout = mainConstraintLayout;
    this.submissionLayout = submissionLayout;
    this.submitLoader = submitLoader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDynamicFormBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes get no LayoutParams from a container, so the
    // caller must add the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDynamicFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false so that the addView below is the only attachment. Passing
    // attachToParent as true with a null parent fails there.
    View root = inflater.inflate(R.layout.fragment_dynamic_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDynamicFormBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported below.
    int id;
    // Lookups run top to bottom and stop at the first null. Example: with formTitle missing, the
    // six earlier lookups succeed, id is R.id.formTitle, and submissionLayout and submitLoader are
    // never checked.
    missingId: {
      id = R.id.fieldRecyclerview;
      RecyclerView fieldRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (fieldRecyclerview == null) {
        break missingId;
      }

      id = R.id.formConstraintLayout;
      ConstraintLayout formConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (formConstraintLayout == null) {
        break missingId;
      }

      id = R.id.formImage;
      ImageView formImage = ViewBindings.findChildViewById(rootView, id);
      if (formImage == null) {
        break missingId;
      }

      id = R.id.formScrollView;
      NestedScrollView formScrollView = ViewBindings.findChildViewById(rootView, id);
      if (formScrollView == null) {
        break missingId;
      }

      id = R.id.formSubmitButton;
      ParameterizableButton formSubmitButton = ViewBindings.findChildViewById(rootView, id);
      if (formSubmitButton == null) {
        break missingId;
      }

      id = R.id.formSubtitle;
      TextView formSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (formSubtitle == null) {
        break missingId;
      }

      id = R.id.formTitle;
      TextView formTitle = ViewBindings.findChildViewById(rootView, id);
      if (formTitle == null) {
        break missingId;
      }

      // This cast sits between lookups, so a root of another type still passes the first seven
      // checks before failing here with a ClassCastException.
      ConstraintLayout mainConstraintLayout = (ConstraintLayout) rootView;

      id = R.id.submissionLayout;
      ConstraintLayout submissionLayout = ViewBindings.findChildViewById(rootView, id);
      if (submissionLayout == null) {
        break missingId;
      }

      id = R.id.submitLoader;
      ProgressBar submitLoader = ViewBindings.findChildViewById(rootView, id);
      if (submitLoader == null) {
        break missingId;
      }

      return new FragmentDynamicFormBinding((ConstraintLayout) rootView, fieldRecyclerview,
          formConstraintLayout, formImage, formScrollView, formSubmitButton, formSubtitle,
          formTitle, mainConstraintLayout, submissionLayout, submitLoader);
    }
    // Turns the failing id into its resource name for the message. This is reached only through a
    // break, since the block's last statement returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
