/*
 * Two-input blend that only supplies normalblend.fsh, so it draws with PFTwoInputFilter's default
 * twoinputs.vsh.
 */
package cn.garmevio.pgles;

import android.content.Context;

public class PFNormalBlendFilter extends PFTwoInputFilter
{
    public PFNormalBlendFilter(Context context)
    {
        super(context, "normalblend.fsh");
    }
}
