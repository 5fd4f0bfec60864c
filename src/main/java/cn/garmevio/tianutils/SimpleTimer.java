/*
 * Ticks are chained: Start posts one Runnable after interval ms, and each run posts the next one
 * until count is reached, so the main looper alone drives the timer.
 */
package cn.garmevio.tianutils;

import android.os.Handler;
import android.os.Looper;

/**
 * Calls its listener on the main thread every interval ms, count times, until cancelled.
 */
public class SimpleTimer
{
	public interface TimerEventListener
	{
		/**
		 * @param currentCount 1 for the first tick, count for the last
		 */
		void OnTimer(int currentCount);
	}

	protected final Handler m_handler = new Handler(Looper.getMainLooper());
	protected final int m_interval;
	protected final int m_count;
	protected final TimerEventListener m_lst;
	protected int m_current;

	protected final Runnable m_tick = new Runnable()
	{
		@Override
		public void run()
		{
			m_current++;
			// The next tick is posted before the listener runs, so a Cancel inside OnTimer removes
			// it. With count 3, the listener sees 1, 2 and 3, and nothing is posted after 3.
			if(m_current < m_count)
			{
				m_handler.postDelayed(this, m_interval);
			}
			m_lst.OnTimer(m_current);
		}
	};

	public SimpleTimer(int interval, int count, TimerEventListener lst)
	{
		m_interval = interval;
		m_count = count;
		m_lst = lst;
	}

	public void Start()
	{
		m_handler.postDelayed(m_tick, m_interval);
	}

	public void Cancel()
	{
		// Only removes a pending tick. m_current is not reset, so a Start after Cancel continues
		// the count.
		m_handler.removeCallbacks(m_tick);
	}
}
