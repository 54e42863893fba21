/*
 * Custom view that renders a row of tag chips inside its inflated chip group. setInfoTags copies
 * the tags into the shared list under that list's lock, then updateChips rebuilds every chip from
 * scratch using ProductTagUtils for colour and label. Every constructor runs init. init inflates
 * the layout attached to this view before the first, empty chip pass, so binding is set before any
 * tags can arrive.
 */
package com.raldarel.android.senukai.ui.products.tags;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.graphics.BlendModeColorFilterCompat;
import androidx.core.graphics.BlendModeCompat;

import com.raldarel.android.senukai.data.models.response.products.InfoTag;
import com.raldarel.android.senukai.databinding.ProductListTagChipBinding;
import com.raldarel.android.senukai.databinding.ProductTagListBinding;

import java.util.ArrayList;
import java.util.List;

public class ProductTagsLayout extends ConstraintLayout {

  public ProductTagListBinding binding;

  public final ArrayList<InfoTag> tags = new ArrayList<>();

  public ProductTagsLayout(@NonNull Context context) {
    super(context);

    init();
  }

  public ProductTagsLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);

    init();
  }

  public ProductTagsLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);

    init();
  }

  private void init() {
    binding = ProductTagListBinding.inflate((LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE), this, true);

    updateChips();
  }

  /**
   * mutate() comes before tinting so that the colour filter applies to this chip's own drawable,
   * not to state shared with other drawables from the same resource.
   */
  private void setBorderColor(Drawable drawable, @ColorInt int color) {
    drawable.mutate();
    drawable.setColorFilter(BlendModeColorFilterCompat.createBlendModeColorFilterCompat(color, BlendModeCompat.SRC_ATOP));
  }

  private void updateChips() {
    // Old chips are removed first, so repeated calls never duplicate chips.
    binding.chipGroup.removeAllViews();

    synchronized (tags) {
      for (InfoTag tag : tags) {
        ProductListTagChipBinding chipBinding = ProductListTagChipBinding.inflate(LayoutInflater.from(getContext()));
        chipBinding.setColor(ProductTagUtils.getBackgroundColor(getContext(), tag));
        chipBinding.setTagName(ProductTagUtils.getTagText(getContext(), tag));

        // The border is tinted with the same background colour used for the chip fill.
        setBorderColor(chipBinding.chipContainer.getBackground(), ProductTagUtils.getBackgroundColor(getContext(), tag));

        binding.chipGroup.addView(chipBinding.getRoot());
      }
    }
  }

  public void setInfoTags(List<InfoTag> infoTags) {
    synchronized (tags) {
      tags.clear();
      tags.addAll(infoTags);
    }
    updateChips();
  }
}
