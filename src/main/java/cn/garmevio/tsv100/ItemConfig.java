/*
 * Abstract per-item configuration with hooks to set up and release data.
 */
package cn.garmevio.tsv100;

public abstract class ItemConfig {
	public abstract void InitData();

	public abstract void ClearAll();//方便回收
}
