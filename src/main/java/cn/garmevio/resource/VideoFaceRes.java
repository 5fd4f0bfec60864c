/*
 * Describes a video face resource and, once its download finishes, registers it in the shared list
 * of local video face resources. The path, data and save-path hooks do nothing here, so
 * OnDownloadComplete is the only one that acts.
 */
package cn.garmevio.resource;

import com.elnenor.kidscamera.create.StickerConfigEntity;

import java.util.List;

public class VideoFaceRes extends BaseRes
{
	public List<SubFaceRes> m_res;
	public String m_tjLink;
	public List<StickerConfigEntity.MusicBean> music;

	public String actionName;

	public VideoFaceRes()
	{
		super(ResType.VIDEO_FACE.GetValue());
	}

	@Override
	public void OnBuildPath(DownloadTaskThread.DownloadItem download)
	{
	}

	@Override
	public void OnBuildData(DownloadTaskThread.DownloadItem download)
	{
	}

	@Override
	public String GetSaveParentPath()
	{
		return "";
	}
	@Override
	public void OnDownloadComplete(DownloadTaskThread.DownloadItem item, boolean isNet)
	{
		// Downloads of the thumbnail only leave the list untouched.
		if(!(item.m_onlyThumb))
		{
			if(isNet)
			{
				// A network download first removes any entry with the same id, so this object
				// replaces it at the front of the list.
				if(VideoFaceResMgr.m_sdcardArr != null)
				{
					ResourceMgr.AddVideoFaceId(m_id);
					BaseResMgr.DeleteItem(VideoFaceResMgr.m_sdcardArr, m_id);
					VideoFaceResMgr.m_sdcardArr.add(0, this);
				}
			}
			else if(VideoFaceResMgr.m_sdcardArr != null && BaseResMgr.HasItem(VideoFaceResMgr.m_sdcardArr, m_id) < 0)
			{
				// Otherwise the resource is added at the front only when its id is not already in
				// the list.
				ResourceMgr.AddVideoFaceId(m_id);
				VideoFaceResMgr.m_sdcardArr.add(0, this);
			}
		}
	}

	/**
	 * Plain holder of public fields with no behaviour of its own.
	 */
	public static class SubFaceRes
	{
		public static final int TYPE_HEAD = 1;
		public static final int TYPE_EYE = 2;
		public static final int TYPE_EAR = 3;
		public static final int TYPE_NOSE = 4;
		public static final int TYPE_MOUTH = 8;
		public static final int TYPE_CHIN = 9;
		public static final int TYPE_SHOULDER = 16;
		public static final int TYPE_FOREGROUND = 32;
		public static final int TYPE_FRAME = 64;
		public static final int TYPE_FACE = 96;

		public int m_tier;
		public float m_scale;
		public float m_offsetX;
		public float m_offsetY;
		public List<String> url_imgs;
		public boolean s34;
		public float s34_offsetX;
		public float s34_offsetY;
		public boolean gif;
		public float gif_offsetX;
		public float gif_offsetY;
		public float m_control;

		public int m_subType;
		public List<Object> m_imgs;
		public List<Float> m_interval;
		public String m_action;

		public int layerCompositeMode = 1;
		public int layerOpaqueness = 100;

		public int m_cutimg;
	}
}
