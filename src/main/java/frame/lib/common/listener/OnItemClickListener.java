/*
 * Hands one click to its receiver as the item's position and its data.
 */
package frame.lib.common.listener;

public interface OnItemClickListener<T> {

    void onItemClick(int position, T data);
}
