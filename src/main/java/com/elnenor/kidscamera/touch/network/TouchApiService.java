/*
 * Retrofit interface for three POST endpoints, resolved against the base URL of the Retrofit
 * instance that creates it. Each method takes a ready-made RequestBody and returns an unexecuted
 * Call typed to the bean the response is parsed into. TouchNetHelper builds the bodies and
 * enqueues the calls.
 */
package com.elnenor.kidscamera.touch.network;

import com.elnenor.kidscamera.touch.bean.CreateLabelBean;
import com.elnenor.kidscamera.touch.bean.KidsStsBean;
import com.elnenor.kidscamera.touch.bean.SearchLabelBean;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface TouchApiService {

    /**
     * 搜索label
     */
    @POST("services/community/taglib/search")
    Call<SearchLabelBean> getSearchInfo(
            @Body RequestBody search
    );

    /**
     * 创建label,并获取label信息
     */
    @POST("services/community/taglib/create")
    Call<CreateLabelBean> createLabel(
            @Body RequestBody CreateLabel
    );

    /**
     * 获取sts信息
     */
    @POST("services/community/security/kids-sts-info")
    Call<KidsStsBean> getSts(@Body RequestBody ctime);


}
