/*
 * Groupie row that binds a product category into the product_category_item layout. Its only work
 * is writing the category title into productCategoryTitle.
 */
package com.rendarex.sdk.fragment.product

import com.rendarex.data.network.core.data.model.product.ProductCategory
import com.rendarex.data.util.title
import com.rendarex.sdk.R
import com.rendarex.sdk.databinding.ProductCategoryItemBinding
import com.xwray.groupie.databinding.BindableItem

class ProductCategoryItem(
    val productCategory: ProductCategory,
) : BindableItem<ProductCategoryItemBinding>() {

    override fun getLayout(): Int {
        return R.layout.product_category_item
    }

    override fun bind(viewBinding: ProductCategoryItemBinding, position: Int) {
        viewBinding.productCategoryTitle.text = productCategory.title
    }
}
