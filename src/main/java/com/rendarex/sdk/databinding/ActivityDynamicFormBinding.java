/*
 * Binds the activity_dynamic_form layout to typed fields: an ImageView, a FrameLayout container, a
 * ProgressBar and a Button. inflate creates the root and passes it to bind. bind looks up the four
 * children in a fixed order and builds the instance only when all of them exist; otherwise it
 * throws an exception that names the missing id.
 */
package com.rendarex.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.rendarex.sdk.R;

/**
 * activity_dynamic_form: close and update buttons over the container of the form fragments, with a loader.
 */
public final class ActivityDynamicFormBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeFormButton;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ProgressBar preFormLoader;

  @NonNull
  public final Button updateButton;

  /**
   * Private, so only bind creates instances, and only after all four lookups succeed.
   */
  private ActivityDynamicFormBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView closeFormButton,
      @NonNull FrameLayout container,
      @NonNull ProgressBar preFormLoader,
      @NonNull Button updateButton) {
    this.rootView = rootView;
    this.closeFormButton = closeFormButton;
    this.container = container;
    this.preFormLoader = preFormLoader;
    this.updateButton = updateButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDynamicFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDynamicFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here and is attached below, so attachToParent true
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_dynamic_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDynamicFormBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order close_form_button, container, pre_form_loader, update_button. The
    // first one not found ends the search and is the one reported, even if later ones are also
    // missing.
    missingId: {
      id = R.id.close_form_button;
      ImageView closeFormButton = ViewBindings.findChildViewById(rootView, id);
      if (closeFormButton == null) {
        break missingId;
      }

      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.pre_form_loader;
      ProgressBar preFormLoader = ViewBindings.findChildViewById(rootView, id);
      if (preFormLoader == null) {
        break missingId;
      }

      id = R.id.update_button;
      Button updateButton = ViewBindings.findChildViewById(rootView, id);
      if (updateButton == null) {
        break missingId;
      }

      // Requires the root of the inflated layout to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new ActivityDynamicFormBinding((LinearLayout) rootView, closeFormButton, container, preFormLoader, updateButton);
    }
    // getResourceName turns the numeric id into its full resource name so the message is readable.
    // It is called only on the failure path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
