/*
 * Hosts a ProductDetailFragment for one product. newIntent packs the product id, fulfilment point
 * id and an optional basket item into extras. onCreate reads them back, using empty strings for
 * missing ids, and adds the fragment only on first creation.
 */
package com.rendarex.sdk.activity.product

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.rendarex.common.activity.CliveAppCompatActivity
import com.rendarex.data.network.core.data.model.basket.BasketItem
import com.rendarex.sdk.R
import com.rendarex.sdk.fragment.product.ProductDetailFragment

class ProductDetailActivity : CliveAppCompatActivity() {

    companion object {

        /**
         * newIntent writes these keys and onCreate reads them, so the two must match.
         */
        const val PRODUCT_ITEM_ID = "product"
        const val FULFILMENTPOINT_ID = "fulfilmentPointId"
        const val BASKET_ITEM = "basketItem"

        fun newIntent(
            context: Context,
            productItemId: String?,
            fulfilmentPointId: String?,
            existingBasketItem: BasketItem? = null
        ): Intent {
            val intent = Intent(context, ProductDetailActivity::class.java)
            intent.putExtra(PRODUCT_ITEM_ID, productItemId)
            intent.putExtra(FULFILMENTPOINT_ID, fulfilmentPointId)
            // A null basket item is stored as-is and read back as null by getParcelable.
            intent.putExtra(BASKET_ITEM, existingBasketItem)
            return intent
        }
    }

    private var existingBasketItem: BasketItem? = null
    private var productId: String = ""
    private var fulfilmentPointId: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_product_detail)

        intent.extras?.let {
            // A missing or null id becomes an empty string before it reaches the fragment.
            productId = it.getString(PRODUCT_ITEM_ID) ?: ""
            fulfilmentPointId = it.getString(FULFILMENTPOINT_ID) ?: ""
            existingBasketItem = it.getParcelable(BASKET_ITEM)
        }

        // After recreation the fragment manager restores the existing fragment, so adding it again
        // would stack a duplicate.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .add(
                    R.id.container,
                    ProductDetailFragment.newInstance(productId, fulfilmentPointId, existingBasketItem)
                )
                .commit()
        }

    }
}
