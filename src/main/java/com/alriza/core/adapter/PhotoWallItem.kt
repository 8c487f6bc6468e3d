/*
 * A Groupie list item that shows one Photo's thumbnail using the item_photo_wall layout. A tap
 * anywhere on the row passes that photo to the supplied callback.
 */
package com.alriza.core.adapter

import com.alriza.core.R
import com.alriza.core.databinding.ItemPhotoWallBinding
import com.rendarex.common.util.setImageWithGlide
import com.rendarex.common.util.setVisible
import com.rendarex.data.client.model.v2.response.Photo
import com.rendarex.sdk.view.DynamicHeightNetworkImageView
import com.xwray.groupie.databinding.BindableItem

class PhotoWallItem(
   val photo: Photo,
   private val onClickAction: (Photo) -> Unit
) : BindableItem<ItemPhotoWallBinding>() {

   /**
    * This is assigned only in bind. Reading it before the first bind throws
    * UninitializedPropertyAccessException.
    */
   lateinit var photoView: DynamicHeightNetworkImageView

   override fun getLayout(): Int = R.layout.item_photo_wall

   override fun bind(viewBinding: ItemPhotoWallBinding, position: Int) {
      photoView = viewBinding.thumbPhotoView
      // Both branches set visibility because a recycled view may still carry the state from an
      // earlier item. An empty URL hides the view, and a non-empty one shows it and loads the
      // image.
      if (photo.thumbImageUrl.isEmpty()) {
         viewBinding.thumbPhotoView.setVisible(false)
      } else {
         viewBinding.thumbPhotoView.setVisible(true)
         viewBinding.thumbPhotoView.setImageWithGlide(photo.thumbImageUrl)
      }
      viewBinding.root.setOnClickListener {
        onClickAction(photo)
      }
   }

}
