/*
 * Groupie row for one product. bind loads the image with Glide, writes the name and the
 * context-formatted price, and sends any tap on the row to the onClick lambda.
 */
package com.rendarex.sdk.fragment.product

import com.rendarex.common.util.setImageWithGlide
import com.rendarex.data.network.core.data.model.product.Product
import com.rendarex.data.util.image
import com.rendarex.data.util.name
import com.rendarex.data.util.getPriceFormatted
import com.rendarex.sdk.R
import com.rendarex.sdk.databinding.ProductItemBinding
import com.xwray.groupie.databinding.BindableItem

class ProductItemView(val product: Product) : BindableItem<ProductItemBinding>() {

    /**
     * Must be assigned before the row is tapped, or the click throws
     * UninitializedPropertyAccessException.
     */
    lateinit var onClick: () -> Unit

    override fun getLayout(): Int {
        return R.layout.product_item
    }

    override fun bind(viewBinding: ProductItemBinding, position: Int) {

        val imageUrl = product.image
        if (imageUrl != null) {
            viewBinding.productImage.setImageWithGlide(imageUrl)
        } else {
            // Clearing the drawable stops a recycled row from showing the previous product's
            // picture.
            viewBinding.productImage.setImageDrawable(null)
        }
        viewBinding.productImage.clipToOutline = true

        viewBinding.productName.text = product.name
        viewBinding.productPrice.text = product.getPriceFormatted(viewBinding.root.context)
        viewBinding.root.setOnClickListener { onClick() }
    }
}
