/*
 * Decides whether a CPU model name counts as high-end by looking it up in one concatenated list of
 * chip models, grouped under dash-marked vendor headings.
 */
package com.elnenor.frame.util;

import android.text.TextUtils;

public class CpuLibrary {
    private final static String HIGH_CPU = "-------联发科------MT6755"
            + "MT6755M"
            + "MT6755T"
            + "MT6795"
            + "MT6757"
            + "MT6767C"
            + "D"
            + "MT6797"
            + "MT6797M"
            + "MT6797D"
            + "MT6797T"
            + "MT6797X"
            + "MT6799"
            + "-------三星------Exynos 5433"
            + "Exynos 5800"
            + "Exynos 7420"
            + "Exynos 7580"
            + "Exynos 7870"
            + "Exynos 8890"
            + "Exynos 8895"
            + "-------华为------hi3650"
            + "hi3660"
            + "-------小米------澎湃S1"
            + "-------高通------MSM8953"
            + "MSM8953Pro"
            + "MSM8992"
            + "MSM8956"
            + "MSM8976"
            + "MSM8976Pro"
            + "SDM660"
            + "MSM8994"
            + "MSM8996"
            + "MSM8996Pro"
            + "MSM8998";

    public static boolean getIsHighCpu(String cpu){
        // Null or empty names return false before the lookup.
        if(TextUtils.isEmpty(cpu)){
            return false;
        }else{
            // This is a case-sensitive substring test on the joined text, so any fragment of it,
            // such as "MT67" or "D", also returns true.
            return HIGH_CPU.contains(cpu);
        }
    }
}
