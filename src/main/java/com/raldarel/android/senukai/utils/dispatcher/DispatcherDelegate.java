/*
 * Connects one DispatcherDelegation callback to a Dispatcher. startDelegation subscribes to the
 * dispatcher's stream, moves delivery to the Android main thread, filters by this object's
 * requester id and hands each action or error to the callback. The subscription is the shared
 * state: isDelegated reports whether it is live, endDelegation cancels it, and updateDelegate
 * reuses a live delegate, resubscribes a stopped one or makes a new one. The requester id is read
 * on every action, so setting it later changes filtering at once.
 */
package com.raldarel.android.senukai.utils.dispatcher;

import rx.android.schedulers.AndroidSchedulers;

import rx.Subscription;

public class DispatcherDelegate implements RequestedDispatch {
    public Subscription subscription;
    /**
     * Starts with a null requester id, so a new delegate receives every action until
     * setRequesterId is called.
     */
    public final RequestedDispatch requestedDispatch = BaseRequestedDispatch.create();

    private DispatcherDelegate(Dispatcher dispatcher, DispatcherDelegation delegate) {
        startDelegation(dispatcher, delegate);
    }

    /**
     * A live delegate is returned untouched, even when another dispatcher or callback is passed; a
     * stopped one is resubscribed to the given pair, and null yields a new delegate.
     */
    public static DispatcherDelegate updateDelegate(DispatcherDelegate delegate,
                                                    Dispatcher dispatcher,
                                                    DispatcherDelegation delegation) {
        if (delegate != null && delegate.isDelegated()) {
            return delegate;
        } else if (delegate != null) {
            delegate.changeDelegation(dispatcher, delegation);
            return delegate;
        } else {
            return delegate(dispatcher, delegation);
        }
    }

    /**
     * Ends the current subscription first, so the old callback stops receiving before the new one
     * starts.
     */
    public void changeDelegation(Dispatcher dispatcher, DispatcherDelegation delegate) {
        endDelegation();
        startDelegation(dispatcher, delegate);
    }

    /**
     * Unlike changeDelegation, this keeps a live subscription and subscribes only when none is
     * active.
     */
    public void updateDelegation(Dispatcher dispatcher, DispatcherDelegation delegate) {
        if (isDelegated()) {
            return;
        }
        startDelegation(dispatcher, delegate);
    }

    /**
     * Replaces the field without unsubscribing the previous value, so callers end or check the old
     * subscription first.
     */
    private void startDelegation(Dispatcher dispatcher, DispatcherDelegation delegate) {
        subscription = dispatcher
                .toObservable()
                .observeOn(AndroidSchedulers.mainThread())
                .filter(this::matchesRequester)
                .subscribe(action -> deliverAction(delegate, action),
                        error -> deliverError(delegate, error));
    }

    // Passes every action when no requester is set, otherwise only actions addressed to this requester.
    private Boolean matchesRequester(Action action) {
        return action != null &&
                (getRequesterId() == null || getRequesterId().equals(action.getRequester()));
    }

    /**
     * Skips delivery when the callback is null.
     */
    private static void deliverAction(DispatcherDelegation delegate, Action action) {
        if (delegate != null && action != null) {
            delegate.onAction(action);
        }
    }

    /**
     * In RxJava 1 a delivered error ends the subscription, so afterwards isDelegated is false and
     * updateDelegate subscribes again.
     */
    private static void deliverError(DispatcherDelegation delegate, Throwable throwable) {
        if (delegate != null) {
            delegate.onError(throwable);
        }
    }

    public static DispatcherDelegate delegate(Dispatcher dispatcher,
                                              DispatcherDelegation delegate) {
        return new DispatcherDelegate(dispatcher, delegate);
    }

    public interface DispatcherDelegation {
        void onAction(Action action);
        void onError(Throwable error);
    }

    /**
     * Does nothing when the subscription was never started or has already ended; the field keeps
     * the dead subscription, which isDelegated reports as not delegated.
     */
    public void endDelegation() {
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
    }

    public boolean isDelegated() {
        return subscription != null && !subscription.isUnsubscribed();
    }

    /**
     * Reads from the inner BaseRequestedDispatch, the same value matchesRequester checks for each
     * action.
     */
    @Override
    public Long getRequesterId() {
        return requestedDispatch.getRequesterId();
    }

    @Override
    public void setRequesterId(long requesterId) {
        requestedDispatch.setRequesterId(requesterId);
    }
}
