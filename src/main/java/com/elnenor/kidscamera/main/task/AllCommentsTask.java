/*
 * Gives callers one shared instance of the fetch-all-comments task, created on first use inside a
 * lock on the class so concurrent first calls share one object.
 */
package com.elnenor.kidscamera.main.task;

/**
 * 获取所有评论
 */

public class AllCommentsTask
{
    private static AllCommentsTask instance;

    public static AllCommentsTask getInstance()
    {
        if (instance == null)
        {
            synchronized (AllCommentsTask.class)
            {
                if (instance == null)
                {
                    instance = new AllCommentsTask();
                }
            }
        }
        return instance;
    }
}
