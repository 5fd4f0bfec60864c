/*
 * Implemented by a header view; both calls take no data and return nothing.
 */
package cn.garmevio.recycleview;

/**
 * A group header that is told when its sub items open and when they have closed.
 */
public interface IGroup
{
	void onOpen();

	void onClose();
}
