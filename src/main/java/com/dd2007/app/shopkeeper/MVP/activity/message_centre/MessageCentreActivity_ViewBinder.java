package com.dd2007.app.shopkeeper.MVP.activity.message_centre;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * ButterKnife entry point that creates the binding for MessageCentreActivity. The returned
 * Unbinder clears the bound views.
 */
public final class MessageCentreActivity_ViewBinder implements ViewBinder<MessageCentreActivity> {
    @Override
    public Unbinder bind(Finder finder, MessageCentreActivity target, Object source) {
        return new MessageCentreActivity_ViewBinding<>(target, finder, source);
    }
}
