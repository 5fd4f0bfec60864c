/*
 * Displays one of two images on an ImageView, out for state false and over for state true. Each
 * image may be an Integer resource id, a String file path decoded with BitmapFactory, or a Bitmap.
 * SetData stores both images and shows out. SetOut and SetOver load an image only when the state
 * actually changes.
 */
package cn.garmevio.tianutils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.AttributeSet;
import android.widget.ImageView;

public class StatusButton extends ImageView
{
	protected boolean m_state; //默认为false，即显示0

	protected Object m_resOut; //0
	protected Object m_resOver; //1 for ImageView

	/**
	 * 资源文件为string和int，其它为bitmap
	 * @param context
	 */

	public StatusButton(Context context)
	{
		super(context);
		Init();
	}

	public StatusButton(Context context, AttributeSet attrs)
	{
		super(context, attrs);
		Init();
	}

	public StatusButton(Context context, AttributeSet attrs, int defStyle)
	{
		super(context, attrs, defStyle);
		Init();
	}

	protected void Init()
	{
		m_state = false;
	}

	public void SetData(Object out, Object over, ScaleType type)
	{
		setScaleType(type);
		m_resOut = out;
		m_resOver = over;
		SetImage(m_resOut);
		m_state = false;
	}

	public void SetOut()
	{
		if(m_state)
		{
			SetImage(m_resOut);
			m_state = false;
		}
	}

	public void SetOver()
	{
		if(!m_state)
		{
			SetImage(m_resOver);
			m_state = true;
		}
	}

	public boolean GetState()
	{
		return m_state;
	}




	//===============================ImageView==========================
	protected boolean SetImage(Object img)
	{
		if(img != null)
		{
			if(img instanceof Integer)
			{
				//ResourceId of	the resource to use for	the image
				setImageResource((Integer)img);
			}
			else if(img instanceof String)
			{
				setImageBitmap(BitmapFactory.decodeFile((String)img));
			}
			else if(img instanceof Bitmap)
			{
				setImageBitmap((Bitmap)img);
			}
			else
			{
				// Types other than Integer, String or Bitmap return false and leave the current
				// image in place.
				return false;
			}
			return true;
		}
		else
		{
			return false;
		}
	}
}
