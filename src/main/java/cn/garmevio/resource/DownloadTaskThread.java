/*
 * Runs downloads on a dedicated HandlerThread with a fixed number of ResourceDownloader slots.
 * Requests, cancels and clearing arrive as messages on that thread. A request gets its paths built
 * by its IDownload and joins m_queue, and DoTask moves queued items into free slots. Each
 * downloader reports back through a MyCallbackHandler on the same worker looper, which frees the
 * slot and starts the next item. Results go out through the owner's CallbackHandler as messages on
 * that handler's looper.
 */
package cn.garmevio.resource;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;

import java.io.File;
import java.util.ArrayList;

public class DownloadTaskThread
{
	/**
	 * Message codes for m_threadHandler. MSG_DOWNLOAD_TASK carries the item in obj and the
	 * addFirst flag in arg1; MSG_CANCEL_TASK carries the id in arg1.
	 */
	protected final static int MSG_DOWNLOAD_TASK = 1;
	protected final static int MSG_CLEAR = 2;
	protected final static int MSG_CANCEL_TASK = 4;

	/**
	 * 下载任务
	 */
	public static class DownloadItem extends ResourceDownloader.Task
	{
		public AbsDownloadMgr.Callback m_cb;
		/**
		 * This class does not read the flag; it is carried on the item for the resource and the
		 * manager to use.
		 */
		public boolean m_onlyThumb = false;
		/**
		 * DoTask starts such items only in slot 0, so they run one at a time.
		 */
		public boolean m_singleThread = false;

		public DownloadItem()
		{
		}
	}

	/**
	 * 下载回调
	 */
	public static abstract class CallbackHandler extends Handler
	{
		/**
		 * MSG_COMPLETE uses arg1 = 1 for a network download and 2 for a result found on disk.
		 */
		protected final static int MSG_PROGRESS = 1;
		protected final static int MSG_COMPLETE = 2;
		protected final static int MSG_FAIL = 4;

		public CallbackHandler(Looper looper)
		{
			super(looper);
		}

		/**
		 * 显示进度
		 *
		 * @param item
		 * @param progress
		 */
		public abstract void OnProgress(DownloadItem item, int progress);

		/**
		 * 下载完成
		 *
		 * @param item
		 * @param isNet
		 */
		public abstract void OnComplete(DownloadItem item, boolean isNet);

		/**
		 * 下载失败
		 *
		 * @param item
		 */
		public abstract void OnFail(DownloadItem item);

		@Override
		public void handleMessage(Message msg)
		{
			super.handleMessage(msg);
			switch(msg.what)
			{
				case MSG_PROGRESS:
				{
					OnProgress((DownloadItem)msg.obj, msg.arg1);
					break;
				}

				case MSG_COMPLETE:
				{
					OnComplete((DownloadItem)msg.obj, msg.arg1 == 1);
					break;
				}

				case MSG_FAIL:
				{
					OnFail((DownloadItem)msg.obj);
					break;
				}
			}
		}

		public void SendProgressMsg(DownloadItem item, int progress)
		{
			Message msg = obtainMessage();
			msg.what = MSG_PROGRESS;
			msg.obj = item;
			msg.arg1 = progress;
			sendMessage(msg);
		}

		public void SendCompleteMsg(DownloadItem item, boolean isNet)
		{
			Message msg = obtainMessage();
			msg.what = MSG_COMPLETE;
			msg.obj = item;
			if(isNet)
			{
				msg.arg1 = 1;
			}
			else
			{
				msg.arg1 = 2;
			}
			sendMessage(msg);
		}

		public void SendFailMsg(DownloadItem item)
		{
			Message msg = obtainMessage();
			msg.what = MSG_FAIL;
			msg.obj = item;
			sendMessage(msg);
		}
	}

	/**
	 * Receives results from one ResourceDownloader on the worker looper; each result frees the
	 * item's slot and calls DoTask to fill it again.
	 */
	protected class MyCallbackHandler extends ResourceDownloader.CallbackHandler
	{
		public MyCallbackHandler(Looper looper)
		{
			super(looper);
		}

		@Override
		public void OnProgress(ResourceDownloader.Task task, int progress)
		{
			if(m_cb != null)
			{
				m_cb.SendProgressMsg((DownloadItem)task, progress);
			}
		}

		@Override
		public void OnComplete(ResourceDownloader.Task task)
		{
			if(task != null)
			{
				// Data is built here on the worker before the complete message is posted, so the
				// owner's handler receives an item that is already built.
				BuildData((DownloadItem)task);
				if(m_cb != null)
				{
					m_cb.SendCompleteMsg((DownloadItem)task, true);
				}
				ClearTask((DownloadItem)task);
			}
			// Runs even for a null task, so the queue still advances.
			DoTask();
		}

