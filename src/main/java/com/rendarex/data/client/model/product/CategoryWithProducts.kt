/*
 * Pairs one product category with the list of products that belong to it, as an immutable value.
 */
package com.rendarex.data.client.model.product

import com.rendarex.data.network.core.data.model.product.Product
import com.rendarex.data.network.core.data.model.product.ProductCategory

data class CategoryWithProducts(val category: ProductCategory, val productList: List<Product>)
