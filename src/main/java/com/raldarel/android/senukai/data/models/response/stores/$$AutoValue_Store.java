/*
 * Holds a store's immutable fields and gives the Store type value equality, hashing, a readable
 * toString and a Builder. The Builder keeps values in boxed fields so it can tell unset from set.
 * Text fields, city and working hours may stay null. toBuilder copies an existing store into a new
 * Builder, so a changed copy can be made without touching the original.
 */
package com.raldarel.android.senukai.data.models.response.stores;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;
import com.raldarel.android.senukai.data.models.response.cities.City;

import java.util.List;

abstract class $$AutoValue_Store extends Store {

	private final long id;
	private final String name;
	private final String address;
	private final double latitude;
	private final double longitude;
	private final City city;
	private final String phoneNumber;
	private final String photoUrl;
	private final List<WorkingHours> workingHours;

	/**
	 * Values are stored as given. The working-hours list is kept by reference, so later changes to
	 * the caller's list show through getWorkingHours, equals and hashCode.
	 */
	public $$AutoValue_Store(
		long id,
		@Nullable String name,
		@Nullable String address,
		double latitude,
		double longitude,
		@Nullable City city,
		@Nullable String phoneNumber,
		@Nullable String photoUrl,
		@Nullable List<WorkingHours> workingHours
	) {
		this.id = id;
		this.name = name;
		this.address = address;
		this.latitude = latitude;
		this.longitude = longitude;
		this.city = city;
		this.phoneNumber = phoneNumber;
		this.photoUrl = photoUrl;
		this.workingHours = workingHours;
	}

	@Override
	public long getId() {
		return id;
	}

	@Nullable
	@Override
	public String getName() {
		return name;
	}

	@Nullable
	@Override
	public String getAddress() {
		return address;
	}

	@Override
	public double getLatitude() {
		return latitude;
	}

	@Override
	public double getLongitude() {
		return longitude;
	}

	@Nullable
	@Override
	public City getCity() {
		return city;
	}

	@SerializedName("phone_number")
	@Nullable
	@Override
	public String getPhoneNumber() {
		return phoneNumber;
	}

	@SerializedName("cover_photo_url")
	@Nullable
	@Override
	public String getPhotoUrl() {
		return photoUrl;
	}

	@SerializedName("working_hours")
	@Nullable
	@Override
	public List<WorkingHours> getWorkingHours() {
		return workingHours;
	}

	@Override
	public String toString() {
		return "Store{"
			+ "id=" + id + ", "
			+ "name=" + name + ", "
			+ "address=" + address + ", "
			+ "latitude=" + latitude + ", "
			+ "longitude=" + longitude + ", "
			+ "city=" + city + ", "
			+ "phoneNumber=" + phoneNumber + ", "
			+ "photoUrl=" + photoUrl + ", "
			+ "workingHours=" + workingHours
			+ "}";
	}

	@Override
	public boolean equals(Object o) {
		if (o == this) {
			return true;
		}
		if (o instanceof Store) {
			Store that = (Store) o;
			// Any Store is compared through its getters, not only this class, so another Store
			// implementation with equal values counts as equal. Coordinates are compared by bit
			// pattern: two NaN values match, but 0.0 and -0.0 do not.
			return this.id == that.getId()
				&& (this.name == null ? that.getName() == null : this.name.equals(that.getName()))
				&& (this.address == null ? that.getAddress() == null : this.address.equals(that.getAddress()))
				&& Double.doubleToLongBits(this.latitude) == Double.doubleToLongBits(that.getLatitude())
				&& Double.doubleToLongBits(this.longitude) == Double.doubleToLongBits(that.getLongitude())
				&& (this.city == null ? that.getCity() == null : this.city.equals(that.getCity()))
				&& (this.phoneNumber == null ? that.getPhoneNumber() == null : this.phoneNumber.equals(that.getPhoneNumber()))
				&& (this.photoUrl == null ? that.getPhotoUrl() == null : this.photoUrl.equals(that.getPhotoUrl()))
				&& (this.workingHours == null ? that.getWorkingHours() == null : this.workingHours.equals(that.getWorkingHours()));
		}
		return false;
	}

