/*
 * Six jump kinds, one per SiteJumpData subclass.
 */
package cn.garmevio.framework2.data;

/**
 * Kind of a queued page jump; tells GotoNext which SiteJumpData subclass it holds.
 */
public enum SiteJumpType
{
	open,
	popup,
	closePopup,
	backTo,
	backAndOpen,
	openAndClosePopup
}
