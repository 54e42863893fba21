/*
 * Iterator over an ImmutableList that fixes the size at construction and reads each element
 * through the list's get.
 */
package location.client;

public final class ListIteratorImpl<E> extends IndexedListIterator<E> {
    public final ImmutableList<E> list;

    public ListIteratorImpl(ImmutableList<E> immutableList, int index) {
        super(immutableList.size(), index);
        this.list = immutableList;
    }

    @Override // location.client.IndexedListIterator
    public final E elementAt(int position) {
        return this.list.get(position);
    }
}
