/*
 * A lazily created singleton. On its first creation it makes sure the boot-advert and icon-advert
 * directories exist under the app content directory. It keeps a flag in the shared app config that
 * says whether adverts are fetched from the network.
 */
package com.elnenor.kidscamera.advert.config;

import com.elnenor.frame.config.BaseAppConfig;
import com.elnenor.frame.util.FileUtil;

import java.io.File;

public class AdvertConfig
{
    private static final String IS_GET_ADVERT_ON_NET = "is_get_advert_on_net";
    private static AdvertConfig instance;
    public static final String BOOT_ADVERT_DIR = BaseAppConfig.CONTENT_DIR + File.separator + "BootAdvert";
    public static final String ICON_ADVERT_DIR = BaseAppConfig.CONTENT_DIR + File.separator + "IconAdvert";

    /**
     * The instance is created at most once under the class lock, and that first creation also
     * creates both directories.
     */
    public static AdvertConfig getInstance()
    {
        if (instance == null)
        {
            synchronized (AdvertConfig.class)
            {
                if (instance == null)
                {
                    instance = new AdvertConfig();
                }
            }
        }
        return instance;
    }

    private AdvertConfig()
    {
        initDir();
    }

    private void initDir()
    {
        FileUtil.initDirectory(BOOT_ADVERT_DIR);
        FileUtil.initDirectory(ICON_ADVERT_DIR);
    }

    public void setIsGetAdvert(boolean tf)
    {
        BaseAppConfig.getInstance().put(IS_GET_ADVERT_ON_NET, tf);
    }

    /**
     * Returns false when the key has never been stored. The cast assumes the stored value is a
     * Boolean.
     */
    public Boolean getIsGetAdvert()
    {
        return (Boolean) BaseAppConfig.getInstance().get(IS_GET_ADVERT_ON_NET, false);
    }

}
