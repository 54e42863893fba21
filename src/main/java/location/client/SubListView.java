/*
 * Read-only window onto another ImmutableList: view index i maps to parent index i + offset,
 * bounded by length, and nothing is copied. A nested subList is built on the same parent by adding
 * offsets, not as a view of a view.
 */
package location.client;

import checks.Checks;

public final class SubListView extends ImmutableList {
    public final transient int length;
    public final transient int offset;
    public final ImmutableList parent;

    public SubListView(ImmutableList immutableList, int offset, int length) {
        this.parent = immutableList;
        this.offset = offset;
        this.length = length;
    }

    @Override // java.util.List
    public final Object get(int index) {
        // The check is against length, not the parent's size, so index 2 on a length-2 view fails
        // even if the parent has more elements.
        Checks.checkElementIndex(index, this.length);
        return this.parent.get(index + this.offset);
    }

    @Override
    public final boolean isPartialView() {
        return true;
    }

    @Override
    public final Object[] internalArray() {
        return this.parent.internalArray();
    }

    @Override
    public final int internalArrayStart() {
        // Offsets stack on the parent's start: a parent start of 3 with offset 2 gives 5.
        return this.parent.internalArrayStart() + this.offset;
    }

    @Override
    public final int internalArrayEnd() {
        // End is start plus length; continuing the example with length 4, the end is 9.
        return this.parent.internalArrayStart() + this.offset + this.length;
    }

    @Override // java.util.List
    public final ImmutableList subList(int fromIndex, int toIndex) {
        Checks.checkPositionIndexes(fromIndex, toIndex, this.length);
        int offset = this.offset;
        // With offset 2, the range [1,3) becomes parent.subList(3,5).
        return this.parent.subList(fromIndex + offset, toIndex + offset);
    }

    @Override // java.util.List
    public final int size() {
        return this.length;
    }
}
