/*
 * Abstract bidirectional list iterator driven by one cursor index that runs from 0 to size.
 * Subclasses supply only elementAt, and next and previous move the cursor and fetch through it.
 * The cursor sits between elements, so nextIndex equals the cursor and previousIndex is one less.
 */
package location.client;

import java.util.NoSuchElementException;

import checks.Checks;

public abstract class IndexedListIterator<E> extends ListIteratorBase<E> {
    /**
     * next reads at the cursor and then increments it; previous decrements first and then reads at
     * the new value.
     */
    public int index;
    public final int size;

    public IndexedListIterator(int size, int index) {
        // index == size is accepted and places the cursor after the last element. For example,
        // size 3 and index 3 give hasNext false and hasPrevious true.
        if (index < 0 || index > size) {
            throw new IndexOutOfBoundsException(Checks.badPositionIndex(index, size, "index"));
        }
        this.size = size;
        this.index = index;
    }

    public abstract E elementAt(int position);

    @Override // java.util.ListIterator, java.util.Iterator
    public final boolean hasNext() {
        return this.index < this.size;
    }

    @Override // java.util.ListIterator
    public final boolean hasPrevious() {
        return this.index > 0;
    }

    @Override // java.util.Iterator
    public final E next() {
        if (hasNext()) {
            int i = this.index;
            this.index = i + 1;
            return elementAt(i);
        }
        throw new NoSuchElementException();
    }

    @Override // java.util.ListIterator
    public final int nextIndex() {
        return this.index;
    }

    @Override // java.util.ListIterator
    public final E previous() {
        if (hasPrevious()) {
            int i = this.index - 1;
            this.index = i;
            return elementAt(i);
        }
        throw new NoSuchElementException();
    }

    @Override // java.util.ListIterator
    public final int previousIndex() {
        // At the start of the list this returns -1, as ListIterator requires.
        return this.index - 1;
    }
}
