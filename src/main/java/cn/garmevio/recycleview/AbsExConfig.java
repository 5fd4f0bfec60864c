/*
 * Adds fields only; like the base sizes, they stay 0 until the subclass's InitData fills them.
 */
package cn.garmevio.recycleview;

/**
 * Config of an expandable list: adds the size and left gap of the sub items an open group shows,
 * and the paddings before the first and after the last of them.
 */
public abstract class AbsExConfig extends AbsConfig
{
	public int def_sub_w;
	public int def_sub_h;
	public int def_sub_l;
	public int def_sub_padding_l;
	public int def_sub_padding_r;
}
