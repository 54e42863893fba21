/*
 * Wraps one nullable card number as an immutable PhysicalCard value whose equals, hashCode and
 * toString depend on that field alone. A Builder collects the number and passes it to
 * AutoValue_PhysicalCard on build, and the getter carries the JSON key card_number.
 */
package com.raldarel.android.senukai.data.models.response.smartnet;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

abstract class $$AutoValue_PhysicalCard extends PhysicalCard {

    private final String cardNumber;

    public $$AutoValue_PhysicalCard(
            @Nullable String cardNumber) {
        this.cardNumber = cardNumber;
    }

    @SerializedName(value = "card_number")
    @Nullable
    @Override
    public String getCardNumber() {
        return cardNumber;
    }

    @Override
    public String toString() {
        return "PhysicalCard{"
                + "cardNumber=" + cardNumber
                + "}";
    }

    /**
     * Matches any PhysicalCard whose getter returns an equal number; a null number matches only
     * null.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof PhysicalCard) {
            PhysicalCard that = (PhysicalCard) o;
            return (this.cardNumber == null ? that.getCardNumber() == null : this.cardNumber.equals(that.getCardNumber()));
        }
        return false;
    }

    /**
     * Computes 1 times 1000003, then XORs in the number's hash, so a null number gives exactly
     * 1000003.
     */
    @Override
    public int hashCode() {
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= (cardNumber == null) ? 0 : this.cardNumber.hashCode();
        return h$;
    }

    public static class Builder extends PhysicalCard.Builder {
        private String cardNumber;
        @Override
        public PhysicalCard.Builder cardNumber(String cardNumber) {
            this.cardNumber = cardNumber;
            return this;
        }
        /**
         * Nothing is required, so build does not throw and an unset number stays null.
         */
        @Override
        public PhysicalCard build() {
            return new AutoValue_PhysicalCard(
                    this.cardNumber);
        }
    }

}
