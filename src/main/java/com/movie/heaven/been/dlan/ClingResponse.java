package com.movie.heaven.been.dlan;

import n.c.a.l.t.f_2;
import n.c.a.l.v.j_2;

/**
 * Stores the invocation, operation and message exactly as passed in. setResponse replaces only the
 * invocation.
 */
public class ClingResponse implements IResponse<f_2> {

    public f_2 mActionInvocation;
    public j_2 operation;
    public String defaultMsg;

    public ClingResponse(f_2 actionInvocation, j_2 operation, String defaultMsg) {
        this.mActionInvocation = actionInvocation;
        this.operation = operation;
        this.defaultMsg = defaultMsg;
    }

    @Override
    public f_2 getResponse() {
        return null;
    }

    @Override
    public void setResponse(f_2 mActionInvocation) {
        this.mActionInvocation = mActionInvocation;
    }

    /**
     * This constructor leaves operation and defaultMsg null.
     */
    public ClingResponse(f_2 mActionInvocation) {
        this.mActionInvocation = mActionInvocation;
    }

}
