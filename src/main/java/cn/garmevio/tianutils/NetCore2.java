/*
 * Performs blocking HTTP GET and POST requests with HttpURLConnection and returns the status code
 * and body in a NetMsg, or null when any exception is thrown. Each request method opens a
 * connection into the shared m_urlConn field, applies the timeouts and caller headers, and reads
 * the response only on status 200. Each one ends by calling ClearAll in its finally block, which
 * disconnects the connection and clears that field. The request methods are synchronized on the
 * instance, so one instance runs one request at a time. The static file-name helpers derive a save
 * name from a URL for the download variant.
 */
package cn.garmevio.tianutils;

import android.os.Build;
import android.os.Handler;
import android.os.Message;

import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

public class NetCore2
{
	/**
	 * Message.what value for download progress; arg1 carries the percentage from 0 to 100.
	 */
	public static final int MSG_PROGRESS = 0x1000;
	/**
	 * One multipart file part. m_data may be a byte[] written as is or a String taken as a local
	 * file path; parts with null m_data are skipped, and any other type yields a part with an
	 * empty body.
	 */
	public static class FormData
	{
		public String m_name = "";
		public String m_filename = "";
		public Object m_data = null;
		public String m_mimeType = "application/octet-stream";
	}
	/**
	 * Result of a request. m_stateCode stays -1 until a response code is read, and is set to 500
	 * when the body length differs from a known Content-Length.
	 */
	public static class NetMsg
	{
		public int m_stateCode = -1;
		public byte[] m_data;
	}

	/**
	 * Guards m_urlConn in ClearAll. It is separate from the instance monitor, so ClearAll can run
	 * on another thread while a synchronized request is in progress and disconnect that request's
	 * connection.
	 */
	protected final Object THREAD_LOCK = new Object();
	/**
	 * Read buffer size in bytes. It is also the lower bound for the download buffer and a quarter
	 * of the initial capacity of the in-memory response buffers.
	 */
	public int DEF_BUF_SIZE = 1024 * 10;
	/**
	 * Connect and read timeouts in milliseconds, applied to every connection opened here.
	 */
	public int CONN_TIMEOUT = 60 * 1000;
	public int READ_TIMEOUT = 60 * 1000;

	/**
	 * Connection of the request in progress; null between requests because every request method
	 * ends with ClearAll.
	 */
	protected HttpURLConnection m_urlConn;

	public NetCore2()
	{

	}

