/*
 * Data-binding adapters that map custom XML attributes onto view setters for images, text style,
 * visibility, HTML with links, the add-to-cart bar and product tags. The image adapters forward to
 * overloads of Utils.loadImage. The HTML adapters parse markup and turn on link taps. Several
 * adapters treat 0, null or false as "leave as is" rather than as a reset, so a view that is bound
 * again keeps its earlier styling.
 */
package com.raldarel.android.senukai.utils;

import android.content.res.ColorStateList;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.text.HtmlCompat;
import androidx.core.view.ViewCompat;
import androidx.databinding.BindingAdapter;

import com.raldarel.android.senukai.base.infostate.InfoState;
import com.raldarel.android.senukai.base.infostate.InfoStateView;
import com.raldarel.android.senukai.data.models.response.products.InfoTag;
import com.raldarel.android.senukai.ui.products.ProductsFragment;
import com.raldarel.android.senukai.ui.products.tags.ProductTagUtils;
import com.raldarel.android.senukai.ui.products.tags.ProductTagsLayout;
import com.raldarel.android.senukai.utils.views.BarcodeImageView;
import com.raldarel.android.senukai.utils.widgets.AddToCartBar;

import java.util.ArrayList;
import java.util.List;

public class BindingAdapters {

    @BindingAdapter(value = {"imageUrl", "size", "displayType"})
    public static void loadImage(ImageView image, String imageUrl, int size, ProductsFragment.DisplayType displayType) {
        // The constant is the receiver of equals, so a null displayType is safe. LIST sends the
        // list loading tag and any other value, null included, sends an empty tag.
        Utils.loadImage(image.getContext(), imageUrl, size, image,
                ProductsFragment.DisplayType.LIST.equals(displayType) ? "image.loading.tag.list" : "");
    }

    @BindingAdapter(value = {"imageUrl", "size"})
    public static void loadImage(ImageView image, String imageUrl, int size) {
        Utils.loadImage(image.getContext(), imageUrl, size, image);
    }

    @BindingAdapter(value = {"imageUrl"})
    public static void loadImage(ImageView image, String imageUrl) {
        Utils.loadImage(image.getContext(), imageUrl, image);
    }

    /**
     * With requireAll = false, data binding may call this with unset attributes at their Java
     * defaults: a null URL, size 0 or a null placeholder.
     */
    @BindingAdapter(value = {"imageUrl", "size", "placeholder"}, requireAll = false)
    public static void loadImage(ImageView image, String imageUrl, int size, Drawable defaultDrawable) {
        // A placeholder selects the drawable-based load, and that call gets no size. Without a
        // placeholder it falls back to the size-based load.
        if (defaultDrawable != null) {
            Utils.loadImage(imageUrl, image, defaultDrawable);
        } else {
            Utils.loadImage(image.getContext(), imageUrl, size, image);
        }
    }

    @BindingAdapter("textSizeSP")
    public static void setTextSize(TextView text, int size) {
        // A size of 0 or below leaves the current text size unchanged.
        if (size < 1) return;
        text.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
    }

    @BindingAdapter("textColor")
    public static void setTextColor(AppCompatTextView textView, @ColorRes int colorRes) {
        // Resource id 0 means no color, and the view keeps its current color.
        if (colorRes == 0) return;
        textView.setTextColor(ColorUtils.getColor(textView.getContext(), colorRes));
    }

    @BindingAdapter("backgroundTint")
    public static void setBackgroundTint(AppCompatTextView textView, @ColorInt int color) {
        // 0 is also fully transparent black, so that one tint can never be applied through this
        // adapter.
        if (color == 0) return;
        ViewCompat.setBackgroundTintList(textView, ColorStateList.valueOf(color));
    }

