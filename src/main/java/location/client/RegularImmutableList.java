/*
 * Array-backed ImmutableList that reads elements from index 0 up to size.
 */
package location.client;

import checks.IndexChecks;

public final class RegularImmutableList<E>
extends ImmutableList<E> {

    /**
     * Shared empty instance returned by copyOf and subList for zero-length results.
     */
    public static final RegularImmutableList EMPTY = new RegularImmutableList<>(0, new Object[0]);

    public final transient Object[] elements;
    public final transient int size;

    @Override
    public final E get(int index) {
        IndexChecks.checkElementIndex(index, this.size);
        return (E)this.elements[index];
    }

    /**
     * size may be smaller than elements.length; get and copyIntoArray use size, so slots beyond it
     * are never exposed.
     */
    public RegularImmutableList(int size, Object[] elements) {
        this.elements = elements;
        this.size = size;
    }

    @Override
    public final Object[] internalArray() {
        return this.elements;
    }

    @Override
    public final int internalOffset() {
        return 0;
    }

    @Override
    public final int internalLength() {
        return this.size;
    }

    @Override
    public final boolean isPartial() {
        return false;
    }

    /**
     * target must have at least size slots, starting from index 0.
     */
    @Override
    public final void copyIntoArray(Object[] target) {
        int length = this.size;
        System.arraycopy(this.elements, 0, target, 0, length);
    }

    @Override
    public final int size() {
        return this.size;
    }
}