	/**
	 * Downloads url into savePath; a savePath ending with the separator gets the URL's file name appended.
	 * On success m_data holds the saved path. Returns null on error.
	 */
	synchronized public NetMsg HttpGet(String url, HashMap<String, String> headerParams, String savePath, int bufSize, android.os.Handler progressCallback)
	{
		NetMsg out = new NetMsg();
		BufferedOutputStream bw = null;
		InputStream inputStream = null;
		try
		{
			// Buffers smaller than DEF_BUF_SIZE are raised to it, so the four-argument overload's
			// 20480 is kept but 4096 becomes 10240.
			if(bufSize < DEF_BUF_SIZE)
			{
				bufSize = DEF_BUF_SIZE;
			}
			m_urlConn = (HttpURLConnection)(new URL(url).openConnection());

			//set request type & params
			m_urlConn.setRequestMethod("GET");
			m_urlConn.setDoInput(true);
			m_urlConn.setConnectTimeout(CONN_TIMEOUT);
			m_urlConn.setReadTimeout(READ_TIMEOUT);
			if(Build.VERSION.SDK_INT < 21)
			{
				//disable Content-Encoding: gzip
				//avoid the lack data when content length given
				m_urlConn.setRequestProperty("Accept-Encoding", "identity");
			}

			//set head info
			if(headerParams != null)
			{
				for(Map.Entry<String, String> entry : headerParams.entrySet())
				{
					m_urlConn.setRequestProperty(entry.getKey(), entry.getValue());
				}
			}
			// getResponseCode sends the request. With any status other than 200, or with a null
			// savePath, no body is read and only the code is returned.
			out.m_stateCode = m_urlConn.getResponseCode();
			if(out.m_stateCode == 200)
			{
				if(savePath != null)
				{
					// A savePath ending with File.separator is treated as a folder and gets a name
					// taken from the connection's URL, so for .../Dir/Photo.JPG?x=1 the file
					// becomes photo.jpg in that folder.
					if(savePath.endsWith(File.separator))
					{
						String fileName = GetSubFileName(m_urlConn.getURL().toString());
						if(fileName != null)
						{
							savePath = savePath + fileName;
						}
					}
					// getContentLength is -1 when the server sends no length; periodic progress
					// and the final length check are then skipped.
					long totalSize = m_urlConn.getContentLength();
					long writeSize = 0;
					bw = new BufferedOutputStream(new FileOutputStream(savePath), bufSize);
					inputStream = m_urlConn.getInputStream();
					int size = -1;
					byte[] buff = new byte[bufSize];
					long oldTime = System.currentTimeMillis();
					long newTime;
					while((size = inputStream.read(buff, 0, bufSize)) > -1)
					{
						bw.write(buff, 0, size);
						writeSize += size;
						newTime = System.currentTimeMillis();
						if(totalSize > 0 )
						{
							// Progress goes out at most about once per 900 ms and is capped at 99
							// until the file is closed. For 5000 of 10000 bytes, arg1 is
							// 99*5000/10000 = 49. The long multiplication keeps large sizes from
							// overflowing int.
							if( (newTime - oldTime) > 900)
							{
								oldTime = newTime;
								if(progressCallback != null)
								{
									Message msg = progressCallback.obtainMessage();
									msg.what = MSG_PROGRESS;
									msg.arg1 = (int)( ((long)99 * writeSize)/ totalSize );
									progressCallback.sendMessage(msg);
								}
							}
						}
					}

					// Closing flushes the buffered writer before the final 100 is reported; bw is
					// then nulled so the finally block does not close it again.
					bw.close();
					bw = null;

					if(progressCallback != null)
					{
						Message msg = progressCallback.obtainMessage();
						msg.what = MSG_PROGRESS;
						msg.arg1 = 100;
						progressCallback.sendMessage(msg);
					}

					// On success m_data carries the saved path's bytes in the platform default
					// charset, not the downloaded content.
					out.m_data = savePath.getBytes();
					if(totalSize > 0 )
					{
						// A body shorter or longer than the known length marks the result 500, but
						// the written file is left in place.
						if(writeSize != totalSize)
						{
							out.m_stateCode = 500;
						}
					}
				}
			}
		}
		catch(Throwable t)
		{
			t.printStackTrace();
			// Any exception, including a failed file open or write, yields null instead of a
			// NetMsg.
			out = null;
		}
		finally
		{
			if(bw != null)
			{
				try
				{
					bw.close();
				}
				catch(Throwable t)
				{
					t.printStackTrace();
				}
			}
			if(inputStream != null)
			{
				try
				{
					inputStream.close();
				}
				catch(Throwable t)
				{
					t.printStackTrace();
				}
			}
			ClearAll();
		}

		return out;
	}

	public NetMsg HttpGet(String url, HashMap<String, String> headerParams, String saveFolder, Handler progressCallback)
	{
		return(HttpGet(url, headerParams, saveFolder, 1024 * 20, progressCallback));
	}

