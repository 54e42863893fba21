/*
 * Shows one advert category as a two-column grid list, with a separate header view only in
 * landscape. The category arrives as a parcelable in the arguments; when a new view state is made
 * it becomes a presentation model that setData stores in the view state, sends to the adapter and,
 * in landscape, to the header. Views are looked up in onCreateView, the adapter is built in
 * onViewCreated, and it is attached with its layout manager in onActivityCreated. Clicks on list
 * items reach the presenter through a listener that is added in onStart and removed in onStop.
 */
package com.raldarel.android.senukai.ui.advert;

import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.hannesdorfmann.mosby.mvp.viewstate.ViewState;
import com.raldarel.android.senukai.base.view.BaseViewStateFragment;
import com.raldarel.android.senukai.dagger.BaseActivityComponent;
import com.raldarel.android.senukai.data.models.presentation.AdvertCategoryFragmentPresentationModel;
import com.raldarel.android.senukai.data.models.response.advert.AdvertCategory;
import com.raldarel.android.senukai.data.models.response.advert.Header;
import com.raldarel.android.senukai.data.models.response.advert.ResourceItem;
import com.raldarel.android.senukai.utils.Utils;

import dagger.Lazy;

import lt.onea.android.app.R;

public class AdvertCategoryFragment extends BaseViewStateFragment<AdvertCategoryFragmentView, AdvertCategoryFragmentPresenter> implements AdvertCategoryFragmentView {

    /**
     * Set by the members injector; its first get() creates the presenter and caches it, so
     * injectComponent must run before createPresenter.
     */
    Lazy<AdvertCategoryFragmentPresenter> lazyPresenter;

    /**
     * Set by the members injector like lazyPresenter; it supplies the object that createViewState
     * returns.
     */
    Lazy<AdvertCategoryFragmentViewState> lazyViewState;

    /**
     * Assigned in onCreateView, then given its adapter and layout in onActivityCreated.
     */
    public RecyclerView recyclerView;

    // Only present in the landscape layout
    public AdvertHeaderView headerView;

    /**
     * Built in onViewCreated; setData and onActivityCreated both use it, so they must not run
     * before that.
     */
    public AdvertCategoryRecyclerAdapter adapter;

    public AdvertCategoryFragment() {
    }

    public static AdvertCategoryFragment newInstance() {
        return new AdvertCategoryFragment();
    }

    public static AdvertCategoryFragment newInstance(Bundle arguments) {
        AdvertCategoryFragment fragment = new AdvertCategoryFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    /**
     * The header gets the current screen height to size itself, and a click on it goes to the
     * presenter. Only valid in landscape, where headerView is looked up.
     */
    private void setHeader(Header header) {
        int screenHeight = Utils.getScreenHeight(getActivity());
        headerView.setHeader(header, screenHeight);
        headerView.setOnClickListener(view -> presenter.onHeaderItemClick());
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        final GridLayoutManager layoutManager = new GridLayoutManager(getActivity().getApplicationContext(), 2);
        // Visual items take one column, all others span the whole row
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // With a span count of 2, a visual item returns 1, so two visual items share a
                // row. Any other item returns 2 and fills the whole row.
                return adapter.isTypeVisual(position) ? 1 : layoutManager.getSpanCount();
            }
        });
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(new AdvertCategoryDividerDecoration(getActivity().getApplicationContext()));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_advert_category, container, false);
        recyclerView = (RecyclerView) view.findViewById(R.id.advert_category_list);
        // The header is looked up only in landscape, so headerView is null in portrait. setData
        // checks the same condition before it touches the header.
        if (isLandscape()) {
            headerView = (AdvertHeaderView) view.findViewById(R.id.header_view);
        }
        return view;
    }

    @Override
    public void onNewViewStateInstance() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            // The category is read under the key "extra.advert.ic_category". Without arguments no
            // data is set, and the view state keeps its empty model.
            setData(AdvertCategoryFragmentPresentationModel.create((AdvertCategory) bundle.getParcelable("extra.advert.ic_category")));
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // The adapter is only null if onStart runs before onViewCreated.
        if (adapter != null) {
            // A listener is added on every start. onStop clears them all, so start/stop cycles do
            // not stack duplicate listeners. Each callback passes the item position on to the
            // presenter.
            adapter.addOnCategoryClickListener(new AdvertCategoryRecyclerAdapter.OnCategoryClickListener() {
                @Override
                public void onBaseItemClick(int position) {
                    presenter.onBaseItemClick(position);
                }

                @Override
                public void onTextItemClick(int position) {
                    presenter.onTextItemClick(position);
                }

                @Override
                public void onVisual1xItemClick(int position) {
                    presenter.onVisual1xItemClick(position);
                }

                @Override
                public void onVisual2xItemClick(int position) {
                    presenter.onVisual2xItemClick(position);
                }

                @Override
                public void onHeaderItemClick(int position) {
                    // The position is dropped; the header click needs no index.
                    presenter.onHeaderItemClick();
                }
            });
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (adapter != null) {
            adapter.clearOnCategoryClickListeners();
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        adapter = new AdvertCategoryRecyclerAdapter(getActivity(), isLandscape());
    }

    @NonNull
    @Override
    public AdvertCategoryFragmentPresenter createPresenter() {
        return lazyPresenter.get();
    }

    @Override
    public ViewState createViewState() {
        return lazyViewState.get();
    }

    @Override
    public AdvertCategoryFragmentViewState getViewState() {
        // The cast holds because createViewState returns an AdvertCategoryFragmentViewState from
        // lazyViewState.
        return (AdvertCategoryFragmentViewState) super.getViewState();
    }

    @Override
    public void setData(AdvertCategoryFragmentPresentationModel data) {
        // The model is stored in the view state first, so getData returns it. Then it is sent to
        // the header (landscape only) and to the adapter.
        getViewState().setData(data);
        if (isLandscape()) {
            setHeader(data.getHeader());
        }
        adapter.setData(data);
    }

    @Override
    public AdvertCategoryFragmentPresentationModel getData() {
        return getViewState().getData();
    }

    @Override
    public void injectComponent(BaseActivityComponent component) {
        ((AdvertInjection.Component) component).inject(this);
    }

    @Override
    public void onItemClick(ResourceItem item) {
        AdvertActionHandler.handle(getContext(), item);
    }

    private boolean isLandscape() {
        // Reads the current configuration on each call, so every check follows the orientation the
        // fragment was created in.
        return getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
    }

}
