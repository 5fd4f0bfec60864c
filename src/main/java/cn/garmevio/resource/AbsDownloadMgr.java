/*
 * Manages resource downloads on top of a DownloadTaskThread. Each request becomes a DownloadItem
 * that is posted to the task thread and kept in m_buffer until its result comes back. Results
 * arrive through a CallbackHandler bound to the main looper, which drops the item from m_buffer
 * and then runs the resource's OnDownloadComplete and the caller's Callback. Group requests wrap
 * one Callback2 in a GroupInfo that counts member results, reports group progress and, on full
 * success, notifies each DownloadListener once per resource type. SyncItem turns either form into
 * a blocking call by waiting on a monitor until the callback fires.
 */
package cn.garmevio.resource;

import android.content.Context;
import android.os.Looper;
import android.util.SparseIntArray;

import cn.garmevio.resource.DownloadTaskThread.DownloadItem;
import cn.garmevio.tianutils.CommonUtils;
import cn.garmevio.tianutils.NetCore2;

import java.util.ArrayList;

/**
 * 下载管理基类
 */
public abstract class AbsDownloadMgr
{
	/**
	 * GetImgFileName appends this to the base name once the URL's own extension is dropped; being
	 * a mutable static, a change affects every later name.
	 */
	public static String DOWNLOAD_FILE_SUFFIX = ".img";
	/**
	 * 下载回调
	 */
	public interface Callback
	{
		/**
		 * 显示下载进度
		 *
		 * @param downloadId
		 * 		下载id
		 * @param res
		 * 		资源
		 * @param progress
		 * 		百分比
		 */
		void OnProgress(int downloadId, IDownload res, int progress);

		void OnFail(int downloadId, IDownload res);

		void OnComplete(int downloadId, IDownload res);
	}

	/**
	 * Group callback: the per-item methods fire for each member with that member's id, and the
	 * group methods fire with the group's id and the whole array.
	 */
	public interface Callback2 extends Callback
	{
		void OnGroupProgress(int downloadId, IDownload[] resArr, int progress);

		void OnGroupFail(int downloadId, IDownload[] resArr);

		void OnGroupComplete(int downloadId, IDownload[] resArr);
	}

	/**
	 * 分组下载信息
	 */
	public static class DownloadGroupInfo
	{
		/**
		 * 标识
		 */
		public int m_id;
		/**
		 * 下载任务id
		 */
		public int[] m_subIds;
	}

	/**
	 * 同步下载模型
	 */
	protected class SyncItem
	{
		/**
		 * The callbacks set these flags under this object's monitor; Download waits until
		 * thread_finish becomes true and then returns download_state.
		 */
		protected boolean thread_finish = false;
		protected boolean download_state = false;

		/**
		 * Blocks the caller until the single download ends, returning true only after OnComplete.
		 * Both flags are reset first so a SyncItem can be reused. With the default callback
		 * handler the result is delivered on the main looper, so this must not be called on the
		 * main thread, or the wait would never be released.
		 */
		public synchronized boolean Download(IDownload res, boolean onlyThumb)
		{
			download_state = false;
			thread_finish = false;

			int id = DownloadRes(res, onlyThumb,
					new Callback()
					{
						@Override
						public void OnProgress(int downloadId, IDownload res, int progress)
						{
						}

						@Override
						public void OnFail(int downloadId, IDownload res)
						{
							synchronized(SyncItem.this)
							{
								download_state = false;
								thread_finish = true;
								SyncItem.this.notifyAll();
							}
						}

						@Override
						public void OnComplete(int downloadId, IDownload res)
						{
							synchronized(SyncItem.this)
							{
								download_state = true;
								thread_finish = true;
								SyncItem.this.notifyAll();
							}
						}
					});

			// Id 0 means nothing was queued (null resource or cleared manager), so no callback
			// would ever end the wait.
			if(id == 0)
			{
				return false;
			}

			try
			{
				// wait releases this monitor so the callback's synchronized block can enter; the
				// loop rechecks the flag after every wakeup, so a spurious wakeup does not end the
				// wait early.
				while(!thread_finish)
				{
					wait();
				}
			}
			catch(Throwable e)
			{
			}

			// An interrupt also leaves the loop, and then the result is false unless OnComplete
			// had already run.
			return download_state;
		}

