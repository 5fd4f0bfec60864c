/*
 * Two uses share the fields. Init sets begin, end and duration; then either M1Start is followed by
 * repeated M1GetPos calls that read the value against SystemClock.uptimeMillis, or M2GetPos
 * samples the whole curve at once. The motion form of M1Start sets its own begin and end and
 * ignores both duration and type. GetPos picks a TweenBase curve and a mode by masking bits of the
 * type.
 */
package cn.garmevio.transitions;

import android.os.SystemClock;

/**
 * A tween from a begin to an end value. M1 runs on the clock and is read each frame; M2 gives all
 * frames at once. The type is a curve (QUAD, CUBIC, STRONG, else linear) or'ed with a mode
 * (EASE_IN, EASE_OUT, EASE_IN_OUT).
 */
public class TweenLite
{
	public static final int QUAD = 1;
	public static final int CUBIC = 2;
	public static final int STRONG = 3;
	public static final int EASE_IN = 0;
	public static final int EASE_OUT = 0x10;
	public static final int EASE_IN_OUT = 0x100;

	protected float m_begin;
	protected float m_end;
	protected long m_duration;
	protected int m_type;
	protected long m_startTime;
	/**
	 * Starts true, so M1IsFinish reports finished until an M1Start is called.
	 */
	protected boolean m_finish = true;

	//M1 with a start speed and an acceleration (per second)
	protected boolean m_motion;
	protected float m_t0;
	protected float m_v0;
	protected float m_a;

	/**
	 * @param duration ms
	 */
	public void Init(float begin, float end, long duration)
	{
		m_begin = begin;
		m_end = end;
		m_duration = duration;
	}

	/**
	 * Uses the begin, end and duration last given to Init. With a duration of 0, the first
	 * M1GetPos already returns end.
	 */
	public void M1Start(int type)
	{
		m_type = type;
		m_motion = false;
		m_startTime = SystemClock.uptimeMillis();
		m_finish = false;
	}

	/**
	 * Moves from begin at speed v0 with acceleration a, from second t0 of that motion on, and stops
	 * where the speed reaches 0 or at end, whichever comes first.
	 */
	public void M1Start(float begin, float end, float t0, float v0, float a)
	{
		m_begin = begin;
		m_end = end;
		m_t0 = t0;
		m_v0 = v0;
		m_a = a;
		m_motion = true;
		m_startTime = SystemClock.uptimeMillis();
		m_finish = false;
	}

	/**
	 * The value now; once the tween is over it is the end value (for a motion, the rest point if
	 * that comes first) and the tween is finished.
	 */
	public float M1GetPos()
	{
		long now = SystemClock.uptimeMillis() - m_startTime;
		float out;
		if(m_motion)
		{
			// Elapsed seconds plus t0, so a motion can carry on partway, e.g. t0 0.5 acts as if it
			// had already run half a second.
			float t = now / 1000f + m_t0;
			// When speed and acceleration have opposite signs, the speed reaches 0 at t = -v0/a
			// and time is held there. Example: v0 100 and a -50 stop at t 2 s, at begin + 100.
			if(m_v0 * m_a < 0 && t >= -m_v0 / m_a)
			{
				t = -m_v0 / m_a;
				m_finish = true;
			}
			out = m_begin + m_v0 * t + m_a * t * t / 2f;
			// The product is >= 0 once out has reached or passed end, going from begin towards
			// end. E.g. begin 0, end 80 and out 100 give 20 * 80 >= 0, so the value is clamped to
			// 80. With begin equal to end, the product is always 0 and the motion finishes at
			// once.
			if((out - m_end) * (m_end - m_begin) >= 0)
			{
				m_finish = true;
				out = m_end;
			}
		}
		else if(now >= m_duration)
		{
			m_finish = true;
			out = m_end;
		}
		else
		{
			out = GetPos(m_type, now);
		}
		return out;
	}

	public boolean M1IsFinish()
	{
		return m_finish;
	}

	public void M1End()
	{
		m_finish = true;
	}

	/**
	 * The values every frameTime ms, the last one being the end value.
	 */
	public float[] M2GetPos(int type, int frameTime)
	{
		// The frame count is duration / frameTime rounded up, at least 1: 500 ms at 16 ms gives 32
		// frames.
		int len = (int)Math.max(1, (m_duration + frameTime - 1) / frameTime);
		float[] out = new float[len];
		for(int i = 0; i < len - 1; i++)
		{
			// Sample i is taken at i + 1 frames, so even the first value is past begin.
			out[i] = GetPos(type, (i + 1) * frameTime);
		}
		// The last slot is set to end directly rather than sampled, so the series always ends
		// exactly there.
		out[len - 1] = m_end;
		return out;
	}

	protected float GetPos(int type, float t)
	{
		TweenBase curve;
		// The low 4 bits pick the curve; any other value falls through to linear, which ignores
		// the mode.
		switch(type & 0xf)
		{
			case QUAD:
				curve = new Quad();
				break;
			case CUBIC:
				curve = new Cubic();
				break;
			case STRONG:
				curve = new Strong();
				break;
			default:
				// Linear: begin + (end - begin) * t / duration, e.g. begin 0, end 100 and t 250 of
				// 1000 give 25.
				return m_begin + (m_end - m_begin) * t / m_duration;
		}
		// Bits 4 to 11 pick the mode. EASE_IN is 0, so it is also what unknown mode bits get.
		// Example: CUBIC | EASE_OUT = 0x12 gives curve 2 and mode 0x10.
		switch(type & 0xff0)
		{
			case EASE_OUT:
				return curve.EaseOut(t, m_begin, m_end - m_begin, m_duration);
			case EASE_IN_OUT:
				return curve.EaseInOut(t, m_begin, m_end - m_begin, m_duration);
			default:
				return curve.EaseIn(t, m_begin, m_end - m_begin, m_duration);
		}
	}
}
