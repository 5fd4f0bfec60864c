/*
 * Two-input blend that only supplies screenblend.fsh, drawn with PFTwoInputFilter's default
 * twoinputs.vsh.
 */
package cn.garmevio.pgles;

import android.content.Context;

public class PFScreenBlendFilter extends PFTwoInputFilter
{
    public PFScreenBlendFilter(Context context)
    {
        super(context, "screenblend.fsh");
    }
}
