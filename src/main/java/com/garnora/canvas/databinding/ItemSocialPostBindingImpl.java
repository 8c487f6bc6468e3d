/*
 * Binds the item_social_post layout by mapping the root and nine child views into slots, then
 * tracks a two-bit dirty mask that decides when executeBindings runs again. setPost, and
 * setVariable with BR.post, set bit 0x1, while invalidateAll sets bit 0x2. Either bit makes
 * executeBindings load the post's image URL into imageContent through setImageWithGlide. After
 * construction, mDirtyFlags is read and written only under the object's lock.
 */
package com.garnora.canvas.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.garnora.canvas.BR;
import com.garnora.canvas.R;
import com.rendarex.data.model.socialpost.SocialPost;

/**
 * Binds item_social_post. Slot 0 is the root; each other view has the slot sViewsWithIds gives it.
 */
public class ItemSocialPostBindingImpl extends ItemSocialPostBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  /**
   * Starts with every bit set, so the binding counts as pending until the constructor's
   * invalidateAll replaces the value with 0x2.
   */
  private long mDirtyFlags = -1L;

  static {
    sViewsWithIds.put(R.id.account_name, 1);
    sViewsWithIds.put(R.id.author_image, 2);
    sViewsWithIds.put(R.id.author_name, 3);
    sViewsWithIds.put(R.id.image_content, 4);
    sViewsWithIds.put(R.id.logo_play_video, 5);
    sViewsWithIds.put(R.id.read_more, 6);
    sViewsWithIds.put(R.id.source_logo, 7);
    sViewsWithIds.put(R.id.text_content, 8);
    sViewsWithIds.put(R.id.time_post, 9);
  }

  public ItemSocialPostBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Ten slots: slot 0 for the root and slots 1 through 9 for the ids listed above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private ItemSocialPostBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (TextView) bindings[1], (ImageView) bindings[2], (TextView) bindings[3], (ImageView) bindings[4], (ImageView) bindings[5], (TextView) bindings[6], (ImageView) bindings[7], (TextView) bindings[8], (TextView) bindings[9]);
    ((LinearLayout) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigning instead of OR-ing drops a pending 0x1, which changes nothing because
      // executeBindings tests both bits together with 0x3.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns false for any id other than BR.post, so the caller learns the variable was not
    // taken.
    boolean variableSet = true;
    if (BR.post == variableId) {
      setPost((SocialPost) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setPost(@Nullable SocialPost post) {
    // mPost is stored before bit 0x1 is set and a rebind requested, so executeBindings reads the
    // new post.
    this.mPost = post;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.post);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields exist, so no change triggers a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copies and clears the mask in one locked step; a setPost that arrives afterwards sets 0x1
      // again and gets its own pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    SocialPost post = mPost;
    // The post's image is the one value the layout binds; the item sets the other views by hand.
    if ((dirtyFlags & 0x3L) != 0 && post != null && post.getImageURL() != null) {
      // With a null post or a null URL nothing is loaded, so imageContent keeps whatever it showed
      // before.
      com.rendarex.common.util.ViewExtensionsKt.setImageWithGlide(this.imageContent, post.getImageURL());
    }
  }
}
