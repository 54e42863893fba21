/*
 * Supplies one AdvertCategoryFragment per category in its own list, giving each fragment its
 * category in an argument bundle under "extra.advert.ic_category".
 */
package com.raldarel.android.senukai.ui.advert;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.raldarel.android.senukai.data.models.response.advert.AdvertCategory;

import java.util.ArrayList;
import java.util.List;

public class AdvertCategoryActivityPagerAdapter extends FragmentPagerAdapter {

	public final ArrayList<AdvertCategory> categories = new ArrayList<>();

	public AdvertCategoryActivityPagerAdapter(FragmentManager fm) {
		super(fm);
	}

	@Override
	public Fragment getItem(int position) {
		Bundle args = new Bundle();
		// A position past the end yields a fragment with an empty bundle instead of an index
		// error.
		if (getCount() > position) {
			args.putParcelable("extra.advert.ic_category", getCategory(position));
		}
		return AdvertCategoryFragment.newInstance(args);
	}

	@Override
	public int getCount() {
		return categories.size();
	}

	/**
	 * Copies the given list into the adapter's own list, so later changes to the caller's list do
	 * not alter the pages until setData runs again.
	 */
	public void setData(@NonNull List<AdvertCategory> categories) {
		this.categories.clear();
		this.categories.addAll(categories);
		notifyDataSetChanged();
	}

	private AdvertCategory getCategory(int position) {
		return this.categories.get(position);
	}
}
