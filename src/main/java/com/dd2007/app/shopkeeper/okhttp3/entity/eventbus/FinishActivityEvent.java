/*
 * Event carrying one boolean. The class only stores and returns the flag, and what a receiver does
 * with it is left to that receiver.
 */
package com.dd2007.app.shopkeeper.okhttp3.entity.eventbus;

public class FinishActivityEvent {

    private boolean finish;

    public FinishActivityEvent(boolean finish) {
        this.finish = finish;
    }

    public boolean isFinish() {
        return finish;
    }

    public void setFinish(boolean finish) {
        this.finish = finish;
    }
}
