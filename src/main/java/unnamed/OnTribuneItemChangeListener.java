/*
 * Each callback passes the new total item count; updates and additions also give the first index
 * and the count.
 */
package unnamed;

public interface OnTribuneItemChangeListener {

    public void onItemUpdated(long numberOfItems, int firstUpdatedIndex, int updatedItemCount);

    public void onItemAdded(long numberOfItems, int firstAddedIndex, int addedItemCount);

    public void onItemRemoved(long numberOfItems);
}
