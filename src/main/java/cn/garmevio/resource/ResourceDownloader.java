/*
 * Downloads batches of URLs to local files on a private background thread and reports progress,
 * completion and failure through a caller-supplied handler. The constructor sets up the network
 * client, a per-instance temp file and a HandlerThread. PushTask queues a Task and AutoQuit queues
 * a shutdown, and the thread handles both in the order queued. For each task every URL is fetched
 * into the temp file, which is then renamed to the matching path; the first failed fetch or rename
 * stops the batch. CallbackHandler receives range, progress and result messages on its own looper
 * and turns them into OnProgress, OnComplete and OnFail calls.
 */
package cn.garmevio.resource;

import android.content.Context;
import android.os.Environment;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;

import cn.garmevio.tianutils.NetCore2;

import java.io.File;

public class ResourceDownloader
{
	protected Handler m_threadHandler;
	protected HandlerThread m_imageThread;
	protected NetCore2 m_net;
	protected CallbackHandler m_cb;
	/**
	 * One temp file serves every task of this instance, which works because all downloads run one
	 * after another on the single worker thread.
	 */
	protected String m_tempFileName;

	public ResourceDownloader(Context context, String tempFileFolder, CallbackHandler cb)
	{
		m_net = MakeNetCore(context);
		m_net.CONN_TIMEOUT = 40000;
		m_net.READ_TIMEOUT = 40000;

		m_cb = cb;

		// A null or empty folder falls back to the external storage root, and a trailing separator
		// is added so the file name can be appended directly.
		if(tempFileFolder == null || tempFileFolder.equals(""))
		{
			tempFileFolder = Environment.getExternalStorageDirectory().getAbsolutePath();
		}
		if(!tempFileFolder.endsWith(File.separator))
		{
			tempFileFolder += File.separator;
		}
		// Joins the class-wide counter and the creating thread id: folder "/sdcard/", counter 3
		// and thread 1 give "/sdcard/3_1.tmp". The post-increment leaves the counter at 4, which
		// the thread name below then uses.
		m_tempFileName = tempFileFolder + SOLE_FILE_NAME ++ + "_" + Thread.currentThread().getId() + ".tmp";

		m_imageThread = new HandlerThread("cn_garmevio_ResourceDownloader" + SOLE_FILE_NAME);
		m_imageThread.start();
		m_threadHandler = new Handler(m_imageThread.getLooper())
		{
			@Override
			public void handleMessage(Message msg)
			{
				switch(msg.what)
				{
					case TASK:
					{
						Task temp = (Task)msg.obj;

						NetCore2 net = null;
						int arg1 = 0;
						do
						{
							// Missing, empty or mismatched url and path arrays skip downloading
							// and leave arg1 at 0, so the task is reported as failed.
							if(temp.m_urls != null && temp.m_paths != null && temp.m_urls.length > 0 && temp.m_urls.length == temp.m_paths.length)
							{
								// Null once ClearAll has run, in which case the task also fails.
								net = GetNetCore();
								if(net != null)
								{
									NetCore2.NetMsg state = null;

									// Each URL gets an equal slice of the 0-100 progress scale;
									// with 4 URLs, i = 2 gives min 50 and max 75.
									float block = 100f / temp.m_urls.length;
									int min = 0, max = 0;
									for(int i = 0; i < temp.m_urls.length; i++)
									{
										min = (int)(block * i);
										max = (int)(block * (i + 1));
										if(m_cb != null)
										{
											m_cb.SetRange(temp, min, max);
										}
										// An empty URL is skipped but still reported as complete
										// within its slice, using progress code 4096 with arg1
										// 100.
										if(temp.m_urls[i] == null || temp.m_urls[i].equals(""))
										{
											if(m_cb != null)
											{
												Message progress = m_cb.obtainMessage();
												progress.what = 4096;
												progress.arg1 = 100;
												m_cb.sendMessage(progress);
											}
											continue;
										}

										// Every URL reuses the same temp file, so each download
										// has to be renamed away before the next fetch.
										state = net.HttpGet(temp.m_urls[i], null, m_tempFileName, m_cb);
										if(state != null && state.m_stateCode == 200)
										{
											// move the downloaded temp file to its target path
											synchronized(RENAME_FILE_LOCK)
											{
												// The lock is static, so renames from all downloader
												// instances run one at a time.
												File src = new File(m_tempFileName);
												File dst = new File(temp.m_paths[i]);
												if(src != null && dst != null && src.renameTo(dst))
												{
													state.m_stateCode = 200;
												}
												else
												{
													state.m_stateCode = -1;
													// A failed rename ends the batch with state -1, so
													// the task fails.
													break;
												}
											}
										}
										else
										{
											// A null response or any status other than 200 ends
											// the batch.
											break;
										}
									}

									if(temp.m_urls.length > 0)
									{
										// Success is judged by the state left by the last URL
										// processed.
										if(state != null && state.m_stateCode == 200)
										{
											arg1 = 1;
										}
										else
										{
											arg1 = 0;
										}
									}
									else
									{
										arg1 = 1;
									}
								}
							}
						}while(false);

						// Exactly one complete or fail message is posted per task.
						if(arg1 == 1)
						{
							if(m_cb != null)
							{
								m_cb.SendCompleteMsg(temp);
							}
						}
						else
						{
							if(m_cb != null)
							{
								m_cb.SendFailMsg(temp);
							}
						}
						break;
					}
					case QUIT:
					{
						// Runs on the worker thread after the tasks queued before it, then stops
						// its looper.
						ClearAll();
						break;
					}
				}
			}
		};
	}
	protected NetCore2 MakeNetCore(Context context)
	{
		return new NetCore2();
	}

