/*
 * Hooks a downloadable resource implements to fill a task's paths, build its data and learn of
 * completion.
 */
package cn.garmevio.resource;

public interface IDownload
{
	String GetSaveParentPath();

	void OnBuildPath(DownloadTaskThread.DownloadItem item);

	void OnDownloadComplete(DownloadTaskThread.DownloadItem item, boolean isNet);

	void OnBuildData(DownloadTaskThread.DownloadItem item);
}
