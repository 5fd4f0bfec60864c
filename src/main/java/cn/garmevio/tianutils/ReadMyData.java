/*
 * Reads a file that starts with the WriteMyData.FLAG bytes and a big-endian int item count,
 * followed by items that each hold a big-endian int length and that many payload bytes. Init
 * checks the header and keeps the file open. ReadOneItem moves to the next item, after which
 * ReadByte, ReadInt, ReadFloat and ReadData read inside that item, and ClearAll closes the file
 * and resets every field.
 */
package cn.garmevio.tianutils;

import java.io.IOException;
import java.io.RandomAccessFile;

public class ReadMyData
{
	protected RandomAccessFile m_file;
	/**
	 * File offset where the current item's payload starts, or where the first item starts right
	 * after Init.
	 */
	protected int m_pos = -1;
	protected int m_num = -1;
	protected int m_numIndex = 0;
	/**
	 * Payload length of the current item, or -1 before any item; m_itemIndex counts the bytes read
	 * from it so far.
	 */
	protected int m_itemLen = -1;
	protected int m_itemIndex = 0;

	/**
	 * Returns the item count, or -1 when the file is too short, the flag does not match, or
	 * opening fails; in those cases m_file ends up closed and null.
	 */
	public int Init(String fileName)
	{
		int out = -1;

		try
		{
			m_file = new RandomAccessFile(fileName, "r");
			if(m_file.length() > WriteMyData.FLAG.length + 4)
			{
				boolean isTrue = true;
				byte temp = 0;
				for(int i = 0; i < WriteMyData.FLAG.length; i++)
				{
					temp = m_file.readByte();
					if(temp != WriteMyData.FLAG[i])
					{
						isTrue = false;
						break;
					}
				}

				if(isTrue)
				{
					m_num = m_file.readInt();
					m_pos = WriteMyData.FLAG.length + 4;
					out = m_num;
				}
			}
			if(out < 0)
			{
				m_file.close();
				m_file = null;
			}
		}
		catch (Throwable t)
		{
			t.printStackTrace();
			try
			{
				if(m_file != null)
				{
					m_file.close();
				}
			}
			catch (Throwable t1) {
			}
			finally
			{
				m_file = null;
			}
		}

		return(out);
	}

	public int GetItemNum()
	{
		return(m_num);
	}

	public boolean ReadOneItem() throws IOException
	{
		boolean out = false;

		if(m_file != null && m_num > m_numIndex)
		{
			int pos = m_pos;
			// Skips whatever part of the previous item was not read. For items of 8 and then 3
			// bytes after a header ending at h, the first call leaves m_pos at h+4; the second
			// seeks to h+4+8 and leaves m_pos at h+16.
			if(m_itemLen > 0)
			{
				pos += m_itemLen;
			}

			m_file.seek(pos);
			m_pos = pos;
			m_itemLen = 0;
			m_itemIndex = 0;

			m_itemLen = m_file.readInt();
			m_pos += 4;
			m_numIndex++;

			out = true;
		}

		return(out);
	}

	public byte ReadByte() throws IOException
	{
		byte out = 0;
		// Each typed read returns 0 without reading when the item has too few bytes left, so
		// reading never runs into the next item.
		if(m_file != null && m_itemIndex + 1 <= m_itemLen)
		{
			out = m_file.readByte();
			m_itemIndex += 1;
		}

		return(out);
	}

	public int ReadInt() throws IOException
	{
		int out = 0;
		if(m_file != null && m_itemIndex + 4 <= m_itemLen)
		{
			out = m_file.readInt();
			m_itemIndex += 4;
		}

		return(out);
	}

	public float ReadFloat() throws IOException
	{
		float out = 0;
		if(m_file != null && m_itemIndex + 4 <= m_itemLen)
		{
			out = m_file.readFloat();
			m_itemIndex += 4;
		}

		return(out);
	}

	public byte[] ReadData(int size) throws IOException
	{
		byte[] out = null;
		if(m_file != null)
		{
			int len = -1;
			// A negative size reads the rest of the item, and a size larger than what remains
			// gives null.
			if(size < 0)
			{
				len = m_itemLen - m_itemIndex;
			}
			else
			{
				if(m_itemIndex + size <= m_itemLen)
				{
					len = size;
				}
			}

			if(len >= 0)
			{
				out = new byte[len];
				m_file.read(out);
				m_itemIndex += len;
			}
		}

		return(out);
	}

	public void ClearAll()
	{
		try
		{
			if(m_file != null)
			{
				m_file.close();
			}

		}
		catch (Throwable t)
		{
			t.printStackTrace();
		}
		finally
		{
			m_file = null;

			m_pos = -1;
			m_num = -1;
			m_numIndex = 0;
			m_itemLen = -1;
			m_itemIndex = 0;
		}
	}
}
