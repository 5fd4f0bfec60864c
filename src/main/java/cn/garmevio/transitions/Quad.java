/*
 * Quadratic easing of start b by change c over duration d at time t; EaseIn(5, 0, 10, 10) returns
 * 10 * 0.5 * 0.5 = 2.5.
 */
package cn.garmevio.transitions;

public class Quad implements TweenBase{
public float EaseIn(float t,float b , float c, float d)
{
t /= d;
return c*t*t + b;
}
 public float EaseOut(float t,float b , float c, float d)
{
t /= d;
return -c * t*(t-2) + b;
}
public float EaseInOut(float t,float b , float c, float d)
{
t /= d / 2;
if (t < 1) return c / 2 * t * t + b;
t--;
return -c / 2 * (t * (t - 2) - 1) + b;
}
}
