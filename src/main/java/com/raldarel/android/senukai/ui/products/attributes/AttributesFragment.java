/*
 * Shows the attribute list from its arguments in a vertical RecyclerView with dividers.
 * newInstance stores the list in the arguments bundle. onCreateView inflates the layout and finds
 * the RecyclerView. onActivityCreated, which the framework calls after it, creates the adapter,
 * sets up the view and fills it from the arguments.
 */
package com.raldarel.android.senukai.ui.products.attributes;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.raldarel.android.senukai.base.view.BaseFragment;
import com.raldarel.android.senukai.dagger.BaseActivityComponent;
import com.raldarel.android.senukai.data.models.response.products.Attribute;
import com.raldarel.android.senukai.ui.products.ProductInjection;
import com.raldarel.android.senukai.utils.ResourceUtils;
import com.raldarel.android.senukai.utils.widgets.recycler.ListDividerDecoration;

import java.util.ArrayList;

import lt.onea.android.app.R;

public class AttributesFragment extends BaseFragment {
    public AttributesAdapter adapter;
    public RecyclerView recyclerView;

    /**
     * Passing the list through arguments instead of a constructor lets the framework recreate the
     * fragment with the same data after a configuration change.
     */
    public static AttributesFragment newInstance(ArrayList<Attribute> attributes) {
        AttributesFragment attributesFragment = new AttributesFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("extra.attributes", attributes);
        attributesFragment.setArguments(bundle);
        return attributesFragment;
    }

    @Override // com.raldarel.android.senukai.base.view.BaseFragment
    public void injectComponent(BaseActivityComponent baseActivityComponent) {
        ((ProductInjection.Component) baseActivityComponent).inject(this);
    }

    @Override // androidx.fragment.app.Fragment
    public void onActivityCreated(@Nullable Bundle bundle) {
        super.onActivityCreated(bundle);
        // A new adapter is built on every call, so after recreation the rows come from the
        // arguments again rather than from an earlier adapter.
        this.adapter = new AttributesAdapter();
        // Relies on recyclerView already being set by onCreateView, which runs earlier in the
        // lifecycle.
        this.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        this.recyclerView.addItemDecoration(new ListDividerDecoration(ResourceUtils.getDrawable(getContext(), R.drawable.divider_horizontal)));
        this.recyclerView.setAdapter(this.adapter);
        Bundle arguments = getArguments();
        // Without arguments the adapter stays empty; a missing key yields null, which set treats
        // as an empty list.
        if (arguments != null) {
            this.adapter.set(arguments.getParcelableArrayList("extra.attributes"));
        }
    }

    @Override // androidx.fragment.app.Fragment
    @Nullable
    public View onCreateView(LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, @Nullable Bundle bundle) {
        View inflate = layoutInflater.inflate(R.layout.fragment_attributes, viewGroup, false);
        this.recyclerView = (RecyclerView) inflate.findViewById(R.id.recycler_view);
        return inflate;
    }
}
