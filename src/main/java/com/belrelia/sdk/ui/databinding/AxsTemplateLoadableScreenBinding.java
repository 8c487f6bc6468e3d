/*
 * Binds the axs_template_loadable_screen layout: a FrameLayout root holding a progress bar, an
 * error group, an error text and a reload button. The inflate overloads and bind share one path.
 * Inflation produces the root, then bind looks up the four children in a fixed order and either
 * builds an immutable binding or throws with the name of the first absent view. This class sets no
 * visibility or listeners; switching between the loading and error views is up to the code holding
 * the binding.
 */
package com.belrelia.sdk.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.belrelia.sdk.ui.R;

@SuppressWarnings("unused")
public final class AxsTemplateLoadableScreenBinding implements ViewBinding {
  /**
   * A FrameLayout root, so bind casts the passed view to FrameLayout rather than LinearLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ProgressBar axsLoadableScreenProgress;

  @NonNull
  public final LinearLayout axsLoadableScreenErrorGroup;

  @NonNull
  public final TextView axsLoadableScreenErrorText;

  @NonNull
  public final Button axsLoadableScreenReloadBtn;

  /**
   * Private. bind is the only caller and passes views it has already checked.
   */
  private AxsTemplateLoadableScreenBinding(@NonNull FrameLayout rootView, @NonNull ProgressBar axsLoadableScreenProgress, @NonNull LinearLayout axsLoadableScreenErrorGroup, @NonNull TextView axsLoadableScreenErrorText, @NonNull Button axsLoadableScreenReloadBtn) {
    this.rootView = rootView;
    this.axsLoadableScreenProgress = axsLoadableScreenProgress;
    this.axsLoadableScreenErrorGroup = axsLoadableScreenErrorGroup;
    this.axsLoadableScreenErrorText = axsLoadableScreenErrorText;
    this.axsLoadableScreenReloadBtn = axsLoadableScreenReloadBtn;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AxsTemplateLoadableScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AxsTemplateLoadableScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. Attaching is done by addView when requested, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.axs_template_loadable_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AxsTemplateLoadableScreenBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so it names whichever view was being sought when the block exits
    // early.
    int id;
    missingId: {
      id = R.id.axs_loadable_screen_progress;
      // The generic lookup returns whatever view carries this id. Assigning it to ProgressBar
      // throws ClassCastException if the layout gives the id to another type.
      ProgressBar axsLoadableScreenProgress = ViewBindings.findChildViewById(rootView, id);
      if (axsLoadableScreenProgress == null) {
        break missingId;
      }

      id = R.id.axs_loadable_screen_error_group;
      LinearLayout axsLoadableScreenErrorGroup = ViewBindings.findChildViewById(rootView, id);
      if (axsLoadableScreenErrorGroup == null) {
        break missingId;
      }

      id = R.id.axs_loadable_screen_error_text;
      TextView axsLoadableScreenErrorText = ViewBindings.findChildViewById(rootView, id);
      if (axsLoadableScreenErrorText == null) {
        break missingId;
      }

      id = R.id.axs_loadable_screen_reload_btn;
      Button axsLoadableScreenReloadBtn = ViewBindings.findChildViewById(rootView, id);
      if (axsLoadableScreenReloadBtn == null) {
        break missingId;
      }

      // All four views exist. The root cast needs a FrameLayout.
      return new AxsTemplateLoadableScreenBinding((FrameLayout) rootView, axsLoadableScreenProgress, axsLoadableScreenErrorGroup, axsLoadableScreenErrorText, axsLoadableScreenReloadBtn);
    }
    // Example: a layout lacking only the reload button leaves id at
    // R.id.axs_loadable_screen_reload_btn, and the message ends with that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