		/**
		 * Group version: only OnGroupComplete or OnGroupFail end the wait, so the per-item
		 * callbacks are left empty.
		 */
		public synchronized boolean Download(IDownload[] resArr, boolean onlyThumb)
		{
			download_state = false;
			thread_finish = false;

			// An empty or null array yields no group, and a cleared manager (no task thread) no
			// callback, so no wait is made then.
			DownloadGroupInfo info = DownloadRes(resArr, onlyThumb,
					new Callback2()
					{
						@Override
						public void OnProgress(int downloadId, IDownload res, int progress)
						{
						}

						@Override
						public void OnFail(int downloadId, IDownload res)
						{
						}

						@Override
						public void OnComplete(int downloadId, IDownload res)
						{
						}

						@Override
						public void OnGroupProgress(int downloadId, IDownload[] resArr, int progress)
						{
						}

						@Override
						public void OnGroupFail(int downloadId, IDownload[] resArr)
						{
							synchronized(SyncItem.this)
							{
								download_state = false;
								thread_finish = true;
								SyncItem.this.notifyAll();
							}
						}

						@Override
						public void OnGroupComplete(int downloadId, IDownload[] resArr)
						{
							synchronized(SyncItem.this)
							{
								download_state = true;
								thread_finish = true;
								SyncItem.this.notifyAll();
							}
						}
					});

			if(info == null || m_taskThread == null)
			{
				return false;
			}

			try
			{
				while(!thread_finish)
				{
					wait();
				}
			}
			catch(Throwable e)
			{
			}

			return download_state;
		}
	}

	public interface DownloadListener
	{
		void OnDataChange(int resType, int downloadId, IDownload[] resArr);
	}

	/**
	 * 下载线程
	 */
	protected DownloadTaskThread m_taskThread;
	/**
	 * GroupInfo calls these listeners when a whole group succeeds.
	 */
	protected ArrayList<DownloadListener> m_lst = new ArrayList<DownloadListener>();
	/**
	 * Items requested but not yet reported back, in request order with addFirst ones at the front;
	 * GetStateById reads this list and the result callbacks remove from it.
	 */
	protected ArrayList<DownloadItem> m_buffer = new ArrayList<DownloadItem>();

	/**
	 * InitData runs before m_taskThread is set, so subclass setup cannot queue downloads yet. The
	 * task thread is asked for three download slots.
	 */
	public AbsDownloadMgr(Context context, String tempPath)
	{
		CommonUtils.MakeFolder(tempPath);

		InitData(context);

		/**
		 * 开启下载线程下载云端数据
		 */
		m_taskThread = MakeDownloadTaskThread(context, tempPath, 3, MakeDownloadTaskThreadCB());
	}

	/**
	 * Override point for the task thread; DownloadTaskThread raises a threadNum below 1 to 1.
	 */
	protected DownloadTaskThread MakeDownloadTaskThread(Context context, String tempPath, int threadNum, DownloadTaskThread.CallbackHandler cb)
	{
		return new DownloadTaskThread(context, tempPath, threadNum, cb);
	}

