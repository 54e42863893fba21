package com.raldarel.android.senukai.utils.dispatcher;

import ob.a_2;
import ob.d;
import ob.g_2;

import rx.Observable;

public class Dispatcher {
    /**
     * Lazily created shared instance.
     */
    public static Dispatcher instance;
    public final g_2 subject;

    public Dispatcher() {
        d emitter = new d<>();
        a_2 subjectAdapter = new a_2<>(emitter, emitter);
        subject = new g_2<>(subjectAdapter);
    }

    public static Dispatcher newInstance() {
        return new Dispatcher();
    }

    /**
     * Returns the same shared instance as get(), created on first use.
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
        return subject.a();
    }

    public Observable<Action> toObservable() {
        return subject.asObservable();
    }

    public void send(Action action) {
        // Each subscribed DispatcherDelegate filters the action by requester id.
        subject.call(action);
    }
}
