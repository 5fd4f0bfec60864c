/*
 * Decodes an image given as a file path, a resource id (Integer) or a byte array into a mutable
 * Bitmap sized for a target box. DecodeImage first reads only the bounds, picks a sample size from
 * the box, the aspect ratio and the available memory, then decodes, raising the sample size after
 * each OutOfMemoryError. DecodeFile and DecodeByteArr route each format either to the native
 * ImageUtils readers or to BitmapFactory. DecodeFinalImage then passes the result through
 * MakeBmpV2.CreateBitmapV2 when it is still too large or not in the wanted form, and
 * DecodeShowImage takes its box from the screen size.
 */
package cn.garmevio.imagecore;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;

import cn.garmevio.tianutils.CommonUtils;
import cn.garmevio.tianutils.MakeBmpV2;
import cn.garmevio.tianutils.ShareData;

import java.io.FileInputStream;

public class Utils
{
	/**
	 * Public and not final, so other code can change this cap for every later decode.
	 */
	public static int MAX_SIZE = 4096;//超过这个值将以此为上限自动缩小图片
	public static int MAX_SHOW_SIZE = 1280;
	
	public static Bitmap DecodeFinalImage(Context context, Object img, int rotate, float scale_w_h, int flip, int minW, int minH)
	{
		Bitmap out = null;
		
		// A negative side is replaced by the MAX_SIZE cap, while zero is kept and skips that
		// side's size test below.
		if(minW < 0 || minW > MAX_SIZE) minW = MAX_SIZE;
		if(minH < 0 || minH > MAX_SIZE) minH = MAX_SIZE;
		
		Bitmap temp = DecodeImage(context, img, rotate, scale_w_h, minW, minH);
		if(temp != null)
		{
			out = temp;
			// A re-render happens if the bitmap exceeds the box, needs rotation, flip or an aspect
			// change, or is immutable or not ARGB_8888; a scale_w_h of zero or less always forces
			// it. The decoded input is recycled afterwards, so only out stays valid.
			if((minW > 0 && temp.getWidth() > minW) || (minH > 0 && temp.getHeight() > minH) || rotate != 0 || scale_w_h <= 0 || flip != 0 || !out.isMutable() || out.getConfig() != Bitmap.Config.ARGB_8888)
			{
				out = MakeBmpV2.CreateBitmapV2(temp, rotate, flip, scale_w_h, minW, minH, Bitmap.Config.ARGB_8888);
				temp.recycle();
			}
		}
		
		return out;
	}
	
	public static Bitmap DecodeFinalImage(Context context, Object img, int rotate, float scale_w_h, int minW, int minH)
	{
		return DecodeFinalImage(context, img, rotate, scale_w_h, 0, minW, minH);
	}
	
	public static Bitmap DecodeFinalImage(Context context, Object img, int minW, int minH)
	{
		int rotate = 0;
		int flip = 0;
		if(img instanceof String)
		{
			// Only a path can carry orientation data, so resources and byte arrays are decoded
			// without rotation or flip.
			int[] info = CommonUtils.GetImgInfo((String)img);
			rotate = info[0];
			flip = info[1];
		}

		// A ratio of -1 makes DecodeImage take the ratio from the image's own bounds.
		return DecodeFinalImage(context, img, rotate, -1, flip, minW, minH);
	}
	
	public static Bitmap DecodeFinalImage(Context context, Object img, int size)
	{
		return DecodeFinalImage(context, img, size, size);
	}
	
	public static Bitmap DecodeShowImage(Activity ac, Object img, int rotate, float scale_w_h, int flip)
	{
		// Screen size is refreshed from the activity before it is read, and each side is capped,
		// so a 1440x2560 screen gives a 1280x1280 box.
		ShareData.InitData(ac);
		int w = ShareData.m_screenRealWidth;
		if(w > MAX_SHOW_SIZE)
		{
			w = MAX_SHOW_SIZE;
		}
		int h = ShareData.m_screenRealHeight;
		if(h > MAX_SHOW_SIZE)
		{
			h = MAX_SHOW_SIZE;
		}
		
		return DecodeFinalImage(ac, img, rotate, scale_w_h, flip, w, h);
	}
	
