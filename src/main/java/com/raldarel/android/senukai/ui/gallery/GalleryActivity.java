/*
 * Hosts the image gallery. Callers build the launch Intent with the static getIntent. onCreate
 * places a GalleryFragment, built from the position and URL extras, into the container.
 * getComponent lazily builds the gallery injection component that this activity and its fragment
 * are injected from.
 */
package com.raldarel.android.senukai.ui.gallery;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.raldarel.android.senukai.base.view.BaseToolbarActivity;
import com.raldarel.android.senukai.dagger.ActivityModule;
import com.raldarel.android.senukai.dagger.BaseActivityComponent;

import lt.onea.android.app.R;

public class GalleryActivity extends BaseToolbarActivity {

    private static final String EXTRA_TITLE = "extra.title";
    private static final String EXTRA_POSITION = "extra.position";
    private static final String EXTRA_IMAGE_URLS = "extra.image.urls";

    public GalleryInjection.Component component;

    /**
     * This is a static overload that takes a Context. The no-argument getIntent() called in
     * onCreate is the Activity's own accessor for the Intent that launched it.
     */
    public static Intent getIntent(Context context, String title, int position, String[] imageUrls) {
        return new Intent(context, GalleryActivity.class)
                .putExtra(EXTRA_TITLE, title)
                .putExtra(EXTRA_POSITION, position)
                .putExtra(EXTRA_IMAGE_URLS, imageUrls);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_base_toolbar);

        // Runs only on first creation. After recreation the fragment manager restores the existing
        // fragment with its state, and replacing it here would discard that state for a fresh one.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.container, GalleryFragment.newInstance(
                            getIntent().getIntExtra(EXTRA_POSITION, 0),
                            getIntent().getStringArrayExtra(EXTRA_IMAGE_URLS)))
                    .commit();
        }
    }

    @Override
    public GalleryInjection.Component getComponent() {
        // Built once and cached, so repeated calls return the same graph and its cached instances.
        // No GalleryModule is set, so the builder supplies a default one.
        if (component == null) {
            component = DaggerGalleryInjection_Component.builder()
                    .applicationComponent(getSenukaiApplication().component())
                    .activityModule(new ActivityModule(this)).build();
        }
        return component;
    }

    @Override
    public void injectComponent(BaseActivityComponent component) {
        ((GalleryInjection.Component) component).inject(this);
    }
}