	/**
	 * The handler lives on the main looper, so every progress, fail and complete callback of this
	 * manager runs on the main thread. Fail and complete drop the item from m_buffer first, so
	 * GetStateById already returns 0 inside those callbacks.
	 */
	protected DownloadTaskThread.CallbackHandler MakeDownloadTaskThreadCB()
	{
		return new DownloadTaskThread.CallbackHandler(Looper.getMainLooper())
		{
			@Override
			public void OnProgress(DownloadItem item, int progress)
			{
				if(item != null)
				{
					if(item.m_cb != null)
					{
						item.m_cb.OnProgress(item.m_uri, item.m_ex, progress);
					}
				}
			}

			@Override
			public void OnFail(DownloadItem item)
			{
				if(item != null)
				{
					DeleteBuffer(item.m_uri);
					AbsDownloadMgr.this.OnFail(item);
				}
			}

			@Override
			public void OnComplete(DownloadItem item, boolean isNet)
			{
				if(item != null)
				{
					DeleteBuffer(item.m_uri);
					OnSuccess(item, isNet);
				}
			}
		};
	}

	public static String GetImgFileName(String url)
	{
		String out = null;
		if(url != null)
		{
			int p1 = url.lastIndexOf('/') + 1;
			int p2 = url.lastIndexOf('.');
			// A dot at or before the name start, or no dot at all (-1), is not an extension. For
			// "a.b/c", p1 is 4 and p2 is 1, so the full tail "c" is used.
			if(p2 <= p1)
			{
				p2 = url.length();
			}
			if(p2 > p1)
			{
				String temp = url.substring(p1, p2);
				out = NetCore2.FileNameFilter(temp + DOWNLOAD_FILE_SUFFIX);
			}
		}
		return out;
	}

	/**
	 * Like GetImgFileName but keeps the extension; returns null for a null URL or one ending in
	 * '/'.
	 */
	public static String GetFileName(String url)
	{
		String out = null;
		if(url != null)
		{
			int p1 = url.lastIndexOf('/') + 1;
			int p2 = url.length();
			if(p2 > p1)
			{
				String temp = url.substring(p1, p2);
				out = NetCore2.FileNameFilter(temp);
			}
		}
		return out;
	}

	/**
	 * Completes a resource without the network, on the calling thread, when every file it needs
	 * already exists. No callback is set and nothing enters m_buffer.
	 */
	public static boolean FastDownloadRes(IDownload res, boolean onlyThumb)
	{
		DownloadItem item = new DownloadItem();
		item.m_ex = res;
		item.m_onlyThumb = onlyThumb;
		return DownloadTaskThread.FastDownloadRes(item);
	}

	/**
	 * 下载
	 *
	 * @param addFirst
	 * 		是否插入队列头
	 */
	public synchronized int DownloadRes(IDownload res, boolean onlyThumb, boolean singleThread, boolean addFirst, Callback cb)
	{
		// Returns the item's id, or 0 when nothing is queued (null resource or cleared manager);
		// this id is what CancelDownload and the callbacks use.
		int out = 0;
		if(m_taskThread != null)
		{
			if(res != null)
			{
				DownloadItem item = new DownloadItem();
				item.m_cb = cb;
				item.m_ex = res;
				item.m_onlyThumb = onlyThumb;
				item.m_singleThread = singleThread;

				out = item.m_uri;
				// Posting before the buffer add is harmless: DeleteBuffer takes this same lock, so
				// a result cannot remove the item before it is added below.
				m_taskThread.DownloadRes(item, addFirst);
				if(addFirst)
				{
					m_buffer.add(0, item);
				}
				else
				{
					m_buffer.add(item);
				}
			}
		}
		return out;
	}

	public int DownloadRes(IDownload res, boolean onlyThumb, Callback cb)
	{
		return DownloadRes(res, onlyThumb, false, false, cb);
	}

	public int DownloadRes(IDownload res, Callback cb)
	{
		return DownloadRes(res, false, cb);
	}

	public int DownloadResThumb(IDownload res, Callback cb)
	{
		return DownloadRes(res, true, cb);
	}