	/**
	 * 从输入的img中生成一个指定大小的bmp对象，按可用内存调整采样率
	 */
	public static Bitmap DecodeImage(Context context, Object img, int rotate, float scale_w_h, int minW, int minH)
	{
		Bitmap outBmp = null;
		
		// Rounds toward zero to a multiple of 90: 100 becomes 90 and -100 becomes -90.
		int rot = (rotate / 90) * 90;
		if(minW < 0 || minW > MAX_SIZE) minW = MAX_SIZE;
		if(minH < 0 || minH > MAX_SIZE) minH = MAX_SIZE;
		
		if(img != null)
		{
			int inW;
			int inH;
			BitmapFactory.Options opts = new BitmapFactory.Options();
			opts.inJustDecodeBounds = true; // 不产生图片，仅计算大小
			if(img instanceof String)
			{
				DecodeFile((String)img, opts);
			}
			else if(img instanceof Integer)
			{
				BitmapFactory.decodeResource(context.getResources(), (Integer)img, opts);
			}
			else if(img instanceof byte[])
			{
				BitmapFactory.decodeByteArray((byte[])img, 0, ((byte[])img).length, opts);
			}
			inW = opts.outWidth;
			inH = opts.outHeight;
			// For a quarter turn the bounds are swapped without a temporary, so the box is
			// compared against the rotated image: 4000x3000 gives t=7000, inH=4000, inW=3000.
			if(rot % 180 != 0)
			{
				int t = inW + inH;
				inH = t - inH;
				inW = t - inH;
			}
			
			// Both sides zero means no box, so the image is decoded at full size.
			if(minW < 1 && minH < 1)
			{
				opts.inSampleSize = 1;
			}
			else
			{
				// A missing side is set to twice the input so it never limits the fit.
				if(minW < 1) minW = inW << 1;
				if(minH < 1) minH = inH << 1;
				
				if(scale_w_h <= 0)
				{
					scale_w_h = (float)inW / (float)inH;
				}
				
				// Fits the ratio inside the box: 4000x3000 with a 1280x1280 box and ratio 1.333
				// gives w=1706.7, which exceeds 1280, so w=1280 and h=960.
				float w = (float)minH * scale_w_h;
				float h = minH;
				if(w > (float)minW)
				{
					w = minW;
					h = (float)minW / scale_w_h;
				}
				// Takes the smaller of the two ratios and truncates it, so the result stays at
				// least as large as the box: 4000/1280 and 3000/960 are both 3.125, giving 3.
				opts.inSampleSize = (int)(((float)inW / w < (float)inH / h)? ((float)inW / w) : ((float)inH / h));
				if(opts.inSampleSize  < 1) opts.inSampleSize  = 1;
			}
			
			// If the sampled image would exceed the share of heap from MEM_SCALE, the sample size
			// is recomputed from memory alone: 4000x3000x4 = 48,000,000 bytes against 12,000,000
			// gives ceil(sqrt(4)) = 2.
			long maxMem = (long)((Runtime.getRuntime().maxMemory() * MakeBmpV2.MEM_SCALE));
			long imgMem = inW / opts.inSampleSize * inH / opts.inSampleSize * 4;
			if(imgMem > maxMem)
			{
				opts.inSampleSize  = (int)Math.ceil(Math.sqrt((double)(((long)inW * (long)inH * 4)) / (double)maxMem));
			}
			
			opts.inJustDecodeBounds = false;
			opts.inPreferredConfig = Bitmap.Config.ARGB_8888;
			boolean success = false;
			// Each OutOfMemoryError retries with the sample size one higher; past 10 it gives up
			// and returns null.
			while(true)
			{
				try
				{
					if(img instanceof String)
					{
						outBmp = DecodeFile((String)img, opts);
					}
					else if(img instanceof Integer)
					{
						outBmp = BitmapFactory.decodeResource(context.getResources(), (Integer)img, opts);
					}
					else if(img instanceof byte[])
					{
						outBmp = DecodeByteArr((byte[])img, opts);
					}
					success = true;
				}
				catch(OutOfMemoryError err)
				{
					success = false;
				}
				
				if(!success)
				{
					opts.inSampleSize += 1;
					if(opts.inSampleSize > 10)
					{
						outBmp = null;
						break;
					}
				}
				else
				{
					break;
				}
			}
		}
		if(outBmp != null)
		{
			if(!outBmp.isMutable())
			{
				outBmp = outBmp.copy(Bitmap.Config.ARGB_8888, true);
			}
		}
		
		return outBmp;
	}