		@Override
		public void OnFail(ResourceDownloader.Task task)
		{
			if(m_cb != null)
			{
				m_cb.SendFailMsg((DownloadItem)task);
			}
			ClearTask((DownloadItem)task);
			DoTask();
		}
	}

	protected CallbackHandler m_cb;
	protected DownloadItem[] m_downloadingItemList;
	protected int m_taskCount;
	protected HandlerThread m_imageThread;
	protected Handler m_threadHandler;
	protected ArrayList<DownloadItem> m_queue = new ArrayList<DownloadItem>();
	protected ResourceDownloader[] m_downloaderList;
	protected int m_threadNum;

	/**
	 * A threadNum below 1 becomes 1. The worker starts before the downloaders are made, because
	 * their handlers need its looper.
	 */
	public DownloadTaskThread(Context context, String tempPath, int threadNum, CallbackHandler cb)
	{
		m_threadNum = threadNum <= 0 ? 1 : threadNum;
		m_cb = cb;
		m_taskCount = 0;
		m_imageThread = new HandlerThread("cn_garmevio_DownloadTaskThread");
		m_imageThread.start();
		m_threadHandler = new Handler(m_imageThread.getLooper())
		{
			@Override
			public void handleMessage(Message msg)
			{
				super.handleMessage(msg);
				switch(msg.what)
				{
					case MSG_DOWNLOAD_TASK:
					{
						DownloadItem item = (DownloadItem)msg.obj;
						if(item != null)
						{
							// The resource builds the paths on the worker thread, before the item
							// is queued or checked for existing files.
							BuildPaths(item);
							PushTask(item, msg.arg1 == 1);
						}
						break;
					}

					case MSG_CLEAR:
					{
						// Quitting ends the worker loop, so requests sent afterwards are no longer
						// handled.
						if(m_imageThread != null)
						{
							m_imageThread.quit();
						}
						m_imageThread = null;

						if(m_downloaderList != null)
						{
							for(int i = 0; i < m_downloaderList.length; ++i)
							{
								m_downloaderList[i].ClearAll();
							}
						}
						m_downloaderList = null;
						if(m_queue != null)
						{
							m_queue.clear();
						}
						break;
					}

					case MSG_CANCEL_TASK:
					{
						// Only items still in m_queue are matched, so an item already in a slot
						// keeps running. Each removed item is reported as failed.
						final int downloadId = msg.arg1;
						int len = m_queue.size();
						DownloadItem item;
						for(int i = 0; i < len; ++i)
						{
							if(m_queue.get(i).m_uri == downloadId)
							{
								item = m_queue.remove(i);
								--i;
								--len;
								if(m_cb != null)
								{
									m_cb.SendFailMsg(item);
								}
							}
						}
						break;
					}
				}
			}
		};

		m_downloadingItemList = new DownloadItem[m_threadNum];
		m_downloaderList = new ResourceDownloader[m_threadNum];
		for(int i = 0; i < m_threadNum; i++)
		{
			m_downloaderList[i] = MakeResourceDownloader(context, tempPath, new MyCallbackHandler(m_imageThread.getLooper()));
		}
	}

	protected ResourceDownloader MakeResourceDownloader(Context context, String tempPath, ResourceDownloader.CallbackHandler cb)
	{
		return new ResourceDownloader(context, tempPath, cb);
	}

	/**
	 * 下载
	 *
	 * @param addFirst
	 * 		是否插入队列头
	 */
	public synchronized void DownloadRes(DownloadItem item, boolean addFirst)
	{
		if(m_threadHandler != null)
		{
			Message msg = m_threadHandler.obtainMessage();
			msg.what = MSG_DOWNLOAD_TASK;
			msg.arg1 = addFirst ? 1 : 0;
			msg.obj = item;
			m_threadHandler.sendMessage(msg);
		}
	}

	/**
	 * Runs on the calling thread: it builds paths, drops URLs whose files already exist and are
	 * non-empty, and if none remain builds the data and completes the resource as a local result.
	 * Otherwise it returns false and the item is not queued.
	 */
	public static boolean FastDownloadRes(DownloadItem item)
	{
		boolean out = false;
		BuildPaths(item);
		DeleteExistUrl(item.m_paths, item.m_urls);
		if(CheckAllNull(item.m_urls))
		{
			BuildData(item);
			item.m_ex.OnDownloadComplete(item, false);
			out = true;
		}
		return out;
	}

	public void CancelDownload(int downloadId)
	{
		if(m_threadHandler != null)
		{
			Message msg = m_threadHandler.obtainMessage();
			msg.what = MSG_CANCEL_TASK;
			msg.arg1 = downloadId;
			m_threadHandler.sendMessage(msg);
		}
	}

