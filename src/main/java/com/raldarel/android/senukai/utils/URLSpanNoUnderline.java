/*
 * A link span that keeps URLSpan's click handling and link colour but removes the underline.
 */
package com.raldarel.android.senukai.utils;

import android.text.TextPaint;
import android.text.style.URLSpan;

import androidx.annotation.NonNull;

public class URLSpanNoUnderline extends URLSpan {

	public URLSpanNoUnderline(String url) {
		super(url);
	}

	@Override
	public void updateDrawState(@NonNull TextPaint textPaint) {
		// The parent styles the link first, including the underline, and the next line then clears
		// the underline.
		super.updateDrawState(textPaint);
		textPaint.setUnderlineText(false);
	}

}
