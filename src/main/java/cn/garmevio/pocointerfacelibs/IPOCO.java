/*
 * Supplies the key, app name and app version passed with each request.
 */
package cn.garmevio.pocointerfacelibs;

public interface IPOCO
{
    String GetMKey();
    String GetAppName();
    String GetAppVer();
}
