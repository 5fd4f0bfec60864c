/*
 * Filter on default.vsh and rgbablend.fsh that exposes two uniforms: a float percent and a
 * four-component color. Their locations are looked up in onInit. setPercent and setColor therefore
 * depend on onInit having run, since they pass the stored locations on to setFloat and
 * setFloatVec4.
 */
package cn.garmevio.pgles;

import android.content.Context;
import android.opengl.GLES20;

public class PFRGBBlendFilter extends PFFilter
{
    private int mUniformPercent;
    private int mUniformColor;

    public PFRGBBlendFilter(Context context)
    {
        super(context,"default.vsh", "rgbablend.fsh");
    }

    @Override
    public void onInit()
    {
        super.onInit();
        mUniformPercent = GLES20.glGetUniformLocation(getProgram(), "percent");
        mUniformColor = GLES20.glGetUniformLocation(getProgram(), "color");
    }

    public void setPercent(float mPercent)
    {
        setFloat(mUniformPercent, mPercent);
    }

    /**
     * color is sent as a vec4, so it needs four floats.
     */
    public void setColor(float[] color)
    {
        setFloatVec4(mUniformColor, color);
    }
}
