/*
 * Picks a random array index weighted by the given values.
 */
package com.elnenor.frame.util;

import java.util.Random;

public class ArithmeticUtil {
    /**
     * 返回根据概率随机的下标
     * 第一个元素的概率加上第2个元素的概率加起来为100，以此类推。
     * 传入的参数，是每个元素的概率
     * 如果传入空数组，或长度为0，返回-1
     */
    public static int getRandomInd(int[] probability){
        if(probability == null){
            return -1;
        }
        int ran_num = 0;
        // 随机数
        Random ran = new Random();
        int num = 0;
        for(int i = 0; i < probability.length; i ++) {
            //概率想加
            num = num + probability[i];
        }
        // A null, empty or all-zero array leaves the total at 0 and returns -1 here, since nextInt
        // would throw on 0.
        if(num > 0){
            ran_num = ran.nextInt(num);// 随机
        }else{
            return -1;
        }

        // Walks the running sum. For example, weights {30, 70} give a total of 100; draws 0–29
        // return 0 and draws 30–99 return 1.
        int temp = 0;
        for(int i = 0; i < probability.length; i ++) {
            temp = temp + probability[i];// 由于随机数是从0开始的，因此叠加一次概率之后就做判断
            if(ran_num < temp){
                return i;
            }
        }
        return -1;
    }
}