	/**
	 * Asynchronous: the clearing happens when the worker reaches MSG_CLEAR, after any messages
	 * already queued ahead of it.
	 */
	public void ClearAll()
	{
		if(m_threadHandler != null)
		{
			Message msg = m_threadHandler.obtainMessage();
			msg.what = MSG_CLEAR;
			m_threadHandler.sendMessage(msg);
		}
	}

	protected void PushTask(DownloadItem item, boolean addFirst)
	{
		if(addFirst)
		{
			m_queue.add(0, item);
		}
		else
		{
			m_queue.add(item);
		}

		DoTask();
	}

	/**
	 * Starts at most one item per call. It first drops queued items that need no download, then
	 * picks the first free slot. Slot 0 takes the first single-thread item, or else the queue
	 * head; other slots take the first item not marked single-thread and stay empty if there is
	 * none. With 3 slots, slot 0 busy and a queue of [single, normal], slot 1 takes the normal
	 * item.
	 */
	protected void DoTask()
	{
		if(m_taskCount < m_threadNum)
		{
			int len = m_queue.size();
			int i;
			for(i = 0; i < len; i++)
			{
				if(CheckComplete(m_queue.get(i)))
				{
					m_queue.remove(i);
					i--;
					len--;
				}
			}

			if(len > 0)
			{
				if(m_downloaderList != null)
				{
					int index = -1;
					if(m_downloadingItemList != null)
					{
						for(i = 0; i < m_threadNum; i++)
						{
							if(m_downloadingItemList[i] == null)
							{
								index = i;
								break;
							}
						}
					}
					if(index > -1)
					{
						DownloadItem item = null;
						if(index == 0)
						{
							for(i = 0; i < len; ++i)
							{
								if(m_queue.get(i).m_singleThread)
								{
									item = m_queue.remove(i);
									break;
								}
							}
							if(item == null)
							{
								item = m_queue.remove(0);
							}
						}
						else
						{
							for(i = 0; i < len; ++i)
							{
								if(!m_queue.get(i).m_singleThread)
								{
									item = m_queue.remove(i);
									break;
								}
							}
						}

						if(item != null)
						{
							m_taskCount++;
							m_downloadingItemList[index] = item;
							m_downloaderList[index].PushTask(item);
						}
					}
				}
			}
		}
	}

	/**
	 * Returns true when the item can leave the queue without a download. An item with no URLs at
	 * all is reported failed. If every file already exists and is non-empty, its data is built and
	 * it is reported complete with isNet false.
	 */
	protected boolean CheckComplete(DownloadItem item)
	{
		boolean out = false;
		if(CheckAllNull(item.m_urls))
		{
			if(m_cb != null)
			{
				m_cb.SendFailMsg(item);
			}
			out = true;
		}
		else
		{
			DeleteExistUrl(item.m_paths, item.m_urls);
			if(CheckAllNull(item.m_urls))
			{
				BuildData(item);
				if(m_cb != null)
				{
					m_cb.SendCompleteMsg(item, false);
				}
				out = true;
			}
		}
		return out;
	}

	/**
	 * Frees the slot holding this exact item and lowers m_taskCount; an item that is in no slot
	 * changes nothing.
	 */
	protected void ClearTask(DownloadItem item)
	{
		if(m_downloadingItemList != null)
		{
			for(int i = 0; i < m_threadNum; i++)
			{
				if(m_downloadingItemList[i] == item)
				{
					m_downloadingItemList[i] = null;
					m_taskCount--;
					break;
				}
			}
		}
	}

	protected static void BuildPaths(DownloadItem item)
	{
		if(item != null && item.m_ex != null)
		{
			item.m_ex.OnBuildPath(item);
		}
	}

	/**
	 * Also true for an empty array.
	 */
	private static boolean CheckAllNull(String[] arr)
	{
		boolean out = true;
		for(int i = 0; i < arr.length; i++)
		{
			if(arr[i] != null)
			{
				out = false;
				break;
			}
		}
		return out;
	}

	/**
	 * paths and urls are parallel arrays. A file that exists with non-zero length clears its URL,
	 * while an empty file keeps its URL, so it is fetched again.
	 */
	private static void DeleteExistUrl(String[] paths, String[] urls)
	{
		for(int i = 0; i < paths.length; i++)
		{
			String temp = paths[i];
			if(temp != null && temp.length() > 0)
			{
				File file = new File(temp);
				if(file.exists() && file.length() > 0)
				{
					urls[i] = null;
				}
			}
		}
	}

	protected static void BuildData(DownloadItem item)
	{
		if(item != null && item.m_ex != null)
		{
			item.m_ex.OnBuildData(item);
		}
	}
}