	/**
	 * Reads the whole body into memory; m_data stays null for any status other than 200.
	 */
	synchronized public NetMsg HttpGet(String url, HashMap<String, String> headerParams)
	{
		NetMsg out = new NetMsg();
		InputStream inputStream = null;
		try
		{
			m_urlConn = (HttpURLConnection)(new URL(url).openConnection());

			//set request type & params
			m_urlConn.setRequestMethod("GET");
			m_urlConn.setDoInput(true);
			m_urlConn.setConnectTimeout(CONN_TIMEOUT);
			m_urlConn.setReadTimeout(READ_TIMEOUT);
			if(Build.VERSION.SDK_INT < 21)
			{
				//disable Content-Encoding: gzip
				//avoid the lack data when content length given
				m_urlConn.setRequestProperty("Accept-Encoding", "identity");
			}

			//set head info
			if(headerParams != null)
			{
				for(Map.Entry<String, String> entry : headerParams.entrySet())
				{
					m_urlConn.setRequestProperty(entry.getKey(), entry.getValue());
				}
			}
			out.m_stateCode = m_urlConn.getResponseCode();
			if(out.m_stateCode == 200)
			{
				long totalSize = m_urlConn.getContentLength();
				long writeSize = 0;

				ByteArrayOutputStream baos = new ByteArrayOutputStream(DEF_BUF_SIZE<<2);
				inputStream = m_urlConn.getInputStream();
				int size = -1;
				byte[] buff = new byte[DEF_BUF_SIZE];

				while((size = inputStream.read(buff, 0, DEF_BUF_SIZE)) > -1)
				{
					baos.write(buff, 0, size);
					writeSize += size;
				}

				baos.close();

				out.m_data = baos.toByteArray();

				// Unlike the download variant, a Content-Length of 0 is also checked here, so any
				// body bytes sent against a zero length give 500.
				if(totalSize >= 0 )
				{
					if(writeSize != totalSize)
					{
						out.m_stateCode = 500;
					}
				}
			}
		}
		catch (Throwable t)
		{
			t.printStackTrace();
			out = null;
		}
		finally
		{
			if(inputStream != null)
			{
				try
				{
					inputStream.close();
				}
				catch(Throwable t)
				{
					t.printStackTrace();
				}
			}
			ClearAll();
		}

		return out;
	}

	public NetMsg HttpGet(String url)
	{
		return(HttpGet(url, null));
	}

	public static String GetFileSuffix(String fileName)
	{
		return(GetFileSuffix(fileName, true));
	}

	/**
	 * Returns the lowercased text after the last dot, with a leading dot when addPrefix is true,
	 * then passes it through FileNameFilter. Photo.JPG gives .jpg, and a name without a dot gives
	 * an empty string.
	 */
	public static String GetFileSuffix(String fileName, boolean addPrefix)
	{
		final String SEPARATOR_TAG = "[.]";
		String out = "";
		String[] arr = fileName.split(SEPARATOR_TAG);
		if(arr.length > 1)
		{
			if(addPrefix)
			{
				out = ".";
			}
			out += arr[arr.length - 1].toLowerCase(Locale.ENGLISH);
		}

		return(FileNameFilter(out));
	}

	/**
	 * Returns the lowercased text after the last slash, with the query and reserved characters
	 * removed. Because split drops trailing empty strings, a path ending in a slash yields the
	 * segment before it, so a/b/ gives b.
	 */
	public static String GetSubFileName(String filePath)
	{
		final String SEPARATOR_TAG = "[/]";
		String out = "";
		String[] arr = filePath.split(SEPARATOR_TAG);
		if(arr.length > 0)
		{
			String str = arr[arr.length - 1].toLowerCase(Locale.ENGLISH);
			if(str != null)
			{
				out = str;
			}
		}

		return(FileNameFilter(out));
	}

	/**
	 * Cuts at the first question mark, then removes \ / : * ? " < > |. A string starting with ?
	 * becomes empty, and null is returned unchanged.
	 */
	public static String FileNameFilter(String str)
	{
		String out = str;

		if(str != null)
		{
			int index = str.indexOf("?");
			if(index == 0)
			{
				str = "";
			}
			else if(index > 0)
			{
				str = str.substring(0, index);
			}

			out = str.replaceAll("[\\\\/:*?\"<>|]", "");
		}

		return(out);
	}

	protected static final String PREFIX = "--";
	protected static final String CRLF = "\r\n";
	protected static final String CHARSET = "UTF-8";

