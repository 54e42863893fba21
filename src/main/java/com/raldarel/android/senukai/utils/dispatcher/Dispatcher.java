/*
 * Acts as an in-process event bus for Action objects: send pushes into a PublishRelay wrapped in a
 * SerializedRelay, and toObservable lets subscribers receive actions sent after they subscribe. A
 * lazily created shared instance is available through get().
 */
package com.raldarel.android.senukai.utils.dispatcher;

import com.jakewharton.rxrelay.PublishRelay;
import com.jakewharton.rxrelay.SerializedRelay;

import rx.Observable;

public class Dispatcher {
    public static Dispatcher instance;
    public final SerializedRelay<Action, Action> subject;

    public Dispatcher() {
        // The serialized wrapper keeps calls to send from several threads from overlapping during
        // delivery.
        PublishRelay<Action> subjectAdapter = PublishRelay.create();
        subject = new SerializedRelay<>(subjectAdapter);
    }

    public static Dispatcher newInstance() {
        return new Dispatcher();
    }

    /**
     * Returns the same shared instance as get(), whatever the id.
     */
    public static Dispatcher get(int id) {
        if (instance == null) {
            instance = newInstance();
        }
        return instance;
    }

    public static Dispatcher get() {
        if (instance == null) {
            instance = newInstance();
        }
        return instance;
    }

    public boolean hasObservers() {
        return subject.hasObservers();
    }

    public Observable<Action> toObservable() {
        return subject.asObservable();
    }

    /**
     * An action sent while nobody subscribes is dropped; hasObservers can be checked first.
     */
    public void send(Action action) {
        subject.call(action);
    }
}
