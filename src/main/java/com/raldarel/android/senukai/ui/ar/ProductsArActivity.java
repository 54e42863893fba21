/*
 * Shows a product's 3D model in an AR scene. onCreate loads the model, streamed through the
 * presenter, and an info-card view in parallel; when both succeed they are stored in
 * modelRenderable and infoRenderable. Each tap on a detected plane anchors a new model with an
 * info card above it, or shows an error toast if either renderable is still missing. Cards are
 * kept in infoNodes so the toggle button can show or hide them all at once, and the card's button
 * asks the presenter to open details, which calls back openProduct.
 */
package com.raldarel.android.senukai.ui.ar;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

import com.google.ar.core.Anchor;
import com.google.ar.core.HitResult;
import com.google.ar.core.Plane;
import com.google.ar.sceneform.AnchorNode;
import com.google.ar.sceneform.Node;
import com.google.ar.sceneform.collision.Box;
import com.google.ar.sceneform.math.Quaternion;
import com.google.ar.sceneform.math.Vector3;
import com.google.ar.sceneform.rendering.ModelRenderable;
import com.google.ar.sceneform.rendering.Renderable;
import com.google.ar.sceneform.rendering.ViewRenderable;
import com.google.ar.sceneform.ux.ArFragment;
import com.google.ar.sceneform.ux.TransformableNode;
import com.raldarel.android.senukai.base.view.BaseToolbarMvpActivity;
import com.raldarel.android.senukai.dagger.ActivityModule;
import com.raldarel.android.senukai.dagger.BaseActivityComponent;
import com.raldarel.android.senukai.data.models.response.ar.ARProduct;
import com.raldarel.android.senukai.ui.products.ProductActivity;

import dagger.Lazy;

import java.util.ArrayList;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ExecutionException;

import lt.onea.android.app.R;

@RequiresApi(api = Build.VERSION_CODES.N)
public class ProductsArActivity extends BaseToolbarMvpActivity<ProductsArView, ProductsArPresenter> implements ProductsArView {

    /**
     * Set by ProductsArActivity_MembersInjector and read in createPresenter, so injection has to
     * happen before the presenter is created.
     */
    Lazy<ProductsArPresenter> presenterLazy;

    public ArFragment arFragment;

    public ImageView infoToggle;

    public ModelRenderable modelRenderable;
    public ViewRenderable infoRenderable;

    /**
     * Every info card placed so far; toggleInfo walks this list.
     */
    public final ArrayList<Node> infoNodes = new ArrayList<>();
    /**
     * Shared visibility flag: new cards take it when created, and the toggle flips it for all
     * cards.
     */
    public boolean infoVisible = true;

    public ARInjection.Component component;

    @Override
    public BaseActivityComponent getComponent() {
        // Built once per activity and cached, so repeated calls return the same component.
        if (component == null) {
            component = DaggerARInjection_Component.builder()
                .applicationComponent(getSenukaiApplication().component())
                .activityModule(new ActivityModule(this)).build();
        }
        return component;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_products_ar);

        infoToggle = findViewById(R.id.info_toggle);
        infoToggle.setOnClickListener(this::onToggleInfo);

        arFragment = (ArFragment) getSupportFragmentManager().findFragmentById(R.id.ar_fragment);
        // The key must match the one createIntent uses to put the product.
        ARProduct product = getIntent().getParcelableExtra("extra.ear.product");

        // When you build a Renderable, Sceneform loads model and related resources
        // in the background while returning a CompletableFuture.
        // Call thenAccept(), handle(), or check isDone() before calling get().
        ModelRenderable.Builder builder = ModelRenderable.builder()
            .setSource(this, presenter.load(product.getRenderableUrl()));

        // presenter.load returns a Callable, so the repository is read only when Sceneform invokes
        // it, not at this point.
        CompletableFuture<ModelRenderable> renderableFuture = builder.build();

        CompletableFuture<ViewRenderable> viewRenderableCompletableFuture
            = ViewRenderable.builder().setView(this, R.layout.layout_ar_product_info).build();

