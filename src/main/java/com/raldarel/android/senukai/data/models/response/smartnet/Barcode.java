/*
 * Describes a barcode's payload and type text, built through a Builder or read from JSON with the
 * Gson type adapter. getFormat maps the type text to a ZXing format for rendering.
 */
package com.raldarel.android.senukai.data.models.response.smartnet;

import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.zxing.BarcodeFormat;

public abstract class Barcode implements Parcelable {

	private static final String TYPE_EAN_13 = "ean13";
	private static final String TYPE_CODE_128 = "code128";

	public BarcodeFormat getFormat() {
		// A null type is treated as code128, and any unmatched text falls to the default branch,
		// so getFormat never returns null. For example, "ean13" gives EAN_13, while "EAN13" or
		// "qr" give CODE_128 because the match is exact.
		String type = getType() != null ? getType() : TYPE_CODE_128;

		switch (type) {
			case TYPE_EAN_13:
				return BarcodeFormat.EAN_13;
			case TYPE_CODE_128:
			default:
				return BarcodeFormat.CODE_128;
		}
	}

	@Nullable
	public abstract String getData();

	@Nullable
	public abstract String getType();

	public static Builder builder() {
		return new $$AutoValue_Barcode.Builder();
	}

	public static TypeAdapter<Barcode> typeAdapter(Gson gson) {
		return new $AutoValue_Barcode.GsonTypeAdapter(gson);
	}

	public abstract static class Builder {
		public abstract Builder data(String data);

		public abstract Builder type(String type);

		public abstract Barcode build();
	}
}