	public static Bitmap DecodeByteArr(byte[] data, BitmapFactory.Options opts)
	{
		Bitmap out = null;
		
		// With inJustDecodeBounds set, only opts.outWidth and outHeight are filled and null is
		// returned; otherwise pixels are decoded.
		if(opts != null && opts.inJustDecodeBounds)
		{
			if(data != null)
			{
				try
				{
					// 文件头 "FASTBMP\0"，之后依次为小端序的高和宽
					if(data[0] == 0x46 && data[1] == 0x41 && data[2] == 0x53 && data[3] == 0x54 && data[4] == 0x42 && data[5] == 0x4d && data[6] == 0x50 && data[7] == 0x00)
					{
						// Each byte is masked after shifting because Java bytes are signed and
						// would otherwise sign-extend over the higher bytes.
						opts.outHeight = ((data[8 + 0] << 0) & 0x000000ff) | ((data[8 + 1] << 8) & 0x0000ff00) | ((data[8 + 2] << 16) & 0x00ff0000) | ((data[8 + 3] << 24) & 0xff000000);
						opts.outWidth = ((data[8 + 4] << 0) & 0x000000ff) | ((data[8 + 5] << 8) & 0x0000ff00) | ((data[8 + 6] << 16) & 0x00ff0000) | ((data[8 + 7] << 24) & 0xff000000);
					}
					else
					{
						BitmapFactory.decodeByteArray(data, 0, data.length, opts);
					}
				}
				catch(Throwable e)
				{
					// A throw here, such as from an array shorter than the header, is printed and
					// leaves the bounds unchanged.
					e.printStackTrace();
				}
			}
			// A sample size below 1 is raised to 1, since DecodeImage later divides by it.
			if(opts.inSampleSize < 1) opts.inSampleSize = 1;
		}
		else
		{
			if(data != null)
			{
				if(data[0] == 0x46 && data[1] == 0x41 && data[2] == 0x53 && data[3] == 0x54 && data[4] == 0x42 && data[5] == 0x4d && data[6] == 0x50 && data[7] == 0x00)
				{

				}
				else
				{
					// A bounds-only pass reads the MIME type, so JPEG bytes go to the native
					// decoder at the caller's sample size and other formats to BitmapFactory with
					// opts.
					BitmapFactory.Options tempOpts = new BitmapFactory.Options();
					tempOpts.inJustDecodeBounds = true;
					BitmapFactory.decodeByteArray(data, 0, data.length, tempOpts);
					if(tempOpts.outMimeType != null && tempOpts.outMimeType.equals("image/jpeg"))
					{
						int sampleSize = 1;
						if(opts != null)
						{
							sampleSize = opts.inSampleSize;
						}
						out = ImageUtils.DecodeJpg(data, sampleSize);
					}
					else
					{
						out = BitmapFactory.decodeByteArray(data, 0, data.length, opts);
					}
				}
			}
		}

		if(out != null)
		{
			if(!out.isMutable())
			{
				out = out.copy(Bitmap.Config.ARGB_8888, true);
			}
		}
		
		return out;
	}
	
	public static Bitmap DecodeFile(String path, BitmapFactory.Options opts)
	{
		return DecodeFile(path, opts, false);
	}

