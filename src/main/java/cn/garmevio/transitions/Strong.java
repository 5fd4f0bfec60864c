/*
 * Quintic easing of start b by change c over duration d; EaseInOut splits at half the duration, so
 * t = 2.5 of 10 becomes 0.5 and returns 5 * 0.5^5 = 0.15625.
 */
package cn.garmevio.transitions;

public class Strong implements TweenBase
{
	public float EaseIn(float t, float b, float c, float d)
	{
		t /= d;
		return c * t * t * t * t * t + b;
	}

	public float EaseOut(float t, float b, float c, float d)
	{
		t /= d;
		t--;
		return c * (t * t * t * t * t + 1) + b;
	}

	public float EaseInOut(float t, float b, float c, float d)
	{
		t /= (d / 2);
		if(t < 1)
		{
			return c / 2 * t * t * t * t * t + b;
		}
		else
		{
			t -= 2;
			return c / 2 * (t * t * t * t * t + 2) + b;
		}
	}
}
