/*
 * Immutable working-hours block for a store: a holiday flag, an optional title and an optional
 * list of WorkingHourItem rows, with toString, value equality, hashing and a Builder. Equality and
 * hashing cover all three fields. The items are compared with List.equals, so two blocks match
 * only when their rows are equal and in the same order.
 */
package com.raldarel.android.senukai.data.models.response.stores;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

abstract class $$AutoValue_WorkingHours extends WorkingHours {

	private final boolean holiday;
	private final String title;
	private final List<WorkingHourItem> items;

	public $$AutoValue_WorkingHours(
		boolean holiday,
		@Nullable String title,
		@Nullable List<WorkingHourItem> items
	) {
		this.holiday = holiday;
		this.title = title;
		// The items list is kept by reference, so later changes to the caller's list show through
		// getItems and change the equals and hashCode results.
		this.items = items;
	}

	@SerializedName("holiday")
	@Override
	public boolean isHoliday() {
		return holiday;
	}

	@Nullable
	@Override
	public String getTitle() {
		return title;
	}

	@Nullable
	@Override
	public List<WorkingHourItem> getItems() {
		return items;
	}

	@Override
	public String toString() {
		return "WorkingHours{"
			+ "holiday=" + holiday + ", "
			+ "title=" + title + ", "
			+ "items=" + items
			+ "}";
	}

	@Override
	public boolean equals(Object o) {
		if (o == this) {
			return true;
		}
		if (o instanceof WorkingHours) {
			WorkingHours that = (WorkingHours) o;
			// Any WorkingHours implementation is compared through its getters, and two null titles
			// or two null lists count as equal.
			return this.holiday == that.isHoliday()
				&& (this.title == null ? that.getTitle() == null : this.title.equals(that.getTitle()))
				&& (this.items == null ? that.getItems() == null : this.items.equals(that.getItems()));
		}
		return false;
	}

	@Override
	public int hashCode() {
		int h$ = 1;
		h$ *= 1000003;
		h$ ^= holiday ? 1231 : 1237;
		h$ *= 1000003;
		h$ ^= (title == null) ? 0 : title.hashCode();
		h$ *= 1000003;
		h$ ^= (items == null) ? 0 : items.hashCode();
		return h$;
	}

	public static class Builder extends WorkingHours.Builder {
		/**
		 * The boxed holiday value stays null until holiday(...) is called, which is how build()
		 * detects its one required property. Title and items may stay null.
		 */
		private Boolean holiday;
		private String title;
		private List<WorkingHourItem> items;

		public Builder() {
		}

		@Override
		public WorkingHours.Builder holiday(boolean holiday) {
			this.holiday = holiday;
			return this;
		}

		@Override
		public WorkingHours.Builder title(String title) {
			this.title = title;
			return this;
		}

		@Override
		public WorkingHours.Builder items(List<WorkingHourItem> items) {
			this.items = items;
			return this;
		}

		@Override
		public WorkingHours build() {
			String missing = "";
			if (holiday == null) {
				missing += " holiday";
			}
			if (!missing.isEmpty()) {
				throw new IllegalStateException("Missing required properties:" + missing);
			}
			return new AutoValue_WorkingHours(
				holiday,
				title,
				items
			);
		}
	}

}
