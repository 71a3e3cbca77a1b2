/*
 * Lets ButterKnife bind the fragment's views: bind returns a new
 * EvaluateTypeListFragment_ViewBinding that uses the finder to look up the target's fields in the
 * source.
 */
package com.dd2007.app.shopkeeper.MVP.fragment.evaluate_page;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class EvaluateTypeListFragment_ViewBinder implements ViewBinder<EvaluateTypeListFragment> {
    @Override
    public Unbinder bind(Finder finder, EvaluateTypeListFragment target, Object source) {
        return new EvaluateTypeListFragment_ViewBinding<>(target, finder, source);
    }
}
