/*
 * TweenLite builds one of these for each call and passes t in the same unit as d, with c being end
 * minus begin.
 */
package cn.garmevio.transitions;

/**
 * An easing curve: the value at time t of a move from b by c that lasts d.
 */
public interface TweenBase
{
	float EaseIn(float t, float b, float c, float d);

	float EaseOut(float t, float b, float c, float d);

	float EaseInOut(float t, float b, float c, float d);
}