	/**
	 * Each member is queued with the shared GroupInfo as its callback. m_subIds lines up with
	 * resArr and holds 0 for members that were not queued. Returns null for a null or empty array.
	 */
	public DownloadGroupInfo DownloadRes(IDownload[] resArr, boolean onlyThumb, Callback2 cb)
	{
		DownloadGroupInfo out = null;
		if(resArr != null && resArr.length > 0)
		{
			GroupInfo mycb = new GroupInfo(resArr, cb);
			out = new DownloadGroupInfo();
			out.m_id = mycb.m_uri;
			out.m_subIds = new int[resArr.length];
			for(int i = 0; i < resArr.length; i++)
			{
				out.m_subIds[i] = DownloadRes(resArr[i], onlyThumb, mycb);
			}
		}
		return out;
	}

	/**
	 * 同步下载，阻塞当前线程直到下载结束
	 */
	public boolean SyncDownloadRes(IDownload[] resArr, boolean onlyThumb)
	{
		SyncItem item = new SyncItem();
		return item.Download(resArr, onlyThumb);
	}

	/**
	 * A new SyncItem per call keeps concurrent callers from sharing flags or a monitor.
	 */
	public boolean SyncDownloadRes(IDownload res, boolean onlyThumb)
	{
		SyncItem item = new SyncItem();
		return item.Download(res, onlyThumb);
	}

	/**
	 * Affects the task only while it is still waiting in the task thread's queue, and then reports
	 * it as failed; does nothing after ClearAll.
	 */
	public void CancelDownload(int downloadId)
	{
		if(m_taskThread != null)
		{
			m_taskThread.CancelDownload(downloadId);
		}
	}

	public void CancelDownload(int[] downloadIds)
	{
		if(downloadIds != null)
		{
			for(int i = 0; i < downloadIds.length; ++i)
			{
				CancelDownload(downloadIds[i]);
			}
		}
	}

	/**
	 * Returns 1 if a full, not thumb-only, download of a cls resource with this m_id is still
	 * pending, else 0. Because cls extends BaseRes, the isAssignableFrom test makes the cast hold.
	 */
	public synchronized int GetStateById(int id, Class<? extends BaseRes> cls)
	{
		int out = 0;
		int len = m_buffer.size();
		for(int i = 0; i < len; i++)
		{
			DownloadItem temp = m_buffer.get(i);
			if(temp != null && !temp.m_onlyThumb)
			{
				if(temp.m_ex != null && cls.isAssignableFrom(temp.m_ex.getClass()))
				{
					BaseRes res = (BaseRes)temp.m_ex;
					if(res.m_id == id)
					{
						out = 1;
						break;
					}
				}
			}
		}
		return out;
	}

	/**
	 * Afterwards m_taskThread is null, so later requests return 0 or null and cancels do nothing.
	 * The task thread does its own clearing later, on its worker.
	 */
	public synchronized void ClearAll()
	{
		m_buffer.clear();
		if(m_taskThread != null)
		{
			m_taskThread.ClearAll();
			m_taskThread = null;
		}
		if(m_lst != null)
		{
			m_lst.clear();
		}
	}

	/**
	 * Returns the removed index, or -1 if the id is not buffered; only the first match is removed.
	 */
	protected synchronized int DeleteBuffer(int uri)
	{
		int out = -1;
		int len = m_buffer.size();
		for(int i = 0; i < len; i++)
		{
			DownloadItem item = m_buffer.get(i);
			if(item != null && item.m_uri == uri)
			{
				m_buffer.remove(i);
				out = i;
				break;
			}
		}
		return out;
	}

	/**
	 * Shared callback of one group: it forwards each member's result to the Callback2 and counts
	 * them. m_uri is the group id, kept apart from the member ids.
	 */
	protected class GroupInfo implements Callback
	{
		public int m_uri;
		protected Callback2 m_cb;
		protected IDownload[] m_resArr;
		protected int m_count;
		protected boolean m_groupFail;

		public GroupInfo(IDownload[] resArr, Callback2 cb)
		{
			m_uri = ResourceDownloader.Task.GetNewUri();
			m_resArr = resArr;
			m_cb = cb;
			m_count = 0;
			m_groupFail = false;
		}