	/**
	 * Sends the body as multipart/form-data when datas holds any item and as
	 * application/x-www-form-urlencoded otherwise, then reads a 200 response into memory the same
	 * way the in-memory HttpGet does.
	 */
	synchronized public NetMsg HttpPost(String url, HashMap<String, String> headerParams, HashMap<String, String> bodyParams, List<FormData> datas, boolean isOldProtocol)
	{
		NetMsg out = new NetMsg();
		OutputStream outputStream = null;
		InputStream inputStream = null;
		try
		{
			m_urlConn = (HttpURLConnection)(new URL(url).openConnection());
			//setting params
			m_urlConn.setRequestMethod("POST");
			m_urlConn.setDoInput(true);
			m_urlConn.setDoOutput(true);
			m_urlConn.setUseCaches(false);
			// Chunked mode streams the body without a fixed length. With isOldProtocol the default
			// mode is kept, in which HttpURLConnection buffers the whole body before sending it.
			if(!isOldProtocol)
			{
				//chunked streaming unless the old protocol is requested
				m_urlConn.setChunkedStreamingMode(0);
			}
			m_urlConn.setConnectTimeout(CONN_TIMEOUT);
			m_urlConn.setReadTimeout(READ_TIMEOUT);

			//setting send settings
			m_urlConn.setRequestProperty("Accept-Charset", CHARSET);
			if(Build.VERSION.SDK_INT < 21)
			{
				//disable Content-Encoding: gzip
				//avoid the lack data when content length given
				m_urlConn.setRequestProperty("Accept-Encoding", "identity");
			}

			//set head info
			if(headerParams != null)
			{
				for(Map.Entry<String, String> entry : headerParams.entrySet())
				{
					m_urlConn.setRequestProperty(entry.getKey(), entry.getValue());
				}
			}

			// Multipart is used only when at least one FormData is given; otherwise body params
			// are sent url-encoded.
			if(datas != null && datas.size() > 0)
			{
				// A random UUID serves as the boundary. Every part opens with --boundary and CRLF,
				// and the body ends with --boundary-- and CRLF.
				String BOUNDARY = UUID.randomUUID().toString();
				m_urlConn.setRequestProperty("Content-Type", "multipart/form-data; boundary=" + BOUNDARY);
				outputStream = m_urlConn.getOutputStream();
				//send text params
				if(bodyParams != null)
				{
					// All text fields are built into one buffer and written together. Values are
					// sent raw, without encoding, and are turned into bytes with the platform
					// default charset.
					StringBuffer temp = new StringBuffer(1024);
					for(Map.Entry<String, String> entry : bodyParams.entrySet())
					{
						temp.append(PREFIX);
						temp.append(BOUNDARY);
						temp.append(CRLF);
						temp.append("Content-Disposition: form-data; name=\"" + entry.getKey() + "\"" + CRLF + CRLF);
						temp.append(entry.getValue() + CRLF);
					}
					outputStream.write(temp.toString().getBytes());
				}

				//write files
				if(datas != null)
				{
					for(FormData data : datas)
					{
						if(data.m_data != null)
						{
							StringBuffer temp = new StringBuffer(1024);
							temp.append(PREFIX);
							temp.append(BOUNDARY);
							temp.append(CRLF);
							temp.append("Content-Disposition: form-data; name=\"" + data.m_name + "\"; filename=\"" + data.m_filename + "\"" + CRLF);
							temp.append("Content-Type: " + data.m_mimeType + CRLF + CRLF);
							outputStream.write(temp.toString().getBytes());
							// A byte[] is written as is. A String is treated as a path and copied
							// in 1024-byte chunks if the file exists; for a missing file or any
							// other type, the part has headers but an empty body.
							if(data.m_data instanceof byte[])
							{
								outputStream.write((byte[])data.m_data);
							}
							else if(data.m_data instanceof String)
							{
								File file = new File((String)data.m_data);
								if(file != null && file.exists())
								{
									FileInputStream fin = null;
									byte[] temp2 = new byte[1024];
									try
									{
										int len = 0;
										fin = new FileInputStream(file);
										while((len = fin.read(temp2)) != -1)
										{
											outputStream.write(temp2, 0, len);
										}

										fin.close();
										fin = null;
									}
									catch(Throwable t)
									{
										// A read failure is only printed, so the part is sent with
										// whatever bytes were already copied.
										t.printStackTrace();
									}
									finally
									{
										if(fin != null)
										{
											fin.close();
										}
									}
								}
							}
							// CRLF ends the part body before the next boundary line.
							outputStream.write(CRLF.getBytes());
						}
					}
				}

				//write ending data
				outputStream.write((PREFIX + BOUNDARY + PREFIX + CRLF).getBytes());
			}
			else
			{
				//write params as normal
				m_urlConn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
				outputStream = m_urlConn.getOutputStream();
				//send params
				if(bodyParams != null)
				{
					StringBuffer temp = new StringBuffer(1024);
					int i = 0;
					// Pairs are joined with & and each key and value is URL-encoded in UTF-8;
					// String.valueOf turns a null value into the text null.
					for(Map.Entry<String, String> entry : bodyParams.entrySet())
					{
						if(i != 0)
						{
							temp.append("&");
						}
						temp.append(URLEncoder.encode(String.valueOf(entry.getKey()), CHARSET) + "=" + URLEncoder.encode(String.valueOf(entry.getValue()), CHARSET));
						i++;
					}
					outputStream.write(temp.toString().getBytes());
				}
			}

			// Closing the output finishes the request body, which has to happen before
			// getResponseCode reads the reply.
			if(outputStream != null)
			{
				outputStream.close();
				outputStream = null;
			}

			out.m_stateCode = m_urlConn.getResponseCode();
			if(out.m_stateCode == 200)
			{
				long totalSize = m_urlConn.getContentLength();
				long writeSize = 0;

				ByteArrayOutputStream baos = new ByteArrayOutputStream(DEF_BUF_SIZE<<2);
				inputStream = m_urlConn.getInputStream();
				int size = -1;
				byte[] buff = new byte[DEF_BUF_SIZE];

				while((size = inputStream.read(buff, 0, DEF_BUF_SIZE)) > -1)
				{
					baos.write(buff, 0, size);
					writeSize += size;
				}

				baos.close();

				out.m_data = baos.toByteArray();

				if(totalSize >= 0 )
				{
					if(writeSize != totalSize)
					{
						out.m_stateCode = 500;
					}
				}
			}
		}
		catch (Throwable t)
		{
			t.printStackTrace();
			out = null;
		}
		finally
		{
			if(outputStream != null)
			{
				try
				{
					outputStream.close();
				}
				catch(Throwable t)
				{
					t.printStackTrace();
				}
			}
			if(inputStream != null)
			{
				try
				{
					inputStream.close();
				}
				catch(Throwable t)
				{
					t.printStackTrace();
				}
			}
			ClearAll();
		}

		return out;
	}

	/**
	 * Convenience overloads; where isOldProtocol is not given it is false, meaning chunked
	 * streaming is used.
	 */
	public NetMsg HttpPost(String url, HashMap<String, String> headerParams, HashMap<String, String> bodyParams, List<FormData> datas)
	{
		return(HttpPost(url, headerParams, bodyParams, datas, false));
	}

	public NetMsg HttpPost(String url, HashMap<String, String> params, List<FormData> datas)
	{
		return(HttpPost(url, null, params, datas, false));
	}

	public NetMsg HttpPost(String url, HashMap<String, String> params, List<FormData> datas, boolean isOldProtocol)
	{
		return(HttpPost(url, null, params, datas, isOldProtocol));
	}

	/**
	 * Disconnects and drops the current connection; when no connection is open it only resets the
	 * field to null.
	 */
	public void ClearAll()
	{
		synchronized(THREAD_LOCK)
		{
			if(m_urlConn != null)
			{
				m_urlConn.disconnect();
			}
			m_urlConn = null;
		}
	}

}