	public static Bitmap DecodeFile(String path, BitmapFactory.Options opts, boolean checkOrientation)
	{
		Bitmap out = null;

		// An empty or null path returns null.
		if(TextUtils.isEmpty(path))
		{

		}
		else
		{
			if(opts != null && opts.inJustDecodeBounds)
			{
				if(ImageUtils.CheckIfFastBmp(path) != 0)
				{
					FileInputStream fis = null;
					try
					{
						fis = new FileInputStream(path);
						// 文件头 "FASTBMP\0"，之后依次为小端序的高和宽
						if(fis.read() == 0x46 && fis.read() == 0x41 && fis.read() == 0x53 && fis.read() == 0x54 && fis.read() == 0x42 && fis.read() == 0x4d && fis.read() == 0x50 && fis.read() == 0x00)
						{
							// FileInputStream.read yields each byte as an unsigned int, so no
							// masks are needed here as they are for the byte array.
							opts.outHeight = (fis.read() << 0) | (fis.read() << 8) | (fis.read() << 16) | (fis.read() << 24);
							opts.outWidth = (fis.read() << 0) | (fis.read() << 8) | (fis.read() << 16) | (fis.read() << 24);
						}
					}
					catch(Throwable e)
					{
						e.printStackTrace();
					}
					finally
					{
						// Closing in finally releases the file whether or not the header read
						// throws.
						if(fis != null)
						{
							try
							{
								fis.close();
							}
							catch(Throwable e2)
							{
								e2.printStackTrace();
							}
						}
					}
				}
				else
				{
					BitmapFactory.decodeFile(path, opts);
				}
				if(opts.inSampleSize < 1) opts.inSampleSize = 1;
			}
			else
			{
				// Formats are tested in a fixed order: the native fast format, then JPEG, then
				// PNG, and anything else goes to BitmapFactory.
				if(ImageUtils.CheckIfFastBmp(path) != 0)
				{
					int sampleSize = 1;
					if(opts != null)
					{
						sampleSize = opts.inSampleSize;
					}
					out = ImageUtils.ReadFastBmp(path, sampleSize);
				}
				else if(ImageUtils.CheckIfJpg(path) != 0)
				{
					int sampleSize = 1;
					if(opts != null)
					{
						sampleSize = opts.inSampleSize;
					}
					out = ImageUtils.ReadJpg(path, sampleSize);

					// Orientation is only applied on the JPEG branch and only when
					// checkOrientation is set; a rotation that is a multiple of 360 with no flip
					// leaves the bitmap as decoded.
					if(checkOrientation && out != null)
					{
						int[] info = CommonUtils.GetImgInfo(path);
						if(info[0] % 360 != 0 || info[1] != 0)
						{
							Bitmap temp = out;
							out = MakeBmpV2.CreateBitmapV2(temp, info[0], info[1], -1, -1, -1, Bitmap.Config.ARGB_8888);
							temp.recycle();
						}
					}
				}
				else if(ImageUtils.CheckIfPng(path) != 0)
				{
					BitmapFactory.Options tempOptions = new BitmapFactory.Options();
					tempOptions.inJustDecodeBounds = true;
					BitmapFactory.decodeFile(path, tempOptions);
					// The native PNG reader is used only when both sides are between 1 and 1999;
					// larger or unreadable PNGs go to BitmapFactory with the caller's opts.
					if(tempOptions.outWidth > 0 && tempOptions.outWidth < 2000 && tempOptions.outHeight > 0 && tempOptions.outHeight < 2000)
					{
						int sampleSize = 1;
						if(opts != null)
						{
							sampleSize = opts.inSampleSize;
						}
						out = ImageUtils.ReadPng(path, sampleSize);
					}
					else
					{
						out = BitmapFactory.decodeFile(path, opts);
					}
				}
				else
				{
					out = BitmapFactory.decodeFile(path, opts);
				}
			}
			if(out != null)
			{
				if(!out.isMutable())
				{
					out = out.copy(Bitmap.Config.ARGB_8888, true);
				}
			}
		}

		return out;
	}
}
