/*
 * Stores a SmartNet card response as an immutable value: a required long id, nullable strings, a
 * nested PhysicalCard and a Barcode. The getters carry @SerializedName keys naming their JSON
 * fields, equals and hashCode cover all eight fields in declaration order, and toString lists them
 * the same way. The nested Builder collects values through chained setters, and its build refuses
 * to create a card until id has been set, after which it passes everything to
 * AutoValue_SmartNetCard.
 */
package com.raldarel.android.senukai.data.models.response.smartnet;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

abstract class $$AutoValue_SmartNetCard extends SmartNetCard {

    /**
     * Primitive, so a built card always has some id; whether one was supplied can only be told
     * inside the Builder.
     */
    private final long id;

    private final String cardNumber;

    private final String shortCardNumber;

    private final String state;

    /**
     * Kept as the text found under formatted_account_balance; nothing here parses it as a number.
     */
    private final String balanceString;

    /**
     * Its JSON key, set on the getter, is manage_smart_card_url.
     */
    private final String managePhysicalCardUrl;

    /**
     * The nested values take part in equals and hashCode through their own equals and hashCode.
     */
    private final PhysicalCard physicalCard;

    private final Barcode barcode;

    public $$AutoValue_SmartNetCard(
            long id,
            @Nullable String cardNumber,
            @Nullable String shortCardNumber,
            @Nullable String state,
            @Nullable String balanceString,
            @Nullable String managePhysicalCardUrl,
            @Nullable PhysicalCard physicalCard,
            @Nullable Barcode barcode) {
        this.id = id;
        this.cardNumber = cardNumber;
        this.shortCardNumber = shortCardNumber;
        this.state = state;
        this.balanceString = balanceString;
        this.managePhysicalCardUrl = managePhysicalCardUrl;
        this.physicalCard = physicalCard;
        this.barcode = barcode;
    }

    @Override
    public long getId() {
        return id;
    }

    @SerializedName(value = "card_number")
    @Nullable
    @Override
    public String getCardNumber() {
        return cardNumber;
    }

    @SerializedName(value = "short_card_number")
    @Nullable
    @Override
    public String getShortCardNumber() {
        return shortCardNumber;
    }

    @Nullable
    @Override
    public String getState() {
        return state;
    }

    @SerializedName(value = "formatted_account_balance")
    @Nullable
    @Override
    public String getBalanceString() {
        return balanceString;
    }

    @SerializedName(value = "manage_smart_card_url")
    @Nullable
    @Override
    public String getManagePhysicalCardUrl() {
        return managePhysicalCardUrl;
    }

    @SerializedName(value = "physical_card")
    @Nullable
    @Override
    public PhysicalCard getPhysicalCard() {
        return physicalCard;
    }

    @Nullable
    @Override
    public Barcode getBarcode() {
        return barcode;
    }

    /**
     * Prints every field, with the nested card and barcode shown through their own toString.
     */
    @Override
    public String toString() {
        return "SmartNetCard{"
                + "id=" + id + ", "
                + "cardNumber=" + cardNumber + ", "
                + "shortCardNumber=" + shortCardNumber + ", "
                + "state=" + state + ", "
                + "balanceString=" + balanceString + ", "
                + "managePhysicalCardUrl=" + managePhysicalCardUrl + ", "
                + "physicalCard=" + physicalCard + ", "
                + "barcode=" + barcode
                + "}";
    }

