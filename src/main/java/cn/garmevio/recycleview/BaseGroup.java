/*
 * Abstract group view: a BaseItem that also implements IGroup and passes the three standard view
 * constructors straight to BaseItem. BaseExAdapter uses this type to tell group views from
 * sub-items.
 */
package cn.garmevio.recycleview;

import android.content.Context;
import android.support.annotation.AttrRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;

public abstract class BaseGroup extends BaseItem implements IGroup
{
    public BaseGroup(@NonNull Context context)
    {
        super(context);
    }

    public BaseGroup(@NonNull Context context, @Nullable AttributeSet attrs)
    {
        super(context, attrs);
    }

    public BaseGroup(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
    }
}
