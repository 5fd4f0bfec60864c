/*
 * Shows one of two images in an ImageView depending on whether it is pressed, using a
 * StateListDrawable built either from drawable resource ids or from bitmaps, with mResType
 * recording which source was used last. Every setButtonImage overload ends in
 * setButtonImageAndAlpha for resources or in the three-argument bitmap overload, and tinted
 * variants first recolour bitmaps through changeColor. The checked state is shown by swapping the
 * two images, and resetBtnColor and setSwitchState rebuild the selector from the stored ids or
 * bitmaps. Unless setUIEnable(false) is called, touches fade the view to mAlpha while pressed, and
 * onDraw rotates the content about the measured centre.
 */
package cn.garmevio.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.PorterDuff;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import cn.garmevio.pocolibs.R;

public class PressedButton extends ImageView
{
	/**
	 * -1 means no resource; setSelector does nothing unless both ids are set.
	 */
	private int mResIdNormal = -1;
	private int mResIdPress = -1;
	private Bitmap mBmpNormal = null;
	private Bitmap mBmpPress = null;
	private StateListDrawable selector = null;
	private int mResType;//1是资源Id，2是bitmap
	/**
	 * Opacity from 0 to 255 applied only while the button is held down.
	 */
	private int mAlpha = 255;
	private boolean isChecked = false;
	private int mColor;
	/**
	 * True while the held bitmaps are in swapped order, so setSwitchState can recover the original
	 * normal/press pair.
	 */
	private boolean isSwapBmp;

	private boolean mUIEnable = true;
	private int width;
	private int height;
	private int mDegree;
	/**
	 * Once true, setButtonImageAndAlpha stops overwriting the stored ids and alpha, so
	 * setSwitchState can display the ids swapped without losing which one was the normal image.
	 */
	private boolean isOrigin;

	public PressedButton(Context context)
	{
		this(context, null);
	}

	public PressedButton(Context context, AttributeSet attrs)
	{
		this(context, attrs, 0);
	}

	public PressedButton(Context context, AttributeSet attrs, int defStyle)
	{
		super(context, attrs, defStyle);
		setScaleType(ScaleType.CENTER_INSIDE);
		if(attrs != null)
		{
			TypedArray type = context.obtainStyledAttributes(attrs, R.styleable.PressedButton, defStyle, 0);
			mResIdNormal = type.getResourceId(R.styleable.PressedButton_normalImg, -1);
			mResIdPress = type.getResourceId(R.styleable.PressedButton_pressedImg, -1);
			mAlpha = type.getInteger(R.styleable.PressedButton_pressedAlpha, 255);
			type.recycle();
			setButtonImageAndAlpha(mResIdNormal, mResIdPress, mAlpha);
		}
	}

	public PressedButton(Context context, int resIdNormal, int resIdPress)
	{
		super(context);
		setButtonImage(resIdNormal, resIdPress);
	}

	public void setUIEnable(boolean enable)
	{
		mUIEnable = enable;
	}

	public void setButtonImage(int resIdNormal, int resIdPress)
	{
		setButtonImageAndAlpha(resIdNormal, resIdPress, mAlpha);
	}

	public void setButtonImage(int resIdNormal, int resIdPress, boolean is)
	{
		// Passing true clears the latch so these ids become the stored originals; passing false
		// keeps the earlier ones.
		isOrigin = !is;
		setButtonImageAndAlpha(resIdNormal, resIdPress, mAlpha);
	}

	public void setButtonImage(int resIdNormal, int resIdPress, boolean is, int color)
	{
		isOrigin = !is;
		// A colour of -1 or 0 means no tint.
		if(color == -1 || color == 0)
		{
			mColor = 0;
			setButtonImageAndAlpha(resIdNormal, resIdPress, mAlpha);
		}
		else
		{
			// The tinted path never reaches setButtonImageAndAlpha, so the ids are latched here
			// instead.
			if(!isOrigin)
			{
				mResIdNormal = resIdNormal;
				mResIdPress = resIdPress;
				isOrigin = true;
				isChecked = true;
			}
			mColor = color;
			// Decoded bitmaps may be immutable; changeColor copies them before painting.
			Bitmap normal = BitmapFactory.decodeResource(getContext().getResources(), resIdNormal);
			Bitmap press = BitmapFactory.decodeResource(getContext().getResources(), resIdPress);
			setButtonImage(normal, press, color, mAlpha);
		}
	}

	public void setButtonImage(int resIdNormal, int resIdPress, float alpha)
	{
		// The 0..1 float becomes 0..255, e.g. 0.5 gives 127.
		setButtonImageAndAlpha(resIdNormal, resIdPress, getAlpha(alpha));
	}

	private void setButtonImageAndAlpha(int resIdNormal, int resIdPress, int alpha)
	{
		if(!isOrigin)
		{
			mResIdNormal = resIdNormal;
			mResIdPress = resIdPress;
			mAlpha = checkAlpha(alpha);
			isOrigin = true;
			isChecked = true;
		}
		// Marks the resource source so resetBtnColor and setSwitchState re-read mResIdNormal and
		// mResIdPress.
		mResType = 1;
		setSelector(resIdNormal, resIdPress);
	}

