package com.dd2007.app.shopkeeper.MVP.activity.message_centre;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;

import butterknife.internal.Finder;

import com.dd2007.app.shopkeeper.R;
import com.dd2007.app.shopkeeper.base.BaseActivity_ViewBinding;

public class MessageCentreActivity_ViewBinding<T extends MessageCentreActivity> extends BaseActivity_ViewBinding<T> {
    public MessageCentreActivity_ViewBinding(T target, Finder finder, Object source) {
        super(target, finder, source);

        // Required lookups fail when the layout has no view with the id recycler_view or
        // swipeLayout, so the activity's layout must contain both.
        target.mRecyclerView = finder.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
        target.mSwipeRefreshLayout = finder.findRequiredViewAsType(source, R.id.swipeLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    }

    @Override
    public void unbind() {
        // The target is held locally before super.unbind() runs, and the fields are nulled through
        // that reference.
        T target = this.target;
        super.unbind();

        target.mRecyclerView = null;
        target.mSwipeRefreshLayout = null;
    }
}