        // allOf completes only if both futures succeed, and the consumer then reads each value. If
        // either fails, exceptionally shows the toast and has the presenter invalidate the model
        // stored under that URL.
        CompletableFuture.allOf(
            renderableFuture,
            viewRenderableCompletableFuture)
            .thenAccept(new RenderablesLoadedConsumer(this, renderableFuture, viewRenderableCompletableFuture))
            .exceptionally(t -> onRenderableLoadError(product, t));

        // Taps can arrive before loading finishes; placeObject checks for that.
        arFragment
            .setOnTapArPlaneListener((hitResult, plane, motionEvent)
                -> placeObject(product, hitResult, plane, motionEvent));
    }

    @Override
    public void injectComponent(BaseActivityComponent component) {
        ((ARInjection.Component) component).inject(this);
    }

    @NonNull
    @Override
    public ProductsArPresenter createPresenter() {
        return presenterLazy.get();
    }

    private void placeObject(ARProduct product, HitResult hitResult, Plane plane, MotionEvent motionEvent) {
        // Both must be set; each tap creates a new anchor, so repeated taps add more models
        // instead of moving one.
        if (modelRenderable != null && infoRenderable != null) {
            Anchor anchor = hitResult.createAnchor();
            createObjectNode(anchor, plane, modelRenderable, infoRenderable, product);
        } else
            showModelError();
    }

    private void showModelError() {
        Toast errorToast = Toast.makeText(this, "Unable to load andy renderable", Toast.LENGTH_LONG);
        errorToast.setGravity(Gravity.BOTTOM, 0, 0);
        errorToast.show();
    }

    private Node createObjectNode(Anchor anchor, Plane plane, ModelRenderable modelRenderable, ViewRenderable
        infoRenderable, ARProduct product) {
        AnchorNode anchorNode = new AnchorNode(anchor);
        // Attaching the anchor to the scene is what makes it and its children render.
        anchorNode.setParent(arFragment.getArSceneView().getScene());

        Node modelNode = createModelNode(anchorNode, modelRenderable);

        // The card is parented to the model node, so it follows the model when the model is
        // dragged or rotated.
        Node infoNode = createInfoNode(modelNode, infoRenderable, plane, product);
        infoNodes.add(infoNode);

        return anchorNode;
    }

    private Node createModelNode(Node anchorNode, Renderable modelRenderable) {
        TransformableNode transformableNode = new TransformableNode(arFragment.getTransformationSystem());
        // With a minimum of 0.99 and a maximum of 1.01, pinching has almost no range, which keeps
        // the model at about its natural size.
        disableScale(transformableNode);
        transformableNode.setParent(anchorNode);
        transformableNode.setRenderable(modelRenderable);
        // Selecting the node makes it the one the transformation system's gestures act on right
        // away.
        transformableNode.select();
        return transformableNode;
    }

    private void disableScale(TransformableNode transformableNode) {
        transformableNode.getScaleController().setMaxScale(1.01f);
        transformableNode.getScaleController().setMinScale(0.99f);
    }

    private Node createInfoNode(Node modelNode, Renderable infoRenderable, Plane plane, ARProduct product) {

        // A downward-facing plane, such as a ceiling, needs a larger gap and a flipped card.
        boolean tapOnDownwardSurface = plane.getType() == Plane.Type.HORIZONTAL_DOWNWARD_FACING;

        Node infoNode = new Node();
        infoNode.setParent(modelNode);
        infoNode.setRenderable(infoRenderable);
        // The height is the model's collision box height plus a gap; a box 0.5 tall puts the card
        // at 0.65 on an upward plane and at 0.8 on a downward one.
        infoNode.setLocalPosition(new Vector3(
            0f,
            getNodeBox(modelNode).getSize().y + (tapOnDownwardSurface ? 0.3f : 0.15f), 0f));
        // A 180 degree turn about the X axis flips the card over for the downward-facing case.
        if (tapOnDownwardSurface)
            infoNode.setLocalRotation(Quaternion.axisAngle(new Vector3(1f, 0f, 0f), 180f));

        Renderable renderable = infoNode.getRenderable();
        renderable.setShadowCaster(false);

        // Applies the current infoVisible to the new card so it matches the toggle state.
        toggleInfoView(infoNode);

        // Reads the field, not the parameter. Every card uses the single shared infoRenderable, so
        // the name and click handler set here replace those set by earlier placements.
        View infoView = this.infoRenderable.getView();
        TextView name = infoView.findViewById(R.id.name);
        Button action = infoView.findViewById(R.id.action);

        name.setText(product.getName());

        // 160 out of 255 leaves the button background about 63 percent opaque.
        action.getBackground().setAlpha(160);
        // Routes the click to openDetails for this product.
        action.setOnClickListener(v -> openDetails(product, v));

        return infoNode;
    }

    private void openDetails(ARProduct product, View view) {
        // The view is ignored; the presenter logs the open and, if the view is attached, calls
        // openProduct.
        presenter.onItemDetailsClick(product);
    }

    /**
     * Returns null because exceptionally needs a Function that yields a Void.
     */
    private Void onRenderableLoadError(ARProduct product, Throwable e) {
        showModelError();
        presenter.invalidate(product.getRenderableUrl());
        return null;
    }

    private void onRenderablesLoaded(CompletableFuture<ModelRenderable> modelRenderableFuture,
                                     CompletableFuture<ViewRenderable> modelViewRenderableFuture, Void ignored) {
        // Only called after allOf has succeeded, so both get calls return at once; if one threw
        // anyway, the error is only printed and the fields keep their old values.
        try {
            modelRenderable = modelRenderableFuture.get();
            infoRenderable = modelViewRenderableFuture.get();
        } catch (ExecutionException e) {
            e.printStackTrace();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }

    private void onToggleInfo(View view) {
        toggleInfo();
    }

    private void toggleInfo() {
        // Flips the shared flag, updates the icon, and applies the new state to every card placed
        // so far.
        infoVisible = !infoVisible;
        infoToggle.setImageResource(infoVisible ? R.drawable.ic_info_active : R.drawable.ic_info_not_active);
        for (Node infoNode : infoNodes) {
            toggleInfoView(infoNode);
        }
    }

    private void toggleInfoView(Node infoNode) {
        infoNode.setEnabled(infoVisible);
    }

    private Box getNodeBox(Node node) {
        // Assumes the renderable's collision shape is a Box; createInfoNode uses its size to get
        // the model's height.
        return (Box) node.getRenderable().getCollisionShape();
    }

    @Override
    public void openProduct(long productId) {
        // FLAG_ACTIVITY_BROUGHT_TO_FRONT is added to the flags returned by
        // ProductActivity.createIntent.
        Intent intent = ProductActivity.createIntent(getContext(), productId)
            .addFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT);
        startActivity(intent);
    }

    /**
     * Puts the product under the key that onCreate reads.
     */
    public static Intent createIntent(Context context, ARProduct product) {
        return new Intent(context, ProductsArActivity.class)
            .putExtra("extra.ear.product", product);
    }

    // Static entry points used by the listener classes
    public static void dispatchPlaceObject(ProductsArActivity activity, ARProduct product, HitResult hitResult,
                                           Plane plane, MotionEvent motionEvent) {
        activity.placeObject(product, hitResult, plane, motionEvent);
    }

    public static void dispatchToggleInfo(ProductsArActivity activity, View view) {
        activity.onToggleInfo(view);
    }

    public static void dispatchRenderablesLoaded(ProductsArActivity activity, CompletableFuture modelRenderableFuture,
                                                 CompletableFuture modelViewRenderableFuture, Void ignored) {
        // Called by RenderablesLoadedConsumer.accept once both renderables have loaded.
        activity.onRenderablesLoaded(modelRenderableFuture, modelViewRenderableFuture, ignored);
    }

    public static void dispatchOpenDetails(ProductsArActivity activity, ARProduct product, View view) {
        // Reached from DispatchingClickListener when kind is 0.
        activity.openDetails(product, view);
    }

    public static Void dispatchRenderableLoadError(ProductsArActivity activity, ARProduct product, Throwable e) {
        return activity.onRenderableLoadError(product, e);
    }

}