	@Override
	public int hashCode() {
		// Each field is folded in by multiplying by 1000003 and XOR-ing that field's hash, and a
		// null field contributes 0. Long and double values become an int by XOR-ing their high and
		// low 32 bits, which keeps hashCode consistent with the bit-wise equals above.
		int h$ = 1;
		h$ *= 1000003;
		h$ ^= (int) ((id >>> 32) ^ id);
		h$ *= 1000003;
		h$ ^= (name == null) ? 0 : name.hashCode();
		h$ *= 1000003;
		h$ ^= (address == null) ? 0 : address.hashCode();
		h$ *= 1000003;
		h$ ^= (int) ((Double.doubleToLongBits(latitude) >>> 32) ^ Double.doubleToLongBits(latitude));
		h$ *= 1000003;
		h$ ^= (int) ((Double.doubleToLongBits(longitude) >>> 32) ^ Double.doubleToLongBits(longitude));
		h$ *= 1000003;
		h$ ^= (city == null) ? 0 : city.hashCode();
		h$ *= 1000003;
		h$ ^= (phoneNumber == null) ? 0 : phoneNumber.hashCode();
		h$ *= 1000003;
		h$ ^= (photoUrl == null) ? 0 : photoUrl.hashCode();
		h$ *= 1000003;
		h$ ^= (workingHours == null) ? 0 : workingHours.hashCode();
		return h$;
	}

	@Override
	public Store.Builder toBuilder() {
		return new Builder(this);
	}

	public static class Builder extends Store.Builder {
		/**
		 * The boxed types start as null, and build() reads null as not set for id, latitude and
		 * longitude.
		 */
		private Long id;
		private String name;
		private String address;
		private Double latitude;
		private Double longitude;
		private City city;
		private String phoneNumber;
		private String photoUrl;
		private List<WorkingHours> workingHours;

		public Builder() {
		}

		/**
		 * The getter results are autoboxed, so a copied Builder already has id, latitude and
		 * longitude set and builds without error.
		 */
		private Builder(Store source) {
			id = source.getId();
			name = source.getName();
			address = source.getAddress();
			latitude = source.getLatitude();
			longitude = source.getLongitude();
			city = source.getCity();
			phoneNumber = source.getPhoneNumber();
			photoUrl = source.getPhotoUrl();
			workingHours = source.getWorkingHours();
		}

		@Override
		public Store.Builder id(long id) {
			this.id = id;
			return this;
		}

		@Override
		public Store.Builder name(String name) {
			this.name = name;
			return this;
		}

		@Override
		public Store.Builder address(String address) {
			this.address = address;
			return this;
		}

		@Override
		public Store.Builder latitude(double latitude) {
			this.latitude = latitude;
			return this;
		}

		@Override
		public Store.Builder longitude(double longitude) {
			this.longitude = longitude;
			return this;
		}

		@Override
		public Store.Builder city(City city) {
			this.city = city;
			return this;
		}

		@Override
		public Store.Builder phoneNumber(String phoneNumber) {
			this.phoneNumber = phoneNumber;
			return this;
		}

		@Override
		public Store.Builder photoUrl(String photoUrl) {
			this.photoUrl = photoUrl;
			return this;
		}

		@Override
		public Store.Builder workingHours(List<WorkingHours> workingHours) {
			this.workingHours = workingHours;
			return this;
		}

		@Override
		public Store build() {
			// Every missing required property is added to one message. For example, a Builder
			// given only a name throws "Missing required properties: id latitude longitude".
			String missing = "";
			if (id == null) {
				missing += " id";
			}
			if (latitude == null) {
				missing += " latitude";
			}
			if (longitude == null) {
				missing += " longitude";
			}
			if (!missing.isEmpty()) {
				throw new IllegalStateException("Missing required properties:" + missing);
			}
			// Unboxing id, latitude and longitude cannot meet null here, because the checks above
			// have already thrown for any unset one.
			return new AutoValue_Store(
				id,
				name,
				address,
				latitude,
				longitude,
				city,
				phoneNumber,
				photoUrl,
				workingHours
			);
		}
	}

}
