package com.elnenor.kidscamera.http;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Outcome of a server call: onSuccess for any HTTP response, onError when none came.
 */
public interface NetWorkCallBack<T> {
    void onSuccess(Call<T> call, Response<T> response);

    void onError(Call<T> call, Throwable t);
}
