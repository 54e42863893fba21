/*
 * Forwards a view click to a static handler on one of two adapters, passing along the item
 * position captured at construction. The target must be an instance of whichever adapter the kind
 * selects, or the cast throws ClassCastException.
 */
package com.raldarel.android.senukai.ui.advert;

import android.view.View;

import com.raldarel.android.senukai.ui.products.PhotoPagerAdapter;

public final class AdapterClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;
    public final int position;

    public AdapterClickListener(int position, int kind, Object target) {
        this.kind = kind;
        this.target = target;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        // kind selects which adapter handles the click
        switch (this.kind) {
            case 0:
                AdvertCategoryAdapter.handleItemClick((AdvertCategoryAdapter) this.target, this.position, view);
                return;
            // Every kind other than 0 lands here, unexpected values included, so the target must
            // be a PhotoPagerAdapter for any non-zero kind.
            default:
                PhotoPagerAdapter.handleItemClick((PhotoPagerAdapter) this.target, this.position, view);
                return;
        }
    }
}
