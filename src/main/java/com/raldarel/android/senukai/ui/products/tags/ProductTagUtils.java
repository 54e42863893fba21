/*
 * Maps a product info tag to what its chip shows: a background colour, a text colour and a label,
 * each chosen by the tag's type with a resource fallback. It also picks a price colour based on
 * whether a tag list holds a green-price tag. The colour and text carried on the tag itself take
 * priority over the per-type resources where present. The text colour comes only from resources.
 */
package com.raldarel.android.senukai.ui.products.tags;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.ColorRes;
import androidx.annotation.StringRes;

import com.raldarel.android.senukai.data.models.response.products.InfoTag;
import com.raldarel.android.senukai.utils.ColorUtils;
import com.raldarel.android.senukai.utils.ResourceUtils;
import com.raldarel.android.senukai.utils.stream.ListStream;

import java.util.List;

import lt.onea.android.app.R;

public class ProductTagUtils {

  /**
   * The per-type resource is only the fallback. ColorUtils.parseColor receives the tag's own
   * colour string first, so a tag that carries a colour overrides its type. Types not listed fall
   * back to white.
   */
  public static int getBackgroundColor(Context context, InfoTag tag) {
    @ColorRes int resourceColor;
    switch (tag.getTagType()) {
      case LEASING:
        resourceColor = R.color.charm_leasing;
        break;
      case TOP:
        resourceColor = R.color.charm_top;
        break;
      case FREE_SHIPPING:
        resourceColor = R.color.charm_delivery;
        break;
      case NEW_PRODUCT:
        resourceColor = R.color.charm_new;
        break;
      case GIFT:
        resourceColor = R.color.charm_gift;
        break;
      case E_PRICE:
        resourceColor = R.color.charm_eprice;
        break;
      case PRICE_GREEN:
        resourceColor = R.color.charm_price_green;
        break;
      case ONLINE_ONLY:
        resourceColor = R.color.charm_online_only;
        break;
      case COUPON_DISCOUNT:
        resourceColor = R.color.charm_coupon_discount;
        break;
      default:
        resourceColor = R.color.white;
        break;
    }
    return ColorUtils.parseColor(tag.getColor(), ColorUtils.getColor(context, resourceColor));
  }

  /**
   * Unlike the background, this ignores any colour carried on the tag. FREE_SHIPPING gets dark
   * text, every other listed type gets white text, and unlisted types get black.
   */
  public static int getFrontColor(Context context, InfoTag tag) {
    @ColorRes int resourceColor;
    switch (tag.getTagType()) {
      case LEASING:
      case TOP:
      case NEW_PRODUCT:
      case GIFT:
      case ONLINE_ONLY:
      case E_PRICE:
      case PRICE_GREEN:
      case COUPON_DISCOUNT:
        resourceColor = R.color.text_white;
        break;
      case FREE_SHIPPING:
        resourceColor = R.color.text_dark;
        break;
      default:
        resourceColor = R.color.black;
        break;
    }
    return ColorUtils.getColor(context, resourceColor);
  }

  /**
   * The resource id starts at 0, and the default branch leaves it there. A tag of an unlisted type
   * with no text therefore returns "". Any tag with non-empty text returns that text whatever its
   * type.
   */
  public static String getTagText(Context context, InfoTag tag) {
    @StringRes int resourceString = 0;
    switch (tag.getTagType()) {
      case LEASING:
        resourceString = R.string.product_tag_leasing;
        break;
      case TOP:
        resourceString = R.string.product_tag_top;
        break;
      case FREE_SHIPPING:
        resourceString = R.string.product_tag_free_shipping;
        break;
      case NEW_PRODUCT:
        resourceString = R.string.product_tag_new;
        break;
      case GIFT:
        resourceString = R.string.product_tag_gift;
        break;
      case ONLINE_ONLY:
        resourceString = R.string.product_tag_online_only;
        break;
      case E_PRICE:
        resourceString = R.string.product_tag_eprice;
        break;
      case PRICE_GREEN:
        resourceString = R.string.product_tag_price_green;
        break;
      case COUPON_DISCOUNT:
        resourceString = R.string.product_tag_coupon_discount;
        break;
      default:
    }
    // The tag's own text is checked first. The 0 guard then keeps a resource lookup from being
    // made with id 0.
    return !TextUtils.isEmpty(tag.getText()) ? tag.getText() : resourceString == 0 ? "" : ResourceUtils.getString(context, resourceString);
  }

  private ProductTagUtils() {

  }

  /**
   * Returns a colour resource id, not a resolved colour, so callers must resolve it with a
   * Context. A single PRICE_GREEN tag anywhere in the list is enough to make the price green.
   */
  @ColorRes
  public static int getPriceColor(List<InfoTag> tags) {
    return isGreenPrice(tags) ? R.color.charm_price_green : getStandardColor();
  }

  private static boolean isGreenPrice(List<InfoTag> tags) {
    // A non-null result from findFirst counts as a match.
    return ListStream.from(tags).findFirst(ProductTagUtils::matchesPriceGreen) != null;
  }

  @ColorRes
  private static int getStandardColor() {
    return R.color.price_standard;
  }

  private static Boolean matchesPriceGreen(InfoTag it) {
    return InfoTag.TagType.PRICE_GREEN.equals(it.getTagType());
  }
}
