/*
 * Mutable, hand-written Parcelable holder for one wish list's title, items and share URL. of()
 * copies those three values from a WishList into a new or a given model, and update() copies them
 * from another model or a WishList into this instance, so a screen can keep one object and refresh
 * it in place. writeToParcel and the Parcel constructor must handle the fields in the same order:
 * title, items, share URL.
 */
package com.raldarel.android.senukai.data.models.presentation;

import android.os.Parcel;
import android.os.Parcelable;

import com.raldarel.android.senukai.data.models.response.wishlists.WishList;
import com.raldarel.android.senukai.data.models.response.wishlists.WishListItem;

import java.util.List;

public class ListItemsPresentationModel implements Parcelable {
    /**
     * Passed to readValue so that the elements of the parcelled item list can be rebuilt.
     */
    private static final ClassLoader CL = ListItemsPresentationModel.class.getClassLoader();

    private String title;
    private List<WishListItem> items;
    private String shareUrl;

    public static ListItemsPresentationModel empty() {
        return new ListItemsPresentationModel();
    }

    public static ListItemsPresentationModel of(WishList wishList) {
        // Fills a fresh empty model from the wish list.
        return ListItemsPresentationModel.of(ListItemsPresentationModel.empty(), wishList);
    }

    /**
     * Overwrites all three fields of the given model and returns that same model, not a copy.
     * wishList must be non-null. The item list is stored as returned, not copied.
     */
    public static ListItemsPresentationModel of(ListItemsPresentationModel listItemsPresentationModel, WishList wishList) {
        listItemsPresentationModel.setTitle(wishList.getName());
        listItemsPresentationModel.setItems(wishList.getItems());
        listItemsPresentationModel.setShareUrl(wishList.getShareUrl());
        return listItemsPresentationModel;
    }

    public void update(ListItemsPresentationModel listItemsPresentationModel) {
        // A null source leaves this model unchanged. Otherwise every field is copied, nulls
        // included, so a partly filled source can clear values here.
        if (listItemsPresentationModel == null) return;

        this.setTitle(listItemsPresentationModel.getTitle());
        this.setItems(listItemsPresentationModel.getItems());
        this.setShareUrl(listItemsPresentationModel.getShareUrl());
    }

    public void update(WishList wishList) {
        // Delegates to of() so this instance is overwritten in place; the returned reference is
        // this object.
        ListItemsPresentationModel.of(this, wishList);
    }

    public boolean hasData() {
        // A null list and an empty list both mean no data.
        return this.getItems() != null && getItems().size() > 0;
    }

    public ListItemsPresentationModel() {
    }

    public int describeContents() {
        return 0;
    }

    public String getTitle() {
        return this.title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<WishListItem> getItems() {
        return this.items;
    }

    public void setItems(List<WishListItem> items) {
        this.items = items;
    }

    public String getShareUrl() {
        return this.shareUrl;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.title);
        // The list is written with writeValue, so its elements must be of a type Parcel can write,
        // such as a Parcelable.
        dest.writeValue(this.items);
        dest.writeString(this.shareUrl);
    }

    public ListItemsPresentationModel(Parcel in) {
        this.title = in.readString();
        // Reads back the value written by writeValue, in the same position as on write, and stores
        // it through an unchecked raw List cast.
        this.items = (List) in.readValue(CL);
        this.shareUrl = in.readString();
    }

    public static final Parcelable.Creator<ListItemsPresentationModel> CREATOR = new Parcelable.Creator<ListItemsPresentationModel>() {
        public ListItemsPresentationModel createFromParcel(Parcel source) {
            return new ListItemsPresentationModel(source);
        }

        public ListItemsPresentationModel[] newArray(int size) {
            return new ListItemsPresentationModel[size];
        }
    };
}
