/*
 * Immutable row of a working-hours table: a week-days label, a time label and a flag for
 * highlighted rows, with value equality and a Builder. SerializedName on the getters maps the JSON
 * keys left, right and marked_red to these properties. Both labels are optional.
 */
package com.raldarel.android.senukai.data.models.response.stores;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

abstract class $$AutoValue_WorkingHourItem extends WorkingHourItem {

	private final String weekDays;
	private final String time;
	private final boolean markedRed;

	public $$AutoValue_WorkingHourItem(
		@Nullable String weekDays,
		@Nullable String time,
		boolean markedRed
	) {
		this.weekDays = weekDays;
		this.time = time;
		this.markedRed = markedRed;
	}

	@SerializedName("left")
	@Nullable
	@Override
	public String getWeekDays() {
		return weekDays;
	}

	@SerializedName("right")
	@Nullable
	@Override
	public String getTime() {
		return time;
	}

	@SerializedName("marked_red")
	@Override
	public boolean isMarkedRed() {
		return markedRed;
	}

	@Override
	public boolean equals(Object o) {
		if (o == this) {
			return true;
		}
		// Any WorkingHourItem implementation is compared through its getters, and two null labels
		// count as equal.
		if (o instanceof WorkingHourItem) {
			WorkingHourItem that = (WorkingHourItem) o;
			return (this.weekDays == null ? that.getWeekDays() == null : this.weekDays.equals(that.getWeekDays()))
				&& (this.time == null ? that.getTime() == null : this.time.equals(that.getTime()))
				&& this.markedRed == that.isMarkedRed();
		}
		return false;
	}

	@Override
	public int hashCode() {
		int h$ = 1;
		h$ *= 1000003;
		h$ ^= (weekDays == null) ? 0 : weekDays.hashCode();
		h$ *= 1000003;
		h$ ^= (time == null) ? 0 : time.hashCode();
		h$ *= 1000003;
		// A boolean contributes 1231 or 1237, the same constants Boolean.hashCode uses.
		h$ ^= markedRed ? 1231 : 1237;
		return h$;
	}

	public static class Builder extends WorkingHourItem.Builder {
		private String weekDays;
		private String time;
		/**
		 * This is boxed so that null means markedRed(...) was never called. build() then throws
		 * "Missing required properties: markedRed", even though false would have been a valid
		 * value.
		 */
		private Boolean markedRed;

		public Builder() {
		}

		@Override
		public WorkingHourItem.Builder weekDays(String weekDays) {
			this.weekDays = weekDays;
			return this;
		}

		@Override
		public WorkingHourItem.Builder time(String time) {
			this.time = time;
			return this;
		}

		@Override
		public WorkingHourItem.Builder markedRed(boolean markedRed) {
			this.markedRed = markedRed;
			return this;
		}

		@Override
		public WorkingHourItem build() {
			String missing = "";
			if (markedRed == null) {
				missing += " markedRed";
			}
			if (!missing.isEmpty()) {
				throw new IllegalStateException("Missing required properties:" + missing);
			}
			return new AutoValue_WorkingHourItem(
				weekDays,
				time,
				markedRed
			);
		}
	}

}
