/*
 * Writes a card record into an Android Parcel and rebuilds it field by field. writeToParcel writes
 * the id as a long, then five nullable strings, each as a presence flag (0 present, 1 null)
 * followed by the string when present, then the physical card and barcode as nested Parcelables.
 * CREATOR reads them back in exactly that order, so any reordering on one side must be mirrored on
 * the other.
 */
package com.raldarel.android.senukai.data.models.response.smartnet;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

final class AutoValue_SmartNetCard extends $AutoValue_SmartNetCard {

	public static final Parcelable.Creator<AutoValue_SmartNetCard> CREATOR
		= new Parcelable.Creator<AutoValue_SmartNetCard>() {
		public AutoValue_SmartNetCard createFromParcel(Parcel in) {
			// Java evaluates arguments left to right, so these reads follow the write order: id,
			// card number, short number, state, balance, manage URL, physical card, barcode.
			// SmartNetCard's class loader lets readParcelable find the nested types.
			return new AutoValue_SmartNetCard(in.readLong(),
				in.readInt() == 0 ? in.readString() : (String) null,
				in.readInt() == 0 ? in.readString() : (String) null,
				in.readInt() == 0 ? in.readString() : (String) null,
				in.readInt() == 0 ? in.readString() : (String) null,
				in.readInt() == 0 ? in.readString() : (String) null, (PhysicalCard) in.readParcelable(
				SmartNetCard.class.getClassLoader()), (Barcode) in.readParcelable(SmartNetCard.class.getClassLoader()));
		}

		public AutoValue_SmartNetCard[] newArray(int size) {
			return new AutoValue_SmartNetCard[size];
		}
	};

	public AutoValue_SmartNetCard(
		long id,
		@Nullable String cardNumber,
		@Nullable String shortCardNumber,
		@Nullable String state,
		@Nullable String balanceString,
		@Nullable String managePhysicalCardUrl,
		@Nullable PhysicalCard physicalCard,
		@Nullable Barcode barcode) {
		super(id, cardNumber, shortCardNumber, state, balanceString, managePhysicalCardUrl, physicalCard, barcode);
	}

	public void writeToParcel(Parcel dest, int flags) {
		dest.writeLong(this.getId());
		if (this.getCardNumber() == null) {
			dest.writeInt(1);
		} else {
			dest.writeInt(0);
			dest.writeString(this.getCardNumber());
		}

		if (this.getShortCardNumber() == null) {
			dest.writeInt(1);
		} else {
			dest.writeInt(0);
			dest.writeString(this.getShortCardNumber());
		}

		if (this.getState() == null) {
			dest.writeInt(1);
		} else {
			dest.writeInt(0);
			dest.writeString(this.getState());
		}

		if (this.getBalanceString() == null) {
			dest.writeInt(1);
		} else {
			dest.writeInt(0);
			dest.writeString(this.getBalanceString());
		}

		if (this.getManagePhysicalCardUrl() == null) {
			dest.writeInt(1);
		} else {
			dest.writeInt(0);
			dest.writeString(this.getManagePhysicalCardUrl());
		}

		// writeParcelable records each nested value's class, so readParcelable can recreate it.
		dest.writeParcelable(this.getPhysicalCard(), flags);
		dest.writeParcelable(this.getBarcode(), flags);
	}

	public int describeContents() {
		return 0;
	}

}
