/*
 * Read-only List base whose queries are all expressed through size() and get(int), so a subclass
 * only supplies storage. copyOf turns an ArrayList into a RegularImmutableList after rejecting
 * null elements, and the search, equality and hashing methods rely on that no-null rule. Every
 * mutator throws UnsupportedOperationException. Iteration hands out a ListIteratorImpl over this
 * list, and a single shared iterator is used whenever the list is empty.
 */
package location.client;

import checks.IndexChecks;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

public abstract class ImmutableList<E>
extends ImmutableCollection<E>
implements List<E>, RandomAccess {

    /**
     * Shared iterator over the empty list, returned by listIterator whenever this list is empty so
     * nothing is allocated.
     */
    public static final ListIteratorImpl EMPTY_ITERATOR = new ListIteratorImpl<>(RegularImmutableList.EMPTY, 0);

    /**
     * An input that is already an ImmutableCollection is reused unless it reports itself partial;
     * in that case its elements are copied out with toArray into a new RegularImmutableList.
     */
    public static ImmutableList copyOf(ArrayList list) {
        if ((Object) list instanceof ImmutableCollection) {
            ImmutableCollection imm = ((ImmutableCollection) (Object) list);
            ImmutableList im = imm.asImmutableList();
            if (im.isPartial()) {
                Object[] copied = im.toArray();
                int length = copied.length;
                switch (length) {
                    case 0:
                        return RegularImmutableList.EMPTY;
                    case 1:
                    default:
                        return new RegularImmutableList<>(length, copied);
                }
            }
            return im;
        }
        // ArrayList.toArray returns a fresh array, so the new list can wrap it without copying
        // again.
        Object[] elements = list.toArray();
        int length = elements.length;
        // Nulls are rejected up front because indexOf, lastIndexOf and hashCode assume non-null
        // elements. For [a, null], the loop throws with index 1 in the message.
        for (int i = 0; i < length; ++i) {
            if (elements[i] != null)
                continue;
            throw new NullPointerException(androidx.appcompat.graphics.drawable.b.f(20, "at index ", i));
        }
        switch (length) {
            case 0:
                return RegularImmutableList.EMPTY;
            case 1:
            default:
                return new RegularImmutableList<>(length, elements);
        }
    }

    @Override
    @Deprecated
    public final void add(int index, E element) {
        throw new UnsupportedOperationException();
    }

    @Override
    @Deprecated
    public final boolean addAll(int i, Collection<? extends E> collection) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean contains(Object object) {
        return this.indexOf(object) >= 0;
    }

    @Override
    public final boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (!(object instanceof List)) {
            return false;
        }
        List other = (List) object;
        int size = this.size();
        if (size != other.size()) {
            return false;
        }
        // With a RandomAccess peer, elements are compared by index. Identical references skip the
        // equals call, and a null on this side counts as unequal to any other value.
        if (other instanceof RandomAccess) {
            for (int i = 0; i < size; ++i) {
                Object first = this.get(i);
                Object second = other.get(i);
                if (first == second)
                    continue;
                if (first == null || !first.equals(second))
                    return false;
            }
            return true;
        }
        // Otherwise both lists are walked in step. The trailing hasNext check rejects an other
        // list whose iterator yields more elements than its size reported.
        UnmodifiableListIterator unmodifiableListIterator = this.listIterator(0);
        Iterator otherIterator = other.iterator();
        while (unmodifiableListIterator.hasNext()) {
            if (!otherIterator.hasNext()) {
                return false;
            }
            Object first = unmodifiableListIterator.next();
            Object second = otherIterator.next();
            if (first != second && (first == null || !first.equals(second))) {
                return false;
            }
        }
        return !otherIterator.hasNext();
    }

    @Override
    public final int hashCode() {
        // Starts at 1 and folds in each element as hash*31 + elementHash, so [a, b] gives (31 +
        // a.hashCode())*31 + b.hashCode().
        int size = this.size();
        int hash = 1;
        for (int i = 0; i < size; ++i) {
            hash = hash * 31 + this.get(i).hashCode();
        }
        return hash;
    }

    @Override
    public final int indexOf(Object object) {
        int index;
        // A null query returns -1 at once because no stored element can be null. Matching calls
        // the query's equals on each element from the front.
        if (object == null) {
            return -1;
        }
        int size = this.size();
        for (index = 0; index < size; ++index) {
            if (!object.equals(this.get(index))) continue;
            return index;
        }
        return -1;
    }

    @Override
    public final int lastIndexOf(Object object) {
        int index;
        if (object == null) {
            return -1;
        }
        // Scans from the end, so for [x, y, x] this returns 2 while indexOf returns 0.
        for (index = this.size() - 1; index >= 0; --index) {
            if (!object.equals(this.get(index))) continue;
            return index;
        }
        return -1;
    }

    @Override
    public final ListIterator listIterator() {
        return this.listIterator(0);
    }

    @Override
    public void copyIntoArray(Object[] target) {
        int size = this.size();
        for (int i = 0; i < size; ++i) {
            target[i] = this.get(i);
        }
    }

    @Override
    public ImmutableList<E> subList(int fromIndex, int toIndex) {
        // A full-range request returns this list and an empty range returns EMPTY. Otherwise a
        // SubListView covers length elements from fromIndex; subList(1, 3) on five elements views
        // indexes 1 and 2.
        IndexChecks.checkFromToIndex(fromIndex, toIndex, this.size());
        int length = toIndex - fromIndex;
        if (length == this.size()) {
            return this;
        }
        if (length == 0) {
            return RegularImmutableList.EMPTY;
        }
        return new SubListView(this, fromIndex, length);
    }

    @Override
    @Deprecated
    public final E remove(int index) {
        throw new UnsupportedOperationException();
    }

    @Override
    @Deprecated
    public final E set(int index, E element) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final Iterator iterator() {
        return this.listIterator(0);
    }

    @Override
    public final ListIteratorImpl listIterator(int index) {
        int size = this.size();
        // The position may equal size, which starts the iterator after the last element.
        // listIterator(size()) is valid, while size()+1 throws.
        if (index < 0 || index > size) {
            throw new IndexOutOfBoundsException(IndexChecks.badPositionIndex(index, size, "index"));
        }
        if (this.isEmpty()) {
            return EMPTY_ITERATOR;
        }
        return new ListIteratorImpl<>(this, index);
    }

    @Override
    public final ListIteratorImpl typedListIterator() {
        return this.listIterator(0);
    }

    @Override
    public final ImmutableList<E> asImmutableList() {
        return this;
    }
}
