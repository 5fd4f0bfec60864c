/*
 * A single static, mutable list, shared by everyone who reads or fills it.
 */
package cn.garmevio.resource;

import java.util.ArrayList;

/**
 * The video face (sticker) resources on the device, newest first.
 */
public class VideoFaceResMgr
{
	public static ArrayList<VideoFaceRes> m_sdcardArr = new ArrayList<VideoFaceRes>();
}