    /**
     * Compares with any SmartNetCard, checking id with == first and then each reference field
     * null-safely through the other object's getters, stopping at the first difference.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof SmartNetCard) {
            SmartNetCard that = (SmartNetCard) o;
            return (this.id == that.getId())
                    && (this.cardNumber == null ? that.getCardNumber() == null : this.cardNumber.equals(that.getCardNumber()))
                    && (this.shortCardNumber == null ? that.getShortCardNumber() == null : this.shortCardNumber.equals(that.getShortCardNumber()))
                    && (this.state == null ? that.getState() == null : this.state.equals(that.getState()))
                    && (this.balanceString == null ? that.getBalanceString() == null : this.balanceString.equals(that.getBalanceString()))
                    && (this.managePhysicalCardUrl == null ? that.getManagePhysicalCardUrl() == null : this.managePhysicalCardUrl.equals(that.getManagePhysicalCardUrl()))
                    && (this.physicalCard == null ? that.getPhysicalCard() == null : this.physicalCard.equals(that.getPhysicalCard()))
                    && (this.barcode == null ? that.getBarcode() == null : this.barcode.equals(that.getBarcode()));
        }
        return false;
    }

    /**
     * Uses the same multiply-by-1000003-then-XOR scheme as the other values, one round per field
     * in declaration order, so two cards that swap values between fields usually hash differently.
     */
    @Override
    public int hashCode() {
        int h$ = 1;
        h$ *= 1000003;
        // Folds the 64-bit id into an int by XORing its high and low halves: id 5 gives 5, and id
        // -1 gives 0 because both halves are all ones.
        h$ ^= (int) ((id >>> 32) ^ id);
        h$ *= 1000003;
        h$ ^= (cardNumber == null) ? 0 : this.cardNumber.hashCode();
        h$ *= 1000003;
        h$ ^= (shortCardNumber == null) ? 0 : this.shortCardNumber.hashCode();
        h$ *= 1000003;
        h$ ^= (state == null) ? 0 : this.state.hashCode();
        h$ *= 1000003;
        h$ ^= (balanceString == null) ? 0 : this.balanceString.hashCode();
        h$ *= 1000003;
        h$ ^= (managePhysicalCardUrl == null) ? 0 : this.managePhysicalCardUrl.hashCode();
        h$ *= 1000003;
        h$ ^= (physicalCard == null) ? 0 : this.physicalCard.hashCode();
        h$ *= 1000003;
        h$ ^= (barcode == null) ? 0 : this.barcode.hashCode();
        return h$;
    }

    /**
     * Mutable, and build does not reset it, so one builder can produce several cards; each later
     * setter call overwrites the earlier value.
     */
    public static class Builder extends SmartNetCard.Builder {
        /**
         * Boxed so that null can mean id was never set, which build checks.
         */
        private Long id;
        private String cardNumber;
        private String shortCardNumber;
        private String state;
        private String balanceString;
        private String managePhysicalCardUrl;
        private PhysicalCard physicalCard;
        private Barcode barcode;
        @Override
        public SmartNetCard.Builder id(long id) {
            this.id = id;
            return this;
        }
        @Override
        public SmartNetCard.Builder cardNumber(String cardNumber) {
            this.cardNumber = cardNumber;
            return this;
        }
        @Override
        public SmartNetCard.Builder shortCardNumber(String shortCardNumber) {
            this.shortCardNumber = shortCardNumber;
            return this;
        }
        @Override
        public SmartNetCard.Builder state(String state) {
            this.state = state;
            return this;
        }
        @Override
        public SmartNetCard.Builder balanceString(String balanceString) {
            this.balanceString = balanceString;
            return this;
        }
        @Override
        public SmartNetCard.Builder managePhysicalCardUrl(String managePhysicalCardUrl) {
            this.managePhysicalCardUrl = managePhysicalCardUrl;
            return this;
        }
        @Override
        public SmartNetCard.Builder physicalCard(PhysicalCard physicalCard) {
            this.physicalCard = physicalCard;
            return this;
        }
        @Override
        public SmartNetCard.Builder barcode(Barcode barcode) {
            this.barcode = barcode;
            return this;
        }
        @Override
        public SmartNetCard build() {
            // Collects the names of unset required properties, and id is the only one checked, so
            // the exception message is at most "Missing required properties: id".
            String missing = "";
            if (this.id == null) {
                missing += " id";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            // The Long id is unboxed here, which is only reached after the null check above.
            return new AutoValue_SmartNetCard(
                    this.id,
                    this.cardNumber,
                    this.shortCardNumber,
                    this.state,
                    this.balanceString,
                    this.managePhysicalCardUrl,
                    this.physicalCard,
                    this.barcode);
        }
    }

}
