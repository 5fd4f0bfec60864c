/*
 * Holds only public int fields and two abstract methods; nothing here computes a value, so every
 * size reads 0 until a subclass's InitData sets it.
 */
package cn.garmevio.recycleview;

/**
 * Sizes of a horizontal list (in px): item size and left gap, the list's paddings and the x the
 * adapters centre a chosen item on. InitData fills them; ClearAll frees what it loaded.
 */
public abstract class AbsConfig
{
	public int def_item_w;
	public int def_item_h;
	public int def_item_l;
	public int def_parent_center_x;
	public int def_parent_left_padding;
	public int def_parent_top_padding;
	public int def_parent_right_padding;
	public int def_parent_bottom_padding;

	/**
	 * Must set every def_ field; any it skips stays 0.
	 */
	public abstract void InitData();

	public abstract void ClearAll();
}