	private void setButtonImage(int resIdNormal, int resIdPress, int color, int alpha)
	{
		if(color == -1 || color == 0)
		{
			mColor = 0;
			setButtonImageAndAlpha(resIdNormal, resIdPress, alpha);
		}
		else
		{
			Bitmap normal = BitmapFactory.decodeResource(getContext().getResources(), resIdNormal);
			Bitmap press = BitmapFactory.decodeResource(getContext().getResources(), resIdPress);
			setButtonImage(normal, press, color, alpha);
		}
	}

	public void setButtonImage(int resIdNormal, int resIdPress, int color, float alpha)
	{
		setButtonImage(resIdNormal, resIdPress, color, getAlpha(alpha));
	}

	public void setButtonImage(int resIdNormal, int resIdPress, int color)
	{
		setButtonImage(resIdNormal, resIdPress, color, mAlpha);
	}

	private void setSelector(int resIdNormal, int resIdPress)
	{
		Resources res = getContext().getResources();
		if(resIdNormal != -1 && resIdPress != -1)
		{
			selector = new StateListDrawable();
			// StateListDrawable uses the first matching entry, so the pressed state is listed
			// before the enabled state; otherwise a pressed, enabled button would keep the normal
			// image.
			selector.addState(new int[]{android.R.attr.state_pressed}, res.getDrawable(resIdPress));
			selector.addState(new int[]{android.R.attr.state_enabled}, res.getDrawable(resIdNormal));
			if(selector == null && resIdNormal != -1)
			{
				this.setImageResource(resIdNormal);
			}
			else
			{
				this.setImageDrawable(selector);
			}
		}
	}

	/**
	 * Clamps to 0..255, e.g. 300 becomes 255.
	 */
	private int checkAlpha(int alpha)
	{
		if(alpha < 0)
			alpha = 0;
		else if(alpha > 255)
			alpha = 255;
		return alpha;
	}

	private int getAlpha(float alpha)
	{
		if(alpha < 0)
			alpha = 0;
		else if(alpha > 1)
			alpha = 1.0f;
		// The cast truncates, so 0.5 yields 127 rather than 128.
		return (int)(alpha * 255);
	}

	public void setButtonImage(Bitmap normal, Bitmap press)
	{
		setButtonImage(normal, press, mAlpha);
	}

	public void setButtonImage(Bitmap normal, Bitmap press, float alpha)
	{
		setButtonImage(normal, press, getAlpha(alpha));
	}

	/**
	 * Takes over both bitmaps: any other bitmaps held before are recycled. The selector and mAlpha
	 * change only when both new bitmaps are non-null and not recycled.
	 */
	public void setButtonImage(Bitmap normal, Bitmap press, int alpha)
	{
		// the new bitmaps may be the same objects already held (recoloured in place)
		if(mBmpNormal != null && !mBmpNormal.isRecycled() && mBmpNormal != normal)
		{
			mBmpNormal.recycle();
			mBmpNormal = null;
		}
		if(mBmpPress != null && !mBmpPress.isRecycled() && mBmpPress != press)
		{
			mBmpPress.recycle();
			mBmpPress = null;
		}

		mBmpNormal = normal;
		mBmpPress = press;
		if(mBmpNormal != null && !mBmpNormal.isRecycled() && mBmpPress != null && !mBmpPress.isRecycled())
		{
			mAlpha = checkAlpha(alpha);
			mResType = 2;
			setSelector(mBmpNormal, mBmpPress);
		}
	}

	public void setButtonImage(Bitmap normal, Bitmap press, int marker, int alpha)
	{
		// A fresh pair is treated as being in original order.
		isSwapBmp = false;
		if(marker == -1 || marker == 0)
		{
			mColor = 0;
			setButtonImage(normal, press, alpha);
		}
		else
		{
			mColor = marker;
			// changeColor returns the same object for a mutable bitmap, so the recycle step in the
			// three-argument overload skips it.
			setButtonImage(changeColor(normal, marker), changeColor(press, marker), alpha);
		}
	}

	public void setButtonImage(Bitmap normal, Bitmap press, int marker, float alpha)
	{
		setButtonImage(normal, press, marker, getAlpha(alpha));
	}

	private void setSelector(Bitmap normal, Bitmap press)
	{
		if(normal != null && press != null)
		{
			Resources res = getContext().getResources();
			selector = new StateListDrawable();
			selector.addState(new int[]{android.R.attr.state_pressed}, new BitmapDrawable(res, press));
			selector.addState(new int[]{android.R.attr.state_enabled}, new BitmapDrawable(res, normal));
			if(selector == null && normal != null)
			{
				this.setImageBitmap(normal);
			}
			else
			{
				this.setImageDrawable(selector);
			}
		}
	}

