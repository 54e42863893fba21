/*
 * Adds list-iterator add and set, both throwing, so together with the inherited remove every
 * ListIterator mutator is rejected.
 */
package location.client;

import java.util.ListIterator;

public abstract class ListIteratorBase<E>
extends UnmodifiableIterator<E>
implements ListIterator<E> {

    @Override
    @Deprecated
    public final void add(E element) {
        throw new UnsupportedOperationException();
    }

    @Override
    @Deprecated
    public final void set(E element) {
        throw new UnsupportedOperationException();
    }
}
