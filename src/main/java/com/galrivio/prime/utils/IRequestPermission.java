package com.cyveRa.common.callback;

public abstract class IRequestPermission {
    public abstract void accept();

    /**
     * Does nothing by default. Only accept() must be implemented.
     */
    public void refuse() {
    }
}
