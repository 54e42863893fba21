/*
 * Immutable card record read from JSON through the Gson type adapter, passed between components as
 * a Parcelable. SerializedName on the getters maps snake_case keys to properties. builder() and
 * empty() create instances, and an id of 0 marks a card as empty, which is what isEmpty tests.
 */
package com.raldarel.android.senukai.data.models.response.smartnet;

import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

public abstract class SmartNetCard implements Parcelable {

	@SerializedName("card_number")
	@Nullable
	public abstract String getCardNumber();

	@Nullable
	public abstract String getState();

	@SerializedName("formatted_account_balance")
	@Nullable
	public abstract String getBalanceString();

	@SerializedName("manage_smart_card_url")
	@Nullable
	public abstract String getManagePhysicalCardUrl();

	@SerializedName("physical_card")
	@Nullable
	public abstract PhysicalCard getPhysicalCard();

	@Nullable
	public abstract Barcode getBarcode();

	@SerializedName("short_card_number")
	@Nullable
	public abstract String getShortCardNumber();

	public abstract long getId();

	/**
	 * True whenever the physical_card object is present; its contents are not inspected.
	 */
	public boolean hasPlasticCard() {
		return getPhysicalCard() != null;
	}

	public boolean isEmpty() {
		return getId() == 0;
	}

	public static Builder builder() {
		// The id is preset to 0, so a card built without calling id(...) keeps id 0 and isEmpty
		// reports true.
		return new $$AutoValue_SmartNetCard.Builder().id(0);
	}

	public static SmartNetCard empty() {
		return builder().build();
	}

	public static TypeAdapter<SmartNetCard> typeAdapter(Gson gson) {
		return new $AutoValue_SmartNetCard.GsonTypeAdapter(gson);
	}

	public abstract static class Builder {
		public abstract Builder cardNumber(String cardNumber);

		public abstract Builder state(String state);

		public abstract Builder balanceString(String balance);

		public abstract Builder managePhysicalCardUrl(String cardUrl);

		public abstract Builder physicalCard(PhysicalCard physicalCard);

		public abstract Builder barcode(Barcode barcode);

		public abstract Builder shortCardNumber(String shortCardNumber);

		public abstract Builder id(long id);

		public abstract SmartNetCard build();
	}
}
