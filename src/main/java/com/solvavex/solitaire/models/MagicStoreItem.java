/*
 * Wraps the product details of one store entry. Its id is the SKU of those details.
 */
package com.solvavex.solitaire.models;

import com.solvavex.solitaire.magic.MagicHelper;

public class MagicStoreItem {

    private final MagicHelper.ProductDetails productDetails;

    public MagicStoreItem(MagicHelper.ProductDetails productDetails) {
        this.productDetails = productDetails;
    }

    public String getId() {
        return productDetails.getSku();
    }
}
