/*
 * Gives callers one shared instance of the comment-posting task, created on first use inside a
 * lock on the class so concurrent first calls share one object.
 */
package com.elnenor.kidscamera.main.task;

/**
 * 发表评论
 */

public class AddCommentTask
{
    private static AddCommentTask instance;

    public static AddCommentTask getInstance()
    {
        if (instance == null)
        {
            synchronized (AddCommentTask.class)
            {
                if (instance == null)
                {
                    instance = new AddCommentTask();
                }
            }
        }
        return instance;
    }

    public void addComment()
    {

    }
}
