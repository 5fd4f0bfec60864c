/*
 * Cubic easing of start b by change c over duration d at time t; EaseOut(5, 0, 10, 10) gives t =
 * -0.5 and 10 * (-0.125 + 1) = 8.75.
 */
package cn.garmevio.transitions;

public class Cubic implements TweenBase{
public float EaseIn(float t,float b , float c, float d)
{
t /= d;
return c*t*t*t + b;
}
public float EaseOut(float t,float b , float c, float d)
{
t /= d;
t--;
return c*(t*t*t + 1) + b;
}
public float EaseInOut(float t,float b , float c, float d)
{
t /= d / 2;
if (t < 1)
{
    return c / 2 * t * t * t + b;
}
else
{
    t -= 2;
    return c / 2 * (t * t * t + 2) + b;
}
}
}
