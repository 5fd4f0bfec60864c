/*
 * Writes a binary file of variable-length records through RandomAccessFile. The header is the four
 * FLAG bytes and an int record count, and each record is an int length followed by its bytes. Init
 * opens the file past the header, NewItem starts a record, the Write methods append to it, and
 * ClearAll patches the last length and the header, truncates and closes.
 */
package cn.garmevio.tianutils;

import java.io.IOException;
import java.io.RandomAccessFile;

public class WriteMyData
{
	public static final byte[] FLAG = {'P', 'O', 'C', 'O'};

	protected RandomAccessFile m_file;
	/**
	 * m_pos tracks the file pointer; m_itemLen counts the bytes of the current record.
	 */
	protected int m_pos;
	protected int m_num;
	protected int m_itemLen;

	public void Init(String path)
	{
		// Finishes and closes any file opened earlier before the fields are reused.
		ClearAll();
		try
		{
			m_file = new RandomAccessFile(path, "rw");
			m_file.seek(FLAG.length + 4);
			m_pos = FLAG.length + 4;
		}
		catch(Throwable e)
		{
			e.printStackTrace();
			try
			{
				if(m_file != null)
				{
					m_file.close();
				}
			}
			catch(Throwable e1){}
			finally
			{
				m_file = null;
			}
		}
	}

	protected void SaveItem() throws IOException
	{
		if(m_num > 0)
		{
			// Back-patches the open record's length slot: after NewItem at 8 and one WriteInt,
			// m_pos is 16, so it seeks 16 - 4 - 4 = 8.
			m_file.seek(m_pos - m_itemLen - 4);
			m_file.writeInt(m_itemLen);
		}
	}

	public void NewItem() throws IOException
	{
		if(m_file != null)
		{
			SaveItem();

			m_file.seek(m_pos + 4);
			m_pos += 4;
			m_num++;
			m_itemLen = 0;
		}
	}

	public void WriteByte(int val) throws IOException
	{
		// Writes before the first NewItem are dropped, since m_num is still zero.
		if(m_file != null && m_num > 0)
		{
			m_file.writeByte(val);
			m_pos++;
			m_itemLen++;
		}
	}
	
	public void WriteInt(int val) throws IOException
	{
		if(m_file != null && m_num > 0)
		{
			m_file.writeInt(val);
   			m_pos += 4;
   			m_itemLen += 4;
		}
	}
	
	public void WriteFloat(float val) throws IOException
	{
		if(m_file != null && m_num > 0)
		{
			m_file.writeFloat(val);
   			m_pos += 4;
   			m_itemLen += 4;
		}
	}
	
	public void WriteData(byte[] val) throws IOException
	{
		if(m_file != null && m_num > 0)
		{
			if(val != null)
			{
				m_file.write(val);
				m_pos += val.length;
				m_itemLen += val.length;
			}
		}
	}
	
	public void ClearAll()
	{
		try
   	 	{
			if(m_file != null)
			{
				SaveItem();
				m_file.seek(0);
				m_file.write(FLAG);
				m_file.writeInt(m_num);
				// Truncation drops bytes left over from a longer earlier file at the same path,
				// since "rw" does not empty it.
				m_file.setLength(m_pos);
				m_file.close();
			}
   	 	}
		catch(Throwable e)
		{
			e.printStackTrace();
		}
		finally
		{
			m_file = null;
			m_pos = 0;
			m_num = 0;
			m_itemLen = 0;
		}
	}
}