	public void resetBtnColor(int marker)
	{
		// -1 and 0 leave the current colours unchanged rather than removing a tint.
		if(marker == -1 || marker == 0)
		{
			return;
		}
		if(mResType == 1)
		{
			setButtonImage(mResIdNormal, mResIdPress, marker, mAlpha);
		}
		else if(mResType == 2)
		{
			mColor = marker;
			// Mutable bitmaps are painted in place, so a new tint replaces the old one while
			// keeping each pixel's transparency.
			Bitmap bmpNormal = changeColor(mBmpNormal, mColor);
			Bitmap bmpPress = changeColor(mBmpPress, mColor);
			setButtonImage(bmpNormal, bmpPress, mAlpha);
		}
	}

	/**
	 * SRC_IN keeps each pixel's alpha and replaces its colour, giving a single-colour silhouette.
	 * Immutable bitmaps are copied to ARGB_8888 first; a null or recycled bitmap is returned
	 * unchanged.
	 */
	public Bitmap changeColor(Bitmap bmp, int color)
	{
		Bitmap res = bmp;
		if(bmp != null && !bmp.isRecycled())
		{
			if(!bmp.isMutable())
			{
				res = bmp.copy(Bitmap.Config.ARGB_8888, true);
			}
			Canvas canvas = new Canvas(res);
			canvas.drawColor(color, PorterDuff.Mode.SRC_IN);
		}
		return res;
	}

	public void setChecked(boolean b)
	{
		// A checked button shows the images swapped; isChecked is then set to b, replacing the
		// opposite value that setSwitchState stored. The listener fires on every call, even when
		// the value is unchanged.
		setSwitchState(!b);
		this.isChecked = b;
		if(mOnCheckedChangeListener != null)
		{
			mOnCheckedChangeListener.onCheckedChanged(PressedButton.this, b);
		}
	}

	public void setSwitchState(boolean isOpen)
	{
		Bitmap temp1 = null;
		Bitmap temp2 = null;
		if(mResType == 1)
		{
			if(isOpen)
			{
				setButtonImage(mResIdNormal, mResIdPress);
			}
			else
			{
				// With isOrigin latched, the stored ids stay in original order, so a later open
				// call restores them.
				setButtonImage(mResIdPress, mResIdNormal);
			}
		}
		else if(mResType == 2)
		{
			temp1 = mBmpNormal;
			temp2 = mBmpPress;
			// Whatever order is currently shown, temp1 and temp2 end up as the original normal and
			// press bitmaps.
			if(isSwapBmp)
			{
				temp1 = mBmpPress;
				temp2 = mBmpNormal;
			}
			// Cleared so that the setter does not recycle bitmaps that are only being reordered.
			mBmpNormal = null;
			mBmpPress = null;
			if(isOpen)
			{
				isSwapBmp = false;
				setButtonImage(temp1, temp2);
			}
			else
			{
				isSwapBmp = true;
				setButtonImage(temp2, temp1);
			}
		}
		isChecked = isOpen;
	}

	public boolean isChecked()
	{
		return isChecked == true;
	}

	@SuppressLint("ClickableViewAccessibility") @Override
	public boolean onTouchEvent(MotionEvent event)
	{
		// When disabled, no fading is applied, but normal click handling still runs.
		if(!mUIEnable)
		{
			return super.onTouchEvent(event);
		}
		else
		{
			if(event.getAction() == MotionEvent.ACTION_DOWN)
			{
				// View.setAlpha takes a float from 0 to 1, so the int mAlpha (0..255) is scaled down
				// before it is applied while pressed.
				this.setAlpha(mAlpha / 255f);
			}
			else if(event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL)
			{
				this.setAlpha(1f);
			}
			return super.onTouchEvent(event);
		}
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
	{
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		// Cached as the rotation pivot for onDraw.
		width = getMeasuredWidth();
		height = getMeasuredHeight();
		// The measured size can be 0 under some measure specs; the laid-out size is then used as
		// the rotation pivot.
		if(width == 0)
			width = getWidth();
		if(height == 0)
			height = getHeight();
	}

	@Override
	protected void onDraw(Canvas canvas)
	{
		canvas.save();
		// Integer division puts the pivot at the centre, rounded down for odd sizes.
		canvas.rotate(mDegree, width / 2, height / 2);
		super.onDraw(canvas);
		canvas.restore();
	}

	public void setRotate(int rotate)
	{
		// Degrees; invalidate forces onDraw to run again with the new angle.
		this.mDegree = rotate;
		this.invalidate();
	}

	private OnCheckedChangeListener mOnCheckedChangeListener;

	public void setOnCheckedChangeListener(OnCheckedChangeListener onCheckedChangeListener)
	{
		this.mOnCheckedChangeListener = onCheckedChangeListener;

	}
	/**
	 * Called with the new value each time setChecked runs.
	 */
	public interface OnCheckedChangeListener
	{
		public void onCheckedChanged(View buttonView, boolean isChecked);
	}
}
