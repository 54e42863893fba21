/*
 * Holds one retail product record as an immutable value. The constructor stores nine fields, the
 * getters return them unchanged, and equals, hashCode and toString are all computed from those
 * same nine fields. The nested Builder collects values one setter at a time. Its build method
 * checks that status and storeId were set, then calls the AutoValue_RetailProduct constructor,
 * which passes everything back up to this class. status is the only reference field that may not
 * be null; every other reference field accepts null.
 */
package com.raldarel.android.senukai.data.models.response.retail;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

abstract class $$AutoValue_RetailProduct extends RetailProduct {

  private final String status;
  private final Integer errorCode;
  private final String item;
  private final long storeId;
  private final String storeName;
  private final String storeAddress;
  private final String unit;
  private final Integer balance;
  private final String price;

  public $$AutoValue_RetailProduct(
      String status,
      @Nullable Integer errorCode,
      @Nullable String item,
      long storeId,
      @Nullable String storeName,
      @Nullable String storeAddress,
      @Nullable String unit,
      @Nullable Integer balance,
      @Nullable String price) {
    // Rejecting null here keeps status non-null for the life of the object, which lets equals and
    // hashCode call methods on it without a null check.
    if (status == null) {
      throw new NullPointerException("Null status");
    }
    this.status = status;
    this.errorCode = errorCode;
    this.item = item;
    this.storeId = storeId;
    this.storeName = storeName;
    this.storeAddress = storeAddress;
    this.unit = unit;
    this.balance = balance;
    this.price = price;
  }

  @Override
  public String getStatus() {
    return status;
  }

  @Nullable
  @Override
  public Integer getErrorCode() {
    return errorCode;
  }

  @Nullable
  @Override
  public String getItem() {
    return item;
  }

  @SerializedName("store_id")
  @Override
  public long getStoreId() {
    return storeId;
  }

  @SerializedName("store_name")
  @Nullable
  @Override
  public String getStoreName() {
    return storeName;
  }

  @SerializedName("store_address")
  @Nullable
  @Override
  public String getStoreAddress() {
    return storeAddress;
  }

  @Nullable
  @Override
  public String getUnit() {
    return unit;
  }

  @Nullable
  @Override
  public Integer getBalance() {
    return balance;
  }

  @Nullable
  @Override
  public String getPrice() {
    return price;
  }

  @Override
  public String toString() {
    return "RetailProduct{"
        + "status=" + status + ", "
        + "errorCode=" + errorCode + ", "
        + "item=" + item + ", "
        + "storeId=" + storeId + ", "
        + "storeName=" + storeName + ", "
        + "storeAddress=" + storeAddress + ", "
        + "unit=" + unit + ", "
        + "balance=" + balance + ", "
        + "price=" + price
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any RetailProduct, not only this class, and reads the other side through its
    // getters, so two products with equal field values compare equal whatever their concrete
    // class.
    if (o instanceof RetailProduct) {
      RetailProduct that = (RetailProduct) o;
      // A nullable field counts as equal when both sides are null or when equals holds; storeId is
      // a primitive and is compared with ==.
      return this.status.equals(that.getStatus())
          && (this.errorCode == null ? that.getErrorCode() == null : this.errorCode.equals(that.getErrorCode()))
          && (this.item == null ? that.getItem() == null : this.item.equals(that.getItem()))
          && this.storeId == that.getStoreId()
          && (this.storeName == null ? that.getStoreName() == null : this.storeName.equals(that.getStoreName()))
          && (this.storeAddress == null ? that.getStoreAddress() == null : this.storeAddress.equals(that.getStoreAddress()))
          && (this.unit == null ? that.getUnit() == null : this.unit.equals(that.getUnit()))
          && (this.balance == null ? that.getBalance() == null : this.balance.equals(that.getBalance()))
          && (this.price == null ? that.getPrice() == null : this.price.equals(that.getPrice()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starts at 1 and, for each field in the same order as equals, multiplies by 1000003 and then
    // XORs in that field's hash; a null field contributes 0.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= status.hashCode();
    h$ *= 1000003;
    h$ ^= (errorCode == null) ? 0 : errorCode.hashCode();
    h$ *= 1000003;
    h$ ^= (item == null) ? 0 : item.hashCode();
    h$ *= 1000003;
    // Folds the 64-bit storeId into 32 bits by XORing its high half into its low half; storeId 5
    // gives 5, while 2^32 gives 1.
    h$ ^= (int) ((storeId >>> 32) ^ storeId);
    h$ *= 1000003;
    h$ ^= (storeName == null) ? 0 : storeName.hashCode();
    h$ *= 1000003;
    h$ ^= (storeAddress == null) ? 0 : storeAddress.hashCode();
    h$ *= 1000003;
    h$ ^= (unit == null) ? 0 : unit.hashCode();
    h$ *= 1000003;
    h$ ^= (balance == null) ? 0 : balance.hashCode();
    h$ *= 1000003;
    h$ ^= (price == null) ? 0 : price.hashCode();
    return h$;
  }

  /**
   * Setters may be called in any order and any number of times; a later call overwrites the
   * earlier value.
   */
  public static class Builder extends RetailProduct.Builder {
    private String status;
    private Integer errorCode;
    private String item;
    /**
     * Boxed Long rather than long, so build can tell a storeId that was never set (null) from a
     * real value of 0.
     */
    private Long storeId;
    private String storeName;
    private String storeAddress;
    private String unit;
    private Integer balance;
    private String price;
    @Override
    public RetailProduct.Builder status(String status) {
      if (status == null) {
        throw new NullPointerException("Null status");
      }
      this.status = status;
      return this;
    }
    @Override
    public RetailProduct.Builder errorCode(@Nullable Integer errorCode) {
      this.errorCode = errorCode;
      return this;
    }
    @Override
    public RetailProduct.Builder item(@Nullable String item) {
      this.item = item;
      return this;
    }
    @Override
    public RetailProduct.Builder storeId(long storeId) {
      this.storeId = storeId;
      return this;
    }
    @Override
    public RetailProduct.Builder storeName(@Nullable String storeName) {
      this.storeName = storeName;
      return this;
    }
    @Override
    public RetailProduct.Builder storeAddress(@Nullable String storeAddress) {
      this.storeAddress = storeAddress;
      return this;
    }
    @Override
    public RetailProduct.Builder unit(@Nullable String unit) {
      this.unit = unit;
      return this;
    }
    @Override
    public RetailProduct.Builder balance(@Nullable Integer balance) {
      this.balance = balance;
      return this;
    }
    @Override
    public RetailProduct.Builder price(@Nullable String price) {
      this.price = price;
      return this;
    }
    @Override
    public RetailProduct build() {
      // Collects the name of every unset required field so that one exception reports all of them;
      // with neither set, the message reads "Missing required properties: status storeId".
      String missing = "";
      if (this.status == null) {
        missing += " status";
      }
      if (this.storeId == null) {
        missing += " storeId";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // storeId is unboxed here, which cannot fail because the check above has already rejected
      // null; optional fields that were never set pass through as null.
      return new AutoValue_RetailProduct(
          this.status,
          this.errorCode,
          this.item,
          this.storeId,
          this.storeName,
          this.storeAddress,
          this.unit,
          this.balance,
          this.price);
    }
  }

}