    @BindingAdapter("strikeThru")
    public static void setStrikeThru(AppCompatTextView textView, boolean visible) {
        // This only ever adds the flag. Binding false does not clear a strike-through set earlier.
        if (visible) {
            textView.setPaintFlags(textView.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        }
    }

    @BindingAdapter("gravity")
    public static void setGravity(View view, int gravity) {
        // Views other than LinearLayout ignore the attribute.
        if (view instanceof LinearLayout) {
            ((LinearLayout) view).setGravity(gravity);
        }
    }

    @BindingAdapter("visibleOrGone")
    public static void setVisibleOrGone(View view, Boolean visible) {
        // A null Boolean counts as false and hides the view.
        if (visible != null && visible) {
            view.setVisibility(View.VISIBLE);
        } else {
            view.setVisibility(View.GONE);
        }
    }

    @BindingAdapter("barcode")
    public static void setBarcode(BarcodeImageView barcodeView, String barcode) {
        barcodeView.setBarcode(barcode);
    }

    @BindingAdapter("onAddToCart")
    public static void setOnAddToCartListener(AddToCartBar addToCartBar, AddToCartBar.OnAddToCartClickListener listener) {
        addToCartBar.setOnAddToCartClickListener(listener);
    }

    @BindingAdapter("quantity")
    public static void setQuantity(AddToCartBar addToCartBar, int quantity) {
        addToCartBar.setQuantity(quantity);
    }

    @BindingAdapter("maxQuantity")
    public static void setMaxQuantity(AddToCartBar addToCartBar, double maxQuantity) {
        addToCartBar.setMaxQuantity(maxQuantity);
    }

    @BindingAdapter("minQuantity")
    public static void setMinQuantity(AddToCartBar addToCartBar, double minQuantity) {
        addToCartBar.setMinQuantity(minQuantity);
    }

    @BindingAdapter("infoState")
    public static void setInfoState(InfoStateView stateView, InfoState state) {
        // A null state hides the view and leaves its previous state in place.
        if (state != null) {
            stateView.setState(state);
            stateView.setVisibility(View.VISIBLE);
        } else {
            stateView.setVisibility(View.GONE);
        }
    }

    @BindingAdapter("linkableText")
    public static void setLinkableTextToTextView(TextView textView, String text) {
        textView.setText(Utils.fromHtml(text));
        // Without LinkMovementMethod the links in the spanned text would be drawn but would not
        // respond to taps.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @BindingAdapter({"linkableFormatString", "formatArgs"})
    public static void setLinkableFormatStringToTextView(TextView textView, String format, Object[] args) {
        // Without args the format string is used as is. With args, a string that has more
        // placeholders than args makes String.format throw.
        if (args == null) {
            setLinkableTextToTextView(textView, format);
        } else {
            setLinkableTextToTextView(textView, String.format(format, args));
        }
    }

    @BindingAdapter(value = {"htmlText"})
    public static void setHtmlTextValue(TextView textView, String htmlText) {
        // A null value leaves the previous text and movement method in place.
        if(htmlText == null) return;
        CharSequence html = HtmlCompat.fromHtml(htmlText, HtmlCompat.FROM_HTML_MODE_COMPACT);
        textView.setText(html);
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @BindingAdapter(value = {"htmlText", "removeUnderline"})
    public static void setHtmlTextValueWithUnderline(TextView textView, String htmlText, boolean removeUnderline) {
        if(htmlText == null) return;
        CharSequence html = HtmlCompat.fromHtml(htmlText, HtmlCompat.FROM_HTML_MODE_COMPACT);
        textView.setText(html);
        textView.setMovementMethod(LinkMovementMethod.getInstance());

        if (removeUnderline) {
            // The displayed text is copied so its spans can be edited. Each URLSpan is swapped for
            // a URLSpanNoUnderline with the same URL over the same range, and the copy is then set
            // back on the view.
            SpannableString linkTextView = new SpannableString(textView.getText());
            URLSpan[] urlSpans = linkTextView.getSpans(0, linkTextView.length(), URLSpan.class);

            for (URLSpan span: urlSpans) {
                // The range is read before removeSpan, because a span's start and end can no
                // longer be read once it is removed.
                int start = linkTextView.getSpanStart(span);
                int end = linkTextView.getSpanEnd(span);
                linkTextView.removeSpan(span);
                linkTextView.setSpan(new URLSpanNoUnderline(span.getURL()), start, end, 0);
            }
            textView.setText(linkTextView);
        }

    }

    @BindingAdapter("infoTagText")
    public static void setInfoTagText(TextView textView, InfoTag infoTag) {
        // A null tag leaves whatever text the view already shows.
        if (infoTag != null)
            textView.setText(ProductTagUtils.getTagText(textView.getContext(), infoTag));
    }

    @BindingAdapter("infoTagList")
    public static void setInfoTagsOnProductCircleTagLayout(ProductTagsLayout productTagsLayout, List<InfoTag> infoTags) {
        // A null list is replaced by an empty one, so setInfoTags always receives a list.
        if (infoTags == null) {
            infoTags = new ArrayList<>();
        }
        productTagsLayout.setInfoTags(infoTags);
    }

}
