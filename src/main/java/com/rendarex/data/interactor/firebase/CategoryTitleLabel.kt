/*
 * Maps a nullable product category to its title, giving empty text when the category or its title
 * is null.
 */
package com.rendarex.data.interactor.firebase

import com.rendarex.data.network.core.data.model.product.ProductCategory
import com.rendarex.data.util.title

private val CategoryTitleLabel: (ProductCategory?) -> CharSequence =
    { it: ProductCategory? -> it?.title.orEmpty() }