	/**
	 * Does nothing once ClearAll has cleared the handler.
	 */
	public void PushTask(Task task)
	{
		if(m_threadHandler != null && task != null)
		{
			Message msg = m_threadHandler.obtainMessage();
			msg.what = TASK;
			msg.obj = task;
			m_threadHandler.sendMessage(msg);
		}
	}
	/**
	 * Queued behind pending tasks, so those finish before shutdown.
	 */
	public void AutoQuit()
	{
		if(m_threadHandler != null)
		{
			Message msg = m_threadHandler.obtainMessage();
			msg.what = QUIT;
			m_threadHandler.sendMessage(msg);
		}
	}

	protected static final int TASK = 1;
	protected static final int QUIT = 2;
	protected static final Object RENAME_FILE_LOCK = new Object();

	public static int SOLE_FILE_NAME = 1;

	public static class Task
	{
		public static int SOLE_URI = 1;

		/**
		 * Set at construction; the counter is incremented before it is returned, so the first Task
		 * gets 2.
		 */
		public int m_uri = GetNewUri();
		public String[] m_urls;
		public String[] m_paths;
		public IDownload m_ex;

		public static int GetNewUri()
		{
			SOLE_URI ++;
			return SOLE_URI;
		}
	}

	/**
	 * Synchronized with ClearAll so the worker thread sees the client after it has been cleared.
	 */
	protected synchronized NetCore2 GetNetCore()
	{
		return m_net;
	}

	/**
	 * HandlerThread.quit drops any messages still queued.
	 */
	public synchronized void ClearAll()
	{
		if(m_net != null)
		{
			m_net.ClearAll();
			m_net = null;
		}
		if(m_imageThread != null)
		{
			m_imageThread.quit();
			m_imageThread = null;
		}
		m_threadHandler = null;
		m_cb = null;
	}

	/**
	 * Runs on the looper passed to its constructor. The worker only posts to it, so range,
	 * progress and result messages arrive in the order they were sent.
	 */
	public static abstract class CallbackHandler extends Handler
	{
		protected static final int MSG_COMPLETE = 16384;
		protected static final int MSG_FAIL = 32768;

		protected static final int MSG_RANGE = 65536;

		protected int m_min;
		protected int m_max;
		protected Task m_task;

		public CallbackHandler(Looper looper)
		{
			super(looper);
		}

		@Override
		public void handleMessage(Message msg)
		{
			super.handleMessage(msg);

			switch(msg.what)
			{
				case 4096:
				{
					if(m_task != null)
					{
						// Maps a 0-100 value into the current slice: min 50, max 75 and arg1 40
						// give 50 + 25 * 40 / 100 = 60.
						int temp = m_min + (m_max - m_min) * msg.arg1 / 100;
						OnProgress(m_task, temp);
					}
					break;
				}
				case MSG_COMPLETE:
				{
					OnComplete((Task)msg.obj);
					// Clearing the task makes progress messages that arrive after the result do
					// nothing.
					m_task = null;
					break;
				}
				case MSG_FAIL:
				{
					OnFail((Task)msg.obj);
					m_task = null;
					break;
				}
				case MSG_RANGE:
				{
					m_min = msg.arg1;
					m_max = msg.arg2;
					m_task = (Task)msg.obj;
					break;
				}
			}
		}

		public abstract void OnComplete(Task task);
		public abstract void OnFail(Task task);
		public abstract void OnProgress(Task task, int progress);

		public void SetRange(Task task, int min, int max)
		{
			Message msg = obtainMessage();
			msg.what = MSG_RANGE;
			msg.arg1 = min;
			msg.arg2 = max;
			msg.obj = task;
			sendMessage(msg);
		}
		public void SendCompleteMsg(Task task)
		{
			Message msg = obtainMessage();
			msg.what = MSG_COMPLETE;
			msg.obj = task;
			sendMessage(msg);
		}
		public void SendFailMsg(Task task)
		{
			Message msg = obtainMessage();
			msg.what = MSG_FAIL;
			msg.obj = task;
			sendMessage(msg);
		}
	}
}
