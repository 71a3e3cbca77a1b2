/*
 * Creates the binding for UpdatePswActivity, passing the finder, target and source on to
 * UpdatePswActivity_ViewBinding, which does the view lookups and click wiring.
 */
package com.dd2007.app.shopkeeper.MVP.activity.user.updatePsw;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class UpdatePswActivity_ViewBinder implements ViewBinder<UpdatePswActivity> {
    public UpdatePswActivity_ViewBinder() {
    }

    @Override
    public Unbinder bind(Finder finder, UpdatePswActivity target, Object source) {
        return new UpdatePswActivity_ViewBinding<UpdatePswActivity>(target, finder, source);
    }
}
