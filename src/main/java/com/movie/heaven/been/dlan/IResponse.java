package com.movie.heaven.been.dlan;

/**
 * The answer of one DLNA control action.
 */
public interface IResponse<T> {

    T getResponse();

    void setResponse(T response);
}