		@Override
		public void OnProgress(int downloadId, IDownload res, int progress)
		{
			if(m_cb != null)
			{
				m_cb.OnProgress(downloadId, res, progress);
			}
		}

		@Override
		public void OnComplete(int downloadId, IDownload res)
		{
			if(m_cb != null)
			{
				m_cb.OnComplete(downloadId, res);
			}
			AddCount();
		}

		@Override
		public void OnFail(int downloadId, IDownload res)
		{
			if(m_cb != null)
			{
				m_cb.OnFail(downloadId, res);
			}
			// One failure marks the whole group as failed, but the remaining members still run and
			// are counted.
			m_groupFail = true;
			AddCount();
		}

		/**
		 * Progress is the share of members finished: 2 of 3 gives 200 / 3 = 66. The clamps guard
		 * counts beyond the array. The group ends once the count reaches the array length.
		 */
		protected void AddCount()
		{
			m_count++;
			if(m_cb != null && m_resArr.length > 0)
			{
				int progress = (m_count * 100) / m_resArr.length;
				if(progress > 100)
				{
					progress = 100;
				}
				else if(progress < 0)
				{
					progress = 0;
				}
				m_cb.OnGroupProgress(m_uri, m_resArr, progress);
			}
			if(m_count >= m_resArr.length)
			{
				if(!m_groupFail)
				{
					if(m_cb != null)
					{
						m_cb.OnGroupComplete(m_uri, m_resArr);
					}

					// Used as a set of distinct m_resType values, so each listener is called once
					// per type rather than once per member; members that are not BaseRes add no
					// type.
					SparseIntArray types = new SparseIntArray();
					for(int i = 0; i < m_resArr.length; ++i)
					{
						IDownload temp = m_resArr[i];
						if(temp instanceof BaseRes)
						{
							types.put(((BaseRes)temp).m_resType, 0);
						}
					}
					int len = types.size();
					int len2 = m_lst.size();
					DownloadListener lst;
					int type;
					for(int i = 0; i < len; ++i)
					{
						type = types.keyAt(i);
						for(int j = 0; j < len2; ++j)
						{
							lst = m_lst.get(j);
							lst.OnDataChange(type, m_uri, m_resArr);
						}
					}
				}
				else
				{
					if(m_cb != null)
					{
						m_cb.OnGroupFail(m_uri, m_resArr);
					}
				}
			}
		}
	}

	/**
	 * The resource finishes its own handling before the caller's callback runs, so the callback
	 * sees the completed resource.
	 */
	protected void OnSuccess(DownloadItem item, boolean isNet)
	{
		if(item.m_ex != null)
		{
			item.m_ex.OnDownloadComplete(item, isNet);
		}

		if(item.m_cb != null)
		{
			item.m_cb.OnComplete(item.m_uri, item.m_ex);
		}
	}

	protected void OnFail(DownloadItem item)
	{
		if(item.m_cb != null)
		{
			item.m_cb.OnFail(item.m_uri, item.m_ex);
		}
	}

	public void AddDownloadListener(DownloadListener lst)
	{
		if(lst != null)
		{
			m_lst.add(lst);
		}
	}

	/**
	 * Removes every entry that is this exact object; stepping i and len back after a removal keeps
	 * the next entry from being skipped.
	 */
	public void RemoveDownloadListener(DownloadListener lst)
	{
		if(lst != null)
		{
			int len = m_lst.size();
			for(int i = 0; i < len; ++i)
			{
				if(m_lst.get(i) == lst)
				{
					m_lst.remove(i);
					--i;
					--len;
				}
			}
		}
	}

	public void RemoveAllDownloadListener()
	{
		m_lst.clear();
	}

	/**
	 * The constructor calls this before the task thread is created.
	 */
	protected abstract void InitData(Context context);
}
